@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.ui.graphics.RectangleShape
import app.helper.d0
import s.e2_2

// Indices 19, 20, 23, 25 and the last branch of SettingsPageContent, moved here unchanged: no file
// of the tree constructs them, and their bodies call library internals that no public API offers
// (the swipeable-cards offset of ai.b_2, a colored box through s.m_2 and q.j_2, r1.l_2, o5.f_2).
// Dead library code, left out of the build (left-out.txt).
class SettingsPageContentLibrary(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            19 -> {
                val position = p1 as Int
                val state = p2 as ai.b_2
                val props = p3 as com.spartapps.swipeablecards.ui.g_2
                // This depends on how far position is from state.a(). For example, with props.f =
                // 10 and position equal to state.a(), distance is 10. One position past it gives
                // 0, and two past gives -10. d0.i receives the distance and its negation, and the
                // result of s0.e_2 is this branch's return value.
                val distance = props.f * (1 - (position - state.a()))
                val packedOffset = d0.i(distance, -distance)
                s0.e_2(packedOffset)
            }
            20 -> {
                val colors = p1 as q.e_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // This is the same rule as index 3: bits 2 or 4 are set from composer.g(colors),
                // but only when the caller passed none.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(colors)) 2 else 4
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    s.m_2.a(androidx.compose.foundation.j_2.f(e2_2.d(e2_2.c(s.h_2.x(modifier, 0.0f, q.j_2.m, 1), 1.0f),
                            q.j_2.l), colors.c, RectangleShape), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // This returns p2 unchanged. Because the cast is to a nullable type, null passes
            // through, but a non-null value of another type throws.
            23 -> p2 as r1.l_2?
            // Index 25 and every index outside 0 to 25, including negative ones, run identical
            // code. Giving index 25 its own behaviour means splitting it from the else branch.
            25 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o5.f_2.h(null, null, null, false, composer, 0, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    o5.f_2.h(null, null, null, false, composer, 0, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
