/*
 * Holds the shared color constants for the codex screens as packed Color values, exposed
 * statically and through a single instance whose private constructor blocks other instances.
 * BambooIconHeader uses background for its clipped node and subtle for its icon tint.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.ui.graphics.ColorKt;

public final class CodexColors {
    public static final CodexColors instance = new CodexColors();
    public static final long primary = ColorKt.Color(4294439136L);
    public static final long highlight = ColorKt.Color(4294965995L);
    public static final long background = ColorKt.Color(4293781201L);
    public static final long dark = ColorKt.Color(4279901983L);
    public static final long accent = ColorKt.Color(4284705633L);
    public static final long subtle = ColorKt.Color(4282221916L);
    public static final long disabled;

    static {
        // computed but not kept
        ColorKt.Color(4283931486L);
        disabled = ColorKt.Color(4289428800L);
    }

    private CodexColors() {
    }
}
