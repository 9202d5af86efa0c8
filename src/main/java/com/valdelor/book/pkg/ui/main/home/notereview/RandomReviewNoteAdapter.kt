/*
 * Binds each SelectableNoteInfo to a review card whose colors, text size and line spacing come
 * from fields set on the adapter before binding. The background mode picks a fill and a text
 * color. Random-color mode paints a three-stop gradient taken from a palette color, or from the
 * book's primary color when there is none. Taps go to scope. Long presses on the note and taps on
 * the thought text pass the note to listener. setNotes replaces the whole list and rebinds.
 */
package com.valdelor.book.pkg.ui.main.home.notereview

import adapter.BaseBindingAdapter
import com.ralnevik.common.base.BaseBindingViewHolder as BindingViewHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import app.ui.color.ColorHelper.adjustColor
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.databinding.CellRandomReviewNoteBinding
import com.valdelor.panda.shared.domain.note.NoteReviewBackground
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import javax.inject.Inject
import com.evdavex.mojito.entension.setVisibilityByFlagInvisible

class RandomReviewNoteAdapter @Inject constructor() :
    BaseBindingAdapter<CellRandomReviewNoteBinding>() {
    /**
     * Passed as the add argument of setLineSpacing, so it is extra spacing in pixels, with a
     * multiplier of 1.
     */
    var lineSpacing: Float = 0f
    /**
     * Called with no arguments when the card container is tapped. Its return value is ignored.
     */
    var scope: (() -> Any?)? = null
    /**
     * Receives the bound SelectableNoteInfo when a note without a thought is long-pressed or the
     * thought text is tapped.
     */
    var listener: ((Any) -> Unit)? = null
    /**
     * A palette that is cycled by position. For example, with 3 colors, position 5 uses index 2.
     */
    var colors: List<Int> = emptyList()
    var textSize = 17
    var background: NoteReviewBackground = NoteReviewBackground.RANDOM_COLOR
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BindingViewHolder<*>).binding as CellRandomReviewNoteBinding) {
            val noteInfo = items[position] as SelectableNoteInfo
            val note = noteInfo.note
            val book = noteInfo.book
            LogUtils.d("onBindViewHolder: ${book.primaryColor} ${ColorUtils.int2RgbString(book.primaryColor)}")

            // With an empty palette the lookup uses index 0, getOrNull returns null, and the elvis
            // operator takes over.
            val bgColor = when (background) {
                NoteReviewBackground.WHITE -> Color.WHITE
                NoteReviewBackground.BLACK -> Color.BLACK
                // Without colors, fall back to the book's own color
                NoteReviewBackground.RANDOM_COLOR -> colors.getOrNull(if (colors.isEmpty()) 0 else position % colors.size)
                    ?.adjustColor(0.35f, 0.4f)
                    ?: book.primaryColor
            }

            val textColor = when (background) {
                NoteReviewBackground.WHITE -> Color.BLACK
                NoteReviewBackground.BLACK -> ColorUtils.setAlphaComponent(Color.WHITE, 0.75f)
                NoteReviewBackground.RANDOM_COLOR -> Color.WHITE
            }

            // The three stops are shades of bgColor, drawn from top to bottom.
            if (background == NoteReviewBackground.RANDOM_COLOR) {
                val myGradient = listOf(
                    bgColor.adjustColor(0.4f, 0.4f),
                    bgColor.adjustColor(0.35f, 0.4f),
                    bgColor.adjustColor(0.3f, 0.35f)
                )
                clContainer.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, myGradient.toIntArray())
            } else {
                clContainer.setBackgroundColor(bgColor)
            }

            tvTopContent.setTextColor(textColor)
            // The thought text and both quote marks use the main text color at 55% alpha.
            tvBottomContent.setTextColor(ColorUtils.setAlphaComponent(textColor, 0.55f))
            tvBottomQuoteStart.imageTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(textColor, 0.55f))
            tvBottomQuoteEnd.imageTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(textColor, 0.55f))

            tvTopContent.setTextSize(Dimension.SP, textSize.toFloat())
            tvBottomContent.setTextSize(Dimension.SP, textSize.toFloat())
            tvTopContent.setLineSpacing(lineSpacing, 1.0f)
            tvBottomContent.setLineSpacing(lineSpacing, 1.0f)
            val thought = note.thought
            val noteContent = note.note
            // When there is a thought, the note goes on top and the thought below. The bottom
            // group is made invisible, not gone, if the trimmed thought is blank.
            if (thought.isNotEmpty()) {
                val t2 = thought.trim()
                val n2 = noteContent.trim()

                tvTopContent.text = n2
                tvBottomContent.text = t2
                groupBottomContent.setVisibilityByFlagInvisible(t2.isNotEmpty())
                // Recycled views may still hold a long-click handler from an earlier binding, so
                // it is cleared here.
                tvTopContent.setOnLongClickListener(null)
            } else {
                // This branch trims only trailing whitespace. The branch above trims both ends.
                tvTopContent.text = noteContent.trimEnd()
                tvTopContent.setOnLongClickListener { listener?.invoke(noteInfo); true }
                groupBottomContent.setVisibilityByFlagInvisible(false)
            }

            // 短按事件
            clContainer.setOnClickListener { scope?.invoke() }

            tvBottomContent.setOnClickListener { listener?.invoke(noteInfo) }
        }
    }

    /** Shows [notes] in place of the current cards. */
    fun setNotes(notes: List<SelectableNoteInfo>) {
        // notifyDataSetChanged rebinds every visible card, so each card picks up the new items.
        items = notes
        notifyDataSetChanged()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): CellRandomReviewNoteBinding {
        return CellRandomReviewNoteBinding.inflate(inflater, parent, false)
    }
}
