package com.valdelor.book.pkg.core.extension

import app.core.createInputConfirmPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.InputConfirmPopupView

/**
 * Asks for one line of text over the activity on top ([createInputConfirmPopup]): [isNumber] makes
 * the field take a number; with [autoDismiss] false the popup stays open after confirm until the
 * caller dismisses it (as the cover link prompt does once the link is valid).
 */
fun showInputDialog(
    title: String,
    content: String,
    hint: String,
    isNumber: Boolean = false,
    autoDismiss: Boolean = true,
    onConfirm: (String) -> Unit,
): BasePopupView? {
    val popupView = createInputConfirmPopup(title, content, hint, onConfirm, if (isNumber) 120 and 8.inv() else 120)
    (popupView as? InputConfirmPopupView)?.isAutoDismiss = autoDismiss
    return popupView
}
