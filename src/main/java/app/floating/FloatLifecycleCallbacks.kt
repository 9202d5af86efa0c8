/*
 * Keeps floating windows in step with the app's activities. It records the latest created activity
 * and counts started activities in FloatManager.floatCount. On each resume and stop it shows or
 * hides every window in FloatWindowManager.windowMap according to its show pattern. A resume
 * applies the per-activity filter. A stop of a finishing activity dismisses the floats bound to
 * that activity's window token, and a stop that leaves the count at zero or below applies the
 * background rules.
 */
package app.floating

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.lzf.easyfloat.enums.ShowPattern

import floatwindow.FloatWindowManager

class FloatLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        FloatManager.currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        FloatManager.floatCount++
    }

    override fun onActivityResumed(activity: Activity) {
        FloatWindowManager.windowMap.forEach {
            val tag = it.key
            val config = it.value.config
            // CURRENT_ACTIVITY floats are left alone. BACKGROUND floats are hidden while an
            // activity is in front, and the rest, if needShow is set, are shown unless this
            // activity's class name is in filterSet.
            if (config.showPattern != ShowPattern.CURRENT_ACTIVITY) {
                if (config.showPattern == ShowPattern.BACKGROUND) {
                    FloatManager.setFloatVisible(tag, false)
                } else {
                    if (config.needShow) {
                        FloatManager.setFloatVisible(
                            tag,
                            !config.filterSet.contains(activity.componentName.className)
                        )
                    }
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        FloatManager.floatCount--
        if (activity.isFinishing || FloatManager.floatCount <= 0) {
            FloatWindowManager.windowMap.forEach {
                val tag = it.key
                val record = it.value
                // A float attached to the finishing activity's window goes with it
                if (activity.isFinishing) {
                    val token = record.params.token
                    if (token != null && token == activity.window?.decorView?.windowToken) {
                        FloatWindowManager.dismiss(tag, true)
                    }
                }
                val config = record.config
                // With no started activity left, FOREGROUND floats are hidden, and the other
                // non-CURRENT_ACTIVITY floats are shown exactly when needShow is set.
                if (FloatManager.floatCount <= 0
                    && record.config.showPattern != ShowPattern.CURRENT_ACTIVITY
                ) {
                    if (config.showPattern == ShowPattern.FOREGROUND) {
                        FloatManager.setFloatVisible(tag, false)
                    } else {
                        if (config.needShow) {
                            FloatManager.setFloatVisible(tag, true)
                        } else {
                            FloatManager.setFloatVisible(tag, false)
                        }
                    }
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when it still points at this activity, so a newer current
        // activity is kept.
        if (activity == FloatManager.currentActivity) {
            FloatManager.currentActivity = null
        }
    }
}
