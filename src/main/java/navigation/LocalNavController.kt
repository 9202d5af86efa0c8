package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The NavHostController of the root NavHost. BaseComposeRootActivity and ComposeFragment provide
 * it; reading it outside of them throws.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    error("No NavHostController provided")
}
