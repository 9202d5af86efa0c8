/*
 * Runs one of several two-argument callback bodies, picked by callSite, each casting target, p1
 * and p2 to the types that case expects, so a mismatched callSite or argument order fails with
 * ClassCastException. Some cases only forward a Composer with updateChangedFlags(1). Others return
 * a value instead of Unit: a position or null (1), a label (5 to 7), or a Pair of anchors and a
 * target sheet value (9). Cases 11 and 12 take a set of changed objects and walk it the same way
 * when it is a d_2, iterating it plainly otherwise. Case 14 merges change sets into a shared
 * reference by compare-and-set. The class keeps no state beyond target and callSite, and an
 * unknown callSite returns Unit.
 */
package androidx.compose.animation.core

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.`Recomposer$State`
import androidx.compose.foundation.text.a3
import androidx.compose.material3.SheetValue
import androidx.compose.material3.b4
import androidx.compose.material3.d7_2
import changes.ChangeDispatcher
import geometry.PackedOffset
import menu.LabeledItem
import tasks.ObserverTask
import unit.PackedConstraints
import unit.PackedSize

// Call sites 0 to 12 and 14 to 16 of BookCheckedCallback, moved here unchanged: no file of the tree constructs them (5 to 7 only the
// context-menu case moved to h_2.library.kt), and their bodies copy library internals (foundation's text selection
// and context-menu labels, material3's bottom-sheet anchors and item restarts, the runtime's composition change
// dispatch, Recomposer and snapshot observers, navigation-compose's restart, Ktor's header builder). Dead library
// code, left out of the build (left-out.txt).
class BookCheckedCallbackLibrary(val target: Any?, val callSite: Int) : (Any?, Any?) -> Any? {

