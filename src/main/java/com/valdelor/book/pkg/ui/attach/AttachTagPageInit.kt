/*
 * Forwards the target ids and tag type to the view model, in reversed argument order.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel

fun initAttachTagTargets(
    viewModel: AttachTagViewModel,
    targetIds: List<String>,
    tagType: TagType
) {
    viewModel.initTargets(tagType, targetIds)
}
