/*
 * Stores every argument of one FontSettingsContent call, plus its changed and defaults masks, and
 * makes that call again when invoked with a Composer. The font list, selection, size and enabled
 * flag describe what is shown. The callbacks carry back, import, select, delete, rename,
 * set-default and the three slider changes. deleteTarget and renameTarget are the same
 * MutableState objects given at construction, so the repeated call works on the same state as the
 * first.
 */
package com.valdelor.book.pkg.ui.settings.font;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FontSettingsContent2 implements Function2 {
    public final List fonts;
    public final int selectedIndex;
    public final float fontSize;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onImport;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function1 onRename;
    public final Function1 onSetDefault;
    public final Function1 onSizeChange;
    public final Function1 onWeightChange;
    public final Function1 onSpacingChange;
    public final MutableState deleteTarget;
    public final MutableState renameTarget;
    /**
     * Mask from the first call; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Second mask from the first call, passed through updateChangedFlags with no other change.
     */
    public final int defaults;

    public FontSettingsContent2(List list, int i, float f, boolean z, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, MutableState mutableState, MutableState mutableState2, int i2, int i3) {
        this.fonts = list;
        this.selectedIndex = i;
        this.fontSize = f;
        this.enabled = z;
        this.onBack = function0;
        this.onImport = function02;
        this.onSelect = function1;
        this.onDelete = function12;
        this.onRename = function13;
        this.onSetDefault = function14;
        this.onSizeChange = function15;
        this.onWeightChange = function16;
        this.onSpacingChange = function17;
        this.deleteTarget = mutableState;
        this.renameTarget = mutableState2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        FontSettingsComposables.FontSettingsContent(this.fonts, this.selectedIndex, this.fontSize, this.enabled, this.onBack, this.onImport, this.onSelect, this.onDelete, this.onRename, this.onSetDefault, this.onSizeChange, this.onWeightChange, this.onSpacingChange, this.deleteTarget, this.renameTarget, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
