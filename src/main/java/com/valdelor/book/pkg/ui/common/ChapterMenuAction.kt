/*
 * Handles a chapter menu entry. It first closes the menu and then opens the dialog for the chosen
 * action. Action 0 asks for a new chapter name, action 1 opens a range-input fragment wired to
 * ChapterDialogCallback variant 0, and any other value asks for confirmation before running
 * autoAddPrefix.
 */
package com.valdelor.book.pkg.ui.common

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import dialog.showConfirmDialog
import app.core.showInputDialog

class ChapterMenuAction(
    private val menuExpanded: MutableState<Boolean>,
    private val viewModel: ChapterEditViewModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when(action){
            0->{ menuExpanded.value = false
                showInputDialog(
                    title = "输入新章节名字", hint = "输入新章节名字", content = "",
                    onConfirm = ChapterActionHandler(viewModel, 0)
                )
            }
            1->{ menuExpanded.value = false
                val fragment = AppNoLimitRangeInputFragment()
                fragment.helper = ChapterDialogCallback(viewModel, 0)
                // This throws if there is no top activity or if it is not a FragmentActivity.
                fragment.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    "AppNoLimitRangeInputFragment"
                )
            }
            else->{ menuExpanded.value = false
                // autoAddPrefix runs only after the user confirms, since the prompt warns that it
                // cannot be undone.
                showConfirmDialog(msg = "添加章节前缀 该操作无法撤销，确认执行吗？",
                    helper = { viewModel.autoAddPrefix() })
            }
        }
    }
}
