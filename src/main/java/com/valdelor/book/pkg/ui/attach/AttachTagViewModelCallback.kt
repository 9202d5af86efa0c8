/*
 * Routes tag picker results and removals to an AttachTagViewModel: mode 0 maps the returned IDs to
 * Tag objects of the view model's tag type and replaces the selection, and any other mode removes
 * the given tag.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel

class AttachTagViewModelCallback(
    val viewModel: AttachTagViewModel,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val tagIds = p1 as List<String>
                viewModel.run {
                    val type = tagType

                    // 将 ID 列表转换为 Tag 对象
                    val newSelectedTags = getTagsByIds(type, tagIds)

                    // 更新选中状态
                    selectedTags.value = newSelectedTags
                }
            }
            else -> {
                // The argument must be a Tag, as AttachTagPage uses this mode as onRemoveTag,
                // whose type is (Tag) -> Unit.
                viewModel.removeSelectedTag(p1 as Tag)
            }
        }
    }
}
