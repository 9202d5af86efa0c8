/*
 * Renders one of several Compose bodies, chosen by kind, around message. Kinds 0, 1, 2 and 5 draw
 * message as text, with kind 0 alone passing theme, size and style values. Kind 3 puts a nested
 * instance of this class with kind 4 into an AppSection, and kind 4 passes message on to
 * DialogContentLambda with kind 5. Kinds 0 to 5 draw only when shouldExecute allows and otherwise
 * skip the group. Any other kind draws an error line and a refresh prompt with Glance text. Nested
 * content is wrapped through n0.d_2.e with a fixed integer key.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.compose.dialog

import androidx.compose.foundation.text.selection.p0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.elnerel.backend.BackendHelpers
import com.valdelor.book.pkg.compose.view.AppSection
import app.helper.s_2
import k1.r_2
import app.units.w_2

// Composable content lambdas sharing one class; kind picks the content, each built around message.
class DialogContentLambda2(
    @JvmField val message: String,
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(p1: Any, p2: Composer, p3: Int): Unit {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // Infix and binds tighter than !=, so this compares (p3 and 17) with 16. For p3 =
                // 16 the first argument is false and bit 0 is 0, so the composer may skip. For p3
                // = 0 it is true and the text is drawn.
                if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                    // Kinds 1, 2 and 5 pass zero change masks and leave these slots null or zero,
                    // while this call fills the colour, size and style slots and passes nonzero
                    // masks.
                    o9_2.b(
                        message, null, MaterialTheme.a(composer).b, s_2.u(14), null, r_2.h, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 262058,
                    )
                } else {
                    // Skipping keeps whatever this group composed last time.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as Composer
                if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                    o9_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p2 as Composer
                if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                    o9_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p2 as Composer
                if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                    // The nested lambda carries the same message one level down, under the fixed
                    // heading 返回结果.
                    AppSection(
                        null, "返回结果", null, 0f,
                        n0.d_2.e(-2078783493, DialogContentLambda2(message, 4), composer),
                        composer, 24624, 13,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as Composer
                if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                    // The content here is the separate DialogContentLambda class with kind 5, not
                    // kind 5 of this class.
                    p0_2.b(null, n0.d_2.e(981109022, DialogContentLambda(message, 5), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as Composer
                if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
                    o9_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind outside 0 to 5 lands here, with no shouldExecute check, so it draws
                // on every call and prefixes message with 错误: .
                val text = BackendHelpers.concat("错误: ", message)
                androidx.glance.text.g_2.a(
                    text, null,
                    androidx.glance.text.h_2(r3.e_2(Color.g), w_2(s_2.u(16)), null, null, 124),
                    0, p2, 0, 10,
                )
                // The refresh prompt is a fixed string that ignores message, and it passes 390
                // where the first text passes 0.
                androidx.glance.text.g_2.a(
                    "点击刷新", null,
                    androidx.glance.text.h_2(null, w_2(s_2.u(16)), null, null, 125),
                    0, p2, 390, 10,
                )
            }
        }
        return Unit
    }
}
