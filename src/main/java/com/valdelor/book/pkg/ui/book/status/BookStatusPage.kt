package com.valdelor.book.pkg.ui.book.status

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.input.showTextInput
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.isWant
import com.valdelor.panda.shared.domain.status.isWantOrNextTime
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The 状态 page of a book: its read statuses and reviews in one timeline, as the status view model
 * loads them and BookStatusFragment's cells show them. A status shows its read number, label and
 * time, and for want or next time its remark (or a prompt to write one); a tap on the status opens
 * the status sheet to edit or delete it, a tap on the remark the text input for it. A review shows
 * its date and text; a tap opens the review editor on it.
 */
@Composable
fun BookStatusPage() {
    // Both view models are scoped to the hosting activity, as on the review page.
    val activity = LocalActivity.current as ComponentActivity
    val statusViewModel: BookDetailStatusViewModel = koinViewModel(viewModelStoreOwner = activity)
    val detailViewModel: BookDetailViewModel = koinViewModel(viewModelStoreOwner = activity)
    val entries by statusViewModel.reviewsReadOnly.collectAsState()
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    LaunchedEffect(detailViewModel.bookId) {
        BookStatusPageSyncAction(statusViewModel, detailViewModel)(this)
    }
    DisposableEffect(
        lifecycleOwner,
        detailViewModel.bookId,
        LifecycleEffect(lifecycleOwner, statusViewModel, detailViewModel, 1),
    )
    val fragmentActivity = activity as FragmentActivity
    val onReviewClick = rememberReviewEditAction(statusViewModel)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
        items(entries) { entry ->
            if (entry is Review) {
                Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
                    ReviewItem(entry, first = true, last = true, onClick = { onReviewClick(entry, null, null) })
                }
            } else if (entry is ReadStatus) {
                StatusCell(entry, statusViewModel, fragmentActivity)
            }
        }
    }
}

@Composable
private fun StatusCell(status: ReadStatus, statusViewModel: BookDetailStatusViewModel, fragmentActivity: FragmentActivity) {
    Column(
        Modifier.fillMaxWidth()
            .clickable { BookStatusAddFragment.show(fragmentActivity.supportFragmentManager, status, dismissListener = StatusActionHandler(statusViewModel, 3)) }
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        Text("${status.number} ${status.status.toDisplayLabel()}", style = MaterialTheme.typography.titleSmall)
        Text(
            TimeHelper.formatDateTime(status.timeline),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            style = MaterialTheme.typography.bodySmall,
        )
        if (status.status.isWantOrNextTime()) {
            Text(
                status.remark.ifEmpty { if (status.status.isWant()) "点击编辑期望" else "点击编辑原因" },
                modifier = Modifier.clickable {
                    showTextInput(
                        fragmentActivity,
                        status.remark,
                        if (status.status.isWant()) "说说你对本书的阅读期望" else "说说下次一定的原因",
                    ) { StatusUpdateAction(statusViewModel, 1)(status, it) }
                },
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
