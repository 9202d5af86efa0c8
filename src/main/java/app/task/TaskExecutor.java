/*
 * Runs tasks on one lazily built, process-wide ThreadPoolExecutor whose threads come from
 * NamedThreadFactory.
 */
package app.task;

import logging.AppLog;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理类
 */
public class TaskExecutor {

    public static volatile ThreadPoolExecutor executor;

    /**
     * 使用线程池
     *
     * @param runnable ThreadTask
     */
    public static void execute(Runnable runnable) {
        // The volatile read skips the lock once the pool exists, and the second check inside the
        // lock stops two first callers from each building a pool.
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    // The deque has no capacity bound, so work beyond four busy threads queues
                    // instead of adding threads.
                    executor = new ThreadPoolExecutor(
                            4, // 线程池中的核心线程数
                            32, // 线程池中最大线程数
                            2, // 非核心线程闲置时的超时时长
                            TimeUnit.SECONDS,  // 超时时长的时间单位
                            new LinkedBlockingDeque<>(), // 任务队列
                            new NamedThreadFactory() // 线程池创建线程工厂
                    );
                    // Idle core threads also end after two seconds, so an idle pool can drop to
                    // zero threads.
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        executor.execute(runnable);
    }

    static {
        try {
            ThreadPoolExecutor executor = TaskExecutor.executor;
            if (executor != null) {
                executor.allowCoreThreadTimeOut(true);
            }
        } catch (Throwable e) {
            AppLog.error(e);
        }
    }
}
