/*
 * Wraps three unrelated record-screen callbacks in one `Function1`, and the integer `kind` picks
 * which one runs on each `invoke`. The meaning of `first`, `second` and `third` depends entirely
 * on `kind`. Each branch casts them to the types it expects, together with the single argument
 * passed to `invoke`. A wrong combination fails with a `ClassCastException` only when the instance
 * is invoked, not when it is built.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import app.util3.isNoTime
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.attach.AttachContentLambda
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordEditActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordEditActivity
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel

// kind 0 handles a record option, kind 1 is a DisposableEffect block, kind 2 fills a LazyColumn
class BookRecordActions(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {
    /**
     * Builds the list-filling variant. It moves the record list into `second` and the progress
     * type into `first`, so the argument order here differs from the slot order that the kind 2
     * branch casts.
     */
    constructor(second: List<ReadRecord>, first: ProgressType, third: Function1<ReadRecord, Unit>) : this(first, 2, second, third)

    /**
     * Kinds 0 and 2 return `Unit`. Kind 1 returns the `onDispose` result, which is what a
     * `DisposableEffect` block must yield.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val type = first as ProgressType
                val record = second as ReadRecord
                val fragment = third as BookRecordFragment
                val option = arg as AppOption
                // Only the edit and share options are acted on. Any other option's title resource
                // falls through and nothing happens.
                when (option.titleRes) {
                    R.string.edit -> {
                        // Types without time tracking open the progress-only editor, passing the
                        // id by parameter name. All other types open the timed reading editor.
                        if (type.isNoTime()) {
                            ReadingProgressRecordEditActivity.open(readRecordId = record.id)
                        } else {
                            ReadingRecordEditActivity.open(record.id)
                        }
                    }

                    R.string.share -> {
                        // Using the fragment's child manager ties the share sheet to this record
                        // fragment rather than to its activity.
                        val manager = fragment.childFragmentManager
                        ShareRecordFragment.show(manager, record)
                    }
                }
                Unit
            }

            1 -> {
                val lifecycleOwner = first as LifecycleOwner
                val state = second as BookRecordViewModel
                val detailState = third as BookDetailViewModel
                val observer = ResumeObserver(state, detailState)
                // The observer is added before disposal is registered. Leaving the composition
                // then removes exactly this observer instance, so repeated effects never stack
                // observers.
                lifecycleOwner.lifecycle.addObserver(observer)
                (arg as DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val records = second as List<ReadRecord>
                // The item count, keys, content types and item content all read the same `records`
                // list. Indices therefore line up across all four callbacks.
                val type = first as ProgressType
                @Suppress("UNCHECKED_CAST")
                val onClick = third as Function1<Any?, Unit>
                (arg as LazyListScope).items(
                    count = records.size,
                    key = { index -> AttachContentLambda(11).invoke(index, records[index]) as Any },
                    contentType = ListItemGetter(records, 0),
                    itemContent = composableLambdaInstance(931524750, true,
                        RecordListItemContent(records, type, records, onClick)) as @Composable LazyItemScope.(Int) -> Unit
                )
                // `items` only registers the rows, and the branch yields `Unit` to match the other
                // non-effect kinds.
                Unit
            }
        }
    }
}
