package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;

import app.helpers.ComposeHelpers;

import java.util.List;

import s.e2_2;

/**
 * state holds a TagChartView for index 0 and 1 and a List for every other index. A mismatch throws
 * ClassCastException.
 */
public final class ToggleIconContent implements kotlin.jvm.functions.Function2 {
    public final int index; // 0: pie icon, 1: wordcloud icon, other: reading preference chart
    public final State state;      // animated state

    public ToggleIconContent(State state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        int flags = (Integer) changedObj;
        switch (index) {
            case 0: {
                int requested = flags;
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                if (composer.shouldExecute(changed, requested)) {
                    boolean ctx = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    TagChartView view = (TagChartView) state.getValue();
                    // Cases 0 and 1 differ only in the content passed, pieIcon or wordCloudIcon.
                    // Both use the label ToggleIcon and the same flags.
                    androidx.compose.animation.d_2.b(
                            view,
                            null,
                            null,
                            null,
                            "ToggleIcon",
                            null,
                            ToggleIconComposables.pieIcon,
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
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                if (composer.shouldExecute(changed, requested)) {
                    boolean ctx = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    TagChartView view = (TagChartView) state.getValue();
                    androidx.compose.animation.d_2.b(
                            view,
                            null,
                            null,
                            null,
                            "ToggleIcon",
                            null,
                            ToggleIconComposables.wordCloudIcon,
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
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                if (composer.shouldExecute(changed, requested)) {
                    boolean ctx = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    List values = (List) state.getValue();
                    androidx.compose.ui.Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                    w1.h_2 unitCompanion = w1.i_2.b;
                    // The height argument is 200 here, against 220 in ChartContentComposable.
                    androidx.compose.ui.Modifier sized = e2_2.d(
                            e2_2.c(
                                    s.h_2.z(mod, 0.0F, 10, 0.0F, 0.0F, 13),
                                    1.0F
                            ),
                            200
                    );
                    // There is no key check, unlike ChartContentComposable. ChartBookCallback(2)
                    // captures no state, so it is built only when the slot holds the n_2.b marker.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ChartBookCallback(2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The flags come first, as in the note count chart.
                    ComposeHelpers.renderReadingPreferenceChart(0x1B0, composer, sized, values, (kotlin.jvm.functions.Function1) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
