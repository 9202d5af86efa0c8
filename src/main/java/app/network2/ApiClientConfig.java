/*
 * Default HTTP client settings: the public GitHub API base URL, logging at level ALL through a
 * LogPrinter, and a thread pool. The pool has no core threads, no practical maximum and a
 * SynchronousQueue. Each task therefore goes to an idle thread or starts a new one, and idle
 * threads end after 60 seconds.
 */
package app.network2;

import com.evdavex.mojito.http.log.LogInterceptor;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

public final class ApiClientConfig {
    public final HttpUrl baseUrl;
    public final LogInterceptor.Level logLevel;
    public final com.evdavex.mojito.http.log.LogPrinter logger;
    public final ThreadPoolExecutor executor;

    public ApiClientConfig() {
        this.baseUrl = HttpUrl.Companion.get("https://api.github.com");
        new LogInterceptor();
        this.logLevel = LogInterceptor.Level.ALL;
        this.logger = new com.evdavex.mojito.http.log.LogPrinter();
        // Threads come from OkHttp's factory, named with "Mojito Executor", and the false argument
        // makes them non-daemon.
        this.executor = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, 
            new SynchronousQueue<>(), 
            Util.threadFactory("Mojito Executor", false));
    }
}
