package com.valdelor.book.pkg.ui.tag.selector

import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ChipTagBinding
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import theme.ShapeFactory
import theme.resolve

/**
 * The chip list of the tag selector sheet: kind 0 lists the selected tags, drawn in the primary
 * colours, and a tap unselects one; kind 1 lists the unselected tags, and a tap selects one. Both
 * move the tag through the view model that the sheet shares with its activity.
 */
class TagListSetup(private val fragment: TagSelectorFragment, private val kind: Int) :
    (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<Tag>(R.layout.chip_tag)
        adapter.onBind {
            val tag = getModel<Tag>()
            val chip = getBinding<ChipTagBinding>()
            chip.tvTag.text = tag.name
            if (kind == 0) {
                chip.tvTag.background = ShapeFactory.roundRect(com.google.android.material.R.attr.colorPrimary.resolve(), 20f)
                chip.tvTag.setTextColor(com.google.android.material.R.attr.colorOnPrimary.resolve())
            } else {
                val textColor = com.google.android.material.R.attr.colorOnSurface.resolve()
                chip.tvTag.background = ShapeFactory.roundRect(ColorUtils.setAlphaComponent(textColor, 38), 20f)
                chip.tvTag.setTextColor(textColor)
            }
            chip.root.setOnClickListener { toggle(tag) }
        }
    }

    private fun toggle(tag: Tag) {
        val viewModel = ViewModelProvider(fragment.requireActivity())[TagSelectorViewModel::class.java]
        if (kind == 0) {
            viewModel.mUnSelectedTags.add(tag)
            viewModel.mSelectedTags.remove(tag)
        } else {
            viewModel.mSelectedTags.add(tag)
            viewModel.mUnSelectedTags.remove(tag)
        }
        viewModel.publishTags()
    }
}
