/*
 * Calls FontSettingsComposables.LabeledSlider again with the label, value, range bounds and change
 * callback captured at construction, so the same slider call can be repeated with a new Composer.
 */
package com.valdelor.book.pkg.ui.settings.font;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FontPreviewItem2 implements Function2 {
    public final String label;
    public final float value;
    public final float rangeStart;
    public final float rangeEnd;
    public final Function1 onValueChange;

    public FontPreviewItem2(String str, float f, float f2, float f3, Function1 function1, int i) {
        this.label = str;
        this.value = f;
        this.rangeStart = f2;
        this.rangeEnd = f3;
        this.onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only dereferenced, so a null argument throws; the flags passed
        // on come from a fixed mask, not from the caller's.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3463);
        FontSettingsComposables.LabeledSlider(this.label, this.value, this.rangeStart, this.rangeEnd, this.onValueChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
