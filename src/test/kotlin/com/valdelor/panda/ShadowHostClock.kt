package com.valdelor.panda

import kotlinx.datetime.Instant
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's wall clock as the app reads it (kotlinx-datetime's Clock.System): a test sets [now] to a day of its
 * choosing, as a user's phone stands on that day; unset, the real clock.
 */
@Implements(className = "kotlinx.datetime.Clock\$System", isInAndroidSdk = false)
class ShadowHostClock {

    companion object {
        var now: Instant? = null
    }

    @Implementation
    fun now(): Instant = ShadowHostClock.now ?: Instant.fromEpochMilliseconds(System.currentTimeMillis())
}
