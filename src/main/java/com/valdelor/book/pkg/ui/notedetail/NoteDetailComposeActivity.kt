/*
 * Hosts the note detail Compose page, reports itself as AppPages.NOTE_DETAIL and takes its
 * ViewModel from Koin. Launch extras and later intents are routed the same way: a non-empty
 * note_id goes to initWithNote, otherwise a non-empty book_id goes to initWithBook, otherwise
 * nothing is loaded.
 */
package com.valdelor.book.pkg.ui.notedetail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseComposeRootActivity::class)
class NoteDetailComposeActivity : Hilt_NoteDetailComposeActivity() {

    private val viewModel: NoteDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NoteDetailViewModel>()
    }

    override fun getCurrentPage(): AppPages {
        return AppPages.NOTE_DETAIL
    }

    override fun checkArguments(
        extras: Bundle?,
        savedInstanceState: Bundle?
    ): Boolean {
        // A missing key yields the empty default and absent extras yield null; isNullOrEmpty below
        // treats both as no id.
        val noteId = extras?.getString("note_id", "")
        val bookId = extras?.getString("book_id", "")
        LogUtils.a("initArgs noteId: ${noteId}, bookId: ${bookId} [mViewModel]" + viewModel)
        LogUtils.file("initArgs noteId: ${noteId}, bookId: ${bookId}")
        if (!noteId.isNullOrEmpty()) {
            viewModel.initWithNote(noteId)
        } else if (!bookId.isNullOrEmpty()) {
            viewModel.initWithBook(bookId)
        }
        return true
    }

    /**
     * Runs when a running instance receives a new intent, and points the same ViewModel at the new
     * note or book.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val noteId = intent.getStringExtra("note_id")
        val bookId = intent.getStringExtra("book_id")
        LogUtils.a("onNewIntent noteId: ${noteId}, bookId: ${bookId}")
        if (!noteId.isNullOrEmpty()) {
            viewModel.initWithNote(noteId)
        } else if (!bookId.isNullOrEmpty()) {
            viewModel.initWithBook(bookId)
        }
    }

    companion object
}
