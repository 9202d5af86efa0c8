package androidx.compose.animation.core

import androidx.compose.material3.o9_2

// Kinds 0 to 9, 25, 26 and the last branch of ComposableSlotLambda, moved here unchanged with the constructor that builds kind 4:
// no file of the program constructs them (kind 2 only the lazy-list item provider copy in foundation/lazy/m_2.kt),
// and their bodies are the restart lambdas of library composables (lazy list, grid, layout and pager items, text
// inline content, ProvideTextStyle, CompositionLocalProvider, the swipeable-cards item, ComposableLambdaImpl, the
// pie chart). Dead library code, left out of the build (left-out.txt).
class ComposableSlotLambdaLibrary : (Any?, Any?) -> Any? {
    val kind: Int
    val first: Any?
    val flags: Int
    val second: Any?

    constructor(flags: Int, first: androidx.compose.foundation.lazy.layout.m0_2, second: Any?) {
        this.kind = 4
        this.first = first
        this.flags = flags
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Most branches set the lowest bit of flags before passing it through K; p2 is ignored
            // by every branch except 4, 22 and 23.
            0 -> (first as v1_2).a(second, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            1 -> androidx.compose.foundation.j_2.b(first as androidx.compose.ui.Modifier, second as (Any?) -> Unit, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            2 -> (first as androidx.compose.foundation.lazy.m_2).d(flags, second, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
            3 -> (first as androidx.compose.foundation.lazy.grid.k_2).d(flags, second, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
            4 -> {
                val itemProvider = first as androidx.compose.foundation.lazy.layout.m0_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                // The second argument to S is false only when the low two bits of p2 are 0b10,
                // e.g. p2 = 2 gives false and p2 = 3 gives true; when S refuses, V runs instead of
                // the content.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    itemProvider.d(flags, second, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> (first as androidx.compose.foundation.pager.y_2).d(flags, second, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
            6 -> androidx.compose.foundation.text.g_2.a(first as g1.j_2, second as List<*>, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            7 -> o9_2.a(first as g1.c1_2, second as (Any?, Any?) -> Any?, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            8 -> androidx.compose.runtime.u_2.a(first as androidx.appcompat.widget.x_2, second as (Any?, Any?) -> Any?, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            9 -> androidx.compose.runtime.u_2.b(first as Array<androidx.appcompat.widget.x_2>, second as (Any?, Any?) -> Any?, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            25 -> (first as com.spartapps.swipeablecards.ui.lazy.a_2).d(flags, second, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
            // Unlike the other branches, K gets flags unchanged and the lowest bit is set on its
            // result.
            26 -> (first as androidx.compose.runtime.internal.ComposableLambda).c(second, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags) or 1)
            else -> h0.o0_2.e(first as ArrayList<*>, second as tj.q_2, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
        }
        return Unit
    }
}
