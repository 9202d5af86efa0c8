/*
 * Supplies the items of a chapter's dropdown menu: add before, add a child, move back, move
 * forward and delete. Each click first sets the shared menu state to false and then calls the
 * matching callback with this chapter. Both branches of the when emit the same items with the same
 * labels and callbacks.
 */
package com.valdelor.book.pkg.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.valdelor.panda.shared.domain.chapter.Chapter

/**
 * Dropdown menu items for a chapter; every item closes the menu before running its action.
 * [variant] picks which of the two item sets is shown.
 */
class ChapterMenuContent(
    private val onAddBefore: (Chapter) -> Unit,
    private val chapter: Chapter,
    private val onAddChild: (Chapter) -> Unit,
    private val onMove: (Chapter, Boolean) -> Unit,
    private val onDeleteChapter: (Chapter) -> Unit,
    private val menuState: MutableState<Boolean>,
    private val variant: Int
) : @Composable (ColumnScope) -> Unit {

    /**
     * The scope argument is not read. The items compose into whatever column the surrounding
     * DropdownMenu provides.
     */
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        when (variant) {
            0 -> {
                // The remember keys are the callback and the chapter, so the click lambda is
                // rebuilt only when one of them changes. The lambda captures this instance, along
                // with its menuState.
                DropdownMenuItem(
                    text = { Text("在此章节前添加一个章节") },
                    onClick = remember(onAddBefore, chapter) {
                        {
                            // The menu is closed before the callback runs, so a dialog opened by
                            // the callback appears with the menu already gone. The menu also stays
                            // closed if the callback throws.
                            menuState.value = false
                            onAddBefore(chapter)
                        }
                    }
                )
                // The label includes the chapter title, so it updates whenever a different chapter
                // is passed.
                DropdownMenuItem(
                    text = { Text("在《${chapter.title}》下添加章节") },
                    onClick = remember(onAddChild, chapter) {
                        {
                            menuState.value = false
                            onAddChild(chapter)
                        }
                    }
                )
                HorizontalDivider()
                // Passing false means moving after the previous chapter, as the label says.
                DropdownMenuItem(
                    text = { Text("移动到之前的章节后") },
                    onClick = remember(onMove, chapter) {
                        {
                            menuState.value = false
                            onMove(chapter, false)
                        }
                    }
                )
                // Passing true means moving before the next chapter.
                DropdownMenuItem(
                    text = { Text("移动到之后的章节前") },
                    onClick = remember(onMove, chapter) {
                        {
                            menuState.value = false
                            onMove(chapter, true)
                        }
                    }
                )
                HorizontalDivider()
                // There is no confirmation at this point; the chapter goes straight to
                // onDeleteChapter.
                DropdownMenuItem(
                    text = { Text("删除章节") },
                    onClick = remember(onDeleteChapter, chapter) {
                        {
                            menuState.value = false
                            onDeleteChapter(chapter)
                        }
                    }
                )
            }

            else -> {
                // This mirrors variant 0 item for item.
                DropdownMenuItem(
                    text = { Text("在此章节前添加一个章节") },
                    onClick = remember(onAddBefore, chapter) {
                        {
                            menuState.value = false
                            onAddBefore(chapter)
                        }
                    }
                )
                DropdownMenuItem(
                    text = { Text("在《${chapter.title}》下添加章节") },
                    onClick = remember(onAddChild, chapter) {
                        {
                            menuState.value = false
                            onAddChild(chapter)
                        }
                    }
                )
                HorizontalDivider()

                DropdownMenuItem(
                    text = { Text("移动到之前的章节后") },
                    onClick = remember(onMove, chapter) {
                        {
                            menuState.value = false
                            onMove(chapter, false)
                        }
                    }
                )
                DropdownMenuItem(
                    text = { Text("移动到之后的章节前") },
                    onClick = remember(onMove, chapter) {
                        {
                            menuState.value = false
                            onMove(chapter, true)
                        }
                    }
                )
                HorizontalDivider()

                // This works the same as the delete item in variant 0.
                DropdownMenuItem(
                    text = { Text("删除章节") },
                    onClick = remember(onDeleteChapter, chapter) {
                        {
                            menuState.value = false
                            onDeleteChapter(chapter)
                        }
                    }
                )
            }
        }
    }
}
