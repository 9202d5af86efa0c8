package util

import android.util.Log

object StackTraceUtils {
    /** The full stack trace of [throwable], causes included, as one text. */
    fun stackTraceOf(throwable: Throwable): String = Log.getStackTraceString(throwable)
}
