/*
 * Draws one of two composables whose click handler clears a shared MutableState, with the pair
 * chosen by actionId. When the composer does not skip, invoke remembers a FontSettingsClickHandler
 * bound to dialogState and passes it, with a FontComposableSingletons lambda, to m0_2.r. Action 0
 * pairs handler action 3, which clears the state and relaunches the app, with fontLambda2. Any
 * other actionId pairs handler action 2, which only clears the state, with fontLambda1.
 */
package com.valdelor.book.pkg.ui.settings.font;

import androidx.compose.material3.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FontDialogHost implements Function2 {
    public final int actionId;
    /**
     * Both branches capture this state in the remembered handler, and both handler actions set it
     * to null when invoked.
     */
    public final MutableState dialogState;

    public FontDialogHost(MutableState mutableState, int i) {
        this.actionId = i;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // shouldExecute is false only when the low two bits equal 2, which lets the body
                // be skipped; any other mask makes it run. For example, a mask of 6 has low bits 2
                // and may skip, while 7 has low bits 3 and runs.
                boolean shouldExecute = (changed & 3) != 2;
                int groupFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, groupFlag)) {
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    MutableState mutableState = this.dialogState;
                    boolean stateChanged = composerImpl.changed(mutableState);
                    Object remembered = composerImpl.rememberedValue();
                    // The handler is rebuilt only when dialogState differs from the last
                    // composition or nothing has been remembered yet. Otherwise the same instance
                    // is reused, so m0_2.r gets the same callback across recompositions.
                    if (stateChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        FontSettingsClickHandler fontSettingsClickHandler = new FontSettingsClickHandler(mutableState, 3);
                        composerImpl.updateRememberedValue(fontSettingsClickHandler);
                        remembered = fontSettingsClickHandler;
                    }
                    {
                        FontComposableSingletons.INSTANCE.getClass();
                        m0_2.r((Function0) remembered, null, false, null, null, null, FontComposableSingletons.fontLambda2, composerImpl, 805306368, 510);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                boolean shouldExecute2 = (changed2 & 3) != 2;
                int groupFlag2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldExecute2, groupFlag2)) {
                    boolean marker2 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    MutableState mutableState2 = this.dialogState;
                    boolean stateChanged2 = composerImpl2.changed(mutableState2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    // Same remember rule as the first branch, but here the handler uses action 2,
                    // which only clears dialogState.
                    if (stateChanged2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        FontSettingsClickHandler fontSettingsClickHandler2 = new FontSettingsClickHandler(mutableState2, 2);
                        composerImpl2.updateRememberedValue(fontSettingsClickHandler2);
                        remembered2 = fontSettingsClickHandler2;
                    }
                    {
                        FontComposableSingletons.INSTANCE.getClass();
                        m0_2.r((Function0) remembered2, null, false, null, null, null, FontComposableSingletons.fontLambda1, composerImpl2, 805306368, 510);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
