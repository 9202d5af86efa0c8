/*
 * Compose top bar for the read-app picker. The two constructors differ only in argument order,
 * which sets kind: (Function0, boolean, Function0) gives 1 and (boolean, Function0, Function0)
 * gives 0. kind 0 shows a title chosen by selected and a trailing action built from onSelect. kind
 * 1 shows an empty title, with a trailing part built from both selected and onSelect. content is
 * passed to TopBarWithTitle in both cases.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import common.ActionIconContent;

import app.ui.util.AppUtilsKt;

import kotlin.Unit;

public final class ReadAppPickerScaffold implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 onSelect;
    /**
     * In kind 0 this only switches the title text. In kind 1 it is handed to the trailing part
     * instead.
     */
    public final boolean selected;

    public ReadAppPickerScaffold(kotlin.jvm.functions.Function0 function0, boolean z, kotlin.jvm.functions.Function0 onSelect) {
        // Chosen by argument order alone, so calling the other constructor renders the other bar.
        kind = 1;
        this.content = function0;
        selected = z;
        this.onSelect = onSelect;
    }

    public ReadAppPickerScaffold(boolean z, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 onSelect) {
        // Chosen by argument order alone, so calling the other constructor renders the other bar.
        kind = 0;
        this.selected = z;
        this.content = function02;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        switch (kind) {
            case 0:
            {
                Composer composable = (Composer) obj;
                int changed = (Integer) obj2;

                if ((changed & 3) != 2) {
                    z = true;
                }

                if (((Composer) composable).shouldExecute(z, changed & 1)) {
                    boolean localValue = ComposerKt.isTraceInProgress();
                    // When selected is true the title is a prompt to pick a reading app; when
                    // false it is the plain reading-app label.
                    String title = selected ? "选择阅读App" : "阅读App";

                    // The trailing content is created from ActionIconContent(11, onSelect) under a
                    // fixed int key.
                    androidx.compose.runtime.internal.ComposableLambda trailing =
                            n0.d_2.e(-60983916,
                                    new ActionIconContent(11, onSelect), (Composer) composable);

                    AppUtilsKt.TopBarWithTitle(title, content, null, trailing,
                            (Composer) composable, 3072, 4);
                } else {
                    ((Composer) composable).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
            {
                Composer composable = (Composer) obj;
                int changed = (Integer) obj2;

                if ((changed & 3) != 2) {
                    z = true;
                }

                if (((Composer) composable).shouldExecute(z, changed & 1)) {
                    boolean localValue = ComposerKt.isTraceInProgress();

                    androidx.compose.runtime.internal.ComposableLambda trailing =
                            n0.d_2.e(-1346768464,
                                    new androidx.compose.foundation.text.selection.h_2(selected, onSelect, 2), (Composer) composable);

                    // Passes an empty title, so in this kind the selected state appears only
                    // through the trailing part.
                    AppUtilsKt.TopBarWithTitle("", content, null, trailing,
                            (Composer) composable, 3078, 4);
                } else {
                    ((Composer) composable).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
