@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// FeatureLambda ids that no built file constructs, moved here unchanged: 2 and 4 (composable bodies that
// name PreviewContent and ScreenContent, which stand nowhere under any name) and 13 (the AppStateHolder
// factory that only the lowered module registration moved to DispatchLambda.unused.kt hands to Koin).
// Out of the build (left-out.txt).
package app.misc

import androidx.compose.runtime.Composer
import appstate.AppStateHolder
import previews.PreviewContent
import screens.ScreenContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureLambdaUnused(val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                // The Int in p2 is checked but not forwarded. The same u_2.K(1) value is passed on
                // every call, and id 4 uses the same pattern.
                PreviewContent.Content(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                ScreenContent.Content(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            13 -> {
                p1 as Scope
                p2 as ParametersHolder
                return AppStateHolder()
            }
        }
        return Unit
    }
}
