package com.valdelor.book.pkg.widget.note.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.widget.data.NoteWidgetEntry;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Both classId branches render entry through renderer.Content in the same way. changedArg is never
 * read, so incoming flags are dropped.
 */
public final class NoteWidgetContentLambda implements Function2 {

    public final int classId;

    public final NoteGlanceWidget renderer;

    public final NoteWidgetEntry entry;

    public NoteWidgetContentLambda(NoteGlanceWidget noteGlanceWidget, NoteWidgetEntry noteWidgetEntry, int changed, int classId) {
        this.classId = classId;
        this.renderer = noteGlanceWidget;
        this.entry = noteWidgetEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        // composerArg must be an o_2, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        switch (classId) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    renderer.Content(this.entry, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    renderer.Content(this.entry, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
