/*
 * Logs each thread creation and names the new threads with a running number.
 */
package app.task;

import logging.AppLog;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        AppLog.log("TaskHelper", "newThread create coreSize=4 kat=2");
        // The counter starts at 1, so the first thread ends in #1 and the next in #2.
        return new Thread(runnable, "MspTaskHelper NEW #" + counter.getAndIncrement());
    }
}
