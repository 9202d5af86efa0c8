/*
 * View model holding a map state, a count state and a private list state that is exposed read-only
 * as tags. It starts observing from its constructor and reloads on refresh, both through helpers
 * that receive this instance and work on these states.
 */
package com.valdelor.panda.shared.viewmodel.main.note;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;

import java.util.HashMap;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoteTagViewModel extends BaseBookTagViewModel {
    public final com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository;
    public final com.valdelor.panda.shared.domain.note.NoteUseCase noteRepository;
    public final MutableStateFlow noteTagsState;
    public final MutableStateFlow countState;
    public final MutableStateFlow tagsState;
    public final StateFlow tags;

    public NoteTagViewModel(com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository, com.valdelor.panda.shared.domain.note.NoteUseCase noteRepository) {
        this.tagRepository = tagRepository;
        this.noteRepository = noteRepository;
        // The states start as an empty map, zero and an empty list, so readers see defined values
        // before any load finishes.
        this.noteTagsState = StateFlowKt.MutableStateFlow(new HashMap());
        this.countState = StateFlowKt.MutableStateFlow(0);
        this.tagsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.tags = kotlinx.coroutines.flow.FlowKt.asStateFlow(tagsState);
        // Called last, after every field is assigned, because the helper receives this instance
        // and can read or write these states.
        NoteTagViewModelInitKt.launchObserveTags(this);
    }

    /**
     * Delegates to the refresh helper, so it can be called at any time after construction.
     */
    public final void refresh() {
        NoteTagViewModelRefreshKt.launchRefreshTags(this);
    }
}
