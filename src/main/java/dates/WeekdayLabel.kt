package dates

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The one-character Chinese weekday label of a calendar's week header ("一" for Monday), as the
 * heat map labels its rows.
 */
fun DayOfWeek.weekdayLabel(): String = getDisplayName(TextStyle.NARROW, Locale.CHINESE)
