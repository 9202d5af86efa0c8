/*
 * Shows a top bar whose title includes the size of the given list and calls onGoToFavorite when
 * the bar is tapped.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.Composable
import app.ui.util.TopBarWithTitle

@Composable
fun FavoriteCountLabel(
    items: List<*>,
    onGoToFavorite: () -> Unit,
) {
    TopBarWithTitle(
        title = "❤️ 收藏(${items.size})",
        onTopBarClick = onGoToFavorite
    )
}
