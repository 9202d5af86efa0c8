package selector

import com.valdelor.panda.shared.domain.selector.SelectorState

fun SelectorState?.isSelecting(): Boolean {
    // Null and every state not listed count as not selecting.
    return this == SelectorState.SELECTING || this == SelectorState.ALL_SELECTED ||
        this == SelectorState.ALL_UNSELECTED
}
