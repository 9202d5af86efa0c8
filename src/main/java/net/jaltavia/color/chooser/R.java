package net.jaltavia.color.chooser;

public final class R {
  private R() {
  }

  /**
   * Resource identifiers for this library's array resources. Each value has to match its entry in
   * the packaged resource table, or lookups resolve to the wrong resource or throw at runtime.
   */
  public static final class array {
      public static int material_colors = 2130903042;
      public static int mm2d_cc_amber = 2130903043;
      public static int mm2d_cc_blue = 2130903044;
      public static int mm2d_cc_blue_gray = 2130903045;
      public static int mm2d_cc_brown = 2130903046;
      public static int mm2d_cc_cyan = 2130903047;
      public static int mm2d_cc_deep_orange = 2130903048;
      public static int mm2d_cc_deep_purple = 2130903049;
      public static int mm2d_cc_gray = 2130903050;
      public static int mm2d_cc_green = 2130903051;
      public static int mm2d_cc_indigo = 2130903052;
      public static int mm2d_cc_light_blue = 2130903053;
      public static int mm2d_cc_light_green = 2130903054;
      public static int mm2d_cc_lime = 2130903055;
      public static int mm2d_cc_orange = 2130903056;
      public static int mm2d_cc_pink = 2130903057;
      public static int mm2d_cc_purple = 2130903058;
      public static int mm2d_cc_red = 2130903059;
      public static int mm2d_cc_teal = 2130903060;
      public static int mm2d_cc_yellow = 2130903061;

      private array() {
      }
  }

  /**
   * Attribute identifiers. The same values appear, in this order, in R$styleable.ColorSliderView and
   * R$styleable.MaxHeightViewPager.
   */
  public static final class attr {
      public static int alphaMode = 2130968639;
      public static int baseColor = 2130968734;
      public static int maxColor = 2130969564;
      public static int maxHeight = 2130969565;

      private attr() {
      }
  }

  /**
   * Color resource identifiers resolved at runtime. Each value has to match the packaged resource
   * table.
   */
  public static final class color {
      public static int mm2d_cc_checker_dark = 2131100461;
      public static int mm2d_cc_checker_light = 2131100462;
      public static int mm2d_cc_sample_frame = 2131100463;
      public static int mm2d_cc_sample_shadow = 2131100464;

      private color() {
      }
  }

  /**
   * Dimension resource identifiers resolved through Resources at runtime. A value with no entry in
   * the packaged table makes the lookup throw Resources.NotFoundException instead of returning a
   * size.
   */
  public static final class dimen {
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

      private dimen() {
      }
  }

  /**
   * Drawable resource identifier. It has to match the packaged resource table.
   */
  public static final class drawable {
      public static int mm2d_cc_ic_check = 2131231100;

      private drawable() {
      }
  }

  /**
   * View identifiers that the binding classes use to find required children. sample_00 to sample_13
   * are the fourteen palette cells, and Mm2dCcItemPaletteBinding.bind throws if any of them is
   * absent.
   */
  public static final class id {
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

      private id() {
      }
  }

  /**
   * Layout resource identifiers passed to LayoutInflater.inflate by the binding classes.
   */
  public static final class layout {
      public static int mm2d_cc_color_chooser = 2131493760;
      public static int mm2d_cc_item_material3 = 2131493761;
      public static int mm2d_cc_item_palette = 2131493762;
      public static int mm2d_cc_view_control = 2131493763;
      public static int mm2d_cc_view_dialog = 2131493764;
      public static int mm2d_cc_view_hsv = 2131493765;
      public static int mm2d_cc_view_slider = 2131493766;

      private layout() {
      }
  }

  /**
   * Style resource identifier. It has to match the packaged resource table.
   */
  public static final class style {
      public static int palette_cell = 2132018439;

      private style() {
      }
  }

  public static final class styleable {
      /**
       * Each index is a position in its array: ColorSliderView[0] is 2130968639, which equals
       * R$attr.alphaMode. Reordering an array without updating these indexes reads the wrong
       * attribute.
       */
      public static int ColorSliderView_alphaMode = 0;
      public static int ColorSliderView_baseColor = 1;
      public static int ColorSliderView_maxColor = 2;
      public static int MaxHeightViewPager_maxHeight = 0;
      public static int[] ColorSliderView = {2130968639, 2130968734, 2130969564};
      public static int[] MaxHeightViewPager = {2130969565};

      private styleable() {
      }
  }
}
