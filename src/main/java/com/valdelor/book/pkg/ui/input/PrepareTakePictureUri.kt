/*
 * Prepares an empty temporary PNG in the cache share directory, turns it into a content URI, saves
 * that URI in state and launches the camera to write into it.
 */
package com.valdelor.book.pkg.ui.input

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import java.io.File

private fun prepareTakePictureUri(
        context: Context,
        takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
        latestTmpUri: MutableState<Uri?>
) {
    // 暂定先存到这
    val shareDir = File(context.cacheDir, "share_dir")
    if (!shareDir.exists()) {
        shareDir.mkdirs()
    } else {
        // Each call deletes earlier temporary images before making a new one.
        FileUtils.deleteAllInDir(shareDir)
    }
    val file = File.createTempFile(
            "tmp_image_file",
            ".png",
            shareDir
    ).apply {
        createNewFile()
        deleteOnExit()
    }

    // The authority must match a declared FileProvider, or getUriForFile throws.
    latestTmpUri.value = FileProvider.getUriForFile(
            context,
            "${context.packageName}.valdelor.share_provider",
            file
    )

    latestTmpUri.value?.let { takePictureLauncher.launch(it) }
}
