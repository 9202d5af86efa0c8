/*
 * Hosts the Compose import screen in a Hilt fragment, handing it the result of f_2.e().
 */
package com.valdelor.book.pkg.ui.noteimport

import androidx.compose.runtime.Composable

import com.blankj.utilcode.util.f_2

import dagger.hilt.android.AndroidEntryPoint

import noteimportui.ImportScreen

@AndroidEntryPoint
class NoteImportFragment : BaseComposeFragment() {
    @Composable
    override fun Content() {
        val hasScope = f_2.e()

        // Any action reported by the screen finishes the hosting activity, which ends the import
        // flow.
        ImportScreen(hasScope,
            onAction = { requireActivity().finish() })
    }
}
