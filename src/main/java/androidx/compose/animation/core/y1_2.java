/*
 * Calls k() on the held v1_2 transition and then e() on that transition's field a each time b()
 * runs. Kind 0 and every other kind execute the same two calls in the same order, so the stored
 * kind does not change behavior.
 */
package androidx.compose.animation.core;

public final class y1_2 implements androidx.compose.runtime.o0_2 {
    public final int a;
    public final v1_2 b;

    public y1_2(v1_2 transition, int kind) {
        a = kind;
        b = transition;
    }

    @Override
    public final void b() {
        switch (a) {
            case 0:
                {
                    v1_2 transition = this.b;
                    transition.k();
                    transition.a.e();
                    return;
                }
            default:
                {
                    v1_2 transition = this.b;
                    transition.k();
                    transition.a.e();
                    return;
                }
        }
    }
}
