/*
 * Editor settings screen: the toolbar navigation icon and the divider-content row get
 * SettingsEditorClickListener with indices 0 and 1. The row's displayed value comes from
 * secondarySettings.
 */
package com.valdelor.book.pkg.ui.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import com.valdelor.book.pkg.databinding.FragmentSettingsEditorBinding
import com.evdavex.mojito.entension.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class SettingsEditorFragment :
    Hilt_SettingsEditorFragment<FragmentSettingsEditorBinding>() {
    override fun getTitleBarView(): View = binding.toolbar

    override fun initView(view: View) {
        binding.toolbar.setNavigationOnClickListener(SettingsEditorClickListener(this, 0))
        binding.itemDividerContent.setTitle("分割线内容")
        binding.itemDividerContent.setOnClickListener(SettingsEditorClickListener(this, 1))
    }

    override fun initViewObserver(owner: androidx.lifecycle.LifecycleOwner) {
        // Each value emitted by secondarySettings rewrites the row content from
        // editorStyle.divider, so the row follows the stored setting rather than anything set in
        // initView.
        collectWhenStarted(this, appViewModel.secondarySettings, Lifecycle.State.STARTED) {
            binding.itemDividerContent.setContent(it.editorStyle.divider)
        }
    }
}
