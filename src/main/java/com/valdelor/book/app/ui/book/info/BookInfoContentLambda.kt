/*
 * Three composable bodies sit behind one Function3. The index picks the branch, first, second and
 * third hold the captured values, p2 is cast to the composer t_2 and p3 to the Int changed flags,
 * and p1 is not used. Each branch starts with composer.S on bits of changed; when that returns
 * false it calls V and emits nothing. Click handlers are rebuilt only when composer.i, g or e
 * report a change or P returns n_2.b, and the new handler is passed to n0.
 */
package com.valdelor.book.app.ui.book.info

import androidx.compose.material3.m0_2
import androidx.compose.material3.n3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.graphics.g0_2
import app.util.getDisplayName
import com.valdelor.book.pkg.compose.view.SettingsItemCard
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
        // This constructor always selects branch 1 and puts scope in second and viewModel in
        // first, which branch 1 reads back in that layout.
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
                val composer = p2 as t_2
                val changed = p3 as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example changed = 16 or 18 gives false, while 17 gives true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val progressType = (progressState.value as Progress).progressType
                    val viewModelChanged = composer.i(viewModel)
                    var onSelect = composer.P()
                    // Identity comparison with n_2.b: a stored handler is kept unless the view
                    // model changed.
                    if (viewModelChanged || onSelect === n_2.b) {
                        // Index 7 has no branch in BookInfoActionLambda, so its else branch runs:
                        // it sets d to false and then calls setProgressType with the chosen type.
                        onSelect = BookInfoActionLambda(viewModel, d, 7)
                        composer.n0(onSelect)
                    }
                    // The current type and the handler go to ProgressTypeSection, with 48 passed
                    // as its changed value.
                    ProgressTypeSection(progressType, onSelect as Function1<*, *>, composer, 48)
                } else {
                    composer.V()
                }
                Unit
            }

            1 -> {
                // Top bar action button
                val scope = second as CoroutineScope
                val viewModel = first as BookInfoViewModel
                val onAction = third as Function0<*>
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // A non-short-circuit or is used, so composer.i, i and g are all called on
                    // every pass even after one reports a change.
                    val inputsChanged = composer.i(scope) or composer.i(viewModel) or composer.g(onAction)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === n_2.b) {
                        // The new handler captures the same scope, view model and onAction that
                        // were just checked.
                        onClick = BookInfoConfirmLambda(scope, 0, viewModel, onAction)
                        composer.n0(onClick)
                    }
                    m0_2.r(
                        onClick as Function0<*>, null, false, null, null, null,
                        BookInfoTopBarSingletons.actionContent, composer, 805306368, 510,
                    )
                } else {
                    composer.V()
                }
                Unit
            }

            else -> {
                // Section listing every progress type, divided by lines
                val types = first as List<*>
                val onSelect = second as Function1<*, *>
                val current = third as ProgressType
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // A divider follows every item except the last. With three types, dividers
                    // come after index 0 and 1 but not after 2.
                    types.forEachIndexed { index, item ->
                        val type = item as ProgressType
                        val title = getDisplayName(type)
                        // The card content is a remembered lambda that gets both this type and the
                        // current type.
                        val content = rememberLambda(-2126375109, BookInfoComposeLambda(1, type, current), composer)
                        // The type is checked through its ordinal, so each list position rebuilds
                        // its handler when the type at that position changes.
                        val inputsChanged = composer.g(onSelect) or composer.e(type.ordinal)
                        var onClick = composer.P()
                        if (inputsChanged || onClick === n_2.b) {
                            // The click handler is bound to this item's type and the shared
                            // onSelect.
                            onClick = BookInfoClickLambda(1, type, onSelect)
                            composer.n0(onClick)
                        }
                        SettingsItemCard(
                            0.0f, 27648, 38, composer, title, null, null,
                            onClick as Function0<*>, content, false,
                        )
                        // Each path calls c0 with its own constant, and r(false) follows either
                        // way, so every item makes one c0 and r pair.
                        if (index < types.lastIndex) {
                            composer.c0(1401888694)
                            m0_2.h(null, 0.0f, g0_2.b(0.05f, n3_2.a(composer).o), composer, 0, 3)
                        } else {
                            composer.c0(1373650825)
                        }
                        composer.r(false)
                    }
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
