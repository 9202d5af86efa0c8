/*
 * Runs one of several unrelated single-argument callbacks, chosen by the integer kind given at
 * construction, after casting the captured receiver and the argument to the types that branch
 * expects. Some branches mutate a fragment config, a view model or a state holder; others bind
 * RecyclerView cells from a BindingAdapter holder, add a Glance list item, or return a Boolean as
 * a predicate. The two predicate kinds, 5 and 8, return a Boolean and every other branch yields
 * Unit. Kinds 6, 7 and any unlisted number all fall through to the size-recording branch, so the
 * receiver must match that branch too.
 */
package com.valdelor.book.pkg.ui.share.books

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellNoteShareColorBinding
import com.valdelor.book.pkg.databinding.WidgetListBookCellBinding
import com.valdelor.book.pkg.databinding.WidgetNoteBinding
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.account.vip.DebugMenuClickListener
import com.valdelor.book.pkg.ui.book.status.BookStatusMultiClickListener
import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfMultiLambda
import com.valdelor.book.pkg.ui.share.note.NoteShareFragment
import com.valdelor.book.pkg.widget.config.OpenWidgetConfigListener as WidgetConfigClickListener
import com.valdelor.book.pkg.widget.config.WidgetListActivity
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.domain.share.SelectedNoteShareColor
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import noteview.setNoteIcon

import app.paging.SwipeLazyCache

import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables

import com.evdavex.mojito.entension.setGone
import com.evdavex.mojito.entension.setVisibilityByFlag

import widgetcell.bindBookCell

import widgetparser.parseNoteConfig

/**
 * Single-argument lambda shared by several call sites; [kind] selects which body runs
 * and [receiver] is the captured value of that body.
 */
