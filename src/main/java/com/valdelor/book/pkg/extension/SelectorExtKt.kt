/*
 * Pairs result listeners with launch helpers for picker screens. Each listen function registers a
 * StartActivityForResult launcher on a Fragment or FragmentActivity. Each start function fills an
 * Intent and launches it through such a launcher. A listener calls its block only when the result
 * is RESULT_OK and the returned Intent holds the extra under the key it reads, so the launched
 * screen must answer under that key. AndroidX requires registering before the owner reaches
 * STARTED, typically as a property or in onCreate, or it throws IllegalStateException; launching
 * can happen later.
 */
package com.valdelor.book.pkg.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.ui.book.chapter.BookChapterSelectorActivity
import com.valdelor.book.pkg.ui.book.selector.BookSelectorActivity
import com.valdelor.book.pkg.ui.settings.font.FontListActivity
import com.valdelor.book.pkg.ui.input.TextInputActivity
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportActivity
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity

/**
 * Passes true only for RESULT_OK; RESULT_CANCELED or any other code gives false, and the returned
 * data is ignored.
 */
fun Fragment.registerBoolResultListener(block: (Boolean)->Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    block(it.resultCode == Activity.RESULT_OK)
}

fun Fragment.listenSelectBooksFragment(block: (List<Book>)->Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if(it.resultCode == Activity.RESULT_OK) {
        it.data?.getParcelableArrayExtra("book")?.let {
            // Each element is cast with as, so a non-Book element throws ClassCastException. An
            // empty array still calls block, with an empty list.
            val books = it.map { it as Book }.toList()
            block(books)
            LogUtils.i("listenSelectBook ok = ${books.joinToString { it.name }}")
        }
    } else {
        // A non-OK result only logs its code, and block is not called.
        LogUtils.i("listenSelectBook resultCode = ${it.resultCode}")
    }
}

fun FragmentActivity.listenSelectBooks(block: (List<Book>)->Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if(it.resultCode == Activity.RESULT_OK) {
        it.data?.getParcelableArrayExtra("book")?.let {
            val books = it.map { it as Book }.toList()
            block(books)
        }
    }
}

fun Fragment.listenSelectChapter(block: (Chapter)->Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if(it.resultCode == Activity.RESULT_OK) {
        (it.data?.getParcelableExtra<Parcelable>("chapter") as? Chapter)?.also {
            block(it)
        }
    }
}

fun FragmentActivity.listenSelectFont(block: (String)->Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if(it.resultCode == Activity.RESULT_OK) {
        // If the font_name extra is absent, block is not called and nothing is logged.
        it.data?.getStringExtra("font_name")?.let {
            val name = it
            block(name)
            LogUtils.i("listenSelectBook ok = ${name}")
        }
    } else {
        LogUtils.i("listenSelectBook resultCode = ${it.resultCode}")
    }
}

fun Fragment.listenSelectTagsFragment(block: (List<Tag>)->Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if(it.resultCode == Activity.RESULT_OK) {
        it.data?.getParcelableArrayExtra("tags")?.let {
            val tags = it.map { it as Tag }.toList()
            block(tags)
        }
    }
}

fun FragmentActivity.listenSelectTags(block: (List<Tag>)->Unit) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if(it.resultCode == Activity.RESULT_OK) {
        it.data?.getParcelableArrayExtra("tags")?.let {
            val tags = it.map { it as Tag }.toList()
            block(tags)
        }
    }
}

fun ActivityResultLauncher<Intent>.startTagSelector(activity: FragmentActivity, type: TagType, tags: List<Tag>) {
    val intent = Intent(activity, TagSelectorActivity::class.java)
    // toTypedArray turns the list into an array, the same array form the tags listeners read back
    // under the same key.
    intent.putExtra("tags", tags.toTypedArray())
    intent.putExtra("select_tag_type", type)
    launch(intent)
}

fun ActivityResultLauncher<Intent>.startTextInput(activity: FragmentActivity,
                                    content: String, hint: String) {
    val intent = Intent(activity, TextInputActivity::class.java)
    intent.putExtra("text_content", content)
    intent.putExtra("text_hint", hint)
    launch(intent)
}


/**
 * The defaults give single selection, no preselected book ids, and selected books left visible.
 */
fun ActivityResultLauncher<Intent>.startBookSelector(activity: FragmentActivity, multi: Boolean = false, selectedBooks: List<String> = emptyList(), hideSelected: Boolean = false) {
    val intent = Intent(activity, BookSelectorActivity::class.java)
    val bundle = Bundle()
    bundle.putBoolean("book_selector_multi", multi)
    bundle.putBoolean("book_selected_hide_selected", hideSelected)
    // putStringArrayList needs an ArrayList, so the list is copied into one; an empty list still
    // puts an empty ArrayList.
    bundle.putStringArrayList("book_selected_books", ArrayList(selectedBooks))
    intent.putExtras(bundle)
    launch(intent)
}

fun ActivityResultLauncher<Intent>.startBookChapterSelector(activity: FragmentActivity, bookId: String) {
    val intent = Intent(activity, BookChapterSelectorActivity::class.java)
    intent.putExtra("book_id", bookId)
    launch(intent)
}

fun ActivityResultLauncher<Intent>.startFontList(activity: FragmentActivity) {
    val intent = Intent(activity, FontListActivity::class.java)
    val bundle = Bundle()
    // This helper always sets the flag to true, and listenSelectFont reads the font_name answer.
    bundle.putBoolean("select_font", true)
    intent.putExtras(bundle)
    launch(intent)
}

/**
 * Like startBookChapterSelector, this passes only book_id as a String extra.
 */
fun ActivityResultLauncher<Intent>.startClipboardImport(activity: FragmentActivity, bookId: String) {
    val intent = Intent(activity, ClipboardImportActivity::class.java)
    intent.putExtra("book_id", bookId)
    launch(intent)
}
