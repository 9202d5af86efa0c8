package com.valdelor.book.pkg.ui.note

import android.view.View
import com.valdelor.book.pkg.databinding.FragmentNoteReviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoteReviewFragment : VMTopBarFragment<FragmentNoteReviewBinding>() {

    override fun initView(view: View) {
        // Only the base setup runs here.
        super.initView(view)

    }
}
