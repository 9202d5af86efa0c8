/*
 * Defines the note Glance app widget with a fixed widget type and exact size mode. provideGlance
 * hands provideContent a composable lambda instance wrapping PagesComposeLambda, which is built
 * with this widget and the GlanceId. NoteContent shows VipWidgetContent for non-VIP users and
 * NoteGlanceView otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.widget.note.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.valdelor.book.pkg.ui.settings.pages.PagesComposeLambda
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType
import app.ui.util.VipWidgetContent

class NoteGlanceWidget : BaseGlanceAppWidget() {

    override val widgetType: WidgetType = WidgetType.NOTE_GLANCE

    /**
     * In Exact mode, Glance composes the content for each size the widget is displayed at.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent(
            androidx.compose.runtime.internal.composableLambdaInstance(20442987, true, PagesComposeLambda(14, this, id)) as @Composable () -> Unit
        )
    }

    @Composable
    fun NoteContent(entry: NoteWidgetEntry) {
        // Without VIP, VipWidgetContent is composed instead and the call returns early.
        if (!isVip()) {
            VipWidgetContent(null)
            return
        }
        NoteGlanceViews.NoteGlanceView(entry)
    }
}
