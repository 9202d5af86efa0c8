/*
 * Composable content for an action button; Compose calls invoke with a composer and an int of
 * changed bits. Both variants build button colors from one value of the shared colors object and
 * pass onClick, !loading, those colors and a content lambda to m0_2.r. Variant 0 uses colors.a and
 * a content lambda made from AccountButtonContent with the loading flag; any other variant uses
 * colors.s and the shared AppUsageStyleComposables.actionButtonContent.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.material3.m0_2;
import androidx.compose.material3.m1_2;
import androidx.compose.runtime.CompositionTracer;
import com.valdelor.book.pkg.ui.account.AccountButtonContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadAppUsageActionButton implements Function2 {
    public final int variant;
    public final m1_2 colors;
    public final boolean loading;
    public final Function0 onClick;

    public ReadAppUsageActionButton(Function0 onClick, boolean loading, m1_2 colors, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.loading = loading;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = (Integer) changedValue;
                // When the low two bits of changed are 2 the body may be skipped: for example
                // changed 6 (binary 110) gives shouldCompose false, while changed 3 gives true.
                // shouldExecute makes the final choice, and on a skip skipToGroupEnd keeps the
                // composer's groups in step.
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.material3.e0_2 buttonDefaults = androidx.compose.material3.e0_2.a;
                    long color = this.colors.a;
                    buttonDefaults.getClass();
                    androidx.compose.material3.d0 buttonColors = androidx.compose.material3.e0_2.d(0L, color, composerImpl, 13);
                    // The content lambda is rebuilt with this.loading on each run, so it reflects
                    // the flag captured when this button object was created.
                    androidx.compose.runtime.internal.ComposableLambda content = n0.d_2.e(1425819184, new AccountButtonContent(8, this.loading), composerImpl);
                    // The button stays disabled while loading.
                    m0_2.r(this.onClick, null, !this.loading, null, buttonColors, null, content, composerImpl, 805306368, 490);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = (Integer) changedValue;
                // Same skip rule as variant 0; this branch differs only in using colors.s and a
                // shared content lambda that is not given the loading flag.
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.material3.e0_2 buttonDefaults = androidx.compose.material3.e0_2.a;
                    long color = this.colors.s;
                    buttonDefaults.getClass();
                    androidx.compose.material3.d0 buttonColors = androidx.compose.material3.e0_2.d(0L, color, composerImpl, 13);
                    AppUsageStyleComposables.INSTANCE.getClass();
                    androidx.compose.runtime.internal.ComposableLambda content = AppUsageStyleComposables.actionButtonContent;
                    m0_2.r(this.onClick, null, !this.loading, null, buttonColors, null, content, composerImpl, 805306368, 490);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
