/*
 * Provides two composable bodies for the tag-note screens; the constructor used decides which one.
 * Kind 0 shows TagNoteRoute for a tag name, with a back callback and a view model. Kind 1 builds a
 * dialog's confirm control. It remembers a NoteTagAction of kind 3 that submits non-blank text and
 * hides the dialog, then passes that action first, with
 * NoteTagScreenComposableSingletons.confirmText as content.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel;

public final class NoteTagDialogLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public NoteTagDialogLambda(String tagName, Function0 onBack, TagNoteViewModel tagNoteViewModel, int flags) {
        this.kind = 0;
        this.first = tagName;
        this.second = onBack;
        this.third = tagNoteViewModel;
    }

    /**
     * textState and visibleState are the very objects that the remembered action later reads and
     * writes.
     */
    public NoteTagDialogLambda(Function1 onSubmit, MutableState textState, MutableState visibleState) {
        this.kind = 1;
        this.first = onSubmit;
        this.second = textState;
        this.third = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                String tagName = (String) first;
                ((Integer) changedArg).intValue();
                // Only the force bit is passed as changed flags; the incoming flags are discarded.
                TagNoteScreenKt.TagNoteRoute(tagName, (Function0) second, (TagNoteViewModel) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function1 onSubmit = (Function1) first;
                MutableState textState = (MutableState) second;
                MutableState visibleState = (MutableState) third;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Same rule as elsewhere: low bits equal to 2 mean unchanged. For example, 2 lets
                // the group skip, while 0 or 3 runs it.
                boolean changed = (intValue & 3) != 2;
                int force = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // changed must be called before rememberedValue, because the composer reads
                    // its slots in the same order on every composition.
                    boolean submitChanged = composerImpl.changed(onSubmit);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Reuse the remembered confirm action unless the callback changed.
                    remember:
                    {
                        // Besides a changed callback, the Empty marker on the first composition
                        // also forces a new action to be built.
                        if (!submitChanged) {
                            Composer.Companion.getClass();
                            if (rememberedValue != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        // The action reads textState when it runs, so later typing is seen without
                        // building a new action.
                        rememberedValue = new NoteTagAction(onSubmit, 3, textState, visibleState);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onConfirm = (Function0) rememberedValue;
                    NoteTagScreenComposableSingletons.INSTANCE.getClass();
                    androidx.compose.material3.m0_2.r(onConfirm, null, false, null, null, null, NoteTagScreenComposableSingletons.confirmText, composerImpl, 805306368, 510);
                } else {
                    // Skipping keeps the remembered action and what was drawn before.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
