/*
 * Opens one of four fixed web addresses through the Compose UriHandler, picked by actionId: 0, 1
 * and 2 each map to their own address, and any other value opens the fourth.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.AndroidUriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenHelpLinkAction implements Function0 {
    public final int actionId;
    /**
     * Cast to AndroidUriHandler on every call, so a handler of another UriHandler implementation
     * throws ClassCastException.
     */
    public final UriHandler uriHandler;

    public OpenHelpLinkAction(UriHandler uriHandler, int i) {
        this.actionId = i;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((AndroidUriHandler) this.uriHandler).openUri("https://docs.example/help/guide-one");
                return Unit.INSTANCE;
            case 1:
                ((AndroidUriHandler) this.uriHandler).openUri("https://community.example/channel");
                return Unit.INSTANCE;
            case 2:
                ((AndroidUriHandler) this.uriHandler).openUri("https://app.example/reading-persona.html");
                return Unit.INSTANCE;
            default:
                ((AndroidUriHandler) this.uriHandler).openUri("https://docs.example/help/guide-two");
                return Unit.INSTANCE;
        }
    }
}
