package launcher

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.handleResult
import kotlinx.coroutines.launch

/**
 * The cover picker's launcher (started with startSelectFile's image intent): the picked image is
 * copied into the cache and [onResult] gets its local path; a cancel calls nothing.
 */
@Composable
fun rememberCoverPickLauncher(onResult: (String) -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val scope = rememberCoroutineScope()
    return rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        scope.launch {
            handleResult(0, result.resultCode, result.data, FileType.IMAGE, false)
                .firstOrNull()?.let { onResult(it.path) }
        }
    }
}

/**
 * The launcher for a cover edited by another app (an image intent such as ACTION_EDIT or a crop
 * action, granted the result): the image it answers is copied like a picked one and [onResult]
 * gets its local path.
 */
@Composable
fun rememberCoverCropLauncher(onResult: (String) -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberCoverPickLauncher(onResult)
