package com.valdelor.book.pkg.ui.export

import app.cover.SwitchThunk
import core.koinScopeOf
import calrofen.createViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.helper.PathHelper
import java.io.File

/**
 * With kind 0, owner must be a CoroutineScope and target an ExportExcelViewModel; other kinds
 * expect an ExportMarkdownFragment and a SwitchThunk. A mismatch throws ClassCastException.
 */
internal class ExportActionCallback(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val coroutineScope = owner as CoroutineScope
                val viewModel = target as ExportExcelViewModel
                val targetPath =
                    PathHelper.exportDir + File.separator + "熊猫书简_" + PathHelper.timestamp + ".xlsx"
                FileUtils.createOrExistsFile(FileUtils.getFileByPath(targetPath))
                // launch returns at once, so this callback finishes before the file is written.
                coroutineScope.launch {
                    exportExcelPage(viewModel, targetPath)
                }
                Unit
            }

            else -> {
                val owner = owner as ExportMarkdownFragment
                val switchThunk = target as SwitchThunk
                val ownerFragment = switchThunk.fragment as ExportMarkdownFragment
                // The view model store comes from the thunk's fragment, while the extras and the
                // Koin scope come from owner.
                createViewModel(
                    kClass = ExportMarkdownViewModel::class,
                    owner = ownerFragment.viewModelStore,
                    qualifier = null,
                    extras = owner.defaultViewModelCreationExtras,
                    scope = owner.koinScopeOf(),
                )
            }
        }
    }
}
