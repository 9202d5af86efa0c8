/*
 * Shows the text collected in AppLogger.logBuilder and lets the user share it as a file. initView
 * reads the buffer once, so the screen shows only what was logged up to that point. The share
 * button hands that same text to writeErrorLog on the IO dispatcher. writeErrorLog saves it to a
 * cache file and then switches to the main thread, where exportErrorLog shares the file's path.
 */
package com.valdelor.book.pkg.ui.sync

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentSyncErrorLogBinding
import com.valdelor.book.pkg.helper.ShareHelper
import app.ui.color.ShapeDrawables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.helper.PathHelper
import logging.AppLogger
import com.valdelor.panda.shared.helper.TimeUtils as TimeProvider
import com.valdelor.book.pkg.ui.settings.safeNavigateUp

class SyncErrorLogFragment : BaseAppFragment<FragmentSyncErrorLogBinding>() {

    override fun initView(view: View) {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                safeNavigateUp()
            }

            // This single snapshot feeds both the displayed text and the shared file, so the two
            // always match.
            val errorLog = AppLogger.logBuilder.toString()

            tvLog.text = errorLog.ifEmpty { "空空如也" }

            btnShare.isEnabled = errorLog.isNotEmpty()
            btnShare.setOnClickListener {
                // Runs in lifecycleScope, so the file write belongs to the fragment's lifecycle
                // and stays off the main thread.
                lifecycleScope.launch(Dispatchers.IO) { writeErrorLog(errorLog) }
            }
            tvLog.setTextColor(textColor())
            btnShare.setTextColor(onThemeColor())
            btnShare.background = ShapeDrawables.createCornerDrawable(
                20f, themeColor()
            )
        }
    }

    override fun getTitleBarView() = binding.toolbar

    // Writes the log to a timestamped file in the app cache, then hands it to the exporter on the main thread
    private suspend fun writeErrorLog(log: String) {
        // The file name is the current time formatted yyyyMMddHHmmss plus .txt. Two shares within
        // the same second get the same path, and the false append flag makes the second write
        // replace the first.
        val dirName = PathHelper.getInternalCachePath() + "/" + TimeUtils.millis2String(TimeProvider.currentTimeMillis(), "yyyyMMddHHmmss") + ".txt"
        FileUtils.createOrExistsFile(FileUtils.getFileByPath(dirName))
        FileIOUtils.writeFileFromString(FileUtils.getFileByPath(dirName), log, false)
        withContext(Dispatchers.Main) { exportErrorLog(dirName) }
    }

    private suspend fun exportErrorLog(filePath: String) {
        ShareHelper.share(filePath, "错误日志")
    }

}
