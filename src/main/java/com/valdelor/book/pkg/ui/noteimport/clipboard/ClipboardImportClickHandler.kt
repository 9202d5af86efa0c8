/*
 * Handles clicks on the clipboard import fragment by branching on the id fixed at construction,
 * ignoring the clicked view. Id 0 finishes the hosting activity, and id 1 opens the support
 * options. Any other id fills the input with a fixed sample and asks the view model to run its
 * test.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import android.app.Activity
import android.view.View
import com.valdelor.book.pkg.databinding.FragmentClipboardImportBinding
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.evdavex.mojito.base.BaseActivity

// Click handlers of the clipboard import fragment, selected by [id].
class ClipboardImportClickHandler(
    val id: Int,
    val fragmentCapture: ClipboardImportFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val activity: Activity? = fragmentCapture.baseActivity
                activity?.finish()
            }

            1 -> {
                val current: BaseActivity? = fragmentCapture.baseActivity
                // The as? cast yields null for any host other than ClipboardImportActivity, so the
                // click then does nothing.
                val activity = current as? ClipboardImportActivity
                activity?.showSupportOptions()
            }

            else -> {
                val testImport = fragmentCapture
                // Fills the input with a sample CalvaZa export and runs the parser on it
                (testImport.binding!! as FragmentClipboardImportBinding)
                    .etInput
                    .setText(
                        "《天庭惊变十四天》\n\n仓土\n9个笔记\n\n第十四节 女儿国唐僧逢佳人\n\n◆ 2025/04/04发表想法\n\n怎么揣的？\n\n原文：八戒恨恨道：“萝卜白菜，各有所爱，说不准就有人专爱我这猪鼻子。”虽如此说，却还是低头把猪鼻子揣怀里。\n\n-- 来自微信读书\n",
                    )
                // The cast throws if the fragment's view model is not a ClipboardImportViewModel.
                val vm = testImport.viewModel.value as ClipboardImportViewModel
                vm.runTest()
            }
        }
    }
}
