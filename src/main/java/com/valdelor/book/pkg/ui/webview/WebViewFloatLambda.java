package com.valdelor.book.pkg.ui.webview;

import kotlin.jvm.functions.Function0;

import com.multiplatform.webview.web.k_2;

public final class WebViewFloatLambda implements Function0 {
    public final int variant;
    public final k_2 state;

    public WebViewFloatLambda(k_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Float value;
        Float valueAlt;
        int variant = this.variant;
        k_2 state = this.state;
        // Both branches box the same field as a Float, so variant never changes the result.
        switch (variant) {
            case 0:
                valueAlt = Float.valueOf(state.a);
                return valueAlt;
            default:
                value = Float.valueOf(state.a);
                return value;
        }
    }
}
