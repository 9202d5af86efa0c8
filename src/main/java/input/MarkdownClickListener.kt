package input

import android.app.Activity
import android.content.Intent
import com.ralnevik.common.ui.MarkdownTextInputActivity

/**
 * The two buttons of [MarkdownTextInputActivity]: kind 0 (OK) hands the edited text back under
 * "text_content" with RESULT_OK, kind 1 (cancel) answers RESULT_CANCELED; either closes the page.
 */
class MarkdownClickListener(
    private val activity: MarkdownTextInputActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (kind == 0) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("text_content", activity.binding.etContent.text.toString()),
            )
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }
}
