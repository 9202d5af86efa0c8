/*
 * Acts as a one-argument callback for the reading-status screen whose index picks one of three
 * jobs: turning a chosen sort option into a review order, binding a list cell, or saving an edited
 * read status. On the bind path, the holder's view type (the layout id registered by
 * BookStatusAdapterSetup) decides which model and binding are read. Status cells are styled from
 * the fragment's surface and background colours and get BookStatusClickListener kinds 0 and 1.
 * Review cells are passed to bindReviewCell with the current theme and a
 * BookStatusMultiClickListener kind 0. Every path ends in the fragment's detailViewModel or in
 * view setup.
 */
package com.valdelor.book.pkg.ui.book.status

import app.helper.bindReviewCell
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookStatusReadBinding
import com.valdelor.book.pkg.databinding.CellBookStatusReviewBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.isWant
import com.valdelor.panda.shared.domain.status.isWantOrNextTime
import com.valdelor.panda.shared.domain.status.toDisplayLabel

// index 0: order option picked; 1: binds a list cell; otherwise updates an edited status
class BookStatusBindingHandler(
    private val fragment: BookStatusFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                val option = param as AppOption
                // Only the two time-order titles act; any other option title leaves the review
                // order unchanged.
                val optionId = option.titleRes
                if (optionId == R.string.order_now_to_past) {
                    fragment.detailViewModel.sortReviews(AppOrder.ORDER_BY_TIME_DESC)
                } else if (optionId == R.string.order_past_to_now) {
                    fragment.detailViewModel.sortReviews(AppOrder.ORDER_BY_TIME_ASC)
                }
            }

            1 -> {
                val holder = param as BindingAdapter.BindingViewHolder
                // The view type equals the layout id given to addType; a holder of any other type
                // is left unbound.
                when (holder.itemViewType) {
                    R.layout.cell_book_status_read -> {
                        val statusItem = holder.getModel<ReadStatus>()

                        // When no binding of this type is attached, the block is skipped and the
                        // cell keeps whatever it showed before.
                        holder.getBindingOrNull<CellBookStatusReadBinding>()?.run {
                            tvEmoji.background = ShapeDrawables.createCornerDrawable(16f, fragment.surfaceColor)
                            tvEmoji.setTextColor(fragment.onSurfaceColor)

                            // A float alpha of 0.05f sets the divider to about 5% opacity, so 0.05
                            // × 255 gives roughly 13 of 255.
                            vDividerVertical.setDividerColor(ColorUtils.setAlphaComponent(fragment.onBackgroundColor, 0.05f))

                            // The badge shows the status number as plain text on a rounded
                            // surface-coloured background.
                            tvEmoji.text = statusItem.number.toString()

                            tvTime.text = TimeHelper.formatDateTime(statusItem.timeline)
                            tvTime.setTextColor(ColorUtils.setAlphaComponent(fragment.onBackgroundColor, 0.55f))

                            clStatusContainer.background =
                                ShapeDrawables.createCornerDrawable(10f, fragment.surfaceColor)
                            tvBookStatus.setTextColor(fragment.onSurfaceColor)
                            divider.setDividerColor(ColorUtils.setAlphaComponent(fragment.onSurfaceColor, 0.05f))
                            tvHope.setTextColor(ColorUtils.setAlphaComponent(fragment.onSurfaceColor, 0.55f))

                            tvBookStatus.setText(statusItem.status.toDisplayLabel())
                            // The divider and the remark line use the same flag, so both are shown
                            // or hidden together, only for want or next-time statuses.
                            divider.setVisibilityByFlag(statusItem.status.isWantOrNextTime())
                            tvHope.setVisibilityByFlag(statusItem.status.isWantOrNextTime())
                            // An empty remark falls back to a prompt, one text for want statuses
                            // and another for the reason case, matching the two input prompts in
                            // BookStatusClickListener.
                            tvHope.text = statusItem.remark.ifEmpty {
                                if (statusItem.status.isWant()) "点击编辑期望" else "点击编辑原因"
                            }
                            // A tap on the cell opens the status editor (kind 0), while a tap on
                            // the remark line opens the remark input (kind 1).
                            root.setOnClickListener(BookStatusClickListener(fragment, statusItem, 0))
                            tvHope.setOnClickListener(BookStatusClickListener(fragment, statusItem, 1))
                        }
                    }

                    R.layout.cell_book_status_review -> {
                        val reviewItem = holder.getModel<Review>()
                        holder.getBindingOrNull<CellBookStatusReviewBinding>()?.run {
                            // The theme is looked up in the global Koin context at each bind, so a
                            // cell reflects the theme value current when it was last bound.
                            bindReviewCell(
                                this,
                                reviewItem,
                                org.koin.core.context.GlobalContext.get().get<com.valdelor.book.pkg.base.ThemeViewModel>().themeFlow.value,
                                BookStatusMultiClickListener(0, fragment, reviewItem)
                            )
                        }
                    }
                }
            }

            else -> {
                // Kind 2 serves as the dismiss listener of BookStatusAddFragment, so the value it
                // receives must be a ReadStatus.
                val status = param as ReadStatus
                fragment.detailViewModel.updateReadStatus(status)
            }
        }
    }
}
