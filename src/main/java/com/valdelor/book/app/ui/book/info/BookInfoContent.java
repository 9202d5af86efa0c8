package com.valdelor.book.app.ui.book.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.panda.shared.domain.search.LinkBook;
import com.valdelor.panda.shared.domain.search.SearchBookViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

import scaffold.PageScaffoldKt;

public final class BookInfoContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composables this instance renders.
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The constructor overload, not the int argument, fixes kind. The int is ignored here and in
     * the four-argument overload, and primary and secondary change type with kind.
     */
    public BookInfoContent(LinkBook linkBook, String str, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 0;
        this.primary = linkBook;
        this.secondary = str;
        this.action = function0;
    }

    public BookInfoContent(SearchBookViewModel searchBookViewModel, kotlin.jvm.functions.Function0 function0, MutableState mutableState) {
        this.kind = 1;
        this.primary = searchBookViewModel;
        this.action = function0;
        this.secondary = mutableState;
    }

    public BookInfoContent(BookInfoViewModel bookInfoViewModel, kotlin.jvm.functions.Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.kind = 3;
        this.action = function0;
        this.primary = coroutineScope;
        this.secondary = bookInfoViewModel;
    }

    public BookInfoContent(kotlin.jvm.functions.Function0 function0, SearchBookViewModel searchBookViewModel, BookInfoViewModel bookInfoViewModel, int i) {
        this.kind = 2;
        this.action = function0;
        this.primary = searchBookViewModel;
        this.secondary = bookInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 function0 = this.action;
        boolean fallback = false;
        Object obj4 = this.secondary;
        Object obj3 = this.primary;
        switch (kind) {
            case 0: {
                LinkBook linkBook = (LinkBook) obj3;
                String str = (String) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BookInfoComposables2.BookLinkItem(linkBook, str, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SearchBookViewModel searchBookViewModel = (SearchBookViewModel) obj3;
                MutableState mutableState = (MutableState) obj4;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldRun = (intValue2 & 3) != 2;
                int flags = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    boolean runtimeLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    String value = (String) mutableState.getValue();
                    Object valueUpdater = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The text updater is created once per slot and is not keyed on mutableState.
                    if (valueUpdater == empty) {
                        valueUpdater = new TextStateUpdater(mutableState, 0);
                        composerImpl.updateRememberedValue(valueUpdater);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueUpdater;
                    // Search and clear actions are rebuilt whenever the search view model changes
                    // and are reused otherwise.
                    boolean searchChanged = composerImpl.changedInstance(searchBookViewModel);
                    Object searchAction = composerImpl.rememberedValue();
                    if (searchChanged || searchAction == empty) {
                        searchAction = new ReviewItemComposable(searchBookViewModel, mutableState, 0);
                        composerImpl.updateRememberedValue(searchAction);
                    }
                    kotlin.jvm.functions.Function0 onSearch = (kotlin.jvm.functions.Function0) searchAction;
                    boolean clearChanged = composerImpl.changedInstance(searchBookViewModel);
                    Object clearAction = composerImpl.rememberedValue();
                    if (clearChanged || clearAction == empty) {
                        clearAction = new ReviewItemComposable(searchBookViewModel, mutableState, 1);
                        composerImpl.updateRememberedValue(clearAction);
                    }
                    // Clear resets the field and searches with an empty query, so the bar and the
                    // results stay in step.
                    BookInfoComposables2.SearchTopBar(value, onValueChange, onSearch, (kotlin.jvm.functions.Function0) clearAction, this.action, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SearchBookViewModel searchBookViewModel2 = (SearchBookViewModel) obj3;
                BookInfoViewModel bookInfoViewModel = (BookInfoViewModel) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                BookInfoComposables2.BookInfoScreen(function0, searchBookViewModel2, bookInfoViewModel, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj3;
                BookInfoViewModel bookInfoViewModel2 = (BookInfoViewModel) obj4;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // fallback is always false, so this follows the same skip rule as kind 1.
                boolean shouldRun = (intValue4 & 3) != 2 ? true : fallback;
                int flags = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(shouldRun, flags)) {
                    boolean runtimeLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    kotlin.jvm.functions.Function0 onBack = this.action;
                    // The back action serves both the scaffold and the content lambda, so both
                    // routes leave the same way.
                    PageScaffoldKt.PageScaffold("书籍信息", onBack, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(27366633, true, new BookInfoContentLambda(bookInfoViewModel2, onBack, coroutineScope), composerImpl4, 54), composerImpl4, 3078, 4);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
