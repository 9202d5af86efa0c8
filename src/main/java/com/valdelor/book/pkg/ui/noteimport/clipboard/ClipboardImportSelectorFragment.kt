/*
 * Lists parsed clipboard notes in a View-based screen. A RecyclerView shows ClipboardNote rows and
 * String header rows from the view model's note flow, and the toolbar shows the selected book's
 * name. The confirm button imports the notes and navigates up only when the import reports
 * success. initView sets up the views and listeners, and initViewObserver binds the two flows to
 * them.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentClipboardImportSelectorBinding
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.ui.color.ShapeDrawables
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class ClipboardImportSelectorFragment : Hilt_ClipboardImportSelectorFragment<FragmentClipboardImportSelectorBinding>() {

    private val viewModel: ClipboardImportViewModel by viewModel()

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun initView(view: View) {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvConfirm.setOnClickListener {
            lifecycleScope.launch {
                // If the import fails, the screen stays open. The call runs in the fragment's
                // lifecycleScope, so it is cancelled if the fragment is destroyed mid-import.
                val successful = viewModel.importNotes()
                if (successful) {
                    findNavController().navigateUp()
                }
            }
        }
        binding.rvNotes.apply {
            dividerSpace(SizeUtils.dp2px(16f), DividerOrientation.HORIZONTAL)
            linear()
            // Two item types are registered, each with its own layout, so the models list can mix
            // ClipboardNote entries with String headers.
            setup {
                addType<ClipboardNote>(R.layout.item_clipboard_note)
                addType<String>(R.layout.item_clipboard_header)
            }
        }
        binding.tvConfirm.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
        binding.tvConfirm.setTextColor(ColorUtils.setAlphaComponent(onPrimaryColor, 0.55f))
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(viewModel.clipboardNotesFlow) {
            // Each emission replaces the adapter's whole model list.
            binding.rvNotes.models = it
        }
        collectOnStarted(viewModel.selectedBookFlow) {
            // A null book clears the toolbar title.
            binding.toolbar.title = it?.name
        }
    }
}
