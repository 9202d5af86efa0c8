/*
 * Forwards each rating bar change to the wrapped function as a boxed Float, dropping the bar
 * reference and the from-user flag.
 */
package com.valdelor.book.pkg.ui.input;

import android.widget.RatingBar;

import kotlin.jvm.functions.Function1;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Function1 $onChange$inlined;

    public RatingChangeListener(Function1 function1) {
        this.$onChange$inlined = function1;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        this.$onChange$inlined.invoke(Float.valueOf(v));
    }
}
