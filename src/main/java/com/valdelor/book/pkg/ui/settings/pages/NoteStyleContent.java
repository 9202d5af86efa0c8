/*
 * Composable wrapper that forwards one set of values to one of two note style pickers, chosen by
 * variant. The values are a widget flag, a dismiss callback, the current NoteStyle and a confirm
 * callback. Variant 0 calls d_2.NoteStyleMenu, and any other value calls
 * WidgetConfigComposables.NoteStyleSelector.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import com.valdelor.book.pkg.widget.config.note.WidgetConfigComposables;
import com.valdelor.panda.shared.domain.settings.NoteStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteStyleContent implements Function2 {
    public final int variant;
    public final NoteStyle currentNoteStyle;
    public final boolean widget;
    public final Function0 onDismiss;
    public final Function1 onConfirm;

    /**
     * The last int becomes variant. The flag, callbacks and style are stored as given.
     */
    public NoteStyleContent(boolean widget, Function0 onDismiss, NoteStyle currentNoteStyle, Function1 onConfirm, int i, int i2) {
        this.variant = i2;
        this.widget = widget;
        this.onDismiss = onDismiss;
        this.currentNoteStyle = currentNoteStyle;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming flags in obj2 are unboxed and not forwarded. Instead,
                // updateChangedFlags(49) supplies the flags for the callee.
                com.patrykandpatrick.vico.views.common.d_2.NoteStyleMenu(this.widget, this.onDismiss, this.currentNoteStyle, this.onConfirm, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Every variant other than 0 reaches this call with the same arguments and flags.
                WidgetConfigComposables.NoteStyleSelector(this.widget, this.onDismiss, this.currentNoteStyle, this.onConfirm, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
