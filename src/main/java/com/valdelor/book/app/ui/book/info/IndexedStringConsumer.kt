/*
 * Forwards each string unchanged to target. Every branch of the index switch makes the same call,
 * so the index does not change the result.
 */
package com.valdelor.book.app.ui.book.info

class IndexedStringConsumer(private val target: (String) -> Unit, private val index: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        when (index) {
            0 -> {
                target.invoke(it)
            }
            1 -> {
                target.invoke(it)
            }
            2 -> {
                target.invoke(it)
            }
            3 -> {
                target.invoke(it)
            }
            else -> {
                target.invoke(it)
            }
        }
    }
}
