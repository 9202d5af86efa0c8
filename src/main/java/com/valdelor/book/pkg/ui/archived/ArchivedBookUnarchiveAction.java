/*
 * Provides two no-argument actions for unarchiving checked books; which constructor ran decides
 * which one. Id 1 returns at once when no book ids are checked. Otherwise it opens a confirm
 * dialog and gives it a new id 0 instance over the same scope and view model as its last callback.
 * Id 0 launches the page refresh through launchArchivedBookPageRefresh.
 */
package com.valdelor.book.pkg.ui.archived;

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel;

import dialog.ConfirmDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ArchivedBookUnarchiveAction implements Function0 {
    // selects which of the merged lambdas this instance runs
    public final int id;
    public final ArchivedBookViewModel viewModel;
    public final CoroutineScope scope;

    /**
     * Only the parameter order tells the two constructors apart: view model first gives id 1,
     * scope first gives id 0.
     */
    public ArchivedBookUnarchiveAction(ArchivedBookViewModel viewModel, CoroutineScope scope) {
        id = 1;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    public ArchivedBookUnarchiveAction(CoroutineScope scope, ArchivedBookViewModel viewModel) {
        id = 0;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ArchivedBookPageRefreshKt.launchArchivedBookPageRefresh(scope, this.viewModel);
                return Unit.INSTANCE;
            }
            default: {
                ArchivedBookViewModel viewModel = this.viewModel;
                Unit result;
                // An empty checked set ends here, so no dialog is shown and no refresh is
                // launched.
                if (viewModel.getCheckedBookIds().isEmpty()) {
                    result = Unit.INSTANCE;
                } else {
                    // The id 0 instance created here runs only when the dialog invokes that final
                    // callback.
                    ConfirmDialogKt.showConfirmDialog("\u63d0\u793a", "\u786e\u8ba4\u8981\u89e3\u9664\u5f52\u6863\u5417\uff1f", "\u53d6\u6d88", "\u89e3\u9664",
                            null, new ArchivedBookUnarchiveAction(scope, viewModel));
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
