/*
 * Re-invokable Compose block that renders a comment header through
 * ComposeHelpers.renderCommentHeader from the stored action, title, subtitle, rating and content.
 * It ignores the integer it is invoked with and always passes u_2.K(1) as the change flags.
 */
package com.valdelor.book.pkg.ui.input;

import androidx.compose.runtime.Composer;

import app.helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewItemComposable implements Function2 {
    public final Function0 $action;
    public final Function2 $content;
    public final float $rating;
    public final String $subtitle;
    public final String $title;

    /**
     * The trailing int argument is not stored and has no effect on rendering.
     */
    public ReviewItemComposable(Function0 function0, String str, String str2, float f, Function2 composableLambda, int i) {
        this.$action = function0;
        this.$title = str;
        this.$subtitle = str2;
        this.$rating = f;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = androidx.compose.runtime.u_2.K(1);
        ComposeHelpers.renderCommentHeader(this.$action, this.$title, this.$subtitle, this.$rating, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
