/*
 * Draws one lazy-list item: a top-level chapter row, with its children in a block that collapses
 * and expands. Tapping the parent row flips a remembered expanded flag, and AnimatedVisibility
 * shows or hides the children. chapterCount is compared with the item index to decide whether
 * closing dividers are drawn. Every row forwards the same edit, add, reorder and delete callbacks.
 */
package com.valdelor.book.pkg.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterFamily

class ChapterFamilyItem(
    private val chapterCount: Int,
    private val families: List<ChapterFamily>,
    private val onEditClick: (Chapter) -> Unit,
    private val onAddClick: (Chapter) -> Unit,
    private val onDelete: (Chapter) -> Unit,
    private val onReorder: (chapter: Chapter, targetIndex: Int) -> Unit,
) : @Composable (LazyItemScope.(index: Int) -> Unit) {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside families throws IndexOutOfBoundsException.
        val family = families[index]
        // family.expanded is read only on the first composition. Later changes to it are ignored
        // while this item stays composed, and toggles are never written back to family.
        val expanded = remember { mutableStateOf(family.expanded) }
        // tapping the chapter row toggles its children
        family.chapter.ShowChapterRow(
            Modifier.composed { clickable { expanded.value = !expanded.value } },
            onEditClick, onAddClick, onReorder, onDelete
        )
        val children = family.children
        // A chapter without children gets a divider only when it is not the last item. With
        // chapterCount 3, indices 0 and 1 get one and index 2 does not.
        if (children.isEmpty()) {
            if (index < chapterCount - 1) {
                HorizontalDivider(
                    Modifier
                        .padding(end = 16.dp)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f), RectangleShape),
                    thickness = 0.5.dp
                )
            }
        } else {
            // This divider is drawn whatever the expansion state or index, so it separates the
            // parent row from the children block or from the next item.
            HorizontalDivider(
                Modifier
                    .padding(end = 16.dp)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f), RectangleShape),
                thickness = 0.5f.dp
            )

            AnimatedVisibility(
                visible = expanded.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
                content = {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // This index shadows the outer item index and counts positions within
                        // children.
                        children.forEachIndexed { index, firstLevel ->
                            Column(
                                verticalArrangement = Arrangement.spacedBy(0.dp)
                            ) {
                                // animateEnterExit comes from the AnimatedVisibility content
                                // scope, so each child row also fades with the container.
                                firstLevel.ShowChapterRow(
                                    Modifier.animateEnterExit(enter = fadeIn(), exit = fadeOut()),
                                    onEditClick, onAddClick, onReorder, onDelete
                                )
                                // Dividers go only between children, and none is drawn after the
                                // last child.
                                if (index < children.size - 1) {
                                    HorizontalDivider(
                                        Modifier
                                            .padding(end = 16.dp)
                                            .background(
                                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
                                                RectangleShape
                                            ),
                                        thickness = 0.5f.dp
                                    )
                                }
                            }
                        }
                    }
                }
            )

            // When the block is expanded this closes it off from the next item. When it is
            // collapsed, the divider above already does that job.
            if (index < chapterCount - 1 && expanded.value) {
                HorizontalDivider(
                    Modifier
                        .padding(end = 16.dp)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f), RectangleShape),
                    thickness = 0.5f.dp
                )
            }
        }
    }
}
