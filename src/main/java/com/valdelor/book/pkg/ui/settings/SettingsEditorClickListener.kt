package com.valdelor.book.pkg.ui.settings

import android.view.View
import app.core.createInputConfirmPopup

/**
 * Clicks of the editor settings page: kind 0 is the toolbar's back arrow, any other kind the
 * divider row, which asks for the divider text and stores it.
 */
class SettingsEditorClickListener(
    private val fragment: SettingsEditorFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.safeNavigateUp()
            return
        }
        val viewModel = fragment.appViewModel
        createInputConfirmPopup(
            "分割线内容",
            viewModel.secondarySettingsFlow.value.editorStyle.divider,
            "分割线内容",
            { viewModel.setDivider(it) },
        )
    }
}
