package com.evdavex.mojito.http.log

import android.util.Log

/** The HTTP log printer: one line a call event, under the "Mojito" tag. */
class LogPrinter {
    fun print(message: String) {
        Log.d("Mojito", message)
    }
}
