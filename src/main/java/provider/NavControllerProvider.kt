package provider

import androidx.navigation.NavHostController

/**
 * An Activity that hosts the root NavHost and hands its controller to the ComposeFragments it
 * shows.
 */
interface NavControllerProvider {
    val navHostController: NavHostController
}
