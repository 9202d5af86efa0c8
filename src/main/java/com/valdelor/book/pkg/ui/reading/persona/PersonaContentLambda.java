/*
 * Supplies two composable bodies for the reading-persona screen, chosen by kind, when the runtime
 * invokes it with a Composer and a changed-flags integer. Kind 0 passes the shared persona title
 * lambda and two keyed composable lambdas to w_2.a. Those two lambdas wrap the dismiss callback
 * and the view model. Kind 0 skips its work when the composer reports nothing to do. Kind 1
 * delegates to ReadingPersonaWebPage with the same callback and view model.
 */
package com.valdelor.book.pkg.ui.reading.persona;

import androidx.compose.foundation.text.x2_2;
import androidx.compose.material3.w_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

import com.valdelor.book.pkg.compose.reading.SettingsEntryComposable;
import com.valdelor.panda.shared.viewmodel.readingpersona.ReadingPersonaViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composelambda.ComposableLambdas;

import kotlin.Unit;

public final class PersonaContentLambda implements Function2 {
    public final int kind;
    public final ReadingPersonaViewModel viewModel;
    public final Function0 onDismiss;

    /**
     * Selects kind 0, the branch that builds its content inline from the persona lambdas.
     */
    public PersonaContentLambda(Function0 onDismiss, ReadingPersonaViewModel viewModel) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
    }

    /**
     * Stores kind 1 whatever value is passed, selecting the ReadingPersonaWebPage branch; the int
     * argument only tells this overload apart from the two-argument one.
     */
    public PersonaContentLambda(Function0 onDismiss, ReadingPersonaViewModel viewModel, int kind) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    Composer composable = (Composer) composerObject;
                    int num = (Integer) changedObject;
                    // changed is false only when the low two bits of num equal 2: 6 (binary 110)
                    // gives false, while 5 or 7 give true. Bit 0 of num is handed over separately
                    // as flags.
                    boolean changed = (num & 3) != 2;
                    int flags = 1 & num;
                    ComposerImpl composerImpl = (ComposerImpl) composable;
                    // When shouldExecute returns false, the composer skips to the end of the
                    // current group instead of emitting the content again.
                    if (composerImpl.shouldExecute(changed, flags)) {
                        boolean ignored = ComposerKt.isTraceInProgress();
                        w_2.a(
                                PersonaLambdas.PersonaTitleLambda,
                                null,
                                ComposableLambdas.composableLambda(145785532, new SettingsEntryComposable(14, onDismiss), composerImpl),
                                ComposableLambdas.composableLambda(877872243, new x2_2(viewModel, 9), composerImpl),
                                0.0F,
                                null,
                                null,
                                composerImpl,
                                3462,
                                242
                        );
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // This branch does not read the incoming changed integer; it passes
                    // updateChangedFlags(1) instead.
                    ReadingPersonaWebPageKt.ReadingPersonaWebPage(
                            onDismiss, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                    );
                    return Unit.INSTANCE;
                }
        }
    }
}
