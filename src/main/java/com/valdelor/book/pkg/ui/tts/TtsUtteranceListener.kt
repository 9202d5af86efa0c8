package com.valdelor.book.pkg.ui.tts

import android.speech.tts.UtteranceProgressListener
import android.util.Log
import util.mainHandler

/**
 * 一条书简读完后接着读下一条；读到最后一条时停止。
 *
 * The engine calls back on its own thread, so the next note is picked on the main thread, where
 * the service's collector reads it aloud.
 */
class TtsUtteranceListener(private val service: TTSReadAloudService) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String?) {
        Log.d("TTSService", "onStart: $utteranceId")
    }

    override fun onDone(utteranceId: String?) {
        // The empty flush utterance carries no id and ends no note.
        if (utteranceId == null) return
        mainHandler.post {
            if (service.pause) return@post
            val current = service.viewModel.currentNote.value
            service.viewModel.playNext()
            if (service.viewModel.currentNote.value == current) {
                service.stopSpeaking(false)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        Log.e("TTSService", "onError: $utteranceId")
    }
}
