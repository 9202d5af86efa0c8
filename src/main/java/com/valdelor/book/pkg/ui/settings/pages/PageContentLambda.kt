/*
 * Composable lambdas for settings and widget screens: a note style label tinted primary when its
 * option is the selected one, a top bar titled with a source and its book count, and a Glance
 * widget body. The widget body decodes its JSON state, falls back to a default state, renders by
 * status, and requests another update while loading.
 */
package com.valdelor.book.pkg.ui.settings.pages

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.LocalGlanceId
import androidx.glance.currentState
import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.book.pkg.widget.common.glanceAppWidgetId
import com.valdelor.book.pkg.widget.summary.BaseSummaryWidget
import com.valdelor.book.pkg.widget.summary.SummaryWidgetState
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.source.BookSource
import com.valdelor.panda.shared.helper.LogUtils
import com.valdelor.panda.shared.helper.json
import topbar.TopBarWithTitle

internal val PageContentLambda: @Composable (NoteStyle, NoteStyle, String) -> Unit =
    { selected, option, currentStyleType ->
        Text(
            currentStyleType,
            color = if (option == selected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            fontSize = 14.sp
        )
    }

/**
 * A source titled "A" with 3 books gets the title "A(3)".
 */
internal val SourceDetailHeaderLambda: @Composable (BookSource, List<*>, () -> Unit) -> Unit =
    // 顶栏 Composable
    { source, listBooks, onBack ->
        TopBarWithTitle("${source.title}(${listBooks.size})", onBack)
    }

internal val SummaryContentLambda: @Composable BaseSummaryWidget.(GlanceId, Context) -> Unit =
    // 实时观察该组件的专属状态
    { id, context ->
        val stateKey = BaseGlanceWidgetUpdate.stateKey(glanceAppWidgetId(id), type.name)
        val stateJson = currentState(stateKey) ?: ""
        val state = stateJson.takeIf { it.isNotEmpty() }
            ?.let { json.decodeFromString(SummaryWidgetState.serializer(), it) }
            .also { LogUtils.d("[BaseSummaryWidget] provideGlance: $it $this") }
            ?: SummaryWidgetState()

        if (state.isLoading) {
            // 加载状态下触发更新
            val glanceId = LocalGlanceId.current
            // SideEffect runs after every successful composition, so each recomposition in the
            // loading state requests an update again.
            SideEffect {
                requestUpdate(context, glanceId)
            }
        }

        when {
            // Branch order sets priority: loading beats error, and error beats entry, so a state
            // holding both an error and an entry shows the retry message.
            state.isLoading -> showPlaceholder()
            state.error != null -> showRetryMessage(state.error)
            state.entry != null -> showBookCover(state.entry)
            else -> showPlaceholder()
        }
    }
