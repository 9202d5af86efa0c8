package com.valdelor.panda

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt requires this as the application class to set up injection.
 */
@HiltAndroidApp(Application::class)
class LauncherApp : Hilt_LauncherApp() {

}
