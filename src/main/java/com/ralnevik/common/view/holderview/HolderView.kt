package com.ralnevik.common.view.holderview

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes

/**
 * Shows a placeholder (empty or retry) in place of a content view, and puts the content back.
 */
interface HolderView {

    /**
     * Inflates the placeholder layout, laid out like the content view.
     */
    fun createView(context: Context, @LayoutRes layoutRes: Int): View

    /**
     * Shows [view] where the content view stands and hides the content.
     */
    fun show(view: View)

    /**
     * Takes the placeholder away and shows the content view again.
     */
    fun restore()
}
