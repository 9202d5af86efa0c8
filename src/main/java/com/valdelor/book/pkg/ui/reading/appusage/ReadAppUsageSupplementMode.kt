package com.valdelor.book.pkg.ui.reading.appusage

/**
 * How the selected app usages go into the picked book: MERGE adds them as one span (earliest start,
 * latest end, summed duration), BATCH adds one read record per usage.
 */
enum class ReadAppUsageSupplementMode {
    MERGE,
    BATCH,
}
