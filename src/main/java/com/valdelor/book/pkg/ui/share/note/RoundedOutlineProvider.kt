package com.valdelor.book.pkg.ui.share.note

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.SizeUtils

/**
 * Outlines the view as a rectangle of its own size with rounded corners (8dp), so a view with
 * clipToOutline draws its content inside the rounded shape, as the 8dp corner backgrounds do.
 */
class RoundedOutlineProvider(
    private val radius: Float = SizeUtils.dp2px(8f).toFloat(),
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
