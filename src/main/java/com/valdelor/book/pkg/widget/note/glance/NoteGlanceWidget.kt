@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.widget.note.glance

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.glance.GlanceId
import androidx.glance.appwidget.SizeMode
import com.valdelor.book.pkg.ui.settings.pages.PagesComposeLambda
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.panda.shared.domain.widget.WidgetType

class NoteGlanceWidget : BaseGlanceAppWidget() {

    override val widgetType: WidgetType = WidgetType.NOTE_GLANCE

    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        androidx.glance.appwidget.q_2.h(
            androidx.compose.runtime.internal.composableLambdaInstance(20442987, true, PagesComposeLambda(14, this, id))
        )
    }

    fun showContent(entry: NoteWidgetEntry, composer: Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1677347436)
        // Merges the entry bits (4 or 2) and the bits for this (32 or 16) with the caller's
        // changed bits.
        val dirty = (if (composerImpl.changed(entry)) 4 else 2) or changed or (if (composerImpl.changedInstance(this)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // When content can't be shown, q8.a_2.o is composed instead and the call returns
            // early. Its restart lambda uses variant 0, where the normal path uses 1.
            if (!canShowContent()) {
                composerImpl.startReplaceGroup(2087083288)
                q8.a_2.o(null, composerImpl, 0)
                composerImpl.endReplaceGroup()
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.d = NoteGlanceRestartLambda(this, entry, changed, 0)
                }
                return
            }
            composerImpl.startReplaceGroup(2084210766)
            composerImpl.endReplaceGroup()
            // Only the entry bits (mask 0xe) are forwarded, since NoteGlanceView takes no widget
            // receiver.
            NoteGlanceViews.NoteGlanceView(entry, composerImpl, dirty and 0xe)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup() ?: return
        scope.d = NoteGlanceRestartLambda(this, entry, changed, 1)
    }
}
