package account

import com.valdelor.panda.shared.domain.user.User

/**
 * Checks on the signed-in user.
 */
object UserChecks {
    /**
     * A null user or an empty access token counts as a guest.
     */
    @JvmStatic
    fun isLoggedIn(user: User?): Boolean = user != null && user.accessToken.isNotEmpty()
}
