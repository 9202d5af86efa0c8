/*
 * Adapts the StatItem composable to a two-argument function. The constructor stores a title, a
 * subtitle, two millisecond values, a modifier and flags. invoke forwards them with the composer
 * and returns Unit.
 */
package com.valdelor.book.pkg.ui.book.record;

public final class RecordItemComposable implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final long startMillis;
    public final long endMillis;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public RecordItemComposable(String title, String subtitle, long startMillis, long endMillis, androidx.compose.ui.Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Number)changed).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so stored flags of 4 become
        // 5, and stored flags of 5 stay 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ReadRecordKt.StatItem(this.title, this.subtitle, this.startMillis, this.endMillis, this.modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
