/*
 * Single-method interface that turns a d0 delegate into an e_2.
 */
package io.github.inflationx.viewpump;

import androidx.appcompat.widget.d0;

public interface f_2 {
    e_2 a(d0 delegate);
}
