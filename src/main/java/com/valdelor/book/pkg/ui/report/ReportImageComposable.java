/*
 * Captures every argument of one ReportComposables2.ReportImage call so that Compose can run it
 * again later as a Function2 that takes a composer. invoke ignores its second argument, recomputes
 * both changed masks and forwards the stored values unchanged, returning Unit.
 */
package com.valdelor.book.pkg.ui.report;

import com.valdelor.panda.shared.domain.settings.ReportImageType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportImageComposable implements Function2 {
    public final String primaryText;
    public final long primaryNumber;
    public final String secondaryText;
    public final long secondaryNumber;
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean selected;
    public final ReportImageType imageType;
    public final Function1 onImageTypeSelected;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final androidx.compose.ui.graphics.layer.e_2 graphicsLayer;
    /**
     * Second changed mask, passed through updateChangedFlags on each invoke. The constructor's
     * changed argument is not stored, so the first mask always comes from the constant 1.
     */
    public final int changedFlags;

    public ReportImageComposable(String primaryText, long primaryNumber, String secondaryText, long secondaryNumber, List primaryItems, List secondaryItems, boolean selected, ReportImageType imageType, Function1 onImageTypeSelected, Function0 onPrimaryAction, Function0 onSecondaryAction, androidx.compose.ui.graphics.layer.e_2 graphicsLayer, int changed, int changedFlags) {
        this.primaryText = primaryText;
        this.primaryNumber = primaryNumber;
        this.secondaryText = secondaryText;
        this.secondaryNumber = secondaryNumber;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.selected = selected;
        this.imageType = imageType;
        this.onImageTypeSelected = onImageTypeSelected;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.graphicsLayer = graphicsLayer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Both masks are recomputed on every call rather than cached, so repeated runs derive them
        // from the same stored inputs.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // Argument order must match ReportImage's parameter list exactly. The texts, numbers and
        // lists are positional, and each pair shares a type, so a swap would still compile.
        ReportComposables2.ReportImage(this.primaryText, this.primaryNumber, this.secondaryText, this.secondaryNumber, this.primaryItems, this.secondaryItems, this.selected, this.imageType, this.onImageTypeSelected, this.onPrimaryAction, this.onSecondaryAction, this.graphicsLayer, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
