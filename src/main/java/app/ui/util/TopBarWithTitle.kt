/*
 * Draws a full-width top bar 56dp high as one Row: an optional back arrow, a one-line title and
 * the caller's trailing items. The file belongs to the AppUtilsKt multifile class, so Java callers
 * reach it through that class.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The pages' top bar: a back button when [onBackClick] is given, the [title] (clickable when
 * [onTopBarClick] is given) and the [trailingContent] row at its end.
 */
@Composable
fun TopBarWithTitle(
    title: String = "",
    onBackClick: (() -> Unit)? = null,
    onTopBarClick: (() -> Unit)? = null,
    trailingContent: @Composable RowScope.() -> Unit = {},
) {
    // The fixed height and vertical centring keep the arrow, title and trailing icons on one line,
    // whatever height each child measures.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onBackClick != null) {
            // Without a back handler no button is placed, so the title starts at the left edge
            // plus the padding.
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        // weight(1f) makes the title take the width left after the arrow and trailing items, which
        // pushes trailingContent to the end. The click modifier is added only when onTopBarClick
        // is non-null, so a plain title takes no taps.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
                .then(if (onTopBarClick != null) Modifier.clickable(onClick = onTopBarClick) else Modifier),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        trailingContent()
    }
}
