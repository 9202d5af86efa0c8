@file:JvmName("NavigationExt")

package navhelper

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates along [directions] only when the current destination (or the graph) knows its action,
 * so a second tap that lands after the first navigation already left the page is ignored instead
 * of throwing.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    val action = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    if (action != null) {
        navigate(directions)
    }
}
