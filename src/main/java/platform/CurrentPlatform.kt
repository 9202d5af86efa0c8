package platform

import com.valdelor.panda.shared.platform.AppPlatform

/**
 * Whether the shared code runs on [platform]; this build is the Android one.
 */
fun isCurrentPlatform(platform: AppPlatform): Boolean = platform == AppPlatform.ANDROID
