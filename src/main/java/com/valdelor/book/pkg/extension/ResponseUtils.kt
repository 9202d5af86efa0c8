package com.valdelor.book.pkg.extension

import api.Common
import api.UserOuterClass
import com.google.protobuf.Message
import com.valdelor.book.pkg.domain.account.User
import com.valdelor.book.pkg.domain.account.VipType

/** Whether the backend reports the call as done. */
fun Common.Response.isSuccess(): Boolean = success

/** The reply message that the response's data carries, read as [clazz]. */
fun <T : Message> Common.Response.unpack(clazz: Class<T>): T = data.unpack(clazz)

/** Same as [unpack]. */
fun <T : Message> Common.Response.parseData(clazz: Class<T>): T = unpack(clazz)

/** The signed-in user with the token of this reply; an unknown VIP type counts as none. */
fun UserOuterClass.AuthResponse.toUser(): User = User(
    user.id, user.email, user.avatar, user.nickname, user.account, accessToken,
    VipType.values().getOrElse(user.vipType) { VipType.NONE }, user.vipExpireAt
)

object ResponseUtils {

    /** The response's status for a log line. */
    fun describe(response: Common.Response): Map<String, Any> =
        mapOf("success" to response.success, "msg" to response.msg, "data" to response.data.typeUrl)

    /** Throws with the backend's message when the call did not succeed. */
    fun check(response: Common.Response) {
        if (!response.success) throw IllegalStateException(response.msg)
    }
}
