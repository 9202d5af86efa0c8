/*
 * Builds a 48 dp full-width bar, used as AnimatedVisibility content, that lays a centered count of
 * selected books over a row with one button at each edge. The label reads selectedCount on each
 * recomposition, so it follows selection changes. Both click handlers are created once through
 * remember, and variant picks the codes passed to them and the icons shown.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel

/**
 * Selection bar shown while selecting books; [variant] 0 and other values
 * differ only in the actions and icons used by the two buttons.
 */
class AnimatedSelectionBar(
    private val selectedCount: State<Int>,
    private val viewModel: BaseBookSelectorViewModel,
    private val selectMode: MutableState<Boolean>,
    private val variant: Int
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
        // Box stacks the label and the row in the same space, so the label stays centered while
        // the buttons sit at the edges.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // A count of 3 yields 已选择3本书籍; reading .value here makes this text recompose when the
            // count changes.
            Text(
                text = ("已选择" + selectedCount.value + "本书籍"),
                modifier = Modifier,
                style = MaterialTheme.typography.bodyMedium
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on viewModel only; variant is fixed for this instance, so it needs no key.
                val onLeadingClick = remember(viewModel) {
                    BookSelectorAction(viewModel, if (variant == 0) 4 else 10)
                }
                IconButton(
                    onClick = onLeadingClick,
                    content = if (variant == 0) {
                        MultiSelectBookCollectionViewIcons.leadingIcon
                    } else {
                        MultiSelectBooksScaffoldIcons.leadingIcon
                    }
                )
                // The weighted spacer takes all leftover width, pushing the trailing button to the
                // right edge.
                Spacer(Modifier.weight(1f))
                // Also keyed on selectMode, because the action holds that state.
                val onTrailingClick = remember(viewModel, selectMode) {
                    SelectModeAction(viewModel, selectMode, if (variant == 0) 0 else 1)
                }
                IconButton(
                    onClick = onTrailingClick,
                    content = SelectModeIcon(selectMode, if (variant == 0) 1 else 2)
                )
            }
        }
    }
}
