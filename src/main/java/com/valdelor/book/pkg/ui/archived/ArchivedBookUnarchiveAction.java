package com.valdelor.book.pkg.ui.archived;

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel;

import dialog.DialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Id 1 is the button action, which asks for confirmation. Id 0 is the confirmed action, which
 * launches the unarchive coroutine.
 */
public final class ArchivedBookUnarchiveAction implements Function0 {
    // selects which of the merged lambdas this instance runs
    public final int id;
    public final ArchivedBookViewModel viewModel;
    public final CoroutineScope scope;

    public ArchivedBookUnarchiveAction(ArchivedBookViewModel viewModel, CoroutineScope scope) {
        id = 1;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    /**
     * This constructor differs from the other only in parameter order, which selects id 0.
     */
    public ArchivedBookUnarchiveAction(CoroutineScope scope, ArchivedBookViewModel viewModel) {
        id = 0;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ArchivedBookPageKt$ArchivedBookPage$6$1$1$1 block = new ArchivedBookPageKt$ArchivedBookPage$6$1$1$1(this.viewModel, null);
                // Mask 3 leaves the context and start mode at their defaults.
                BuildersKt.launch$default(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            default: {
                ArchivedBookViewModel viewModel = this.viewModel;
                Unit result;
                // With nothing selected, no dialog opens and nothing changes.
                if (viewModel.getCheckedBookIds().isEmpty()) {
                    result = Unit.INSTANCE;
                } else {
                    // The confirm button gets a new id 0 instance on the same scope and view
                    // model, so the launch happens only after the user confirms.
                    DialogsKt.showConfirmDialog(null, "\u786e\u8ba4\u8981\u89e3\u9664\u5f52\u6863\u5417\uff1f", null, "\u89e3\u9664",
                            null, new ArchivedBookUnarchiveAction(scope, viewModel), 21);
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
