/*
 * Draws one of two pieces of UI, chosen by a kind tag that its constructors set. The constructors
 * store either three click callbacks or a view model with two states in the same untyped fields.
 * The callback form emits back, edit and search icon buttons, all tinted with the given color. The
 * other form emits a button that opens the expanded state, followed by a ClickEventSettingsContent
 * that receives the tint's packed value, the view model and both states.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.compose.view.ActionButton
import com.valdelor.book.pkg.ui.settings.pages.ClickEventSettingsContent
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * [kind] 0 draws the top bar actions, 1 the launch tab settings section.
 */
class BookTopBarContent private constructor(
    val kind: Int,
    val tint: Color,
    val onBack: Any,
    val onEdit: Any,
    val onSearch: Any,
) {
    /**
     * Settings variant (kind 1): the view model, settings state and expanded state fill the
     * onBack, onEdit and onSearch slots, in that order.
     */
    constructor(
        tint: Color,
        viewModel: AppConfigViewModel,
        settingsState: State<*>,
        expandedState: MutableState<Boolean>,
    ) : this(1, tint, viewModel, settingsState, expandedState)

    /**
     * Top bar variant (kind 0); tint comes last here but second in the primary constructor.
     */
    constructor(
        onBack: () -> Unit,
        onEdit: () -> Unit,
        onSearch: () -> Unit,
        tint: Color,
    ) : this(0, tint, onBack, onEdit, onSearch)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Kind 1, and any other non-zero value, takes the settings branch.
        when (kind) {
            0 -> {
                // size(32.dp) followed by padding(end = 8.dp) leaves 24 dp of width for the icon;
                // all three buttons use the same chain.
                IconButton(
                    onClick = onBack as () -> Unit,
                    modifier = Modifier.size(32.dp).padding(end = 8.dp)
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = tint)
                }
                IconButton(
                    onClick = onEdit as () -> Unit,
                    modifier = Modifier.size(32.dp).padding(end = 8.dp)
                ) {
                    Icon(Icons.Filled.Edit, contentDescription = null, tint = tint)
                }
                IconButton(
                    onClick = onSearch as () -> Unit,
                    modifier = Modifier.size(32.dp).padding(end = 8.dp)
                ) {
                    Icon(Icons.Filled.Search, contentDescription = null, tint = tint)
                }
            }
            else -> {
                // These casts mirror the types taken by the settings constructor, so they hold
                // only for kind 1.
                val viewModel = onBack as AppConfigViewModel
                val settingsState = onEdit as State<*>
                val expandedState = onSearch as MutableState<Boolean>
                // A click only sets expandedState to true; the same state object is then passed to
                // ClickEventSettingsContent below.
                ActionButton(
                    title = "\u542f\u52a8\u5b9a\u4f4dTab",
                    modifier = Modifier,
                    onClick = { expandedState.value = true },
                )
                // Variant 5: the launch tab value and its picker dialog (any variant past 4).
                ClickEventSettingsContent(tint.value.toLong(), viewModel, settingsState, expandedState, 5)
                    .invoke(currentComposer, 0)
            }
        }
    }
}
