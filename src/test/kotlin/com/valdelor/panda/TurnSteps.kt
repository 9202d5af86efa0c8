package com.valdelor.panda

import android.app.Activity
import android.content.res.Configuration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** A turn of the phone, the host's part: Android saves the activity in front, destroys it and builds it again from
 *  what it saved (the app's activities don't handle an orientation change themselves). */
object TurnSteps {

    /** Turns the phone with [activity] in front, through the controller that started it (the activity controller's
     *  configuration change) and shows the activity built again, as Android does once it has resumed; returns it. */
    fun turn(activity: Activity): Activity {
        val controller = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller")
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        RuntimeEnvironment.setQualifiers(if (landscape) "+port" else "+land")
        controller.configurationChange()
        controller.visible()
        AppHost.idle()
        return controller.get()
    }
}
