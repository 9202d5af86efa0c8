package net.jaltavia.color.chooser;

/**
 * Dimension resource identifiers resolved through Resources at runtime. A value with no entry in
 * the packaged table makes the lookup throw Resources.NotFoundException instead of returning a
 * size.
 */
public final class R$dimen {
    public static int mm2d_cc_checker_size = 2131165784;
    public static int mm2d_cc_color_text = 2131165785;
    public static int mm2d_cc_hsv_margin = 2131165786;
    public static int mm2d_cc_hsv_size = 2131165787;
    public static int mm2d_cc_hue_width = 2131165788;
    public static int mm2d_cc_page_margin = 2131165789;
    public static int mm2d_cc_palette_padding = 2131165790;
    public static int mm2d_cc_panel_height = 2131165791;
    public static int mm2d_cc_panel_margin = 2131165792;
    public static int mm2d_cc_preview_height = 2131165793;
    public static int mm2d_cc_preview_width = 2131165794;
    public static int mm2d_cc_rgb_size = 2131165795;
    public static int mm2d_cc_sample_frame = 2131165796;
    public static int mm2d_cc_sample_horizontal_margin = 2131165797;
    public static int mm2d_cc_sample_radius = 2131165798;
    public static int mm2d_cc_sample_shadow = 2131165799;
    public static int mm2d_cc_seek_padding = 2131165800;
    public static int mm2d_cc_slider_height = 2131165801;
    public static int mm2d_cc_slider_width = 2131165802;

    private R$dimen() {
    }
}
