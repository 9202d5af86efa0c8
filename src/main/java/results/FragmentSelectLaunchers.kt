package results

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.valdelor.book.pkg.ui.book.selector.BookSelectorActivity
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import org.koin.core.context.GlobalContext

/**
 * Opens the note-tag selector with the given tags checked. On RESULT_OK [block] gets the
 * selector's answer with the picked tags added under "selected_tags" (the selector itself answers
 * their ids under "tags"); a cancel calls nothing. Must be registered before the fragment starts.
 */
fun Fragment.registerFragmentResultLauncher(block: (Intent) -> Unit): ActivityResultLauncher<ArrayList<Tag>> =
    registerForActivityResult(TagSelectContract) { intent ->
        if (intent != null) {
            val ids = intent.getStringArrayExtra("tags")?.toList().orEmpty()
            val tags = GlobalContext.get().get<AppTagViewModel>().filterTagsByIds(TagType.NOTE, ids)
            block(intent.putParcelableArrayListExtra("selected_tags", tags))
        }
    }

/**
 * Opens the multi-select book selector with the given books checked. On RESULT_OK [block] gets the
 * picked books (the selector answers their ids under "book"); a cancel calls nothing.
 */
fun <T : Book> Fragment.registerFragmentSelectLauncher(block: (List<T>) -> Unit): ActivityResultLauncher<ArrayList<T>> =
    registerForActivityResult(BookSelectContract<T>()) { ids ->
        if (ids != null) {
            @Suppress("UNCHECKED_CAST")
            block(GlobalContext.get().get<AppBookViewModel>().getBooksByIds(ids) as List<T>)
        }
    }

/** The tag selector for note tags; the answer intent, or null unless RESULT_OK. */
private object TagSelectContract : ActivityResultContract<ArrayList<Tag>, Intent?>() {
    override fun createIntent(context: Context, input: ArrayList<Tag>): Intent =
        Intent(context, TagSelectorActivity::class.java)
            .putExtra("select_tag_type", TagType.NOTE)
            .putExtra("tags", input.map { it.id }.toTypedArray())

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if (resultCode == Activity.RESULT_OK) intent else null
}

/** The multi-select book selector; the picked ids, or null unless RESULT_OK. */
private class BookSelectContract<T : Book> : ActivityResultContract<ArrayList<T>, List<String>?>() {
    override fun createIntent(context: Context, input: ArrayList<T>): Intent {
        val bundle = Bundle()
        bundle.putBoolean("book_selector_multi", true)
        bundle.putBoolean("book_selected_hide_selected", false)
        bundle.putStringArrayList("book_selected_books", ArrayList(input.map { it.id }))
        return Intent(context, BookSelectorActivity::class.java).putExtras(bundle)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String>? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringArrayExtra("book")?.toList() else null
}
