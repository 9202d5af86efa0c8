/*
 * ResetPwdLambda is one three-argument function object that does one of two jobs, chosen by
 * parameterCount. When it is 0, the captured CoroutineScope and UserViewModel launch a password
 * reset for the email, password and code passed in. Any other value makes it a composable
 * decoration that lays a placeholder under a text field's inner content, using the captured text
 * and placeholder strings. runComposable lets this untyped invoke call composable content with the
 * Composer it was given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetPwdLambda(val parameterCount: Int, val captured0: Any?, val captured1: Any?) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.parameterCount) {
            // Each cast throws ClassCastException if a caller passes arguments of other types for
            // this branch.
            0 -> { val scope = captured0 as CoroutineScope
                   val userViewModel = captured1 as UserViewModel
                   val email = p1 as String
                   val password = p2 as String
                   val code = p3 as String
                   // launch returns at once, so invoke does not wait for the reset or see its
                   // outcome.
                   scope.launch {
                    resetPwdCoroutine(userViewModel, email, password, code)
                }
            }
            else -> {
                val text = captured0 as String
                val placeholder = captured1 as String
                val innerContent = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                var dirty = changed
                // Worked example: with changed = 0, the masked bits are zero, so dirty becomes 2,
                // or 4 if innerContent is a new instance.
                if ((changed and 6) == 0) {
                    val changedFlag = if (composer.changedInstance(innerContent)) 4 else 2
                    dirty = changed or changedFlag
                }
                // With dirty = 2, dirty and 19 is 2, which is not 18, so the first argument is
                // true.
                if (!composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    composer.runComposable {
                        Box(contentAlignment = Alignment.CenterStart) {
                            // Placeholder is shown only while the field is empty
                            if (text.length == 0) {
                                Text(placeholder, color = (AccountSecondaryColor).copy(alpha = 0.62f), fontSize = 15.sp)
                            }
                            // The text field itself, drawn over the placeholder.
                            (innerContent as @Composable () -> Unit)()
                        }
                    }
                }
            }
        }
    }
}

/** Sets the new password with the emailed verification code. */
suspend fun resetPwdCoroutine(userViewModel: UserViewModel, email: String, password: String, code: String) {
    // Code is passed before password, so the order here differs from this function's own
    // parameters.
    userViewModel.resetPwd(email, code, password)
}

// Runs a composable body in the composition this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
