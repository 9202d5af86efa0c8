/*
 * Lays out the body of the review widget and serves as the restart callback for
 * UiHelpers.ReviewWidgetContent. With classId 0 it derives three flags from the stored
 * ReviewWidgetEntry: showStar, hasReview and hasContent. It passes them, with the entry, to a
 * ReviewWidgetBody that is wrapped by n0.d_2.e and handed to androidx.glance.layout.g_2.b over a
 * full-size modifier. With classId 1 it calls ReviewWidgetContent again, with flags from
 * updateChangedFlags(1).
 */
package com.valdelor.book.pkg.widget.review.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.GlanceModifier;

import com.elnerel.backend.UiHelpers;
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReviewContentLambda implements Function2 {

    // 0 lays out the review body, 1 restarts ReviewWidgetContent
    public final int classId;

    public final ReviewWidgetEntry entry;

    /**
     * Builds the layout variant, classId 0. invoke dereferences this entry, its config and its
     * data without null checks, so none of them may be null.
     */
    public ReviewContentLambda(ReviewWidgetEntry reviewWidgetEntry) {
        this.classId = 0;
        this.entry = reviewWidgetEntry;
    }

    /**
     * Builds the restart variant, classId 1. changed is accepted but not stored.
     */
    public ReviewContentLambda(ReviewWidgetEntry reviewWidgetEntry, int changed) {
        this.classId = 1;
        this.entry = reviewWidgetEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        // Starts true, so hasContent ends up true whenever at least one of showStar and hasReview
        // is set.
        boolean defaultHasContent = true;
        ReviewWidgetEntry reviewWidgetEntry = this.entry;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0:
                {
                    int flags = changed;
                    // Same two-bit test as the other bodies: flags 6 gives 2, so changedInputs is
                    // false, and flags 4 gives 0, so it is true.
                    boolean changedInputs = (flags & 3) != 2;
                    int forceRecompose = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changedInputs, forceRecompose)) {
                        boolean composerKey = ComposerKt.isTraceInProgress();
                        boolean showStar;
                        // The star shows only when the config enables it and the rating is above
                        // zero. A rating of 0.0, as in an empty entry, hides it even when
                        // getShowStar is true.
                        if (reviewWidgetEntry.getConfig().getShowStar() && reviewWidgetEntry.getData().getStar() > 0.0F) {
                            showStar = true;
                        } else {
                            showStar = false;
                        }
                        boolean hasReview;
                        // An empty review string gives false. Any non-empty text gives true, even
                        // text that is only spaces.
                        if (reviewWidgetEntry.getData().getReview().length() > 0) {
                            hasReview = true;
                        } else {
                            hasReview = false;
                        }
                        // False only when both flags are false. For example, with the star
                        // enabled, a rating of 4.5 and empty text, hasContent is still true.
                        boolean hasContent = !showStar && !hasReview ? false : defaultHasContent;
                        GlanceModifier modifier = androidx.glance.layout.SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
                        // ReviewWidgetBody receives the three precomputed flags, so the body does
                        // not have to derive them again from the entry.
                        androidx.glance.layout.g_2.b(modifier, 0, 0,
                                n0.d_2.e(-151266389, new ReviewWidgetBody(reviewWidgetEntry, hasContent, showStar, hasReview), composerImpl),
                                composerImpl, 3072, 2);
                    } else {
                        // When shouldExecute returns false, the layout call is skipped and the
                        // earlier output for this group stays.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Uses updateChangedFlags(1) alone, so the restarted ReviewWidgetContent runs
                    // whatever flags it was first called with.
                    UiHelpers.ReviewWidgetContent(reviewWidgetEntry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
