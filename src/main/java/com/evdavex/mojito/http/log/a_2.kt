package com.evdavex.mojito.http.log

import android.util.Log

/** The HTTP log printer: one line a call event, under the "Mojito" tag. */
class a_2 {
    fun print(message: String) {
        Log.d("Mojito", message)
    }
}
