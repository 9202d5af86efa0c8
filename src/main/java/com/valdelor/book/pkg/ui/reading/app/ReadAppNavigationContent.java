/*
 * Compose adapter that forwards its content and onBack functions to one of four page composables
 * chosen by kind. kind 0 shows the read-app select sheet, 1 and 2 show two login web pages, and
 * any other kind shows the widget list page. The caller's change flags are unboxed and then
 * dropped, and each branch passes its own constant through updateChangedFlags.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.ui.webview.LoginWebPageKt;
import com.valdelor.book.pkg.ui.webview.LoginWebPageSupport;
import com.valdelor.book.pkg.widget.config.WidgetListPageKt;

import kotlin.Unit;

public final class ReadAppNavigationContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function1 onBack;

    public ReadAppNavigationContent(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function1 onBack, int mask, int kind) {
        this.kind = kind;
        this.content = content;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composable = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
            {
                // The select sheet receives 7 before updateChangedFlags, while the other three
                // pages receive 1.
                int flags = 7;
                int b = RecomposeScopeImplKt.updateChangedFlags(flags);
                ReadAppPageKt.ReadAppSelectSheet(content, onBack, composable, b);
                return Unit.INSTANCE;
            }

            case 1:
            {
                int b = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginWebPageSupport.QuarkLoginWebPage(content, onBack, composable, b);
                return Unit.INSTANCE;
            }

            case 2:
            {
                int b = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginWebPageKt.WeChatLoginWebPage(content, onBack, composable, b);
                return Unit.INSTANCE;
            }

            default:
            {
                int b = RecomposeScopeImplKt.updateChangedFlags(1);
                WidgetListPageKt.WidgetListPage(content, onBack, composable, b);
                return Unit.INSTANCE;
            }
        }
    }
}
