/*
 * Mutable holder for the same four settings as ApiClientConfig; every field is null until
 * assigned.
 */
package app.network2;

import com.evdavex.mojito.http.log.LogInterceptor;

import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.HttpUrl;

public final class ApiConfigSnapshot {
    public HttpUrl baseUrl;
    public LogInterceptor.Level logLevel;
    public com.evdavex.mojito.http.log.LogPrinter logger;
    public ThreadPoolExecutor executor;
}
