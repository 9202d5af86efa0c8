/*
 * Acts as a two-argument callback whose role is set by the constructor that built it. Kind 0
 * treats the arguments as a Composer and an Int and renders ExportLarkBaseDemoPage with the stored
 * content-view callback and view model. Kind 1 treats the first argument as a view holder and
 * removes the Book or Tag with the matching id from the fragment view model's list. It then
 * reports the removal to the adapter at holder.c(). Both paths return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.export

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.drake.brv.BindingAdapter
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

internal class ExportItemHandler private constructor(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : (Any?, Any?) -> Any {
    constructor(owner: ExportMarkdownFragment, adapter: BindingAdapter) : this(1, owner, adapter)

    /**
     * The changed argument is not stored; the render passes updateChangedFlags(1) instead.
     */
    constructor(setContentView: () -> Unit, viewModel: ExportLarkBaseViewModel, changed: Int) :
        this(0, setContentView, viewModel)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val setContentView = owner as () -> Unit
                val context = target as ExportLarkBaseViewModel
                p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                p2 as Int
                ExportLarkBaseDemoPage(
                    setContentView = setContentView,
                    viewModel = context,
                    composer = p1,
                    changed = updateChangedFlags(1)
                )
            }

            else -> {
                val owner = owner as ExportMarkdownFragment
                val adapter = target as BindingAdapter
                val holder = p1 as BindingAdapter.BindingViewHolder
                val model: Any? = holder.d()
                when (model) {
                    is Book -> {
                        val id = model.id
                        val books = owner.viewModel.books
                        // filter builds a new list and assigns it, so the value holder gets a
                        // fresh list instead of a mutated one. Every entry with that id is
                        // dropped, including duplicates.
                        books.value = books.value.filter { book ->
                            book.id != id
                        }
                    }

                    is Tag -> {
                        val id = model.id
                        val tags = owner.viewModel.selectedTags
                        tags.value = tags.value.filter { tag ->
                            tag.id != id
                        }
                    }
                }
                // Runs after the view model list is updated, and runs even when the model is
                // neither a Book nor a Tag.
                adapter.notifyItemRemoved(holder.c())
            }
        }
        return Unit
    }
}
