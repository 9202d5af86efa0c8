/*
 * Serves as an AttachTagFragment callback in two modes: mode 0 replaces the selected tags with
 * those matching the returned IDs, and any other mode binds a tag chip in the fragment's primary
 * and on-primary colors. Unlike the book-list version, it looks up the tags by the type held in
 * the view model.
 */
package com.valdelor.book.pkg.ui.attach

import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.ChipTagWithDeleteBinding
import com.valdelor.panda.shared.domain.tag.Tag
import app.ui.color.ShapeDrawables

class AttachTagAdapterCallback(
    val fragment: AttachTagFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val tagIds = p1 as List<String>
                LogUtils.d("tags: $tagIds")

                fragment.viewModel.run {
                    // Reading tagType from the view model makes the lookup follow whatever type
                    // the view model currently holds.
                    val type = tagType

                    // 将 ID 列表转换为 Tag 对象
                    val newSelectedTags = getTagsByIds(type, tagIds)

                    // 更新选中状态
                    selectedTags.value = newSelectedTags
                }
            }
            else -> {
                val vh = p1 as BindingAdapter.BindingViewHolder
                val item = vh.getModel<Tag>()
                val bind = vh.getBinding<ChipTagWithDeleteBinding>()
                // Uses the same corner radius of 20 as the book-list chip binding; the drawable is
                // rebuilt on each bind.
                bind.clContainer.background = ShapeDrawables.createCornerDrawable(20f, fragment.primaryColor)
                bind.tvTag.text = item.name
                bind.tvTag.setTextColor(fragment.onPrimaryColor)
            }
        }
    }
}
