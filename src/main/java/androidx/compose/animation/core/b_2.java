/*
 * Builds a g_2 on demand from captured connection settings. invoke derives a secure flag from the
 * protocol, then passes the host, port, three fields of the c_2 config, that flag and a dispatcher
 * built from the config and base URL.
 */
package androidx.compose.animation.core;

import app.core.UiHelpersKt;
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportDispatcher;
import io.ktor.http.URLProtocol;

public final class b_2 implements jk.a_2 {
    public final URLProtocol a;
    public final String b;
    public final int c;
    public final c_2 d;
    public final String e;

    public b_2(URLProtocol protocol, String host, int port, c_2 engineConfig,
                                   String baseUrl) {
        this.a = protocol;
        this.b = host;
        this.c = port;
        this.d = engineConfig;
        this.e = baseUrl;
    }

    @Override
    public final Object invoke() {
        // The secure flag depends on the protocol alone; host and port pass through unchanged.
        boolean secure = UiHelpersKt.isSecureProtocol(a);
        Object companion = g_2.k;
        // Argument order matters: host, port, secure flag, then config fields e, h and j, and last
        // a WeChatImportDispatcher of kind 8 over the config and base URL.
        return new g_2(b, c, secure, d.e, d.h, d.j,
                new WeChatImportDispatcher(8, d, e));
    }
}
