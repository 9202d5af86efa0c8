/*
 * Builds card content in three variants chosen by $r8$classId. Each variant calls m0_2.r with the
 * stored jk.a_2 callback, a value from e0_2.d built from one color field of $colors, and a content
 * lambda from AppUsageStyleComposables. Variant 0 uses field s with lambda7, variant 1 uses field
 * a with lambda3, and any other id uses field a with lambda6.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.material3.m0_2;
import androidx.compose.material3.m1_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;

import wj.y_2;

public final class AppUsageCardContent implements jk.n_2 {
    public final jk.a_2 $callback;
    public final m1_2 $colors;
    public final int $r8$classId;


    public AppUsageCardContent(jk.a_2 callback, m1_2 colors, int i) {
        this.$r8$classId = i;
        this.$callback = callback;
        this.$colors = colors;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                t_2 composer = (t_2) obj;
                // The second argument is cast straight to Integer rather than Number, so a boxed
                // Long or other Number throws ClassCastException here.
                int changed = (Integer) obj2;
                // S receives changed & 1 and whether the low two bits differ from 2. For example,
                // changed = 2 gives S(0, false) and changed = 3 gives S(1, true). When S returns
                // false, V is called instead of drawing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    q1_2 runtimeMarker = v_2.a;
                    long j = this.$colors.s;
                    androidx.compose.material3.e0_2.a.getClass();
                    // The nulls, the false and the two trailing ints are the same in every branch,
                    // so a new variant only needs its color field and content lambda.
                    m0_2.r(this.$callback, null, false, null, androidx.compose.material3.e0_2.d(0L, j, composer, 13), null, AppUsageStyleComposables.lambda7, composer, 805306368, 494);
                } else {
                    composer.V();
                }
                return y_2.a;
            case 1:
                t_2 composer2 = (t_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    q1_2 runtimeMarker2 = v_2.a;
                    long j2 = this.$colors.a;
                    androidx.compose.material3.e0_2.a.getClass();
                    m0_2.r(this.$callback, null, false, null, androidx.compose.material3.e0_2.d(0L, j2, composer2, 13), null, AppUsageStyleComposables.lambda3, composer2, 805306368, 494);
                } else {
                    composer2.V();
                }
                return y_2.a;
            default:
                t_2 composer3 = (t_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    q1_2 runtimeMarker3 = v_2.a;
                    long j3 = this.$colors.a;
                    androidx.compose.material3.e0_2.a.getClass();
                    m0_2.r(this.$callback, null, false, null, androidx.compose.material3.e0_2.d(0L, j3, composer3, 13), null, AppUsageStyleComposables.lambda6, composer3, 805306368, 494);
                } else {
                    composer3.V();
                }
                return y_2.a;
        }
    }
}
