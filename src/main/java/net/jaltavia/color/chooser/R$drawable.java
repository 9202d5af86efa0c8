package net.jaltavia.color.chooser;

/**
 * Drawable resource identifier. It has to match the packaged resource table.
 */
public final class R$drawable {
    public static int mm2d_cc_ic_check = 2131231100;

    private R$drawable() {
    }
}
