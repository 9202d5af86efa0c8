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
import app.util3.p0_2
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
     * Packs the XML matcher into the shared fields: eventType goes in first, the expected depth in
     * value and the name in second.
     */
    constructor(value: Int, eventType: EventType, name: QName?) : this(eventType, value, name, 2)

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Any variant other than 0 and 1 is treated as the XML matcher, which returns a Boolean
        // where the others return Unit.
        when (variant) {
            0 -> {
                // Variant 0 colors both texts with value; first and second must be non-null
                // Strings or the casts throw.
                val text = first as String
                val secondText = second as String
                val composer = arg2 as Composer
                val fontSize = h1.s_2.u(14)
                val fontWeight = androidx.glance.text.c_2.c
                val style = androidx.glance.text.h_2(
                    androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(value)), w1.w_2(fontSize), androidx.glance.text.c_2(fontWeight), null, 120
                )
                androidx.glance.text.g_2.a(text, null, style, 0, composer, 0, 10)
                val modifier = androidx.glance.GlanceModifier
                androidx.glance.layout.g_2.d(modifier.width(androidx.compose.ui.unit.Dp(10f)), composer, 0, 0)
                val secondFontSize = h1.s_2.u(14)
                val secondStyle = androidx.glance.text.h_2(
                    androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(value)), w1.w_2(secondFontSize), androidx.glance.text.c_2(fontWeight), null, 120
                )
                androidx.glance.text.g_2.a(secondText, null, secondStyle, 5, composer, 3072, 2)
                return Unit
            }
            1 -> {
                val noteWidgetEntry = first as NoteWidgetEntry
                val context = second as Context
                val rowScope = arg1 as androidx.glance.layout.u_2
                val composer = arg2 as Composer
                // An empty book name still yields the two title marks.
                val title = "《" + noteWidgetEntry.data.bookName + "》"
                val fontSize = h1.s_2.u(14)
                val fontWeight = androidx.glance.text.c_2.c
                val style = androidx.glance.text.h_2(
                    androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(value)), w1.w_2(fontSize), androidx.glance.text.c_2(fontWeight), null, 120
                )
                val modifier = androidx.glance.GlanceModifier
                val titleModifier = rowScope.a(modifier)
                val appWidgetId = noteWidgetEntry.appWidgetId
                // Tapping the book name opens the widget configuration
                val intent = Intent(context, WidgetConfigNoteComposeActivity::class.java)
                // The widget id travels under the "app_id" key, so the receiving activity has to
                // read that same key.
                intent.putExtra("app_id", appWidgetId)
                // NEW_TASK is required to start an activity from outside an activity; CLEAR_TOP
                // with SINGLE_TOP reuses an instance already on top instead of stacking another.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                androidx.glance.text.g_2.a(
                    title,
                    p0_2.j(titleModifier, androidx.glance.appwidget.action.c_2.a(intent)),
                    style,
                    1,
                    composer,
                    3072,
                    0
                )
                val refreshIcon = androidx.glance.a_2(R.drawable.ic_refresh)
                val iconSize = 24f
                val iconModifier = (modifier.width(androidx.compose.ui.unit.Dp(iconSize))).height(androidx.compose.ui.unit.Dp(iconSize))
                // The refresh action receives this widget's id under widgetIdKey.
                val parameters = m3.f_2.a(m3.d_2(NoteGlanceViews.widgetIdKey, noteWidgetEntry.appWidgetId))
                androidx.glance.s_2.b(
                    refreshIcon,
                    "刷新",
                    p0_2.j(iconModifier, androidx.glance.appwidget.action.h_2(RefreshNoteWidgetAction::class.java, parameters)),
                    0,
                    composer,
                    48,
                    24
                )
                return Unit
            }
            else -> {
                // Depth and event type must match exactly; a null expected name matches any name.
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
