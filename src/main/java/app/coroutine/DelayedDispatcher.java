package app.coroutine;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.i0_2;
import kotlinx.coroutines.p0_2;
import kotlinx.coroutines.q1_2;

import kotlin.coroutines.CoroutineContext;

public abstract class DelayedDispatcher extends q1_2 implements i0_2 {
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
    public p0_2 k0(
            long timeMillis,
            Runnable block,
            CoroutineContext context
    ) {
        // Every delay request goes to f0_2.a with the same three arguments.
        return f0_2.a.k0(timeMillis, block, context);
    }
}
