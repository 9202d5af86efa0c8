package launchers

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/**
 * Registers for the text editor's answer (TextInputActivity): on RESULT_OK [onTextSaved] gets the
 * edited text that the editor returns under "text_content"; a cancel calls nothing.
 */
@Composable
fun rememberTextEditLauncher(onTextSaved: (String) -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("text_content")?.let(onTextSaved)
        }
    }

/**
 * Registers a launcher whose every answer, saved or cancelled, calls [onResult] (the review page
 * hands its editor's answers on this way).
 */
@Composable
fun rememberResultLauncher(onResult: () -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult() }
