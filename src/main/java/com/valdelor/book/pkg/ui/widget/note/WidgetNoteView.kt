/*
 * Shows one note entry as one or two text blocks. bindNote trims the text and the note, orders
 * them by the NoteStyle, and hides the lower block and the divider when there is nothing left for
 * it. It first sets all four text views to size 14 with 0.4 extra line spacing, so setFontSize or
 * setFontLineHeight only take effect when called after bindNote. setTextColor is separate: it
 * colours the top text, the lower text and the divider, all derived from one base color.
 */
package com.valdelor.book.pkg.ui.widget.note

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.blankj.utilcode.util.k_2
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.WidgetNoteContentBinding
import com.valdelor.panda.shared.domain.settings.NoteStyle

import noteicon.bindIcon
import viewext.setVisible

/**
 * 一段独立的笔记
 */
class WidgetNoteView : RelativeLayout {
    val binding = WidgetNoteContentBinding.bind(inflate(context, R.layout.widget_note_content, this))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun bindNote(
        text: String,
        note: String,
        isDialogMode: Boolean,
        noteStyle: NoteStyle
    ) {
        setFontSize(14)
        setFontLineHeight(0.4f)

        val topDown = noteStyle == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
        // Example: with TOP_THOUGHT_BOTTOM_NOTE, text "a" and note "b" give first "b" and second
        // "a". With any other style, first is "a" and second is "b". With an empty note, first is
        // "a" and second is empty, so only one block shows.
        val firstContent = if (topDown && note.isNotEmpty()) note.trim() else text.trim()
        val secondContent = if (topDown && note.isNotEmpty()) text.trim() else note.trim()

        binding.apply {
            llContentBottom.setVisible(secondContent.isNotEmpty())
            vDivider.setVisible(secondContent.isNotEmpty())
            if (secondContent.isNotEmpty()) {
                // With two blocks, the top icon's first flag is topDown and the bottom icon's is
                // its negation, so exactly one of them is true.
                tvThoughtIcon.bindIcon(topDown, isDialogMode)
                tvThought.text = firstContent
                tvNoteIcon.bindIcon(!topDown, false)
                tvNote.text = secondContent
            } else {
                // A single block gets true as its first icon flag only when it holds the note.
                tvThoughtIcon.bindIcon(topDown && note.isNotEmpty(), isDialogMode)
                tvThought.text = firstContent
            }
        }
    }

    fun setFontLineHeight(fontLineHeight: Float) {
        binding.apply {
            tvThought.setLineSpacing(fontLineHeight, 1f)
            tvThoughtIcon.setLineSpacing(fontLineHeight, 1f)
            tvNoteIcon.setLineSpacing(fontLineHeight, 1f)
            tvNote.setLineSpacing(fontLineHeight, 1f)
        }
    }

    fun setFontSize(fontSize: Int) {
        binding.apply {
            tvThought.textSize = fontSize.toFloat()
            tvThoughtIcon.textSize = fontSize.toFloat()
            tvNoteIcon.textSize = fontSize.toFloat()
            tvNote.textSize = fontSize.toFloat()
        }
    }

    fun setTextColor(noteColor: Int) {
        binding.tvThought.setTextColor(noteColor)

        val lessColor = k_2.c(0.55f, noteColor)
        binding.tvNote.setTextColor(lessColor)

        val dividerColor = k_2.c(0.05f, noteColor)
        binding.vDivider.setBackgroundColor(dividerColor)
    }

    companion object
}
