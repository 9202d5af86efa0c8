/*
 * Shows tags in two wrapping RecyclerViews, filled from the view model's selectedTags and
 * unselectedTags flows. Each list needs its layout manager and BRV setup from initView before the
 * collectors in initViewObserver assign models, and onResume calls refresh on the view model.
 */
package com.valdelor.book.pkg.ui.tag.selector

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.databinding.FragmentTagSelectorBinding
import androidx.lifecycle.ViewModelProvider
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectInLifecycle
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseAppBottomSheetFragment::class)
class TagSelectorFragment : Hilt_TagSelectorFragment<FragmentTagSelectorBinding>() {

    /**
     * Taken from the activity's ViewModelProvider, so the instance is shared with the activity and
     * its other fragments rather than owned by this sheet.
     */
    private val viewModel: TagSelectorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[TagSelectorViewModel::class.java]
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(contentView: View) {
        super.initView(contentView)

        binding.rvSelectedTags.layoutManager = FlexboxLayoutManager(activity)
        binding.rvUnselectedTags.layoutManager = FlexboxLayoutManager(activity)

        // The two lists differ only in the second TagListSetup argument, 0 here and 1 below.
        binding.rvSelectedTags.setup(TagListSetup(this, 0))

        binding.rvUnselectedTags.setup(TagListSetup(this, 1))
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        // Every emitted list replaces that RecyclerView's models wholesale.
        collectInLifecycle(viewModel.selectedTags, Lifecycle.State.STARTED) { tags ->
            binding.rvSelectedTags.models = tags
        }

        collectInLifecycle(viewModel.unselectedTags, Lifecycle.State.STARTED) { tags ->
            binding.rvUnselectedTags.models = tags
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.refresh()
    }
}
