/*
 * Receives content shared into the app from other apps or from the text-selection menu, and shows
 * it on screen. Both onCreate and onNewIntent pass the incoming intent to handleShare, which
 * branches first on the action and then on the MIME type. Text goes to showSharedText. An image is
 * shown in ivImage1 and copied into the app cache. A TTF font replaces the default typeface and
 * the launcher activity is started again. Other streams are only logged. getFilePathFromUri turns
 * a content Uri into a filesystem path through the MediaStore DATA column, and every file-based
 * branch needs it to return a non-empty path.
 */
package com.valdelor.book.pkg.ui.share

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import com.valdelor.book.pkg.base.BaseAppActivity
import androidx.lifecycle.lifecycleScope
import coil3.load
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.databinding.ActivitySystemShareBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseAppActivity::class)
class SystemShareActivity : Hilt_SystemShareActivity<ActivitySystemShareBinding>() {
    companion object {
        const val ZERO = 0
    }

    /**
     * The launch intent is handled before the storage permission is requested, and the permission
     * result is only logged, so showing the shared content does not wait on the grant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        handleShare(intent)
        val permissionRequest = PermissionUtils.permission("STORAGE")
        permissionRequest.callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = LogUtils.d("STORAGE granted")
            override fun onDenied() = LogUtils.d("STORAGE denied")
        })
        permissionRequest.request()
    }

    /**
     * Runs when an existing instance receives a new share, so the screen is updated from the
     * newest intent rather than the one that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleShare(intent)
    }

    /**
     * An intent with a null action, or with any action other than the three below, is ignored, and
     * each branch stops quietly when its expected extra is missing.
     */
    fun handleShare(intent: Intent) {
        val action = intent.action
        val type = intent.type
        val scheme = intent.scheme
        LogUtils.d("action: $action", "type: $type", )

        if (action != null) {
            when (action) {
                Intent.ACTION_PROCESS_TEXT -> {

                    // EXTRA_PROCESS_TEXT holds the text the user selected in another app.
                    val text = intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT) ?: return
                    showSharedText(text)
                    LogUtils.d("text: $text")
                }

                Intent.ACTION_SEND_MULTIPLE -> {
                    if (type == "image/jpeg"){
                        val imageUris:ArrayList<Parcelable>? = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                        if (imageUris != null){
                            LogUtils.d("EXTRA_STREAM: $imageUris")
                        }

                    }

                }

                Intent.ACTION_SEND -> {
                    if (type == "text/plain") {
                        // The elvis return leaves handleShare entirely, so nothing is logged when
                        // EXTRA_TEXT is absent.
                        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return
                        showSharedText(sharedText)
                        LogUtils.d("sharedText: $sharedText")
                    } else if (type == "application/json" || type == "application/zip") {

                    } else if (type?.startsWith("image/") == true) {

                        // The safe cast gives null when the extra is not a Uri, which skips this
                        // branch instead of throwing.
                        val imageUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri

                        if (imageUri != null) {

                            val path = getFilePathFromUri(imageUri)
                            if (!path.isNullOrEmpty()) {
                                val imageView = binding.ivImage1
                                // The image is loaded from the resolved file path, not from the
                                // Uri, so it only appears when MediaStore reported a DATA path.
                                imageView.load(File(path)) {
                                }

                                // The copy runs on the IO dispatcher inside lifecycleScope, so it
                                // is tied to the activity's lifecycle, and any exception is caught
                                // and logged rather than propagated.
                                lifecycleScope.launch {
                                    withContext(Dispatchers.IO) {
                                        try {
                                            val cacheDir = Utils.getApp().cacheDir
                                            val cachePath = cacheDir?.absolutePath ?: ""
                                            // The copy keeps the source file name inside the cache
                                            // directory, and the result of the copy is logged
                                            // together with the cache path.
                                            val fileName = com.blankj.utilcode.util.FileUtils.getFileName(path)
                                            LogUtils.d(
                                                "result: ${
                                                    com.blankj.utilcode.util.FileUtils.copy(
                                                        path,
                                                        cachePath + File.separator + fileName,
                                                    )
                                                } $cachePath"
                                            )
                                        } catch (e: Exception) {
                                            LogUtils.d("e: $e")
                                        }
                                    }
                                }
                            }

                            LogUtils.d("imageUri: $imageUri $path")
                        }


                    } else if (type == "font/ttf") {
                        val fontUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                        fontUri?.let {
                            val filePath = getFilePathFromUri(it)
                            if (filePath != null) {
                                // A font file that Typeface cannot load gives null, which returns
                                // from the let block and leaves the default typeface unchanged.
                                val newTypeface = runCatching { Typeface.createFromFile(filePath) }.getOrNull() ?: return@let
                                try {
                                    // DEFAULT is a static field, so set takes null as the instance
                                    // and replaces the process-wide default typeface that later
                                    // reads of Typeface.DEFAULT see.
                                    val defaultFontTypefaceField = Typeface::class.java.getDeclaredField("DEFAULT")
                                    defaultFontTypefaceField.isAccessible = true
                                    defaultFontTypefaceField.set(null, newTypeface)
                                } catch (e: NoSuchFieldException) {
                                    e.printStackTrace()
                                } catch (e: IllegalAccessException) {
                                    e.printStackTrace()
                                }

                                // The launcher activity is started again only when a launcher
                                // activity name is found for this package.
                                val pkgName = Utils.getApp().packageName
                                val activityName = com.blankj.utilcode.util.ActivityUtils.getLauncherActivity(pkgName)
                                if (!TextUtils.isEmpty(activityName)) {
                                    com.blankj.utilcode.util.ActivityUtils.startActivity(pkgName, activityName)
                                }
                            }
                        }
                    }else {
                        // Any type not matched above ends here, where the stream is only logged
                        // with its resolved path.
                        val uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                        uri ?: return
                        LogUtils.d("action: $action, type: $type unhandled uri: ${uri} path: ${getFilePathFromUri(uri)})}")
                    }
                }
            }
        }
    }
    /**
     * Queries the content resolver for the single DATA column and reads the first row. Returns
     * null when the query gives no cursor, the cursor is empty, the column is missing or holds
     * null, or any exception is thrown.
     */
    fun getFilePathFromUri(uri: Uri): String? {
        var path: String? = null
        try {
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                path = cursor.getString(columnIndex)
                cursor.close()
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * setText replaces the previous content, so only the most recent shared text is visible.
     */
    fun showSharedText(text: String) {
        LogUtils.d("text: $text")
        binding.tvContent.setText(text)


    }
}
