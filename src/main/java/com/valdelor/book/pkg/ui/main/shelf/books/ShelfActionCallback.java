/*
 * Zero-argument callback with three behaviours chosen by kind: launch a coroutine over the shelf's
 * current selection, reset two boolean states to false, or flip select-all on the view model.
 * param1 and param2 are cast per kind, so each kind must be paired with the matching types.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.util3.AppUtilsKt;

public final class ShelfActionCallback implements Function0 {
    public final int kind;
    public final Object param1;
    public final Object param2;

    public ShelfActionCallback(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.param1 = obj;
        this.param2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BookShelfViewModel vm = (BookShelfViewModel) this.param1;
                CoroutineScope scope = (CoroutineScope) this.param2;
                // The selection is read when the callback fires, and that list is handed to the
                // launched coroutine, which runs later in the given scope.
                ArrayList books = vm.getSelectedBooks();
                BookShelfListPageKt$BookShelfHeaderList$3$9$4$1$1 bookShelfListPageKt$BookShelfHeaderList$3$9$4$1$1 = new BookShelfListPageKt$BookShelfHeaderList$3$9$4$1$1(vm, books, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, bookShelfListPageKt$BookShelfHeaderList$3$9$4$1$1);
                return Unit.INSTANCE;
            case 1:
                MutableState firstState = (MutableState) this.param1;
                MutableState secondState = (MutableState) this.param2;
                Boolean bool = Boolean.FALSE;
                // The same Boolean.FALSE is written to both states, one after the other.
                firstState.setValue(bool);
                secondState.setValue(bool);
                return Unit.INSTANCE;
            default:
                BookShelfViewModel vm2 = (BookShelfViewModel) this.param1;
                MutableState state = (MutableState) this.param2;
                // Selects everything unless the current SelectorState already counts as all
                // selected, in which case it clears the selection; for example, if all are
                // selected, setAllSelected(false) is called.
                vm2.setAllSelected(!AppUtilsKt.isAllSelected((SelectorState) state.getValue()));
                return Unit.INSTANCE;
        }
    }
}
