/*
 * Mutable holder that starts with an empty list a, list b taken from a_2.b and an unset string c.
 */
package io.ktor.network.tls;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public String c;
    public final ArrayList a = new ArrayList<>();
    public List b;

    public s_2() {
        a_2.a.getClass();
        b = a_2.b;
    }
}
