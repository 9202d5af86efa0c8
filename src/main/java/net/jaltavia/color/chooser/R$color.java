package net.jaltavia.color.chooser;

/**
 * Color resource identifiers resolved at runtime. Each value has to match the packaged resource
 * table.
 */
public final class R$color {
    public static int mm2d_cc_checker_dark = 2131100461;
    public static int mm2d_cc_checker_light = 2131100462;
    public static int mm2d_cc_sample_frame = 2131100463;
    public static int mm2d_cc_sample_shadow = 2131100464;

    private R$color() {
    }
}
