package com.valdelor.panda.shared.viewmodel.search;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.domain.search.SearchLocalUseCase;
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r0_2;
import kotlinx.coroutines.flow.y_2;
import kotlinx.coroutines.h_2;

/**
 * 本地笔记搜索 ViewModel。
 */
public final class SearchLocalNoteViewModel extends BaseNoteSelectorViewModel {
    public final SearchLocalUseCase searchUseCase;

    public final r0_2 query;
    public final y_2 searchState;

    /**
     * The query starts as an empty string, so refreshNotes clears notes until text is entered.
     */
    public SearchLocalNoteViewModel(SearchLocalUseCase searchUseCase) {
        this.searchUseCase = searchUseCase;
        this.query = i_2.b("");
        this.searchState = new y_2(this.selectedNotes, this.query, new SearchLocalNoteViewModel$searchState$1(null));
    }

    @Override
    public void refreshNotes() {
        // The query must never hold null, since length() is called without a check.
        String q = (String) query.getValue();
        if (q.length() == 0) {
            r0_2 notes = this.selectedNotes;
            // An empty query stores a fresh empty list and skips the search entirely.
            notes.k(null, new ArrayList());
            return;
        }
        // The coroutine receives q as read here, so it does not see later edits to the query.
        h_2.l(ViewModelKt.getViewModelScope(this), null, null, new SearchLocalNoteViewModel$refreshNotes$1(this, q, null), 3);
    }
}
