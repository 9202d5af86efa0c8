package com.valdelor.panda.shared.viewmodel.report

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.domain.reading.ReadRecord

import kotlinx.serialization.json.JsonBuilder

import kotlin.text.MatchResult

/**
 * One Function1 shared by many call sites. kind picks the branch, and p1 is cast to the type that
 * branch expects, so a mismatched argument throws ClassCastException.
 */
class ReportLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val r = p1 as ReadRecord; "${r.startTime} ${r.fuzzyDate} ${r.bookUid}: ${r.duration}" }
        // Sets JSON handling: unknown keys are ignored, lenient input is accepted, and null values
        // are not written out.
        2 -> (p1 as JsonBuilder).let {
            it.ignoreUnknownKeys = true
            it.isLenient = true
            it.explicitNulls = false
            Unit
        }
        1, 3, 4, 7 -> Unit
        9, 11, 12 -> 0
        18 -> null
        20 -> true
        21, 24 -> (p1 as String).isEmpty()
        // Group 1 becomes the date, group 2 the chapter and group 3 the note. The remark is
        // always empty.
        22 -> (p1 as MatchResult).let {
            ClipboardNote(remark = "",
                chapter = it.groupValues[2].trim(),
                note = it.groupValues[3].trim(),
                date = it.groupValues[1].trim())
        }
        // Same as the previous case, but the date keeps only the first 10 characters before
        // trimming. A first group shorter than 10 throws StringIndexOutOfBoundsException.
        23 -> (p1 as MatchResult).let {
            ClipboardNote(remark = "",
                chapter = it.groupValues[2].trim(),
                note = it.groupValues[3].trim(),
                date = it.groupValues[1].substring(0, 10).trim())
        }
        27 -> p1 == null
        else -> throw IllegalArgumentException("ReportLambda kind $kind")
    }
}
