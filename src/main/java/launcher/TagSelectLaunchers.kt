package launcher

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Registers for the tag selector's answer (TagSelectorActivity, opened through
 * app.helper.launchTagSelector): on RESULT_OK [block] gets the picked tag ids from the "tags"
 * array; a cancel calls nothing. Like any registerForActivityResult call, this must run before the
 * fragment reaches STARTED.
 */
fun Fragment.registerFragmentResultLauncher(block: (List<String>) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringArrayExtra("tags")?.let { ids -> block(ids.toList()) }
        }
    }
