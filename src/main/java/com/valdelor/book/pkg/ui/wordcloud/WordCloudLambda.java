/*
 * Stores every argument of WordCloudKt.WordCloud so the composable can be called again later as a
 * (Composer, Integer) function. When invoked, it unboxes the incoming integer only to check it; a
 * null or non-Integer value throws before drawing. It then replays the stored words, layout
 * values, config and content with the given Composer and returns Unit.
 */
package com.valdelor.book.pkg.ui.wordcloud;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cloud.WordCloudKt;

import style.CloudStyle;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class WordCloudLambda implements Function2 {
    /**
     * Passed to WordCloud unchanged; this class neither copies nor sorts the list.
     */
    public final List words;
    public final Modifier modifier;
    public final CloudStyle style;
    public final float minTextSize;
    public final float maxTextSize;
    public final float padding;
    /**
     * Kept as a double, unlike the float size and padding values.
     */
    public final double angle;
    public final int seed;
    /**
     * Carries the word limit, which WordCloudConfig's constructors always set to 200.
     */
    public final WordCloudConfig config;
    /**
     * Forwarded as the last argument before the Composer.
     */
    public final Function2 content;

    // The last argument is not stored; invoke always passes fixed changed flags.
    public WordCloudLambda(List words, Modifier modifier, CloudStyle style, float minTextSize, float maxTextSize, float padding, double angle, int seed, WordCloudConfig config, Function2 content, int ignored) {
        this.words = words;
        this.modifier = modifier;
        this.style = style;
        this.minTextSize = minTextSize;
        this.maxTextSize = maxTextSize;
        this.padding = padding;
        this.angle = angle;
        this.seed = seed;
        this.config = config;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask is the constant 433 rather than anything the caller supplied, so every replay
        // starts from the same flags.
        WordCloudKt.WordCloud(this.words, this.modifier, this.style, this.minTextSize, this.maxTextSize, this.padding, this.angle, this.seed, this.config, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
