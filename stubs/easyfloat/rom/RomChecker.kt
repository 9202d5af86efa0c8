// Stand-in for EasyFloat's ROM check (renamed package `rom`): tells whether the device is a Meizu
// one, whose overlay permission is read from AppOpsManager instead of Settings.
package rom

import android.os.Build

object RomChecker {
    @JvmStatic
    fun isMeizu(): Boolean =
        Build.MANUFACTURER.contains("meizu", ignoreCase = true) || Build.BRAND.contains("meizu", ignoreCase = true)
}
