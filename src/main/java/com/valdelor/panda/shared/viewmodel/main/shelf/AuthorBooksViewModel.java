/*
 * Exposes the book repository's books as a lazily started state flow and tracks a search query
 * served by a cancellable listener task. authorBooks is derived from booksFlow through the f_2
 * wrapper and starts as an empty list, and authorBooksView is the same flow under another name.
 * search writes the query first and then swaps in a new listener coroutine.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.constraints.f_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import scope.ViewModelScope;

public final class AuthorBooksViewModel extends com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel {
    public final MutableStateFlow searchQuery;
    public final StateFlow authorBooks;
    public final StateFlow authorBooksView;
    private Job listenerJob;

    public AuthorBooksViewModel() {
        // The query starts as an empty string until search is first called.
        MutableStateFlow stateOf = StateFlowKt.MutableStateFlow("");
        this.searchQuery = stateOf;
        StateFlow stateFlow = getBookRepository().booksFlow;
        f_2 indexed = new f_2(stateFlow, 2);
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted.Companion.getClass();
        // With Lazily, upstream collection starts on the first subscriber and keeps running in
        // viewModelScope until the view model is cleared; readers get an empty list before the
        // first value.
        this.authorBooks = kotlinx.coroutines.flow.FlowKt.stateIn(indexed, viewModelScope, SharingStarted.Companion.getLazily(), EmptyList.INSTANCE);
        this.authorBooksView = authorBooks;
    }

    /**
     * The query is stored before the listener task starts, so that task sees the new value. Each
     * call replaces the previous task.
     */
    public final void search(String str) {
        MutableStateFlow mutableStateFlow = this.searchQuery;
        mutableStateFlow.setValue(str);
        // The field is null before the first search, hence the check before cancelling.
        if (this.listenerJob != null) {
            this.listenerJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // Launched in viewModelScope with default start, so the listener also ends when the view
        // model is cleared.
        this.listenerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthorBooksViewModel$listenerBooks$1(this, null));
    }
}
