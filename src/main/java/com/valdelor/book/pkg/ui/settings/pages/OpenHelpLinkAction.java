package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.ui.platform.u2_2;
import androidx.compose.ui.platform.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenHelpLinkAction implements Function0 {
    public final int actionId;
    public final u2_2 uriHandler;

    public OpenHelpLinkAction(u2_2 uriHandler, int i) {
        this.actionId = i;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((v0_2) this.uriHandler).a("https://docs.example/help/guide-one");
                return Unit.INSTANCE;
            case 1:
                ((v0_2) this.uriHandler).a("https://community.example/channel");
                return Unit.INSTANCE;
            case 2:
                ((v0_2) this.uriHandler).a("https://app.example/reading-persona.html");
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 opens the second guide.
            default:
                ((v0_2) this.uriHandler).a("https://docs.example/help/guide-two");
                return Unit.INSTANCE;
        }
    }
}
