/*
 * Hosts the note-sharing screen. start packs a note id into a bundle and launches this activity,
 * and checkArguments reads that id back and hands it to ShareNoteViewModel.initWithNote.
 */
package com.valdelor.book.pkg.ui.share.note

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityShareBinding
import com.valdelor.panda.shared.viewmodel.share.ShareNoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(BaseAppActivity::class)
class NoteShareActivity : Hilt_NoteShareActivity<ActivityShareBinding>() {

    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ShareNoteViewModel>()
    }

    companion object {
        /**
         * Launches through ActivityUtils, so callers pass no Context. The id is stored under the
         * same "note_id" key that checkArguments reads.
         */
        fun start(noteId: String) {
            val bundle = Bundle().apply {
                putString("note_id", noteId)
            }
            ActivityUtils.startActivity(bundle, NoteShareActivity::class.java)
        }

    }

    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        val noteId = arguments?.getString("note_id", "").orEmpty()
        val bookId = arguments?.getString("book_id", "").orEmpty()
        // An absent or empty note id skips initWithNote but still returns true, so the screen
        // opens without loading a note.
        if (noteId.isNotEmpty()){
            viewModel.initWithNote(noteId)
        }
        return true
    }

}
