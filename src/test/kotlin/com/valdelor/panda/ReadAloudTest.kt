package com.valdelor.panda

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import com.valdelor.book.pkg.ui.tts.MediaButtonReceiver
import com.valdelor.book.pkg.ui.tts.TTSReadActivity
import com.valdelor.book.pkg.ui.tts.TTSReadAloudService
import com.valdelor.panda.shared.domain.note.NoteUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Job 23: two imported notes are read aloud on the read-aloud page (started by an intent, as Android starts it):
 * play reads them through (the engine finishes each at once), previous and next move between them, and a media button's press reaches the service.
 */
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {

    @Test
    fun notesAreSpokenAndTheButtonsMoveBetweenThem() {
        val app = RuntimeEnvironment.getApplication()
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "国境长长的隧道", "开篇")
        NoteSteps.importPastedNote(main, "雪国之书", "夜空下一片白茫茫", "雪夜")
        val notes = GlobalContext.get().get<NoteUseCase>()
        check(BookSteps.waitFor { runBlocking { notes.getAllNotes() }.size == 2 }) { "two notes are stored" }

        val page = Robolectric.buildActivity(TTSReadActivity::class.java, Intent(app, TTSReadActivity::class.java)).setup().get()
        AppHost.idle()
        var service: ServiceController<TTSReadAloudService>? = null
        // The host hands each intent the app sends to its service, creating the service on the first one.
        fun deliver() = generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            service = service?.withIntent(intent)?.startCommand(0, 1) ?: Robolectric.buildService(TTSReadAloudService::class.java, intent).create().startCommand(0, 1)
            AppHost.idle()
        }
        fun spoken() = service?.get()?.tts?.let { shadowOf(it).spokenTextList }.orEmpty().filter { it.isNotEmpty() }

        assertTrue(AppHost.press(page, "iv_play"))
        deliver()
        // The engine reports that it is ready, as Android's TextToSpeech does once it is bound.
        shadowOf(service!!.get().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Robolectric's engine finishes each utterance at once: the page reads on to the last note and stops there.
        check(BookSteps.waitFor(5) { spoken().size >= 2 }) { "spoken: ${spoken()}" }
        val (a, b) = spoken()
        assertTrue("play reads both notes with their book: $a / $b", a != b && listOf(a, b).all { it.startsWith("雪国之书") } &&
            listOf(a, b).any { "国境长长的隧道" in it } && listOf(a, b).any { "夜空下一片白茫茫" in it })
        fun press(button: String) = assertTrue(AppHost.press(page, button)).also { deliver() }
        press("iv_pre")
        press("iv_next")
        // The system hands a headset's play button to the app's media-button receiver.
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, MediaButtonReceiver::class.java)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)))
        AppHost.idle()
        deliver()
        BookSteps.waitFor(5) { spoken().size >= 3 }
        press("iv_pre")
        press("iv_play")
        BookSteps.waitFor(5) { spoken().size >= 5 }
        assertEquals("previous and next move between the notes; the media button plays", listOf(a, b, b, a, b), spoken())
    }
}
