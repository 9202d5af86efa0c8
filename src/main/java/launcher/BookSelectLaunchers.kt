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
 * Registers for the book selector's answer (BookSelectorActivity): on RESULT_OK [block] gets the
 * picked book ids from the "book" array; a cancel calls nothing. Like any
 * registerForActivityResult call, this must run before the fragment reaches STARTED.
 */
fun Fragment.registerFragmentSelectLauncher(block: (List<String>) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), bookIdsCallback(block))

/** The book selector's answer as a result callback: on RESULT_OK [block] gets the "book" ids. */
internal fun bookIdsCallback(block: (List<String>) -> Unit) = ActivityResultCallback<ActivityResult> {
    if (it.resultCode == Activity.RESULT_OK) {
        it.data?.getStringArrayExtra("book")?.let { ids -> block(ids.toList()) }
    }
}

/**
 * The Compose form of [registerFragmentSelectLauncher]: [onResult] gets the ids the book selector
 * returns under "book".
 */
@Composable
fun rememberBookPickerLauncher(onResult: (List<String?>) -> Unit): ManagedActivityResultLauncher<android.content.Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), bookIdsCallback(onResult)::onActivityResult)
