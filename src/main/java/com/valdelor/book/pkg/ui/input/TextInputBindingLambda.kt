/*
 * Serves as one-argument callbacks whose `captured` value must match `kind`. With kind 0 and a
 * `TextInputActivity`, it binds an editor-option row: icon, tint and a click that calls
 * `extracted`. With kind 1, it inserts a chapter title in 《》 at the editor's selection. Any other
 * kind forwards a Uri to a captured `(Uri?) -> Unit`. Every path returns `Unit`.
 */
package com.valdelor.book.pkg.ui.input

import android.content.res.ColorStateList
import android.net.Uri
import com.drake.brv.BindingAdapter
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.ralnevik.common.databinding.CellEditorOptionBinding
import com.ralnevik.common.ui.editor.TextEditor
import ext.insertAtSelection

class TextInputBindingLambda(
    val captured: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = captured as TextInputActivity
                val holder = p1 as BindingAdapter.BindingViewHolder
                // A row whose model is not a `TextEditor` is left unbound.
                val option = holder.getModelOrNull<TextEditor>() ?: return Unit
                holder.getBindingOrNull<CellEditorOptionBinding>()?.apply {
                    ivOption.setImageResource(option.res)
                    // The tint is read from the activity at bind time, so a later color change
                    // only shows on rebind.
                    ivOption.imageTintList = ColorStateList.valueOf(activity.onBackgroundColor)
                    ivOption.setOnClickListener { activity.extracted(option) }
                }
            }
            1 -> {
                val activity = captured as TextInputActivity
                val chapter = p1 as Chapter
                // A chapter titled "Prologue" inserts 《Prologue》, replacing whatever text is
                // selected.
                activity.binding.run { etContent.insertAtSelection("《${chapter.title}》") }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onImageResult = captured as (Uri?) -> Unit
                onImageResult(p1 as Uri?)
            }
        }

        return Unit
    }

}
