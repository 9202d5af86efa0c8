package com.valdelor.book.pkg.ui.main.shelf.status

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.TopBarWithTitle
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.platform.book.SelectableBook

/**
 * The two slots of the status books page around its list: the bar on top (the status' title with
 * its book count, and back) and [contentSlot], what the page shows while no book has the status.
 */
object StatusComposableSlots {

    @Composable
    operator fun invoke(status: ReadStatus.Status, books: List<SelectableBook>, onBackClick: () -> Unit) {
        TopBarWithTitle(title = "${status.title} (${books.size})", onBackClick = onBackClick)
    }

    val contentSlot: @Composable () -> Unit = {
        Text(
            text = "暂无书籍",
            modifier = Modifier.fillMaxSize().wrapContentSize(),
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}
