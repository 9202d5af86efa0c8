// Stand-in for the colour-chooser library's colour stream plumbing (the part the tree's
// ColorObserverDelegate calls and does not hold): the owner lookup, the observer that receives
// the colours, and the coroutine that collects the owner's stream while a view is attached.
package net.jaltavia.color.chooser

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** A view that shows the current colour of its ColorStreamOwner. */
interface ColorObserver {
    fun onColorChanged(color: Int)
}

/** The nearest ancestor of view that owns the colour stream, or null. */
fun findColorChooserParent(view: View): ColorStreamOwner? {
    var parent = view.parent
    while (parent != null) {
        if (parent is ColorStreamOwner) return parent
        parent = parent.parent
    }
    return null
}

/**
 * Collects colorStream until cancelled and hands each colour to the delegate's parent when that
 * parent is a ColorObserver.
 */
class `ColorObserverDelegate$onAttachedToWindow$1`(
    private val colorStream: MutableSharedFlow<Int>,
    private val delegate: ColorObserverDelegate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        colorStream.collect { color ->
            val parent: ViewGroup = delegate.parent
            (parent as? ColorObserver)?.onColorChanged(color)
        }
    }
}
