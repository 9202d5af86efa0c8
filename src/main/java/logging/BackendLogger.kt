package logging

import app.logging.LogManager
import co.touchlab.kermit.Severity

/**
 * The sync backends' logger: their debug, warn and error lines (the last two with the cause) go
 * through LogManager like the rest of the app's logs.
 */
object BackendLogger {
    fun debug(message: String) = LogManager.instance.debug(message)

    fun warn(message: String, throwable: Throwable? = null) = LogManager.instance.log(Severity.Warn, message, throwable)

    fun error(message: String, throwable: Throwable? = null) = LogManager.instance.log(Severity.Error, message, throwable)
}

val logger: BackendLogger
    get() = BackendLogger
