/*
 * Serves as two callbacks for the share-book-list screen, and index picks which one runs. Index 0
 * binds a SelectableBook row inside a BRV BindingAdapter list, drawing colors from the activity
 * and hiding the review and checkbox views. Any other index takes a BooksShareConfig, stores it in
 * the activity's view model and saves it to settings.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.patrykandpatrick.vico.views.common.bookInfoLine
import com.patrykandpatrick.vico.views.common.starText
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.setVisibilityByFlag

class ShareBookListCallback(
    val activity: ShareBookListActivity,
    val index: Int,
) : Function1<Any, Unit> {

    /**
     * The cast fails if the item's type does not match the index.
     */
    override fun invoke(item: Any) {
        when (index) {
            0 -> bindBook(item as BindingAdapter.BindingViewHolder)
            else -> updateShareConfig(item as BooksShareConfig)
        }
    }

    private fun bindBook(bindingViewHolder: BindingAdapter.BindingViewHolder) {
        // A missing model, list item or binding leaves the row untouched.
        val selectableBook = bindingViewHolder.getModelOrNull<SelectableBook>() ?: return
        val bookListItem = selectableBook.bookListItem ?: return
        val binding = bindingViewHolder.getBindingOrNull<CellLinerBookListBinding>() ?: return

        // 推荐标签
        binding.tvRecommend.background = ShapeDrawables.createCornerDrawable(8f, activity.backgroundColor2)
        // 星级
        binding.tvStar.text = starText(bookListItem.star, "")
        // A star value of zero or below hides the star text.
        binding.tvStar.setVisibilityByFlag(bookListItem.star > 0f)
        // 书名
        binding.tvName.text = selectableBook.book.name
        binding.tvInfo.text = bookInfoLine(selectableBook.book)
        binding.tvInfo.setTextColor(ColorUtils.setAlphaComponent(activity.onSurfaceColor, 0.55f))
        // 封面
        binding.ivCover.loadCover(selectableBook.book.cover)
        // The recommend row shows only when the recommend text is not empty.
        binding.llRecommend.setVisibilityByFlag(bookListItem.recommend.isNotEmpty())
        binding.tvRecommend.text = bookListItem.recommend
        binding.tvRecommend.setTextColor(ColorUtils.setAlphaComponent(activity.onSurfaceColor, 0.55f))

        // 评论
        binding.ivReviews.gone()
        // 选择框
        binding.checkbox.gone()
    }

    // Stores the new share config in the view model and persists it as JSON
    private fun updateShareConfig(config: BooksShareConfig) {
        val viewModel = activity.viewModel
        val shareConfig = viewModel.shareConfig
        shareConfig.value = config
        val settingsStore = viewModel.settingsStore
        // The value is read back from shareConfig after the assignment and written as JSON under
        // the fixed key k_share_book_list.
        settingsStore.putString(
            "k_share_book_list",
            settingsStore.json.encodeToString(BooksShareConfig.serializer(), shareConfig.value)
        )
    }

}
