/*
 * Wraps a z_2 as a no-argument function whose result depends on the variant given at construction.
 * Variants 0 and 1 both return state.a(). Any other value reads field b as an h3_2 and returns its
 * getValue() result cast to l_2.
 */
package com.valdelor.book.pkg.ui.webview;

import androidx.compose.runtime.h3_2;

import app.func.Function0;

import com.multiplatform.webview.web.l_2;
import com.multiplatform.webview.web.z_2;

public final class WebViewStateLambda implements Function0 {
    public final int variant;
    public final z_2 state;

    public WebViewStateLambda(z_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        z_2 state = this.state;
        switch (variant) {
            case 0:
                return state.a();
            case 1:
                return state.a();
            default:
                // A value that is not an l_2 fails here with ClassCastException.
                return (l_2) ((h3_2) state.b).getValue();
        }
    }
}
