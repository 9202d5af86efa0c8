/*
 * Ignores the text it receives and calls callback, whatever the index.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

class SkipReadStatusAction(
    val index: Int,
    val callback: () -> Unit,
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        if (this.index != 0) {
            callback()
        } else {
            callback()
        }
    }

}
