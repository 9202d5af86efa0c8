/*
 * Holds engine settings with fixed defaults: each instance gets a fresh h_2 and s_2, c set to 1000
 * and d set to 15000.
 */
package androidx.compose.animation.core;

import io.ktor.network.tls.s_2;

public final class d_2 extends io.ktor.client.engine.g_2 {

    public final h_2 a = new h_2();

    public final s_2 b = new s_2();

    public final int c;

    public final long d;

    public d_2() {
        c = 1000;
        d = 15000L;
    }

}
