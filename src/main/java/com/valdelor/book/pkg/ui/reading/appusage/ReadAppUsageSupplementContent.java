/*
 * Recompose lambda for the whole supplement page. It captures the state, title, enabled flag,
 * every page callback and the original changed bits, and on each invoke forwards them unchanged to
 * ReadAppUsageSupplementPageKt.AppUsageContent with the given composer. Unlike the list and header
 * wrappers, it keeps the caller's changedFlags, ORs in 1 and passes the result through u_2.K.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadAppUsageSupplementContent implements Function2 {
    /**
     * Changed bits from the original call, kept so that each rerun starts from the same bits as
     * the first call, with bit 0 also set.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onBatch;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onItemDelete;
    public final Function1 onRecordToggle;
    public final Function0 onSkip;
    public final Function1 onSelect;
    public final Function1 onSelectApp;
    public final Function0 onMerge;
    public final ReadAppUsageSupplementState state;
    public final String title;

    public ReadAppUsageSupplementContent(ReadAppUsageSupplementState readAppUsageSupplementState, String title, boolean enabled, Function0 onBack, Function0 onConfirm, Function1 onSelect, Function0 onMerge, Function0 onBatch, Function1 onItemDelete, Function1 onRecordToggle, Function1 onSelectApp, Function0 onSkip, Function0 onDismiss, int changedFlags) {
        this.state = readAppUsageSupplementState;
        this.title = title;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onMerge = onMerge;
        this.onBatch = onBatch;
        this.onItemDelete = onItemDelete;
        this.onRecordToggle = onRecordToggle;
        this.onSelectApp = onSelectApp;
        this.onSkip = onSkip;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // The composer arrives untyped and is cast to o_2; changedValue is only cast to Integer
        // and not otherwise used.
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerValue;
        ((Integer) changedValue).getClass();
        int flags = androidx.compose.runtime.u_2.K(this.changedFlags | 1);
        ReadAppUsageSupplementPageKt.AppUsageContent(this.state, this.title, this.enabled, this.onBack, this.onConfirm, this.onSelect, this.onMerge, this.onBatch, this.onItemDelete, this.onRecordToggle, this.onSelectApp, this.onSkip, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
