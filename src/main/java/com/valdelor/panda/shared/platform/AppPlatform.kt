package com.valdelor.panda.shared.platform

/**
 * The platform a build of the shared code runs on; this app is the ANDROID one.
 */
enum class AppPlatform {
    ANDROID,
    IOS,
}
