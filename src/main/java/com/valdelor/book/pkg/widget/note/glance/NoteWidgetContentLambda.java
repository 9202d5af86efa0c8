/*
 * Adapts NoteGlanceWidget.Content to the two-argument n_2 callback, so that the stored renderer
 * can run its content again for one NoteWidgetEntry. Both branches call Content with the stored
 * entry and with flags from u_2.K(1), and both return y_2.a.
 */
package com.valdelor.book.pkg.widget.note.glance;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;

import com.valdelor.book.pkg.widget.data.NoteWidgetEntry;

import app.func.n_2;

import wj.y_2;

public final class NoteWidgetContentLambda implements n_2 {

    public final int classId;

    public final NoteGlanceWidget renderer;

    public final NoteWidgetEntry entry;

    /**
     * changed is accepted but not stored, and classId only chooses between two identical branches.
     * The second argument of invoke is therefore never read.
     */
    public NoteWidgetContentLambda(NoteGlanceWidget noteGlanceWidget, NoteWidgetEntry noteWidgetEntry, int changed, int classId) {
        this.classId = classId;
        this.renderer = noteGlanceWidget;
        this.entry = noteWidgetEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        o_2 composer = (o_2) composerArg;
        switch (classId) {
            case 0:
                {
                    int flags = u_2.K(1);
                    renderer.Content(this.entry, composer, flags);
                    return y_2.a;
                }
            default:
                {
                    int flags = u_2.K(1);
                    renderer.Content(this.entry, composer, flags);
                    return y_2.a;
                }
        }
    }
}
