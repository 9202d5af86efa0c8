@file:JvmName("UserVip")
package user

import com.valdelor.panda.shared.domain.user.User

/**
 * Whether the user holds a membership: a buyout (vipExpireAt -1) or an expiry still ahead. No user,
 * or vipExpireAt 0, is no membership.
 */
fun User?.isVipUser(): Boolean = account.isVip(this)
