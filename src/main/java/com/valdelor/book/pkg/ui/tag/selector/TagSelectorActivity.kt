/*
 * Screen for choosing tags, or book lists when the launch type says so, from two chip lists: the
 * ones already chosen and the remaining ones filtered by the search text. The launch bundle seeds
 * the view model with the tag type and any preselected names. While the screen is started, the
 * view model's flows are collected and pushed into the two lists and the create button. Search
 * input goes back into the view model for filtering or creating. Chip taps, back and complete are
 * handed to TagToggleAction and TagSelectorAction with an integer marker.
 */
package com.valdelor.book.pkg.ui.tag.selector

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityTagSelectorBinding
import com.valdelor.book.pkg.databinding.ChipTagBinding
import com.valdelor.book.pkg.widget.common.SearchView
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import com.valdelor.book.pkg.base.BaseAppActivity
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.setGone as textSetGone
import com.evdavex.mojito.entension.visible as textSetVisible

/**
 * 标签选择器
 * 选择、添加标签
 * 选择、添加书单
 */
@AndroidEntryPoint(BaseAppActivity::class)
class TagSelectorActivity : Hilt_TagSelectorActivity<ActivityTagSelectorBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread;
     * the instance comes from Koin's getViewModel.
     */
    val viewModel: TagSelectorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TagSelectorViewModel>()
    }

    override fun checkArguments(bundle: Bundle?, savedInstanceStateBundle: Bundle?): Boolean {
        // The bundle must hold a TagType under "select_tag_type", or the non-null cast throws;
        // once it succeeds, Kotlin treats bundle as non-null on the next line.
        val type = bundle?.getSerializable("select_tag_type") as TagType
        val tags = bundle.getStringArray("tags")
        // Without a "tags" array nothing is seeded, and the type read above is not passed to the
        // view model, yet the method still returns true.
        if (tags != null) {
            viewModel.initSelectedTags(type, tags.toList())
        }
        return true
    }

    override fun initObserver() {
        // Each collector replaces a whole list's models, so the view shows exactly what the flow
        // last emitted.
        collectOnStarted(viewModel.selectedTags) {
            binding.rvSelectedTags.models = it
        }
        collectOnStarted(viewModel.filteredTags) {
            binding.rvUnselectedTags.models = it
        }
        collectOnStarted(viewModel.hasMatch) {
            // Create is enabled only while the search text has no matching tag, which blocks
            // adding a name that already shows up in the results.
            binding.searchView.setCreateButtonEnable(!it)
        }
    }

    override fun getTitleBarView(): View = binding.searchView

    override fun initViews(savedInstanceStateBundle: Bundle?) {
        super.initViews(savedInstanceStateBundle)
        with(binding.searchView) {
            // The hint reads mTagType once here, so it reflects the view model's type at the time
            // initViews runs.
            SearchView.setSearchHint(
                this,
                if (viewModel.mTagType == TagType.BOOK_LIST) {
                    "搜索或创建书单"
                } else {
                    "搜索或创建标签"
                }
            )
            setOnBack { TagSelectorAction(this@TagSelectorActivity, 0).invoke() }
            setOnTextChanged {
                viewModel.filterTags(it)
            }
            // binding here is the search view's own binding
            binding.ivSearch.textSetGone()
            binding.btnCreate.textSetVisible()
            setOnCreateKeyword {
                // Blank input is ignored; a new entry takes the current mTagType.
                if (it.isNotEmpty()) viewModel.addTag(it, viewModel.mTagType)
            }
        }
        // The flexbox layout lets chips wrap onto new lines instead of forming one column.
        binding.rvSelectedTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvUnselectedTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvSelectedTags.setup {
            addType<Tag>(R.layout.chip_tag)
            onBind {
                val m = getModel<Tag>()
                val b = getBinding<ChipTagBinding>()
                b.tvTag.text = m.name
                b.tvTag.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
                b.tvTag.setTextColor(onPrimaryColor)
                // Marker 0 tells TagToggleAction the tap came from the selected list; the other
                // list passes 1.
                b.root.setOnClickListener { TagToggleAction(this@TagSelectorActivity, m, 0)() }
            }
        }
        binding.rvUnselectedTags.setup {
            addType<Tag>(R.layout.chip_tag)
            onBind {
                val m = getModel<Tag>()
                val b = getBinding<ChipTagBinding>()
                b.tvTag.text = m.name
                b.tvTag.background = ShapeDrawables.createCornerDrawable(
                    20f,
                    ColorUtils.setAlphaComponent(onBackgroundColor, 0.15f)
                )
                b.tvTag.setTextColor(onBackgroundColor)
                b.root.setOnClickListener { TagToggleAction(this@TagSelectorActivity, m, 1)() }
            }
        }
        // Complete passes marker 1 to TagSelectorAction, while back passes 0.
        binding.tvComplete.setOnClickListener { TagSelectorAction(this, 1)() }
        // At 0.55 alpha, about 140 of 255, the section labels are dimmer than the chip text.
        binding.tvSelectedTag.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        binding.tvUnselectedTag.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        binding.tvComplete.setTextColor(onPrimaryColor)
        binding.tvComplete.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
    }

    companion object {
        /** The tag lists' "no position", which the tag actions read before they move a tag. */
        const val NO_POSITION = RecyclerView.NO_POSITION
    }
}
