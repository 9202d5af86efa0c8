/*
 * Adapts three chart-area composables to a single (Composer, Int) function. Each constructor fixes
 * a kind and stores its arguments in shared fields. invoke switches on that kind, casts the fields
 * back and calls ReadRecordSummaryStats, ReadSpeedChart or ReadDurationChart. The four colour
 * fields pass through unchanged, but data and extra change meaning with the kind, so every cast in
 * invoke must match the constructor that set that kind.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.valdelor.panda.shared.domain.book.ReadRecordProgressSummary
import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.patrykandpatrick.vico.compose.cartesian.data.l_2

/**
 * Chart content of the read record summary; [kind] selects the content:
 *
 *   kind 0: the summary stats block
 *   kind 1: the reading speed chart
 *   kind 2: the reading duration chart
 */
class ReadRecordChartContent : Function2<Composer?, Int, Unit> {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke sends any value other than 0 and 1 to
     * the duration branch.
     */
    @JvmField val kind: Int
    @JvmField val data: Any?
    @JvmField val lineColor: Long
    @JvmField val areaColor: Long
    @JvmField val markerColor: Long
    @JvmField val labelColor: Long
    /**
     * Holds the extra composable for kind 0, the l_2 value for kind 1 and a MutableState for kind
     * 2, so data and extra swap roles between kinds 1 and 2.
     */
    @JvmField val extra: Any?

    constructor(
        data: ReadRecordSummary,
        lineColor: Long,
        areaColor: Long,
        markerColor: Long,
        labelColor: Long,
        extra: Function2<Composer, Int, Unit>,
        changed: Int
    ) {
        kind = 0
        this.data = data
        this.lineColor = lineColor
        this.areaColor = areaColor
        this.markerColor = markerColor
        this.labelColor = labelColor
        this.extra = extra
    }

    constructor(
        data: l_2,
        lineColor: Long,
        areaColor: Long,
        markerColor: Long,
        labelColor: Long,
        extra: MutableState<*>
    ) {
        kind = 2
        this.data = data
        this.lineColor = lineColor
        this.areaColor = areaColor
        this.markerColor = markerColor
        this.labelColor = labelColor
        this.extra = extra
    }

    constructor(
        extra: l_2,
        data: ReadRecordSummary,
        lineColor: Long,
        areaColor: Long,
        markerColor: Long,
        labelColor: Long
    ) {
        kind = 1
        this.extra = extra
        this.data = data
        this.lineColor = lineColor
        this.areaColor = areaColor
        this.markerColor = markerColor
        this.labelColor = labelColor
    }

    override fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> {
                val readCounts = data as ReadRecordSummary
                val totalReadCount = extra as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                // Kind 0 ignores p2 and has no skip check; its callee instead gets the flags
                // returned by updateChangedFlags(1).
                val lastSpeed = updateChangedFlags(1)
                ReadRecordSummaryStats(
                    readCounts,
                    lineColor,
                    areaColor,
                    markerColor,
                    labelColor,
                    totalReadCount,
                    composer,
                    lastSpeed
                )
            }

            1 -> {
                val modelProducer = extra as l_2
                val records = data as ReadRecordSummary
                val composer = p1 as Composer
                val label = p2
                // Runs the chart unless the low two bits of p2 equal 2 and the composer allows
                // skipping; for example, p2 = 2 gives 2 and 3 = 2, so the group may be skipped,
                // while p2 = 1 gives 1 and forces execution.
                if (composer.shouldExecute((label and 3) != 2, label and 1)) {
                    ReadSpeedChart(
                        modelProducer,
                        records.markers,
                        lineColor,
                        areaColor,
                        markerColor,
                        labelColor,
                        composer,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val modelProducer = data as l_2
                val progressSummary = extra as MutableState<ReadRecordProgressSummary?>
                val composer = p1 as Composer
                val label = p2
                if (composer.shouldExecute((label and 3) != 2, label and 1)) {
                    // Throws if the state holds null when this branch executes, so the state must
                    // be filled before kind 2 content is composed.
                    val readDurationSummary = progressSummary.value!!
                    ReadDurationChart(
                        modelProducer,
                        readDurationSummary.markers,
                        lineColor,
                        areaColor,
                        markerColor,
                        labelColor,
                        composer,
                        8
                    )
                } else {
                    // Skipping leaves the previously composed chart in place and does not read the
                    // state.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
