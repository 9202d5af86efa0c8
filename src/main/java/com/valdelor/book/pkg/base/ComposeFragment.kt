/*
 * Renders ComposeFragmentScreen with the host activity's NavHostController supplied through
 * LocalNavController, so the fragment's screens navigate on the activity's graph; composing throws
 * IllegalStateException when the activity does not implement NavControllerProvider.
 */
package com.valdelor.book.pkg.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import navigation.LocalNavController
import provider.NavControllerProvider

class ComposeFragment : BaseComposeFragment() {

    @Composable
    override fun Content() {
        val activity = requireActivity()
        val navProvider = activity as? NavControllerProvider
            ?: error("The hosting Activity must implement NavControllerProvider to use ComposeFragment")
        CompositionLocalProvider(LocalNavController provides navProvider.navHostController) {
            ComposeFragmentScreen(this@ComposeFragment)
        }
    }

}
