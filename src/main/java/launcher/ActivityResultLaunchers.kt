package launcher

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity form of [registerFragmentSelectLauncher]: on RESULT_OK [block] gets the book ids that
 * the book selector returns under "book"; a cancel calls nothing. Like any
 * registerForActivityResult call, this must run before the activity reaches STARTED.
 */
fun ComponentActivity.registerActivityResultLauncher(block: (List<String>) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), bookIdsCallback(block))

/**
 * [registerActivityResultLauncher] with the activity passed in, the form the widget config pages
 * call it in.
 */
@JvmName("registerActivityResultLauncherOf")
fun registerActivityResultLauncher(activity: ComponentActivity, block: (List<String>) -> Unit) =
    activity.registerActivityResultLauncher(block)

/**
 * Registers for whatever the started page answers: [block] gets its ActivityResult, a cancel
 * included. Like any registerForActivityResult call, this must run before the host is STARTED.
 */
fun ActivityResultCaller.registerResultLauncher(block: (ActivityResult) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), block)

/**
 * [registerResultLauncher] with the activity or fragment passed in.
 */
@JvmName("registerResultLauncherOf")
fun registerResultLauncher(caller: ActivityResultCaller, block: (ActivityResult) -> Unit) =
    caller.registerResultLauncher(block)