class ShareBooksLambda2(
    val receiver: Any,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The suppression covers the unchecked cast to MutableState<Any?> in the fallback branch; no
     * other cast here is generic.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val fragment = receiver as ShareBooksConfigFragment
            // The argument is an ordinal into ReportImageType.entries, so 1 picks the second
            // declared entry; a number outside the entries' range throws
            // IndexOutOfBoundsException.
            val type = ReportImageType.entries[value as Int]
            // The config is replaced before refreshSettings and onConfirm so both see the new
            // image type; swapping the order would confirm the previous type.
            fragment.mConfig = fragment.mConfig.copy(shareImageType = type)
            fragment.refreshSettings()
            fragment.onConfirm(fragment.mConfig)
            Unit
        }

        1 -> {
            val fragment = receiver as NoteShareFragment
            val holder = value as BindingAdapter.BindingViewHolder
            // A holder with no SelectedNoteShareColor model makes invoke itself return Unit at
            // once, leaving the cell unbound.
            val item = holder.getModelOrNull<SelectedNoteShareColor>() ?: return Unit
            val binding = holder.getBindingOrNull<CellNoteShareColorBinding>()
            if (binding != null) {
                // The selected color gets its border in the full onBackgroundColor, and the others
                // get it passed through setAlphaComponent with 0.15.
                val borderColor = if (item.selected) {
                    fragment.onBackgroundColor
                } else {
                    ColorUtils.setAlphaComponent(fragment.onBackgroundColor, 0.15f)
                }
                // Both drawables and the click listener are rebuilt on every bind, so a recycled
                // cell never keeps the previous item's selection border or color.
                binding.ivSelectedBorder.setImageDrawable(
                    ShapeDrawables.createStrokedDrawableWithDefault(borderColor, 20.0f, fragment.surfaceColor)
                )
                // Color.parseColor throws IllegalArgumentException when backgroundColor is not a
                // color string it accepts.
                binding.ivBackground.background = ShapeDrawables.createCornerDrawable(
                    18.0f,
                    Color.parseColor(item.color.backgroundColor),
                )
                // The listener captures this bind's item, so each click refers to the color
                // currently shown in the cell.
                binding.clContainer.setOnClickListener(BookStatusMultiClickListener(6, fragment, item))
            }
            Unit
        }

        2 -> {
            val viewModel = receiver as ThemeMarketViewModel
            val marketTheme = value as MarketTheme
            viewModel.toggleCollection(marketTheme)
            Unit
        }

        3 -> {
            val activity = receiver as WidgetListActivity
            val holder = value as BindingAdapter.BindingViewHolder
            val item = holder.getModelOrNull<WidgetConfig>() ?: return Unit
            // The book cells take the app's current theme, the one BaseAppActivity paints with.
            val themeColor = org.koin.java.KoinJavaComponent.get<ThemeViewModel>(ThemeViewModel::class.java).themeColorFlow.value
            com.blankj.utilcode.util.LogUtils.d("WidgetListActivity: ${item.widgetId}", "item $item")
            when (item.widgetType) {
                WidgetType.NOTE -> {
                    val binding = holder.getBindingOrNull<WidgetNoteBinding>()
                    if (binding != null) {
                        val noteInfo = item.note
                        if (noteInfo != null) {
                            val thought = noteInfo.note.thought
                            val note = noteInfo.note.note
                            com.blankj.utilcode.util.LogUtils.d("thought: $thought", "note: $note")
                            val isFavorite = noteInfo.note.isFavorite
                            val bookName = noteInfo.book.name
                            // The parsed note style decides which of thought and note becomes the
                            // main text below.
                            val listMode = parseNoteConfig(item).noteStyle
                            com.blankj.utilcode.util.LogUtils.d(
                                "note: $note",
                                "thought: $thought",
                                "bookName: $bookName"
                            )
                            binding.tvThought.setTextColor(ColorHelper.colorOnSurface())
                            binding.tvNote.setTextColor(ColorUtils.setAlphaComponent(ColorHelper.colorOnSurface(), 0.55f))

                            if (thought.isNotEmpty()) {
                                // Trace with TOP_THOUGHT_BOTTOM_NOTE, thought "Great" and note " A
                                // line ": thoughtIsMain is true, so tvThought shows "Great" and
                                // tvNote shows "A line". With any other style the two texts swap
                                // views.
                                val thoughtIsMain = listMode == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
                                binding.tvThoughtIcon.setNoteIcon(thoughtIsMain, isFavorite)
                                binding.tvNoteIcon.setNoteIcon(!thoughtIsMain, false)
                                val upText = (if (thoughtIsMain) note.trim() else thought.trim()).toString()
                                val downText = (if (thoughtIsMain) thought.trim() else note.trim()).toString()
                                binding.tvThought.text = downText
                                binding.tvNote.text = upText
                                // The bottom row and divider show only when the text for tvNote is
                                // non-empty after trimming, so a blank note gives a single-block
                                // card.
                                binding.llContentBottom.setVisibilityByFlag(upText.isNotEmpty())
                                binding.vDivider.setVisibilityByFlag(upText.isNotEmpty())
                            } else {
                                // Without a thought only the note is shown, in tvThought, and the
                                // bottom row and divider are always hidden.
                                binding.tvThoughtIcon.setNoteIcon(false, isFavorite)
                                binding.tvThought.text = note.trim().toString()
                                binding.llContentBottom.setGone()
                                binding.vDivider.setGone()
                            }

                            binding.ivRefresh.setVisibilityByFlag(false)
                            binding.ivMenu.setVisibilityByFlag(false)
                            binding.tvBookName.setTextColor(ColorUtils.setAlphaComponent(ColorHelper.colorOnSurface(), 0.55f))
                            // The book name is wrapped in the title marks 《 and 》.
                            binding.tvBookName.text = "《$bookName》"
                        }

                        // The cast needs the root to already have layout params; reassigning them
                        // after setting the height is what makes the 110dp height take effect.
                        val root = binding.root
                        val layoutParams = root.layoutParams as ViewGroup.LayoutParams
                        layoutParams.height = SizeUtils.dp2px(110f)
                        root.layoutParams = layoutParams
                        // The card look comes from the root background set at the end of this
                        // block, not from ivBg.
                        binding.ivBg.setGone()

                        // Each editable widget type passes its own number to the config listener:
                        // 0 for notes, and 1, 2 and 3 for the three book types below.
                        binding.root.setOnClickListener(WidgetConfigClickListener(item, 0))

                        // These colors are applied outside the null check on the note, so an item
                        // without a note still gets the themed card and text colors.
                        val surfaceColor = activity.surfaceColor
                        val onSurfaceColor = activity.onSurfaceColor

                        binding.ivBg.setImageDrawable(ShapeDrawables.createCornerDrawable(16.0f, surfaceColor))
                        binding.tvThought.setTextColor(onSurfaceColor)
                        binding.tvNote.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
                        binding.tvBookName.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
                        // The divider uses onSurfaceColor at 0.05 alpha, fainter than the 0.55
                        // used for secondary text.
                        binding.vDivider.setBackgroundColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))
                        binding.ivRefresh.imageTintList = ColorStateList.valueOf(onSurfaceColor)
                        binding.root.background =
                            ShapeDrawables.createCornerDrawable(10.0f, activity.surfaceColor)
                    }
                }

                WidgetType.BOOK -> {
                    // A holder whose binding is not a WidgetListBookCellBinding is skipped without
                    // binding or a listener.
                    holder.getBindingOrNull<WidgetListBookCellBinding>()?.apply {
                        bindBookCell(item, themeColor)
                        root.setOnClickListener(WidgetConfigClickListener(item, 1))
                    }
                }

                WidgetType.BOOK_CALENDAR -> {
                    holder.getBindingOrNull<WidgetListBookCellBinding>()?.apply {
                        bindBookCell(item, themeColor)
                        root.setOnClickListener(WidgetConfigClickListener(item, 2))
                    }
                }

                WidgetType.BOOK_BAR -> {
                    holder.getBindingOrNull<WidgetListBookCellBinding>()?.apply {
                        bindBookCell(item, themeColor)
                        root.setOnClickListener(WidgetConfigClickListener(item, 3))
                    }
                }

                // The three glance types bind like book cells but all share
                // DebugMenuClickListener(4) instead of a config listener.
                WidgetType.NOTE_GLANCE -> {
                    holder.getBindingOrNull<WidgetListBookCellBinding>()?.apply {
                        bindBookCell(item, themeColor)
                        root.setOnClickListener(DebugMenuClickListener(4))
                    }
                }

                WidgetType.RECORD_GLANCE -> {
                    holder.getBindingOrNull<WidgetListBookCellBinding>()?.apply {
                        bindBookCell(item, themeColor)
                        root.setOnClickListener(DebugMenuClickListener(4))
                    }
                }

                WidgetType.REVIEW_GLANCE -> {
                    holder.getBindingOrNull<WidgetListBookCellBinding>()?.apply {
                        bindBookCell(item, themeColor)
                        root.setOnClickListener(DebugMenuClickListener(4))
                    }
                }

                else -> {
                }
            }
            Unit
        }

        4 -> {
            val entry = receiver as ReviewWidgetEntry
            val scope = value as androidx.glance.appwidget.lazy.LazyListScope
            // The content lambda is built once with this entry and then called inside the single
            // list item with that item's scope, the current composer and 0.
            val content = BookShelfMultiLambda(entry, 1)
            // Exactly one item is added to the Glance lazy list each time this branch runs.
            scope.item { content(this, androidx.compose.runtime.currentComposer, 0) }
            Unit
        }

        5 -> {
            // Only ids are compared, so two Tag instances with the same id match even when their
            // other fields differ.
            val tag = receiver as Tag
            (value as Tag).id == tag.id
        }

        8 -> {
            val viewModel = receiver as HomeNoteViewModel
            // The result is isNoteSeen for the note's id, so other fields of the selectable note
            // play no part.
            viewModel.isNoteSeen((value as SelectableNoteInfo).note.id)
        }

        else -> {
            val state = receiver as SwipeLazyCache
            val coordinates = value as LayoutCoordinates
            // Each call overwrites sizeState with the latest measured size, so Compose readers of
            // that state see the newest layout size once it changes.
            val size = coordinates.size
            (state.sizeState as MutableState<Any?>).value = size
            Unit
        }

    }
}
