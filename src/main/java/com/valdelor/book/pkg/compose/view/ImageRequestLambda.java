/*
 * Captures the thirteen arguments of one j_2.c call and makes that call again when invoked as a
 * Function2 with a Composer and an Integer. Twelve fields are passed on exactly as stored, in
 * constructor order. The Composer and the updated changed mask are appended after them. Unlike the
 * other holders in this package, there is no default mask.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s.b2_2;

public final class ImageRequestLambda implements Function2 {
    public final b2_2 model;
    public final boolean enabled;
    public final Function0 onLoading;
    public final Function0 onSuccess;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final boolean crossfade;
    public final boolean clip;
    /**
     * The four long values are passed on in A, B, C, D order with no checks or conversion.
     */
    public final long sizeA;
    public final long sizeB;
    public final long sizeC;
    public final long sizeD;
    public final int changedFlags;

    public ImageRequestLambda(b2_2 model, boolean enabled, Function0 onLoading, Function0 onSuccess, ComposableLambda content, Modifier modifier, boolean crossfade, boolean clip, long sizeA, long sizeB, long sizeC, long sizeD, int changedFlags) {
        this.model = model;
        this.enabled = enabled;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.content = content;
        this.modifier = modifier;
        this.crossfade = crossfade;
        this.clip = clip;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.sizeD = sizeD;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer snackBarVisuals = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 before updateChangedFlags, so a stored mask of 0 becomes 1. The incoming
        // Integer is unboxed and otherwise unused.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        coil3.network.j_2.c(this.model, this.enabled, this.onLoading, this.onSuccess, this.content, this.modifier, this.crossfade, this.clip, this.sizeA, this.sizeB, this.sizeC, this.sizeD, snackBarVisuals, updatedFlags);
        return Unit.INSTANCE;
    }
}
