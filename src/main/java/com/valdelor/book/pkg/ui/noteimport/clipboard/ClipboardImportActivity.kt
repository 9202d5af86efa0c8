/*
 * Lets the user pick which reading app's clipboard format to import notes from, keeping the choice
 * in a ClipboardImportViewModel. When the launch bundle carries a "book_id", checkArguments
 * selects that book and presets the source to WE_READ. initObserver collects importSourceFlow and
 * opens the option sheet whenever the source is null. Each option picked in the sheet maps back to
 * a ClipboardSupportType through its title resource.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityWeChatClipboardImportBinding
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import helpers.showOptionsSheet
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ClipboardImportActivity : Hilt_ClipboardImportActivity<ActivityWeChatClipboardImportBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     * ViewModelProvider(this) returns the activity-scoped instance, so the chosen book and source
     * are kept across configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ClipboardImportViewModel::class.java]
    }

    /**
     * Always returns true. Without a "book_id" nothing is set here, so the source stays whatever
     * the view model already holds.
     */
    override fun checkArguments(argumentsBundle: Bundle?, savedInstanceState: Bundle?): Boolean {
        argumentsBundle?.getString("book_id")?.let {
            // The book is selected first, then the source is fixed to WE_READ, so a caller passing
            // a book id never sees the picker unless the source later becomes null.
            viewModel.selectBook(it)
            viewModel.setImportSource(ClipboardSupportType.WE_READ)
        }
        return true
    }

    override fun initObserver() {
        collectOnStarted(viewModel.importSourceFlow) {
            // No source chosen yet: let the user pick one
            if (it == null) {
                showSupportOptions()
            }
        }
    }

    /**
     * Only the first and last entries set a background; the middle ones use AppOption's default.
     */
    fun showSupportOptions() {
        showOptionsSheet(
            this,
            listOf(
                AppOption(titleRes = R.string.clipboard_support_we_read, background = R.drawable.bg_setting_item_top),
                AppOption(titleRes = R.string.clipboard_support_duo_kan),
                AppOption(titleRes = R.string.clipboard_support_dou_ban_app),
                AppOption(titleRes = R.string.clipboard_support_wang_yi_wa_niu),
                AppOption(titleRes = R.string.clipboard_support_zhang_yue),
                AppOption(titleRes = R.string.clipboard_support_zhang_yue_jing_xuan),
                AppOption(titleRes = R.string.clipboard_support_jing_du_tian_xia, background = R.drawable.bg_setting_item_bottom)
            ),
            onSelect = { option ->
                when (option.titleRes) {
                    // Dispatch is by titleRes, so each option must keep a distinct string
                    // resource; a titleRes not listed here leaves the source unchanged.
                    R.string.clipboard_support_we_read -> {
                        viewModel.setImportSource(ClipboardSupportType.WE_READ)
                    }
                    R.string.clipboard_support_duo_kan -> {
                        viewModel.setImportSource(ClipboardSupportType.DUO_KAN)
                    }
                    R.string.clipboard_support_dou_ban_app -> {
                        viewModel.setImportSource(ClipboardSupportType.DOU_BAN_APP)
                    }
                    R.string.clipboard_support_wang_yi_wa_niu -> {
                        viewModel.setImportSource(ClipboardSupportType.WANG_YI_WA_NIU)
                    }
                    R.string.clipboard_support_zhang_yue -> {
                        viewModel.setImportSource(ClipboardSupportType.ZHANG_YUE)
                    }
                    R.string.clipboard_support_zhang_yue_jing_xuan -> {
                        viewModel.setImportSource(ClipboardSupportType.ZHANG_YUE_JING_XUAN)
                    }
                    R.string.clipboard_support_jing_du_tian_xia -> {
                        viewModel.setImportSource(ClipboardSupportType.JING_DU_TIAN_XIA)
                    }
                }
            }
        )
    }

    companion object
}
