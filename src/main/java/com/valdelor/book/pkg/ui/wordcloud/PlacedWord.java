package com.valdelor.book.pkg.ui.wordcloud;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * One word of the word cloud once it has a place: the bounds it takes on the canvas, whether it
 * stands rotated by 90 degrees, and its laid-out text, which is drawn at the bounds' top-left.
 */
public final class PlacedWord {
    public final Rect bounds;
    public final boolean rotated;
    public final TextLayoutResult textLayout;

    public PlacedWord(Rect bounds, boolean rotated, TextLayoutResult textLayout) {
        this.bounds = bounds;
        this.rotated = rotated;
        this.textLayout = textLayout;
    }
}
