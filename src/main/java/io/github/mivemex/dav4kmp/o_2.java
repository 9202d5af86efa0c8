/*
 * Interface whose constant a refers to the n_2 singleton.
 */
package io.github.mivemex.dav4kmp;

public interface o_2 {
    n_2 a = n_2.a;
}
