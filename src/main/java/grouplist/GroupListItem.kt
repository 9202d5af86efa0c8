package grouplist

import app.ui.grouplist.BookGroup

/**
 * One card of a group grid (books by status, star, author or info source). [data] is the group the
 * card stands for and is what a click hands on; DataRouteHandler casts it back to its type.
 */
data class GroupListItem(
    val title: String,
    override val covers: List<String>,
    val data: Any?,
    val selected: Boolean = false,
) : BookGroup {
    override val name: CharSequence
        get() = title
}
