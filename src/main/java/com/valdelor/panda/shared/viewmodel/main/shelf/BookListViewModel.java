package com.valdelor.panda.shared.viewmodel.main.shelf;

import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import scope.ViewModelScope;

public final class BookListViewModel extends com.valdelor.panda.shared.base.app.BaseBookTagViewModel {
    public final com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository;
    public final MutableStateFlow tagBooksState;
    public final StateFlow tagWithBooks;

    public BookListViewModel(com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository) {
        this.tagRepository = tagRepository;
        this.tagBooksState = StateFlowKt.MutableStateFlow(new HashMap());
        StateFlow stateFlow = getBookRepository().booksFlow;
        MutableStateFlow stateFlow2 = getAppTagViewModel().tagsFlow;
        BookListViewModel$tagWithBooks$1 book2tagWithBookTransform = new BookListViewModel$tagWithBooks$1(null);
        // The sources are handed over in this order: books, tags, then the tag-to-books map. Keep
        // the transform's parameters in the same order.
        Flow[] flowArr = {stateFlow, stateFlow2, this.tagBooksState};

        Flow book2tagWithBookTransform3 = FlowKt.combine(flowArr[0], flowArr[1], flowArr[2], book2tagWithBookTransform);
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted.Companion.getClass();
        // tagWithBooks is built only here. refresh launches a task but never rebuilds this flow.
        this.tagWithBooks = kotlinx.coroutines.flow.FlowKt.stateIn(book2tagWithBookTransform3, viewModelScope, SharingStarted.Companion.getLazily(), EmptyList.INSTANCE);
    }

    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookListViewModel$refresh$1(this, null));
    }
}
