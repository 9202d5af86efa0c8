package app.util4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.factory.ChangelogHistory
import app.ui.util.TopBarWithTitle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.panda.shared.domain.updatelog.UpdateLog
import util.helper.LoadingHelper

/** Shows the loading popup over the activity on top; one at a time. */
fun showPopupOnCurrentActivity() {
    val activity = ActivityUtils.getTopActivity() ?: return
    LoadingHelper.show(activity)
}

/** Takes the loading popup away, if one shows. */
fun dismissPopup() {
    LoadingHelper.loadingView?.dismiss()
    LoadingHelper.loadingView = null
}

/**
 * The update log page: the releases' changes, newest first, under a "更新日志" top bar whose back
 * button runs [onBack]. Tapping a release copies its notes.
 */
@Composable
fun EmptyLogsScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = { TopBarWithTitle("更新日志", onBack) },
        content = { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                items(ChangelogHistory.updateLogs) { log ->
                    UpdateLogItem(log) {
                        ClipboardUtils.copyText(log.versionCopy)
                        ToastUtils.showShort("已复制")
                    }
                }
            }
        }
    )
}

/** One release of the update log: its version, date and changes; a tap runs [onClick]. */
@Composable
fun UpdateLogItem(updateLog: UpdateLog, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(updateLog.version, style = MaterialTheme.typography.titleMedium)
        Text(updateLog.date, style = MaterialTheme.typography.bodySmall)
        Text(updateLog.versionDetail)
    }
}
