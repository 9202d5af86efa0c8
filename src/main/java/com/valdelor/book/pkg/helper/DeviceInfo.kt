/*
 * Holds the device maker name from Build, lowercased once in the default locale.
 */
package com.valdelor.book.pkg.helper

import android.os.Build
import java.util.Locale

object DeviceInfo {
    val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.getDefault())
}
