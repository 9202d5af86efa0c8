package com.valdelor.panda.shared.viewmodel.main.shelf;

import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.constraints.f_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.k0_2;
import kotlinx.coroutines.flow.l0_2;
import kotlinx.coroutines.flow.r0_2;

import scope.ViewModelScope;

public final class AuthorBooksViewModel extends com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel {
    public final r0_2 searchQuery;
    public final d0 authorBooks;
    public final d0 authorBooksView;

    /**
     * authorBooks is built once from the books flow. EmptyList is the initial value passed in, and
     * authorBooksView is the same object, not a copy.
     */
    public AuthorBooksViewModel() {
        r0_2 stateOf = i_2.b("");
        this.searchQuery = stateOf;
        d0 stateFlow = getBookRepository().booksFlow;
        f_2 indexed = new f_2(stateFlow, 2);
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(this);
        l0_2.a.getClass();
        this.authorBooks = i_2.p(indexed, viewModelScope, k0_2.c, EmptyList.INSTANCE);
        this.authorBooksView = authorBooks;
    }

    /**
     * The query is stored before the listener task starts, so that task sees the new value. Each
     * call starts another task.
     */
    public final void search(String str) {
        r0_2 mutableStateFlow = this.searchQuery;
        mutableStateFlow.k(null, str);
        h_2.l(ViewModelKt.getViewModelScope(this), null, null, new AuthorBooksViewModel$listenerBooks$1(this, null), 3);
    }
}
