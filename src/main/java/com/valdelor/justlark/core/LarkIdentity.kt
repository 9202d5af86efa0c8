package com.valdelor.justlark.core

/**
 * Whose token a request carries: the signed-in user's access token or the app's tenant (bot)
 * token. LarkAuthSwitchMap numbers the constants in this order.
 */
enum class LarkIdentity {
    User,

    Bot,
}
