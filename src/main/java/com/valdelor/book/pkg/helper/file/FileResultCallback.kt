/*
 * Turns a picker's ActivityResult into a file-selection coroutine on the host's lifecycleScope, so
 * the work is cancelled when the host is destroyed. Mode 0 treats the host as a BookInfoFragment
 * and the callback as a BookInfoCallback2. Any other mode uses FontListActivity and
 * FontCellBinder. If host or callback does not match the mode, the cast throws.
 */
package com.valdelor.book.pkg.helper.file

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.valdelor.book.app.ui.book.info.BookInfoCallback2
import com.valdelor.book.app.ui.book.info.BookInfoFragment
import com.valdelor.book.pkg.ui.settings.font.FontCellBinder
import com.valdelor.book.pkg.ui.settings.font.FontListActivity
import kotlinx.coroutines.launch

class FileResultCallback(

	private val host : Any?,
	private val type : FileType,
	private val callback : Function1<*, *>?,
	private val mode : Int,

	) : ActivityResultCallback<ActivityResult> {

	override fun onActivityResult(result : ActivityResult) {

		when (mode) {

			// 书籍信息页选择文件回调
			0 -> {
				(host as BookInfoFragment).lifecycleScope.launch {
					selectFileFromFragment(result, type, true, (callback as BookInfoCallback2))
				}
			}

			// 选择字体回调
			else -> {
				(host as FontListActivity).lifecycleScope.launch {
					selectFileFromActivity(result, type, true, (callback as FontCellBinder))
				}
			}

		}

	}

}
