package com.valdelor.book.pkg.helper.file

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Registers this fragment for the system file picker's answer: the files picked, copied into the
 * cache as [handleResult] does, go to [onPicked]; a cancelled pick gives an empty list. Start it
 * with [startSelectFile2].
 */
fun Fragment.listenSelectFileInFragment(
	type : FileType,
	onPicked : (List<PickedFile>) -> Unit,
) : ActivityResultLauncher<Intent> =
	registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		lifecycleScope.launch {
			onPicked(handleResult(0, result.resultCode, result.data, type, true))
		}
	}

/** Opens the system file picker for [type] through this launcher ([startSelectFile]). */
fun ActivityResultLauncher<Intent>.startSelectFile2(
	type : FileType = FileType.CUSTOM,
	multiple : Boolean = false,
) = startSelectFile(this, type, multiple)
