/*
 * Two-argument composable body whose kind, fixed by the chosen constructor, selects one of four
 * book-info screens: a link-book row, the search top bar, the full book info screen, or a page
 * scaffold titled "book info". The primary and secondary fields hold that screen's inputs, and
 * their types differ per kind, while action is forwarded as a callback. invoke receives the
 * Composer and an Integer of change bits. Kinds 1 and 3 test those bits before drawing and
 * otherwise skip, while kinds 0 and 2 draw on every call.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n_2$a;
import androidx.compose.runtime.q1_2;

import com.valdelor.panda.shared.domain.search.LinkBook;
import com.valdelor.panda.shared.domain.search.SearchBookViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

import scaffold.PageScaffoldKt;

public final class BookInfoContent implements jk.n_2 {
    // Selects which of the merged composables this instance renders.
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final jk.a_2 action;

    /**
     * Kind 0: primary is the link book and secondary is the string shown with it.
     */
    public BookInfoContent(LinkBook linkBook, String str, jk.a_2 function0, int i) {
        this.kind = 0;
        this.primary = linkBook;
        this.secondary = str;
        this.action = function0;
    }

    /**
     * Kind 1 keeps the search query state in secondary, and the search and clear actions read and
     * write it.
     */
    public BookInfoContent(SearchBookViewModel searchBookViewModel, jk.a_2 function0, MutableState mutableState) {
        this.kind = 1;
        this.primary = searchBookViewModel;
        this.action = function0;
        this.secondary = mutableState;
    }

    /**
     * Kind 3 stores the coroutine scope as primary and the view model as secondary, and the
     * default branch of invoke reads them in that order.
     */
    public BookInfoContent(BookInfoViewModel bookInfoViewModel, jk.a_2 function0, kotlinx.coroutines.b0_2 coroutineScope) {
        this.kind = 3;
        this.action = function0;
        this.primary = coroutineScope;
        this.secondary = bookInfoViewModel;
    }

    public BookInfoContent(jk.a_2 function0, SearchBookViewModel searchBookViewModel, BookInfoViewModel bookInfoViewModel, int i) {
        this.kind = 2;
        this.action = function0;
        this.primary = searchBookViewModel;
        this.secondary = bookInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        jk.a_2 function0 = this.action;
        boolean fallback = false;
        Object obj4 = this.secondary;
        Object obj3 = this.primary;
        switch (kind) {
            case 0: {
                LinkBook linkBook = (LinkBook) obj3;
                String str = (String) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BookInfoComposables2.BookLinkItem(linkBook, str, function0, composer, androidx.compose.runtime.u_2.K(1));
                return wj.y_2.a;
            }
            case 1: {
                SearchBookViewModel searchBookViewModel = (SearchBookViewModel) obj3;
                MutableState mutableState = (MutableState) obj4;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Worked bits: a value of 2 makes shouldRun false, while 0, 1 or 3 make it true.
                // The low bit goes to S as flags, and when S returns false, V is called and no bar
                // is drawn.
                boolean shouldRun = (intValue2 & 3) != 2;
                int flags = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.S(flags, shouldRun)) {
                    q1_2 runtimeLocal = androidx.compose.runtime.v_2.a;
                    String value = (String) mutableState.getValue();
                    Object valueUpdater = composerImpl.P();
                    Composer.a.getClass();
                    n_2$a empty = androidx.compose.runtime.n_2.b;
                    // The text updater is built only when P returns the empty marker, and it is
                    // then stored through n0. Any other value from P is used as it stands.
                    if (valueUpdater == empty) {
                        valueUpdater = new TextStateUpdater(mutableState, 0);
                        composerImpl.n0(valueUpdater);
                    }
                    jk.k_2 onValueChange = (jk.k_2) valueUpdater;
                    boolean searchChanged = composerImpl.i(searchBookViewModel);
                    Object searchAction = composerImpl.P();
                    // The search and clear actions are rebuilt when i returns true for the search
                    // view model or when the slot is empty. ReviewItemComposable kind 0 runs a
                    // search with the current query, and kind 1 clears the query.
                    if (searchChanged || searchAction == empty) {
                        searchAction = new ReviewItemComposable(searchBookViewModel, mutableState, 0);
                        composerImpl.n0(searchAction);
                    }
                    jk.a_2 onSearch = (jk.a_2) searchAction;
                    boolean clearChanged = composerImpl.i(searchBookViewModel);
                    Object clearAction = composerImpl.P();
                    if (clearChanged || clearAction == empty) {
                        clearAction = new ReviewItemComposable(searchBookViewModel, mutableState, 1);
                        composerImpl.n0(clearAction);
                    }
                    // The query text is read from the state on each pass, so text typed through
                    // onValueChange appears on the next draw.
                    BookInfoComposables2.SearchTopBar(value, onValueChange, onSearch, (jk.a_2) clearAction, this.action, composerImpl, 48);
                } else {
                    composerImpl.V();
                }
                return wj.y_2.a;
            }
            case 2: {
                SearchBookViewModel searchBookViewModel2 = (SearchBookViewModel) obj3;
                BookInfoViewModel bookInfoViewModel = (BookInfoViewModel) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                BookInfoComposables2.BookInfoScreen(function0, searchBookViewModel2, bookInfoViewModel, composer3, androidx.compose.runtime.u_2.K(1));
                return wj.y_2.a;
            }
            default: {
                kotlinx.coroutines.b0_2 coroutineScope = (kotlinx.coroutines.b0_2) obj3;
                BookInfoViewModel bookInfoViewModel2 = (BookInfoViewModel) obj4;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // This is the same bit test as kind 1: shouldRun is true unless the change bits
                // AND 3 equal 2.
                boolean shouldRun = (intValue4 & 3) != 2 ? true : fallback;
                int flags = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.S(flags, shouldRun)) {
                    q1_2 runtimeLocal = androidx.compose.runtime.v_2.a;
                    jk.a_2 onBack = this.action;
                    // The same action is handed both to the scaffold and to the
                    // BookInfoContentLambda that draws its body, together with the view model and
                    // the coroutine scope.
                    PageScaffoldKt.PageScaffold("书籍信息", onBack, null, n0.d_2.e(27366633, new BookInfoContentLambda(bookInfoViewModel2, onBack, coroutineScope), composerImpl4), composerImpl4, 3078, 4);
                } else {
                    composerImpl4.V();
                }
                return wj.y_2.a;
            }
        }
    }
}
