package app.cancel

/**
 * A tap on a row of the app's attach popup: the row's position and its text.
 */
typealias PopupItemListener = (position: Int, item: String) -> Unit
