/*
 * Shows a list of notes from NoteViewModel and reloads it every time the screen resumes. Each
 * emission of the view model's notes flow updates both the RecyclerView and the count in the
 * title. The overridden view properties and baseViewModel give the base activity the views and
 * view model it works with.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityTagNoteBinding
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView
import com.valdelor.panda.shared.viewmodel.base.BaseViewModel
import com.valdelor.panda.shared.viewmodel.note.NoteViewModel
import com.evdavex.mojito.entension.collectFlow

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

import viewext.gone
import viewext.onClick

@AndroidEntryPoint
class NoteFavoriteActivity : Hilt_NoteFavoriteActivity<ActivityTagNoteBinding>() {
    /**
     * Created on first access without locking, which relies on it being used only from the
     * lifecycle callbacks below.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[NoteViewModel::class.java]
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the whole list and updates the title count, so three notes give
        // "❤️ 收藏(3)".
        collectFlow(viewModel.notes) { list ->
            binding.rvNotes.models = list
            binding.tvTitle.text = "❤️ 收藏(${list.size})"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hides the remove and merge commands on this screen.
        binding.noteCmdView.setRemoveVisible(false)
        binding.noteCmdView.setMergeNotesVisible(false)
        binding.ivBack.onClick { finish() }
        binding.tvMenu.gone()
        // Tints the menu, title and back icon with themeColor.
        binding.tvMenu.imageTintList = ColorStateList.valueOf(themeColor)
        binding.tvTitle.setTextColor(themeColor)
        binding.ivBack.imageTintList = ColorStateList.valueOf(themeColor)
    }

    override fun getToolbar(): View {
        return binding.toolbar
    }

    override val selectableViews: List<View>
        get() = listOf(binding.selectToolBar, binding.noteCmdView)
    override val titleViews: List<View>
        get() = listOf(binding.ivBack, binding.tvTitle)
    override val noteCmdView: NoteCmdView
        get() = binding.noteCmdView
    override val recyclerView: RecyclerView
        get() = binding.rvNotes
    override val selectToolbar: SelectToolbar
        get() = binding.selectToolBar
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun onResume() {
        super.onResume()
        // Reloading here means the list shows the latest data whenever the screen returns to the
        // front.
        viewModel.refresh()
    }

    companion object
}
