/*
 * Adapts ReviewCard into a Function2 that takes a Composer and an Integer, so it can serve as a
 * restartable composable body. Each call redraws the card for the stored review and modifier. Both
 * action codes render the same card.
 */
package com.valdelor.book.pkg.ui.main.memory;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.review.Review;

/**
 * Renders the review card for the given review.
 */
public final class MemoryReviewContent implements Function2 {
    public final int action;
    public final androidx.compose.ui.Modifier modifier;
    public final Review review;

    public MemoryReviewContent(Review review, androidx.compose.ui.Modifier modifier, int flags, int action) {
        this.action = action;
        this.review = review;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int action = this.action;
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (action) {
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MemoryReviewKt.ReviewCard(this.review, this.modifier, composable, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MemoryReviewKt.ReviewCard(this.review, this.modifier, composable, changed2);
                return Unit.INSTANCE;
        }
    }
}
