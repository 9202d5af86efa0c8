package com.valdelor.book.pkg.ui.book.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.review.Review

/**
 * One review of a grouped list (its date above its text): the first item rounds the top corners, the last the bottom ones,
 * and a divider separates each item from the next. A tap hands the review on through [onClick].
 */
@Composable
fun ReviewItem(review: Review, first: Boolean, last: Boolean, onClick: () -> Unit) {
    val top = if (first) 12.dp else 0.dp
    val bottom = if (last) 12.dp else 0.dp
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(top, top, bottom, bottom))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick)
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(
                text = TimeHelper.formatDateTime(review.timeline),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodySmall
            )
            if (review.review.isNotBlank()) {
                Text(
                    text = review.review.trimEnd(),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        if (!last) HorizontalDivider(Modifier.padding(horizontal = 12.dp))
    }
}
