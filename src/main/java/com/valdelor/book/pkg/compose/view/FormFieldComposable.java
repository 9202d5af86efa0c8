/*
 * Replays one of three composable calls with arguments captured at construction each time it is
 * invoked with a Composer. Each constructor fixes the mode and stores its arguments in shared
 * untyped fields, and invoke casts them back according to that mode. A field's type therefore
 * depends on which constructor built the instance. Modes 0 and 1 take the same kinds of values in
 * different order and call SettingsItemCard and TextInputScreen. Mode 2 stores a float, a
 * Function1, a Modifier, a range, a g7 and an l_2 for x7_2.b.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.material3.g7;
import androidx.compose.material3.x7_2;

import kotlin.Unit;

public final class FormFieldComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Holds a String in modes 0 and 1 and the Function1 callback in mode 2.
     */
    public final Object primary;
    /**
     * Holds a String in modes 0 and 1 and the Modifier in mode 2.
     */
    public final Object secondary;
    public final boolean enabled;
    /**
     * Holds a String in modes 0 and 1 and the ClosedFloatingPointRange in mode 2.
     */
    public final Object tertiary;
    /**
     * Holds the Function2 in modes 0 and 1 and the g7 value in mode 2.
     */
    public final Object extra;
    /**
     * Holds the Function0 in modes 0 and 1 and the l_2 value in mode 2.
     */
    public final Object source;
    public final float weight;
    /**
     * Holds the caller's change bits in modes 0 and 1 and a plain int argument in mode 2.
     */
    public final int changed;
    /**
     * Passed through unchanged in modes 0 and 1; it carries the change bits in mode 2.
     */
    public final int flags;

    public FormFieldComposable(String str, String str2, String str3, boolean z, kotlin.jvm.functions.Function2 function2, float f, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.mode = 0;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.enabled = z;
        this.extra = function2;
        this.weight = f;
        this.source = function0;
        this.changed = i;
        this.flags = i2;
    }

    public FormFieldComposable(kotlin.jvm.functions.Function0 function0, String str, String str2, String str3, kotlin.jvm.functions.Function2 function2, boolean z, float f, int i, int i2) {
        this.mode = 1;
        this.source = function0;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.extra = function2;
        this.enabled = z;
        this.weight = f;
        this.changed = i;
        this.flags = i2;
    }

    public FormFieldComposable(float f, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, boolean z, kotlin.ranges.ClosedFloatingPointRange valueRange, int i, g7 colors, androidx.compose.foundation.interaction.l_2 interactionSource, int i2) {
        this.mode = 2;
        this.weight = f;
        this.primary = function1;
        this.secondary = modifier;
        this.enabled = z;
        this.tertiary = valueRange;
        this.changed = i;
        this.extra = colors;
        this.source = interactionSource;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        float f = this.weight;
        int i2 = this.changed;
        int i3 = this.flags;
        Object obj3 = this.source;
        Object obj4 = this.extra;
        Object obj5 = this.tertiary;
        Object obj6 = this.secondary;
        Object obj7 = this.primary;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                // Bit 0 is set before updateChangedFlags, so stored bits 0 become 1 and 6 become
                // 7. Only the Composer is taken from invoke's arguments, and obj2 is not read.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The float, the change bits and flags lead, followed by the composer, the three
                // strings, the Function0, the Function2 and the enabled flag. The same order is
                // used for TextInputScreen in mode 1.
                CardComponents.SettingsItemCard(f, changedFlags, i3, composable, (String) obj7, (String) obj6, (String) obj5, (kotlin.jvm.functions.Function0) obj3, (kotlin.jvm.functions.Function2) obj4, this.enabled);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composable2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                com.valdelor.book.pkg.ui.input.TextInputKt.TextInputScreen(f, changedFlags2, i3, composable2, (String) obj7, (String) obj6, (String) obj5, (kotlin.jvm.functions.Function0) obj3, (kotlin.jvm.functions.Function2) obj4, this.enabled);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composable3 = (androidx.compose.runtime.Composer) obj;
                // in this mode "flags" carries the caller's change bits and "changed" is a plain argument
                int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                x7_2.b(f, (kotlin.jvm.functions.Function1) obj7, (androidx.compose.ui.Modifier) obj6, this.enabled, (kotlin.ranges.ClosedFloatingPointRange) obj5, i2, (g7) obj4, (androidx.compose.foundation.interaction.l_2) obj3, composable3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
