package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;

import java.util.Set;

import wj.y_2;

/**
 * Opens one of two sheets. classId decides how $value and $onAction are read.
 */
public final class AppUsageRowContent implements jk.n_2 {
    public final jk.a_2 $callback;
    public final wj.e_2 $onAction;
    public final int $r8$classId;
    public final Object $value;


    /**
     * The int i is never stored.
     */
    public AppUsageRowContent(Object obj, jk.a_2 callback, wj.e_2 onAction, int i, int i2) {
        this.$r8$classId = i2;
        this.$value = obj;
        this.$callback = callback;
        this.$onAction = onAction;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // classId 0 needs a Set and a jk.k_2, and other ids need a ReadAppInfo and a
                // jk.a_2. A mismatch throws ClassCastException here.
                final Set set = (Set) this.$value;
                final jk.k_2 function1 = (jk.k_2) this.$onAction;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                final jk.a_2 function0 = this.$callback;
                // In both branches $callback goes second and the cast $onAction third, each with
                // u_2.K(49).
                ReadAppUsageComposables.appPickerSheet(set, function0, function1, composer, changed);
                return y_2.a;
            default:
                final ReadAppInfo readAppInfo = (ReadAppInfo) this.$value;
                final jk.a_2 function02 = (jk.a_2) this.$onAction;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                final jk.a_2 function03 = this.$callback;
                ReadAppUsageComposables.appInfoSheet(readAppInfo, function03, function02, composer2, changed2);
                return y_2.a;
        }
    }
}
