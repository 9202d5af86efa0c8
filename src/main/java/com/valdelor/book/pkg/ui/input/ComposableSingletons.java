/*
 * Captures every argument of one TextInputKt.BottomActionBar call, so Compose can invoke this
 * object again with a fresh Composer and re-run the bar with the same values. invoke ignores its
 * second, integer argument and passes the stored $$changed, with its lowest bit set, through u_2.K
 * before the call.
 */
package com.valdelor.book.pkg.ui.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.m0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons implements Function2 {
    public final m0_2 $value;
    public final String $title;
    public final Function1 $onValueChange;
    public final Function0 $onCancel;
    public final Function0 $onSubmit;
    public final List $images;
    public final Function1 $onImageClick;
    /**
     * Filled from the constructor's z parameter; likewise $bottomPadding comes from r8.
     */
    public final boolean $submitEnabled;
    public final float $bottomPadding;
    public final Function1 $onEditorClick;
    /**
     * Change flags of the original call; invoke ORs in 1 rather than passing them on as they are.
     */
    public final int $$changed;

    public ComposableSingletons(m0_2 value, String title, Function1 onValueChange, Function0 onCancel, Function0 onSubmit, List images, Function1 onImageClick, boolean z, float r8, Function1 onEditorClick, int changed) {
        this.$value = value;
        this.$title = title;
        this.$onValueChange = onValueChange;
        this.$onCancel = onCancel;
        this.$onSubmit = onSubmit;
        this.$images = images;
        this.$onImageClick = onImageClick;
        this.$submitEnabled = z;
        this.$bottomPadding = r8;
        this.$onEditorClick = onEditorClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer in obj2 is unboxed and discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = androidx.compose.runtime.u_2.K(this.$$changed | 1);
        TextInputKt.BottomActionBar(this.$value, this.$title, this.$onValueChange, this.$onCancel, this.$onSubmit, this.$images, this.$onImageClick, this.$submitEnabled, this.$bottomPadding, this.$onEditorClick, composer, changed);
        return Unit.INSTANCE;
    }
}
