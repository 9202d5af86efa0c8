/*
 * Builds, on each invoke, one of three combined flows for a ChartViewModel, chosen by the id given
 * at construction: read status with books, book tags with the book tag state, or note tags with
 * the note tag state.
 */
package com.valdelor.panda.shared.viewmodel.main.chart;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

public final class ChartFlowFactory implements Function0 {
    public final ChartViewModel viewModel;
    public final int $id;

    public ChartFlowFactory(ChartViewModel viewModel, int id) {
        this.$id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick the first two flows; every other id, including negatives, falls to the
        // note tag flow.
        switch (this.$id) {
            case 0: {
                ChartViewModel viewModel = this.viewModel;
                // Each call builds a new combined flow rather than reusing one.
                return FlowKt.combine(
                    viewModel.readStatusState,
                    viewModel.getBookViewModel().booksState,
                    new ChartViewModel$readStatusValues$2$1(viewModel, null)
                );
            }
            case 1: {
                ChartViewModel viewModel2 = this.viewModel;
                return FlowKt.combine(
                    viewModel2.getTagViewModel().bookTags,
                    viewModel2.bookTagState,
                    new ChartViewModel$bookTagInfo$2$1(null)
                );
            }
            default: {
                ChartViewModel viewModel3 = this.viewModel;
                return FlowKt.combine(
                    viewModel3.getTagViewModel().noteTags,
                    viewModel3.noteTagState,
                    new ChartViewModel$noteTagInfo$2$1(null)
                );
            }
        }
    }
}
