/*
 * Lets the user choose which imported WeChat notes to keep and then imports them. On load it asks
 * the WeChatImportViewModel for the notes of the import id from the navigation arguments. The view
 * model's notes flow drives the list, the select-all label and the empty state, and its
 * selectedCount flow drives the import button text. Typing a search, pressing the search key and
 * tapping select all go back to the view model as filter and selectAll calls. Importing hands the
 * chosen notes to the view model and then moves on to the bond screen.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs

import com.blankj.utilcode.util.z_2
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentWeChatImportFilterBinding
import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.evdavex.mojito.entension.collectOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import emptystate.EmptyHolder

import javax.inject.Inject

import org.koin.androidx.viewmodel.ext.android.viewModel

import viewutil.appClick

@AndroidEntryPoint
class WeChatImportFilterFragment :
    BaseFragment<FragmentWeChatImportFilterBinding>() {

    private val args by navArgs<FilterArgs>()

    /**
     * Scoped to the activity rather than this fragment, so the loaded notes and the selection live
     * as long as the activity.
     */
    private val viewModel by viewModel<WeChatImportViewModel>(ownerProducer = ::requireActivity)

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    override fun loadArguments() {
        viewModel.loadNotes(args.importId)
    }

    override fun initView(view: View) {
        z_2.a("initView $this")
        binding.rvBooks.apply {
            mEmptyHolder.attachTo(this)
            linear()
            setup {
                addType<NoteInfo>(R.layout.item_wechat_book_filter)
            }
        }

        binding.ivBack.appClick {
            pop()
        }

        binding.btnImport.appClick {
            val notes = viewModel.notes.value
            // Flattens the readyNotes of every checked entry into one list before importing.
            viewModel.importNote(notes.filter { it.isChecked }.map { it.entry }.flatMap { it.readyNotes })

            // Opens the bond screen for the same import id, with removeParent applied to this
            // navigation.
            push(BondScreenKey(importNoteId = args.importId)) {
                removeParent()
            }
        }

        binding.tvSelectAll.setOnClickListener {
            viewModel.selectAll()
        }
        // Filters on every text change using the trimmed text; a null Editable gives an empty
        // query.
        binding.etSearch.addTextChangedListener {
            viewModel.filter(it?.toString()?.trim() ?: "")
        }
        // The search key re-applies the filter and hides the keyboard, consuming the event; any
        // other action returns false so default handling runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.filter(v.text.toString().trim())
                val manager: InputMethodManager =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view: View = activity?.currentFocus!!
                manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
                true
            } else {
                false
            }
        }
    }


    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnLifecycle(viewModel.notes) { entries ->
            z_2.a("collectOnLifecycle $entries")
            // If any entry is unchecked, the label offers select all; when every entry is checked,
            // or the list is empty so find returns null, it offers unselect all.
            val notSelectedOne = entries.find { !it.isChecked }
            binding.rvBooks.models = entries
            binding.tvSelectAll.text = getString(if (notSelectedOne != null) R.string.select_all else R.string.un_select_all)

            // An empty list shows the empty state, whose action pops this screen.
            if (entries.isNotEmpty()) {
                mEmptyHolder.showContent()
            } else {
                mEmptyHolder.showEmpty("什么也没有~重试？", caller) {
                    pop()
                }
            }
        }
        // The import button label shows the current selected count in parentheses.
        collectOnLifecycle(viewModel.selectedCount) {
            binding.btnImport.text = "导入($it)"
        }
    }


    override fun getContainerView(): View {
        return binding.clContainer
    }

}
