package app.helper

import android.view.View
import app.ui.color.ShapeDrawables
import app.util4.getOnBackgroundColor
import app.util4.getOnSurfaceColor
import app.util4.getSurfaceColor
import com.blankj.utilcode.util.ColorUtils
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.valdelor.book.pkg.databinding.CellBookStatusReviewBinding
import com.valdelor.book.pkg.domain.review.starContent
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.theme.ThemeColor

/**
 * Binds one review cell of the book's status list in the colours of [themeColor], as the read
 * status cell beside it is bound: the review's number, time, stars (hidden while unrated) and
 * text. A tap on the cell goes to [onClick].
 */
fun bindReviewCell(
    binding: CellBookStatusReviewBinding,
    review: Review,
    themeColor: ThemeColor,
    onClick: View.OnClickListener,
) = with(binding) {
    val surfaceColor = themeColor.getSurfaceColor()
    val onSurfaceColor = themeColor.getOnSurfaceColor()
    clStatusContainer.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
    tvEmoji.background = ShapeDrawables.createCornerDrawable(16f, surfaceColor)
    tvEmoji.setTextColor(onSurfaceColor)
    tvEmoji.text = review.number.toString()
    tvTime.text = TimeHelper.formatDateTime(review.timeline)
    tvTime.setTextColor(ColorUtils.setAlphaComponent(themeColor.getOnBackgroundColor(), 0.55f))
    tvStar.text = review.star.starContent()
    tvStar.setVisibilityByFlag(review.star > 0f)
    divider.setDividerColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))
    tvBookReview.setTextColor(onSurfaceColor)
    tvBookReview.text = review.review
    root.setOnClickListener(onClick)
}
