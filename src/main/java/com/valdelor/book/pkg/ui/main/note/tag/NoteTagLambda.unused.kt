@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coil3.network.NetworkContent
import com.valdelor.book.pkg.ui.main.shelf.star.StarReviews
import common.CommonContent
import common.CommonSection
import kotlin.jvm.functions.Function2

// Arities 14, 15, 17 and 21 of NoteTagLambda, moved here unchanged: no file of the tree constructs them
// (the tree builds NoteTagLambda with arities 4 to 11, 13, 16, 18 and 23 to 29), and their bodies are
// lowered calls of composables that stand nowhere (CommonContent, CommonSection, NetworkContent,
// StarReviews). Out of the build (left-out.txt).
class NoteTagLambdaUnused(val arity: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val `$composer`: Composer = p1 as Composer
        when (this.arity) {
            14 -> {
                CommonContent(`$composer`, updateChangedFlags(1))
            }
            15 -> {
                CommonSection(`$composer`, updateChangedFlags(1))
            }
            17 -> {
                NetworkContent(`$composer`, updateChangedFlags(1))
            }
            21 -> {
                StarReviews(`$composer`, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
