package helper

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.ui.input.TextInputActivity

/**
 * Opens the text input page through [launcher] with [content] to edit and [hint]; with a
 * [bookId] the page also offers that book's chapters.
 */
fun launchTextInput(
    launcher: ActivityResultLauncher<Intent>,
    activity: FragmentActivity,
    content: String,
    hint: String,
    bookId: String? = null,
) {
    val intent = Intent(activity, TextInputActivity::class.java)
    intent.putExtra("text_content", content)
    intent.putExtra("text_hint", hint)
    intent.putExtra("book_id", bookId)
    launcher.launch(intent)
}
