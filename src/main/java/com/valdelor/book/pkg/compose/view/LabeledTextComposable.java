/*
 * Replays one of two composables with a captured title, hint, callback and enabled flag. Both
 * constructors take the same kinds of values in different order, and only the mode they set
 * differs. invoke sets bit 0 on the stored change bits, passes them through updateChangedFlags and
 * forwards flags unchanged. Mode 0 draws TitledCardWithSubtitle, and any other mode draws
 * ExportOptionChip.
 */
package com.valdelor.book.pkg.compose.view;

import kotlin.Unit;

public final class LabeledTextComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String title;
    public final kotlin.jvm.functions.Function1 onValue;
    public final String hint;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public LabeledTextComposable(String str, boolean z, kotlin.jvm.functions.Function1 function1, String str2, int i, int i2) {
        this.mode = 0;
        this.title = str;
        this.enabled = z;
        this.onValue = function1;
        this.hint = str2;
        this.changed = i;
        this.flags = i2;
    }

    public LabeledTextComposable(String str, kotlin.jvm.functions.Function1 function1, String str2, boolean z, int i, int i2) {
        this.mode = 1;
        this.title = str;
        this.onValue = function1;
        this.hint = str2;
        this.enabled = z;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        int i2 = this.changed;
        String str = this.hint;
        kotlin.jvm.functions.Function1 function1 = this.onValue;
        String str2 = this.title;
        // Both callees receive the arguments in the same order: bits, flags, composer, title,
        // hint, callback and enabled flag. Only the target differs.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                // For example, changed = 2 gives updateChangedFlags(3); obj2 is not read.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                CardComponents.TitledCardWithSubtitle(changedFlags, i, composable, str2, str, function1, this.enabled);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composable2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                com.valdelor.book.pkg.ui.export.ExportLarkBaseDemoPageKt.ExportOptionChip(changedFlags2, i, composable2, str2, str, function1, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
