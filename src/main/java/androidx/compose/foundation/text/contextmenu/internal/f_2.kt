/*
 * Fills an Android Menu from the MenuData that b returns, and returns false when b returns null.
 * Action items get sequential ids and order values, and each separator starts a new group id.
 * Classification items are added only on API 28+, into the textAssist group, with listeners for
 * either the classification itself or one of its RemoteActions.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification
import menumodel.MenuActionItem
import menumodel.MenuClassificationItem
import menumodel.MenuData
import menumodel.MenuSeparator

class f_2(
	@JvmField val a: g_2,
	@JvmField val b: b_2,
	@JvmField val c: b_2,
	@JvmField val d: View,
) {
	fun a(menu: Menu): Boolean {
		// b is invoked on each fill, so the items come from its current result rather than a
		// cached one.
		val dataResult = b.invoke() as MenuData?
			?: return false
		// The menu is cleared first so that refilling it does not duplicate items.
		menu.clear()
		var actionId = 1
		var groupId = 1
		for (item in dataResult.items) {
			when (item) {
				is MenuActionItem -> {
					// Kotlin evaluates arguments left to right, so the id and the order get the
					// same value before actionId advances: the first action gets id 1 and order 1,
					// and actionId then becomes 2.
					val sysItem =
						menu.add(
							groupId,
							actionId,
							actionId++,
							item.label,
						)
					sysItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
					sysItem.setOnMenuItemClickListener(
						e_2(0, item, this),
					)
				}
				is MenuClassificationItem -> {
					// Text classification entries are only shown from API 28 on.
					if (Build.VERSION.SDK_INT >= 28) {
						val context: Context = d.context
						val classification: TextClassification = item.classification
						val actionIndex = item.actionIndex
						if (actionIndex < 0) {
							val actionItem =
								menu.add(
									android.R.id.textAssist,
									android.R.id.textAssist,
									actionId,
									classification.label,
								)
							actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
							actionItem.setIcon(classification.icon)
							actionItem.setOnMenuItemClickListener(
								e_2(1, context, classification),
							)
						} else {
							val isPrimary = actionIndex == 0
							// actionIndex must be below the size of actions, or the lookup throws.
							// Index 0 is the primary action: it takes the textAssist id and is
							// always shown with its icon.
							val smartItem: RemoteAction = classification.actions[actionIndex]
							val smartMenuItem =
								menu.add(
									android.R.id.textAssist,
									if (isPrimary) android.R.id.textAssist else Menu.NONE,
									actionId,
									smartItem.title,
								)
							smartMenuItem.setShowAsAction(
								if (isPrimary) {
									MenuItem.SHOW_AS_ACTION_ALWAYS
								} else {
									MenuItem.SHOW_AS_ACTION_NEVER
								},
							)
							if (isPrimary || smartItem.shouldShowIcon()) {
								smartMenuItem.setIcon(smartItem.icon.loadDrawable(context))
							}
							smartMenuItem.setOnMenuItemClickListener(
								a0_2(smartItem),
							)
						}
						// This is reached only on API 28+, so classification items skipped on
						// older APIs use up no order number.
						actionId++
					}
				}
				is MenuSeparator -> {
					groupId++
				}
			}
		}
		return true
	}
}
