package filepicker

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.handleResult
import com.valdelor.book.pkg.helper.file.startSelectFile
import kotlinx.coroutines.launch

/**
 * A system file picker registered on a fragment: the sync page's folder choice.
 */
object FilePickerFactory {

    /** The picked file or folder: its path on the device, and whether it is a folder. */
    class PickedPath(val path: String, val isDir: Boolean)

    /** Opens the system picker that [registerPicker] registered. */
    class Picker(
        private val launcher: ActivityResultLauncher<Intent>,
        private val type: FileType,
    ) {
        @Suppress("UNUSED_PARAMETER")
        fun launch(input: Unit?) {
            startSelectFile(launcher, type)
        }
    }

    /**
     * Registers a picker of [type] on [fragment] (before it is created); [onResult] gets the first
     * picked path, or null when the pick was cancelled.
     */
    fun registerPicker(fragment: Fragment, type: FileType, onResult: (PickedPath?) -> Unit): Picker {
        val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fragment.lifecycleScope.launch {
                val picked = handleResult(100, result.resultCode, result.data, type, true).firstOrNull()
                onResult(picked?.let { PickedPath(it.path, type == FileType.DIR) })
            }
        }
        return Picker(launcher, type)
    }
}
