/*
 * Holds an indent both as a list of its items and as their string forms joined with no separator.
 */
package app.xml

import to.x_2

abstract class Indent(indentSequence: Iterable<Any> = emptyList()) : x_2 {
    val indents: List<Any> = indentSequence.toList()
    val indent: String = indentSequence.joinToString("") { it.toString() }

    companion object {

        const val DEFAULT_LEVEL: Int = 0
    }
}
