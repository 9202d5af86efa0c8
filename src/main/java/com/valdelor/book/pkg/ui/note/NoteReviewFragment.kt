/*
 * A Hilt-injected fragment bound to the note-review layout whose view setup only calls its base
 * class.
 */
package com.valdelor.book.pkg.ui.note

import android.view.View
import com.valdelor.book.pkg.databinding.FragmentNoteReviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class NoteReviewFragment : Hilt_NoteReviewFragment<FragmentNoteReviewBinding>() {

    override fun initView(view: View) {
        super.initView(view)

    }
}
