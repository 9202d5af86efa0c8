package com.valdelor.book.pkg.ui.tts

import android.content.Intent
import android.view.KeyEvent
import androidx.core.content.IntentCompat

/**
 * The read-aloud service's action for the media button that [intent] carries, on its press: play,
 * pause, next, previous and stop, as the service's media session offers them; null for any other.
 */
internal fun mediaButtonAction(intent: Intent): String? {
    if (intent.action != Intent.ACTION_MEDIA_BUTTON) return null
    val event = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_KEY_EVENT, KeyEvent::class.java) ?: return null
    if (event.action != KeyEvent.ACTION_DOWN) return null
    return when (event.keyCode) {
        KeyEvent.KEYCODE_MEDIA_PLAY -> BaseReadAloudService.ACTION_PLAY
        KeyEvent.KEYCODE_MEDIA_PAUSE -> BaseReadAloudService.ACTION_PAUSE
        KeyEvent.KEYCODE_MEDIA_NEXT -> BaseReadAloudService.ACTION_NEXT
        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> BaseReadAloudService.ACTION_PREVIOUS
        KeyEvent.KEYCODE_MEDIA_STOP -> BaseReadAloudService.ACTION_STOP
        else -> null
    }
}
