@file:JvmName("BookInfoComposables2")

package com.valdelor.book.app.ui.book.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.search.LinkBook

/**
 * [text] with every occurrence of [keyword] (ignoring case) drawn in [color]; an empty keyword
 * leaves the text plain.
 */
fun highlightKeyword(color: Color, text: String, keyword: String): AnnotatedString = buildAnnotatedString {
    append(text)
    if (keyword.isEmpty()) return@buildAnnotatedString
    var start = text.indexOf(keyword, ignoreCase = true)
    while (start >= 0) {
        addStyle(SpanStyle(color = color), start, start + keyword.length)
        start = text.indexOf(keyword, start + keyword.length, ignoreCase = true)
    }
}

/**
 * A linked book of the search results as a card, its content the link-book card of
 * [BookInfoLambda] (cover, then name, author, publisher and intro with [keyword] highlighted); a tap
 * calls [onClick].
 */
@Composable
fun BookLinkItem(book: LinkBook, keyword: String, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        BookInfoLambda(0, book, keyword)(this)
    }
}
