/*
 * Stores every argument of one VipPageKt.VipPageContent call so that Compose can run that call
 * again. invoke takes the composer supplied at recomposition, recomputes the changed flags and
 * passes the stored values on unchanged. The argument order passed on must match VipPageContent's
 * parameter list.
 */
package com.valdelor.book.pkg.ui.account.vip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.data.proto.VipProductItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class VipProductContent implements Function2 {
    public final VipProductItem vipProduct;
    public final List items;
    public final String sourceTag;
    public final boolean selected;
    public final Function0 onPurchase;
    public final Function0 onRestore;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onHelp;
    public final Function0 onAgreement;
    public final Function0 onPrivacy;
    /**
     * The changed bitmask from the original page call, reused on every rerun in place of the value
     * invoke receives.
     */
    public final int changedFlags;

    public VipProductContent(VipProductItem vipProduct, List items, String sourceTag, boolean selected, Function0 onPurchase, Function0 onRestore, Function0 onClose, Function1 onSelect, Function0 onBack, Function0 onHelp, Function0 onAgreement, Function0 onPrivacy, int changedFlags) {
        this.vipProduct = vipProduct;
        this.items = items;
        this.sourceTag = sourceTag;
        this.selected = selected;
        this.onPurchase = onPurchase;
        this.onRestore = onRestore;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onAgreement = onAgreement;
        this.onPrivacy = onPrivacy;
        this.changedFlags = changedFlags;
    }

    @Override // app.func.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the lowest bit, which Compose reads as forcing the composable to run
        // rather than skip, before the runtime adjusts the remaining bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VipPageKt.VipPageContent(this.vipProduct, this.items, this.sourceTag, this.selected, this.onPurchase, this.onRestore, this.onClose, this.onSelect, this.onBack, this.onHelp, this.onAgreement, this.onPrivacy, composer, flags);
        return Unit.INSTANCE;
    }
}
