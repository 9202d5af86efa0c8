/*
 * A bar of note actions that forwards each action's click to whichever NoteCmdListener is set. The
 * constructor takes one theme snapshot to color the divider, background and labels, and wires six
 * click handlers. Merge starts disabled. Hosts then toggle the merge action's enabled state and
 * visibility, the remove and to-book visibility, and the collect label's wording.
 */
package com.valdelor.book.pkg.ui.widget.cmd

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.cmd.NoteCmdListener
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.databinding.ViewNoteCmdBinding
import app.ui.color.ShapeDrawables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.evdavex.mojito.entension.setVisibilityByFlag

/**
 * 笔记命令(CMD)视图
 */
@SuppressLint("RestrictedApi")
class NoteCmdView : ConstraintLayout, KoinComponent {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {


        // The theme is read once here, so these colors do not follow later theme changes.
        val theme = appThemeViewModel.themeFlow.value
        val textColor = theme.primaryTextColor
        // Delete is primary text at 55% alpha, dimmer than the full-strength action labels set
        // below.
        val deleteColor = ColorUtils.setAlphaComponent(textColor, 0.55f)
// 分隔条
        binding = ViewNoteCmdBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_note_cmd, this))
        binding.divider.setDividerColor(ColorUtils.setAlphaComponent(textColor, 0.05f))
        // The background uses the theme background color with no corner radius, unlike
        // BookCmdView, which uses surface.
        binding.root.background = ShapeDrawables.createCornerDrawable(0f, theme.background.toInt())
        // Handlers read listener at click time, so a null listener makes clicks do nothing, and a
        // later assignment takes effect immediately.
        binding.tvToTag.setOnClickListener { v -> listener?.onClickToTag(v) }
        binding.tvToBook.setOnClickListener { v -> listener?.onClickToBook(v) }
        binding.tvMergeNotes.setOnClickListener { v ->  listener?.onClickMergeNotes(v) }
        binding.tvToCollect.setOnClickListener { v -> listener?.onClickToCollect(v) }
        binding.tvToRemove.setOnClickListener { v -> listener?.onClickToRemove(v) }
        binding.tvDelete.setOnClickListener { v -> listener?.onClickDelete(v) }

        binding.tvDelete.setTextColor(deleteColor)
        // This merge color is overwritten at once by setMergeNotesEnable(false) below.
        binding.tvMergeNotes.setTextColor(textColor)
        binding.tvToBook.setTextColor(textColor)
        binding.tvToCollect.setTextColor(textColor)
        binding.tvToTag.setTextColor(textColor)
        binding.tvToRemove.setTextColor(textColor)

        // Merge starts disabled and dimmed until the host enables it.
        setMergeNotesEnable(false)
    }

    /**
     * Only the label changes between the unfavorite and favorite wording; the click still goes to
     * onClickToCollect either way.
     */
    fun setAllFavorite(allFavorite: Boolean){
        binding.tvToCollect.text = if(allFavorite) "取消收藏" else "收藏"
    }

    /**
     * The explicit setter below carries a JvmName because Kotlin already generates a JVM
     * setListener for this property.
     */
    var listener: NoteCmdListener? = null

    /** The setter form in which the pages hand over [listener]. */
    @JvmName("listenerOf")
    fun setListener(listener: NoteCmdListener?) {
        this.listener = listener
    }

    private lateinit var binding: ViewNoteCmdBinding
    private val appThemeViewModel by inject<ThemeViewModel>()

    /**
     * 设置合并笔记可用状态
     */
    fun setMergeNotesEnable(enable: Boolean){
        // The theme is read again on every call, using the secondary text color rather than the
        // primary color from construction.
        val textColor = appThemeViewModel.themeFlow.value.secondaryTextColor
        binding.run {
            tvMergeNotes.isEnabled = enable
            // When disabled, the label is drawn at 55% alpha, so it looks inactive as well as
            // ignoring clicks.
            tvMergeNotes.setTextColor(if(enable) textColor else ColorUtils.setAlphaComponent(textColor, 0.55f))
        }
    }

    /**
     * 设置合并笔记可见
     */
    fun setMergeNotesVisible(visible: Boolean){
        binding.tvMergeNotes.setVisibilityByFlag(visible)
    }

    /**
     * 设置移出可见
     */
    fun setRemoveVisible(remove: Boolean){
        binding.tvToRemove.setVisibilityByFlag(remove)
    }

    /**
     * 设置移到书籍可见
     */
    fun setToBookVisible(visible: Boolean){
        binding.tvToBook.setVisibilityByFlag(visible)
    }
}
