package com.valdelor.book.pkg.helper.file

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Registers a document picker on this activity; launch it with the MIME types to offer. The files
 * picked are copied into the cache as [handleResult] does and handed to [onPicked]; a cancelled
 * pick calls nothing.
 */
fun ComponentActivity.registerFileLauncher(
	type : FileType,
	onPicked : (List<PickedFile>) -> Unit,
) : ActivityResultLauncher<Array<String>> =
	registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
		if (uris.isNotEmpty()) {
			val clipData = ClipData.newRawUri("", uris.first())
			uris.drop(1).forEach { clipData.addItem(ClipData.Item(it)) }
			val data = Intent().also { it.clipData = clipData }
			lifecycleScope.launch {
				onPicked(handleResult(0, Activity.RESULT_OK, data, type, true))
			}
		}
	}
