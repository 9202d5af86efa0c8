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

    override val sizeMode: SizeMode = androidx.glance.appwidget.k1_2.a

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        androidx.glance.appwidget.q_2.h(
            androidx.compose.runtime.internal.a_2(PagesComposeLambda(14, this, id), 20442987, true)
        )
    }

    fun showContent(entry: NoteWidgetEntry, composer: Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.t_2
        composerImpl.e0(-1677347436)
        // Merges the entry bits (4 or 2) and the bits for this (32 or 16) with the caller's
        // changed bits.
        val dirty = (if (composerImpl.g(entry)) 4 else 2) or changed or (if (composerImpl.i(this)) 32 else 16)
        if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
            // When content can't be shown, q8.a_2.o is composed instead and the call returns
            // early. Its restart lambda uses variant 0, where the normal path uses 1.
            if (!canShowContent()) {
                composerImpl.c0(2087083288)
                q8.a_2.o(null, composerImpl, 0)
                composerImpl.r(false)
                val scope = composerImpl.v()
                if (scope != null) {
                    scope.d = NoteGlanceRestartLambda(this, entry, changed, 0)
                }
                return
            }
            composerImpl.c0(2084210766)
            composerImpl.r(false)
            // Only the entry bits (mask 0xe) are forwarded, since NoteGlanceView takes no widget
            // receiver.
            NoteGlanceViews.NoteGlanceView(entry, composerImpl, dirty and 0xe)
        } else {
            composerImpl.V()
        }
        val scope = composerImpl.v() ?: return
        scope.d = NoteGlanceRestartLambda(this, entry, changed, 1)
    }
}
