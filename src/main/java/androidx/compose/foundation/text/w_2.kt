package androidx.compose.foundation.text

import actions.IntAction
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r3_2
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.LayoutDirection
import fontmodel.FontResolver
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import textmodel.LayoutStyle
import textmodel.StyledText
import unitmodel.DensityScale

object w_2 {

    /**
     * Caches the core-count check; null means it has not been computed yet.
     */
    @JvmField
    var b: Boolean? = null

    @JvmField
    val a = r3_2(IntAction(21))

    /**
     * Schedules an asynchronous text layout when a layout executor is provided.
     */
    @Composable
    @JvmStatic
    fun a(
        text: StyledText,
        layoutRequest: LayoutStyle,
        density: FontResolver,
        layoutDirection: List<*>,
    ) {
        // Nothing is scheduled when no executor is provided or b rejects the text length.
        val executor = w_2.a.current as Executor?
        if (executor != null && b(text.text.length)) {
            val resolvedLayoutDirection = androidx.compose.ui.platform.j1_2.n.current as LayoutDirection
            val resourceResolver = androidx.compose.ui.platform.j1_2.h.current as DensityScale
            // The layout task is recreated whenever one of its inputs changes.
            val layoutCallable = remember(
                layoutRequest,
                resolvedLayoutDirection,
                layoutDirection,
                text,
                resourceResolver,
                density
            ) {
                u_2(
                    layoutRequest,
                    resolvedLayoutDirection,
                    layoutDirection,
                    text,
                    resourceResolver,
                    density,
                )
            }

            // A rejected task must not throw out of the composable, so the exception is dropped
            // here.
            try {
                // Each run that reaches this branch hands the same remembered task to the executor
                // again.
                executor.execute(layoutCallable as Runnable)
            } catch (ignore: RejectedExecutionException) {
                // A rejected layout task is skipped.
            }
        }
    }

    @JvmStatic
    fun b(textLengthInChars: Int): Boolean {
        // Below API 28 the answer is always false, whatever the length.
        if (Build.VERSION.SDK_INT < 28) {
            return false
        }
        // Only texts of moderate length are laid out asynchronously.
        val isTextSmallEnough = (8 <= textLengthInChars && textLengthInChars < 1000)
        // For example, 8 to 999 characters pass, while a 7- or 1000-character text returns false.
        if (!isTextSmallEnough) {
            return false
        }
        // Whether the device has at least four cores is computed once.
        if (w_2.b == null) {
            w_2.b = Runtime.getRuntime().availableProcessors() >= 4
        }
        return w_2.b!!
    }
}
