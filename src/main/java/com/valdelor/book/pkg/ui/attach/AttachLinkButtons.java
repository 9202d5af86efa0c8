/*
 * Builds a top bar for one of two screens, chosen by variant. Variant 0 and every other variant
 * differ only in the title string and in the index given to AttachSlotContent (0 versus 1). In
 * both branches onClick becomes the bar's callback, and tag is wrapped into the slot content that
 * is passed through n0.d_2.e. Compose invokes it with a Composer and a changed-flags int.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;

import app.ui.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachLinkButtons implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Function0 tag;

    /**
     * Arguments go to onClick, tag and variant in that order, so swapping the two callbacks swaps
     * the bar callback and the slot content.
     */
    public AttachLinkButtons(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.onClick = function0;
        this.tag = function02;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Function0 tag = this.tag;
        boolean falseValue = false;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        switch (variant) {
            case 0:
                {
                    // When the low two bits of changed equal 2 (for example changed = 2),
                    // shouldCompose is false and shouldExecute may skip to the group end; 0, 1 or
                    // 3 always compose.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        androidx.compose.runtime.internal.ComposableLambda slotContent = n0.d_2.e(1473374381, new AttachSlotContent(tag, 0), composerImpl);
                        AppUtilsKt.TopBarWithTitle("\u5173\u8054\u4e66\u5355", onClick, null, slotContent, composerImpl, 3078, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 lands here, not only 1.
            default:
                {
                    boolean shouldCompose = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        androidx.compose.runtime.internal.ComposableLambda slotContent = n0.d_2.e(-1046448872, new AttachSlotContent(tag, 1), composerImpl);
                        AppUtilsKt.TopBarWithTitle("\u5173\u8054\u4e66\u7c4d", onClick, null, slotContent, composerImpl, 3078, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
