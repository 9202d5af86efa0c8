package com.valdelor.book.pkg.ui.archived

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.settings.pages.ToggleStateAction
import app.helpers.ComposeHelpers

// Case 6 of ArchivedContentLambda, moved here unchanged: no file of the tree constructs
// ArchivedContentLambda with caseIndex 6 (the tree builds 0, 4 and 7), and it calls
// ComposeHelpers.renderCancelAccountScreen, which stands nowhere. Out of the build (left-out.txt).
class ArchivedContentLambdaUnused(
    val state: MutableState<*>,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (caseIndex) {
            6 -> {  // Bottom sheet content
                ComposeHelpers.renderCancelAccountScreen(
                    modifier = null,
                    happyAction = remember { ToggleStateAction(state, 3) },
                    composeAction = remember { MemoryMiscAction(14) }
                )
            }
        }
    }
}
