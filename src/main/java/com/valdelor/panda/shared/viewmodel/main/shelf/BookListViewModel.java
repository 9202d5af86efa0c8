package com.valdelor.panda.shared.viewmodel.main.shelf;

import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.k0_2;
import kotlinx.coroutines.flow.l0_2;
import kotlinx.coroutines.flow.r0_2;
import kotlinx.coroutines.flow.x_2;

import scope.ViewModelScope;

public final class BookListViewModel extends com.valdelor.panda.shared.base.app.BaseBookTagViewModel {
    public final com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository;
    public final r0_2 tagBooksState;
    public final d0 tagWithBooks;

    public BookListViewModel(com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository) {
        this.tagRepository = tagRepository;
        this.tagBooksState = i_2.b(new HashMap());
        d0 stateFlow = getBookRepository().booksFlow;
        r0_2 stateFlow2 = getAppTagViewModel().tagsFlow;
        BookListViewModel$tagWithBooks$1 book2tagWithBookTransform = new BookListViewModel$tagWithBooks$1(null);
        // The sources are handed over in this order: books, tags, then the tag-to-books map. Keep
        // the transform's parameters in the same order.
        g_2[] flowArr = {stateFlow, stateFlow2, this.tagBooksState};

        x_2 book2tagWithBookTransform3 = new x_2(flowArr, book2tagWithBookTransform);
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(this);
        l0_2.a.getClass();
        // tagWithBooks is built only here. refresh launches a task but never rebuilds this flow.
        this.tagWithBooks = i_2.p(book2tagWithBookTransform3, viewModelScope, k0_2.c, EmptyList.INSTANCE);
    }

    public final void refresh() {
        h_2.l(ViewModelKt.getViewModelScope(this), null, null, new BookListViewModel$refresh$1(this, null), 3);
    }
}
