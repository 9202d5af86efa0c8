/*
 * Callback that, when invoked, launches a coroutine named cio-tls-closer in the session's own
 * scope to run TLSClientHandshake$output$2$1$1 with the session and channel, then returns Unit.
 */
package io.ktor.network.tls;

import kotlinx.coroutines.CoroutineName;

public final class o_2 implements kotlin.jvm.functions.Function1 {
    public final r_2 a;
    public final io.ktor.utils.io.m_2 b;

    public o_2(r_2 session, io.ktor.utils.io.m_2 channel) {
        this.a = session;
        this.b = channel;
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable cause = (Throwable) arg;
        // With CoroutineStart.DEFAULT the coroutine is scheduled rather than run to completion
        // here, so invoke returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(a, new CoroutineName("cio-tls-closer"), kotlinx.coroutines.CoroutineStart.DEFAULT, new TLSClientHandshake$output$2$1$1(a, b, null));
        return kotlin.Unit.INSTANCE;
    }
}
