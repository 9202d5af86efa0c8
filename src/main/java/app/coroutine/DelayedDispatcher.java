package app.coroutine;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {
    /**
     * The marker argument is ignored; both constructors build the same object.
     */
    public DelayedDispatcher(int marker) {
        this();
    }

    private DelayedDispatcher() {}

    /**
     * 延迟调度，交给默认的延迟实现处理
     *
     * @param timeMillis 延迟时间
     * @param context    上下文
     */
    @Override
    public DisposableHandle invokeOnTimeout(
            long timeMillis,
            Runnable block,
            CoroutineContext context
    ) {
        // Every delay request goes to the default delay with the same three arguments.
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
    }
}
