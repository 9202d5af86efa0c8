/*
 * Dispatches on a to one of seven zero-argument bodies over Compose internals, reading captures
 * from b, c and d in the same layout as OnClickLambda. Kinds 1, 2, 3, 5 and 6 return what they
 * build, a rectangle or a log string among them; kind 0 updates the node and animation state it
 * captured, and kind 4 runs a composer call inside temporarily swapped state. The secondary
 * constructor is the typed entry point for kind 4, and any a above 6 falls through to Unit.
 */
package androidx.compose.foundation.gestures

import android.graphics.Bitmap
import changes.ChangeBuffer
import checks.Checks
import kotlin.jvm.internal.Ref.IntRef
import units.PackedSizes

// Kinds 0 to 6 of OnClickLambda, moved here unchanged with the constructor that builds kind 4: no file of the tree constructs
// them, and their bodies copy library internals (foundation's bring-into-view and content-in-view nodes, the lazy
// list and pager item providers, the runtime composer's change recording, zoomimage's tile-manager log lines). Dead
// library code, left out of the build (left-out.txt).
class OnClickLambdaLibrary(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Function0<Any?> {

    /**
     * Places composer, changes and reader into b, c and d, the order in which kind 4 casts them,
     * and fixes a at 4.
     */
    constructor(
        composer: androidx.compose.runtime.Composer,
        changes: ChangeBuffer,
        reader: androidx.compose.runtime.t2_2,
        reference: androidx.compose.runtime.i1_2
    ) : this(composer, 4, changes, reader)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (a) {
            0 -> {
                val node = b as j_2
                val animationState = c as a2_2
                val spec = d as c_2
                val queue = node.t
                // Works from the end of the request vector: each pass checks the last request's
                // bounds, stops at the first one whose check fails, and otherwise resumes the
                // request at the vector's last index with Unit before the next pass.
                while (true) {
                    val requests = queue.a
                    var size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (requests.a[size] as f_2).a.invoke()
                    // Null bounds count as passing: the condition is false, so that request is
                    // resumed without the check.
                    if (if (bounds == null) false else !j_2.b1(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val remaining = queue.a
                    (remaining.k(remaining.c - 1) as f_2).b.resumeWith(Result.success(Unit))
                }
                // node.v is cleared only once the focused rectangle from a1 passes the same check;
                // a null from a1 keeps it set.
                if (node.v) {
                    val focused = node.a1()
                    if (focused != null && j_2.b1(node, focused, 0L, 0L, 3)) {
                        node.v = false
                    }
                }
                animationState.e = j_2.Y0(node, spec, 0L)
                return Unit
            }
            1 -> {
                val contentState = b as androidx.compose.runtime.m0_2<*>
                val listState = c as androidx.compose.foundation.lazy.y_2
                val itemScope = d as androidx.compose.foundation.lazy.d_2
                val content = contentState.value as androidx.compose.foundation.lazy.LazyListScope
                val keyIndexMap = androidx.compose.foundation.lazy.layout.p1_2(listState.e.e.value, content)
                return androidx.compose.foundation.lazy.m_2(listState, content, itemScope, keyIndexMap)
            }
            2 -> {
                val pageContent = b as androidx.compose.runtime.MutableState<Any?>
                val pageKey = c as androidx.compose.runtime.MutableState<Any?>
                val pageCount = d as Function0<Any?>
                return androidx.compose.foundation.pager.x_2(
                    pageContent.value as Function2<Any?, Any?, Any?>,
                    pageKey.value as Function1<Any?, Any?>?,
                    (pageCount.invoke() as Number).toInt()
                )
            }
            3 -> {
                val node = b as androidx.compose.foundation.relocation.f_2
                var result: Any? = null
                // A null result from Y0 skips the placement check, and the branch returns null.
                val bounds = androidx.compose.foundation.relocation.f_2.Y0(
                    node,
                    c as androidx.compose.ui.node.e1_2,
                    d as Function0<Any?>
                )
                if (bounds != null) {
                    val container = node.o
                    if (PackedSizes.areEqual(container.x, 0L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset.
                    val offset = container.d1(bounds, container.x, 0L) xor -0x7fffffff80000000L
                    result = bounds.translate(offset)
                }
                return result
            }
            4 -> {
                val composer = b as androidx.compose.runtime.Composer
                val changes = c as ChangeBuffer
                val reader = d as androidx.compose.runtime.t2_2
                val recorder = composer.N
                val savedChanges = recorder.buffer
                // Nested try blocks save the change buffer, the reader, p, w and autoPositioning
                // before replacing them, and each finally restores its own values, innermost
                // first, so the composer and recorder get their earlier state back even when G
                // throws.
                try {
                    recorder.buffer = changes
                    val savedReader = composer.H
                    val savedP = composer.p
                    val savedW = composer.w
                    // p and w are nulled for the call and put back in the middle finally together
                    // with H.
                    composer.p = null
                    composer.w = null
                    try {
                        composer.H = reader
                        val savedPositioning = recorder.autoPositioning
                        try {
                            recorder.autoPositioning = false
                            composer.G(null, null)
                            // The call above is not expected to return normally.
                            throw NullPointerException()
                        } finally {
                            recorder.autoPositioning = savedPositioning
                        }
                    } finally {
                        composer.H = savedReader
                        composer.p = savedP
                        composer.w = savedW
                    }
                } finally {
                    recorder.buffer = savedChanges
                }
            }
            5 -> {
                val caller = b as String
                val freeCount = c as IntRef
                val tileManager = d as com.github.drarilio.zoomimage.subsampling.internal.v_2
                // The log text is built from caller, the freed-tile count and tileManager.b.a(),
                // and is returned as this kind's result rather than Unit.
                return androidx.compose.ui.graphics.vector.e0_2.n("TileManager. cleanTiles:", caller, ". freeCount=")
                    .append(freeCount.element).append(". '").append(tileManager.b.a()).toString()
            }
            6 -> {
                val bitmap = b as Bitmap
                // tile is kept uncast, so any value, null included, is appended through its string
                // form.
                val tile = c
                val tileManager = d as com.github.drarilio.zoomimage.subsampling.internal.v_2
                val builder = StringBuilder("TileManager. loadTile. canceled. bitmap=")
                    .append(bitmap).append(", ").append(tile).append(". '")
                return androidx.compose.ui.graphics.vector.e0_2.l(tileManager.b, builder, '\'')
            }
        }
        // Reached only when a matches no branch; every matched kind returns or throws inside its
        // own branch.
        return Unit
    }
}
