/*
 * Draws the first group of the book options sheet: three settings cards for edit, clipboard import
 * and binding to the quick timer. Each card's click action is remembered, so recomposition reuses
 * it, and each action also receives onAction, which lets every item share one follow-up action.
 */
package com.valdelor.book.pkg.ui.book

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.elnerel.backend.UiHelpers

class BookSettingsSection(
    val onEdit: () -> Unit,
    val activity: FragmentActivity,
    val callbacks: ActivityResultLauncher<Intent>,
    val viewModel: BookDetailViewModel,
    val onAction: () -> Unit,
    val reviewState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The label is resolved through UiHelpers during composition rather than fixed at
        // construction.
        val editLabel = UiHelpers.getStringResource(resId = R.string.edit)
        // Keyed on onEdit, so a new edit callback rebuilds the action.
        val editAction = remember(onEdit) { SheetItemAction(4, onAction, onEdit) }

        SettingsItemCard(
            title = editLabel,
            onClick = editAction
        )

        val importLabel = UiHelpers.getStringResource(resId = R.string.import_from_we_chat_clipboard)
        // The import action is rebuilt whenever the activity, result launcher or view model
        // changes.
        val importAction = remember(activity, callbacks, viewModel) {
            BookActivityAction(onAction, activity, callbacks, viewModel, 2)
        }

        SettingsItemCard(
            title = importLabel,
            onClick = importAction
        )

        // This label is a literal, not a string resource, so it is not localized with the others.
        val taskLabel = "绑定到快捷计时"
        // Remembered without keys, so the action created on first composition is kept and toggles
        // the given reviewState.
        val taskAction = remember { SheetItemAction(5, onAction, reviewState) }

        SettingsItemCard(
            title = taskLabel,
            onClick = taskAction
        )
    }
}
