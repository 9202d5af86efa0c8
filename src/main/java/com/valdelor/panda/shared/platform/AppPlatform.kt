package com.valdelor.panda.shared.platform

/**
 * 运行平台；这里的代码运行在 ANDROID 上。
 */
enum class AppPlatform {
    ANDROID,
    IOS,
}
