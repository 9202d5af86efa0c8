package com.valdelor.book.pkg.ui.settings.font;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.SizeModifiers;

/**
 * Kind 0 composes FontSizePreview. Kind 1 hosts a view across the full width that shows the font.
 */
public final class FontPreviewContent implements Function2 {
    public final int kind;
    public final int fontId;
    public final float fontSize;

    public FontPreviewContent(int fontId, float fontSize, int flags) {
        this.kind = 0;
        this.fontId = fontId;
        this.fontSize = fontSize;
    }

    /**
     * Parameter order picks the kind: (int, float, int) gives 0 and (float, int) gives 1.
     */
    public FontPreviewContent(float fontSize, int fontId) {
        this.kind = 1;
        this.fontId = fontId;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                FontSettingsComposables.FontSizePreview(this.fontId, this.fontSize, composer, androidx.compose.runtime.u_2.K(1));
                return Unit.INSTANCE;
            default: {
                int intValue = changed;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.t_2 modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.t_2.b, 1.0F);
                    // The factory callback is cached and rebuilt only when fontId or fontSize
                    // changes, or nothing is stored yet.
                    boolean factoryInvalid = composerImpl.e(this.fontId) | composerImpl.d(this.fontSize);
                    Object factory = composerImpl.P();
                    if (factoryInvalid || factory == androidx.compose.runtime.n_2.b) {
                        factory = new FontPreviewViewCallback(this.fontId, this.fontSize, 0);
                        composerImpl.n0(factory);
                    }
                    // The update callback follows the same rule. The two cached values sit in
                    // consecutive slots, so these blocks must keep their order.
                    boolean updateInvalid = composerImpl.e(this.fontId) | composerImpl.d(this.fontSize);
                    Object update = composerImpl.P();
                    if (updateInvalid || update == androidx.compose.runtime.n_2.b) {
                        update = new FontPreviewViewCallback(this.fontId, this.fontSize, 1);
                        composerImpl.n0(update);
                    }
                    androidx.compose.ui.viewinterop.g_2.a((Function1) factory, modifier, (Function1) update, composerImpl, 48, 0);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
