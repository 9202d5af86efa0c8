/*
 * Puts a scrollable tab row and caller-supplied actions side by side, with the tabs taking
 * whatever width the actions leave. The selection is not stored here but read from the pager, so
 * the highlighted tab moves only when pagerState.currentPage changes.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of page tabs followed by the page's action buttons. The selected tab follows
 * pagerState.currentPage; a tap hands the tab index to onSelectTab, which scrolls the pager.
 */
@Composable
fun AppTabBarWithActions(
    tabs: List<String>,
    pagerState: PagerState,
    onSelectTab: (Int) -> Unit,
    tabContent: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Row measures the unweighted tabContent first, so weight(1f) gives the tabs only the
        // remaining width. edgePadding 0 and the empty divider drop the default side inset and the
        // underline.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.weight(1f),
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
            edgePadding = 0.dp,
            divider = {},
        ) {
            // Tab indices stand for page indices, so the n-th title labels page n, and a tap
            // passes that same index to onSelectTab.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { onSelectTab(index) },
                    text = { Text(title) },
                )
            }
        }
        tabContent()
    }
}
