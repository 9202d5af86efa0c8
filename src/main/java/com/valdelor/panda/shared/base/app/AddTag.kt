/*
 * Creates a tag of the given name and type through the app tag view model, then hands the new tag
 * to onTagAdded.
 */
package com.valdelor.panda.shared.base.app

import com.valdelor.panda.shared.domain.tag.TagType
import kotlinx.coroutines.CoroutineScope

class AddTag(
    private val viewModel: BaseBookTagViewModel,
    private val name: String,
    private val type: TagType
) {
    context(_: CoroutineScope)
    suspend operator fun invoke() {
        val tag = viewModel.getAppTagViewModel().addTag(name, type)
        viewModel.onTagAdded(tag)
    }
}
