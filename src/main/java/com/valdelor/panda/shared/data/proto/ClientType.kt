package com.valdelor.panda.shared.data.proto

/**
 * The platform that a VIP entry applies to; code is the clientType number of [UserVip].
 */
enum class ClientType(val code: Int) {
    NONE(0),
    IOS(1),
    ANDROID(2),
    BOTH(3)
}
