/*
 * Hilt-annotated application class that adds nothing to what BaseApplication provides.
 */
package com.evdavex.mojito.app

import base.BaseApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class LauncherApp : BaseApplication() {
}
