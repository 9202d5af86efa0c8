/*
 * Renders a tag's overflow menu as two composable halves in one class. Mode 0 draws an icon button
 * and a DropdownMenu whose expanded flag is menuExpanded, and mode 1 draws that menu's two items.
 * Mode 0 passes a mode 1 instance built from its own states as the menu content, so both halves
 * share menuExpanded and the rename, delete and move states. Remembered callbacks receive those
 * shared states: ReviewStateToggler handles opening and dismissing, and TagMenuItemClick and
 * StateMenuItemClick handle the items.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import com.valdelor.book.pkg.ui.main.shelf.tag.TagComposableSingletons
import com.valdelor.book.pkg.ui.main.memory.ReviewStateToggler
import com.valdelor.panda.shared.domain.tag.Tag
import compose.lowered.runComposable

class TagMenuContent : (Any?, Composer, Int) -> Unit {
    // 0: top bar actions, 1: dropdown menu items
    private val mode: Int
    /**
     * Shared with the caller, and read in mode 0 to decide whether the dropdown is shown.
     */
    private val menuExpanded: MutableState<Boolean>
    private val tag: Tag
    /**
     * The rename, delete and move states are only passed on to the item callbacks and the nested
     * instance; this class never reads or writes them itself.
     */
    private val renameState: MutableState<Tag?>
    private val deleteState: MutableState<Tag?>
    private val moveState: MutableState<Tag?>

    /**
     * The overloads differ only in whether menuExpanded or tag comes first, and that order alone
     * selects mode 0 or mode 1, so swapping the first two arguments changes what gets drawn.
     */
    constructor(
        menuExpanded: MutableState<Boolean>,
        tag: Tag,
        renameState: MutableState<Tag?>,
        deleteState: MutableState<Tag?>,
        moveState: MutableState<Tag?>
    ) {
        mode = 0
        this.menuExpanded = menuExpanded
        this.tag = tag
        this.renameState = renameState
        this.deleteState = deleteState
        this.moveState = moveState
    }

    constructor(
        tag: Tag,
        menuExpanded: MutableState<Boolean>,
        renameState: MutableState<Tag?>,
        deleteState: MutableState<Tag?>,
        moveState: MutableState<Tag?>
    ) {
        mode = 1
        this.tag = tag
        this.menuExpanded = menuExpanded
        this.renameState = renameState
        this.deleteState = deleteState
        this.moveState = moveState
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The body runs unless the changed flags and the composer allow this group to be
                // skipped; in that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var openMenu = composer.rememberedValue()
                    // Remembered slots are read in a fixed order, so this callback is created on
                    // first composition and then reused. It depends only on menuExpanded, which is
                    // why no changed check guards it.
                    if (openMenu === Composer.Empty) {
                        openMenu = ReviewStateToggler(menuExpanded, 22)
                        composer.updateRememberedValue(openMenu)
                    }
                    runComposable(composer) {
                        IconButton(
                            onClick = openMenu as () -> Unit,
                            content = TagComposableSingletons.contentLambda as @Composable () -> Unit,
                        )
                    }
                    // The flag is read here, during composition, so a change to menuExpanded
                    // recomposes this group and updates the menu.
                    val expanded = menuExpanded.value
                    var dismissMenu = composer.rememberedValue()
                    if (dismissMenu === Composer.Empty) {
                        dismissMenu = ReviewStateToggler(menuExpanded, 25)
                        composer.updateRememberedValue(dismissMenu)
                    }
                    runComposable(composer) {
                        DropdownMenu(
                            expanded = expanded, onDismissRequest = dismissMenu as () -> Unit,
                            content = composableLambda(
                                composer,
                                -1197840631, true,
                                TagMenuContent(tag, menuExpanded, renameState, deleteState, moveState),
                            ) as @Composable ColumnScope.() -> Unit,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tagItemText = TagComposableSingletons.tagItemText
                    // The tag item's callback captures tag, so it is rebuilt whenever
                    // composer.changed reports a different tag. The state item's callback below
                    // does not capture tag and is built only once.
                    val tagChanged = composer.changed(tag)
                    var onTagItemClick = composer.rememberedValue()
                    if (tagChanged || onTagItemClick === Composer.Empty) {
                        onTagItemClick = TagMenuItemClick(tag, menuExpanded, renameState, deleteState)
                        composer.updateRememberedValue(onTagItemClick)
                    }
                    runComposable(composer) {
                        DropdownMenuItem(text = tagItemText as @Composable () -> Unit, onClick = onTagItemClick as () -> Unit)
                    }
                    val stateItemText = TagComposableSingletons.stateItemText
                    var onStateItemClick = composer.rememberedValue()
                    if (onStateItemClick === Composer.Empty) {
                        onStateItemClick = StateMenuItemClick(menuExpanded, moveState)
                        composer.updateRememberedValue(onStateItemClick)
                    }
                    runComposable(composer) {
                        DropdownMenuItem(text = stateItemText as @Composable () -> Unit, onClick = onStateItemClick as () -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
