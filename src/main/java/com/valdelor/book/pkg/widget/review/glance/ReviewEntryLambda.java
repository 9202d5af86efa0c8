/*
 * Serves as both the composable body and the restart callback for ReviewGlanceWidget.Content. With
 * classId 0 it checks the change flags, then renders the stored ReviewWidgetEntry through Content
 * or, when the entry is null, shows fixed text. With classId 1 it calls Content again, with flags
 * from RecomposeScopeImplKt.updateChangedFlags(1). Both constructors store the same entry and
 * renderer references and differ only in classId.
 */
package com.valdelor.book.pkg.widget.review.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReviewEntryLambda implements Function2 {

    // 0 renders the entry or a placeholder, 1 restarts Content
    public final int classId;

    public final ReviewWidgetEntry entry;

    public final ReviewGlanceWidget renderer;

    /**
     * Builds the body variant, classId 0. Its entry may be null, and invoke handles that case.
     */
    public ReviewEntryLambda(ReviewWidgetEntry reviewWidgetEntry, ReviewGlanceWidget reviewGlanceWidget) {
        this.classId = 0;
        this.entry = reviewWidgetEntry;
        this.renderer = reviewGlanceWidget;
    }

    /**
     * Builds the restart variant, classId 1. changed is accepted but not stored.
     */
    public ReviewEntryLambda(ReviewGlanceWidget reviewGlanceWidget, ReviewWidgetEntry reviewWidgetEntry, int changed) {
        this.classId = 1;
        this.renderer = reviewGlanceWidget;
        this.entry = reviewWidgetEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        ReviewWidgetEntry reviewWidgetEntry = this.entry;
        ReviewGlanceWidget reviewGlanceWidget = this.renderer;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0:
                {
                    int flags = changed;
                    // Bits 0 and 1 of the flags: 2 makes changedInputs false, and 0, 1 or 3 make
                    // it true. For example, flags 7 gives 3.
                    boolean changedInputs = (flags & 3) != 2;
                    int forceRecompose = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    // shouldExecute combines both values with the composer's skipping state to
                    // decide whether the branch below runs.
                    if (composerImpl.shouldExecute(changedInputs, forceRecompose)) {
                        // Only a non-null entry reaches Content, with flags 0. A null entry shows
                        // the fixed text instead.
                        if (reviewWidgetEntry != null) {
                            // Each branch brackets its content between startReplaceGroup, with its own constant,
                            // and endReplaceGroup(). Keep the two calls paired in every branch.
                            composerImpl.startReplaceGroup(1114007798);
                            reviewGlanceWidget.Content(reviewWidgetEntry, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1114074944);
                            // The 14 default mask has bits 1, 2 and 3 set, so the null, null and 0
                            // arguments fall back to Text's defaults.
                            androidx.glance.text.TextKt.Text("\u7a7a\u7a7a\u5982\u4e5f", null, null, 0, composerImpl, 6, 14);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Skipping leaves this group's earlier output in place without calling
                        // Content or Text.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The restart passes the stored entry to Content unchecked, even when it is
                    // null, with the force bit from updateChangedFlags(1).
                    reviewGlanceWidget.Content(reviewWidgetEntry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
