@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import android.app.RemoteAction
import androidx.compose.ui.materialize
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.a3
import androidx.compose.material3.SheetValue
import androidx.compose.material3.b4
import androidx.compose.material3.d7_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.runtime.`Recomposer$State`
import androidx.compose.ui.node.ComposeUiNode
import changes.ChangeDispatcher
import com.drake.brv.BindingAdapter
import com.elnerel.backend.BackendHelpers
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.book.record.BookRecordFragment
import com.valdelor.book.pkg.ui.book.record.ReadRecordCellBinder
import com.valdelor.book.pkg.ui.calendar.BookCovers
import com.valdelor.book.pkg.ui.calendar.ComposeCalendarActivity
import com.valdelor.book.pkg.ui.common.ChapterEditFragment
import com.valdelor.book.pkg.ui.demo.BookMorandiColorDemoActivity
import com.valdelor.book.pkg.ui.main.MainScreenTab
import com.valdelor.book.pkg.ui.main.home.OrderReadingBook
import com.valdelor.book.pkg.ui.main.home.ReadingBookConfigCallback
import com.valdelor.book.pkg.ui.main.home.ReadingBookConfigFragment
import com.valdelor.book.pkg.ui.main.home.ReadingBookDragHandler
import com.valdelor.book.pkg.ui.main.note.NoteScreen
import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfComposeFragment
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import common.DateContent
import com.valdelor.book.pkg.extension.showToast
import compose.lowered.runComposable
import geometry.PackedOffset
import kotlinx.datetime.LocalDate
import layout.Arrangements
import layout.RowLayout
import menu.LabeledItem
import tasks.ObserverTask
import unit.PackedConstraints
import unit.PackedSize

/**
 * The callSite number picks the branch. Target and arguments are cast to that branch's types, so a
 * mismatched pairing fails with ClassCastException.
 */
class h0_2(val target: Any?, val callSite: Int) : (Any?, Any?) -> Any? {