    /**
     * The result type depends on the case, so each caller must cast it to what its own callSite
     * returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callSite) {
            // Case 0, like cases 2, 4, 8 and 15, takes p1 as a nullable Composer, passes it on
            // with updateChangedFlags(1), ignores p2 and returns Unit.
            0 -> {
                (target as j0_2).a(p1 as androidx.compose.runtime.Composer?, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Returns p2 itself when u1_2.a accepts it for the target, else null; p1 is never read
            // here.
            1 -> {
                val position = p2 as Long
                if (androidx.compose.foundation.text.selection.u1_2.a(
                        target as androidx.compose.foundation.text.selection.r1_2, position
                    )
                ) position else null
            }
            2 -> {
                androidx.compose.foundation.text.f1_2.d(
                    target as androidx.compose.foundation.text.selection.g2_2,
                    p1 as androidx.compose.runtime.Composer?,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                Unit
            }
            // Only the raw packedValue of p2 is passed on; p1 is ignored.
            3 -> {
                (target as androidx.compose.foundation.text.g2_2).e((p2 as PackedOffset).packedValue)
                Unit
            }
            4 -> {
                (target as a3).a(p1 as androidx.compose.runtime.Composer?, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Cases 5 to 7 each read one label between a start and end of a replace group with a
            // fixed key per case, so the two calls must stay paired around the read; each returns
            // the label rather than Unit.
            5 -> {
                val item = target as LabeledItem
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(666084174)
                val label = item.label
                composer.endReplaceGroup()
                label
            }
            6 -> {
                val classification = target as TextClassification
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(950061013)
                val label = (classification.label as CharSequence?).toString()
                composer.endReplaceGroup()
                label
            }
            7 -> {
                val action = target as RemoteAction
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-1376593684)
                val title = action.title.toString()
                composer.endReplaceGroup()
                title
            }
            8 -> {
                (target as b4).a(p1 as androidx.compose.runtime.Composer?, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Example: with a max height of 2000 and a sheet 1500 high, Hidden goes to 2000,
            // PartiallyExpanded to 1000 because 1500 exceeds 1000 and sheet.a is false, and
            // Expanded to 2000 - 1500 = 500; a sheet 2500 high gets Expanded at 0 through the max.
            9 -> {
                val sheet = target as d7_2
                val sheetSize = p1 as PackedSize
                // p1 is the measured sheet size and p2 the constraints, of which only the maximum
                // height is used.
                val fullHeight = PackedConstraints.maxHeight((p2 as PackedConstraints).value).toFloat()
                val anchors = androidx.compose.material3.internal.e0_2()
                anchors.a(SheetValue.Hidden, fullHeight)
                // The low 32 bits of the packed size hold the sheet height.
                if ((sheetSize.packedValue and 0xffffffffL).toInt() > fullHeight / 2 && !sheet.a) {
                    anchors.a(SheetValue.PartiallyExpanded, fullHeight / 2.0f)
                }
                val sheetHeight = (sheetSize.packedValue and 0xffffffffL).toInt()
                // A zero sheet height adds no Expanded anchor; since 0 cannot exceed half of a
                // non-negative height, only Hidden is left in that case.
                if (sheetHeight != 0) {
                    anchors.a(SheetValue.Expanded, Math.max(0.0f, fullHeight - sheetHeight))
                }
                val anchorMap = anchors.a
                val draggableAnchors = androidx.compose.material3.internal.n0_2(anchorMap)
                // Keep the current value if it is still an anchor, otherwise fall back.
                val targetValue = when (sheet.d.h.value as SheetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> when {
                        anchorMap.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        anchorMap.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                    SheetValue.Expanded ->
                        if (anchorMap.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                }
                // The caller gets both the new anchor set and the value the sheet should settle
                // on.
                Pair(draggableAnchors, targetValue)
            }
            // Each type check is a separate if, so a p2 matching several types goes through each
            // matching step in turn; p1 is not read.
            10 -> {
                val dispatcher = target as ChangeDispatcher
                if (p2 is androidx.compose.runtime.l_2) {
                    var pending = dispatcher.pendingCallbacks
                    // The pending set is made on first need and then stored on the dispatcher, so
                    // later calls add to the same set.
                    if (pending == null) {
                        pending = androidx.collection.o1_2.a()
                        dispatcher.pendingCallbacks = pending
                    }
                    pending.k(p2)
                    dispatcher.callbacks.add(p2)
                }
                if (p2 is androidx.compose.runtime.m2_2) {
                    dispatcher.record(p2)
                }
                if (p2 is androidx.compose.runtime.c2_2) {
                    p2.d()
                }
                Unit
            }
            // Changed objects are queued into recomposer.i only while the state read under the
            // lock is at least Idle; below that the set is dropped and nothing is resumed.
            11 -> {
                val recomposer = target as androidx.compose.runtime.g2_2
                val changed = p1 as Set<*>
                // The state check, the queueing and the y() call all run under the lock on
                // recomposer.d, so they see one consistent state.
                val continuation = synchronized(recomposer.d) {
                    if ((recomposer.w.value as `Recomposer$State`) >= `Recomposer$State`.Idle) {
                        val invalidations = recomposer.i
                        if (changed is androidx.compose.runtime.collection.d_2<*>) {
                            // Walk the backing scatter set group by group, reading only full slots.
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Each metadata word covers eight slots, one byte per slot; lastIndex
                            // is the last word visited, and an array of fewer than two words is
                            // not walked at all.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Words that fail this test are skipped whole, without looking
                                    // at their bytes.
                                    if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // groupSize is 8 for every word before lastIndex, since a
                                        // negative i - lastIndex inverts to a non-negative number
                                        // whose top bit is 0; at i == lastIndex, 0 inverts to -1,
                                        // the shift gives 1, and only 7 slots are read.
                                        val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until groupSize) {
                                            // A byte below 128 marks a slot to read; its element
                                            // sits at the word index times 8 plus the byte
                                            // position, so word 2, byte 3 gives element 19.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // BookCheckedCallback entries are queued only when m(1) is true.
                                                // Every other element is queued as it is.
                                                if (element is androidx.compose.runtime.snapshots.h0_2) {
                                                    if (element.m(1)) {
                                                        invalidations.d(element)
                                                    }
                                                } else {
                                                    invalidations.d(element)
                                                }
                                            }
                                            // Shifting right by 8 brings the next slot's byte into
                                            // the low byte for the test above.
                                            slot = slot shr 8
                                        }
                                        // A short group occurs only on the last word, so the walk
                                        // ends there.
                                        if (groupSize != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Any other Set type gets the same filtering by plain iteration.
                            for (element in changed) {
                                if (element is androidx.compose.runtime.snapshots.h0_2 && !element.m(1)) {
                                    continue
                                }
                                invalidations.d(element)
                            }
                        }
                        // y() runs while the lock is still held; its result, if not null, is
                        // resumed only after the lock is released.
                        recomposer.y()
                    } else {
                        null
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
            // Sends the whole changed set through channel.j at most once per call: the first
            // element that is not an h0_2, or an h0_2 whose m(4) is true, triggers the send and
            // returns at once; a set with no such element sends nothing.
            12 -> {
                val channel = target as kotlinx.coroutines.channels.e_2<Set<Any>>
                val changed = p1 as Set<Any>
                if (changed is androidx.compose.runtime.collection.d_2<*>) {
                    // Send as soon as one full slot holds a relevant change.
                    val scatterSet = changed.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until groupSize) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is androidx.compose.runtime.snapshots.h0_2) {
                                            channel.j(changed)
                                            return Unit
                                        }
                                        if (element.m(4)) {
                                            channel.j(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (groupSize != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Reached only when the walk found no element that triggers a send.
                    return Unit
                }
                // Other sets follow the same rule: send when any element is not BookCheckedCallback or its m(4)
                // is true.
                if (changed.any { it !is androidx.compose.runtime.snapshots.h0_2 || it.m(4) }) {
                    channel.j(changed)
                }
                Unit
            }
            // Merges p1 into observer.b without a lock, so concurrent callers may race on the same
            // reference.
            14 -> {
                val observer = target as androidx.compose.runtime.snapshots.a0_2
                val changed = p1 as Set<*>
                val pendingChanges = observer.b
                while (true) {
                    val old = pendingChanges.get()
                    // A null reference becomes the set itself, one earlier set becomes a two-item
                    // list of old then new, and an existing list gets the new set put in front.
                    val updated: Any = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> listOf(changed) + old
                        else -> androidx.compose.runtime.v_2.b("Unexpected notification")
                    }
                    // The inner loop retries the same compare-and-set while the reference still
                    // holds old; if another thread changed it, the outer loop recomputes updated
                    // from the new value.
                    do {
                        if (pendingChanges.compareAndSet(old, updated)) {
                            // Only after a successful swap, and only when observer.c() is true, is
                            // an ObserverTask for this observer handed to observer.a.
                            if (observer.c()) {
                                observer.a.invoke(ObserverTask(observer, 24))
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === old)
                }
            }
            15 -> {
                androidx.navigation.compose.l_2.a(
                    target as androidx.navigation.compose.m_2,
                    p1 as androidx.compose.runtime.Composer?,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                Unit
            }
            // Casts p1 to a name and p2 to a list of strings and passes both to i.a of the target,
            // then returns Unit.
            16 -> {
                (target as io.ktor.http.a_2).i.a(p1 as String, p2 as List<String>)
                Unit
            }
            else -> Unit
        }
    }
}
