/*
 * Draws a stored text and Modifier through one of two composables each time Compose calls it with
 * a Composer; kind chooses captionText for 0 and BookCover otherwise.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valdelor.book.pkg.widget.compose.WidgetComposeKt;

import kotlin.jvm.functions.Function2;
import app.util.AppUtils;
import kotlin.Unit;

public final class WidgetContentLambda implements Function2 {
    public final Modifier modifier;

    public final int kind;

    public final String text;

    public WidgetContentLambda(String text, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws; the flags passed on come from a fixed value, not from that Integer.
        Composer composer = (Composer) o1;
        Integer changedArg = (Integer) o2;
        changedArg.intValue();
        // kind selects which composable this lambda calls again
        switch (this.kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                AppUtils.captionText(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            // Every kind other than 0, negatives included, ends here.
            default:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(49);
                WidgetComposeKt.BookCover(this.text, this.modifier, composer, flags1);
                return Unit.INSTANCE;
        }
    }
}
