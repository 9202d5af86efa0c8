/*
 * Runs one of several two-argument callback bodies picked by callSite, casting target, p1 and p2
 * to what each case needs; every case returns Unit. Most cases take p1 as a Composer and draw
 * content through runComposable, either a screen's Content() or a small composable. Cases 24 and
 * 27 first ask the composer whether to run at all, using the changed flags in p2. Cases 17 and 25
 * take p1 as a BindingAdapter and register an item type, layout and bind callback on it, and case
 * 25 also adds a drag handler. Case 21 looks up the reading time for a date and shows it as a
 * toast, and an unknown callSite does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import androidx.compose.ui.materialize
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.node.ComposeUiNode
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
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import common.DateContent
import com.valdelor.book.pkg.extension.showToast
import compose.lowered.runComposable
import kotlinx.datetime.LocalDate

// Call sites 13 and 17 to 28 of BookCheckedCallback, moved here unchanged: no file of the tree constructs them (the tree builds
// BookCheckedCallback only with call site 29, TagRowsLambda's book check callback, which the else branch runs). Out of the build
// (left-out.txt).
class BookCheckedCallbackUnused(val target: Any?, val callSite: Int) : (Any?, Any?) -> Any? {

    /**
     * p2 is read only by cases 24 and 27, as their changed flags; every other case ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callSite) {
            // Forwards p1 to target taken as a one-argument function, and drops that function's
            // result.
            13 -> {
                (target as (Any?) -> Any?).invoke(p1)
                Unit
            }
            17 -> {
                val fragment = target as BookRecordFragment
                val adapter = p1 as BindingAdapter
                // Registers ReadRecord items with the record cell layout, then hands row binding
                // to a ReadRecordCellBinder over the fragment.
                adapter.addType<ReadRecord>(R.layout.cell_book_status_record)
                adapter.onBind(ReadRecordCellBinder(fragment, 0))
                Unit
            }
            18 -> {
                // The date comes from target and the composer from p1.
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
            // Shows a toast of the reading time stored for the date in info.count, read as
            // seconds; a date with no entry counts as 0. Example: 125 seconds gives minutes 2 and
            // remainder 5, so both parts appear, while 60 gives 1 and 0, so only the minute part
            // does.
            21 -> {
                val infoByDate = target as LinkedHashMap<java.time.LocalDate, HeatMapInfo>
                val date = p1 as java.time.LocalDate
                var seconds = 0
                val info = infoByDate[date]
                if (info != null) {
                    seconds = info.count
                }
                val minutes = seconds / 60
                val remainder = seconds % 60
                // The minute part is dropped under one minute and the second part on whole
                // minutes, except that 0 minutes keeps it; at 0 seconds the no-record message is
                // shown instead of both.
                val minuteText = if (minutes > 0) BackendHelpers.concatIntString(minutes, "\u5206") else ""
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
            // When the low two bits of p2 equal 2, shouldExecute is told the parameters did not
            // change and may let the group be skipped with skipToGroupEnd; otherwise the tab's
            // icon is drawn with its title as the content description.
            24 -> {
                val tab = target as MainScreenTab
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) { Icon(painterResource(tab.icon), tab.title) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val fragment = target as ReadingBookConfigFragment
                val adapter = p1 as BindingAdapter
                // The ItemTouchHelper is built on a drag handler over the same fragment and set on
                // the adapter before the bind callback is added.
                adapter.addType<OrderReadingBook>(R.layout.cell_reading_book_position)
                val dragHandler = ReadingBookDragHandler(fragment, 0)
                adapter.itemTouchHelper = androidx.recyclerview.widget.ItemTouchHelper(dragHandler)
                adapter.onBind(ReadingBookConfigCallback(fragment, 1))
                Unit
            }
            26 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { NoteScreen() }
                Unit
            }
            27 -> {
                val tag = target as TagWithNoteInfo
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                // Same skip rule as case 24, based on the low bits of p2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A row holding the note count text.
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val modifier = androidx.compose.ui.Modifier
                    // The row places its children from the start and centres them vertically.
                    val measurePolicy = androidx.compose.foundation.layout.RowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while the composer is inserting; on recomposition
                    // useNode reuses the node already in the tree, and the setters below update
                    // it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are set on the
                    // node before its child Text is emitted, and endNode must close what
                    // startReusableNode opened.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The count text joins tag.count with a fixed suffix.
                    val countText = BackendHelpers.concatIntString(tag.count, " \u6761\u4e66\u7b80")
                    runComposable(composer) {
                        // The text uses the surface content colour at 55% alpha with the medium
                        // body style.
                        Text(countText, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f), style = MaterialTheme.typography.bodyMedium)
                    }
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
            else -> Unit
        }
    }
}
