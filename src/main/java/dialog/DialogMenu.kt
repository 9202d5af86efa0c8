package dialog

import android.app.Activity
import android.view.View
import android.widget.PopupMenu

/**
 * Shows [items] as a menu anchored on [anchor] (on the window when a row has no such view); picking
 * one hands its index to [onSelect].
 */
fun Activity.showDialogMenu(anchor: View?, items: List<String>, onSelect: (Int) -> Unit) {
    val popupMenu = PopupMenu(this, anchor ?: window.decorView)
    items.forEachIndexed { index, item -> popupMenu.menu.add(0, index, index, item) }
    popupMenu.setOnMenuItemClickListener { menuItem ->
        onSelect(menuItem.itemId)
        true
    }
    popupMenu.show()
}
