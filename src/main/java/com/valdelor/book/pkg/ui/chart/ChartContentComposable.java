package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel;

import app.helpers.ComposeHelpers;

import java.util.List;

import s.e2_2;

public final class ChartContentComposable implements kotlin.jvm.functions.Function2 {
    public final int index; // 0: read duration chart, other: note count chart
    public final State valueState;     // values list of ChartValue
    public final ChartViewModel viewModel;

    /**
     * valueState must hold a List, because both branches cast its value without checking.
     */
    public ChartContentComposable(ChartViewModel viewModel, State valueState, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        androidx.compose.runtime.n_2 composerCompanion = androidx.compose.runtime.Composer.Companion;

        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) composableObj;
                int requested = (Integer) changedObj;
                // The low two bits equal to 2 make changed false, and only bit 0 is passed on. For
                // example, 6 gives false and 0, while 5 gives true and 1.
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                if (composer.shouldExecute(changed, requested)) {
                    boolean ctx = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    List values = (List) valueState.getValue();
                    androidx.compose.ui.Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                    w1.h_2 unitCompanion = w1.i_2.b;
                    // Both branches use the same modifier chain with height argument 220. Keep
                    // them in step if the layout changes.
                    androidx.compose.ui.Modifier sized = e2_2.d(
                            e2_2.c(
                                    s.h_2.z(mod, 0.0F, 10, 0.0F, 0.0F, 13),
                                    1.0F
                            ),
                            220
                    );
                    // The callback is rebuilt when the viewModel check is true or the slot holds
                    // the n_2.b marker. Otherwise the stored instance is reused.
                    boolean invalidate = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalidate || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The indices are crossed: this branch passes 1 to
                        // ChartViewModelCallbacks, and the note count branch passes 0.
                        remembered = new ChartViewModelCallbacks(viewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The flags 0x30 and 0 come after the composer here. The note count call takes
                    // its flags first.
                    ComposeHelpers.renderReadDurationChart(values, sized, (kotlin.jvm.functions.Function1) remembered, composer, 0x30, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) composableObj;
                int requested = (Integer) changedObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                if (composer.shouldExecute(changed, requested)) {
                    boolean ctx = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    List values = (List) valueState.getValue();
                    androidx.compose.ui.Modifier.Companion mod2 = androidx.compose.ui.Modifier.Companion;
                    w1.h_2 unitCompanion = w1.i_2.b;
                    androidx.compose.ui.Modifier sized = e2_2.d(
                            e2_2.c(
                                    s.h_2.z(mod2, 0.0F, 10, 0.0F, 0.0F, 13),
                                    1.0F
                            ),
                            220
                    );
                    boolean invalidate = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (invalidate || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // This branch passes 0; the duration branch passes 1.
                        remembered = new ChartViewModelCallbacks(viewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The argument order differs from the duration chart: the flags and composer
                    // lead.
                    ComposeHelpers.renderNoteCountChart(0x30, composer, sized, values, (kotlin.jvm.functions.Function1) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
