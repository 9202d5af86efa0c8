/*
 * Completion callback over a byte channel whose behaviour is fixed by an integer kind. Each call
 * casts its argument to a Throwable cause, possibly null, hands it to the channel according to the
 * kind, and returns y_2.a.
 */
package androidx.compose.animation.core;

import wj.y_2;

public final class k_2 implements jk.k_2 {
    public final int a;
    public final io.ktor.utils.io.h_2 b;

    public k_2(io.ktor.utils.io.h_2 channel, int kind) {
        this.a = kind;
        this.b = channel;
    }

    @Override
    public final Object invoke(Object arg) {
        io.ktor.utils.io.h_2 ch = b;
        Throwable cause = (Throwable) arg;
        // Kind 0 passes the cause, even null, to o_2.b. Kind 1 calls a(cause) only for a non-null
        // cause. Kind 2 also requires i() to be false. Any other kind requires d() to be false.
        return switch (a) {
            case 0 -> {
                io.ktor.utils.io.o_2.b(ch, cause);
                yield y_2.a;
            }
            case 1 -> {
                if (cause != null) ch.a(cause);
                yield y_2.a;
            }
            case 2 -> {
                if (cause != null && !ch.i()) ch.a(cause);
                yield y_2.a;
            }
            default -> {
                if (cause != null && !ch.d()) ch.a(cause);
                yield y_2.a;
            }
        };
    }
}
