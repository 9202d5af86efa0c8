/*
 * Draws one book row in composition: the cover sits on the left, and beside it a column holds the
 * title on top and, at the bottom, an optional progress label next to trailing content supplied by
 * the caller. invoke reads the book, the trailing lambda and showProgress from its fields, and the
 * composer and change bits from its arguments. When the composer reports that the group can be
 * skipped, nothing is emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valdelor.panda.shared.domain.book.Book
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import compose.lowered.runComposable
import image.BookCover

/**
 * A Function3 that the tree builds with id 4 only: the book row branch (ids 1 to 3 stand in
 * BookCoverRowContent.unused.kt). Passing the wrong types fails at the casts with ClassCastException.
 */
class BookCoverRowContent(
    val receiver: Any?,
    val id: Int,
    val content: Any?,
    val showProgress: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? = when (id) {
        else -> {
            val book = receiver as Book
            val trailingContent = content as androidx.compose.runtime.internal.ComposableLambda
            val composer = composerArg as Composer
            val changed = changedArg as Int
            // When shouldExecute returns false, skipToGroupEnd jumps past the group and the
            // earlier output is kept.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = Modifier
                val gap = 12f
                val cover = book.cover
                // The same 90dp sets both the cover height and the text column height, so the
                // title and progress row line up with the cover.
                val coverHeight = 90f
                val smallGap = 6f
                // The row and everything inside it are emitted through runComposable into this
                // composer's current group.
                runComposable(composer) {
                    Row(
                        modifier.padding(horizontal = gap.dp, vertical = gap.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(gap.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        BookCover(cover, modifier.height(coverHeight.dp))
                        Column(
                            Modifier.weight(1f).height(coverHeight.dp).padding(vertical = smallGap.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // With weight(1f, true) the title fills the column's spare height and
                            // pushes the progress row to the bottom; it wraps to at most two lines
                            // and ends with an ellipsis.
                            Text(
                                book.name,
                                Modifier.weight(1f, true),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                            ) {
                                // The progress label appears only when showProgress is set. The trailing box is drawn
                                // either way.
                                if (showProgress) {
                                    val readingProgress = com.patrykandpatrick.vico.views.common.bookProgressFraction(book)
                                    val progressLabel: String
                                    // Only an exact 1.0 gets the fixed label; 0.999 still takes
                                    // the percent path.
                                    if (readingProgress == 1.0f) {
                                        progressLabel = "已读"
                                    } else {
                                        // Long fractions are shown with two decimals.
                                        val percent =
                                            if (readingProgress.toString().length > 4) {
                                                // For example, 0.25 prints as four characters and
                                                // shows 25.0%, while 0.375 is longer and shows
                                                // 37.50%; String.format uses the default locale for
                                                // the decimal mark.
                                                String.format("%.2f%%", readingProgress * 100)
                                            } else {
                                                "${readingProgress * 100}%"
                                            }
                                        // The percent text follows a fixed prefix and a space.
                                        progressLabel = "进度 " + percent
                                    }
                                    val primaryColor = MaterialTheme.colorScheme.primary
                                    // The label is clipped to a 6dp rounded shape, backed by the
                                    // primary color at 5% alpha, and drawn in that same primary
                                    // color at 11sp.
                                    Text(
                                        progressLabel,
                                        Modifier.clip(RoundedCornerShape(smallGap.dp))
                                            .background(primaryColor.copy(alpha = 0.05f), RectangleShape)
                                            .padding(horizontal = 8.dp, vertical = 4.dp)
                                            .wrapContentSize(),
                                        color = primaryColor,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.W300,
                                    )
                                }
                                // weight(1f) lets the box take the row's leftover width and pushes
                                // the trailing content to its end.
                                Box(Modifier.weight(1f), contentAlignment = androidx.compose.ui.Alignment.CenterEnd) {
                                    // The trailing lambda receives the box scope, this row's book
                                    // and the current composer.
                                    trailingContent.invoke(this, book, currentComposer, 6)
                                }
                            }
                        }
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            // The skipped path and the drawn path both return Unit.
            Unit
        }
    }
}
