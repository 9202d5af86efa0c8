/*
 * Reduces a user's VIP entries to one expiry for this Android build. The clientType codes map to
 * ClientType, and only entries for Android or for both platforms count. The latest of their
 * expiries wins unless one of them is -1.
 */
package util

import com.valdelor.panda.shared.data.proto.ClientType
import com.valdelor.panda.shared.data.proto.UserVip
import com.valdelor.panda.shared.platform.AppPlatform

/**
 * Latest VIP expiry time that applies to the current platform, -1 as soon as a
 * matching entry has expiry -1, or 0 when nothing applies.
 */
fun List<UserVip>?.calculateVipExpiry(): Long {
    var expireTime = 0L
    if (this != null && !isEmpty()) {
        val platform = AppPlatform.ANDROID
        val expireTimes = ArrayList<Long>()
        for (vip in this) {
            // Codes other than 1, 2 and 3 become NONE, which neither branch counts.
            val type = when (vip.clientType) {
                1 -> ClientType.IOS
                2 -> ClientType.ANDROID
                3 -> ClientType.BOTH
                else -> ClientType.NONE
            }
            if (platform.isAndroid()) {
                if (type == ClientType.ANDROID || type == ClientType.BOTH) {
                    if (vip.expireAt == -1L) {
                        return -1L
                    }
                    expireTimes.add(vip.expireAt)
                }
            }
            if (platform.isIos()) {
                if (type != ClientType.IOS && type != ClientType.BOTH) {
                    continue
                }
                if (vip.expireAt == -1L) {
                    return -1L
                }
                expireTimes.add(vip.expireAt)
            }
        }
        // For example, Android entries expiring at 100 and 300 plus an iOS entry at 500 give 300;
        // with no matching entry the result stays 0.
        val latest = expireTimes.maxOrNull()
        if (latest != null) {
            expireTime = latest
        }
    }
    return expireTime
}
