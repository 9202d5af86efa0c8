/*
 * Wraps one of four click actions in a single no-argument function object, chosen by kind and run
 * with the three untyped slots first, second and third. The two typed constructors set kind 1
 * (select a linked book, then call back) and kind 2 (open a date sheet seeded from a stored time).
 * The general constructor accepts any kind, which is the only way to reach kind 0 and the else
 * branch. invoke() casts each slot to the type its kind expects, so values built with the general
 * constructor must match those casts.
 */
package com.valdelor.book.app.ui.book.info

import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import common.ContextHolder
import app.helper.ReviewUiKt
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookInfoActionLambda2 : () -> Unit {
    /**
     * Picks the branch in invoke(): 0, 1 and 2 have their own cases, and every other value goes to
     * the else branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(activity: FragmentActivity?, dateState: State<Long>, viewModel: BookInfoViewModel) {
        kind = 2
        first = activity
        third = dateState
        second = viewModel
    }

    constructor(viewModel: BookInfoViewModel, linkBook: LinkBook, onLinked: () -> Unit) {
        kind = 1
        second = viewModel
        first = linkBook
        third = onLinked
    }

    /**
     * Stores all four values as given, with no checks on kind or slot types.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val viewModel = second as BookInfoViewModel
                val onDone = third as () -> Unit
                // The same scope both launches the block and is passed into it, along with
                // viewModel and onDone.
                scope.launch(block = `BookInfoPageKt$BookInfoPage$4$1$1$1$1`(viewModel, onDone, scope, null))
            }
            1 -> {
                val viewModel = second as BookInfoViewModel
                val linkBook = first as LinkBook
                val onLinked = third as () -> Unit
                // selectLinkBook returns before onLinked is invoked, so the callback always runs
                // after the selection call.
                viewModel.selectLinkBook(linkBook)
                onLinked.invoke()
            }
            2 -> {
                val activity = first as FragmentActivity?
                val dateState = third as State<Long>
                val viewModel = second as BookInfoViewModel
                val instance = Calendar.getInstance()
                // A stored value of 0 means no date has been chosen yet, so start from now
                instance.setTimeInMillis(if (dateState.value != 0L) dateState.value else System.currentTimeMillis())
                // Calendar field 1 is YEAR, 2 is MONTH counted from 0, and 5 is DAY_OF_MONTH. For
                // example, a March date has month index 2 and becomes month 3 here.
                val entity = DateEntity.target(instance.get(1), instance.get(2) + 1, instance.get(5))
                // With a null activity no sheet is shown and invoke simply returns. The tag branch
                // below does the same.
                if (activity != null) {
                    val companion = AppDateSheetFragment.Companion
                    val manager = activity.supportFragmentManager
                    companion.show(manager, entity, DateSetListener(viewModel, 1))
                }
            }
            else -> {
                val activity = first as FragmentActivity?
                val holder = second as ContextHolder
                val tagsState = third as State<List<*>>
                if (activity != null) {
                    ReviewUiKt.showTagPicker(holder, activity, TagType.BOOK, tagsState.value)
                }
            }
        }
    }
}
