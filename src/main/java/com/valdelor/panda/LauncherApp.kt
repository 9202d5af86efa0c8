/*
 * Application class; Hilt generates Hilt_LauncherApp, which extends BaseApplication, to set up
 * injection.
 */
package com.valdelor.panda

import com.evdavex.mojito.base.BaseApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(BaseApplication::class)
class LauncherApp : Hilt_LauncherApp() {

}
