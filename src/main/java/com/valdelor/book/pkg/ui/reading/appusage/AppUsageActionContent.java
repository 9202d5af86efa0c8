/*
 * Two-argument composable lambda that holds a Modifier and a Function0 and draws one of two
 * controls with them. $r8$classId 0 calls ReadAppUsageSupplementPageKt.RoundedContainer, and any
 * other value calls GroupComposables.AddNoteButton, each with the same composer, modifier and
 * action.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.grouplist.GroupComposables;

import kotlin.Unit;

public final class AppUsageActionContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $action;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $r8$classId;


    public AppUsageActionContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, int i, int i2) {
        this.$r8$classId = i2;
        this.$modifier = modifier;
        this.$action = action;
    }


    /**
     * Both targets take the flags first and the composer second, which is the reverse of
     * AppItemComposable. The incoming int is unboxed but unused, because the flags always come
     * from updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageSupplementPageKt.RoundedContainer(changed, composer, this.$modifier, this.$action);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GroupComposables.AddNoteButton(changed, composer2, this.$modifier, this.$action);
                return Unit.INSTANCE;
        }
    }
}
