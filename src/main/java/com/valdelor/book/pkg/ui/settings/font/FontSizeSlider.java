/*
 * Lays out a full-width, padded control for a value between minValue and maxValue with
 * whole-number steps, passing the value, change callback, colors and interactionSource to x7_2.a.
 * The thumb is a ComposableLambda wrapping FontSliderContent, built from the same
 * interactionSource and colors, so the thumb and the main call receive the same objects. When the
 * composer allows skipping, nothing is rebuilt and the group end is skipped.
 */
package com.valdelor.book.pkg.ui.settings.font;

import androidx.compose.material3.g7;
import androidx.compose.material3.x7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;

import composables.ComposableLambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ModifierUtils;
import kotlin.ranges.ClosedFloatingPointRange;
import app.units.AlignmentType;
import app.units.Alignments;

public final class FontSizeSlider implements Function2 {
    public final float minValue;
    public final float maxValue;
    public final float value;
    public final Function1 onValueChange;
    public final g7 colors;
    public final androidx.compose.foundation.interaction.l_2 interactionSource;

    public FontSizeSlider(float minValue, float maxValue, float value, Function1 onValueChange, g7 colors, androidx.compose.foundation.interaction.l_2 interactionSource) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = value;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean shouldExecute = (changed & 3) != 2;
        int groupFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldExecute, groupFlag)) {
            boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            float min = this.minValue;
            float max = this.maxValue;
            // The same two bounds feed both this range and the step count below, so the two stay
            // consistent.
            ClosedFloatingPointRange sliderRange = kotlin.ranges.RangesKt.rangeTo(min, max);
            androidx.compose.ui.Modifier fillMaxWidth = ModifierUtils.fillFraction(androidx.compose.ui.Modifier.Companion, 1.0f);
            AlignmentType alignment = Alignments.alignment;
            androidx.compose.ui.Modifier sliderModifier = ModifierUtils.padding(fillMaxWidth, 30);
            androidx.compose.runtime.internal.ComposableLambda sliderThumb = ComposableLambdaFactory.create(591361601, new FontSliderContent(this.interactionSource, this.colors), composerImpl);
            // one step per whole unit between the bounds
            int range = (int) (max - min);
            // Truncation happens before the subtraction: bounds 12 and 30 give range 18 and steps
            // 17, and bounds 12 and 30.5 still give 18 and 17.
            int steps = range - 1;
            x7_2.a(this.value, this.onValueChange, sliderModifier, false, this.colors, this.interactionSource, steps, sliderThumb, null, sliderRange, composerImpl, 102236544, 0, 536);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
