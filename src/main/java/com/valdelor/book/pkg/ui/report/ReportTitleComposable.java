/*
 * Deferred call to ReportComposables2.ReportTitle with a stored title resource and value.
 */
package com.valdelor.book.pkg.ui.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportTitleComposable implements Function2 {
    public final long value;
    public final int titleRes;

    public ReportTitleComposable(long value, int titleRes, int flags) {
        this.value = value;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed mask is derived from the constant 49 on every invoke. The constructor's
        // flags argument is not kept, and the second invoke argument is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        ReportComposables2.ReportTitle(this.titleRes, changed, this.value, composer);
        return Unit.INSTANCE;
    }
}
