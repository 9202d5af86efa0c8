/*
 * Returns a Koin definition that builds a LarkBaseTokenStore from the LarkBaseAuth resolved in the
 * scope.
 */
package app.di

import com.valdelor.panda.shared.larkbase.LarkBaseTokenStore
import prefs.LarkBaseAuth
import org.koin.core.definition.Definition

fun larkBaseTokenStoreDefinition(): Definition<LarkBaseTokenStore> =
    {
        val auth = get<LarkBaseAuth>()
        LarkBaseTokenStore(auth)
    }
