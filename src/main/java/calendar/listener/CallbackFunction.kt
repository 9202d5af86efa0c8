/*
 * Packs many one-argument callbacks into a single function type, with kind choosing the behaviour.
 * Kinds 5 to 19 append pieces to date, time and UTC offset format builders. Several of these nest
 * a new CallbackFunction of another kind inside an optional section, so one kind's output chains
 * to others. Kind 23, made by the ComposeViewAdapter constructor, tests call groups. The remaining
 * kinds return constants, casts or fields of the argument, and unknown kinds return Unit.
 */
package calendar.listener

import androidx.compose.ui.tooling.ComposeViewAdapter
import dateformat.DateBuilder
import dateformat.DateBuilderFields
import dateformat.DateDirectiveSink
import dateformat.DateTimeBuilder
import dateformat.DayOfMonthDirective
import dateformat.FractionDirective
import dateformat.OffsetBuilder
import dateformat.SecondDirective
import dateformat.TimeBuilder
import dateformat.TimeDirectiveSink
import dateformatext.FormatBuilders
import kotlinx.coroutines.x_2
import kotlinx.coroutines.z0_2
import kotlinx.datetime.format.Padding
import preview.PreviewInfo
import serializers.SerializerLookup
import statemap.MapHolder
import toolingdata.CallGroup
import typeinfo.ClassHandle

class CallbackFunction(val kind: Int): (Any?) -> Any? {

    /**
     * The adapter is not stored; it only selects kind 23.
     */
    constructor(adapter: ComposeViewAdapter) : this(23)

    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> true
        // Safe casts: an argument of another type yields null instead of throwing, unlike the
        // plain casts in the builder kinds.
        1 -> p1 as? x_2
        2 -> p1 as? z0_2
        3 -> 80L
        4 -> SerializerLookup.forClass(p1 as ClassHandle)
        // Appends year, '-', month number, '-', then a zero-padded day of month, in that order.
        5 -> {
            p1 as DateBuilder
            DateBuilderFields.year(p1)
            FormatBuilders.char(p1, '-')
            DateBuilderFields.monthNumber(p1)
            FormatBuilders.char(p1, '-')
            (p1 as DateDirectiveSink).addDateDirective(
                kotlinx.datetime.internal.format.d_2(DayOfMonthDirective(Padding.ZERO)))
            Unit
        }
        6 -> {
            p1 as DateTimeBuilder
            FormatBuilders.char(p1, 't')
            Unit
        }
        7 -> {
            p1 as DateTimeBuilder
            FormatBuilders.char(p1, 'T')
            Unit
        }
        8 -> Unit
        9 -> {
            p1 as TimeBuilder
            FormatBuilders.char(p1, ':')
            (p1 as TimeDirectiveSink).addTimeDirective(
                kotlinx.datetime.internal.format.d_2(SecondDirective(Padding.ZERO)))
            // The fraction (kind 10: a '.' then fraction digits) sits in an optional section after
            // the zero-padded seconds.
            FormatBuilders.optional(p1, "", CallbackFunction(10))
            Unit
        }
        10 -> {
            p1 as TimeBuilder
            FormatBuilders.char(p1, '.')
            (p1 as TimeDirectiveSink).addTimeDirective(
                kotlinx.datetime.internal.format.d_2(FractionDirective()))
            Unit
        }
        11 -> {
            p1 as OffsetBuilder
            FormatBuilders.char(p1, ':')
            OffsetBuilder.offsetSeconds(p1)
            Unit
        }
        12 -> {
            p1 as OffsetBuilder
            OffsetBuilder.offsetSeconds(p1)
            Unit
        }
        13 -> {
            p1 as OffsetBuilder
            p1.chars("z")
            Unit
        }
        14 -> {
            p1 as OffsetBuilder
            // Kinds 14 and 16 pass "Z" as the optional section's text where other kinds pass an
            // empty string. Kind 14 nests hours ':' minutes with an optional ':' seconds (17, then
            // 11). Kind 16 nests hours with optional minutes and then optional seconds, all
            // without separators (18, 19, 12).
            FormatBuilders.optional(p1, "Z", CallbackFunction(17))
            Unit
        }
        15 -> {
            p1 as OffsetBuilder
            p1.chars("z")
            Unit
        }
        16 -> {
            p1 as OffsetBuilder
            FormatBuilders.optional(p1, "Z", CallbackFunction(18))
            Unit
        }
        17 -> {
            p1 as OffsetBuilder
            OffsetBuilder.offsetHours(p1)
            FormatBuilders.char(p1, ':')
            OffsetBuilder.offsetMinutes(p1)
            FormatBuilders.optional(p1, "", CallbackFunction(11))
            Unit
        }
        18 -> {
            p1 as OffsetBuilder
            OffsetBuilder.offsetHours(p1)
            FormatBuilders.optional(p1, "", CallbackFunction(19))
            Unit
        }
        19 -> {
            p1 as OffsetBuilder
            OffsetBuilder.offsetMinutes(p1)
            FormatBuilders.optional(p1, "", CallbackFunction(12))
            Unit
        }
        20 -> {
            MapHolder(p1 as Map<*, *>)
        }
        21 -> p1
        22 -> Unit
        23 -> {
            p1 as CallGroup
            // 自身不满足时，检查是否有子节点名为 "remember" 且满足条件
            if (p1.name == "remember" || !ComposeViewAdapter.c(p1)) {
                p1.children.any { child -> child.name == "remember" && ComposeViewAdapter.c(child) }
            } else {
                true
            }
        }
        24 -> true
        25 -> (p1 as PreviewInfo).base
        26 -> (p1 as PreviewInfo).config
        // Returns the number of appFiles, not the list itself.
        27 -> (p1 as PreviewInfo).appFiles.size
        else -> Unit
    }
}
