package actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import compose.lowered.runComposable

/**
 * Trailing content of a page's title bar (kind 5: the tag detail page's bar, built in s_2): the
 * "more" icon button, whose click runs [action] (the page's options menu).
 */
class ActionLambda(val kind: Int, private val action: () -> Any?) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            IconButton(onClick = { action() }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }
}
