/*
 * Holds one shared instance behind a private constructor and has no state.
 */
package androidx.compose.foundation.text.contextmenu.internal;

public final class u_2 {

    public static final u_2 a = new u_2();

    private u_2() {
    }
}
