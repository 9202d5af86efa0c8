package app.cancel

/**
 * Receives the position of the item tapped in a popup list.
 */
typealias PopupItemListener = (position: Int) -> Unit
