/*
 * Builds one slot of the preview screen's composition, chosen by type; each invoke takes the
 * Composer and the changed-flags Integer as its two arguments. The top bar, fab and close slots
 * check composer.shouldExecute and skip their group when nothing changed, while the content slot
 * hands off to activity.Content. The fab and close slots remember one PreviewAction per activity
 * instance, so the same click lambda survives recompositions.
 */
package com.valdelor.book.pkg.widget.compose.test;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Composable parts of the preview screen: 0 builds the top bar, 1 the button that re-runs the
 * view model's init, 2 the screen content, any other type the button that closes the screen.
 */
public final class PreviewContent implements Function2 {
    public final int type;
    public final WidgetTestPreviewActivity activity;

    /**
     * The int argument is not stored: this constructor always builds type 2, the screen content.
     */
    public PreviewContent(WidgetTestPreviewActivity activity, int i) {
        type = 2;
        this.activity = activity;
    }

    /**
     * The marker byte only separates this overload from the two-argument one and is never read.
     */
    public PreviewContent(WidgetTestPreviewActivity activity, int type, byte marker) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        WidgetTestPreviewActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // o1 carries the changed bit mask as an Integer and o the Composer; the casts
                    // throw ClassCastException if other types arrive.
                    int changed = (Integer) o1;
                    // When the low two bits of changed are 2, parametersChanged is false.
                    // composer.shouldExecute may then skip the body, and skipToGroupEnd runs instead.
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) o;
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        // The first slot gets the close button. Type 3 is not 0, 1 or 2, so it
                        // falls to the default branch. The actions slot gets TopAppBarContent.
                        PreviewContentCalls.topBar(activity, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = (Integer) o1;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) o;
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        // A new PreviewAction is made only when the activity instance differs from
                        // the last composition or the slot is still empty on first run. Otherwise
                        // the stored one is reused, so the fab sees a stable onClick.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if (activityChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Type 0 makes PreviewAction call viewModel.init(1001).
                            remembered = new PreviewAction(activity, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        PreviewContentCalls.fab(onClick, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    // This slot does no skip check of its own and ignores o1; it calls Content
                    // with the changed flag 1.
                    activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) o1;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) o;
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        boolean activityChanged = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if (activityChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Type 2 is neither 0 nor 1, so PreviewAction falls to its default
                            // branch and finishes the activity when clicked.
                            remembered = new PreviewAction(activity, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        PreviewContentCalls.closeButton(onClick, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
