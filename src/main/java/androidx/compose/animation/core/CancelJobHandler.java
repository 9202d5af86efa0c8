package androidx.compose.animation.core;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class CancelJobHandler implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final Job b;

    public CancelJobHandler(Job job, int kind) {
        this.a = kind;
        this.b = job;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = a;
        Throwable cause = (Throwable) arg;
        // Both branches make the same b.cancel(null) call, so kind and the received cause change
        // nothing here.
        switch (mode) {
            case 0 -> b.cancel(null);
            default -> b.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
