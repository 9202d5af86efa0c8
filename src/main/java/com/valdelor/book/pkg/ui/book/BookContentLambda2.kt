/*
 * Renders one of two small pieces of composable content, chosen by kind when the object is invoked
 * as a three-argument lambda. Kind 0 shows a book's name as a single bold line. Kind 1 shows a
 * full-width row with a search icon, a label built from the query and an arrow icon. Each public
 * constructor fixes kind and stores either the book or the query in captured, and invoke casts
 * captured back to the type that kind implies. The second argument is the Composer in both kinds,
 * and color tints every text and icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import compose.lowered.runComposable
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.book.Book

class BookContentLambda2 private constructor(
    @JvmField val kind: Int,
    @JvmField val color: Long,
    @JvmField val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Selects kind 1, so captured must be the query String or null; the argument order is the
     * reverse of the book constructor.
     */
    constructor(color: Long, query: String?) : this(1, color, query)

    constructor(book: Book?, color: Long) : this(0, color, book)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Book title shown inside AnimatedVisibility
                val book = captured as Book?
                val composer = p2 as androidx.compose.runtime.Composer
                // A null book gives an empty title; the Text is still emitted.
                val name = book?.name ?: ""
                // color holds a packed Compose color; toULong passes its bits unchanged to the
                // Color constructor, so callers must store that packed form and not an ARGB
                // integer.
                runComposable(composer) {
                    Text(
                        name, color = Color(color.toULong()), fontSize = 17.sp, fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis, maxLines = 1,
                    )
                }
                return Unit
            }
            else -> {
                // Card row offering a network search for the query
                val query = captured as String?
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                runComposable(composer) {
                    val modifier = Modifier
                    val fillWidth = modifier.fillMaxWidth()
                    // The same 16 sets both the horizontal padding and the arrow icon size, so
                    // changing it moves both.
                    val spacing = 16f
                    val padded = fillWidth.padding(horizontal = spacing.dp, vertical = 14.dp)
                    Row(padded, Arrangement.Start, Alignment.CenterVertically) {
                        Icon(Icons.Filled.Search, null, modifier.size(20.dp), Color(color.toULong()))
                        Spacer(modifier.width(12.dp))
                        // The query is wrapped in double quotes after the fixed text; a null query
                        // turns into the text null through string concatenation.
                        val label = "\u5728\u7f51\u7edc\u4e2d\u641c\u7d22 \"" + query + "\""
                        val style = MaterialTheme.typography.bodyLarge
                        // weight(1f) gives the label all the width left after the icons and the
                        // spacer, which keeps the arrow at the row's end.
                        Text(label, modifier.weight(1f), Color(color.toULong()), style = style)
                        Icon(painterResource(R.drawable.ic_arrow_right), null, modifier.size(spacing.dp), Color(color.toULong()))
                    }
                }
                return Unit
            }
        }
    }
}
