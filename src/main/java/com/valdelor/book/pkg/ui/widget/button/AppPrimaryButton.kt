/*
 * A MaterialButton that takes its default look from the theme's materialButtonStyle attribute,
 * usable from code or XML.
 */
package com.valdelor.book.pkg.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.valdelor.book.pkg.R

class AppPrimaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialButton(context, attrs, com.google.android.material.R.attr.materialButtonStyle)
