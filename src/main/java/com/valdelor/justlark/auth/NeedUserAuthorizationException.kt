package com.valdelor.justlark.auth

/** 需要用户授权时抛出；有 open_id 时附在消息末尾。 */
class NeedUserAuthorizationException(userOpenId: String?) : IllegalStateException(
    "需要用户授权${userOpenId?.let { ": $it" } ?: ""}",
)
