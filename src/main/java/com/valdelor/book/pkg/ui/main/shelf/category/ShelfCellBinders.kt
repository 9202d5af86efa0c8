package com.valdelor.book.pkg.ui.main.shelf.category

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellAppInfoBinding
import com.valdelor.book.pkg.databinding.CellBookCoverBinding
import com.valdelor.book.pkg.databinding.CellBookReviewShareBinding
import com.valdelor.book.pkg.databinding.CellBookStatusReviewBinding
import com.valdelor.book.pkg.domain.review.starContent
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.reading.app.ReadAppSelectFragment
import com.valdelor.book.pkg.ui.selector.BookReviewSelectorFragment
import com.valdelor.book.pkg.ui.widget.popup.AppPopupView
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import com.evdavex.mojito.entension.setVisibilityByFlag
import app.helper.bindReviewCell
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The bind blocks of ShelfDispatchFunction's list set-ups (kinds 5, 6, 7 and 10): each fills one
 * cell of its list from the item's model.
 */

/** An installed app: its icon and name; a tap stores it as a reading app and closes the sheet. */
internal fun bindReadAppCell(fragment: ReadAppSelectFragment, holder: BindingAdapter.BindingViewHolder) {
    val appInfo = holder.getModel<AppUtils.AppInfo>()
    val viewModel: ReadAppViewModel by fragment.activityViewModel()
    holder.getBinding<CellAppInfoBinding>().run {
        ivAppIcon.setImageDrawable(appInfo.icon)
        tvAppName.text = appInfo.name
        root.setOnClickListener {
            fragment.lifecycleScope.launch {
                if (viewModel.add(appInfo)) fragment.dismiss()
            }
        }
    }
}

/** A review of the book, in the status list's review cell; a tap hands it to the selector's callback and closes it. */
internal fun bindReviewSelectorCell(fragment: BookReviewSelectorFragment, holder: BindingAdapter.BindingViewHolder) {
    val review = holder.getModel<Review>()
    bindReviewCell(holder.getBinding<CellBookStatusReviewBinding>(), review, fragment.appTheme.themeFlow.value) {
        fragment.onReviewSelected?.invoke(review)
        fragment.dismiss()
    }
}

/** A review on the shared book image: its date, stars (hidden while unrated) and text. */
internal fun bindReviewShareCell(holder: BindingAdapter.BindingViewHolder) {
    val review = holder.getModel<Review>()
    holder.getBinding<CellBookReviewShareBinding>().run {
        tvDateTime.text = TimeHelper.formatDateTime(review.timeline)
        tvStar.text = review.star.starContent()
        tvStar.setVisibilityByFlag(review.star > 0f)
        tvReview.text = review.review
    }
}

/** A book of the shared cover grid: its cover, and its name where the share config shows names. */
internal fun bindBookCoverCell(config: BooksShareConfig, holder: BindingAdapter.BindingViewHolder) {
    val book = holder.getModel<Book>()
    holder.getBinding<CellBookCoverBinding>().run {
        ivBookCover.loadCover(book.cover)
        tvBookName.setVisibilityByFlag(config.showBookName)
        tvBookName.text = book.name
    }
}

/** A tap on a popup row goes to the row's text, whose click hands the position and text to the popup's listener; the popup then closes. */
internal fun AppPopupView.clickItem(holder: BindingAdapter.BindingViewHolder) {
    holder.itemView.findViewById<View>(R.id.tv_text)?.performClick()
    dismiss()
}
