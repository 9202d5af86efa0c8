/*
 * Opens a note detail screen from either a note id or a book id. The id is read from the launch
 * extras in checkArguments and again from any later intent in onNewIntent. Both paths hand the
 * first non-empty id to the same NoteDetailViewModel, with the note id taking priority. The
 * companion starters put one of those ids into a bundle and launch NoteDetailComposeActivity.
 */
package com.valdelor.book.pkg.ui.notedetail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.databinding.ActivityNoteDetailBinding
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.ralnevik.common.R

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class NoteDetailActivity : Hilt_NoteDetailActivity<ActivityNoteDetailBinding>() {
    /**
     * The ViewModel is created on first access through ViewModelProvider, so the instance survives
     * configuration changes. It has no locking because it is only read from activity callbacks.
     */
    private val viewModel: NoteDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[NoteDetailViewModel::class.java]
    }
    override fun checkArguments(
        extras: Bundle?,
        savedInstanceState: Bundle?
    ): Boolean {
        val noteId = extras?.getString("note_id", "")
        val bookId = extras?.getString("book_id", "")
        LogUtils.a("initArgs noteId: ${noteId}, bookId: ${bookId}")
        LogUtils.file("initArgs noteId: ${noteId}, bookId: ${bookId}")
        // If both ids are present, only the note id is used. If neither is present, nothing is
        // initialized, but the method still returns true.
        if (!noteId.isNullOrEmpty()) {
            viewModel.initWithNote(noteId)
        } else if (!bookId.isNullOrEmpty()) {
            viewModel.initWithBook(bookId)
        }
        return true
    }

    public override fun preCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
    }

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

    companion object {
        fun startByNoteId(noteId: String) {
            ActivityUtils.startActivity(Bundle().apply { putString("note_id", noteId) }, NoteDetailComposeActivity::class.java)
        }

        fun startByBookId(bookId: String) {
            ActivityUtils.startActivity(Bundle().apply { putString("book_id", bookId) }, NoteDetailComposeActivity::class.java)
        }
    }
}
