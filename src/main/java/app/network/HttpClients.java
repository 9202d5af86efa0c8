package app.network;

import app.setup.ConfigBlock;

import app.util3.AppUtilsKt;

import io.ktor.client.engine.android.c_2;

/**
 * Two Ktor clients on the Android engine, built once at class load. They differ only in the
 * ConfigBlock passed (14 and 19).
 */
public final class HttpClients {
    public static final HttpClients INSTANCE = new HttpClients();
    public static final io.ktor.client.a_2 defaultClient;
    public static final io.ktor.client.a_2 streamClient;

    static {
        io.ktor.client.engine.android.a_2 engineFactory = io.ktor.client.engine.android.a_2.a;
        defaultClient = AppUtilsKt.createAndroidHttpClient((c_2) engineFactory.a(new androidx.compose.runtime.snapshots.a_2(15)), new ConfigBlock(14));
        streamClient = AppUtilsKt.createAndroidHttpClient((c_2) engineFactory.a(new androidx.compose.runtime.snapshots.a_2(15)), new ConfigBlock(19));
    }

    private HttpClients() {
    }
}
