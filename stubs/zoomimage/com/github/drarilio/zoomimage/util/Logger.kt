// Stand-in for zoomimage's Logger (com.github.drarilio.zoomimage.util): writes the zoom messages at
// or above its level to Android's log under its tag.
package com.github.drarilio.zoomimage.util

import android.util.Log

class Logger(val tag: String = "ZoomImage", var level: Level = Level.Info) {

    enum class Level(val priority: Int) {
        Verbose(Log.VERBOSE), Debug(Log.DEBUG), Info(Log.INFO), Warn(Log.WARN), Error(Log.ERROR), Assert(Log.ASSERT)
    }

    fun log(level: Level, message: String) {
        if (level >= this.level) Log.println(level.priority, tag, message)
    }

    fun log(level: Level, lazyMessage: () -> String) {
        if (level >= this.level) Log.println(level.priority, tag, lazyMessage())
    }
}
