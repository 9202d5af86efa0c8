/*
 * Launches the system file picker and turns its result into local paths. startSelectFile builds an
 * Intent that fits the FileType and starts it through the caller's ActivityResultLauncher. The
 * result must later be passed to handleResult, which moves to the IO dispatcher and turns the
 * returned URIs into PickedFile entries. Below Android 13, a missing read permission makes
 * startSelectFile request it and show a toast instead of opening the picker, so the caller has to
 * start the pick again after the user grants it.
 */
package com.valdelor.book.pkg.helper.file

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.valdelor.book.pkg.extension.showToast

/**
 * 处理选择文件结果
 */
suspend fun handleResult(
	requestCode : Int,
	resultCode : Int,
	data : Intent?,
	type : FileType,
	isClearPreviousFilePath : Boolean,
) : List<PickedFile> {
	// The content-resolver queries and stream copies below block, so they run on the IO
	// dispatcher.
	return withContext(Dispatchers.IO) {
		handleResultInBackground(resultCode, data, isClearPreviousFilePath, type, requestCode)
	}
}

/**
 * 选择结果: the local path of one picked file, or of the picked folder.
 */
data class PickedFile(
	val path : String,
	val name : String,
)

/**
 * A cancelled pick gives an empty list. Picked files are copied into the cache's file_picker
 * folder, which is emptied first when isClearPreviousFilePath is set; a picked folder is given as
 * its path on the device's storage.
 */
private fun handleResultInBackground(
	resultCode : Int,
	data : Intent?,
	isClearPreviousFilePath : Boolean,
	type : FileType,
	requestCode : Int,
) : List<PickedFile> {
	if (resultCode != Activity.RESULT_OK || data == null) return emptyList()
	val clipData = data.clipData
	/**
	 * A multi-selection comes back in clipData. When clipData is present, data.data is ignored, so
	 * a single URI is not counted twice.
	 */
	val uris : List<Uri> = if (clipData != null) {
		(0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
	} else {
		// With neither clipData nor a data URI, the list is empty and the result is an empty list.
		listOfNotNull(data.data)
	}
	Log.d("FilePicker", "handleResult() requestCode = $requestCode, type = $type, count = ${uris.size}")
	if (type === FileType.DIR) {
		return uris.map { uri ->
			// A tree id reads "primary:Documents/Books"; the primary volume is external storage, and
			// another volume (an SD card's "1234-ABCD:Books") is mounted under /storage by its id.
			val treeId = DocumentsContract.getTreeDocumentId(uri)
			// A tree id without a colon gives an empty relative part, so the result is the volume
			// root. For example, "primary:" maps to the external storage path.
			val relative = treeId.substringAfter(':', "")
			val volume = treeId.substringBefore(':')
			val root = if (volume == "primary") Environment.getExternalStorageDirectory().absolutePath else "/storage/$volume"
			// The name is the last segment of the relative path: "primary:Documents/Books" gives
			// "Books", and a volume root gives an empty name.
			PickedFile(if (relative.isEmpty()) root else root + File.separator + relative, relative.substringAfterLast('/'))
		}
	}
	val resolver = Utils.getApp().contentResolver
	val cacheDir = File(Utils.getApp().cacheDir, "file_picker")
	/**
	 * Clearing happens before the directory is created again, so the folder exists even right
	 * after it has been emptied.
	 */
	if (isClearPreviousFilePath) FileUtils.deleteAllInDir(cacheDir)
	FileUtils.createOrExistsDir(cacheDir)
	/**
	 * The name comes from the display name, then the URI's last path segment. A URI with neither
	 * is dropped from the result.
	 */
	return uris.mapNotNull { uri ->
		val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
			if (cursor.moveToFirst()) cursor.getString(0) else null
		} ?: uri.lastPathSegment ?: return@mapNotNull null
		// File(name).name keeps only the final component, so a name like "a/b.txt" is written as
		// b.txt. Two picks with the same name land on one file, and the later copy replaces the
		// earlier one.
		val target = File(cacheDir, File(name).name)
		// A URI the resolver cannot open is skipped rather than failing the whole batch.
		val input = resolver.openInputStream(uri) ?: return@mapNotNull null
		input.use { source -> target.outputStream().use { source.copyTo(it) } }
		PickedFile(target.absolutePath, name)
	}
}

