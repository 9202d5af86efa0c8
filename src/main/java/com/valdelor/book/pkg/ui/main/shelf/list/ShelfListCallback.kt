/*
 * Single-argument callback whose switchId decides what param1 and param2 hold and what p1 must be,
 * so callers must pair them correctly or the casts throw. The branches rename the list, save a
 * chosen review as a recommendation, open the review picker, and forward entered text or a checked
 * state to caller lambdas. One more branch registers a lifecycle observer for DisposableEffect.
 * Branch 2 chains into branch 3 by building a new instance whose params are the view model and the
 * book.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.ui.selector.BookReviewSelectorFragment
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookListViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 书单相关的单参数回调，按 switchId 分派。
 */
class ShelfListCallback(
    private val switchId: Int,
    private val param1: Any?,
    private val param2: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            // 编辑书单名称
            0 -> {
                val activity = param1 as BookListActivity
                val header = param2 as Tag
                val text = p1 as String
                // Renaming runs in the activity's lifecycleScope, so it stops if the activity is
                // destroyed.
                activity.lifecycleScope.launch {
                    activity.getBookListViewModel().renameTag(header, text)
                }
                return Unit
            }
            // 选择书评作为推荐语
            1 -> {
                val activity = param1 as BookListActivity
                val rel = param2 as BookListRel
                val review = p1 as Review
                // The relation is stored first so saveRecommend runs with pendingBookListRel
                // already pointing at this row, the same order BookItemClickListener uses.
                activity.getBookListViewModel().pendingBookListRel = rel
                activity.getBookListViewModel().saveRecommend(review.review)
                return Unit
            }
            // 打开书评选择弹窗
            2 -> {
                val activity = param1 as FragmentActivity?
                val viewModel = param2 as BookListDetailViewModel
                val book = p1 as SelectableBook
                // With a null activity no picker is shown and the call does nothing.
                if (activity != null) {
                    val fm = activity.supportFragmentManager
                    if (fm != null) {
                        // The picker's result calls branch 3 with this view model and book
                        // captured, so the chosen review's text becomes this book's
                        // recommendation.
                        BookReviewSelectorFragment(book.book.id, ShelfListCallback(3, viewModel, book)::invoke)
                            .show(fm, "BookReviewSelectorFragment")
                    }
                }
                return Unit
            }
            // 选中书评后修改推荐语
            3 -> {
                val viewModel = param1 as BookListDetailViewModel
                val book = param2 as SelectableBook
                val review = p1 as Review
                viewModel.changeRecommend(book.book.id, review.review)
                return Unit
            }
            // 提交推荐语
            4 -> {
                val navigate = param1 as (String, String) -> Unit
                val state = param2 as MutableState<String>
                val recommend = p1 as String
                // state.value is read when the text arrives, not when the callback was built.
                navigate(state.value, recommend)
                return Unit
            }
            // 书籍勾选回调
            5 -> {
                val onBookSelected = param1 as (SelectableBook, Boolean) -> Unit
                val selectedBooks = param2 as SelectableBook
                val isProvider = p1 as Boolean
                onBookSelected(selectedBooks, isProvider)
                return Unit
            }
            // DisposableEffect 中注册生命周期观察者
            else -> {
                val lifecycleOwner = param1 as LifecycleOwner
                val viewModel = param2 as BookListViewModel
                val onResume = p1 as DisposableEffectScope
                // A newly added observer is brought up to the owner's current state. So an owner
                // that is already resumed delivers ON_RESUME at once and refreshes immediately,
                // and every later resume refreshes again.
                val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh() }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Unlike the other branches, this one returns the effect's dispose result, which
                // removes the observer again.
                return onResume.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
    }
}
