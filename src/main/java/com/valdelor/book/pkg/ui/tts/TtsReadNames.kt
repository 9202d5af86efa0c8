package com.valdelor.book.pkg.ui.tts

import com.valdelor.book.pkg.domain.tts.TTSReadNote
import kotlinx.coroutines.flow.StateFlow

// The names under which the TTS page and service read the view model and its note.

/** The note being read: [TTSNoteViewModel.currentNote]. */
val TTSNoteViewModel.curReadData: StateFlow<TTSReadNote?> get() = currentNote

/** Whether the notes are being read aloud: [TTSNoteViewModel.playing]. */
val TTSNoteViewModel.isPlaying: StateFlow<Boolean> get() = playing

/** The text spoken for the note: [TTSReadNote.readInfo]. */
fun TTSReadNote.readText(): String = readInfo()

/** The note with its book and chapter: [TTSReadNote.note]. */
val TTSReadNote.item get() = note

/** Read as soon as it becomes current: [TTSReadNote.read], the playing state it was chosen in. */
val TTSReadNote.autoPlay: Boolean get() = read
