/*
 * Draws one of two composable bodies picked by the arity tag, casting the two untyped payloads to
 * the types that branch needs. Tag 0 draws a fixed-height card for a linked book, with the cover
 * on the left and its name, author, optional publisher and intro on the right. Each of those
 * strings goes through highlightKeyword with the theme's primary colour. Any other tag draws a
 * Done icon button wired to a remembered PairAction.
 */
package com.valdelor.book.app.ui.book.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.search.LinkBook
import image.BookCover

class BookInfoLambda(val arity: Int, val p0: Any?, val p1: Any?) {

    @Composable
    operator fun invoke(scope: Any) {
        // The casts below are not checked against the tag, so a caller that pairs a tag with the
        // wrong payload types gets a ClassCastException during composition.
        when (arity) {
            // 0：链接书籍卡片内容，关键字高亮
            0 -> {
                val book = p0 as LinkBook
                val keyword = p1 as String
                // The 164dp row minus 12dp of top and bottom padding leaves 140dp, so the 132dp
                // cover fits with 8dp to spare.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(164.dp)
                        .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                ) {
                    BookCover(book.cover, Modifier.width(94.dp).height(132.dp))
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.fillMaxSize()) {
                        // The name is held to one ellipsized line, while the author below has no
                        // line limit and can wrap.
                        Text(
                            highlightKeyword(MaterialTheme.colorScheme.primary, book.name, keyword),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            highlightKeyword(MaterialTheme.colorScheme.primary, book.author, keyword),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(Modifier.height(4.dp))
                        // An empty publisher skips both its text and its spacer, so no extra 4dp
                        // gap appears between the author and the intro.
                        if (book.publisher.isNotEmpty()) {
                            Text(
                                highlightKeyword(MaterialTheme.colorScheme.primary, book.publisher, keyword),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Spacer(Modifier.height(4.dp))
                        }
                        // The intro is cut to three lines with an ellipsis.
                        Text(
                            highlightKeyword(MaterialTheme.colorScheme.primary, book.intro, keyword),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            // 其它：顶栏操作按钮
            else -> {
                // For this branch p0 must be the click callback and p1 the keyboard controller, in
                // that order.
                val onClick = p0 as () -> Unit
                val controller = p1 as SoftwareKeyboardController
                // Keying remember on both values keeps the same PairAction across recompositions
                // and builds a new one only when the callback or controller instance changes.
                TextButton(remember(onClick, controller) { PairAction(0, controller, onClick) }) {
                    Icon(Icons.Filled.Done, contentDescription = null)
                }
            }
        }
    }
}
