/*
 * Shows a dialog, half the screen tall, for picking tags to attach to target ids of one tag type.
 * show packs the ids and type into the arguments, initArguments reads them, and afterViewCreated
 * hands them to the view model, which needs the lateinit fields already set. Selector results go
 * to AttachTagAdapterCallback, the selected-tags flow drives the list and its empty hint, and
 * Confirm runs attachTagAndClose.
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
import com.valdelor.book.pkg.databinding.FragmentAttachTagBinding
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.valdelor.book.pkg.base.BaseAppDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.empty.EmptyStateHelper
import launcher.registerFragmentResultLauncher
import app.helper.launchTagSelector
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseAppDialogFragment::class)
class AttachTagFragment : Hilt_AttachTagFragment<FragmentAttachTagBinding>() {
    @Inject
    lateinit var mEmptyHolder: EmptyStateHelper

    /**
     * Set only by initArguments; reading it before then throws.
     */
    private lateinit var mTargetIds: ArrayList<String>

    internal lateinit var mTagType: TagType

    internal var onAttached: (() -> Unit)? = null

    override fun initArguments(bundle: Bundle?) {
        // A null bundle or missing key yields an empty list.
        mTargetIds = bundle?.getStringArrayList("target_ids") ?: arrayListOf()
        // A missing or non-TagType value falls back to TagType.BOOK.
        mTagType = (bundle?.getSerializable("tag_type") as? TagType) ?: TagType.BOOK
    }

    /**
     * Created on first access and cached; internal so the attach extension in another file uses
     * this same instance.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) { viewModels<AttachTagViewModel>().value }

    override fun afterViewCreated() {
        initAttachTagTargets(viewModel, mTargetIds, mTagType)
    }

    override fun initView(view: View) {
        mEmptyHolder.attach(binding.rvTags)
        binding.rvTags.layoutManager = FlexboxLayoutManager(context)
        binding.rvTags.setup {
            addType<Tag>(R.layout.item_tag)
        }

        binding.tvTag.setOnClickListener {
            // Sends the tag type and the view model's current selection to the selector.
            launchTagSelector(selectedTagsLauncher, requireActivity(), mTagType, viewModel.selectedTags.value)
        }

        binding.btnConfirm.setOnClickListener {
            lifecycleScope.launch {
                attachTagAndClose()
            }
        }
    }

    /**
     * Initialized during construction, before any view callback, with this fragment passed to the
     * callback.
     */
    private val selectedTagsLauncher =
        registerFragmentResultLauncher(AttachTagAdapterCallback(this, 0))

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(viewModel.selectedTags) { tags ->
            binding.rvTags.models = tags
            // An empty selection shows the hint text; otherwise the helper's refresh runs.
            if (tags.isEmpty()) {
                mEmptyHolder.showEmpty(
                    getOnBackgroundColor(),
                    "点击右上角选择标签"
                )
            } else {
                mEmptyHolder.refresh()
            }
        }
    }

    // Half of the screen height
    override fun getDialogHeight(): Int {
        // For an app screen height of 2000 px this gives 1000.
        return (ScreenUtils.getAppScreenHeight() * 0.5).toInt()
    }

    companion object {

        fun show(
            fm: FragmentManager,
            list: ArrayList<String>,
            type: TagType = TagType.BOOK,
            action: () -> Unit
        ): AttachTagFragment {
            val fragment = AttachTagFragment()
            val args = Bundle().apply {
                // A fresh ArrayList copy, so later edits to the caller's list do not reach the
                // arguments.
                putStringArrayList("target_ids", ArrayList(list))
                putSerializable("tag_type", type)
            }
            fragment.arguments = args
            fragment.onAttached = action
            fragment.show(fm, "AttachTagFragment")
            return fragment
        }
    }
}
