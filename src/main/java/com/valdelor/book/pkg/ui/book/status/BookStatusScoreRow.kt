package com.valdelor.book.pkg.ui.book.status

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.patrykandpatrick.vico.views.common.reviewStarText
import com.valdelor.book.pkg.ui.input.launchReviewEdit
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The read-status and score cells of the book page's header, as BookDetailContent lays them out: the latest status
 * ("添加" when there is none) over 阅读状态, the review's stars ("暂无" when there is none) over 评分. A tap on the
 * status opens the status sheet to add a dated status (BookDetailAction's status-sheet action); a tap on the score
 * opens the review editor, empty for the first review or on the book's review to edit it, and the editor's text and
 * rating are submitted as the status fragment's launcher submits them.
 */
@Composable
fun BookStatusScoreRow() {
    val activity = LocalActivity.current as FragmentActivity
    val statusViewModel: BookDetailStatusViewModel = koinViewModel(viewModelStoreOwner = activity)
    val detailViewModel: BookDetailViewModel = koinViewModel(viewModelStoreOwner = activity)
    val status by statusViewModel.latestStatusReadOnly.collectAsState()
    val review by statusViewModel.currentReviewReadOnly.collectAsState()
    LaunchedEffect(detailViewModel.bookId) {
        BookStatusPageSyncAction(statusViewModel, detailViewModel)(this)
    }
    val reviewLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@rememberLauncherForActivityResult
        statusViewModel.submitReview(data.getFloatExtra("review_star", 0f), data.getStringExtra("review") ?: "")
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        HeaderCell(status?.let { it.status.toDisplayLabel() } ?: "添加", "阅读状态") {
            BookStatusAddFragment.show(activity.supportFragmentManager, addListener = statusViewModel::addReadStatus)
        }
        HeaderCell(review?.let { reviewStarText(it) } ?: "暂无", "评分") {
            statusViewModel.currentReview = review
            reviewLauncher.launchReviewEdit(activity, review?.review ?: "", review?.star ?: 0f)
        }
    }
}

@Composable
private fun RowScope.HeaderCell(value: String, caption: String, onClick: () -> Unit) {
    Column(Modifier.weight(1f).clickable(onClick = onClick).padding(vertical = 4.dp)) {
        Text(value, style = MaterialTheme.typography.titleSmall)
        Text(
            caption,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
