/*
 * Two composables lay out a review card's body in a padded column. One shows an optional star line
 * and a plain text line. The other shows a star and time header above review text with the query
 * highlighted. Both take colours and type styles from MaterialTheme and format the rating through
 * reviewStarText.
 */
package com.valdelor.book.pkg.ui.book.status

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdelor.book.ui.search.highLightTextSpanned
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.book.pkg.helper.TimeHelper
import com.patrykandpatrick.vico.views.common.reviewStarText

// Card content: the rating (when set) followed by the given text (when not empty).
@Composable
fun ColumnScope.ReviewCardContent(review: Review, query: String) {
    Column(Modifier.padding(12.dp)) {
        // A star value of zero or below counts as unrated and hides the rating line.
        if (review.star > 0f) Text(
            reviewStarText(review),
            style = MaterialTheme.typography.bodyLarge
        )
        // The query string itself is shown here. Its 6dp top padding applies only when the rating
        // line above is drawn, so an unrated card has no gap.
        if (query.isNotEmpty()) Text(
            query, color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(top = if (review.star > 0f) 6f.dp else 0.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

// Card content: rating and creation time in a row, then the review text with the query highlighted.
@Composable
fun ColumnScope.ReviewCompareContent(review: Review, query: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Unlike the card variant, this rating line is drawn even when star is zero.
            Text(
                reviewStarText(review),
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.width(8.dp))
            // The creation time at 55% alpha reads as secondary to the rating.
            Text(
                TimeHelper.formatDateTimeString(review.createTime),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(Modifier.height(6.dp))
        // Matches of query within the review text take the primary colour, and the text is cut to
        // four lines with an ellipsis.
        Text(
            highLightTextSpanned(
                MaterialTheme.colorScheme.primary,
                review.review,
                query
            ),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
