/*
 * Turns one untyped callback argument into a BookTagViewModel call, with kind deciding how the
 * argument is cast.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel

// 标签操作回调：kind 为 0 时按名称新建书籍标签，否则处理给定的标签 ID 列表
class TagActionHandler(
    val viewModel: BookTagViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Because of type erasure, the List<String> cast is unchecked, so wrong element types fail
        // only when the elements are read.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> viewModel.addTag(p1 as String, TagType.BOOK)
            else -> viewModel.onBookTagReorder(p1 as List<String>)
        }
    }
}
