package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode

/**
 * One book of the import list in a card: cover, title, author, the [selectMode]'s status line and
 * a checkbox (VipPageComposables' book card, case 9); ticking it hands the new state to [onClick].
 */
@Composable
fun ImportModeItem(
    selectMode: CalvaZaGatewayImportMode,
    book: CalvaZaGatewayImportBook,
    onClick: (Any?) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        VipPageComposables(book, 9, selectMode, { checked: Boolean -> onClick(checked) })(this)
    }
}
