/*
 * Deferred call on an r_2 session chosen by kind: kind 0 runs r_2.b(session), any other kind runs
 * r_2.a(session), and invoke returns that result.
 */
package io.ktor.network.tls;

public final class n_2 implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final r_2 b;

    public n_2(r_2 session, int kind) {
        this.a = kind;
        this.b = session;
    }

    @Override
    public final Object invoke() {
        return switch (a) {
            case 0 -> r_2.b(b);
            default -> r_2.a(b);
        };
    }
}
