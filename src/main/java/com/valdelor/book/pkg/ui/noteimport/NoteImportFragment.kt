package com.valdelor.book.pkg.ui.noteimport

import androidx.compose.runtime.Composable

import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.base.BaseComposeFragment

import dagger.hilt.android.AndroidEntryPoint

import noteimportui.ImportScreen

@AndroidEntryPoint(BaseComposeFragment::class)
class NoteImportFragment : Hilt_NoteImportFragment() {
    @Composable
    override fun Content() {
        val hasScope = AppUtils.isAppDebug()

        // Any action from the import screen finishes the whole hosting activity.
        ImportScreen(hasScope,
            onAction = { requireActivity().finish() })
    }
}
