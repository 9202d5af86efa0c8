package app.cover

import androidx.constraintlayout.motion.widget.MotionLayout
import app.image.toImageUrl
import util.helper.BuglyHelper
import coil3.network.j_2
import coil3.request.c_2
import coil3.request.g_2
import coil3.request.p_2
import com.valdelor.book.pkg.extension.book.BookColorResult
import e4.f_2

// The fields are shared by unrelated constructor forms; each form fills them with its own kind of value.
class BookCoverListener : g_2 {
    @JvmField val onSuccessCallback: Any?
    @JvmField val label: String
    @JvmField val onCancel: Any?
    @JvmField val onFailed: Any?
    @JvmField var onDone: Any? = null
    @JvmField var onFinish: Any? = null

    /**
     * A null qualifier is written into label as the text null, for example t:'X' - q:'null'.
     */
    constructor(logger: qp.b_2, scope: wp.a_2, clazz: kotlin.reflect.KClass<*>, qualifier: tp.a_2?, options: sp.a_2?) {
        onFailed = logger
        onSuccessCallback = scope
        onFinish = clazz
        onDone = qualifier
        onCancel = options
        label = "t:'" + xp.a_2.a(clazz) + "' - q:'" + qualifier + "'"
    }

    /**
     * onDone and onFinish stay null with this form.
     */
    constructor(motionLayout: MotionLayout) {
        onSuccessCallback = ArrayList<Any?>()
        label = "ViewTransitionController"
        onCancel = ArrayList<Any?>()
        onFailed = motionLayout
    }

    constructor(
        label: String,
        onFailed: (Any?) -> Any?,
        onDone: () -> Any?,
        onSuccessCallback: (Any?) -> Any?,
        onFinish: (Any?) -> Any?,
        onCancel: () -> Any?
    ) {
        this.label = label
        this.onFailed = onFailed
        this.onDone = onDone
        this.onSuccessCallback = onSuccessCallback
        this.onFinish = onFinish
        this.onCancel = onCancel
    }

    /**
     * J and i cast the fields to Function1 and Function0, so they rely on an instance built by the
     * six-argument constructor. The failure is logged and reported first. Then onFailed receives
     * BookColorResult(0), and onDone runs.
     */
    override fun J(result: c_2) {
        val realCover = label.toImageUrl()
        BuglyHelper.log(
            "onError[cover]${label} [realCover]${realCover} [throwable]${result.c}",
            "BookCover"
        )
        BuglyHelper.reportException(result.c)
        (onFailed as (Any?) -> Any?).invoke(BookColorResult(0))
        (onDone as () -> Any?).invoke()
    }

    override fun i(result: p_2) {
        // Analyses a 64x92 bitmap of the loaded cover and reports through the stored callbacks
        f_2(j_2.R(result.a, 64, 92)).b(
            io.ktor.client.plugins.api.c_2(
                onSuccessCallback as (Any?) -> Any?,
                onFinish as (Any?) -> Any?,
                onCancel as () -> Any?,
                2
            )
        )
    }
}
