/*
 * Holds an empty list a and two flags, b and c, that the constructor sets to true.
 */
package io.github.inflationx.viewpump;

import java.util.ArrayList;

public final class g_2 {
    public final ArrayList a = new ArrayList<>();
    public final boolean b;
    public final boolean c;

    public g_2() {
        b = true;
        c = true;
    }
}
