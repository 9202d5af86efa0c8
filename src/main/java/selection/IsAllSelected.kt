/*
 * Tells whether a possibly null selector state is ALL_SELECTED; null gives false.
 */
package selection

import com.valdelor.panda.shared.domain.selector.SelectorState

fun SelectorState?.isAllSelected(): Boolean {
    return this == SelectorState.ALL_SELECTED
}