    // The middle argument is accepted but not used.
    constructor(target: Any?, @Suppress("UNUSED_PARAMETER") ignored: Int, callSite: Int) : this(target, callSite)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callSite) {
            0 -> {
                (target as j0_2).a(p1 as androidx.compose.runtime.Composer?, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val position = p2 as Long
                // The position is returned unchanged when u1_2.a accepts it, otherwise null.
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
            3 -> {
                (target as androidx.compose.foundation.text.g2_2).e((p2 as PackedOffset).packedValue)
                Unit
            }
            4 -> {
                (target as a3).a(p1 as androidx.compose.runtime.Composer?, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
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
                // A null label becomes the text "null" rather than throwing.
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
            9 -> {
                val sheet = target as d7_2
                val sheetSize = p1 as PackedSize
                val fullHeight = PackedConstraints.maxHeight((p2 as PackedConstraints).value).toFloat()
                // Anchors are offsets within maxHeight. With maxHeight 2000 and a sheet 1500 high:
                // Hidden is at 2000, PartiallyExpanded at 1000 and Expanded at 500.
                val anchors = androidx.compose.material3.internal.e0_2()
                anchors.a(SheetValue.Hidden, fullHeight)
                // The low 32 bits of the packed size hold the sheet height.
                if ((sheetSize.packedValue and 0xffffffffL).toInt() > fullHeight / 2 && !sheet.a) {
                    // This anchor exists only for sheets taller than half the space and only while
                    // sheet.a is false. An 800 sheet in 2000 gets no half-way stop.
                    anchors.a(SheetValue.PartiallyExpanded, fullHeight / 2.0f)
                }
                val sheetHeight = (sheetSize.packedValue and 0xffffffffL).toInt()
                // A zero-height sheet gets no Expanded anchor. It cannot pass the half-height test
                // either, so only Hidden remains.
                if (sheetHeight != 0) {
                    // The offset is clamped at 0, so a 2500 sheet in 2000 expands to offset 0
                    // rather than -500.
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
                // targetValue is always a key of anchorMap, because Hidden is always added.
                Pair(draggableAnchors, targetValue)
            }
            10 -> {
                val dispatcher = target as ChangeDispatcher
                // The three type checks are independent. An object matching more than one type is
                // handled by each of them.
                if (p2 is androidx.compose.runtime.l_2) {
                    var pending = dispatcher.pendingCallbacks
                    // pendingCallbacks is created on first use and stored back on the dispatcher,
                    // so later calls reuse it.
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
            11 -> {
                val recomposer = target as androidx.compose.runtime.g2_2
                val changed = p1 as Set<*>
                val continuation = synchronized(recomposer.d) {
                    // Below Idle nothing is queued, null is returned and nothing is resumed.
                    if ((recomposer.w.value as `Recomposer$State`) >= `Recomposer$State`.Idle) {
                        val invalidations = recomposer.i
                        if (changed is androidx.compose.runtime.collection.d_2<*>) {
                            // Walk the backing scatter set group by group, reading only full slots.
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // The final metadata word is never scanned. With a single word,
                            // lastIndex is -1 and the loop does not run.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A word is skipped only when all eight of its bytes have the
                                    // high bit set and the low bit clear. Any byte with the high
                                    // bit clear, which the check below treats as a full slot,
                                    // makes the word get scanned.
                                    if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Every word before lastIndex yields 8 slots and the word
                                        // at lastIndex yields 7. With lastIndex 3, words 0 to 2
                                        // give 8 slots and word 3 gives 7.
                                        val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until groupSize) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Byte j of word i maps to element i * 8 + j, so
                                                // word 2, byte 5 reads elements[21].
                                                val element = elements[(i shl 3) + j]
                                                // h0_2 entries are queued only when m(1) is true.
                                                // Every other element is queued as it is.
                                                if (element is androidx.compose.runtime.snapshots.h0_2) {
                                                    if (element.m(1)) {
                                                        invalidations.d(element)
                                                    }
                                                } else {
                                                    invalidations.d(element)
                                                }
                                            }
                                            // This moves the next slot's byte into the low eight
                                            // bits for the test above.
                                            slot = slot shr 8
                                        }
                                        // Only the word at lastIndex has fewer than 8 slots, so
                                        // this ends the scan after that word.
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
                            for (element in changed) {
                                if (element is androidx.compose.runtime.snapshots.h0_2 && !element.m(1)) {
                                    continue
                                }
                                invalidations.d(element)
                            }
                        }
                        // The value of y(), possibly null, is what gets resumed once the lock is
                        // released.
                        recomposer.y()
                    } else {
                        null
                    }
                }
                // This runs outside the synchronized block, so the continuation never runs while
                // recomposer.d is held.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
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
                                            // The whole set is sent at most once, on the first
                                            // qualifying element. The remaining slots are not
                                            // inspected.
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
                    // A d_2 set never reaches the generic check below, whether it was sent or not.
                    return Unit
                }
                // Other sets follow the same rule: send when any element is not h0_2 or its m(4)
                // is true.
                if (changed.any { it !is androidx.compose.runtime.snapshots.h0_2 || it.m(4) }) {
                    channel.j(changed)
                }
                Unit
            }
            13 -> {
                (target as (Any?) -> Any?).invoke(p1)
                Unit
            }
            14 -> {
                val observer = target as androidx.compose.runtime.snapshots.a0_2
                val changed = p1 as Set<*>
                val pendingChanges = observer.b
                while (true) {
                    val old = pendingChanges.get()
                    // Pending changes grow from null to the set itself, then to a list. S1 is
                    // stored as S1, adding S2 gives [S1, S2], and adding S3 gives [S3, S1, S2].
                    val updated: Any = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> listOf(changed) + old
                        else -> androidx.compose.runtime.v_2.b("Unexpected notification")
                    }
                    // A failed swap is retried directly while the reference still holds old. Once
                    // the reference has moved on, the outer loop rebuilds updated from the new
                    // value.
                    do {
                        if (pendingChanges.compareAndSet(old, updated)) {
                            // The task is posted only when c() is true after a successful swap, so
                            // not every notification schedules an ObserverTask.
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
            16 -> {
                (target as io.ktor.http.a_2).i.a(p1 as String, p2 as List<String>)
                Unit
            }
            17 -> {
                val fragment = target as BookRecordFragment
                val adapter = p1 as BindingAdapter
                adapter.addType<ReadRecord>(R.layout.cell_book_status_record)
                // The cell binder is set after the ReadRecord type is registered on the same
                // adapter.
                adapter.d = ReadRecordCellBinder(fragment, 0)
                Unit
            }
            18 -> {
                DateContent(target as LocalDate, p1 as androidx.compose.runtime.Composer?, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            19 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { BookCovers(target as ArrayList<String>) }
                Unit
            }
            20 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { (target as ComposeCalendarActivity).Content() }
                Unit
            }
            21 -> {
                val infoByDate = target as LinkedHashMap<java.time.LocalDate, HeatMapInfo>
                val date = p1 as java.time.LocalDate
                // A date missing from infoByDate counts as 0 seconds and gets the second message.
                var seconds = 0
                val info = infoByDate[date]
                if (info != null) {
                    seconds = info.count
                }
                // 125 seconds gives 2 minutes and 5 seconds, 120 gives a minutes part only, and 45
                // gives a seconds part only.
                val minutes = seconds / 60
                val remainder = seconds % 60
                val minuteText = if (minutes > 0) BackendHelpers.concatIntString(minutes, "\u5206") else ""
                // The seconds part is kept when minutes is 0, so a total under 60 still shows a
                // number.
                val secondText = if (remainder > 0 || minutes == 0) BackendHelpers.concatIntString(remainder, "\u79d2") else ""
                showToast(
                    if (seconds > 0) "$date \u9605\u8bfb$minuteText$secondText"
                    else "$date \u6682\u65e0\u9605\u8bfb\u8bb0\u5f55"
                )
                Unit
            }
            22 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { (target as ChapterEditFragment).Content() }
                Unit
            }
            23 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { (target as BookMorandiColorDemoActivity).Content() }
                Unit
            }
            24 -> {
                val tab = target as MainScreenTab
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                // When S returns false nothing is emitted and V() is called instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    h3_2.a(coil3.network.j_2.H(tab.icon, 0, composer), tab.title, null, 0L, composer, 8, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val fragment = target as ReadingBookConfigFragment
                val adapter = p1 as BindingAdapter
                adapter.addType<OrderReadingBook>(R.layout.cell_reading_book_position)
                val dragHandler = ReadingBookDragHandler(fragment, 0)
                adapter.h(androidx.recyclerview.widget.i0_2(dragHandler))
                // The drag handler is attached before the callback is set, and both use this
                // fragment.
                adapter.d = ReadingBookConfigCallback(fragment, 1)
                Unit
            }
            26 -> {
                NoteScreen(target as AllNoteViewModel, p1 as androidx.compose.runtime.Composer?, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            27 -> {
                val tag = target as TagWithNoteInfo
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                // When S returns false the row is not built and V() is called instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A row holding the note count text.
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val modifier = androidx.compose.ui.Modifier
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.horizontal, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val countText = BackendHelpers.concatIntString(tag.count, " \u6761\u4e66\u7b80")
                    val textStyle = MaterialTheme.c(composer).k
                    o9_2.b(
                        countText, null, (MaterialTheme.a(composer).q).copy(alpha = 0.55f), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066
                    )
                    // This r(true) follows the g0() call above on the same path, and the else
                    // branch calls neither.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { (target as BookShelfComposeFragment).Content() }
                Unit
            }
            else -> {
                // This branch is reached for every callSite outside 0 to 28, not only 29.
                val viewModel: BaseBookSelectorViewModel = target as BookShelfViewModel
                val book = p1 as SelectableBook
                // p2 is the new selected flag for the book with this id.
                viewModel.setBookChecked(book.book.id, p2 as Boolean)
                Unit
            }
        }
    }
}
