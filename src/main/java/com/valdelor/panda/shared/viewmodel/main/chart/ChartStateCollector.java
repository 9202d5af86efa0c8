/*
 * Routes each value collected from a chart flow to one ChartViewModel field picked by the id fixed
 * at construction: title, subtitle, or one of three rankings.
 */
package com.valdelor.panda.shared.viewmodel.main.chart;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class ChartStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ChartViewModel viewModel;
    public final int $id;

    public ChartStateCollector(ChartViewModel viewModel, int id) {
        this.$id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast must match the id: ids 0 and 1 expect a String, others a List, else
        // ClassCastException.
        switch (this.$id) {
            case 0:
                this.viewModel.titleText.j((String) value);
                break;
            case 1:
                this.viewModel.subtitleText.j((String) value);
                break;
            case 2:
                this.viewModel.wordCountRanking.j((List) value);
                break;
            case 3:
                this.viewModel.priceRanking.j((List) value);
                break;
            default:
                this.viewModel.readDurationRanking.j((List) value);
                break;
        }
        // Returns Unit at once, so emit never suspends.
        return Unit.INSTANCE;
    }
}
