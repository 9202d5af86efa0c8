/*
 * Implements one of 29 single-argument functions over an untyped argument, with the branch chosen
 * by the selector given at construction. Each branch casts the argument to the type it needs. Some
 * branches return a value derived from it: a colour list, an id, a name, a word list, a new rating
 * bar or a negated number. Others do something and return Unit: bind a chapter row, draw a
 * gradient, prepare an export file or start a screen. An argument of the wrong type throws
 * ClassCastException, except where a branch uses a safe cast.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import android.content.Context
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.R.attr
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import app.util3.isNoTime
import com.elnerel.backend.pastelThemeColors
import com.valdelor.book.pkg.databinding.CellSelectorChapterBinding
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerComposeActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.panda.shared.data.service.WordResult
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel.TimerInfo
import java.lang.reflect.InvocationTargetException
import androidx.core.view.isInvisible
import util.helper.PathHelper
/**
 * The selector stays fixed for the instance's lifetime, and any value outside 0 to 28 falls to the
 * else branch.
 */
class ActionDispatcher(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val count = p1 as Int
                val colors = listOf(
                    androidx.compose.ui.graphics.Color(4283215696L),
                    androidx.compose.ui.graphics.Color(4280391411L),
                    androidx.compose.ui.graphics.Color(4294940672L),
                    androidx.compose.ui.graphics.Color(4294198070L),
                    androidx.compose.ui.graphics.Color(4288423856L),
                    androidx.compose.ui.graphics.Color(4284513675L),
                    androidx.compose.ui.graphics.Color(4286141768L),
                    androidx.compose.ui.graphics.Color(4278228616L)
                )
                // With eight fixed colours, a count of 3 returns the first three and a count of 11
                // returns all eight plus 3 from pastelThemeColors. A count of 0 gives an empty
                // list, and a negative count makes take throw IllegalArgumentException.
                if (count <= colors.size) {
                    colors.take(count)
                } else {
                    colors.plus(pastelThemeColors(count - colors.size))
                }
            }
            1 -> pastelThemeColors(p1 as Int)
            2 -> {
                val holder = p1 as com.drake.brv.BindingAdapter.BindingViewHolder
                // A row whose model is null or not a Chapter returns at once and is left
                // untouched.
                val chapter = holder.getModelOrNull<Any>() as? Chapter ?: return Unit
                val current = holder.viewBinding
                var binding: CellSelectorChapterBinding? = null
                // With no binding cached on the holder, the static bind(View) method is called on
                // the item view by reflection and the result is stored on the holder, so later
                // binds of this row skip the reflection. Only InvocationTargetException is caught;
                // other reflection errors propagate.
                if (current == null) {
                    try {
                        val bound = CellSelectorChapterBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView)
                        binding = bound as? CellSelectorChapterBinding
                        holder.viewBinding = binding
                    } catch (e: InvocationTargetException) {
                        // the binding could not be created; the row is left as it is
                    }
                } else {
                    // A cached binding of another type becomes null here, so the row is not
                    // updated.
                    binding = current as? CellSelectorChapterBinding
                }
                if (binding != null) {
                    // Resource id 0 removes whatever background the card had before the row was
                    // reused.
                    binding.card.setBackgroundResource(0)
                    // INVISIBLE keeps the icon's space, so level-2 titles stay aligned with the
                    // other rows.
                    binding.ivExpand.isInvisible = chapter.level == 2
                    binding.tvContent.text = chapter.title
                }
                Unit
            }
            3 -> {
                // This branch does nothing but check that the argument is an Int.
                p1 as Int
                Unit
            }
            4 -> (p1 as Book).id
            5 -> {
                val scope = p1 as DrawScope
                val colors = listOf(
                    androidx.compose.ui.graphics.Color(4293848814L),
                    androidx.compose.ui.graphics.Color(4292730333L)
                )
                // The brush's default span runs from the top-left corner to the bottom-right, and
                // drawRect fills the whole drawing area.
                scope.drawRect(Brush.linearGradient(colors))
                Unit
            }
            6 -> {
                val scope = p1 as DrawScope
                val colors = listOf(
                    androidx.compose.ui.graphics.Color(4293848814L),
                    androidx.compose.ui.graphics.Color(4292730333L)
                )
                // Same two colours as selector 5, but running top to bottom.
                scope.drawRect(Brush.verticalGradient(colors))
                Unit
            }
            7 -> {
                val path = p1 as String?
                val result = if (!path.isNullOrEmpty()) {
                    PathHelper.getBookExportPath(path)
                } else {
                    PathHelper.getBookExportPath("")
                }
                // The Boolean result of recreating the file is ignored, so the path is returned
                // even if the file could not be created.
                com.blankj.utilcode.util.FileUtils.createFileByDeleteOldFile(com.blankj.utilcode.util.FileUtils.getFileByPath(result))
                result
            }
            8 -> (p1 as WordResult).words
            9 -> (p1 as WordResult).words
            10 -> {
                val context = p1 as Context
                // Built with the default ratingBarStyle attribute; five stars with 0.5 steps allow
                // the values 0, 0.5, up to 5.
                val bar: RatingBar = AppCompatRatingBar(context, null, attr.ratingBarStyle)
                bar.numStars = 5
                bar.stepSize = 0.5f
                bar
            }
            11 -> (p1 as WordResult).words
            12 -> {
                val bookId = p1 as String
                // The clock is read once, so both time arguments of TimerInfo get the same value.
                val now = TimeUtils.currentTimeMillis()
                val info = TimerInfo(bookId, now, now, 0L, "")
                ReadingRecordActivity.launch(bookId, info)
                Unit
            }
            13 -> {
                val item = p1 as ReadingBook
                // A ReadingBook with no book opens nothing.
                val book = item.book ?: return Unit
                // The book's progress type decides between the progress record screen and the
                // timer screen; both are keyed by the ReadingBook's own id.
                if (book.progressType.isNoTime()) {
                    ReadingProgressRecordActivity.launch(item.id)
                } else {
                    ReadingTimerComposeActivity.start(item.id)
                }
                Unit
            }
            14 -> {
                NoteDetailActivity.startByNoteId(p1 as String)
                Unit
            }
            15 -> {
                BookActivity.start((p1 as ReadRecord).bookUid)
                Unit
            }
            16 -> {
                BookActivity.start((p1 as Review).bookUid)
                Unit
            }
            17 -> (p1 as Book).name
            18 -> (p1 as Tag).name
            19 -> (p1 as SelectableNoteInfo).note.id
            20 -> {
                NoteDetailActivity.startByNoteId(p1 as String)
                Unit
            }
            21 -> {
                NoteDetailActivity.startByBookId(p1 as String)
                Unit
            }
            // Negation wraps for Int.MIN_VALUE, which comes back unchanged; for example, 5 gives
            // -5.
            22 -> -(p1 as Int)
            23 -> -(p1 as Int)
            24 -> -(p1 as Int)
            25 -> -(p1 as Int)
            26 -> (p1 as SelectableNoteInfo).note.id
            27 -> {
                NoteDetailActivity.startByNoteId(p1 as String)
                Unit
            }
            28 -> -(p1 as Int)
            else -> -(p1 as Int)
        }
    }
}
