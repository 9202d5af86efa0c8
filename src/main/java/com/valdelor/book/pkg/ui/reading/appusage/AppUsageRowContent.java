/*
 * Two-argument composable lambda that opens one of two sheets. $r8$classId 0 shows
 * ReadAppUsageComposables.appPickerSheet for a Set, and any other id shows appInfoSheet for a
 * single ReadAppInfo. $value and $onAction are typed loosely so that one class serves both shapes,
 * and $callback is always passed as the second argument.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;

import java.util.Set;

import kotlin.Unit;

public final class AppUsageRowContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $callback;
    public final kotlin.Function $onAction;
    public final int $r8$classId;
    public final Object $value;


    public AppUsageRowContent(Object obj, kotlin.jvm.functions.Function0 callback, kotlin.Function onAction, int i, int i2) {
        this.$r8$classId = i2;
        this.$value = obj;
        this.$callback = callback;
        this.$onAction = onAction;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // classId 0 needs a Set and a kotlin.jvm.functions.Function1, and other ids need a ReadAppInfo and a
                // kotlin.jvm.functions.Function0. A mismatch throws ClassCastException here.
                final Set set = (Set) this.$value;
                final kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.$onAction;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Both branches build their flags from updateChangedFlags(49) rather than 1, and
                // neither uses the unboxed second argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                final kotlin.jvm.functions.Function0 function0 = this.$callback;
                ReadAppUsageComposables.appPickerSheet(set, function0, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                // $callback goes in second and $onAction third. Both are Function0 in this branch,
                // so swapping them at construction would swap the two actions without any cast
                // error.
                final ReadAppInfo readAppInfo = (ReadAppInfo) this.$value;
                final kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.$onAction;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                final kotlin.jvm.functions.Function0 function03 = this.$callback;
                ReadAppUsageComposables.appInfoSheet(readAppInfo, function03, function02, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
