package account

import com.valdelor.panda.shared.domain.user.User

/**
 * A user is VIP while vipExpireAt is -1 (bought for good) or a time still ahead; 0 means the user
 * never had a membership, and no user is never VIP.
 */
fun isVip(user: User?): Boolean {
    val expireAt = user?.vipExpireAt ?: return false
    return expireAt == -1L || expireAt > System.currentTimeMillis()
}

@JvmName("isVipUser")
fun User?.isVip(): Boolean = isVip(this)
