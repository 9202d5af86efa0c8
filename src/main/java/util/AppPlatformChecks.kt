package util

import com.valdelor.panda.shared.platform.AppPlatform

fun AppPlatform.isIos(): Boolean {
    return this == AppPlatform.IOS
}

fun AppPlatform.isAndroid(): Boolean {
    return this == AppPlatform.ANDROID
}

/** Whether the app runs on [platform]: this build is the Android app. */
fun isPlatform(platform: AppPlatform): Boolean = platform == AppPlatform.ANDROID
