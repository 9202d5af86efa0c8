/*
 * Declares the note import activity as a Hilt entry point based on BaseAppActivity and bound to
 * ActivityNoteImportBinding, adding no behavior of its own.
 */
package com.valdelor.book.pkg.ui.noteimport

import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityNoteImportBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseAppActivity::class)
class NoteImportActivity : Hilt_NoteImportActivity<ActivityNoteImportBinding>() {
    companion object
}
