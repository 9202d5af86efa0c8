/*
 * Supplies one shared m0_2 implementation whose a() returns the fixed Color constant f, read
 * through Color's companion b.
 */
package com.valdelor.book.pkg.ui.main.memory;

import androidx.compose.ui.graphics.m0_2;

public final class MemoryListColor implements m0_2 {
    public static final MemoryListColor instance = new MemoryListColor();

    @Override
    public final long a() {
        androidx.compose.ui.graphics.Color.b.getClass();
        return androidx.compose.ui.graphics.Color.f;
    }
}
