/*
 * Bundles a title string and an action callback. When invoked with a Composer and a changed mask,
 * it draws one of five pieces of UI, chosen by mode. Modes 0 and 3 read the mask and can skip
 * their group. Otherwise, mode 0 hands the title and a modifier built from the callback to
 * LoweredMaterial.ModifiedText, and mode 3 fades content in or out depending on whether the title
 * is empty. Modes 1 and 2 and any other value make a single composable call with the title and
 * callback.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.animation.EnterExitTransitionKt;
import compose.lowered.LoweredMaterial;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.valdelor.book.pkg.ui.reading.persona.ReadingPersonaWebPageKt;
import com.valdelor.book.ui.search.AnimatedVisibilityLambda;
import com.valdelor.book.ui.search.SearchComposables;
import com.valdelor.book.pkg.widget.config.note.WidgetConfigComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class ContentSwitchLambda implements Function2 {
    public final int mode;
    public final String title;
    public final Function0 onAction;

    /**
     * The leading int is ignored, so this overload stores the same three values as the other one.
     */
    public ContentSwitchLambda(int unused, String title, Function0 onAction, int mode) {
        this.mode = mode;
        this.title = title;
        this.onAction = onAction;
    }

    public ContentSwitchLambda(String title, Function0 onAction, int mode) {
        this.mode = mode;
        this.title = title;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 onAction = this.onAction;
        String title = this.title;
        switch (this.mode) {
            case 0:
                Composer $this$composed = (Composer) p1;
                // Bits 0 and 1 of the mask equal to 2 mean the inputs are unchanged. A mask of 2
                // gives shouldExecute false and 0, which lets the composer skip the group. A mask
                // of 0 or 3 passes true.
                int $changed = ((Integer) p2).intValue();
                boolean parametersChanged = false;
                if ((($changed & 3) == 2) == false) {
                    parametersChanged = true;
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $this$composed;
                // Skips the group when nothing changed since the last composition.
                if ((composerImpl.shouldExecute(parametersChanged, 1 & $changed) ? 1 : 0) == 0) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // Modifier.composed builds the ComposedClickModifier(1, onAction) modifier
                    // only when the modifier is applied. getNoInspectorInfo attaches no inspector
                    // data.
                    Modifier clickableModifier = androidx.compose.ui.ComposedModifierKt.composed(Modifier.Companion, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new ComposedClickModifier(1, onAction));
                    // Passes a changed mask of 0 to ModifiedText, whatever mask this call
                    // received.
                    LoweredMaterial.ModifiedText(this.title, clickableModifier, composerImpl, 0);
                    break;
                }
            case 1:
                Composer snackBarVisuals = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike modes 0 and 3, this branch drops the incoming mask and passes
                // updateChangedFlags(1), so the callee always gets bit 0 set.
                ReadingPersonaWebPageKt.ErrorContent(title, onAction, snackBarVisuals, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Composer snackBarVisuals2 = (Composer) p1;
                ((Integer) p2).intValue();
                SearchComposables.KeywordButton(title, onAction, snackBarVisuals2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                Composer $this$composed2 = (Composer) p1;
                int $changed2 = ((Integer) p2).intValue();
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) $this$composed2;
                // Uses the same test as mode 0, written inline: the inputs count as changed unless
                // bits 0 and 1 equal 2.
                if (composerImpl2.shouldExecute(($changed2 & 3) != 2, 1 & $changed2)) {
                    // Content is shown only while the title has at least one character. Both fades
                    // use spring(1.0f, 400.0f), which gives a damping ratio of 1 and a stiffness
                    // of 400. The content is a remembered lambda that wraps onAction in
                    // AnimatedVisibilityLambda(0, ...). 200064 and 18 are the masks handed to
                    // AnimatedVisibility.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(title.length() > 0, null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1215958831, true, new AnimatedVisibilityLambda(0, onAction), composerImpl2, 54), composerImpl2, 200064, 18);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            // Any mode other than 0 to 3 ends up here.
            default:
                Composer snackBarVisuals3 = (Composer) p1;
                ((Integer) p2).intValue();
                WidgetConfigComposables.RemovableRow(title, onAction, snackBarVisuals3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
