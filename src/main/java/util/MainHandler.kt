package util

import android.os.Handler
import android.os.Looper

/** A handler on the main thread, for work that background callbacks hand back to the UI thread. */
val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
