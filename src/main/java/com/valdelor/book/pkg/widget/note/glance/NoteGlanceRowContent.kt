/*
 * Serves three unrelated roles through one Function3 class, selected by variant. The meaning of
 * first, value and second changes with the variant. Variant 0 draws two texts, 14 sp in color
 * value, separated by a 10 dp gap. Variant 1 draws the header: a book title that opens the widget
 * configuration and a refresh icon that runs RefreshNoteWidgetAction. Variant 2 returns a Boolean
 * match result instead of Unit.
 */
package com.valdelor.book.pkg.widget.note.glance

import android.content.Context
import androidx.glance.layout.width
import androidx.glance.layout.height
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteComposeActivity
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import compose.lowered.runComposable
import nl.adaptivity.xmlutil.EventType
import javax.xml.namespace.QName

/**
 * Variant 0 draws two texts side by side, variant 1 draws the widget header with the book name
 * and a refresh button, variant 2 matches an XML event against an expected depth, type and name.
 */
class NoteGlanceRowContent(
    @JvmField val first: Any?,
    @JvmField val value: Int,
    @JvmField val second: Any?,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the matcher variant. eventType is stored in first, the expected number in value and
     * the optional name in second, so the storage order differs from the parameter order.
     */
    constructor(value: Int, eventType: EventType, name: QName?) : this(eventType, value, name, 2)

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Every variant other than 0 or 1 falls into the matcher branch. An instance whose fields
        // hold the wrong types for its branch fails at the casts.
        when (variant) {
            0 -> {
                val text = first as String
                val secondText = second as String
                val composer = arg2 as Composer
                val style = TextStyle(color = ColorProvider(Color(value)), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                runComposable(composer) {
                    Text(text, style = style)
                    Spacer(GlanceModifier.width(10.dp))
                    // The second text wraps to at most 5 lines, while the first text has no line
                    // limit.
                    Text(secondText, style = style, maxLines = 5)
                }
                return Unit
            }
            1 -> {
                val noteWidgetEntry = first as NoteWidgetEntry
                val context = second as Context
                val rowScope = arg1 as RowScope
                val composer = arg2 as Composer
                // The book name is wrapped in title marks; for example, bookName "X" becomes
                // "《X》".
                val title = "《" + noteWidgetEntry.data.bookName + "》"
                val style = TextStyle(color = ColorProvider(Color(value)), fontSize = 14.sp, fontWeight = FontWeight.Normal)
                val modifier = GlanceModifier
                // defaultWeight is available only inside RowScope, hence the with block. It lets
                // the title take the width left over after the 24 dp refresh icon.
                val titleModifier = with(rowScope) { modifier.defaultWeight() }
                val appWidgetId = noteWidgetEntry.appWidgetId
                // Tapping the book name opens the widget configuration
                val intent = Intent(context, WidgetConfigNoteComposeActivity::class.java)
                intent.putExtra("app_id", appWidgetId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                val refreshIcon = ImageProvider(R.drawable.ic_refresh)
                val iconSize = 24f
                val iconModifier = (modifier.width(androidx.compose.ui.unit.Dp(iconSize))).height(androidx.compose.ui.unit.Dp(iconSize))
                // The refresh callback receives the widget id under widgetIdKey, so it knows which
                // widget was tapped.
                val parameters = actionParametersOf(NoteGlanceViews.widgetIdKey to noteWidgetEntry.appWidgetId)
                runComposable(composer) {
                    Text(title, modifier = titleModifier.clickable(actionStartActivity(intent)), style = style, maxLines = 1)
                    Image(refreshIcon, "刷新", modifier = iconModifier.clickable(actionRunCallback(RefreshNoteWidgetAction::class.java, parameters)))
                }
                return Unit
            }
            else -> {
                // The match holds when arg1 equals value, arg2 equals the stored event type and,
                // if a name was stored, arg3 equals that name. A null stored name accepts any
                // name. For example, (2, type T, null) matches (2, T, any name) but not (3, T, any
                // name).
                val eventType = first as EventType
                val name = second as QName?
                val candidate = arg1 as Int
                val type = arg2 as EventType
                val qName = arg3 as QName?
                return candidate == value && type == eventType && (name == null || name == qName)
            }
        }
    }
}
