/*
 * Composable content lambda with three variants chosen by kind, called with a Composer and an
 * Integer of changed flags. Kinds 0 and 1 build a click action that sets the visibility state to
 * false and then runs onConfirm. They remember that action across recompositions and pass it, with
 * a prebuilt singleton content lambda, to a material3 composable. Kind 2 composes
 * NoteSelectionScreen with onConfirm and a favorites view model instead.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel;

public final class TagDialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final Object target;

    /**
     * Intended for kinds 0 and 1, with target holding the visibility state. Any other kind sends
     * invoke to the default branch, where casting this state to NoteFavoriteViewModel fails.
     */
    public TagDialogContent(kotlin.jvm.functions.Function0 onConfirm, MutableState visibleState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.target = visibleState;
    }

    /**
     * kind is fixed at 2 whatever flags holds, so invoke always takes the default branch with
     * target as the view model.
     */
    public TagDialogContent(kotlin.jvm.functions.Function0 onConfirm, NoteFavoriteViewModel target, int flags) {
        this.kind = 2;
        this.onConfirm = onConfirm;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.n_2 composerCompanion = androidx.compose.runtime.Composer.Companion;
        boolean z = false;
        Object target = this.target;
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        switch (kind) {
            case 0:
                {
                    MutableState visibleState = (MutableState) target;
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // shouldExecute receives false only when the low two bits equal exactly 2. For
                    // example, changed=2 lets the composer skip this content, while changed=0 or
                    // changed=3 (low bit set) always asks it to compose.
                    boolean shouldCompose = (changed & 3) != 2 ? true : z;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        boolean actionChanged = composer.changed(onConfirm);
                        Object cached = composer.rememberedValue();
                        // A remember block. The stored action is reused unless onConfirm changed
                        // or the slot still holds the empty marker, as on first composition. This
                        // keeps the click handler the same object across recompositions and
                        // rebuilds it only when the wrapped action changes.
                        remember: {
                            if (!actionChanged) {
                                composerCompanion.getClass();
                                if (cached != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    break remember;
                                }
                            }
                            // Kind 0 builds the action with kind 1 and kind 1 builds it with kind
                            // 0. Both behave the same way.
                            cached = new DismissAndRunAction(onConfirm, visibleState, 1);
                            composer.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                        NoteTagScreenComposableSingletons.INSTANCE.getClass();
                        // The two dialog branches differ only in the singleton content lambda they
                        // pass: lambda8 here and lambda12 in kind 1.
                        androidx.compose.material3.m0_2.r(onClick, null, false, null, null, null, NoteTagScreenComposableSingletons.lambda8, composer, 805306368, 510);
                    } else {
                        // When nothing needs re-executing, the composer keeps the content composed
                        // earlier, and the remembered action stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState visibleState = (MutableState) target;
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        boolean actionChanged = composer.changed(onConfirm);
                        Object cached = composer.rememberedValue();
                        remember: {
                            if (!actionChanged) {
                                composerCompanion.getClass();
                                if (cached != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    break remember;
                                }
                            }
                            cached = new DismissAndRunAction(onConfirm, visibleState, 0);
                            composer.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                        NoteTagScreenComposableSingletons.INSTANCE.getClass();
                        androidx.compose.material3.m0_2.r(onClick, null, false, null, null, null, NoteTagScreenComposableSingletons.lambda12, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    NoteFavoriteViewModel noteFavoriteViewModel = (NoteFavoriteViewModel) target;
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The changed flags passed on are computed from the constant 1, not from the
                    // caller's value. So NoteSelectionScreen gets the same flags on every
                    // invocation.
                    NoteSelectionScreenKt.NoteSelectionScreen(onConfirm, noteFavoriteViewModel, composable, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
