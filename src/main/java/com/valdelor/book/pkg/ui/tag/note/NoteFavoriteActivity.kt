/*
 * Shows the user's favorited notes on a selectable list screen. It hands its bound views to the
 * selector base class through the overridden view properties. Each resume asks the view model to
 * reload notes. initListeners collects the notes stream while started, pushing each list into the
 * RecyclerView and its size into the title. initData hides the remove, merge and menu controls and
 * makes the back icon close the screen.
 */
package com.valdelor.book.pkg.ui.tag.note

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityTagNoteBinding
import com.valdelor.book.pkg.ui.app.AppConfigViewModel
import com.valdelor.book.pkg.ui.selector.BaseNoteSelectorActivity
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView
import com.evdavex.mojito.entension.setGone as hide
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNoteSelectorActivity::class)
class NoteFavoriteActivity : Hilt_NoteFavoriteActivity<ActivityTagNoteBinding>() {

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    /**
     * Resolved through Koin, while appConfigViewModel is injected by Hilt, so the two come from
     * different containers.
     */
    override val viewModel by viewModel<NoteFavoriteViewModel>()

    /**
     * The getter builds a fresh list from the binding on every access, so mBinding must already be
     * inflated whenever the base class reads it.
     */
    override val topViews: List<View> get() {
        return listOf(
            mBinding.selectToolBar,
            mBinding.noteCmdView
        )
    }

    override val bottomViews: List<View> get() {
        return listOf(
            mBinding.ivBack,
            mBinding.tvTitle,
        )
    }

    override val toolbar: SelectToolbar get() {
        return mBinding.selectToolBar
    }

    override val cmdView: NoteCmdView get() {
        return mBinding.noteCmdView
    }

    override val recyclerView: RecyclerView get() {
        return mBinding.rvNotes
    }

    fun getSelectorViewModel(): NoteFavoriteViewModel {
        return viewModel
    }

    fun getToolbarLayout(): ConstraintLayout {
        return mBinding.toolbar
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not only once at creation, keeps the list in step with
        // favorites changed while this screen was in the background.
        viewModel.refreshNotes()
    }

    override fun initData() {
        super.initData()
        mBinding.noteCmdView.setRemoveVisible(false)
        mBinding.noteCmdView.setMergeNotesVisible(false)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvMenu.hide()
    }

    override fun initListeners() {
        super.initListeners()
        repeatOnLifecycle(viewModel.notes) { noteList ->
            mBinding.rvNotes.models = noteList
            // The title is recomputed on every emission: three notes give "❤️ 收藏(3)", and an empty
            // list gives "❤️ 收藏(0)".
            mBinding.tvTitle.text = "❤️ 收藏(${noteList.count()})"
        }
    }

    companion object {
        /**
         * Launches with no extras, so the screen needs no arguments and gets its data only from
         * the view model.
         */
        fun start() {
            ActivityUtils.startActivity(NoteFavoriteActivity::class.java)
        }
    }

}
