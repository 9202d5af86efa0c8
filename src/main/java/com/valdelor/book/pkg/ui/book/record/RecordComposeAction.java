/*
 * Recomposition callback that reruns one of three composables with the values captured at
 * construction. Kind 0 calls ReadRecordKt.ReadProgressSection with a composable content slot, kind
 * 1 calls BookShareComposables.ReviewItem with a Review, and any other kind calls
 * BookShareComposables.InfoChip with a String. The first invoke argument is the Composer, the
 * second is ignored, and every branch returns Unit.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.book.pkg.ui.share.book.BookShareComposables;
import com.valdelor.panda.shared.domain.review.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordComposeAction implements Function2 {
    public final int kind;

    public final long startValue;

    public final long endValue;

    /**
     * Stored as Object, but its runtime type must match kind (ComposableLambda for 0, Review for
     * 1, String otherwise), or the cast in invoke throws ClassCastException.
     */
    public final Object content;

    /**
     * This constructor always selects kind 0, so content here is the slot that ReadProgressSection
     * receives.
     */
    public RecordComposeAction(long startValue, long endValue, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        kind = 0;
        this.startValue = startValue;
        this.endValue = endValue;
        this.content = content;
    }

    public RecordComposeAction(Object content, long startValue, long endValue, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        int flags;
        switch(kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                // Each branch runs a fixed flag value through updateChangedFlags before passing it
                // on with the composer: kind 0 uses 3079 and the other two branches use 1.
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079);
                ReadRecordKt.ReadProgressSection(
                startValue,
                endValue,
                (androidx.compose.runtime.internal.ComposableLambda) content,
                composer,
                flags);
                return Unit.INSTANCE;

            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookShareComposables.ReviewItem(
                (Review) content,
                startValue,
                endValue,
                composer,
                flags);
                return Unit.INSTANCE;

            default:
                composer = (androidx.compose.runtime.Composer) obj;
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookShareComposables.InfoChip(
                (String) content,
                startValue,
                endValue,
                composer,
                flags);
                return Unit.INSTANCE;
        }
    }
}
