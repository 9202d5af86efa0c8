package com.valdelor.book.pkg.ui.tts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaButtonReceiver : BroadcastReceiver() {
    /**
     * Hands a pressed media button to the read-aloud service as the action it names.
     */
    override fun onReceive(context: Context, intent: Intent) {
        mediaButtonAction(intent)?.let { BaseReadAloudService.send(context, it) }
    }
}
