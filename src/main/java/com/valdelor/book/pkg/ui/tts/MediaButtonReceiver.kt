package com.valdelor.book.pkg.ui.tts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaButtonReceiver : BroadcastReceiver() {
    /**
     * Does nothing, so media button broadcasts delivered here are dropped.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // 不处理媒体按键事件
    }
}
