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
    /**
     * The server (scheme, host and port, e.g. http://127.0.0.1:8080) that both clients send every
     * request to, from the system property app.server.url; unset, each request keeps its own host.
     */
    public static final String serverUrl = System.getProperty("app.server.url");
    /** The header whose value the clients' logging keeps out of the log. */
    public static final String bearerTokens = io.ktor.http.HttpHeaders.INSTANCE.getAuthorization();
    public static final io.ktor.client.HttpClient defaultClient;
    public static final io.ktor.client.HttpClient streamClient;

    static {
        io.ktor.client.engine.android.Android engineFactory = io.ktor.client.engine.android.Android.INSTANCE;
        defaultClient = AppUtilsKt.createAndroidHttpClient((AndroidClientEngine) engineFactory.create(config -> kotlin.Unit.INSTANCE), (kotlin.jvm.functions.Function1) new ConfigBlock(14));
        streamClient = AppUtilsKt.createAndroidHttpClient((AndroidClientEngine) engineFactory.create(config -> kotlin.Unit.INSTANCE), (kotlin.jvm.functions.Function1) new ConfigBlock(19));
    }

    private HttpClients() {
    }
}
