package rom

import android.os.Build

/**
 * Tells the phone maker's ROM apart where the overlay permission is checked differently.
 */
object RomChecker {

    @JvmStatic
    fun isMeizu(): Boolean = Build.MANUFACTURER.equals("Meizu", ignoreCase = true)
}
