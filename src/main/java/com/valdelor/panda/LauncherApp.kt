package com.valdelor.panda

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt requires this as the application class to set up injection.
 */
@HiltAndroidApp
class LauncherApp : Application() {

}
