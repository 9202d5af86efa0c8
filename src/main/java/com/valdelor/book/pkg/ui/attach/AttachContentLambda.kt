@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.attach

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.material3.h3_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.ui.graphics.painter.Painter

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

import g1.c1_2

import com.valdelor.panda.shared.domain.selector.isSelectable
import util.setHighlightOverlay
import util.updateSelectionTint

import s.e2_2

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
        return when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // Runs the body unless the composer can skip it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = s.h_2.v(androidx.compose.ui.Modifier, 16)
                    // The text style is read from the composer's theme, so it changes with the
                    // theme rather than being fixed here.
                    val style: c1_2 = MaterialTheme.c(composer).k
                    o9_2.b("点击右上角选择标签", modifier, MaterialTheme.a(composer).s, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 1 and 2 render the same removal icon, so a change to one usually needs
                    // the same change to the other.
                    h3_2.b(e0.c_2.a(), "移除", null, MaterialTheme.a(composer).d, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Identical to kind 1.
                    h3_2.b(e0.c_2.a(), "移除", null, MaterialTheme.a(composer).d, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Both arguments go unused once cast, but the casts still fail on arguments of the
                // wrong type.
                p1 as SelectableBook
                p2 as Boolean
                Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // Kinds 4 and 5 draw nothing. When the composer cannot skip, the body is simply
                // empty.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // Same empty body as kind 4.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("书名或作者名字", null,
                            (MaterialTheme.a(composer).q).copy(alpha = 0.55f), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon = e0.c_2.a()
                    // Unlike kind 7's neighbours, this icon gets an explicit size modifier of 20.
                    h3_2.b(icon, "清除", e2_2.l(androidx.compose.ui.Modifier, 20), 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_back, 0, composer), null, null, 0L, composer, 56, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val holder = p1 as com.drake.brv.BindingAdapter.BindingViewHolder
                val payloads = p2 as List<*>
                // Kind 9 only handles cell_book_note rows. Any other view type falls through to
                // the unit result without changes.
                if (holder.itemViewType == R.layout.cell_book_note) {
                    // The binding is kept in holder.viewBinding, so the reflective bind runs only while
                    // nothing usable is cached for that holder.
                    val cached = holder.viewBinding
                    val binding: CellBookNoteBinding?
                    if (cached == null) {
                        binding = try {
                            // If bind throws, the InvocationTargetException is caught and the row
                            // is left untouched. Other reflection failures, such as a missing bind
                            // method, are not caught and reach the caller.
                            val bound = CellBookNoteBinding::class.java.getMethod("bind", View::class.java)
                                    .invoke(null, holder.itemView)
                            (bound as? CellBookNoteBinding).also { holder.viewBinding = it }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else {
                        binding = cached as? CellBookNoteBinding
                    }
                    // Without a binding the row is not updated and the unit result is returned.
                    if (binding == null) {
                        return Unit
                    }
                    // Rows whose model is not a SelectableNote are skipped, because the checked
                    // flag lives on that model.
                    val note = holder.getModelOrNull<Any>() as? SelectableNote ?: return Unit
                    // Only a SelectorState taken from the payloads changes the row. Any other
                    // payload value returns without touching the note or the views.
                    val state = payloads.firstOrNull() as? SelectorState ?: return Unit
                    // This log line is written only once a state has been found, so skipped
                    // payloads are never logged.
                    com.blankj.utilcode.util.LogUtils.d("全选状态 onPayload $payloads")
                    // ALL_SELECTED and ALL_UNSELECTED (or NONE) override each note's own choice.
                    // SELECTING keeps the value already stored. The result is written back to the
                    // model so later binds see it.
                    note.isChecked = when (state) {
                        SelectorState.NONE, SelectorState.ALL_UNSELECTED -> false
                        SelectorState.SELECTING -> note.isChecked
                        SelectorState.ALL_SELECTED -> true
                    }
                    val checkbox: AppCompatImageView = binding.checkbox
                    // The tint depends both on the checked flag and on whether the current state
                    // allows selection.
                    checkbox.updateSelectionTint(note.isChecked, state.isSelectable)
                    val noteView: BasicNoteView = binding.noteView
                    // The overlay follows the same checked flag as the checkbox, so both reflect
                    // one value.
                    noteView.setHighlightOverlay(note.isChecked, 12.0f)
                }
                Unit
            }
            10 -> {
                // Kinds 10, 14, 15 and 16 ignore p2 and pass p1 to the page as its composer.
                BookNotePage(p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            11 -> {
                p1 as Int
                val record = p2 as ReadRecord
                // The Int argument is ignored and the record's id is the result.
                record.id
            }
            12 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_download, 0, composer), null, null, 0L, composer, 56, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_share, 0, composer), null, null, 0L, composer, 56, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                BookReviewPage(p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            15 -> {
                BookStatusPage(p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            16 -> {
                WeekHeader(p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("阅读日历", null, MaterialTheme.a(composer).o, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon = f0.b_2.a()
                    h3_2.b(icon, "返回", null, MaterialTheme.a(composer).o, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter: Painter = coil3.network.j_2.H(R.drawable.ic_more_menu, 0, composer)
                    val filterCompanion = androidx.compose.ui.graphics.i0_2.b
                    // The painter is tinted through a color filter built from the theme color, not
                    // through an icon tint argument.
                    androidx.compose.foundation.j_2.c(painter, null, null, null, null, 0.0f,
                            androidx.compose.ui.graphics.h0_2.a(filterCompanion, MaterialTheme.a(composer).o), composer, 56, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("事件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("显示签名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("保存到相册", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("分享", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon = a8.b_2.D()
                    val tint = MaterialTheme.a(composer).o
                    // This icon is drawn at size 22 with the theme tint, and it has no content
                    // description.
                    h3_2.b(icon, null, e2_2.l(androidx.compose.ui.Modifier, 22), tint, composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("搜索书籍", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 27 and the else branch draw the same close icon.
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_close, 0, composer), "Clear", null, 0L, composer, 56, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o9_2.b("搜索章节", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind not listed above, including negative values and values above 28,
                // lands here, casts its arguments as a composable and draws the close icon.
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    h3_2.a(coil3.network.j_2.H(R.drawable.ic_close, 0, composer), "Clear", null, 0L, composer, 56, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
