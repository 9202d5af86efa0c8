package net.jaltavia.color.chooser;

/**
 * View identifiers that the binding classes use to find required children. sample_00 to sample_13
 * are the fourteen palette cells, and Mm2dCcItemPaletteBinding.bind throws if any of them is
 * absent.
 */
public final class R$id {
    public static int color_preview = 2131296593;
    public static int control_view = 2131296611;
    public static int edit_hex = 2131296674;
    public static int hue_view = 2131296787;
    public static int name = 2131297096;
    public static int sample_00 = 2131297247;
    public static int sample_01 = 2131297248;
    public static int sample_02 = 2131297249;
    public static int sample_03 = 2131297250;
    public static int sample_04 = 2131297251;
    public static int sample_05 = 2131297252;
    public static int sample_06 = 2131297253;
    public static int sample_07 = 2131297254;
    public static int sample_08 = 2131297255;
    public static int sample_09 = 2131297256;
    public static int sample_10 = 2131297257;
    public static int sample_11 = 2131297258;
    public static int sample_12 = 2131297259;
    public static int sample_13 = 2131297260;
    public static int seek_alpha = 2131297287;
    public static int seek_blue = 2131297288;
    public static int seek_green = 2131297289;
    public static int seek_red = 2131297290;
    public static int sv_view = 2131297388;
    public static int tab_layout = 2131297397;
    public static int text_alpha = 2131297423;
    public static int text_blue = 2131297424;
    public static int text_green = 2131297425;
    public static int text_red = 2131297429;
    public static int view_pager = 2131297727;

    private R$id() {
    }
}
