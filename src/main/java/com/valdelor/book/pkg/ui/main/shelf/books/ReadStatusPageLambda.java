/*
 * Composable callback that shows BookShelfStatusPage for a fixed read status and
 * AppConfigViewModel. Its first argument is the composer, and its second is ignored.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadStatusPageLambda implements Function2 {
    public final ReadStatus.Status status;
    public final AppConfigViewModel viewModel;

    public ReadStatusPageLambda(ReadStatus.Status status, AppConfigViewModel appConfigViewModel, int i2) {
        this.status = status;
        this.viewModel = appConfigViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constant passed through u_2.K is the same on every call, so only the stored status
        // and view model vary between instances.
        BookShelfStatusPageKt.BookShelfStatusPage(this.status, this.viewModel, (androidx.compose.runtime.o_2) obj, androidx.compose.runtime.u_2.K(7));
        return Unit.INSTANCE;
    }
}
