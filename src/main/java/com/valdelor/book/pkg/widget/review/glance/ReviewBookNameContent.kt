/*
 * Lays out the review widget's body: a column that takes the remaining height and shows the star
 * line and review text through NoteReviewContent, followed, when the entry has a book name, by an
 * optional divider image and the book name in 《》 brackets.
 */
package com.valdelor.book.pkg.widget.review.glance

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.GlanceTheme
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry

@Composable
fun ColumnScope.ReviewBookNameContent(
    entry: ReviewWidgetEntry,
    showDivider: Boolean,
    showTitle: Boolean,
    showSummary: Boolean,
) {
    // defaultWeight lets this column take the space left in the parent column, keeping the book
    // name block at the bottom.
    Column(
        modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
        horizontalAlignment = Alignment.Start,
    ) {
        // showTitle controls the star line and showSummary the review text, as NoteReviewContent's
        // parameters show.
        NoteReviewContent(showTitle, showSummary, entry)
    }

    // An empty book name skips the divider as well as the name.
    if (entry.data.bookName.isNotEmpty()) {
        if (showDivider) {
            Spacer(modifier = GlanceModifier.height(10.dp))
            Image(
                provider = ImageProvider(R.drawable.widget_divider),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().height(1.dp),
            )
        }
        // The 10dp side padding applies only when the divider is shown; long names stop at two
        // lines.
        Text(
            text = "《${entry.data.bookName}》",
            modifier = GlanceModifier.padding(horizontal = if (showDivider) 10.dp else 0.dp),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 14.sp,
            ),
            maxLines = 2,
        )
    }
}

/**
 * The review body: the star line when [showStar], then the review text when [showReview], each
 * drawn by [ReviewStarContent] (style 0 is the star line, any other style the review list).
 */
@Composable
private fun NoteReviewContent(showStar: Boolean, showReview: Boolean, entry: ReviewWidgetEntry) {
    if (showStar) {
        Row { ReviewStarContent(0, entry) }
    }
    if (showReview) {
        Row { ReviewStarContent(1, entry) }
    }
}
