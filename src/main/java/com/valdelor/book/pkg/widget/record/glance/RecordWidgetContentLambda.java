/*
 * Serves as both the composable body and the restart callback for the record widget. With classId
 * 0 it checks the change flags, then either renders the stored RecordWidgetEntry through
 * RecordGlanceWidget.Content or, when the entry is null, shows fixed text. With classId 1 it calls
 * Content again, with flags from RecomposeScopeImplKt.updateChangedFlags(1). The two constructors
 * store the same two references and differ only in the classId they set.
 */
package com.valdelor.book.pkg.widget.record.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.widget.data.RecordWidgetEntry;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RecordWidgetContentLambda implements Function2 {

    // 0 renders the entry or a placeholder, 1 restarts Content
    public final int classId;

    public final RecordWidgetEntry entry;

    public final RecordGlanceWidget renderer;

    /**
     * Builds the body variant, classId 0, whose entry may be null.
     */
    public RecordWidgetContentLambda(RecordWidgetEntry recordWidgetEntry, RecordGlanceWidget recordGlanceWidget) {
        this.classId = 0;
        this.entry = recordWidgetEntry;
        this.renderer = recordGlanceWidget;
    }

    /**
     * Builds the restart variant, classId 1. The changed argument is not stored, so the restart
     * never sees it.
     */
    public RecordWidgetContentLambda(RecordGlanceWidget recordGlanceWidget, RecordWidgetEntry recordWidgetEntry, int changed) {
        this.classId = 1;
        this.renderer = recordGlanceWidget;
        this.entry = recordWidgetEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        RecordWidgetEntry recordWidgetEntry = this.entry;
        RecordGlanceWidget recordGlanceWidget = this.renderer;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0:
                {
                    int flags = changed;
                    // Reads bits 0 and 1 of the incoming flags. For example, 6 gives 6 & 3 = 2, so
                    // changedInputs is false and the body may be skipped, while 5 gives 1, so it
                    // is true.
                    boolean changedInputs = (flags & 3) != 2;
                    int forceRecompose = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    // shouldExecute decides from both values and from the composer's own skipping
                    // state whether the body below runs.
                    if (composerImpl.shouldExecute(changedInputs, forceRecompose)) {
                        // A null entry is expected here. It yields the fixed text rather than a
                        // call to Content, which is only ever given a non-null entry in this
                        // branch.
                        if (recordWidgetEntry != null) {
                            // Each branch brackets its content between startReplaceGroup, with its own constant,
                            // and endReplaceGroup(). Keep the two calls paired in every branch.
                            composerImpl.startReplaceGroup(-555037681);
                            recordGlanceWidget.Content(recordWidgetEntry, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-554970535);
                            // 14 is the default mask with bits 1, 2 and 3 set, so the three
                            // arguments after the text take Text's own defaults.
                            androidx.glance.text.TextKt.Text("\u7a7a\u7a7a\u5982\u4e5f", null, null, 0, composerImpl, 6, 14);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Skipping jumps past this group's content, so the output composed earlier
                        // stays on screen.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Uses updateChangedFlags on the value 1 alone, so the restart forces Content
                    // to run whatever flags it had before. A null entry is passed through here
                    // unchecked.
                    recordGlanceWidget.Content(recordWidgetEntry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
