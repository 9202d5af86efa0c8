package com.valdelor.book.pkg.ui.book

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import compose.lowered.runComposable

/**
 * Lowered composable lambdas without inputs that several holders build once (ComposableSingletons);
 * [kind] picks the body: 14 the cancel text of the note selection bar's leading button (the one
 * that leaves selecting; NoteSelectionLambdas' composeContentLambda), 26 and 27 the confirm and
 * dismiss texts of the codex dialog's two buttons (CodexDialogSlots' confirmSlot and dismissSlot).
 * A kind without a body here fails when it is drawn.
 */
class ComposeContentLambda(val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            when (kind) {
                14 -> Text("取消")
                26 -> Text("确定")
                27 -> Text("取消")
                else -> throw IllegalArgumentException("ComposeContentLambda has no content of kind $kind")
            }
        }
    }
}
