package com.valdelor.panda

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf

/** What the app sends to another app: the chooser's ACTION_SEND, whose stream the receiving app opens. */
object ShareSteps {

    /** The ACTION_SEND that the app last handed to the system's chooser, or null when it sent none. */
    fun sent(activity: Activity): Intent? {
        val started = generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_CHOOSER } ?: return null
        @Suppress("DEPRECATION")
        return started.getParcelableExtra(Intent.EXTRA_INTENT)
    }

    /** The content URI that the last share carries, once the app has sent it. */
    fun sentUri(activity: Activity): Uri {
        var intent: Intent? = null
        check(BookSteps.waitFor { sent(activity)?.also { intent = it } != null }) { "nothing was sent" }
        @Suppress("DEPRECATION")
        return intent!!.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    /** The bytes of the last shared file, read through its content URI as the receiving app reads them. */
    fun sentBytes(activity: Activity): ByteArray =
        activity.contentResolver.openInputStream(sentUri(activity))!!.use { it.readBytes() }

    fun sentText(activity: Activity): String = String(sentBytes(activity))
}
