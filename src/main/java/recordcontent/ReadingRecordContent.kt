/*
 * Renders the reading record form as a scrolling column of label and value rows. All values come
 * in as parameters and every action goes back through a lambda; nothing is kept in local state.
 * The private RecordRow draws each row and makes it tappable only when it is given a callback. The
 * end time and duration rows appear only while isTiming is true.
 */
package recordcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * The reading record page's body: the book, the session's start, end and duration, the start and
 * end progress, the remark, and the save button. Every change goes through the page's callbacks.
 */
@Composable
fun ReadingRecordContent(
    book: Book?,
    isTiming: Boolean,
    startTimeFormatted: String,
    endTime: Long,
    readDuration: Long,
    startChapterTitle: String,
    endChapterTitle: String,
    title: String,
    fromRecordId: Boolean,
    onBookSelect: () -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
    updateProgressType: () -> Unit,
    onProgressChange: () -> Unit,
    saveMonochromeOptimization: () -> Unit,
    onScreenOrientationChange: () -> Unit,
    launchBookPicker: () -> Unit,
    launchReadingTimerPage: () -> Unit,
    launchLightReadPage: () -> Unit,
    clearBookIdCallback: () -> Unit,
    setYearCallback: () -> Unit,
    saveRecord: () -> Unit,
) {
    // A turned screen builds the page again; the page hands its shown values back to the model.
    val orientation = LocalConfiguration.current.orientation
    // Keyed on orientation, so the effect runs once on first composition and again only when the
    // orientation value changes, not on every recomposition.
    LaunchedEffect(orientation) { onScreenOrientationChange() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The title takes weight 1f, so it fills the space between the two text buttons.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
            Text(
                text = if (fromRecordId) "编辑记录" else "添加记录",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            // Leaves the page and clears the edit-a-stored-record flag first.
            TextButton(onClick = onBookSelect) { Text("取消") }
        }
        RecordRow(label = "书籍", value = book?.name ?: "选择书籍", onClick = onSave)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("计时", modifier = Modifier.weight(1f))
            // The switch only reports the toggle through the callback. Its checked state follows
            // isTiming, so it flips only after the caller passes a new value.
            Switch(checked = isTiming, onCheckedChange = { setYearCallback() })
        }
        // No onClick, so the start row cannot be tapped.
        RecordRow(label = "开始", value = startTimeFormatted)
        if (isTiming) {
            // An endTime of 0 shows a dash instead of a formatted date.
            RecordRow(label = "结束", value = if (endTime == 0L) "-" else TimeUtils.formatDateTime(endTime))
            RecordRow(label = "时长", value = TimeUtils.formatDuration(readDuration))
        }
        // Shows the enum constant's name. A missing book or progress type gives a dash.
        RecordRow(label = "进度类型", value = book?.progressType?.name ?: "-", onClick = updateProgressType)
        // Both progress rows share onProgressChange, so the call itself does not tell which row
        // was tapped.
        RecordRow(label = "开始进度", value = startChapterTitle, onClick = onProgressChange)
        RecordRow(label = "结束进度", value = endChapterTitle, onClick = onProgressChange)
        // An empty remark shows as a dash.
        RecordRow(label = "备注", value = title.ifEmpty { "-" })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = launchReadingTimerPage) { Text("计时页") }
            TextButton(onClick = launchLightReadPage) { Text("简洁计时") }
        }
        // Disabled while book is null, so no record can be saved without a book.
        Button(onClick = saveRecord, enabled = book != null, modifier = Modifier.fillMaxWidth()) {
            Text("保存")
        }
    }
}

@Composable
private fun RecordRow(label: String, value: String, onClick: (() -> Unit)? = null) {
    // clickable comes before padding, so the whole padded row takes the tap. Rows without a
    // callback get no click handling and no ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label's weight 1f pushes the value to the end of the row.
        Text(label, modifier = Modifier.weight(1f))
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
