package com.valdelor.book.pkg.ui.book.record

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.util3.isChapter
import app.util3.isNoTime
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordEditActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordEditActivity
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel

/** Loads the records of the detail page's current book (as the record page's ResumeObserver does). */
fun loadRecordPage(viewModel: BookRecordViewModel, bookDetail: BookDetailViewModel) {
    viewModel.setBookId(bookDetail.bookId)
}

/**
 * Opens the record's editor: progress-only books the progress editor, timed books the full record
 * editor (BookRecordActions' edit option).
 */
fun editRecord(record: ReadRecord, bookDetail: BookDetailViewModel) {
    if (bookDetail.progressType.isNoTime()) {
        ReadingProgressRecordEditActivity.open(readRecordId = record.id)
    } else {
        ReadingRecordEditActivity.open(record.id)
    }
}

/** Shows the record's share sheet over the hosting activity; without one nothing is shown. */
fun shareRecord(activity: FragmentActivity?, record: ReadRecord) {
    activity?.let { ShareRecordFragment.show(it.supportFragmentManager, record) }
}

/** A record card's body: the read duration (timed types), the progress read and the remark. */
@Composable
fun RecordCardContent(record: ReadRecord, progressType: ProgressType) {
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        if (!progressType.isNoTime()) {
            Text(
                text = "阅读 ${record.duration / 60} 分钟",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        val progress = if (progressType.isChapter()) {
            "${record.startChapter?.title.orEmpty()} → ${record.endChapter?.title.orEmpty()}"
        } else if (progressType == ProgressType.PERCENT || progressType == ProgressType.PERCENT_NO_TIME) {
            "${record.startProgress}% → ${record.endProgress}%"
        } else {
            "第 ${record.startProgress} 页 → 第 ${record.endProgress} 页"
        }
        Text(
            text = progress,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall
        )
        if (record.remark.isNotEmpty()) {
            Text(
                text = record.remark,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
