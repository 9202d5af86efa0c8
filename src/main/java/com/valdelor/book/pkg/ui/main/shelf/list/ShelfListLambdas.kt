package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import compose.lowered.runComposable

/**
 * Lowered composable lambdas without inputs that several holders build once (ComposableSingletons);
 * [kind] picks the body: 27 the divider between the search page's sections, 28 and 29 the cancel
 * and confirm texts of the font page's dialog buttons (FontDialogHost pairs 28 with the handler
 * that only closes the dialog and 29 with the one that also acts). A kind without a body here
 * fails when it is drawn.
 */
class ShelfListLambdas(val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            when (kind) {
                27 -> HorizontalDivider()
                28 -> Text("取消")
                29 -> Text("确定")
                else -> throw IllegalArgumentException("ShelfListLambdas has no content of kind $kind")
            }
        }
    }
}
