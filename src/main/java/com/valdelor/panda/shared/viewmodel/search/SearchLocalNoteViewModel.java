/*
 * Searches local notes by the text held in query. refreshNotes either clears selectedNotes or
 * launches a search coroutine in viewModelScope with the current text. searchState combines
 * selectedNotes, inherited from BaseNoteSelectorViewModel, with query through a transform. As a
 * result it emits again whenever either of them changes.
 */
package com.valdelor.panda.shared.viewmodel.search;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.domain.search.SearchLocalUseCase;
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;

/**
 * 本地笔记搜索 ViewModel。
 */
public final class SearchLocalNoteViewModel extends BaseNoteSelectorViewModel {
    public final SearchLocalUseCase searchUseCase;

    public final MutableStateFlow query;
    public final kotlinx.coroutines.flow.Flow searchState;

    public SearchLocalNoteViewModel(SearchLocalUseCase searchUseCase) {
        this.searchUseCase = searchUseCase;
        // Starts as an empty string, so refreshNotes clears the results until some text is set.
        this.query = StateFlowKt.MutableStateFlow("");
        // selectedNotes comes from the base class and must already exist when this combine is
        // built.
        this.searchState = FlowKt.combine(this.selectedNotes, this.query, new SearchLocalNoteViewModel$searchState$1(null));
    }

    @Override
    public void refreshNotes() {
        // The query is read once and passed into the coroutine, so later edits don't change the
        // text this run searches.
        String q = (String) query.getValue();
        // An empty query skips the search and publishes an empty list instead.
        if (q.length() == 0) {
            MutableStateFlow notes = this.selectedNotes;
            notes.setValue(new ArrayList());
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchLocalNoteViewModel$refreshNotes$1(this, q, null));
    }
}
