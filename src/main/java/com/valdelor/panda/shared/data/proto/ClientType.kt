package com.valdelor.panda.shared.data.proto

/**
 * The platform a VIP entry (UserVip.clientType) was bought on: 1 iOS, 2 Android, 3 both; any
 * other code is NONE.
 */
enum class ClientType(val code: Int) {
    NONE(0),
    IOS(1),
    ANDROID(2),
    BOTH(3),
}
