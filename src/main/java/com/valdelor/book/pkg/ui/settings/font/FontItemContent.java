/*
 * Captures one font row's arguments so that FontSettingsComposables.FontItem can be called again
 * with the same values. The caller gets Unit back.
 */
package com.valdelor.book.pkg.ui.settings.font;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FontItemContent implements Function2 {
    public final FontInfo font;
    public final boolean selected;
    public final boolean canShare;
    public final boolean canDelete;
    public final Function0 onClick;

    public FontItemContent(FontInfo fontInfo, boolean selected, boolean canShare, boolean canDelete, Function0 onClick, int flags) {
        this.font = fontInfo;
        this.selected = selected;
        this.canShare = canShare;
        this.canDelete = canDelete;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed value in obj2 is ignored. Instead, updateChangedFlags(1) is passed, and the
        // five captured fields go through unchanged.
        FontSettingsComposables.FontItem(this.font, this.selected, this.canShare, this.canDelete, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
