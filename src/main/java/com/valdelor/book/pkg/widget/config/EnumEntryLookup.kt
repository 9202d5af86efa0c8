package com.valdelor.book.pkg.widget.config

/**
 * The click of one entry of a picker list: hands [item] to [onClick]. [kind] says what the item
 * is (0 a widget config, 1 a tag, 2 a book); every kind is handed on the same way.
 */
class EnumEntryLookup(
    val kind: Int,
    val onClick: (Any?) -> Any?,
    val item: Any?,
) : () -> Any? {
    override fun invoke(): Any? = onClick(item)
}
