/*
 * Wraps a web view's Loading state as a no-argument function that returns the state's progress as
 * a boxed Float. It reads getProgress() on every call, so it returns the current value rather than
 * one captured at construction.
 */
package com.valdelor.book.pkg.ui.webview;

import kotlin.jvm.functions.Function0;

import com.multiplatform.webview.web.LoadingState;

public final class WebViewFloatLambda implements Function0 {
    public final int variant;
    public final LoadingState.Loading state;

    public WebViewFloatLambda(LoadingState.Loading state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Float value;
        Float valueAlt;
        int variant = this.variant;
        LoadingState.Loading state = this.state;
        // Variant 0 and every other value take the same path, so the variant never changes the
        // result.
        switch (variant) {
            case 0:
                valueAlt = Float.valueOf(state.getProgress());
                return valueAlt;
            default:
                value = Float.valueOf(state.getProgress());
                return value;
        }
    }
}
