/*
 * Recomposition callback that stores every parameter of a chart composable. When invoked with a
 * Composer and a change mask, it calls c_2.a again with the same fourteen stored values. The flags
 * it passes on come from a fixed constant, not from the incoming mask.
 */
package ir.jalneren.compose_charts;

import androidx.compose.animation.core.b2_2;
import androidx.compose.animation.core.c0;
import androidx.compose.animation.core.CancelJobHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.adapter.SearchClickListener;
import app.shapes.Style;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class a_2 implements Function2 {
    public final Modifier a;
    public final List b;
    public final Function1 c;
    public final float d;
    public final float e;
    public final b2_2 f;
    public final c0 g;
    public final CancelJobHandler h;
    public final b2_2 i;
    public final c0 j;
    public final CancelJobHandler k;
    public final SearchClickListener l;
    public final float m;
    public final Style n;

    public a_2(Modifier modifier, List data, Function1 colors, float minValue,
                              float maxValue, b2_2 enterAnimation, c0 enterSpec, CancelJobHandler enterEasing,
                              b2_2 exitAnimation, c0 exitSpec, CancelJobHandler exitEasing, SearchClickListener labels,
                              float spacing, Style selection, int flags) {
        this.a = modifier;
        this.b = data;
        this.c = colors;
        this.d = minValue;
        this.e = maxValue;
        // The enter animation, spec and easing are kept in f, g and h, and the exit set in i, j
        // and k; both go to c_2.a in that order.
        this.f = enterAnimation;
        this.g = enterSpec;
        this.h = enterEasing;
        this.i = exitAnimation;
        this.j = exitSpec;
        this.k = exitEasing;
        this.l = labels;
        this.m = spacing;
        this.n = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags is applied to the fixed mask 819486727, so every call passes the same
        // flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(819486727);
        // Arguments reach c_2.a in field order a through n, followed by the composer and the
        // computed flags.
        c_2.a(a, b, c, d, e, f, g, h, i, j, k, l, m, n, composer, changed);
        return Unit.INSTANCE;
    }
}
