/*
 * Shows one note and an optional thought in an inflated cell. Colors come from the current theme;
 * size, spacing and order come from app settings. Theme colors are applied once in init, so a
 * later theme change reaches only newly built views. Each bind, through setNote or
 * bindNoteAndThought, first reapplies font size and line spacing, then chooses which text fills
 * which view and what is visible.
 */
package com.valdelor.book.pkg.ui.widget.note

import com.evdavex.mojito.entension.setGone
import com.evdavex.mojito.entension.setVisibilityByFlag
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.databinding.CellBasicBookNoteBinding
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import app.util4.getOnSurfaceColor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.color.ColorHelper.onAlpha

class BasicNoteView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), KoinComponent {
    private val binding: CellBasicBookNoteBinding

    private val mAppConfigViewModel by inject<AppConfigViewModel>()

    private val mAppThemeViewModel by inject<ThemeViewModel>()

    /**
     * 当前主题的 onSurface 颜色
     */
    private fun getOnSurfaceColor() =
        mAppThemeViewModel.themeFlow.value.getOnSurfaceColor()

    init {
        // Inflating with this as parent attaches the layout here, and binding must be set before
        // init colors it.
        binding = CellBasicBookNoteBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.cell_basic_book_note, this)
        )
        // The divider uses onSurface at 5% alpha, the secondary text at 55%, and the primary text
        // at full strength.
        binding.divider.setDividerColor(getOnSurfaceColor().onAlpha(0.05f))
        binding.tvThought.setTextColor(getOnSurfaceColor())
        binding.tvNote.setTextColor(getOnSurfaceColor().onAlpha(0.55f))
    }

    fun bindNoteAndThought(note: String, thought: String, isFavorite: Boolean) {
        // Settings are read as .value snapshots, not collected, so a changed style or font takes
        // effect only on the next bind.
        val noteStyle = mAppConfigViewModel.secondarySettingsFlow.value.noteStyle
        val fontSize = mAppConfigViewModel.appSettingsFlow.value.fontSize
        val lineHeight = mAppConfigViewModel.appSettingsFlow.value.fontLineHeight
        setFontSize(fontSize)
        setFontLineHeight(lineHeight)
        if (thought.isNotEmpty()) {
            val isThoughtTop = noteStyle == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
            binding.tvThoughtIcon.setVisibleState(isThoughtTop, isFavorite)
            binding.tvNoteIcon.setVisibleState(!isThoughtTop, false)
            // Example: with TOP_THOUGHT_BOTTOM_NOTE, thought " Nice " and note "Quote" put "Nice"
            // in tvThought and "Quote" in tvNote; other styles swap them.
            val tvNote = if (isThoughtTop) note.trim() else thought.trim()
            val tvThought = if (isThoughtTop) thought.trim() else note.trim()
            binding.tvThought.text = tvThought
            binding.tvNote.text = tvNote
            // The lower group hides when its text trims to empty, e.g. a note of only spaces under
            // a thought.
            binding.groupNote.setVisibilityByFlag(tvNote.isNotEmpty())
        } else {
            /**
             * 手记仅有笔记
             */
            binding.tvThoughtIcon.setVisibleState(false, isFavorite)
            binding.tvThought.text = note.trim()
            binding.groupNote.setGone()
        }
    }

    fun setFontLineHeight(lineHeight: Float) {
        // lineHeight is extra pixels added per line; the multiplier stays 1.0.
        binding.tvThought.setLineSpacing(lineHeight, 1.0f)
        binding.tvThoughtIcon.setLineSpacing(lineHeight, 1.0f)
        binding.tvNoteIcon.setLineSpacing(lineHeight, 1.0f)
        binding.tvNote.setLineSpacing(lineHeight, 1.0f)
    }

    fun setFontSize(
        fontSize: Int
    ) {
        binding.tvThought.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        binding.tvThoughtIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        binding.tvNoteIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        binding.tvNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
    }

    fun setNote(note: Note) {
        bindNoteAndThought(note.note, note.thought, note.isFavorite)
    }
}
