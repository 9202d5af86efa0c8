/*
 * Serves as two-argument callbacks chosen by `kind`. Kind 0 forwards an edited text and an
 * optional rating to a captured completion function. Kind 1 sets up a BRV adapter so that
 * `TextEditor` models use the option cell layout, bound by `TextInputBindingLambda` kind 0. Any
 * other kind acts as a composable body that shows the captured title string.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ralnevik.common.R
import com.ralnevik.common.ui.editor.TextEditor as ResultHolder

// Title text, invoked with the caller's composer
private val titleText: @Composable (String) -> Unit = { Text(it) }

class TextInputLambda(
    val captured: Any?,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onComplete = captured as (String, Float) -> Unit
                val content = p1 as String
                // A null rating reaches `onComplete` as 0f.
                val reviewStar = p2 as Float?
                onComplete(content, reviewStar ?: 0f)
            }

            1 -> {
                val activity = captured as TextInputActivity
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                // `ResultHolder` is the `TextEditor` enum under an import alias, so each option
                // becomes a `cell_editor_option` row.
                adapter.addType<ResultHolder>(R.layout.cell_editor_option)
                @Suppress("UNCHECKED_CAST")
                adapter.onBind(TextInputBindingLambda(activity, 0) as BindingAdapter.BindingViewHolder.() -> Unit)
            }

            else -> {
                val title = captured as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // Low bits equal to 2 mark the arguments as unchanged; `shouldExecute` can then
                // skip the body when the composer is skipping.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The composable lambda is called in its lowered form with the composer
                    // explicit and changed flags 0.
                    @Suppress("UNCHECKED_CAST")
                    (titleText as (String, Composer, Int) -> Unit)(title, composer, 0)
                } else {
                    // A skipped body must still move past its group so the composer's slot table
                    // stays aligned.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
