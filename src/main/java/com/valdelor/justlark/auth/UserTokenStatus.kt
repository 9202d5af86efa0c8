package com.valdelor.justlark.auth

/**
 * Where a stored user token stands: still usable, past its expiry but refreshable, or past the
 * refresh expiry too. LarkAuthSwitchMap numbers the constants in this order.
 */
enum class UserTokenStatus {
    Valid,

    NeedsRefresh,

    Expired,
}
