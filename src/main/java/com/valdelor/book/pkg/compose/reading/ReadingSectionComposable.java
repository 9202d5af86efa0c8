/*
 * Replays a ReadingTimerSurface call with the code, title, two times, click handler and changed
 * flags captured at construction. This lets the surface be composed again from a plain
 * two-argument composable lambda.
 */
package com.valdelor.book.pkg.compose.reading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReadingSectionComposable implements Function2 {
    public final int code;
    public final String title;
    public final long firstTime;
    public final long secondTime;
    public final Function0 onClick;
    public final int changed;

    public ReadingSectionComposable(int code, String title, long firstTime, long secondTime, Function0 onClick, int changed) {
        this.code = code;
        this.title = title;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only null-checked. The flags come from the stored changed value
        // with bit 0 set; for example, a stored 4 becomes 5 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReadingTimerPageKt.ReadingTimerSurface(this.code, this.title, this.firstTime, this.secondTime, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
