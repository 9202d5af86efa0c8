/*
 * Packs a deferred action into a no-argument function object: an integer kind chooses the branch,
 * and two untyped slots carry its operands, which are cast back to concrete types only when the
 * action is invoked. Each branch performs its effect and returns Unit, so one instance can be
 * passed wherever a () -> Any? is expected. Construction does no work, and every cast happens in
 * invoke, so a kind paired with operands of the wrong type fails only when it is called.
 */
package app.compose.callbacks

import android.app.Activity
import android.content.Intent
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.compose.dialog.SheetOption
import com.valdelor.book.pkg.ui.book.status.BookStatusFragment
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.settings.AppReadingInfo
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import org.koin.android.ext.android.get

class ReviewActionRunner(kind: Int, first: Any?, second: Any?) : () -> Any? {
    /**
     * Kind picks the branch in invoke; first and second are its operands, and their expected types
     * differ for each kind.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    init {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        // Kinds 0 and 21 to 28 have a branch here (the other kinds are library code, in
        // ReviewActionRunner.library.kt); any other value falls to else, which deletes a review
        // through a BookStatusFragment.
        return when (kind) {
            28 -> {
                (first as BookDetailStatusViewModel).deleteReview(second as Review)
                Unit
            }

            27 -> {
                (first as (Review) -> Unit).invoke(second as Review)
                Unit
            }

            // Unpacks the review so that the callback gets the review, its text and its star
            // rating as separate arguments.
            26 -> {
                val review = second as Review
                (first as (Review, String?, Float?) -> Unit).invoke(
                    review,
                    review.review,
                    review.star
                )
                Unit
            }

            25 -> {
                (first as (ReadStatus.Status) -> Unit).invoke(second as ReadStatus.Status)
                Unit
            }

            24 -> {
                val activity = first as Activity?
                val tagSelectorViewModel = second as TagSelectorViewModel
                // A null activity turns this branch into a no-op that still returns Unit.
                if (activity != null) {
                    val intent = Intent()
                    val selectedTags = tagSelectorViewModel.selectedTags.value
                    // Presizes the list to the tag count when selectedTags is a Collection, so 3
                    // tags gives a capacity of 3; otherwise the list starts at 10.
                    val tagIds = ArrayList<String>((selectedTags as? Collection<*>)?.size ?: 10)
                    for (tag in selectedTags) {
                        tagIds.add((tag as Tag).id)
                    }
                    intent.putExtra("tags", tagIds.toTypedArray())
                    // -1 is Activity.RESULT_OK, so the caller receives the tag ids as a String
                    // array under the "tags" extra, and finish then closes the selector.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
                Unit
            }

            // Runs first and then second, in that order.
            23 -> {
                (first as () -> Unit).invoke()
                (second as () -> Unit).invoke()
                Unit
            }

            // Runs the chosen sheet option's own click handler before the second callback.
            22 -> {
                (first as SheetOption).onClick.invoke()
                (second as () -> Unit).invoke()
                Unit
            }

            21 -> {
                val readingInfo = first as AppReadingInfo
                val mainActivity = second as MainActivity
                // finishReading is called while the arguments are evaluated, so reading ends
                // before launch is called, and its result goes to the record screen together with
                // the book id.
                ReadingRecordActivity.Companion.launch(
                    readingInfo.bookId,
                    mainActivity.get<AppReadingViewModel>().finishReading()
                )
                Unit
            }

            0 -> {
                (first as RandomReviewActions).onThoughtLongClick(second as SelectableNoteInfo)
                Unit
            }

            else -> {
                // Every kind not listed above takes this path, so such an instance must hold a
                // BookStatusFragment and a Review.
                val fragment = first as BookStatusFragment
                val review = second as Review
                fragment.detailViewModel.deleteReview(review)
                Unit
            }
        }
    }
}
