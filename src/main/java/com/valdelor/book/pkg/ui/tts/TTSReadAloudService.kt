/*
 * Speaks the view model's current read data through the Android TextToSpeech engine inside a
 * Hilt-injected read-aloud service. onCreate builds the engine and starts observing curReadData,
 * and onInit marks the engine ready and resumes if the view model reports playing. startPlayback
 * needs readiness and audio focus, flushes the queue, then queues the note text. An engine error
 * calls releaseTts and then initTts, so speech resumes only after the next successful onInit.
 */
package com.valdelor.book.pkg.ui.tts

import android.app.PendingIntent
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.valdelor.book.pkg.extension.showToast
import util.mainHandler

@AndroidEntryPoint(BaseReadAloudService::class)
class TTSReadAloudService : Hilt_TTSReadAloudService(), TextToSpeech.OnInitListener {

    companion object {
        /**
         * Matches text made only of whitespace, control, punctuation, separator or symbol
         * characters, such as " ?!", which is then not sent to the engine.
         */
        private val NON_READABLE_REGEX = Regex("^(\\s|\\p{C}|\\p{P}|\\p{Z}|\\p{S})+$")
    }

    var tts: TextToSpeech? = null

    /**
     * Set to true only in onInit on SUCCESS; startPlayback does nothing while it is false.
     */
    var ttsInitialized = false

    private val utteranceListener = TtsUtteranceListener(this)

    override fun createPendingIntent(action: String): PendingIntent {
        val intent = Intent(this, TTSReadAloudService::class.java)
        intent.action = action
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there.
        val flags = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getService(this, 0, intent, flags)
    }

    override fun stopSpeaking(immediate: Boolean) {
        super.stopSpeaking(immediate)
        // Stopping the engine cuts off the utterance in progress and clears its queue.
        tts?.stop()
    }

    override fun resumePlayback() {
        super.resumePlayback()
        // Resuming re-speaks the whole current text from its start.
        startPlayback()
    }

    /**
     * 释放 TTS 并重置状态（用于重新初始化前或服务销毁时）。
     * 不调用 [stopSelf]。
     */
    @Synchronized
    fun releaseTts() {
        tts?.stop()
        tts?.shutdown()
        tts = null
        ttsInitialized = false
    }

    @Synchronized
    fun initTts() {
        ttsInitialized = false
        tts = if ("".isNullOrBlank()) {
            TextToSpeech(this, this)
        } else {
            TextToSpeech(this, this, "")
        }
    }

    @Synchronized
    fun startPlayback() {
        Log.d("TTSService", "play: ")
        if (!ttsInitialized) {
            Log.d("TTSService", "play: tts没有初始化完成，不播放")
            return
        }
        //尝试获取焦点，如果失败，则不播放
        if (!requestAFocus()) {
            Log.d("TTSService", "play: 没有获取到焦点，不播放")
            return
        }
        // These base-class flags are cleared before speaking so the new run starts unpaused.
        pause = false
        pageChanged = false
        mainHandler.post {
            updateMediaSessionPlaybackStateNow()
        }


        val result = runCatching {
            val engine = tts ?: throw Exception("tts is null")
            // The flush clears any earlier queue. On ERROR the engine is rebuilt and the return
            // leaves startPlayback, so nothing is queued.
            if (engine.speak("", TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) {
                Log.d("TTSService", "play: tts朗读出错")
                releaseTts()
                initTts()
                return
            }
            // The note id is passed as the utterance id for the listener's callbacks.
            val n = viewModel.curReadData.value
            if (n != null) {
                val content = n.readText()
                Log.d("TTSService", "play: 朗读内容：$content")
                if (!content.matches(NON_READABLE_REGEX) &&
                    engine.speak(
                        content,
                        TextToSpeech.QUEUE_ADD,
                        null,
                        n.item.note.id
                    ) == TextToSpeech.ERROR
                ) {
                    Log.d("TTSService", "play: tts朗读出错:$content")
                }
            }
            n
        }
        // Failures, including a null engine, are only logged and are not rethrown.
        result.onFailure {
            Log.e("TTSService", "play: tts朗读出错", it)
        }
    }



    override fun onCreate() {
        super.onCreate()
        initTts()
        // Each new note stops current speech, and only notes marked autoPlay start playback.
        collectWithLifecycle(viewModel.curReadData, Lifecycle.State.STARTED) { note ->
            if (note != null) {
                tts?.stop()
                if (note.autoPlay) {
                    startPlayback()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseTts()

    }

    override fun onInit(status: Int) {
        Log.d("TTSService", "onInit: status = $status")
        if (status == TextToSpeech.SUCCESS) {
            tts?.apply {
                setSpeechRate(1F)
                setOnUtteranceProgressListener(utteranceListener)
                ttsInitialized = true
                if (viewModel.isPlaying.value){
                    startPlayback()
                }
            }
        } else {
            // On failure ttsInitialized stays false, so playback stays blocked until initTts runs
            // again.
            showToast("TTS初始化失败")
        }
    }
}
