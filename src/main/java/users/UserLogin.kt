@file:JvmName("UserLogin")
package users

import com.valdelor.panda.shared.domain.user.User

/** A null user or an empty access token is a guest; anyone else is signed in. */
fun User?.isLoggedIn(): Boolean = account.UserChecks.isLoggedIn(this)
