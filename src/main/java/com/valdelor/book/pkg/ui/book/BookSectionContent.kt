package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase

/**
 * The book's "微信读书 Skill" rows: sync the book's info, or import its highlight notes, through the
 * agent gateway. Each row hands the use case's single-book call to [skillAction] (the page's
 * BookPageEffect, which runs it with the stored key and refreshes the page), then runs [onAction].
 */
class BookSectionContent(
    val skillAction: (Any?) -> Any?,
    val calvaZaImporter: CalvaZaGatewayImportUseCase,
    val onAction: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        SettingsItemCard(
            title = "同步书籍信息",
            onClick = {
                skillAction(calvaZaImporter.syncSingleBookInfoRef())
                onAction()
            }
        )
        SettingsItemCard(
            title = "导入微信读书划线笔记",
            onClick = {
                skillAction(calvaZaImporter.importSingleBookNotesRef())
                onAction()
            }
        )
    }
}
