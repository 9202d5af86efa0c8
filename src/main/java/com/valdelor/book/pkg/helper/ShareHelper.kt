package com.valdelor.book.pkg.helper

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object ShareHelper {
    suspend fun share(content: String, title: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "*/*"
            val activity = ActivityUtils.getTopActivity()
            // The file is written off the main thread. The rest runs in the caller's context.
            val file = withContext(Dispatchers.IO) { shareFile(content, activity) }
            // The authority must match the FileProvider declared in the manifest.
            val contentUri = FileProvider.getUriForFile(
                activity,
                Utils.getApp().packageName + ".valdelor.share_provider",
                file
            )
            // This lets the chosen app read the content URI. Assigning flags replaces any flags
            // already set.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            val it = Intent.createChooser(intent, title)
            ActivityUtils.startActivity(it)
        } catch (e: Exception) {
            // Any failure is only logged, and the user gets no feedback.
            LogUtils.a("export error: $e", e.stackTraceToString())
        }
    }

    /** Shares the file at [path] through the chooser titled [title], as [share] does. */
    suspend fun shareFile(path: String, title: String) = share(path, title)

    /**
     * Copies the file at path into the cache's share_dir, which the share provider serves; the
     * folder is emptied first, so it only holds the file being shared.
     */
    private fun shareFile(path: String, activity: Activity): File {
        val source = File(path)
        val shareDir = File(activity.cacheDir, "share_dir")
        if (!shareDir.exists()) shareDir.mkdirs() else FileUtils.deleteAllInDir(shareDir)
        return File(shareDir, source.name).also { source.copyTo(it, overwrite = true) }
    }
}
