/*
 * Shows a book's reviews as a sortable list backed by two view models scoped to the activity.
 * BookReviewPage collects the reviews and the current order from BookDetailStatusViewModel as
 * Compose state. It loads data when the book id changes, registers a lifecycle effect, and passes
 * callbacks down to ReviewList. ReviewList sorts locally and renders a clickable order label above
 * a lazy list. It keeps only two pieces of UI state: whether the order menu is open and which
 * review's action sheet is shown. Order changes, edits and deletes go back out through the
 * callbacks and are not applied here.
 */
package com.valdelor.book.pkg.ui.book.status

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.dialog.OptionsDialog
import com.valdelor.book.pkg.compose.dialog.SheetOption
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import kotlin.collections.listOf
import launchers.rememberResultLauncher
import org.koin.androidx.compose.koinViewModel

@Composable
fun ReviewList(
    reviews: List<Review>,
    order: AppOrder,
    onOrderChange: (AppOrder) -> Unit,
    onUpdateReview: (Review, Any?, Any?) -> Unit,
    onDeleteReview: (Review) -> Unit,
    onShare: () -> Unit,
) {
    // This is held as a MutableState object, not a delegated var, so the same instance can be
    // passed to StatusClickableModifier, which reads it in the label's click handler.
    val showOrderMenu = remember { mutableStateOf(false) }
    // A non-null value both opens the review actions sheet and tells its options which review to
    // act on. Dismissing the sheet sets it back to null.
    var selectedReview by remember { mutableStateOf<Review?>(null) }

    // The list is sorted again only when the reviews or the order change, so recompositions caused
    // by dialog state reuse the previous result.
    val sorted = remember(reviews, order) {
        when (order) {
            AppOrder.ORDER_BY_TIME_ASC -> reviews.sortedWith(ReviewTimelineAscComparator())
            AppOrder.ORDER_BY_TIME_DESC -> reviews.sortedWith(ReviewTimelineDescComparator())
        }
    }

    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        // Order header
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        ) {
            val orderText = when (order) {
                AppOrder.ORDER_BY_TIME_ASC -> stringResource(R.string.order_past_to_now)
                AppOrder.ORDER_BY_TIME_DESC -> stringResource(R.string.order_now_to_past)
            }
            Text(
                text = orderText,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
                modifier = Modifier.composed {
                    // The clickable behaviour is built inside composed so it can use the current
                    // composer. The click handler receives showOrderMenu, which is the state that
                    // controls the order menu dialog below.
                    StatusClickableModifier(showOrderMenu, 0).invoke(this, currentComposer, 0)
                },
            )
        }

        // Review list
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(top = 8.dp),
        ) {
            // An item counts as first or last only when it is the very same instance as an end of
            // sorted. An empty list runs no item lambda, so first() and last() are never called on
            // it.
            items(sorted) { review ->
                ReviewItem(
                    review = review,
                    first = review === sorted.first(), last = review === sorted.last(),
                    onClick = { selectedReview = review; },
                )
            }
        }
    }

    // Order menu dialog
    OptionsDialog(
        show = showOrderMenu.value,
        onDismissRequest = { showOrderMenu.value = false },
        options = listOf(
            SheetOption(stringResource(R.string.order_now_to_past)) { onOrderChange(AppOrder.ORDER_BY_TIME_DESC); },
            SheetOption(stringResource(R.string.order_past_to_now)) { onOrderChange(AppOrder.ORDER_BY_TIME_ASC); },
        ),
    )

    // Review actions dialog
    OptionsDialog(
        show = selectedReview != null,
        onDismissRequest = { selectedReview = null },
        options = selectedReview?.let { review ->
            listOf(
                SheetOption(stringResource(R.string.share)) { onShare() },
                SheetOption(stringResource(R.string.edit)) { onUpdateReview(review, null, null) },
                SheetOption(stringResource(R.string.delete)) { onDeleteReview(review) },
            )
        } ?: emptyList(),
    )
}

@Composable
fun BookReviewPage() {
    // Both view models are scoped to the hosting activity, so other screens in that activity get
    // the same instances. The cast throws if there is no ComponentActivity host.
    val statusViewModel: BookDetailStatusViewModel =
        koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    val detailViewModel: BookDetailViewModel =
        koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    val reviews by statusViewModel.bookReviewsReadOnly.collectAsState()
    val order by statusViewModel.orderFlowReadOnly.collectAsState()
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    val bookId = detailViewModel.bookId
    // Keyed on bookId, so the review data is loaded again whenever the detail view model points at
    // a different book. The running load is cancelled when this leaves composition.
    LaunchedEffect(bookId) {
        loadBookReviewPageData(statusViewModel, detailViewModel)
    }
    // Keyed on the lifecycle owner and the book id, so the effect built by LifecycleEffect is
    // disposed and set up again when either one changes.
    DisposableEffect(
        lifecycleOwner,
        detailViewModel.bookId,
        LifecycleEffect(lifecycleOwner, statusViewModel, detailViewModel, 0),
    )
    // Sorting and deleting go to the status view model by method reference. The edit callback
    // comes from rememberReviewEditAction.
    ReviewList(
        reviews = reviews,
        order = order,
        onOrderChange = statusViewModel::sortReviews,
        onUpdateReview = rememberReviewEditAction(statusViewModel),
        onDeleteReview = statusViewModel::deleteReview,
        onShare = { detailViewModel.changeCurrentProgress(0) },
    )
}
