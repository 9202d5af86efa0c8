/*
 * Composable content with two shapes, fixed by which constructor ran. Kind 0 calls FontSizePreview
 * with the captured font id and size. Kind 1 passes a factory callback, a full-width modifier and
 * an update callback to g_2.a. Both callbacks are FontPreviewViewCallback instances stored in the
 * composer's remembered slots and rebuilt only when fontId or fontSize changes.
 */
package com.valdelor.book.pkg.ui.settings.font;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.SizeModifiers;

public final class FontPreviewContent implements Function2 {
    public final int kind;
    public final int fontId;
    public final float fontSize;

    /**
     * flags is not stored; this constructor always yields kind 0.
     */
    public FontPreviewContent(int fontId, float fontSize, int flags) {
        this.kind = 0;
        this.fontId = fontId;
        this.fontSize = fontSize;
    }

    /**
     * Argument order is the reverse of the other constructor's first two. This one always yields
     * kind 1.
     */
    public FontPreviewContent(float fontSize, int fontId) {
        this.kind = 1;
        this.fontId = fontId;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                FontSettingsComposables.FontSizePreview(this.fontId, this.fontSize, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default: {
                int intValue = changed;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // When the low two bits of changed equal 2, no argument has changed. If the
                // composer also permits skipping, the whole body is skipped via skipToGroupEnd.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // The two remembered slots are read in a fixed order that must be the same on
                    // every pass. Both are invalidated by the same two inputs, so a new fontSize
                    // rebuilds the factory and the update callback together.
                    boolean factoryInvalid = composerImpl.changed(this.fontId) | composerImpl.changed(this.fontSize);
                    Object factory = composerImpl.rememberedValue();
                    if (factoryInvalid || factory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        factory = new FontPreviewViewCallback(this.fontId, this.fontSize, 0);
                        composerImpl.updateRememberedValue(factory);
                    }
                    boolean updateInvalid = composerImpl.changed(this.fontId) | composerImpl.changed(this.fontSize);
                    Object update = composerImpl.rememberedValue();
                    if (updateInvalid || update == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        update = new FontPreviewViewCallback(this.fontId, this.fontSize, 1);
                        composerImpl.updateRememberedValue(update);
                    }
                    androidx.compose.ui.viewinterop.g_2.a((Function1) factory, modifier, (Function1) update, composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
