package com.valdelor.book.pkg.widget.compose.test;

import androidx.compose.material3.ba_2;
import androidx.compose.material3.ca_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.w_2;
import androidx.compose.material3.y2_2;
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
     * This constructor ignores its int argument and always builds type 2, the screen content. The
     * byte of the other constructor only keeps the two signatures apart.
     */
    public PreviewContent(WidgetTestPreviewActivity activity, int i) {
        type = 2;
        this.activity = activity;
    }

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
                    int changed = (Integer) o1;
                    // When the low two bits of changed are 2, parametersChanged is false.
                    // composer.S may then skip the body, and V runs instead.
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) o;
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        ba_2 defaultColors = ca_2.c(composer);
                        // Copies the default bar colors with g0_2.i as the one replaced color.
                        // Every other color argument is passed as 0L.
                        ba_2 colors = ba_2.b(defaultColors, Color.i, 0L, 0L, 0L, 0L, 62);
                        // The first slot gets the close button. Type 3 is not 0, 1 or 2, so it
                        // falls to the default branch. The actions slot gets PreviewTopBarActions.
                        w_2.a(WidgetTestComposables.scaffoldLambda, null,
                                n0.d_2.e(976768962, new PreviewContent(activity, 3, (byte) 0), composer),
                                n0.d_2.e(-578421269, new PreviewTopBarActions(activity), composer), 44, null, colors,
                                composer, 28038, 162);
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
                        // The click handler is remembered across recompositions. It is rebuilt
                        // only when the activity instance changes or nothing has been stored yet.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if (activityChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new PreviewAction(activity, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        long containerColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6).a;
                        y2_2.a(onClick, null, null, containerColor, 0L, null, WidgetTestComposables.fabLambda, composer,
                                12582912);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    // Type 2 never looks at changed and never skips. It always asks the activity
                    // to draw its content.
                    activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Any type other than 0, 1 or 2 lands here. The remembered action uses type 2, which
            // closes the screen.
            default:
                {
                    int changed = (Integer) o1;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) o;
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        boolean activityChanged = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if (activityChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new PreviewAction(activity, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        m0_2.i(onClick, null, false, null, null, WidgetTestComposables.buttonLambda, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
