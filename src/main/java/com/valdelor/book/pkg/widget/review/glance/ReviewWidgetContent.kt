package com.valdelor.book.pkg.widget.review.glance

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry

/**
 * The review widget's layout, as ReviewContentLambda's lowered body draws it: the star shows only
 * when the config enables it and the rating is above 0, and only empty text counts as no review.
 */
@Composable
fun ReviewWidgetContent(entry: ReviewWidgetEntry) {
    val showStar = entry.config.showStar && entry.data.star > 0f
    val hasReview = entry.data.review.isNotEmpty()
    // False only when neither a star nor a review shows.
    val hasContent = showStar || hasReview
    Column(modifier = GlanceModifier.fillMaxSize()) {
        ReviewBookNameContent(entry, hasContent, showStar, hasReview)
    }
}
