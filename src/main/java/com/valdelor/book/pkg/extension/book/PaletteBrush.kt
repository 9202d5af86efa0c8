package com.valdelor.book.pkg.extension.book

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.valdelor.panda.shared.helper.PagePalette

/** The page's backdrop: the palette's background colour fading down into its card colour. */
fun PagePalette.backgroundBrush(): Brush = Brush.verticalGradient(listOf(Color(background), Color(container)))
