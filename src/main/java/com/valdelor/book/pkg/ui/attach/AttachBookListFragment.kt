/*
 * A dialog, half the app screen tall, that attaches a set of books to book-list tags the user
 * picks. show() stores the book ids and keeps a finish callback. afterViewCreated replaces the
 * view model's bookIds with those ids. The tag row opens a BOOK_LIST tag selector, and its result
 * is handled by AttachBookListAdapterCallback through the result launcher. The selectedTags
 * collector shows the chosen tags in a flexbox list, or an empty state when there are none.
 * Confirm runs the suspending attach, and only when it returns true does it toast, invoke the
 * callback and dismiss.
 */
package com.valdelor.book.pkg.ui.attach

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentAttachBookListBinding
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.valdelor.book.pkg.base.BaseAppDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.empty.EmptyStateHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.registerFragmentResultLauncher
import app.helper.launchTagSelector
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.extension.showToast

@AndroidEntryPoint(BaseAppDialogFragment::class)
class AttachBookListFragment : Hilt_AttachBookListFragment<FragmentAttachBookListBinding>() {
    /**
     * Book ids from the "book_ids" argument; a missing bundle or key gives an empty list.
     */
    private lateinit var mBookIds: ArrayList<String>

 private var onFinish:(()->Unit)? = null

    @Inject lateinit var mEmptyHolder: EmptyStateHelper

    internal val viewModel: AttachBookListViewModel by viewModels()

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started.
     */
    private val sharedViewModel = registerFragmentResultLauncher(AttachBookListAdapterCallback(this, 0))

    companion object{
        fun show(
            fm: FragmentManager,
            bookIds: ArrayList<String>,
            action:()->Unit){
            val f = AttachBookListFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("book_ids",ArrayList(bookIds))
            f.arguments = bundle
            f.onFinish = action
            f.show(fm,"AttachTagFragment")
        }
    }

    override fun getDialogHeight(): Int {
        // Half of ScreenUtils.getAppScreenHeight(), truncated toward zero. For example, 1001 gives 500.
        return (ScreenUtils.getAppScreenHeight() * 0.5).toInt()
    }

    override fun initArguments(bundle: Bundle?) {
        this.mBookIds = bundle?.getStringArrayList("book_ids")?: arrayListOf()
    }

    override fun afterViewCreated() {
        viewModel.bookIds.apply {
            // Clearing first makes bookIds exactly the argument list, even if this runs more than
            // once on the same view model.
            clear()
            addAll(this@AttachBookListFragment.mBookIds)
        }
    }

    override fun initView(view: View) {
        // The empty-state helper is attached before the adapter is set up, so showEmpty and
        // refresh in the observer act on this list.
        mEmptyHolder.attach(binding.rvTags)
        // A flexbox layout wraps the tag chips across lines instead of stacking them in one
        // column.
        binding.rvTags.layoutManager = FlexboxLayoutManager(context)
        binding.rvTags.setup {
            addType<Tag>(R.layout.item_attach_tag)
        }

        binding.tvTag.setOnClickListener {
            // The current selection is passed in, so the selector opens with the already-chosen
            // tags.
            launchTagSelector(sharedViewModel, requireActivity(), TagType.BOOK_LIST, viewModel.selectedTags.value)
        }

        // 确认按钮
        binding.btnConfirm.setOnClickListener {
            lifecycleScope.launch {
                // When attach returns false the dialog stays open and onFinish is not called.
                if (viewModel.attach()){
                    showToast("添加成功")
                    onFinish?.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Each emission replaces the adapter models and switches between the empty state and a
        // refresh of the list.
        collectOnStarted(viewModel.selectedTags){ selectedTags->
          binding.rvTags.models = selectedTags
            if(selectedTags.isEmpty()){
                mEmptyHolder.showEmpty(getOnBackgroundColor(), text ="点击右上角选择书单")
            }else{
                mEmptyHolder.refresh()
            }
        }
    }
}
