/*
 * Recompose lambda for the record list: each call forwards the captured apps list, selected set,
 * selection callback and modifier to ReadAppUsageComposables.recordList with the given composer.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadAppUsageListContent implements Function2 {
    public final int variant;
    public final ArrayList apps;
    public final Set selectedPackages;
    public final Function1 onSelectionChange;
    public final androidx.compose.ui.Modifier modifier;

    public ReadAppUsageListContent(ArrayList apps, Set selectedPackages, Function1 onSelectionChange, androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.apps = apps;
        this.selectedPackages = selectedPackages;
        this.onSelectionChange = onSelectionChange;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // The variant only picks between two identical branches, so any int produces the same
        // call.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The incoming changed value is only cast to Integer and otherwise ignored;
                // recordList always receives updateChangedFlags(1) along with the four captured
                // values.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageComposables.recordList(this.apps, this.selectedPackages, this.onSelectionChange, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageComposables.recordList(this.apps, this.selectedPackages, this.onSelectionChange, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
