package net.jaltavia.color.chooser;

/**
 * Layout resource identifiers passed to LayoutInflater.inflate by the binding classes.
 */
public final class R$layout {
    public static int mm2d_cc_color_chooser = 2131493760;
    public static int mm2d_cc_item_material3 = 2131493761;
    public static int mm2d_cc_item_palette = 2131493762;
    public static int mm2d_cc_view_control = 2131493763;
    public static int mm2d_cc_view_dialog = 2131493764;
    public static int mm2d_cc_view_hsv = 2131493765;
    public static int mm2d_cc_view_slider = 2131493766;

    private R$layout() {
    }
}
