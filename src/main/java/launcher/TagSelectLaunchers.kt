package launcher

import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/**
 * Registers for the tag selector's answer (TagSelectorActivity, opened through
 * app.helper.launchTagSelector): on RESULT_OK [block] gets the picked tag ids from the "tags"
 * array; a cancel calls nothing. Like any registerForActivityResult call, this must run before the
 * fragment reaches STARTED.
 */
fun Fragment.registerFragmentResultLauncher(block: (List<String>) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), tagIdsCallback(block))

/** The Compose form of [registerFragmentResultLauncher]: [onResult] gets the picked tag ids. */
@Composable
fun rememberTagPickerLauncher(onResult: (List<String>) -> Unit): ManagedActivityResultLauncher<android.content.Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), tagIdsCallback(onResult)::onActivityResult)

/** The tag selector's answer as a result callback: on RESULT_OK [block] gets the "tags" ids. */
internal fun tagIdsCallback(block: (List<String>) -> Unit) = ActivityResultCallback<ActivityResult> {
    if (it.resultCode == Activity.RESULT_OK) {
        it.data?.getStringArrayExtra("tags")?.let { ids -> block(ids.toList()) }
    }
}
