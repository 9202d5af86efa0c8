/*
 * A Hilt-injected fragment bound to the note-history layout that adds nothing beyond its base
 * class's view setup.
 */
package com.valdelor.book.pkg.ui.note

import android.view.View
import com.valdelor.book.pkg.databinding.FragmentNoteHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import com.evdavex.mojito.base.BaseVBFragment as VMTopBarFragment

@AndroidEntryPoint(VMTopBarFragment::class)
class NoteClassificationFragment : Hilt_NoteClassificationFragment<FragmentNoteHistoryBinding>() {

    /**
     * Only defers to the base setup; no views or listeners are wired here.
     */
    override fun initView(view: View) {
        super.initView(view)
    }
}
