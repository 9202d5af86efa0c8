/*
 * Hands a list of items to the given scope together with a card renderer built from the content
 * callback.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.internal.composableLambdaInstance
import com.spartapps.swipeablecards.ui.lazy.f_2

class LazyCardsLambda(
    private val kind: Int,
    private val items: List<Any?>,
    private val content: (Any?) -> Unit
) : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        // Each card renderer is wrapped as a tracked composable lambda
        when (kind) {
            // Kind 0 passes 2 to MemoryItemRenderer; every other kind passes 1 and uses a
            // different key.
            0 -> scope.a(items, composableLambdaInstance(-1792174577, true, MemoryItemRenderer(content, 2)))
            else -> scope.a(items, composableLambdaInstance(-892358915, true, MemoryItemRenderer(content, 1)))
        }
    }
}
