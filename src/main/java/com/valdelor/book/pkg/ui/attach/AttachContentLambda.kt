/*
 * Maps an integer kind, fixed at construction, to one of 29 fixed bodies behind a single
 * two-argument function. Most kinds treat the first argument as a Compose Composer and emit a
 * fixed text, icon, image or page through runComposable. Kinds 4 and 5 only run the skip check
 * themselves. Kind 9 is a list-item payload callback that aligns a note's checked flag, checkbox
 * tint and highlight with a selector state, and caches the cell binding on the holder. Kind 11
 * maps a read record to its id, and kind 3 only checks its argument types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.attach

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookNoteBinding
import com.valdelor.book.pkg.ui.book.note.BookNotePage
import com.valdelor.book.pkg.ui.book.status.BookReviewPage
import com.valdelor.book.pkg.ui.book.status.BookStatusPage
import com.valdelor.book.pkg.ui.calendar.WeekHeader
import com.valdelor.book.pkg.ui.widget.note.BasicNoteView
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.platform.book.SelectableBook

import com.valdelor.panda.shared.domain.selector.isSelectable
import util.setHighlightOverlay
import util.updateSelectionTint

import compose.lowered.runComposable

import java.lang.reflect.InvocationTargetException

/**
 * Shared two-argument lambda; [kind] selects which body runs.
 */
class AttachContentLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the kind is stored.
    constructor(marker: Int, kind: Int) : this(kind)

    /**
     * Each kind expects its own argument types, and a mismatched pair fails with a
     * ClassCastException at the cast. Every branch returns Unit except kind 11, which returns
     * a record id.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The kind is never reassigned, so one instance always runs the same branch, and values
        // outside 0 to 28 fall through to else.
        return when (kind) {
            0 -> {
                // Runs the body unless the composer can skip it.
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    val modifier = Modifier.padding(16.dp)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    // Color and style both come from the current MaterialTheme, so the hint text
                    // follows theme changes on recomposition.
                    Text("点击右上角选择标签", modifier, MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                }
                Unit
            }
            // Kinds 1 and 2 draw the same tinted clear icon, but they are separate branches, so
            // changing one leaves the other as it is.
            1 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Icon(Icons.Filled.Clear, "移除", tint = MaterialTheme.colorScheme.onPrimaryContainer)
                }
                Unit
            }
            2 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Icon(Icons.Filled.Clear, "移除", tint = MaterialTheme.colorScheme.onPrimaryContainer)
                }
                Unit
            }
            3 -> {
                // Kind 3 only casts its arguments: anything other than a SelectableBook and a
                // Boolean throws, and otherwise it does nothing and returns Unit.
                p1 as SelectableBook
                p2 as Boolean
                Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // p2 is the Compose changed mask. For example, changed = 2 gives (2 and 3) == 2,
                // so shouldExecute gets false and flag 0, while changed = 3 gives true and flag 1.
                // When shouldExecute returns false the group is skipped, and there is no body to
                // run in either case.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // This is the same skip check as kind 4, with the same empty body.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("书名或作者名字",
                            color = (MaterialTheme.colorScheme.onSurface).copy(alpha = 0.55f))
                }
                Unit
            }
            7 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    val icon = Icons.Filled.Clear
                    // No tint is passed, so the icon uses Icon's default tint, and its size is
                    // fixed at 20 dp.
                    Icon(icon, "清除", Modifier.size(20.dp))
                }
                Unit
            }
            8 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    // A null content description leaves this icon without an accessibility label.
                    Icon(painterResource(R.drawable.ic_back), null)
                }
                Unit
            }
            9 -> {
                val holder = p1 as com.drake.brv.BindingAdapter.BindingViewHolder
                val payloads = p2 as List<*>
                // Payloads arrive from a partial rebind, and any view type other than the note
                // cell returns Unit with nothing changed.
                if (holder.itemViewType == R.layout.cell_book_note) {
                    // The binding is kept in holder.viewBinding, so the reflective bind runs only while
                    // nothing usable is cached for that holder.
                    val cached = holder.viewBinding
                    val binding: CellBookNoteBinding?
                    if (cached == null) {
                        binding = try {
                            // bind is static, hence the null receiver, and only an
                            // InvocationTargetException thrown inside bind is caught, so a missing
                            // method still throws.
                            val bound = CellBookNoteBinding::class.java.getMethod("bind", View::class.java)
                                    .invoke(null, holder.itemView)
                            (bound as? CellBookNoteBinding).also { holder.viewBinding = it }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else {
                        // A cached binding of another type yields null here, and the method then
                        // returns without touching the cell.
                        binding = cached as? CellBookNoteBinding
                    }
                    if (binding == null) {
                        return Unit
                    }
                    // Only a SelectableNote model is updated, and a missing model ends the call
                    // with nothing changed.
                    val note = holder.getModelOrNull<Any>() as? SelectableNote ?: return Unit
                    // Only the first payload is read, and an empty payload list returns early. Any
                    // extra payloads are logged below but otherwise ignored.
                    val state = payloads.firstOrNull() as? SelectorState ?: return Unit
                    com.blankj.utilcode.util.LogUtils.d("全选状态 onPayload $payloads")
                    // NONE and ALL_UNSELECTED clear the flag, ALL_SELECTED sets it, and SELECTING
                    // keeps the note's own choice, so a single pick survives a partial rebind. The
                    // when covers every SelectorState value, so a new value needs a branch here.
                    note.isChecked = when (state) {
                        SelectorState.NONE, SelectorState.ALL_UNSELECTED -> false
                        SelectorState.SELECTING -> note.isChecked
                        SelectorState.ALL_SELECTED -> true
                    }
                    val checkbox: AppCompatImageView = binding.checkbox
                    // The tint and the overlay are both driven by the updated flag, so the
                    // checkbox and the note highlight stay in step, and the overlay always gets
                    // 12.0f.
                    checkbox.updateSelectionTint(note.isChecked, state.isSelectable)
                    val noteView: BasicNoteView = binding.noteView
                    noteView.setHighlightOverlay(note.isChecked, 12.0f)
                }
                Unit
            }
            10 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { BookNotePage() }
                Unit
            }
            11 -> {
                // Kind 11 checks that p1 is an Int but never uses it. The result is the record's
                // id, so a record with id 7 returns 7.
                p1 as Int
                val record = p2 as ReadRecord
                record.id
            }
            12 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Icon(painterResource(R.drawable.ic_download), null)
                }
                Unit
            }
            13 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Icon(painterResource(R.drawable.ic_share), null)
                }
                Unit
            }
            14 -> {
                // Kinds 10, 14, 15 and 16 each host a whole page or header composable that takes
                // no arguments.
                runComposable(p1 as androidx.compose.runtime.Composer) { BookReviewPage() }
                Unit
            }
            15 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { BookStatusPage() }
                Unit
            }
            16 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) { WeekHeader() }
                Unit
            }
            17 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("阅读日历", color = MaterialTheme.colorScheme.onBackground)
                }
                Unit
            }
            18 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    val icon = Icons.Rounded.ArrowBack
                    Icon(icon, "返回", tint = MaterialTheme.colorScheme.onBackground)
                }
                Unit
            }
            19 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    val painter: Painter = painterResource(R.drawable.ic_more_menu)
                    // Image has no tint parameter of its own, so a ColorFilter tints the menu
                    // drawable with onBackground.
                    Image(painter, null, colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground))
                }
                Unit
            }
            20 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("事件")
                }
                Unit
            }
            21 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("图片")
                }
                Unit
            }
            22 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("显示签名")
                }
                Unit
            }
            23 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("保存到相册")
                }
                Unit
            }
            24 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("分享")
                }
                Unit
            }
            25 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    val icon = Icons.Filled.Check
                    val tint = MaterialTheme.colorScheme.onBackground
                    // The modifier and the tint are passed positionally after a null content
                    // description, which gives a 22 dp check icon in onBackground.
                    Icon(icon, null, Modifier.size(22.dp), tint)
                }
                Unit
            }
            26 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("搜索书籍")
                }
                Unit
            }
            27 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    // Kind 27 and the else branch draw the same close icon with the same
                    // description.
                    Icon(painterResource(R.drawable.ic_close), "Clear")
                }
                Unit
            }
            28 -> {
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Text("搜索章节")
                }
                Unit
            }
            else -> {
                // Any kind not listed above, including negative ones, renders this close icon, so
                // an unexpected kind still requires a Composer as p1.
                runComposable(p1 as androidx.compose.runtime.Composer) {
                    Icon(painterResource(R.drawable.ic_close), "Clear")
                }
                Unit
            }
        }
    }
}
