package app.network;

import app.setup.ConfigBlock;

import app.util3.AppUtilsKt;

import io.ktor.client.engine.android.AndroidClientEngine;

/**
 * Two Ktor clients on the Android engine, built once at class load. They differ only in the
 * ConfigBlock passed (14 and 19).
 */
public final class HttpClients {
    public static final HttpClients INSTANCE = new HttpClients();
    public static final io.ktor.client.HttpClient defaultClient;
    public static final io.ktor.client.HttpClient streamClient;

    static {
        io.ktor.client.engine.android.Android engineFactory = io.ktor.client.engine.android.Android.INSTANCE;
        defaultClient = AppUtilsKt.createAndroidHttpClient((AndroidClientEngine) engineFactory.create(new androidx.compose.runtime.snapshots.a_2(15)), new ConfigBlock(14));
        streamClient = AppUtilsKt.createAndroidHttpClient((AndroidClientEngine) engineFactory.create(new androidx.compose.runtime.snapshots.a_2(15)), new ConfigBlock(19));
    }

    private HttpClients() {
    }
}
