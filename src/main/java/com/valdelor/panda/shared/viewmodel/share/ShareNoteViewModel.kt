/*
 * Backs the note share screen. On construction it restores a NoteShareConfig from the key-value
 * store under the key "k_share_note". initWithNote resets the color choice to the first share
 * color and, when it is given an id, loads the note with its book in a coroutine. Config changes
 * go through updateShareConfig, which writes them back under the same key, so the next instance
 * starts from the last saved config.
 */
package com.valdelor.panda.shared.viewmodel.share

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.share.NoteShareColor
import com.valdelor.panda.shared.domain.share.NoteShareConfig
import com.valdelor.panda.shared.domain.share.SelectedNoteShareColor
import com.valdelor.panda.shared.helper.ContentChecks as Logger
import storage.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShareNoteViewModel (
    private val noteRepository: NoteUseCase,
    private val kvStore: KeyValueStore,
) : BaseViewModel(){

    private val noteIdState: MutableStateFlow<SelectableNoteInfo?> = MutableStateFlow(null)
    val noteIdFlow = noteIdState.asStateFlow()

    val configState: MutableStateFlow<NoteShareConfig> = MutableStateFlow(NoteShareConfig())
    val configFlow = configState.asStateFlow()

    val colorsState: MutableStateFlow<NoteShareColor> = MutableStateFlow(NoteShareColor.shareColors.first())
    val selectedColorsState: MutableStateFlow<List<SelectedNoteShareColor>> = MutableStateFlow(emptyList())
    val colorsFlow = colorsState.asStateFlow()
    val selectedColorsFlow = selectedColorsState.asStateFlow()

    init {
        // 获取Share配置
        val config = kvStore.getString("k_share_note").run {
            // An empty stored string gives the default config without trying to decode it. A
            // decode failure is logged and also falls back to the default, so construction never
            // fails on bad stored data.
            if (isEmpty()) NoteShareConfig() else runCatching { kvStore.json.decodeFromString(NoteShareConfig.serializer(), this) }
                .onFailure { Logger.log("decodeLocalKV[k_share_note] failed: $it") }
                .getOrNull() ?: NoteShareConfig()
        }
        configState.value = config
    }
    fun initWithNote(noteId: String?) {
        // Builds one entry per share color with only index 0 selected, then sets colorsState to
        // that first color. NoteShareColor.shareColors must not be empty, because first() throws
        // on an empty list.
        selectedColorsState.value = NoteShareColor.shareColors.mapIndexed { i, color -> SelectedNoteShareColor(
            color = color,
            selected = i == 0
        ) }
        colorsState.value = selectedColorsState.value.first().color
        // With a null id the color reset still happens, but noteIdState keeps whatever it held
        // before.
        if (noteId != null) {
            viewModelScope.launch {
                loadNoteContent(noteId)
            }
        }
    }

    /** The note with its book, or null when no note has the id. */
    private suspend fun loadNoteContent(noteId: String) {
        noteIdState.value = noteRepository.getNoteWithBook(noteId)
    }

    /** Replaces the share config with [transform] of it and stores the result. */
    fun updateShareConfig(transform: (NoteShareConfig) -> NoteShareConfig) {
        // The transform receives the current config and its result is saved at once, so the stored
        // value always matches configState after this call.
        configState.value = transform(configState.value)
        saveConfig()
    }

    fun saveConfig() {
        kvStore.putString("k_share_note", kvStore.json.encodeToString(NoteShareConfig.serializer(), configState.value))
    }
}
