/*
 * Turns a resolved book palette's top gradient colours into a rounded, top-to-bottom
 * GradientDrawable for views, or into a Compose Brush; the object wraps the drawable builder as a
 * plain call.
 */
package com.valdelor.book.pkg.extension.book

import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.valdelor.panda.shared.helper.ResolvedBookPalette

fun ResolvedBookPalette.createGradientDrawable(radius:Float): GradientDrawable {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        topGradientColors.toIntArray()
    )
    gradientDrawable.cornerRadius = radius
    return gradientDrawable
}

/**
 * With default offsets, Compose's linearGradient runs diagonally from top-left to bottom-right,
 * and this brush has no corner radius.
 */
fun ResolvedBookPalette.toBrush(): Brush {
    return Brush.linearGradient(
        topGradientColors.map { Color(it) }
    )
}

/** The object form of [createGradientDrawable] that the share pages and the duration sheet call. */
object BookGradientHelper {
    fun createGradientDrawable(palette: ResolvedBookPalette, radius: Float) = palette.createGradientDrawable(radius)
}