/**
 * 选择文件
 * @param type 选择文件类型（目录，图片，视频，音频，自定义文件）
 * @param isMultipleSelection 是否多文件选择
 */
@Suppress("MemberVisibilityCanBePrivate")
fun startSelectFile(
	launcher: ActivityResultLauncher<Intent>,
	type: FileType = FileType.CUSTOM,
	isMultipleSelection: Boolean = false,
) {

	// 允许的MIME类型
	val baseTypes: List<String> = ArrayList()

	Log.d(
		"FilePicker",
		"startSelectFile() called with: type = $type, " +
			"isMultipleSelection = $isMultipleSelection, " +
			"allowedExtensions = $baseTypes"
	)

	// The runtime check only applies below API 33 (TIRAMISU). From 33 on, the picker opens without
	// it.
	if (
		Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
		ContextCompat.checkSelfPermission(
			ActivityUtils.getTopActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
		) != PackageManager.PERMISSION_GRANTED
	) {
		ActivityCompat.requestPermissions(
			ActivityUtils.getTopActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 999
		)
		showToast("请开启读取文件权限")
		return
	}

	// 创建跳转系统文件选择器意图
	val intent : Intent = Intent().apply {
		// A folder pick sets only the action. No MIME type or extras are added, because everything
		// else is in the else branch.
		if (type === FileType.DIR) {
			action = Intent.ACTION_OPEN_DOCUMENT_TREE
		} else {
			if (type === FileType.IMAGE) {
				action = Intent.ACTION_PICK
				data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
			} else {
				action = Intent.ACTION_GET_CONTENT
				addCategory(Intent.CATEGORY_OPENABLE)
			}
			// If external storage is not mounted, rootPath is empty and startPath is just the
			// separator.
			val rootPath : String =
				if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
					Environment.getExternalStorageDirectory()?.absolutePath ?: "" else ""
			var mimeType = "*/*"
			// 根据文件类型设置初始路径和MIME类型
			val startPath : String = rootPath + File.separator
			var initialUri = Uri.parse(startPath)
			when (type) {
				FileType.AUDIO -> {
					mimeType = "audio/*"
				}
				FileType.IMAGE -> {
					mimeType = "image/*"
				}
				FileType.VIDEO -> {
					mimeType = "video/*"
				}
				FileType.MEDIA -> {
					mimeType = "image/*,video/*"
				}
				FileType.ANY -> {
					mimeType = "*/*"
				}
				FileType.CUSTOM -> {
					mimeType = "*/*"
				}
				FileType.FONT -> {
					mimeType = "font/*"
				}
				FileType.TXT -> {
					mimeType = "text/plain"
				}
				FileType.DIR -> {
					mimeType = "dir"
				}
			}
			// Inside apply, data is the Intent's own data, the MediaStore images URI set above.
			// Image picks keep that URI, and other types get the storage-root URI.
			setDataAndType(if (type === FileType.IMAGE) data else initialUri, mimeType)
			// Intent.setType clears any data set before it, so non-image intents carry only the
			// MIME type.
			if (type !== FileType.IMAGE) this.type = mimeType

			// 选择多个文件
			putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultipleSelection)
			putExtra("multi-pick", isMultipleSelection)

			// 逗号分隔的多个MIME类型拆分后单独传入
			val allowedExtensions = arrayListOf<String>()
			if (baseTypes.isNotEmpty()) {
				for (baseType in baseTypes) {
					allowedExtensions.add(baseType)
				}
			}
			if (mimeType.contains(",")) {
				allowedExtensions.addAll(mimeType.split(",".toRegex()).dropLastWhile { it.isEmpty() })
			}
			if (allowedExtensions.isNotEmpty()) {
				this.putExtra(Intent.EXTRA_MIME_TYPES, allowedExtensions.toTypedArray())
			}
		}
	}

	// 检查并启动系统文件选择器
	if (intent.resolveActivity(ActivityUtils.getTopActivity().packageManager) != null) {
		launcher.launch(intent)
	} else {
		Log.e(
			"FilePicker",
			"Can't find a valid activity to handle the request. Make sure you've a file explorer installed."
		)
	}
}
