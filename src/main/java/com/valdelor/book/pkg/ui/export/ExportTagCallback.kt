/*
 * Each instance casts its untyped argument according to kind. Kinds 0 and the default kind need a
 * List<String>, and kind 1 needs a BindingViewHolder, so passing the wrong type throws
 * ClassCastException.
 */
package com.valdelor.book.pkg.ui.export

import app.ui.color.ShapeDrawables
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.ChipTagWithDeleteBinding
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType

// kind 0: selected books, 1: binds a selected chip, otherwise: selected note tags
class ExportTagCallback(private val fragment: ExportMarkdownFragment, private val kind: Int): (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // The cast checks only that obj is a List, and the element types are not verified
                // here.
                val sel = obj as List<String>
                fragment.viewModel.loadBooks(sel)
            }
            1 -> {
                val holder = obj as BindingAdapter.BindingViewHolder
                // The text stays empty when the model is neither a Book nor a Tag, which leaves
                // the chip label blank.
                var text = ""
                val model = holder.getModel<Any>()
                if (model is Book) {
                    text = model.name
                } else if (model is Tag) {
                    text = model.name
                }
                val binding = holder.getBinding<ChipTagWithDeleteBinding>()
                // The chip gets a rounded fill in the primary color, and its text and delete icon
                // use onPrimary.
                binding.clContainer.background =
                    ShapeDrawables.createCornerDrawable(20f, fragment.primaryColor)
                binding.tvTag.text = text
                binding.tvTag.setTextColor(fragment.onPrimaryColor)
                binding.ivDelete.setColorFilter(fragment.onPrimaryColor)
                return
            }
            else -> {
                val original = obj as List<String>
                val vm = fragment.viewModel
                val originalSelected = vm.getTagsByIds(TagType.NOTE, original)
                // This replaces the current selection with the looked-up tags rather than merging
                // them.
                vm.selectedTags.value = originalSelected
            }
        }
    }
}
