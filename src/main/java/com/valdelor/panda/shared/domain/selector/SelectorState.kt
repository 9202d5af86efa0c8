/*
 * Selection modes, where the three values other than NONE all count as selecting.
 */
package com.valdelor.panda.shared.domain.selector

enum class SelectorState {
    NONE,
    SELECTING,
    ALL_SELECTED,
    ALL_UNSELECTED
}
