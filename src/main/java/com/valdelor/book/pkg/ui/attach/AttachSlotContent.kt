/*
 * Emits one of four small pieces of UI chosen by caseIndex, reading capturedArg as a different
 * type in each. For 0, 1 and 2 it must be a () -> Unit and becomes the onClick of a TextButton.
 * For any other index it is a nullable Book shown as a summary row. Every branch first runs the
 * same changed-flag check, and when told not to execute it only calls skipToGroupEnd.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.attach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.valdelor.panda.shared.domain.book.Book
import compose.lowered.runComposable

class AttachSlotContent(
    @JvmField val capturedArg: Any?, @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val intValue = changed as Int
        val composerImpl = composer as Composer
        // Cases 0, 1 and 2 differ only in the content lambda passed to TextButton. Any other index,
        // including a negative one, takes the Book branch.
        when (this.caseIndex) {
            0 -> {
                // The cast runs before the flag check, so a capturedArg that is not a no-argument
                // function throws ClassCastException even on a skipped recomposition.
                val onBack = this.capturedArg as () -> Unit
                // Only bits 1 and 16 of changed are read. The first argument to shouldExecute is false just
                // when bit 16 is set and bit 1 is clear. For example, changed 16 gives 16 and 17 =
                // 16, so false, while 17 or 0 gives true. When shouldExecute returns false, only skipToGroupEnd is called
                // and nothing is emitted.
                val z = intValue and 17
                if (!composerImpl.shouldExecute(z != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    runComposable(composerImpl) {
                        // The button's label comes from AttachComposables.contentLambda, invoked
                        // with the button's row scope and changed 6.
                        TextButton(onBack) { AttachComposables.contentLambda.invoke(this, currentComposer, 6) }
                    }
                }
            }

            1 -> {
                val onBack2 = this.capturedArg as () -> Unit
                val z2 = intValue and 17
                if (!composerImpl.shouldExecute(z2 != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    runComposable(composerImpl) {
                        TextButton(onBack2) { AttachComposables2.lambda1.invoke(this, currentComposer, 6) }
                    }
                }
            }

            2 -> {
                val onBack3 = this.capturedArg as () -> Unit
                val z3 = intValue and 17
                if (!composerImpl.shouldExecute(z3 != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    runComposable(composerImpl) {
                        TextButton(onBack3) { AttachDialogComposables.lambda1.invoke(this, currentComposer, 6) }
                    }
                }
            }

            else -> {
                // A null capturedArg is accepted here, and the row then shows only fallback texts.
                val book = this.capturedArg as Book?
                val z4 = intValue and 17
                // Same skip rule as the branches above.
                if (!composerImpl.shouldExecute(z4 != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Row: book cover on the left, title and author stacked on the right.
                    runComposable(composerImpl) {
                        val modifierCompanion = Modifier
                        val modifierCompose = modifierCompanion.padding(16.dp)
                        // The row fills the width inside 16dp padding and centres the cover and
                        // the text column vertically.
                        Row(modifierCompose.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                            // The cover's height is fixed at 96dp, with a 16dp gap before the
                            // text.
                            val modifierCompose3 = modifierCompanion.height(96.dp).padding(end = 16.dp)
                            val str = book?.cover
                            // With no book, the cover model is null and the description falls back
                            // to a fixed text; with a book but no name, only the description falls
                            // back.
                            AsyncImage(str, book?.name ?: "书籍封面", modifierCompose3)
                            // weight(1f) gives the text column the width left after the cover, so
                            // long titles ellipsize instead of widening the row.
                            Column(modifierCompanion.weight(1f), Arrangement.Top, Alignment.Start) {
                                val str2 = book?.name ?: "请点击右上角选择书籍"
                                Text(
                                    str2,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                                )
                                Spacer(modifierCompanion.height(8.dp))
                                val strC = book?.author
                                Text(
                                    if (strC.isNullOrBlank()) "作者未知" else strC,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
