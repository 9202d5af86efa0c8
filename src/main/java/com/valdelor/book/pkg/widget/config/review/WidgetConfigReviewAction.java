package com.valdelor.book.pkg.widget.config.review;

import com.valdelor.panda.shared.domain.widget.StarStyle;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Kind 0 expects a coroutine scope in first and a WidgetConfigReviewViewModel in second. Kind 1 expects
 * a Function1 in first and a StarStyle in second. A mismatch throws ClassCastException.
 */
public final class WidgetConfigReviewAction implements Function0 {
    // 0: saves the config in a coroutine, 1: applies a star style
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function0 callback;

    public WidgetConfigReviewAction(Object obj, Object obj2, Function0 function0, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WidgetConfigReviewPageKt$WidgetConfigReviewPage$3$1$2$1$1((WidgetConfigReviewViewModel) this.second, this.callback, null));
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke((StarStyle) this.second);
                // The callback runs only after the style has been passed on.
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
