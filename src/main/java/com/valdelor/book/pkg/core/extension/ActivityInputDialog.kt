package com.valdelor.book.pkg.core.extension

import android.app.Activity
import app.core.showInputDialog as showActivityInputDialog

/**
 * The one-line input prompt over this activity ([showActivityInputDialog]), in the named form the
 * book-list cells call it by: the prefilled text and the hint, then the callback given the typed line.
 */
fun Activity.showInputDialog(title: String, defaultText: String, hintText: String, onConfirm: (String) -> Any?) =
    showActivityInputDialog(this, title, defaultText, hintText, onConfirm)
