/*
 * Holds the arguments of one d_2.NoteSelectActionBar call so the call can be run again later as a
 * Function2 that takes a Composer and an Integer. The constructor stores a modifier, two booleans,
 * seven Function0 callbacks and two int masks. invoke passes them on unchanged, adding only the
 * Composer it receives and a changed mask with bit 0 set.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Function0 onSixth;
    public final Function0 onSeventh;
    /**
     * Gets bit 0 set before it is passed on. defaultFlags is passed on exactly as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ChartLambda(Modifier modifier, boolean enabled, boolean visible, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, Function0 onSixth, Function0 onSeventh, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer. It is unboxed and then dropped, so only the
        // stored masks reach the callee.
        Composer snackBarVisuals = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 and then runs the mask through updateChangedFlags. For example, a stored mask
        // of 6 becomes 7 before that step.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.patrykandpatrick.vico.views.common.d_2.NoteSelectActionBar(this.modifier, this.enabled, this.visible, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, this.onSeventh, snackBarVisuals, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
