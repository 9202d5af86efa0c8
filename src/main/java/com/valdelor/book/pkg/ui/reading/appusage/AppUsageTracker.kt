/*
 * Turns the system's raw usage events into per-app reading sessions. queryReadSessions walks the
 * events of a 7-day window and keeps at most one open start time per tracked package. It closes
 * that start on the next background or pause event and hands the pair to appendSession, which
 * drops empty or too-short spans before building a record. Spans still open at the end close at
 * the query time, and the result is sorted with ReadTimeDescComparator.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build

import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord

internal class AppUsageTracker(context: Context) {
    /**
     * Keeping the application context means the tracker never holds on to an Activity context
     * passed in.
     */
    private val context: Context = context.applicationContext

    // Rebuilds foreground sessions of the given apps from the usage events of the last 7 days.
    fun queryReadSessions(
        readApps: List<ReadAppInfo>,
        minimumDurationSeconds: Long,
    ): List<ReadAppUsageRecord> {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val endTime = System.currentTimeMillis()
        // 7*24*60*60 = 604,800 is computed as Int, and multiplying by 1000L turns it into a Long
        // of 604,800,000 ms without overflow.
        val startTime = endTime - 7 * 24 * 60 * 60 * 1000L
        // If two entries share a pkg, associateBy keeps the last one, so that entry's app name
        // labels the sessions.
        val readPackages = readApps.associateBy { it.pkg }
        val openSessions = mutableMapOf<String, Long>()
        val records = mutableListOf<ReadAppUsageRecord>()
        val usageEvents = usageStatsManager.queryEvents(startTime, endTime)
        // getNextEvent overwrites this one Event on every pass, so its fields must be read before
        // the next call.
        val event = UsageEvents.Event()

        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            val appInfo = readPackages[event.packageName] ?: continue
            val eventType = event.eventType
            if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && eventType == UsageEvents.Event.ACTIVITY_RESUMED)
            ) {
                // putIfAbsent keeps the earliest start, so a repeated start event while a session
                // is open does not move its start time.
                openSessions.putIfAbsent(appInfo.pkg, event.timeStamp)
            } else if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && eventType == UsageEvents.Event.ACTIVITY_PAUSED)
            ) {
                // A stop event with no open start is ignored, for example when the app was already
                // in the foreground before the window began.
                val startedAt = openSessions.remove(appInfo.pkg)
                if (startedAt != null) {
                    appendSession(records, appInfo, startedAt, event.timeStamp, minimumDurationSeconds)
                }
            }
        }

        // Sessions that are still open end at the query time.
        openSessions.forEach { (packageName, startedAt) ->
            val appInfo = readPackages[packageName] ?: return@forEach
            appendSession(records, appInfo, startedAt, endTime, minimumDurationSeconds)
        }

        return records.sortedWith(ReadTimeDescComparator())
    }

    private fun appendSession(
        records: MutableList<ReadAppUsageRecord>,
        appInfo: ReadAppInfo,
        startedAt: Long,
        endedAt: Long,
        minimumDurationSeconds: Long,
    ) {
        // Zero or negative spans, such as a start and stop with the same timestamp, produce no
        // record.
        if (endedAt <= startedAt) {
            return
        }
        // Integer division truncates, so 59,999 ms becomes 59 s and is dropped when the minimum is
        // 60.
        val durationSeconds = (endedAt - startedAt) / 1000L
        if (durationSeconds < minimumDurationSeconds) {
            return
        }
        records.add(
            ReadAppUsageRecord(
                id = "${appInfo.pkg}-$startedAt-$endedAt",
                appName = appInfo.app,
                pkg = appInfo.pkg,
                startTime = startedAt,
                endTime = endedAt,
                durationSeconds = durationSeconds,
                isSupplemented = false,
            ),
        )
    }
}
