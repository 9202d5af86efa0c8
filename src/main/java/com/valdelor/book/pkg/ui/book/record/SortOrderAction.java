/*
 * Exposes a no-argument action that sorts the records in viewModel by time. Kind 0 sorts
 * descending, any other kind sorts ascending, and the action then returns Unit.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.domain.common.AppOrder;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel;

public final class SortOrderAction implements kotlin.jvm.functions.Function0 {
    /**
     * For example, 0 gives ORDER_BY_TIME_DESC, while 1 or -1 both give ORDER_BY_TIME_ASC.
     */
    public final int kind;
    public final BookRecordViewModel viewModel;

    public SortOrderAction(BookRecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.sortRecords(AppOrder.ORDER_BY_TIME_DESC);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                viewModel.sortRecords(AppOrder.ORDER_BY_TIME_ASC);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
