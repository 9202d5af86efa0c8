/*
 * A bar of book actions that forwards each action's click to whichever BookCmdListener is set. The
 * constructor takes one snapshot of the injected theme, inflates and binds the layout, tints the
 * divider and delete label, and wires six click handlers. After construction, hosts assign the
 * listener and show or hide the remove action.
 */
package com.valdelor.book.pkg.ui.widget.cmd

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.cmd.BookCmdListener
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.databinding.ViewBookCmdTagBinding
import app.ui.color.ShapeDrawables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.evdavex.mojito.entension.setVisibilityByFlag

/**
 * 书籍命令(CMD)视图
 */
@SuppressLint("RestrictedApi")
class BookCmdView : ConstraintLayout, KoinComponent {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {


        // The theme is read once as the flow's current value, so later theme changes do not
        // recolor this view.
        val theme = appThemeViewModel.themeFlow.value
        val textColor = theme.primaryTextColor
        val surfaceColor = theme.surface.toInt()
        val onSurfaceColor = theme.onSurface.toInt()
// 分隔条
        binding = ViewBookCmdTagBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_book_cmd_tag, this))
        // The divider is the primary text color at 5% alpha, so it stays faint on both light and
        // dark surfaces.
        binding.divider.setDividerColor(ColorUtils.setAlphaComponent(textColor, 0.05f))
        binding.root.background = ShapeDrawables.createCornerDrawable(0f, surfaceColor)
        // Each handler reads listener at click time, so a listener set after construction still
        // gets clicks, and while it is null clicks do nothing.
        binding.tvToGroup.setOnClickListener { v -> listener?.onClickMerge(v) }
        binding.tvToTag.setOnClickListener { v -> listener?.onClickTag(v) }
        binding.tvToBookList.setOnClickListener { v -> listener?.onClickToBook(v) }
        binding.tvToStatus.setOnClickListener { v -> listener?.onClickStatus(v) }
        binding.tvToRemove.setOnClickListener { v -> listener?.onClickRemove(v) }
        binding.tvDelete.setOnClickListener { v -> listener?.onClickDelete(v) }

        // The delete label uses onSurface at 55% alpha, roughly 140 of 255, so it reads dimmer
        // than the other actions.
        val deleteColor = ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f)
        binding.tvDelete.setTextColor(deleteColor)
    }

    /**
     * Kotlin already generates a JVM setListener for this property, so the explicit setter below
     * needs its JvmName to avoid a platform declaration clash.
     */
    var listener: BookCmdListener? = null

    /** The setter form in which the pages hand over [listener]. */
    @JvmName("listenerOf")
    fun setListener(listener: BookCmdListener?) {
        this.listener = listener
    }

    /**
     * Assigned in the constructor body, so it is ready before any public method can run.
     */
    private lateinit var binding: ViewBookCmdTagBinding
    /**
     * Resolved lazily through Koin on first access, which happens inside the constructor.
     */
    private val appThemeViewModel by inject<ThemeViewModel>()

    /**
     * 设置移出可见
     */
    fun setRemoveVisible(remove: Boolean){
        binding.tvToRemove.setVisibilityByFlag(remove)
    }
}
