/*
 * A dialog that lets the user pick one reading status and attach it to a list of book ids. The ids
 * arrive in the arguments bundle under "book_ids", are read in initArguments, and are copied into
 * the view model once the view exists; show() builds that bundle and sets the callback. Tapping a
 * status row forwards that status to the view model, whose selectedStatus flow drives which row is
 * highlighted. Confirm runs confirmAdd, which dismisses the dialog only when the attach succeeds.
 */
package com.valdelor.book.pkg.ui.attach

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valdelor.book.pkg.databinding.FragmentAttachStatusBinding
import com.valdelor.panda.shared.base.app.BookRelViewModel
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.ui.color.ShapeDrawables
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppDialogFragment::class)
class AttachStatusFragment : Hilt_AttachStatusFragment<FragmentAttachStatusBinding>() {

    /**
     * Created lazily by Koin's viewModel delegate on first access and scoped to this fragment.
     */
    internal val viewModel by viewModel<AttachStatusViewModel>()

    /**
     * The app's single (Koin), so refresh() reaches state outside this dialog.
     */
    internal val baseApp by lazy { org.koin.core.context.GlobalContext.get().get<BookRelViewModel>() }
    /**
     * Set by show() after construction rather than from arguments, so it stays null if the
     * fragment is recreated from saved state; confirmAdd tolerates null.
     */
    internal var onAttached: (() -> Unit)? = null

    /**
     * afterViewCreated relies on initArguments having run first, since reading an unassigned
     * lateinit throws.
     */
    private lateinit var mBookIds: ArrayList<String>

    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or key yields an empty list instead of null.
        mBookIds = bundle?.getStringArrayList("book_ids") ?: arrayListOf()
    }

    override fun afterViewCreated() {
        // Clearing first makes the view model hold exactly these ids: ids a and b replace any
        // earlier set instead of being appended to it.
        viewModel.bookIds.clear()
        viewModel.bookIds.addAll(mBookIds)
    }

    override fun initView(view: View) {
        // 状态选择
        binding.statusWant.apply {
            binding.tvTitle.text = ReadStatus.Status.WANT.toDisplayLabel()
            setOnClickListener { viewModel.selectStatus(ReadStatus.Status.WANT) }
        }
        binding.statusReading.apply {
            binding.tvTitle.text = ReadStatus.Status.READING.toDisplayLabel()
            setOnClickListener { viewModel.selectStatus(ReadStatus.Status.READING) }
        }
        binding.statusFinished.apply {
            binding.tvTitle.text = ReadStatus.Status.FINISHED.toDisplayLabel()
            setOnClickListener { viewModel.selectStatus(ReadStatus.Status.FINISHED) }
        }
        binding.statusNextTimeMust.apply {
            binding.tvTitle.text = ReadStatus.Status.NEXT_TIME.toDisplayLabel()
            setOnClickListener { viewModel.selectStatus(ReadStatus.Status.NEXT_TIME) }
        }
        binding.statusAbort.apply {
            binding.tvTitle.text = ReadStatus.Status.ABORTED.toDisplayLabel()
            setOnClickListener { viewModel.selectStatus(ReadStatus.Status.ABORTED) }
        }

        binding.layerStatus.background = ShapeDrawables.createCornerDrawable(
            radius = 10f,
            backgroundColor = getSurfaceColor()
        )

        // confirmAdd suspends on attach, so it runs in a coroutine tied to the fragment's
        // lifecycle and is cancelled if the fragment is destroyed.
        binding.btnConfirm.setOnClickListener { lifecycleScope.launch { confirmAdd() } }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(viewModel.selectedStatus) { status ->
            binding.statusWant.updatePanda(false)
            binding.statusReading.updatePanda(false)
            binding.statusFinished.updatePanda(false)
            binding.statusAbort.updatePanda(false)
            binding.statusNextTimeMust.updatePanda(false)
            when (status) {
                ReadStatus.Status.WANT -> binding.statusWant.updatePanda(true)
                ReadStatus.Status.READING -> binding.statusReading.updatePanda(true)
                ReadStatus.Status.FINISHED -> binding.statusFinished.updatePanda(true)
                ReadStatus.Status.NEXT_TIME -> binding.statusNextTimeMust.updatePanda(true)
                ReadStatus.Status.ABORTED -> binding.statusAbort.updatePanda(true)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Supplies both the ids and the callback, so the dialog should be opened through this
         * method.
         */
        fun show(fragmentManager: FragmentManager, bookIds: ArrayList<String>, onAttached: () -> Unit) {
            AttachStatusFragment().apply {
                // Copies the list so later changes to the caller's list do not alter the
                // arguments.
                arguments = Bundle().apply { putStringArrayList("book_ids", ArrayList(bookIds)) }
                this.onAttached = onAttached
            }.show(fragmentManager, "AttachTagFragment")
        }
    }
}
