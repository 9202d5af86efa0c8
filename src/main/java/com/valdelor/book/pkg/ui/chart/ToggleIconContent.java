/*
 * Compose body whose behaviour depends on the index and on what state holds. Indexes 0 and 1 read
 * a TagChartView from state and run AnimatedContent labelled "ToggleIcon", with
 * ToggleIconComposables.pieIcon or wordCloudIcon as the content. Any other index reads a List and
 * draws it as a full-width bar chart, 200 high, through ComposeHelpers.renderReadDurationChart.
 * Every branch first tests the change flags and skips its group when shouldExecute is false.
 */
package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;

import app.helpers.ComposeHelpers;

import java.util.List;


public final class ToggleIconContent implements kotlin.jvm.functions.Function2 {
    public final int index; // 0: pie icon, 1: wordcloud icon, other: reading preference chart
    /**
     * Must hold a TagChartView for indexes 0 and 1 and a List of values for any other index.
     */
    public final State state;      // animated state

    public ToggleIconContent(State state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        // The flags are unboxed once. Flags 2 give changed false and flags 3 give changed true.
        int flags = (Integer) changedObj;
        switch (index) {
            case 0: {
                int requested = flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                if (composer.shouldExecute(changed, requested)) {
                    // Reading state during composition subscribes this scope, so a new view value
                    // reruns the body and AnimatedContent animates to it.
                    TagChartView view = (TagChartView) state.getValue();
                    // The pie and word-cloud branches differ only in the content lambda; both pass
                    // 0x186000 and 46 as flags.
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                            view,
                            null,
                            null,
                            null,
                            "ToggleIcon",
                            null,
                            (kotlin.jvm.functions.Function4) ToggleIconComposables.pieIcon,
                            composer,
                            0x186000,
                            46
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int requested = flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                if (composer.shouldExecute(changed, requested)) {
                    // Reads the view the same way as case 0; only wordCloudIcon takes the place of
                    // pieIcon.
                    TagChartView view = (TagChartView) state.getValue();
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                            view,
                            null,
                            null,
                            null,
                            "ToggleIcon",
                            null,
                            (kotlin.jvm.functions.Function4) ToggleIconComposables.wordCloudIcon,
                            composer,
                            0x186000,
                            46
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int requested = flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                if (composer.shouldExecute(changed, requested)) {
                    // The List goes to the chart unchanged.
                    List values = (List) state.getValue();
                    androidx.compose.ui.Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                    // This is the same modifier chain as ChartContentComposable, but 200 high
                    // instead of 220: 10 of padding on top, full width, then the height.
                    androidx.compose.ui.Modifier sized = ChartModifiers.height(
                            ChartModifiers.fillMaxWidth(
                                    ChartModifiers.paddingTop(mod, 10),
                                    1.0F
                            ),
                            200
                    );
                    // There is no key check, unlike ChartContentComposable. ChartBookCallback(2)
                    // captures no state, so it is built only when the slot holds the Composer.Empty marker.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ChartBookCallback(2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The hourly counts are drawn by the same bar chart as the durations.
                    ComposeHelpers.renderReadDurationChart(values, sized, (kotlin.jvm.functions.Function1) remembered, composer, 0x30, 0);
                } else {
                    // Skipping keeps the chart drawn on the previous pass.
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both paths.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
