package app.di

import com.valdelor.panda.shared.larkbase.LarkBaseTokenStore
import lh.LarkBaseAuth

/**
 * The token store is built around the LarkBaseAuth resolved from the container.
 */
fun larkBaseTokenStoreDefinition(): DispatchLambda =
    {
        val auth = get<LarkBaseAuth>()
        LarkBaseTokenStore(auth)
    }
