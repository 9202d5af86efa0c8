@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.app.ui.book.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import compose.lowered.runComposable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import notetext.displayName
import com.valdelor.book.pkg.compose.view.CardComponents.SettingsItemCard
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import compose.rememberLambda
import kotlinx.coroutines.CoroutineScope

/** Several composable lambda bodies in one class; [index] selects the one that [invoke] runs. */
class BookInfoContentLambda : Function3<Any?, Any?, Any?, Any?> {
    val index: Int
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(viewModel: BookInfoViewModel, onAction: Function0<*>, scope: CoroutineScope) {
        this.index = 1
        this.second = scope
        this.first = viewModel
        this.third = onAction
    }

    constructor(first: Any?, index: Int, second: Any?, third: Any?) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                // Bottom sheet content: progress type selection
                val viewModel = first as BookInfoViewModel
                val progressState = second as State<*>
                val d = third as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // The second argument is false only when changed has bit 4 set and bit 0 clear,
                // e.g. 16 or 48; 17 gives true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val progressType = (progressState.value as Progress).progressType
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onSelect = composer.rememberedValue()
                    // A new BookInfoActionLambda is built only when viewModel changed or P()
                    // returned n_2.b; otherwise the stored instance is reused.
                    if (viewModelChanged || onSelect === Composer.Empty) {
                        onSelect = BookInfoActionLambda(viewModel, d, 7)
                        composer.updateRememberedValue(onSelect)
                    }
                    ProgressTypeSection(progressType, onSelect as Function1<*, *>, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // Top bar action button
                val scope = second as CoroutineScope
                val viewModel = first as BookInfoViewModel
                val onAction = third as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // `or` evaluates all three checks on every pass, unlike `||`, which would stop
                    // at the first true one.
                    val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(viewModel) or composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = BookInfoConfirmLambda(scope, 0, viewModel, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    runComposable(composer) {
                        TextButton(
                            onClick as () -> Unit,
                            content = BookInfoTopBarSingletons.actionContent as @Composable RowScope.() -> Unit,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Section listing every progress type, divided by lines
                val types = first as List<*>
                val onSelect = second as Function1<*, *>
                val current = third as ProgressType
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // An empty types list draws nothing and no divider.
                    types.forEachIndexed { index, item ->
                        val type = item as ProgressType
                        val title = type.displayName()
                        val content = rememberLambda(-2126375109, BookInfoComposeLambda(1, type, current), composer)
                        // The click lambda is rebuilt when onSelect or this type's ordinal
                        // changes.
                        val inputsChanged = composer.changed(onSelect) or composer.changed(type.ordinal)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = BookInfoClickLambda(1, type, onSelect)
                            composer.updateRememberedValue(onClick)
                        }
                        SettingsItemCard(
                            0.0f, 27648, 38, composer, title, null, null,
                            onClick as Function0<*>, content, false,
                        )
                        // Dividers go only between items: three types give two dividers, one type
                        // gives none.
                        if (index < types.lastIndex) {
                            // Each branch calls c0 with its own key and r(false) follows in both,
                            // so keep them paired.
                            composer.startReplaceGroup(1401888694)
                            runComposable(composer) { HorizontalDivider(color = (MaterialTheme.colorScheme.onBackground).copy(alpha = 0.05f)) }
                        } else {
                            composer.startReplaceGroup(1373650825)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
