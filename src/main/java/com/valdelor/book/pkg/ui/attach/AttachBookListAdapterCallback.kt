/*
 * Serves as an AttachBookListFragment callback in two modes: mode 0 takes tag IDs returned from
 * selection and replaces the view model's selected tags with the matching book-list tags, while
 * any other mode binds one tag chip, giving it a rounded background in the fragment's primary
 * color and the tag name in its on-primary color.
 */
package com.valdelor.book.pkg.ui.attach

import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.ChipTagWithDeleteBinding
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import app.ui.color.ShapeDrawables

class AttachBookListAdapterCallback(
    val fragment: AttachBookListFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val tagIds = p1 as List<String>
                LogUtils.d("tags: $tagIds")

                fragment.viewModel.run {
                    // The type is fixed to BOOK_LIST here, unlike the tag-page callbacks, which
                    // read it from the view model.
                    val type = TagType.BOOK_LIST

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
                // A new drawable with a corner radius of 20 is built on every bind, so a recycled
                // holder always shows the fragment's current primary color.
                bind.clContainer.background = ShapeDrawables.createCornerDrawable(20f, fragment.primaryColor)
                bind.tvTag.text = item.name
                bind.tvTag.setTextColor(fragment.onPrimaryColor)
            }
        }
    }
}
