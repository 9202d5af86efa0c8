/*
 * Adapts two composable calls of the archived-book page to Kotlin's Function2, which takes a
 * Composer and an Integer of changed flags. The id set by the chosen constructor picks the branch.
 * Id 0 draws the top bar with a title, the back callback and an actions slot built over the
 * captured State. Id 1 re-enters ArchivedBookPage with the captured view model and the back
 * callback. Both branches return Unit, and the branch never changes after construction.
 */
package com.valdelor.book.pkg.ui.archived;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import appbar.TopBarKt;

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel;

import composelambda.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArchivedBookPageContent implements Function2 {
    // selects which of the merged lambdas this instance runs
    public final int id;
    /**
     * Holds a State when id is 0 and an ArchivedBookViewModel when id is 1. invoke casts it back
     * by id, so the pairing of constructor and type must hold.
     */
    public final Object captured;
    public final Function0 onBack;

    /**
     * The changed argument is not kept, so the id 1 branch builds its flags from the constant 1
     * instead.
     */
    public ArchivedBookPageContent(ArchivedBookViewModel viewModel, Function0 onBack, int changed) {
        id = 1;
        this.captured = viewModel;
        this.onBack = onBack;
    }

    public ArchivedBookPageContent(Function0 onBack, State state) {
        id = 0;
        this.onBack = onBack;
        this.captured = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0: {
                State state = (State) captured;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // With changed equal to 2, the low two bits are 10, so parametersChanged is false
                // and the composer may skip. Values such as 0 or 3 give true and ask it to run.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    boolean tracer = ComposerKt.isTraceInProgress();
                    // The actions lambda is remembered in the composer, so later recompositions
                    // reuse it rather than allocating a new one around the same State.
                    ComposableLambdaImpl actions = ComposableLambdas.rememberComposableLambda(533956666, new ArchivedBookLambda(state, 1), composerImpl);
                    TopBarKt.TopBar("\u5f52\u6863", onBack, null, actions, composerImpl, 3078, 4);
                } else {
                    // When nothing changed and skipping is allowed, the whole group is skipped and
                    // the previous top bar stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ArchivedBookViewModel viewModel = (ArchivedBookViewModel) captured;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ArchivedBookPageKt.ArchivedBookPage(viewModel, onBack, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
