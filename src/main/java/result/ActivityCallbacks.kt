package result

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Registers for the text input page's answer (TextInputActivity): on RESULT_OK [block] gets the
 * edited text from "text_content"; a cancel calls nothing. Like any registerForActivityResult
 * call, this must run before the fragment reaches STARTED.
 */
fun Fragment.registerActivityCallback(block: (String) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("text_content")?.let(block)
        }
    }
