/*
 * Fills a column with either a centred progress spinner or a lazy list of apps, chosen by visible.
 * The list content is built by StateCallbackLambda from loading and onAppClick, with 16 dp side
 * padding, 8 dp top and bottom padding and 8 dp between items. A 12 dp spacer follows in both
 * cases.
 */
package com.valdelor.book.pkg.ui.reading.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.StateCallbackLambda
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.AppUtils.AppInfo

@Composable
fun ColumnScope.ReadAppSheetContent(
    onAppClick: (AppInfo) -> Unit,
    visible: MutableState<Boolean>,
    loading: MutableState<Boolean>
) {
    // visible, not loading, picks the spinner, and loading is only passed on to the list content.
    if (visible.value) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    } else {
        // The content lambda is remembered with onAppClick as its only key. A new loading state
        // object therefore does not rebuild it until onAppClick changes.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            // list items; a click is passed on to onAppClick
            content = remember(onAppClick) { StateCallbackLambda(loading, onAppClick, 4) as LazyListScope.() -> Unit }
        )
    }
    // This sits outside the if, so the bottom gap follows both the spinner and the list.
    Spacer(Modifier.height(12.dp))
}
