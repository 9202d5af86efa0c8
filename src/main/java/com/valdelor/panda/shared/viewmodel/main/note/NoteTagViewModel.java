package com.valdelor.panda.shared.viewmodel.main.note;

import androidx.lifecycle.ViewModelKt;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;

import java.util.HashMap;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r0_2;

/**
 * The constructor hands an init task to this view model's scope right away, so readers see the
 * defaults below until that task writes new values.
 */
public final class NoteTagViewModel extends BaseBookTagViewModel {
    public final com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository;
    public final com.valdelor.panda.shared.domain.note.NoteUseCase noteRepository;
    public final r0_2 noteTagsState;
    public final r0_2 countState;
    public final r0_2 tagsState;
    public final d0 tags;

    public NoteTagViewModel(com.valdelor.panda.shared.domain.tag.TagUseCase tagRepository, com.valdelor.panda.shared.domain.note.NoteUseCase noteRepository) {
        this.tagRepository = tagRepository;
        this.noteRepository = noteRepository;
        // Defaults are an empty map, a count of 0 and an empty tag list.
        this.noteTagsState = i_2.b(new HashMap());
        this.countState = i_2.b(0);
        this.tagsState = i_2.b(EmptyList.INSTANCE);
        this.tags = new d0(tagsState);
        h_2.l(ViewModelKt.getViewModelScope(this), null, null, new NoteTagViewModel$init$1(this, null), 3);
    }

    /**
     * Every call launches a new refresh task, and nothing here cancels an earlier one.
     */
    public final void refresh() {
        h_2.l(ViewModelKt.getViewModelScope(this), null, null, new NoteTagViewModel$refresh$1(this, null), 3);
    }
}
