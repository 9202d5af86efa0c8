package com.elnerel.core;

/**
 * 同步任务抽象基类
 *
 */
public abstract class SyncTask {
    /**
     * marker is ignored. It only selects this public constructor, since the no-argument one is
     * private.
     */
    public SyncTask(int marker) {
        this();
    }

    private SyncTask() {}

    /** 任务名称 */
    abstract public String getName();

    /**
     * 执行任务
     * @param syncService 同步服务
     * @param continuation 协程续体
     */
    abstract public Object execute(wb.c_2 syncService, kotlin.coroutines.Continuation continuation);
}
