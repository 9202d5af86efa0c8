/*
 * A dialog that attaches a set of notes to one book the user picks. show() puts the note ids and a
 * book id into the arguments and keeps a finish callback on the new instance. initArguments reads
 * those arguments back, and afterViewCreated hands the note ids to the view model. Picking a book
 * goes through the select launcher into viewModel.selectBook. The selectedBook collector then
 * fills in the cover and name. Confirm runs the suspending attach, and only when it returns true
 * does it toast, invoke the callback and dismiss.
 */
package com.valdelor.book.pkg.ui.attach

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.databinding.FragmentNoteAttachBookBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.valdelor.book.pkg.base.BaseAppDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.color.ShapeDrawables
import app.empty.EmptyStateHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.registerFragmentSelectLauncher
import helper.launchBookSelector
import com.valdelor.book.pkg.extension.showToast

@AndroidEntryPoint(BaseAppDialogFragment::class)
class AttachBookFragment : Hilt_AttachBookFragment<FragmentNoteAttachBookBinding>() {
    @Inject
    lateinit var mEmptyHolder: EmptyStateHelper

    /**
     * Note ids read from the "target_ids" argument; lateinit, so initArguments must run before
     * afterViewCreated reads it.
     */
    private lateinit var mTargetIds: ArrayList<String>

    private lateinit var fromBook: String

    private var onFinish:(()->Unit)? = null
    /**
     * Only the first id from the selector result is used; an empty result leaves the current
     * selection unchanged.
     */
    private val sharedViewModel = registerFragmentSelectLauncher { bookIds ->
        bookIds.firstOrNull()?.let {
            viewModel.selectBook(it)
        }
    }

    internal val viewModel: AttachBookViewModel by viewModels()

    companion object{
        fun show(
            fm: FragmentManager,
            targetIds: ArrayList<String>,
            fromBook:String,
            action:()->Unit){
            val f = AttachBookFragment()
            val bundle = Bundle()
            // The list is copied into a new ArrayList before it is stored, so later changes to the
            // caller's list do not reach the bundle.
            bundle.putStringArrayList("target_ids",ArrayList(targetIds))
            bundle.putString("from_book",fromBook)
            f.arguments = bundle
            f.onFinish = action
            f.show(fm,"AttachTagFragment")
        }
    }

    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or key gives an empty list and an empty fromBook instead of failing.
        mTargetIds = bundle?.getStringArrayList("target_ids")?: arrayListOf()
        fromBook = bundle?.getString("from_book")?:""
    }

    override fun afterViewCreated() {
        // addAll appends without clearing, so any ids already held in noteIds stay in the set that
        // is attached.
        viewModel.noteIds.addAll(mTargetIds)
    }

    override fun initView(view: View) {
        binding.tvBookName.setTextColor(onSurfaceColor)
        binding.tvTip.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
        binding.tvBookName.text = "点击右上角选择书籍"


        binding.tvBook.setOnClickListener{
            // fromBook is passed to the selector as a one-element list; when no argument was given
            // it is the empty string.
            sharedViewModel.launchBookSelector(requireActivity(), listOf(fromBook))
        }



        binding.btnConfirm.setOnClickListener {
            lifecycleScope.launch {
                // attach() suspends inside lifecycleScope; when it returns false the dialog stays
                // open and the callback is not called.
                if (viewModel.attach()){
                    showToast("关联成功")
                    onFinish?.invoke()
                    dismiss()
                }
            }
        }
        binding.btnConfirm.setTextColor(onPrimaryColor)
        binding.btnConfirm.background = ShapeDrawables.createCornerDrawable(
            20f, primaryColor
        )
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // A null book is skipped, so the placeholder text set in initView stays until a book is
        // chosen.
        collectOnStarted(viewModel.selectedBook){ book->
            book?:return@collectOnStarted

            binding.ivBookCover.loadCover(book.cover)
            binding.tvBookName.text = book.name


        }
    }
}
