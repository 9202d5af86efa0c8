package com.valdelor.book.pkg.ui.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.tts.TTSReadNote
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Singleton
class TTSNoteViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mNoteUseCase: NoteUseCase,
) : BaseViewModel() {

    /**
     * 所有引擎，无其他用途
     */
    val sysEngines: List<TextToSpeech.EngineInfo> by lazy {
        // A throwaway engine instance is built with no init listener only to read the installed
        // engine list, then shut down; being lazy, this happens once, on first access.
        val tTSService = TextToSpeech(context, null)
        tTSService.engines.apply {
            tTSService.shutdown()
        }
    }

    /**
     * Full, unfiltered note list from the use case; the index and the play navigation methods
     * address this list, not displayedNotes.
     */
    private val notes = MutableStateFlow<List<SelectableNoteInfo>>(mutableListOf())
    private val mutableCurrentNote = MutableStateFlow<TTSReadNote?>(null)
    val currentNote: StateFlow<TTSReadNote?> = mutableCurrentNote
    private val mutablePlaying = MutableStateFlow(false)
    val playing: StateFlow<Boolean> = mutablePlaying
    /**
     * Position in notes of the note being read; playNext and playPrevious move it by one, and
     * playAt sets it directly.
     */
    private val mutableIndex = MutableStateFlow(0)
    val index: StateFlow<Int> = mutableIndex

    private val filter = MutableStateFlow(NoteFilter())
    private val mutableDisplayedNotes = MutableStateFlow<List<SelectableNoteInfo>>(mutableListOf())
    val displayedNotes: StateFlow<List<SelectableNoteInfo>> = mutableDisplayedNotes

    private fun filterNotes(
        value: List<SelectableNoteInfo>,
        filter: NoteFilter,
    ): MutableList<SelectableNoteInfo> {
        // A fresh copy, so the sort applied in init never reorders the list held in notes, even on
        // the early returns.
        val currentList = value.toMutableList()
        if (value.isEmpty()) {
            return currentList
        }

        if (filter.books.isEmpty() && filter.tags.isEmpty()) {
            return currentList
        }
        val filterTagIds = filter.tags.map {
            it.id
        }

        val filterBookIds = filter.books.map {
            it.id
        }
        // The book-filtered result survives only when isBookAnd is true and no tag is selected;
        // otherwise it is replaced by the full list or by the tag result.
        var list: List<SelectableNoteInfo> = if (filterBookIds.isEmpty()) {
            currentList
        } else {
            currentList.filter {
                it.book.id in filterBookIds
            }.toMutableList()
        }
        // 未开启书籍 and 筛选时，不按书籍过滤
        if (!filter.isBookAnd) {
            list = currentList
        }

        if (filterTagIds.isNotEmpty()) {
            // 标签筛选基于全部书简，语义是 and 和 or
            // 全交集，要求所有标签都包含
            if (filter.isTagAnd)
                // Tag filtering restarts from the full list. With tags {1,2}, the AND mode keeps a
                // note tagged {1,2,3} and drops one tagged {1}; the OR mode keeps both.
                list = currentList.filter {
                    val tagIds = it.tags.map {
                        it.id
                    }
                    filterTagIds.all {
                        it in tagIds
                    }
                }.toMutableList()
            else
                list = currentList.filter { noteInfo ->
                    noteInfo.tags.any {
                        LogUtils.i("filterNotes ${noteInfo.book.name}$it")
                        it.id in filterTagIds
                    }
                }
        }
        return list.toMutableList()
    }

    fun init() {
        viewModelScope.launch {
            // If the use case returns nothing, notes stays empty and currentNote stays null, so
            // the play methods return early or show the end toast.
            val notes = mNoteUseCase.getAllNotes()
            LogUtils.i("init: " + notes.size)
            if (notes.isNotEmpty()) {
                mutableCurrentNote.value = TTSReadNote(
                    notes.first()
                )
                this@TTSNoteViewModel.notes.value = notes
                mutableDisplayedNotes.value = notes
            }

        }
        // Reading sysEngines here forces the lazy engine lookup on the calling thread.
        sysEngines.forEach {
            Log.d("TTSService", "init: ${it.name} ${it.label} ${it.icon}")
        }

        viewModelScope.launch {
            // Re-filters whenever either the notes or the filter emits, then orders the result by
            // createTime, newest first.
            notes.combine(filter) { value, filter ->
                filterNotes(value, filter).apply {
                    if (size > 1) {
                        sortWith(compareByDescending { it.note.createTime })
                    }
                }

            }.collect {
                mutableDisplayedNotes.value = it
            }
        }
    }


    /** The read-aloud service writes here when it starts or stops reading; the page's play button follows. */
    fun setPlaying(playing: Boolean) {
        mutablePlaying.value = playing
    }

    fun playNext() {
        // There is no wrap-around: at the last note the index stays put and only a toast is shown.
        val index = mutableIndex.value + 1;
        if (index < notes.value.size) {
            this.mutableIndex.value = index
            mutableCurrentNote.value = TTSReadNote(
                notes.value[index],
                mutablePlaying.value
            )
        } else {
            showToast(msg = "没有更多书简了")
        }
    }

    /**
     * The default of -1 keeps the current index and only starts playback. For example, playAt(2)
     * while at 0 moves to 2 and sets playing to true, while asking for the index already current
     * returns without any change.
     */
    fun playAt(index: Int = -1) {
        if (notes.value.isEmpty()) return
        if (index == mutableIndex.value) return
        if (index >= 0) mutableIndex.value = index
        mutablePlaying.value = true
        // A new TTSReadNote is built even for the same note, so collectors of currentNote always
        // receive a new value.
        mutableCurrentNote.value = TTSReadNote(
            notes.value[mutableIndex.value],
            mutablePlaying.value
        )
    }

    fun playPrevious() {
        // This mirrors playNext, stopping at index 0 with a toast.
        val index = mutableIndex.value - 1;
        if (index >= 0) {
            this.mutableIndex.value = index
            mutableCurrentNote.value = TTSReadNote(
                notes.value[index],
                mutablePlaying.value
            )
        } else {
            showToast(msg = "没有更多书简了")
        }
    }

}
