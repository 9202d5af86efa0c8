package compose.lowered

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable lambda under a composer that lowered code hands in: the dispatcher cases of
 * type `(Composer, Int) -> Unit` receive the composer explicitly, and the compiled form of a
 * `@Composable () -> Unit` takes the same (Composer, Int) pair.
 */
fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
