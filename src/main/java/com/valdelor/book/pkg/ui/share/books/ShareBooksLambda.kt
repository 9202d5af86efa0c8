/*
 * Serves as a single callback whose role is fixed by kind. With kind 0 it receives a share config,
 * publishes it through the view model's flow and saves it as JSON. With any other kind it binds
 * one book row of the share list, filling name, info line and cover and hiding unused widgets.
 */
package com.valdelor.book.pkg.ui.share.books

import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.patrykandpatrick.vico.views.common.bookInfoLine
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.setGone

class ShareBooksLambda(val activity: BaseShareBooksActivity<*>, val kind: Int): (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when(kind) {
      0 -> {
        val config = p1 as BooksShareConfig
        val viewModel = activity.viewModel
        // The saved JSON is encoded from the flow's value just set, so storage matches what
        // observers receive.
        viewModel.configFlow.value = config
        // Persist the current config so the next share starts from it
        val store = viewModel.store
        store.putString("k_share_book_list", store.json.encodeToString(BooksShareConfig.serializer(), viewModel.configFlow.value))
      }
      else -> {
        val holder = p1 as BindingAdapter.BindingViewHolder
        // A row whose model is not a Book, or whose binding is another layout, is left untouched.
        val item = holder.getModelOrNull<Book>() ?: return
        val binding = holder.getBindingOrNull<CellLinerBookListBinding>() ?: return
        // The recommend background is rebuilt on every bind with an 8-pixel corner radius in the
        // activity's second background color.
        binding.tvRecommend.background = ShapeDrawables.createCornerDrawable(8F, activity.getBackgroundColor2())
        binding.tvStar.setGone()
        binding.tvName.text = item.name
        binding.tvInfo.text = bookInfoLine(item)
        // 0.55 keeps 55% of the on-surface color's alpha, so the info line reads dimmer than the
        // name.
        binding.tvInfo.setTextColor(ColorUtils.setAlphaComponent(activity.getOnSurfaceColor(), 0.55F))
        binding.ivCover.loadCover(item.cover)
        binding.llRecommend.setGone()
        binding.checkbox.setGone()
      }
    }
  }
}
