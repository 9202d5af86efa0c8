package com.valdelor.book.pkg.ui.book.status

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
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
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.status.isWantOrNextTime
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The 状态 page of a book: its read statuses as the status view model loads them, each with its
 * page number, label and time, and for want or next time its remark, as the status cells of
 * BookStatusFragment show them.
 */
@Composable
fun BookStatusPage() {
    // Both view models are scoped to the hosting activity, as on the review page.
    val activity = LocalActivity.current as ComponentActivity
    val statusViewModel: BookDetailStatusViewModel = koinViewModel(viewModelStoreOwner = activity)
    val detailViewModel: BookDetailViewModel = koinViewModel(viewModelStoreOwner = activity)
    val statuses by statusViewModel.notesReadOnly.collectAsState()
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    LaunchedEffect(detailViewModel.bookId) {
        BookStatusPageSyncAction(statusViewModel, detailViewModel)(this)
    }
    DisposableEffect(
        lifecycleOwner,
        detailViewModel.bookId,
        LifecycleEffect(lifecycleOwner, statusViewModel, detailViewModel, 1),
    )
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
        items(statuses) { status ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
                Text("${status.number} ${status.status.toDisplayLabel()}", style = MaterialTheme.typography.titleSmall)
                Text(
                    TimeHelper.formatDateTime(status.timeline),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.bodySmall,
                )
                if (status.status.isWantOrNextTime() && status.remark.isNotEmpty()) {
                    Text(
                        status.remark,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
