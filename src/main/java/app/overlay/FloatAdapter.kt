package app.overlay

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.blankj.utilcode.util.LogUtils
import logging.AppLogger

/**
 * The listener of a book cover's image request: logs why a cover failed to load.
 */
class FloatAdapter : ImageRequest.Listener {
    // state / extra: the cover as the book stores it, and the image URL it was turned into
    @JvmField
    var state: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(name: Any?, url: Any?, isRound: Boolean) {
        this.state = name
        this.extra = url
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        val cover = state as String?
        val realCover = extra as String?
        val throwable = result.throwable
        // The same message goes to both loggers, and the throwable is logged on its own.
        LogUtils.log(19, "onError[cover]$cover [realCover]$realCover [throwable]$throwable", "loadBookCover")
        val message = "onError[cover]$cover [realCover]$realCover [throwable]$throwable"
        AppLogger.log(message, "loadBookCover")
        AppLogger.logThrowable(throwable)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}

}
