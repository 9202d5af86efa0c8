/*
 * Builds one of two composable contents from a single class, chosen by which public constructor is
 * used. The selection constructor sets kind 0 and draws a top bar with a close button, a title
 * with the selected count, and a select-all toggle. The other constructor sets kind 1 and draws a
 * bold title and subtitle as Glance text. Both pack their arguments into the same three Any slots
 * plus one Int, and invoke casts them back, so the scope passed in must match the kind or the cast
 * throws.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import com.valdelor.panda.shared.domain.selector.SelectorState
import androidx.glance.text.FontWeight as GlanceFontWeight
import androidx.glance.text.Text as GlanceText
import androidx.glance.text.TextStyle as GlanceTextStyle

/**
 * 两种内容，按 [kind] 切换：
 *   0 = 选择模式顶栏（AnimatedVisibility 内容）
 *   1 = Glance 行内的标题与副标题
 */
class NoteSelectionLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val number: Int,
) {

    /**
     * Stores the state, close callback, toggle callback and count as first, second, third and
     * number for kind 0.
     */
    constructor(
        state: SelectorState,
        onClose: () -> Unit,
        onToggleAll: (Boolean) -> Unit,
        selectedCount: Int,
    ) : this(0, state, onClose, onToggleAll, selectedCount)

    /**
     * Storage order differs from argument order: title goes to first, subtitle to second, extra to
     * third, and color to number, which the row reads as a packed ARGB int.
     */
    constructor(title: String, color: Int, subtitle: String, extra: String) :
        this(1, title, subtitle, extra, color)

    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 is treated as the row content.
        when (kind) {
            0 -> invokeSelection(scope as AnimatedVisibilityScope)
            else -> invokeRow(scope as RowScope)
        }
    }

    @Composable
    private fun invokeSelection(visibilityScope: AnimatedVisibilityScope) {
        val state = first as SelectorState
        val onDismiss = second as () -> Unit
        val onAction = third as (Boolean) -> Unit
        val selectedCount = number
        // Only ALL_SELECTED counts as all; any other SelectorState shows the outlined icon and
        // passes false to the toggle callback.
        val isAll = state == SelectorState.ALL_SELECTED
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both buttons are fixed 48dp squares with no horizontal padding, so the weighted
            // centre column takes all the remaining width.
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.size(48.dp),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "选择书简",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                // The count is appended straight after the text with no separator, so a count of 3
                // ends the line with 3.
                Text(
                    text = "已选择书简$selectedCount",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f), fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            // The callback gets the state as it was before the tap: true when everything is
            // already selected, false otherwise.
            TextButton(
                onClick = { onAction(isAll) },
                modifier = Modifier.size(48.dp),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
            ) {
                Icon(
                    if (isAll) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                    contentDescription = null,
                )
            }
        }
    }

    @Composable
    private fun invokeRow(rowScope: RowScope) {
        val title = first as String
        val subtitle = second as String
        val icon = third as String
        // Color(number) reads the int as ARGB, so 0xFF000000.toInt() gives opaque black; title and
        // subtitle share this color.
        GlanceText(
            text = title,
            style = GlanceTextStyle(
                color = ColorProvider(Color(number)),
                fontSize = 14.sp,
                fontWeight = GlanceFontWeight.Bold,
            ),
        )
        // A fixed 10dp gap separates the title from the subtitle.
        Spacer(GlanceModifier.width(10.dp))
        // The subtitle allows 5 lines when extra is non-empty and 10 when it is empty.
        GlanceText(
            text = subtitle,
            style = GlanceTextStyle(
                color = ColorProvider(Color(number)),
                fontSize = 14.sp,
                fontWeight = GlanceFontWeight.Bold,
            ),
            maxLines = if (icon.isNotEmpty()) 5 else 10,
        )
    }
}
