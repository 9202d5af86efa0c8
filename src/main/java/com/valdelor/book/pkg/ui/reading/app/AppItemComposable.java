/*
 * Two-argument composable lambda that draws one app entry: it casts the first argument to a
 * Composer and calls one of two composables with the stored AppInfo and Function0. $r8$classId
 * picks the target: 0 renders ReadAppPageKt.ReadAppIcon, and any other value renders
 * ReadAppUsageComposables.appInfoRow.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.blankj.utilcode.util.AppUtils.AppInfo;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables;

import kotlin.Unit;

public final class AppItemComposable implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final AppInfo $app;
    public final kotlin.jvm.functions.Function0 $callback;

    public AppItemComposable(AppInfo util, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$app = util;
        this.$callback = function0;
    }

    /**
     * The second argument is unboxed but its value is not passed on, because the flags always come
     * from updateChangedFlags(1). A second argument that is not a Number throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppPageKt.ReadAppIcon(this.$app, this.$callback, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageComposables.appInfoRow(this.$app, this.$callback, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
