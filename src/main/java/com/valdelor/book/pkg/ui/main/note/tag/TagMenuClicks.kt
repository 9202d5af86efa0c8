package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.tag.Tag

/**
 * The tag menu's edit item: closes the menu, then fills the name editor with the tag's name and
 * shows it, as a tap on the title does.
 */
class TagMenuItemClick(
    private val tag: Tag,
    private val menuExpanded: MutableState<Boolean>,
    private val nameState: MutableState<*>,
    private val editVisible: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        NoteTagAction(tag, 2, nameState, editVisible).invoke()
    }
}

/**
 * The tag menu's delete item: closes the menu and shows the dialog that the state drives.
 */
class StateMenuItemClick(
    private val menuExpanded: MutableState<Boolean>,
    private val dialogVisible: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        menuExpanded.value = false
        (dialogVisible as MutableState<Boolean>).value = true
    }
}
