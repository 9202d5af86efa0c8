/*
 * Compose body that draws the List in valueState as a full-width bar chart, 220 high, through
 * ComposeHelpers.renderReadDurationChart. The index only decides which ChartViewModelCallbacks
 * variant is remembered as the chart's Function1 callback: variant 1 for index 0 and variant 0 for
 * any other index. Each call reads the Composer and change flags, then either runs the body or
 * skips its group, and returns Unit.
 */
package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel;

import app.helpers.ComposeHelpers;

import java.util.List;


public final class ChartContentComposable implements kotlin.jvm.functions.Function2 {
    public final int index; // 0: read duration chart, other: note count chart
    public final State valueState;     // values list of ChartValue
    /**
     * The remembered callback captures this view model; a different instance makes changedInstance
     * true, which rebuilds the callback.
     */
    public final ChartViewModel viewModel;

    public ChartContentComposable(ChartViewModel viewModel, State valueState, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {

        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                int requested = (Integer) changedObj;
                // Only the low two flag bits count here. For example, flags 2 give changed false
                // and requested 0, while flags 3 give true and 1.
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                // When shouldExecute is false, skipToGroupEnd keeps the chart emitted on the
                // previous pass.
                if (composer.shouldExecute(changed, requested)) {
                    List values = (List) valueState.getValue();
                    androidx.compose.ui.Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                    // The modifiers apply from inner to outer: 10 of padding on top, full width at
                    // fraction 1.0, then a height of 220.
                    androidx.compose.ui.Modifier sized = ChartModifiers.height(
                            ChartModifiers.fillMaxWidth(
                                    ChartModifiers.paddingTop(mod, 10),
                                    1.0F
                            ),
                            220
                    );
                    // The callback is rebuilt when the viewModel check is true or the slot holds
                    // the Composer.Empty marker. Otherwise the stored instance is reused.
                    boolean invalidate = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalidate || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Argument 1 picks the callback variant for the duration chart; the
                        // default branch passes 0.
                        remembered = new ChartViewModelCallbacks(viewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The flags 0x30 and 0 come after the composer.
                    ComposeHelpers.renderReadDurationChart(values, sized, (kotlin.jvm.functions.Function1) remembered, composer, 0x30, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both the executed path and the skipped path.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                int requested = (Integer) changedObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                if (composer.shouldExecute(changed, requested)) {
                    // The flow is the same as in case 0: read the values, build the same 220-high
                    // modifier, remember a callback, draw.
                    List values = (List) valueState.getValue();
                    androidx.compose.ui.Modifier.Companion mod2 = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier sized = ChartModifiers.height(
                            ChartModifiers.fillMaxWidth(
                                    ChartModifiers.paddingTop(mod2, 10),
                                    1.0F
                            ),
                            220
                    );
                    boolean invalidate = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalidate || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Variant 0 here, against 1 in case 0, is the only difference between the
                        // two branches.
                        remembered = new ChartViewModelCallbacks(viewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The note counts are drawn by the same bar chart as the durations.
                    ComposeHelpers.renderReadDurationChart(values, sized, (kotlin.jvm.functions.Function1) remembered, composer, 0x30, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
