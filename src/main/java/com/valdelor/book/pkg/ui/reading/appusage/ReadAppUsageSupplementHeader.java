/*
 * Recompose lambda that reruns ReadAppUsageSupplementPageKt.AppUsageList with the captured state,
 * three callbacks and modifier each time Compose invokes it with a composer.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadAppUsageSupplementHeader implements Function2 {
    public final Function1 onBack;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final ReadAppUsageSupplementState state;

    public ReadAppUsageSupplementHeader(ReadAppUsageSupplementState readAppUsageSupplementState, Function1 onBack, Function1 onRefresh, Function1 onSelect, androidx.compose.ui.Modifier modifier, int changed) {
        this.state = readAppUsageSupplementState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The constructor's changed argument is not kept, so each rerun passes
        // updateChangedFlags(1) instead of the caller's original bits; the value given to invoke
        // is only cast to Integer.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ReadAppUsageSupplementPageKt.AppUsageList(this.state, this.onBack, this.onRefresh, this.onSelect, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
