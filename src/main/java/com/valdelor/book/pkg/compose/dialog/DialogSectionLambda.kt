/*
 * Renders a list of DialogItem entries as a section in two stages. Kind 0 builds an AppSection
 * whose content is a new instance of this class with kind 1. Any other kind draws one
 * AppSectionItem per item. Both stages run only when shouldExecute allows and otherwise skip the
 * group. Each row's click handler is a ClickAction built from the item and onItemClick, kept in
 * the composer's remembered slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.compose.dialog

import actions.ClickAction
import androidx.compose.runtime.Composer
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.compose.view.AppSectionItem
import s.u_2

// Kind 0 wraps the items in a section, any other kind lists the items as clickable rows.
class DialogSectionLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<DialogItem>,
    @JvmField val onItemClick: () -> Unit,
) : Function3<u_2, Composer, Int, Unit> {
    override fun invoke(p1: u_2, p2: Composer, p3: Int): Unit {
        if (kind == 0) {
            val composer = p2 as Composer
            if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                AppSection(
                    null, null, null, 0f,
                    n0.d_2.e(-469805208, DialogSectionLambda(1, items, onItemClick), composer),
                    composer, 24576, 15,
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            val composer = p2 as Composer
            if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                // Slots are read in loop order, so each changed check compares against what was
                // stored at that position last time. A reordered or resized list rebuilds the
                // handlers whose items moved.
                items.forEach { item ->
                    val changed = composer.changed(item) or composer.changed(onItemClick)
                    var onClick = composer.rememberedValue()
                    // Recreate the click handler only when its inputs changed or nothing is remembered yet.
                    if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ClickAction(22, item, onItemClick)
                        composer.updateRememberedValue(onClick)
                    }
                    // The cast relies on ClickAction being callable with no arguments, and
                    // item.label supplies the row text.
                    @Suppress("UNCHECKED_CAST")
                    AppSectionItem(0f, 3072, 54, composer, item.label, null, null, onClick as () -> Unit, null, false)
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
