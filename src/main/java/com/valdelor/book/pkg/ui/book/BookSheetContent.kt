/*
 * Composes the book page's options sheet as a column of AppSection groups. One remembered
 * SheetStateAction over bookState is shared by every section. The settings section comes first,
 * then a skill section that appears only for books whose source is WE_CHAT, then three
 * AboutComposable sections built from the export, scope and view-model dependencies. The sections
 * receive the sheet's dependencies through their constructors and are invoked on the AppSection
 * receiver.
 */
package com.valdelor.book.pkg.ui.book

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.ui.about.AboutComposable
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every dependency the sheet's sections need, so one instance can be created and invoked as
 * a composable.
 */
class BookSheetContent(
    val bookState: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val activity: FragmentActivity,
    val callbacks: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val viewModel: BookDetailViewModel,
    val pageState: MutableState<Boolean>,
    val bookHolder: MutableState<Book?>,
    val skillAction: (Any?) -> Unit,
    val calvaZaImporter: CalvaZaGatewayImportUseCase,
    val bookDetail: BookDetailStatusViewModel,
    val exportCallbacks: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val exportViewModel: ExportMarkdownViewModel,
    val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Shared action handed to every section of the sheet.
        val closeSheet = remember { SheetStateAction(bookState, 6) }
        // Copies the activity into a local that is passed to three of the sections.
        val currentActivity = activity
        // Reading bookHolder.value during composition makes the sheet recompose when the held book
        // changes, which can show or hide the skill section.
        val internal = bookHolder.value

        AppSection {
            // onDismiss goes in as the edit callback and pageState as the section's reviewState,
            // so the edit card runs the dismiss callback and the timer card toggles pageState.
            BookSettingsSection(
                onDismiss,
                currentActivity,
                callbacks,
                viewModel,
                closeSheet,
                pageState
            )(this)
        }

        // A null book or any source other than WE_CHAT leaves out the whole skill section.
        if (internal?.bookSource() == BookSource.WE_CHAT) {
            AppSection(title = "微信读书 Skill") {
                BookSectionContent(
                    skillAction,
                    calvaZaImporter,
                    closeSheet
                )(this)
            }
        }

        AppSection {
            // This AboutComposable overload is chosen by its argument types; the trailing 2 is
            // passed through unchanged.
            AboutComposable(
                currentActivity,
                bookDetail,
                exportCallbacks,
                viewModel,
                closeSheet,
                2
            )(this)
        }

        AppSection {
            // A different AboutComposable overload that needs the book holder, the export view
            // model and the coroutine scope.
            AboutComposable(
                bookHolder,
                exportViewModel,
                scope,
                viewModel,
                closeSheet
            )(this)
        }

        AppSection {
            // A third overload, which gets the scope first and a trailing 4.
            AboutComposable(
                scope,
                bookHolder,
                viewModel,
                currentActivity,
                closeSheet,
                4
            )(this)
        }
    }
}
