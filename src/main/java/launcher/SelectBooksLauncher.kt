package launcher

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.extension.startBookSelector
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.platform.book.SelectableBook
import org.koin.compose.koinInject

/**
 * The book list's form of [rememberBookPickerLauncher]: [SelectBooksLauncher.launch] opens the
 * multi-select book selector with the list's current books hidden, and [onResult] gets the picked
 * books (the "book" ids looked up among the shelf's books).
 */
@Composable
fun rememberSelectBooksLauncher(onResult: (List<SelectableBook>) -> Unit): SelectBooksLauncher {
    val bookRepository = koinInject<AppBookViewModel>()
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        bookIdsCallback { ids -> onResult(bookRepository.getBooksByIds(ids).map { SelectableBook(it) }) }::onActivityResult,
    )
    val activity = LocalActivity.current as? FragmentActivity
    return remember(launcher, activity) { SelectBooksLauncher(launcher, activity) }
}

/** Starts the book selector for the books that [rememberSelectBooksLauncher] hands back. */
class SelectBooksLauncher(
    private val launcher: ActivityResultLauncher<Intent>,
    private val activity: FragmentActivity?,
) {
    /** Opens the selector; the books of [current] are hidden there. Without a FragmentActivity host nothing opens. */
    fun launch(current: List<SelectableBook>) {
        activity?.let { launcher.startBookSelector(it, true, current.map { book -> book.book.id }, true) }
    }
}
