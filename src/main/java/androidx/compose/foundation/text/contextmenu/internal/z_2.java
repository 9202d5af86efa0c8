package androidx.compose.foundation.text.contextmenu.internal;

/**
 * The private constructor makes a the only instance.
 */
public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }
}
