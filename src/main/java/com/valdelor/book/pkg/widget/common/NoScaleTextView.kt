/*
 * A text view that adds nothing to AppCompatTextView beyond two constructors, for creation in code
 * or XML.
 */
package com.valdelor.book.pkg.widget.common

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NoScaleTextView : AppCompatTextView {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
