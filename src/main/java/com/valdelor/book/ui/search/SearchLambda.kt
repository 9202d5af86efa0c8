/*
 * Binds remote search results into list rows and starts searches from the fragment. searchKeyword
 * runs viewModel.search in a coroutine on the fragment's lifecycleScope. setUpHolder runs for each
 * bound row: it reads the row's LinkBook and takes colors and the current keyword from the
 * fragment. When the row is tapped, the book is saved through crud and then viewModel.finish is
 * called.
 */
package com.valdelor.book.ui.search

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.j_2
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellSearchBookBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.search.LinkBook
import app.ui.color.ShapeDrawables
import kotlinx.coroutines.launch
import text.highlight
import views.setOnClickAction
import views.setVisibilityByFlag

/** 搜索书籍 */
private fun searchKeyword(fragment: SearchRemoteFragment, keyword: String) {
    // Because the search runs in lifecycleScope, it is cancelled once the fragment's lifecycle is
    // destroyed.
    fragment.lifecycleScope.launch {
        fragment.viewModel.search(keyword)
    }
}

private fun setUpHolder(fragment: SearchRemoteFragment, holder: BindingAdapter.BindingViewHolder) {
    val book = holder.getModel<LinkBook>()
    val b = holder.getBinding<CellSearchBookBinding>()
    // The background, colors and text are set again on every bind, because a recycled holder keeps
    // the previous row's state.
    b.root.background = ShapeDrawables.createCornerDrawable(
        12f, fragment.surfaceColor
    )
    b.tvBookName.setTextColor(fragment.onSurfaceColor)
    b.tvAuthor.setTextColor(j_2.c(0.55f, fragment.onSurfaceColor))
    b.tvPublisher.setTextColor(fragment.onSurfaceColor)
    b.tvIntro.setTextColor(j_2.c(0.55f, fragment.onSurfaceColor))

    b.ivCover.loadCover(book.cover)
    // 高亮显示搜索关键词
    b.tvBookName.text = highlight(
        fragment.primaryColor,
        book.name,
        fragment.viewModel.keyword
    )
    b.tvAuthor.text = highlight(
        fragment.primaryColor,
        book.author,
        fragment.viewModel.keyword
    )
    b.tvIntro.text = highlight(
        fragment.primaryColor,
        book.intro,
        fragment.viewModel.keyword
    )
    b.tvPublisher.text = highlight(
        fragment.primaryColor,
        book.publisher,
        fragment.viewModel.keyword
    )
    // Visibility is decided again on each bind, so a recycled row does not keep the previous
    // book's publisher visibility.
    b.tvPublisher.setVisibilityByFlag(book.publisher.isNotEmpty())
    b.root.setOnClickAction {
        // 提交到数据库
        fragment.crud.save(book)
        // The book is passed to crud.save before finish is called.
        fragment.viewModel.finish()
    }
}

/** 将选中的书籍交给回调 */
private fun forwardBook(callback: (LinkBook) -> Unit): (LinkBook) -> Unit = { book ->
    callback(book)
}
