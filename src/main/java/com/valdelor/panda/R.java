package com.valdelor.panda;

public final class R {
  private R() {
  }

  /**
   * Integer ids for every color resource in the package, one static field per name. Each id packs
   * three parts as 0xPPTTEEEE: package 0x7f in the top byte, type 0x06 in the next byte, and a
   * 16-bit entry index below that. Every field in this class shares the prefix 0x7f06, so the entry
   * index alone tells one color from another. Entries run from 0x0000 up to 0x0391 with no gaps,
   * which gives 914 colors. The resource table built with the app has to match these numbers
   * exactly. An id edited by hand here no longer points at the color its name gives, and a lookup by
   * that id gets a different color or fails to resolve.
   */
  public static final class color {
      /**
       * Private so the class cannot be instantiated. It only holds static ids, and no instance state
       * is ever needed.
       */
      private color() {
      }

      /**
       * Worked example of the layout: 0x7f060000 splits into package 0x7f, type 0x06 and entry
       * 0x0000. This is entry 0, the first in the type. Names that start with an underscore sort
       * ahead of every letter, so they take the lowest indices.
       */
      public static int _xpopup_content_color = 0x7f060000;

      public static int _xpopup_dark_color = 0x7f060001;

      public static int _xpopup_light_color = 0x7f060002;

      public static int _xpopup_list_dark_divider = 0x7f060003;

      public static int _xpopup_list_divider = 0x7f060004;

      public static int _xpopup_title_color = 0x7f060005;

      /**
       * Entry 6, the last of the underscore-prefixed names. The next name takes index 7.
       */
      public static int _xpopup_white_color = 0x7f060006;

      /**
       * Entry 7 (0x0007). Index order follows the byte order of the names: '_' (0x5F) comes before
       * 'a' (0x61). That is why this group starts right after the underscore names.
       */
      public static int abc_background_cache_hint_selector_material_dark = 0x7f060007;

      public static int abc_background_cache_hint_selector_material_light = 0x7f060008;

      public static int abc_btn_colored_borderless_text_material = 0x7f060009;

      public static int abc_btn_colored_text_material = 0x7f06000a;

      public static int abc_color_highlight_material = 0x7f06000b;

      public static int abc_decor_view_status_guard = 0x7f06000c;

      public static int abc_decor_view_status_guard_light = 0x7f06000d;

      public static int abc_hint_foreground_material_dark = 0x7f06000e;

      public static int abc_hint_foreground_material_light = 0x7f06000f;

      public static int abc_primary_text_disable_only_material_dark = 0x7f060010;

      public static int abc_primary_text_disable_only_material_light = 0x7f060011;

      public static int abc_primary_text_material_dark = 0x7f060012;

      public static int abc_primary_text_material_light = 0x7f060013;

      public static int abc_search_url_text = 0x7f060014;

      public static int abc_search_url_text_normal = 0x7f060015;

      public static int abc_search_url_text_pressed = 0x7f060016;

      public static int abc_search_url_text_selected = 0x7f060017;

      public static int abc_secondary_text_material_dark = 0x7f060018;

      public static int abc_secondary_text_material_light = 0x7f060019;

      public static int abc_tint_btn_checkable = 0x7f06001a;

      public static int abc_tint_default = 0x7f06001b;

      public static int abc_tint_edittext = 0x7f06001c;

      public static int abc_tint_seek_thumb = 0x7f06001d;

      public static int abc_tint_spinner = 0x7f06001e;

      public static int abc_tint_switch_track = 0x7f06001f;

      public static int accent_material_dark = 0x7f060020;

      public static int accent_material_light = 0x7f060021;

      public static int androidx_core_ripple_material_light = 0x7f060022;

      public static int androidx_core_secondary_text_default_material_light = 0x7f060023;

      public static int apple_primary = 0x7f060024;

      public static int apple_primary_variant = 0x7f060025;

      public static int background_floating_material_dark = 0x7f060026;

      public static int background_floating_material_light = 0x7f060027;

      public static int background_material_dark = 0x7f060028;

      public static int background_material_light = 0x7f060029;

      public static int bright_foreground_disabled_material_dark = 0x7f06002a;

      public static int bright_foreground_disabled_material_light = 0x7f06002b;

      public static int bright_foreground_inverse_material_dark = 0x7f06002c;

      public static int bright_foreground_inverse_material_light = 0x7f06002d;

      public static int bright_foreground_material_dark = 0x7f06002e;

      public static int bright_foreground_material_light = 0x7f06002f;

      public static int button_material_dark = 0x7f060030;

      public static int button_material_light = 0x7f060031;

      public static int call_notification_answer_color = 0x7f060032;

      public static int call_notification_decline_color = 0x7f060033;

      public static int cardview_dark_background = 0x7f060034;

      public static int cardview_light_background = 0x7f060035;

      public static int cardview_shadow_end_color = 0x7f060036;

      public static int cardview_shadow_start_color = 0x7f060037;

      /**
       * Uppercase letters sort before '_' in byte order. So colorDivider (0x38) and colorError
       * (0x39) come before color_B6B7BA (0x3a), even though a reader might expect the underscore
       * names first.
       */
      public static int colorDivider = 0x7f060038;

      public static int colorError = 0x7f060039;

      /**
       * 'B' (0x42) sorts before 'b' (0x62). That puts color_B6B7BA at 0x3a, ahead of color_black at
       * 0x3b. The order depends on case, not on a case-folded alphabet.
       */
      public static int color_B6B7BA = 0x7f06003a;

      public static int color_black = 0x7f06003b;

      public static int color_divider = 0x7f06003c;

      public static int color_grey_8f8f96 = 0x7f06003d;

      public static int color_grey_f3f3f5 = 0x7f06003e;

      public static int color_on_primary_25 = 0x7f06003f;

      public static int design_bottom_navigation_shadow_color = 0x7f060040;

      public static int design_box_stroke_color = 0x7f060041;

      public static int design_dark_default_color_background = 0x7f060042;

      public static int design_dark_default_color_error = 0x7f060043;

      public static int design_dark_default_color_on_background = 0x7f060044;

      public static int design_dark_default_color_on_error = 0x7f060045;

      public static int design_dark_default_color_on_primary = 0x7f060046;

      public static int design_dark_default_color_on_secondary = 0x7f060047;

      public static int design_dark_default_color_on_surface = 0x7f060048;

      public static int design_dark_default_color_primary = 0x7f060049;

      public static int design_dark_default_color_primary_dark = 0x7f06004a;

      public static int design_dark_default_color_primary_variant = 0x7f06004b;

      public static int design_dark_default_color_secondary = 0x7f06004c;

      public static int design_dark_default_color_secondary_variant = 0x7f06004d;

      public static int design_dark_default_color_surface = 0x7f06004e;

      public static int design_default_color_background = 0x7f06004f;

      public static int design_default_color_error = 0x7f060050;

      public static int design_default_color_on_background = 0x7f060051;

      public static int design_default_color_on_error = 0x7f060052;

      public static int design_default_color_on_primary = 0x7f060053;

      public static int design_default_color_on_secondary = 0x7f060054;

      public static int design_default_color_on_surface = 0x7f060055;

      public static int design_default_color_primary = 0x7f060056;

      public static int design_default_color_primary_dark = 0x7f060057;

      public static int design_default_color_primary_variant = 0x7f060058;

      public static int design_default_color_secondary = 0x7f060059;

      public static int design_default_color_secondary_variant = 0x7f06005a;

      public static int design_default_color_surface = 0x7f06005b;

      public static int design_error = 0x7f06005c;

      public static int design_fab_shadow_end_color = 0x7f06005d;

      public static int design_fab_shadow_mid_color = 0x7f06005e;

      public static int design_fab_shadow_start_color = 0x7f06005f;

      public static int design_fab_stroke_end_inner_color = 0x7f060060;

      public static int design_fab_stroke_end_outer_color = 0x7f060061;

      public static int design_fab_stroke_top_inner_color = 0x7f060062;

      public static int design_fab_stroke_top_outer_color = 0x7f060063;

      public static int design_icon_tint = 0x7f060064;

      public static int design_snackbar_background_color = 0x7f060065;

      public static int dim_foreground_disabled_material_dark = 0x7f060066;

      public static int dim_foreground_disabled_material_light = 0x7f060067;

      public static int dim_foreground_material_dark = 0x7f060068;

      public static int dim_foreground_material_light = 0x7f060069;

      public static int divider_color = 0x7f06006a;

      public static int error = 0x7f06006b;

      public static int error_color_material_dark = 0x7f06006c;

      public static int error_color_material_light = 0x7f06006d;

      public static int foreground_material_dark = 0x7f06006e;

      public static int foreground_material_light = 0x7f06006f;

      /**
       * glance_colorBackground is entry 0x70, which is 112. The glance_ names fill 0x70 through
       * 0x97, 40 entries in a row.
       */
      public static int glance_colorBackground = 0x7f060070;

      public static int glance_colorError = 0x7f060071;

      public static int glance_colorErrorContainer = 0x7f060072;

      public static int glance_colorOnBackground = 0x7f060073;

      public static int glance_colorOnError = 0x7f060074;

      public static int glance_colorOnErrorContainer = 0x7f060075;

      public static int glance_colorOnPrimary = 0x7f060076;

      public static int glance_colorOnPrimaryContainer = 0x7f060077;

      public static int glance_colorOnSecondary = 0x7f060078;

      public static int glance_colorOnSecondaryContainer = 0x7f060079;

      public static int glance_colorOnSurface = 0x7f06007a;

      public static int glance_colorOnSurfaceInverse = 0x7f06007b;

      public static int glance_colorOnSurfaceVariant = 0x7f06007c;

      public static int glance_colorOnTertiary = 0x7f06007d;

      public static int glance_colorOnTertiaryContainer = 0x7f06007e;

      public static int glance_colorOutline = 0x7f06007f;

      public static int glance_colorPrimary = 0x7f060080;

      public static int glance_colorPrimaryContainer = 0x7f060081;

      public static int glance_colorPrimaryInverse = 0x7f060082;

      public static int glance_colorSecondary = 0x7f060083;

      public static int glance_colorSecondaryContainer = 0x7f060084;

      public static int glance_colorSurface = 0x7f060085;

      public static int glance_colorSurfaceInverse = 0x7f060086;

      public static int glance_colorSurfaceVariant = 0x7f060087;

      public static int glance_colorTertiary = 0x7f060088;

      public static int glance_colorTertiaryContainer = 0x7f060089;

      public static int glance_colorWidgetBackground = 0x7f06008a;

      public static int glance_default_check_box = 0x7f06008b;

      public static int glance_default_radio_button = 0x7f06008c;

      public static int glance_default_switch_thumb = 0x7f06008d;

      public static int glance_default_switch_track = 0x7f06008e;

      public static int glance_switch_off_ambient_shadow = 0x7f06008f;

      public static int glance_switch_off_key_shadow = 0x7f060090;

      public static int glance_switch_on_ambient_shadow = 0x7f060091;

      public static int glance_switch_on_key_shadow = 0x7f060092;

      public static int glance_switch_thumb_disabled_material_dark = 0x7f060093;

      public static int glance_switch_thumb_disabled_material_light = 0x7f060094;

      public static int glance_switch_thumb_normal_material_dark = 0x7f060095;

      public static int glance_switch_thumb_normal_material_light = 0x7f060096;

      public static int glance_white_disabled_material_anim = 0x7f060097;

      public static int highlighted_text_material_dark = 0x7f060098;

      public static int highlighted_text_material_light = 0x7f060099;

      /**
       * Entry 0x9a, which is 154, the first m3_ name. The m3_ names run up to
       * m3_tonal_button_ripple_color_selector at 0x24c, which is 588. That makes 435 entries, close
       * to half the type.
       */
      public static int m3_appbar_overlay_color = 0x7f06009a;

      public static int m3_assist_chip_icon_tint_color = 0x7f06009b;

      public static int m3_assist_chip_stroke_color = 0x7f06009c;

      public static int m3_bottom_sheet_drag_handle_color = 0x7f06009d;

      public static int m3_button_background_color_selector = 0x7f06009e;

      public static int m3_button_foreground_color_selector = 0x7f06009f;

      public static int m3_button_outline_color_selector = 0x7f0600a0;

      public static int m3_button_ripple_color = 0x7f0600a1;

      public static int m3_button_ripple_color_selector = 0x7f0600a2;

      public static int m3_calendar_item_disabled_text = 0x7f0600a3;

      public static int m3_calendar_item_stroke_color = 0x7f0600a4;

      public static int m3_card_foreground_color = 0x7f0600a5;

      public static int m3_card_ripple_color = 0x7f0600a6;

      public static int m3_card_stroke_color = 0x7f0600a7;

      public static int m3_checkbox_button_icon_tint = 0x7f0600a8;

      public static int m3_checkbox_button_tint = 0x7f0600a9;

      public static int m3_chip_assist_text_color = 0x7f0600aa;

      public static int m3_chip_background_color = 0x7f0600ab;

      public static int m3_chip_ripple_color = 0x7f0600ac;

      public static int m3_chip_stroke_color = 0x7f0600ad;

      public static int m3_chip_text_color = 0x7f0600ae;

      public static int m3_dark_default_color_primary_text = 0x7f0600af;

      public static int m3_dark_default_color_secondary_text = 0x7f0600b0;

      public static int m3_dark_highlighted_text = 0x7f0600b1;

      public static int m3_dark_hint_foreground = 0x7f0600b2;

      public static int m3_dark_primary_text_disable_only = 0x7f0600b3;

      public static int m3_default_color_primary_text = 0x7f0600b4;

      public static int m3_default_color_secondary_text = 0x7f0600b5;

      public static int m3_dynamic_dark_default_color_primary_text = 0x7f0600b6;

      public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0600b7;

      public static int m3_dynamic_dark_highlighted_text = 0x7f0600b8;

      public static int m3_dynamic_dark_hint_foreground = 0x7f0600b9;

      public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0600ba;

      public static int m3_dynamic_default_color_primary_text = 0x7f0600bb;

      public static int m3_dynamic_default_color_secondary_text = 0x7f0600bc;

      public static int m3_dynamic_highlighted_text = 0x7f0600bd;

      public static int m3_dynamic_hint_foreground = 0x7f0600be;

      public static int m3_dynamic_primary_text_disable_only = 0x7f0600bf;

      public static int m3_efab_ripple_color_selector = 0x7f0600c0;

      public static int m3_elevated_chip_background_color = 0x7f0600c1;

      public static int m3_fab_efab_background_color_selector = 0x7f0600c2;

      public static int m3_fab_efab_foreground_color_selector = 0x7f0600c3;

      public static int m3_fab_ripple_color_selector = 0x7f0600c4;

      public static int m3_filled_icon_button_container_color_selector = 0x7f0600c5;

      public static int m3_highlighted_text = 0x7f0600c6;

      public static int m3_hint_foreground = 0x7f0600c7;

      public static int m3_icon_button_icon_color_selector = 0x7f0600c8;

      public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600c9;

      public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600ca;

      public static int m3_navigation_bar_ripple_color_selector = 0x7f0600cb;

      public static int m3_navigation_item_background_color = 0x7f0600cc;

      public static int m3_navigation_item_icon_tint = 0x7f0600cd;

      public static int m3_navigation_item_ripple_color = 0x7f0600ce;

      public static int m3_navigation_item_text_color = 0x7f0600cf;

      public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0600d0;

      public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0600d1;

      public static int m3_navigation_rail_ripple_color_selector = 0x7f0600d2;

      public static int m3_popupmenu_overlay_color = 0x7f0600d3;

      public static int m3_primary_text_disable_only = 0x7f0600d4;

      public static int m3_radiobutton_button_tint = 0x7f0600d5;

      public static int m3_radiobutton_ripple_tint = 0x7f0600d6;

      public static int m3_ref_palette_black = 0x7f0600d7;

      /**
       * Numeric suffixes sort as text, not as numbers. neutral0 is 0xd8, neutral10 is 0xd9,
       * neutral100 is 0xda, and neutral12 is 0xdb. So 100 falls between 10 and 12, and a higher tone
       * number does not mean a higher id.
       */
      public static int m3_ref_palette_dynamic_neutral0 = 0x7f0600d8;

      public static int m3_ref_palette_dynamic_neutral10 = 0x7f0600d9;

      /**
       * neutral100 sits between neutral10 and neutral12 only because of character-by-character
       * comparison. The same thing happens in every palette group below that has both 10 and 100.
       */
      public static int m3_ref_palette_dynamic_neutral100 = 0x7f0600da;

      public static int m3_ref_palette_dynamic_neutral12 = 0x7f0600db;

      public static int m3_ref_palette_dynamic_neutral17 = 0x7f0600dc;

      public static int m3_ref_palette_dynamic_neutral20 = 0x7f0600dd;

      public static int m3_ref_palette_dynamic_neutral22 = 0x7f0600de;

      public static int m3_ref_palette_dynamic_neutral24 = 0x7f0600df;

      public static int m3_ref_palette_dynamic_neutral30 = 0x7f0600e0;

      public static int m3_ref_palette_dynamic_neutral4 = 0x7f0600e1;

      public static int m3_ref_palette_dynamic_neutral40 = 0x7f0600e2;

      public static int m3_ref_palette_dynamic_neutral50 = 0x7f0600e3;

      public static int m3_ref_palette_dynamic_neutral6 = 0x7f0600e4;

      public static int m3_ref_palette_dynamic_neutral60 = 0x7f0600e5;

      public static int m3_ref_palette_dynamic_neutral70 = 0x7f0600e6;

      public static int m3_ref_palette_dynamic_neutral80 = 0x7f0600e7;

      public static int m3_ref_palette_dynamic_neutral87 = 0x7f0600e8;

      public static int m3_ref_palette_dynamic_neutral90 = 0x7f0600e9;

      public static int m3_ref_palette_dynamic_neutral92 = 0x7f0600ea;

      public static int m3_ref_palette_dynamic_neutral94 = 0x7f0600eb;

      public static int m3_ref_palette_dynamic_neutral95 = 0x7f0600ec;

      public static int m3_ref_palette_dynamic_neutral96 = 0x7f0600ed;

      public static int m3_ref_palette_dynamic_neutral98 = 0x7f0600ee;

      public static int m3_ref_palette_dynamic_neutral99 = 0x7f0600ef;

      public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0600f0;

      public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0600f1;

      public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0600f2;

      public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0600f3;

      public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0600f4;

      public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0600f5;

      public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0600f6;

      public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0600f7;

      public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0600f8;

      public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0600f9;

      public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0600fa;

      public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0600fb;

      public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0600fc;

      public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0600fd;

      public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0600fe;

      public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0600ff;

      public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060100;

      public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060101;

      public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060102;

      public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f060103;

      public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060104;

      public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f060105;

      public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f060106;

      public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060107;

      public static int m3_ref_palette_dynamic_primary0 = 0x7f060108;

      public static int m3_ref_palette_dynamic_primary10 = 0x7f060109;

      public static int m3_ref_palette_dynamic_primary100 = 0x7f06010a;

      public static int m3_ref_palette_dynamic_primary20 = 0x7f06010b;

      public static int m3_ref_palette_dynamic_primary30 = 0x7f06010c;

      public static int m3_ref_palette_dynamic_primary40 = 0x7f06010d;

      public static int m3_ref_palette_dynamic_primary50 = 0x7f06010e;

      public static int m3_ref_palette_dynamic_primary60 = 0x7f06010f;

      public static int m3_ref_palette_dynamic_primary70 = 0x7f060110;

      public static int m3_ref_palette_dynamic_primary80 = 0x7f060111;

      public static int m3_ref_palette_dynamic_primary90 = 0x7f060112;

      public static int m3_ref_palette_dynamic_primary95 = 0x7f060113;

      public static int m3_ref_palette_dynamic_primary99 = 0x7f060114;

      public static int m3_ref_palette_dynamic_secondary0 = 0x7f060115;

      public static int m3_ref_palette_dynamic_secondary10 = 0x7f060116;

      public static int m3_ref_palette_dynamic_secondary100 = 0x7f060117;

      public static int m3_ref_palette_dynamic_secondary20 = 0x7f060118;

      public static int m3_ref_palette_dynamic_secondary30 = 0x7f060119;

      public static int m3_ref_palette_dynamic_secondary40 = 0x7f06011a;

      public static int m3_ref_palette_dynamic_secondary50 = 0x7f06011b;

      public static int m3_ref_palette_dynamic_secondary60 = 0x7f06011c;

      public static int m3_ref_palette_dynamic_secondary70 = 0x7f06011d;

      public static int m3_ref_palette_dynamic_secondary80 = 0x7f06011e;

      public static int m3_ref_palette_dynamic_secondary90 = 0x7f06011f;

      public static int m3_ref_palette_dynamic_secondary95 = 0x7f060120;

      public static int m3_ref_palette_dynamic_secondary99 = 0x7f060121;

      public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060122;

      public static int m3_ref_palette_dynamic_tertiary10 = 0x7f060123;

      public static int m3_ref_palette_dynamic_tertiary100 = 0x7f060124;

      public static int m3_ref_palette_dynamic_tertiary20 = 0x7f060125;

      public static int m3_ref_palette_dynamic_tertiary30 = 0x7f060126;

      public static int m3_ref_palette_dynamic_tertiary40 = 0x7f060127;

      public static int m3_ref_palette_dynamic_tertiary50 = 0x7f060128;

      public static int m3_ref_palette_dynamic_tertiary60 = 0x7f060129;

      public static int m3_ref_palette_dynamic_tertiary70 = 0x7f06012a;

      public static int m3_ref_palette_dynamic_tertiary80 = 0x7f06012b;

      public static int m3_ref_palette_dynamic_tertiary90 = 0x7f06012c;

      public static int m3_ref_palette_dynamic_tertiary95 = 0x7f06012d;

      public static int m3_ref_palette_dynamic_tertiary99 = 0x7f06012e;

      public static int m3_ref_palette_error0 = 0x7f06012f;

      public static int m3_ref_palette_error10 = 0x7f060130;

      public static int m3_ref_palette_error100 = 0x7f060131;

      public static int m3_ref_palette_error20 = 0x7f060132;

      public static int m3_ref_palette_error30 = 0x7f060133;

      public static int m3_ref_palette_error40 = 0x7f060134;

      public static int m3_ref_palette_error50 = 0x7f060135;

      public static int m3_ref_palette_error60 = 0x7f060136;

      public static int m3_ref_palette_error70 = 0x7f060137;

      public static int m3_ref_palette_error80 = 0x7f060138;

      public static int m3_ref_palette_error90 = 0x7f060139;

      public static int m3_ref_palette_error95 = 0x7f06013a;

      public static int m3_ref_palette_error99 = 0x7f06013b;

      public static int m3_ref_palette_neutral0 = 0x7f06013c;

      public static int m3_ref_palette_neutral10 = 0x7f06013d;

      public static int m3_ref_palette_neutral100 = 0x7f06013e;

      public static int m3_ref_palette_neutral12 = 0x7f06013f;

      public static int m3_ref_palette_neutral17 = 0x7f060140;

      public static int m3_ref_palette_neutral20 = 0x7f060141;

      public static int m3_ref_palette_neutral22 = 0x7f060142;

      public static int m3_ref_palette_neutral24 = 0x7f060143;

      public static int m3_ref_palette_neutral30 = 0x7f060144;

      /**
       * neutral4 (0x145) sorts after neutral30 (0x144) and before neutral40 (0x146), because '4' is
       * compared with '3' and '4' before any length is considered.
       */
      public static int m3_ref_palette_neutral4 = 0x7f060145;

      public static int m3_ref_palette_neutral40 = 0x7f060146;

      public static int m3_ref_palette_neutral50 = 0x7f060147;

      public static int m3_ref_palette_neutral6 = 0x7f060148;

      public static int m3_ref_palette_neutral60 = 0x7f060149;

      public static int m3_ref_palette_neutral70 = 0x7f06014a;

      public static int m3_ref_palette_neutral80 = 0x7f06014b;

      public static int m3_ref_palette_neutral87 = 0x7f06014c;

      public static int m3_ref_palette_neutral90 = 0x7f06014d;

      public static int m3_ref_palette_neutral92 = 0x7f06014e;

      public static int m3_ref_palette_neutral94 = 0x7f06014f;

      public static int m3_ref_palette_neutral95 = 0x7f060150;

      public static int m3_ref_palette_neutral96 = 0x7f060151;

      public static int m3_ref_palette_neutral98 = 0x7f060152;

      public static int m3_ref_palette_neutral99 = 0x7f060153;

      public static int m3_ref_palette_neutral_variant0 = 0x7f060154;

      public static int m3_ref_palette_neutral_variant10 = 0x7f060155;

      public static int m3_ref_palette_neutral_variant100 = 0x7f060156;

      public static int m3_ref_palette_neutral_variant20 = 0x7f060157;

      public static int m3_ref_palette_neutral_variant30 = 0x7f060158;

      public static int m3_ref_palette_neutral_variant40 = 0x7f060159;

      public static int m3_ref_palette_neutral_variant50 = 0x7f06015a;

      public static int m3_ref_palette_neutral_variant60 = 0x7f06015b;

      public static int m3_ref_palette_neutral_variant70 = 0x7f06015c;

      public static int m3_ref_palette_neutral_variant80 = 0x7f06015d;

      public static int m3_ref_palette_neutral_variant90 = 0x7f06015e;

      public static int m3_ref_palette_neutral_variant95 = 0x7f06015f;

      public static int m3_ref_palette_neutral_variant99 = 0x7f060160;

      public static int m3_ref_palette_primary0 = 0x7f060161;

      public static int m3_ref_palette_primary10 = 0x7f060162;

      public static int m3_ref_palette_primary100 = 0x7f060163;

      public static int m3_ref_palette_primary20 = 0x7f060164;

      public static int m3_ref_palette_primary30 = 0x7f060165;

      public static int m3_ref_palette_primary40 = 0x7f060166;

      public static int m3_ref_palette_primary50 = 0x7f060167;

      public static int m3_ref_palette_primary60 = 0x7f060168;

      public static int m3_ref_palette_primary70 = 0x7f060169;

      public static int m3_ref_palette_primary80 = 0x7f06016a;

      public static int m3_ref_palette_primary90 = 0x7f06016b;

      public static int m3_ref_palette_primary95 = 0x7f06016c;

      public static int m3_ref_palette_primary99 = 0x7f06016d;

      public static int m3_ref_palette_secondary0 = 0x7f06016e;

      public static int m3_ref_palette_secondary10 = 0x7f06016f;

      public static int m3_ref_palette_secondary100 = 0x7f060170;

      public static int m3_ref_palette_secondary20 = 0x7f060171;

      public static int m3_ref_palette_secondary30 = 0x7f060172;

      public static int m3_ref_palette_secondary40 = 0x7f060173;

      public static int m3_ref_palette_secondary50 = 0x7f060174;

      public static int m3_ref_palette_secondary60 = 0x7f060175;

      public static int m3_ref_palette_secondary70 = 0x7f060176;

      public static int m3_ref_palette_secondary80 = 0x7f060177;

      public static int m3_ref_palette_secondary90 = 0x7f060178;

      public static int m3_ref_palette_secondary95 = 0x7f060179;

      public static int m3_ref_palette_secondary99 = 0x7f06017a;

      public static int m3_ref_palette_tertiary0 = 0x7f06017b;

      public static int m3_ref_palette_tertiary10 = 0x7f06017c;

      public static int m3_ref_palette_tertiary100 = 0x7f06017d;

      public static int m3_ref_palette_tertiary20 = 0x7f06017e;

      public static int m3_ref_palette_tertiary30 = 0x7f06017f;

      public static int m3_ref_palette_tertiary40 = 0x7f060180;

      public static int m3_ref_palette_tertiary50 = 0x7f060181;

      public static int m3_ref_palette_tertiary60 = 0x7f060182;

      public static int m3_ref_palette_tertiary70 = 0x7f060183;

      public static int m3_ref_palette_tertiary80 = 0x7f060184;

      public static int m3_ref_palette_tertiary90 = 0x7f060185;

      public static int m3_ref_palette_tertiary95 = 0x7f060186;

      public static int m3_ref_palette_tertiary99 = 0x7f060187;

      public static int m3_ref_palette_white = 0x7f060188;

      public static int m3_selection_control_ripple_color_selector = 0x7f060189;

      public static int m3_simple_item_ripple_color = 0x7f06018a;

      public static int m3_slider_active_track_color = 0x7f06018b;

      public static int m3_slider_active_track_color_legacy = 0x7f06018c;

      public static int m3_slider_halo_color_legacy = 0x7f06018d;

      public static int m3_slider_inactive_track_color = 0x7f06018e;

      public static int m3_slider_inactive_track_color_legacy = 0x7f06018f;

      public static int m3_slider_thumb_color = 0x7f060190;

      public static int m3_slider_thumb_color_legacy = 0x7f060191;

      public static int m3_switch_thumb_tint = 0x7f060192;

      public static int m3_switch_track_tint = 0x7f060193;

      public static int m3_sys_color_dark_background = 0x7f060194;

      public static int m3_sys_color_dark_error = 0x7f060195;

      public static int m3_sys_color_dark_error_container = 0x7f060196;

      public static int m3_sys_color_dark_inverse_on_surface = 0x7f060197;

      public static int m3_sys_color_dark_inverse_primary = 0x7f060198;

      public static int m3_sys_color_dark_inverse_surface = 0x7f060199;

      public static int m3_sys_color_dark_on_background = 0x7f06019a;

      public static int m3_sys_color_dark_on_error = 0x7f06019b;

      public static int m3_sys_color_dark_on_error_container = 0x7f06019c;

      public static int m3_sys_color_dark_on_primary = 0x7f06019d;

      public static int m3_sys_color_dark_on_primary_container = 0x7f06019e;

      public static int m3_sys_color_dark_on_secondary = 0x7f06019f;

      public static int m3_sys_color_dark_on_secondary_container = 0x7f0601a0;

      public static int m3_sys_color_dark_on_surface = 0x7f0601a1;

      public static int m3_sys_color_dark_on_surface_variant = 0x7f0601a2;

      public static int m3_sys_color_dark_on_tertiary = 0x7f0601a3;

      public static int m3_sys_color_dark_on_tertiary_container = 0x7f0601a4;

      public static int m3_sys_color_dark_outline = 0x7f0601a5;

      public static int m3_sys_color_dark_outline_variant = 0x7f0601a6;

      public static int m3_sys_color_dark_primary = 0x7f0601a7;

      public static int m3_sys_color_dark_primary_container = 0x7f0601a8;

      public static int m3_sys_color_dark_secondary = 0x7f0601a9;

      public static int m3_sys_color_dark_secondary_container = 0x7f0601aa;

      public static int m3_sys_color_dark_surface = 0x7f0601ab;

      public static int m3_sys_color_dark_surface_bright = 0x7f0601ac;

      public static int m3_sys_color_dark_surface_container = 0x7f0601ad;

      public static int m3_sys_color_dark_surface_container_high = 0x7f0601ae;

      public static int m3_sys_color_dark_surface_container_highest = 0x7f0601af;

      public static int m3_sys_color_dark_surface_container_low = 0x7f0601b0;

      public static int m3_sys_color_dark_surface_container_lowest = 0x7f0601b1;

      public static int m3_sys_color_dark_surface_dim = 0x7f0601b2;

      public static int m3_sys_color_dark_surface_variant = 0x7f0601b3;

      public static int m3_sys_color_dark_tertiary = 0x7f0601b4;

      public static int m3_sys_color_dark_tertiary_container = 0x7f0601b5;

      public static int m3_sys_color_dynamic_dark_background = 0x7f0601b6;

      public static int m3_sys_color_dynamic_dark_error = 0x7f0601b7;

      public static int m3_sys_color_dynamic_dark_error_container = 0x7f0601b8;

      public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601b9;

      public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601ba;

      public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601bb;

      public static int m3_sys_color_dynamic_dark_on_background = 0x7f0601bc;

      public static int m3_sys_color_dynamic_dark_on_error = 0x7f0601bd;

      public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f0601be;

      public static int m3_sys_color_dynamic_dark_on_primary = 0x7f0601bf;

      public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601c0;

      public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601c1;

      public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601c2;

      public static int m3_sys_color_dynamic_dark_on_surface = 0x7f0601c3;

      public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601c4;

      public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601c5;

      public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601c6;

      public static int m3_sys_color_dynamic_dark_outline = 0x7f0601c7;

      public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f0601c8;

      public static int m3_sys_color_dynamic_dark_primary = 0x7f0601c9;

      public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0601ca;

      public static int m3_sys_color_dynamic_dark_secondary = 0x7f0601cb;

      public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601cc;

      public static int m3_sys_color_dynamic_dark_surface = 0x7f0601cd;

      public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f0601ce;

      public static int m3_sys_color_dynamic_dark_surface_container = 0x7f0601cf;

      public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0601d0;

      public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0601d1;

      public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0601d2;

      public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0601d3;

      public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f0601d4;

      public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601d5;

      public static int m3_sys_color_dynamic_dark_tertiary = 0x7f0601d6;

      public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0601d7;

      public static int m3_sys_color_dynamic_light_background = 0x7f0601d8;

      public static int m3_sys_color_dynamic_light_error = 0x7f0601d9;

      public static int m3_sys_color_dynamic_light_error_container = 0x7f0601da;

      public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0601db;

      public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f0601dc;

      public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f0601dd;

      public static int m3_sys_color_dynamic_light_on_background = 0x7f0601de;

      public static int m3_sys_color_dynamic_light_on_error = 0x7f0601df;

      public static int m3_sys_color_dynamic_light_on_error_container = 0x7f0601e0;

      public static int m3_sys_color_dynamic_light_on_primary = 0x7f0601e1;

      public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f0601e2;

      public static int m3_sys_color_dynamic_light_on_secondary = 0x7f0601e3;

      public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0601e4;

      public static int m3_sys_color_dynamic_light_on_surface = 0x7f0601e5;

      public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0601e6;

      public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f0601e7;

      public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0601e8;

      public static int m3_sys_color_dynamic_light_outline = 0x7f0601e9;

      public static int m3_sys_color_dynamic_light_outline_variant = 0x7f0601ea;

      public static int m3_sys_color_dynamic_light_primary = 0x7f0601eb;

      public static int m3_sys_color_dynamic_light_primary_container = 0x7f0601ec;

      public static int m3_sys_color_dynamic_light_secondary = 0x7f0601ed;

      public static int m3_sys_color_dynamic_light_secondary_container = 0x7f0601ee;

      public static int m3_sys_color_dynamic_light_surface = 0x7f0601ef;

      public static int m3_sys_color_dynamic_light_surface_bright = 0x7f0601f0;

      public static int m3_sys_color_dynamic_light_surface_container = 0x7f0601f1;

      public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f0601f2;

      public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0601f3;

      public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f0601f4;

      public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0601f5;

      public static int m3_sys_color_dynamic_light_surface_dim = 0x7f0601f6;

      public static int m3_sys_color_dynamic_light_surface_variant = 0x7f0601f7;

      public static int m3_sys_color_dynamic_light_tertiary = 0x7f0601f8;

      public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f0601f9;

      public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f0601fa;

      public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0601fb;

      public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0601fc;

      public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0601fd;

      public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0601fe;

      public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0601ff;

      public static int m3_sys_color_dynamic_primary_fixed = 0x7f060200;

      public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060201;

      public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060202;

      public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060203;

      public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060204;

      public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060205;

      public static int m3_sys_color_light_background = 0x7f060206;

      public static int m3_sys_color_light_error = 0x7f060207;

      public static int m3_sys_color_light_error_container = 0x7f060208;

      public static int m3_sys_color_light_inverse_on_surface = 0x7f060209;

      public static int m3_sys_color_light_inverse_primary = 0x7f06020a;

      public static int m3_sys_color_light_inverse_surface = 0x7f06020b;

      public static int m3_sys_color_light_on_background = 0x7f06020c;

      public static int m3_sys_color_light_on_error = 0x7f06020d;

      public static int m3_sys_color_light_on_error_container = 0x7f06020e;

      public static int m3_sys_color_light_on_primary = 0x7f06020f;

      public static int m3_sys_color_light_on_primary_container = 0x7f060210;

      public static int m3_sys_color_light_on_secondary = 0x7f060211;

      public static int m3_sys_color_light_on_secondary_container = 0x7f060212;

      public static int m3_sys_color_light_on_surface = 0x7f060213;

      public static int m3_sys_color_light_on_surface_variant = 0x7f060214;

      public static int m3_sys_color_light_on_tertiary = 0x7f060215;

      public static int m3_sys_color_light_on_tertiary_container = 0x7f060216;

      public static int m3_sys_color_light_outline = 0x7f060217;

      public static int m3_sys_color_light_outline_variant = 0x7f060218;

      public static int m3_sys_color_light_primary = 0x7f060219;

      public static int m3_sys_color_light_primary_container = 0x7f06021a;

      public static int m3_sys_color_light_secondary = 0x7f06021b;

      public static int m3_sys_color_light_secondary_container = 0x7f06021c;

      public static int m3_sys_color_light_surface = 0x7f06021d;

      public static int m3_sys_color_light_surface_bright = 0x7f06021e;

      public static int m3_sys_color_light_surface_container = 0x7f06021f;

      public static int m3_sys_color_light_surface_container_high = 0x7f060220;

      public static int m3_sys_color_light_surface_container_highest = 0x7f060221;

      public static int m3_sys_color_light_surface_container_low = 0x7f060222;

      public static int m3_sys_color_light_surface_container_lowest = 0x7f060223;

      public static int m3_sys_color_light_surface_dim = 0x7f060224;

      public static int m3_sys_color_light_surface_variant = 0x7f060225;

      public static int m3_sys_color_light_tertiary = 0x7f060226;

      public static int m3_sys_color_light_tertiary_container = 0x7f060227;

      public static int m3_sys_color_on_primary_fixed = 0x7f060228;

      public static int m3_sys_color_on_primary_fixed_variant = 0x7f060229;

      public static int m3_sys_color_on_secondary_fixed = 0x7f06022a;

      public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06022b;

      public static int m3_sys_color_on_tertiary_fixed = 0x7f06022c;

      public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f06022d;

      public static int m3_sys_color_primary_fixed = 0x7f06022e;

      public static int m3_sys_color_primary_fixed_dim = 0x7f06022f;

      public static int m3_sys_color_secondary_fixed = 0x7f060230;

      public static int m3_sys_color_secondary_fixed_dim = 0x7f060231;

      public static int m3_sys_color_tertiary_fixed = 0x7f060232;

      public static int m3_sys_color_tertiary_fixed_dim = 0x7f060233;

      public static int m3_tabs_icon_color = 0x7f060234;

      public static int m3_tabs_icon_color_secondary = 0x7f060235;

      public static int m3_tabs_ripple_color = 0x7f060236;

      public static int m3_tabs_ripple_color_secondary = 0x7f060237;

      public static int m3_tabs_text_color = 0x7f060238;

      public static int m3_tabs_text_color_secondary = 0x7f060239;

      public static int m3_text_button_background_color_selector = 0x7f06023a;

      public static int m3_text_button_foreground_color_selector = 0x7f06023b;

      public static int m3_text_button_ripple_color_selector = 0x7f06023c;

      public static int m3_textfield_filled_background_color = 0x7f06023d;

      public static int m3_textfield_indicator_text_color = 0x7f06023e;

      public static int m3_textfield_input_text_color = 0x7f06023f;

      public static int m3_textfield_label_color = 0x7f060240;

      public static int m3_textfield_stroke_color = 0x7f060241;

      public static int m3_timepicker_button_background_color = 0x7f060242;

      public static int m3_timepicker_button_ripple_color = 0x7f060243;

      public static int m3_timepicker_button_text_color = 0x7f060244;

      public static int m3_timepicker_clock_text_color = 0x7f060245;

      public static int m3_timepicker_display_background_color = 0x7f060246;

      public static int m3_timepicker_display_ripple_color = 0x7f060247;

      public static int m3_timepicker_display_text_color = 0x7f060248;

      public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f060249;

      public static int m3_timepicker_secondary_text_button_text_color = 0x7f06024a;

      public static int m3_timepicker_time_input_stroke_color = 0x7f06024b;

      public static int m3_tonal_button_ripple_color_selector = 0x7f06024c;

      /**
       * material_ names start at entry 0x24d, which is 589, directly after the last m3_ entry at
       * 588.
       */
      public static int material_blue_grey_800 = 0x7f06024d;

      public static int material_blue_grey_900 = 0x7f06024e;

      public static int material_blue_grey_950 = 0x7f06024f;

      public static int material_cursor_color = 0x7f060250;

      public static int material_deep_teal_200 = 0x7f060251;

      public static int material_deep_teal_500 = 0x7f060252;

      public static int material_divider_color = 0x7f060253;

      public static int material_dynamic_color_dark_error = 0x7f060254;

      public static int material_dynamic_color_dark_error_container = 0x7f060255;

      public static int material_dynamic_color_dark_on_error = 0x7f060256;

      public static int material_dynamic_color_dark_on_error_container = 0x7f060257;

      public static int material_dynamic_color_light_error = 0x7f060258;

      public static int material_dynamic_color_light_error_container = 0x7f060259;

      public static int material_dynamic_color_light_on_error = 0x7f06025a;

      public static int material_dynamic_color_light_on_error_container = 0x7f06025b;

      public static int material_dynamic_neutral0 = 0x7f06025c;

      public static int material_dynamic_neutral10 = 0x7f06025d;

      public static int material_dynamic_neutral100 = 0x7f06025e;

      public static int material_dynamic_neutral20 = 0x7f06025f;

      public static int material_dynamic_neutral30 = 0x7f060260;

      public static int material_dynamic_neutral40 = 0x7f060261;

      public static int material_dynamic_neutral50 = 0x7f060262;

      public static int material_dynamic_neutral60 = 0x7f060263;

      public static int material_dynamic_neutral70 = 0x7f060264;

      public static int material_dynamic_neutral80 = 0x7f060265;

      public static int material_dynamic_neutral90 = 0x7f060266;

      public static int material_dynamic_neutral95 = 0x7f060267;

      public static int material_dynamic_neutral99 = 0x7f060268;

      public static int material_dynamic_neutral_variant0 = 0x7f060269;

      public static int material_dynamic_neutral_variant10 = 0x7f06026a;

      public static int material_dynamic_neutral_variant100 = 0x7f06026b;

      public static int material_dynamic_neutral_variant20 = 0x7f06026c;

      public static int material_dynamic_neutral_variant30 = 0x7f06026d;

      public static int material_dynamic_neutral_variant40 = 0x7f06026e;

      public static int material_dynamic_neutral_variant50 = 0x7f06026f;

      public static int material_dynamic_neutral_variant60 = 0x7f060270;

      public static int material_dynamic_neutral_variant70 = 0x7f060271;

      public static int material_dynamic_neutral_variant80 = 0x7f060272;

      public static int material_dynamic_neutral_variant90 = 0x7f060273;

      public static int material_dynamic_neutral_variant95 = 0x7f060274;

      public static int material_dynamic_neutral_variant99 = 0x7f060275;

      public static int material_dynamic_primary0 = 0x7f060276;

      public static int material_dynamic_primary10 = 0x7f060277;

      public static int material_dynamic_primary100 = 0x7f060278;

      public static int material_dynamic_primary20 = 0x7f060279;

      public static int material_dynamic_primary30 = 0x7f06027a;

      public static int material_dynamic_primary40 = 0x7f06027b;

      public static int material_dynamic_primary50 = 0x7f06027c;

      public static int material_dynamic_primary60 = 0x7f06027d;

      public static int material_dynamic_primary70 = 0x7f06027e;

      public static int material_dynamic_primary80 = 0x7f06027f;

      public static int material_dynamic_primary90 = 0x7f060280;

      public static int material_dynamic_primary95 = 0x7f060281;

      public static int material_dynamic_primary99 = 0x7f060282;

      public static int material_dynamic_secondary0 = 0x7f060283;

      public static int material_dynamic_secondary10 = 0x7f060284;

      public static int material_dynamic_secondary100 = 0x7f060285;

      public static int material_dynamic_secondary20 = 0x7f060286;

      public static int material_dynamic_secondary30 = 0x7f060287;

      public static int material_dynamic_secondary40 = 0x7f060288;

      public static int material_dynamic_secondary50 = 0x7f060289;

      public static int material_dynamic_secondary60 = 0x7f06028a;

      public static int material_dynamic_secondary70 = 0x7f06028b;

      public static int material_dynamic_secondary80 = 0x7f06028c;

      public static int material_dynamic_secondary90 = 0x7f06028d;

      public static int material_dynamic_secondary95 = 0x7f06028e;

      public static int material_dynamic_secondary99 = 0x7f06028f;

      public static int material_dynamic_tertiary0 = 0x7f060290;

      public static int material_dynamic_tertiary10 = 0x7f060291;

      public static int material_dynamic_tertiary100 = 0x7f060292;

      public static int material_dynamic_tertiary20 = 0x7f060293;

      public static int material_dynamic_tertiary30 = 0x7f060294;

      public static int material_dynamic_tertiary40 = 0x7f060295;

      public static int material_dynamic_tertiary50 = 0x7f060296;

      public static int material_dynamic_tertiary60 = 0x7f060297;

      public static int material_dynamic_tertiary70 = 0x7f060298;

      public static int material_dynamic_tertiary80 = 0x7f060299;

      public static int material_dynamic_tertiary90 = 0x7f06029a;

      public static int material_dynamic_tertiary95 = 0x7f06029b;

      public static int material_dynamic_tertiary99 = 0x7f06029c;

      public static int material_grey_100 = 0x7f06029d;

      public static int material_grey_300 = 0x7f06029e;

      public static int material_grey_50 = 0x7f06029f;

      public static int material_grey_600 = 0x7f0602a0;

      public static int material_grey_800 = 0x7f0602a1;

      public static int material_grey_850 = 0x7f0602a2;

      public static int material_grey_900 = 0x7f0602a3;

      public static int material_harmonized_color_error = 0x7f0602a4;

      public static int material_harmonized_color_error_container = 0x7f0602a5;

      public static int material_harmonized_color_on_error = 0x7f0602a6;

      public static int material_harmonized_color_on_error_container = 0x7f0602a7;

      public static int material_on_background_disabled = 0x7f0602a8;

      public static int material_on_background_emphasis_high_type = 0x7f0602a9;

      public static int material_on_background_emphasis_medium = 0x7f0602aa;

      public static int material_on_primary_disabled = 0x7f0602ab;

      public static int material_on_primary_emphasis_high_type = 0x7f0602ac;

      public static int material_on_primary_emphasis_medium = 0x7f0602ad;

      public static int material_on_surface_disabled = 0x7f0602ae;

      public static int material_on_surface_emphasis_high_type = 0x7f0602af;

      public static int material_on_surface_emphasis_medium = 0x7f0602b0;

      public static int material_on_surface_stroke = 0x7f0602b1;

      public static int material_personalized__highlighted_text = 0x7f0602b2;

      public static int material_personalized__highlighted_text_inverse = 0x7f0602b3;

      public static int material_personalized_color_background = 0x7f0602b4;

      public static int material_personalized_color_control_activated = 0x7f0602b5;

      public static int material_personalized_color_control_highlight = 0x7f0602b6;

      public static int material_personalized_color_control_normal = 0x7f0602b7;

      public static int material_personalized_color_error = 0x7f0602b8;

      public static int material_personalized_color_error_container = 0x7f0602b9;

      public static int material_personalized_color_on_background = 0x7f0602ba;

      public static int material_personalized_color_on_error = 0x7f0602bb;

      public static int material_personalized_color_on_error_container = 0x7f0602bc;

      public static int material_personalized_color_on_primary = 0x7f0602bd;

      public static int material_personalized_color_on_primary_container = 0x7f0602be;

      public static int material_personalized_color_on_secondary = 0x7f0602bf;

      public static int material_personalized_color_on_secondary_container = 0x7f0602c0;

      public static int material_personalized_color_on_surface = 0x7f0602c1;

      public static int material_personalized_color_on_surface_inverse = 0x7f0602c2;

      public static int material_personalized_color_on_surface_variant = 0x7f0602c3;

      public static int material_personalized_color_on_tertiary = 0x7f0602c4;

      public static int material_personalized_color_on_tertiary_container = 0x7f0602c5;

      public static int material_personalized_color_outline = 0x7f0602c6;

      public static int material_personalized_color_outline_variant = 0x7f0602c7;

      public static int material_personalized_color_primary = 0x7f0602c8;

      public static int material_personalized_color_primary_container = 0x7f0602c9;

      public static int material_personalized_color_primary_inverse = 0x7f0602ca;

      public static int material_personalized_color_primary_text = 0x7f0602cb;

      public static int material_personalized_color_primary_text_inverse = 0x7f0602cc;

      public static int material_personalized_color_secondary = 0x7f0602cd;

      public static int material_personalized_color_secondary_container = 0x7f0602ce;

      public static int material_personalized_color_secondary_text = 0x7f0602cf;

      public static int material_personalized_color_secondary_text_inverse = 0x7f0602d0;

      public static int material_personalized_color_surface = 0x7f0602d1;

      public static int material_personalized_color_surface_bright = 0x7f0602d2;

      public static int material_personalized_color_surface_container = 0x7f0602d3;

      public static int material_personalized_color_surface_container_high = 0x7f0602d4;

      public static int material_personalized_color_surface_container_highest = 0x7f0602d5;

      public static int material_personalized_color_surface_container_low = 0x7f0602d6;

      public static int material_personalized_color_surface_container_lowest = 0x7f0602d7;

      public static int material_personalized_color_surface_dim = 0x7f0602d8;

      public static int material_personalized_color_surface_inverse = 0x7f0602d9;

      public static int material_personalized_color_surface_variant = 0x7f0602da;

      public static int material_personalized_color_tertiary = 0x7f0602db;

      public static int material_personalized_color_tertiary_container = 0x7f0602dc;

      public static int material_personalized_color_text_hint_foreground_inverse = 0x7f0602dd;

      public static int material_personalized_color_text_primary_inverse = 0x7f0602de;

      public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f0602df;

      public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f0602e0;

      public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f0602e1;

      public static int material_personalized_hint_foreground = 0x7f0602e2;

      public static int material_personalized_hint_foreground_inverse = 0x7f0602e3;

      public static int material_personalized_primary_inverse_text_disable_only = 0x7f0602e4;

      public static int material_personalized_primary_text_disable_only = 0x7f0602e5;

      public static int material_slider_active_tick_marks_color = 0x7f0602e6;

      public static int material_slider_active_track_color = 0x7f0602e7;

      public static int material_slider_halo_color = 0x7f0602e8;

      public static int material_slider_inactive_tick_marks_color = 0x7f0602e9;

      public static int material_slider_inactive_track_color = 0x7f0602ea;

      public static int material_slider_thumb_color = 0x7f0602eb;

      public static int material_timepicker_button_background = 0x7f0602ec;

      public static int material_timepicker_button_stroke = 0x7f0602ed;

      public static int material_timepicker_clock_text_color = 0x7f0602ee;

      public static int material_timepicker_clockface = 0x7f0602ef;

      public static int material_timepicker_modebutton_tint = 0x7f0602f0;

      /**
       * md_theme_dark_background is entry 0x2f1, which is 753. The dark group runs 0x2f1 through
       * 0x30e: 0x30e − 0x2f1 + 1 = 30 entries.
       */
      public static int md_theme_dark_background = 0x7f0602f1;

      public static int md_theme_dark_error = 0x7f0602f2;

      public static int md_theme_dark_errorContainer = 0x7f0602f3;

      public static int md_theme_dark_inverseOnSurface = 0x7f0602f4;

      public static int md_theme_dark_inversePrimary = 0x7f0602f5;

      public static int md_theme_dark_inverseSurface = 0x7f0602f6;

      public static int md_theme_dark_onBackground = 0x7f0602f7;

      public static int md_theme_dark_onError = 0x7f0602f8;

      public static int md_theme_dark_onErrorContainer = 0x7f0602f9;

      public static int md_theme_dark_onPrimary = 0x7f0602fa;

      public static int md_theme_dark_onPrimaryContainer = 0x7f0602fb;

      public static int md_theme_dark_onSecondary = 0x7f0602fc;

      public static int md_theme_dark_onSecondaryContainer = 0x7f0602fd;

      public static int md_theme_dark_onSurface = 0x7f0602fe;

      public static int md_theme_dark_onSurfaceVariant = 0x7f0602ff;

      public static int md_theme_dark_onTertiary = 0x7f060300;

      public static int md_theme_dark_onTertiaryContainer = 0x7f060301;

      public static int md_theme_dark_outline = 0x7f060302;

      public static int md_theme_dark_outlineVariant = 0x7f060303;

      public static int md_theme_dark_primary = 0x7f060304;

      public static int md_theme_dark_primaryContainer = 0x7f060305;

      public static int md_theme_dark_scrim = 0x7f060306;

      public static int md_theme_dark_secondary = 0x7f060307;

      public static int md_theme_dark_secondaryContainer = 0x7f060308;

      public static int md_theme_dark_shadow = 0x7f060309;

      public static int md_theme_dark_surface = 0x7f06030a;

      public static int md_theme_dark_surfaceTint = 0x7f06030b;

      public static int md_theme_dark_surfaceVariant = 0x7f06030c;

      public static int md_theme_dark_tertiary = 0x7f06030d;

      public static int md_theme_dark_tertiaryContainer = 0x7f06030e;

      /**
       * md_theme_light_background is entry 0x30f, which is 783. The light group runs 0x30f through
       * 0x32c, also 30 entries, with the same suffixes as the dark group in the same order. So each
       * light id is its dark counterpart plus 30. For example, dark error 0x2f2 + 0x1e = light error
       * 0x310. This holds only while both groups keep the same set of names.
       */
      public static int md_theme_light_background = 0x7f06030f;

      public static int md_theme_light_error = 0x7f060310;

      public static int md_theme_light_errorContainer = 0x7f060311;

      public static int md_theme_light_inverseOnSurface = 0x7f060312;

      public static int md_theme_light_inversePrimary = 0x7f060313;

      public static int md_theme_light_inverseSurface = 0x7f060314;

      public static int md_theme_light_onBackground = 0x7f060315;

      public static int md_theme_light_onError = 0x7f060316;

      public static int md_theme_light_onErrorContainer = 0x7f060317;

      public static int md_theme_light_onPrimary = 0x7f060318;

      public static int md_theme_light_onPrimaryContainer = 0x7f060319;

      public static int md_theme_light_onSecondary = 0x7f06031a;

      public static int md_theme_light_onSecondaryContainer = 0x7f06031b;

      public static int md_theme_light_onSurface = 0x7f06031c;

      public static int md_theme_light_onSurfaceVariant = 0x7f06031d;

      public static int md_theme_light_onTertiary = 0x7f06031e;

      public static int md_theme_light_onTertiaryContainer = 0x7f06031f;

      public static int md_theme_light_outline = 0x7f060320;

      public static int md_theme_light_outlineVariant = 0x7f060321;

      public static int md_theme_light_primary = 0x7f060322;

      public static int md_theme_light_primaryContainer = 0x7f060323;

      public static int md_theme_light_scrim = 0x7f060324;

      public static int md_theme_light_secondary = 0x7f060325;

      public static int md_theme_light_secondaryContainer = 0x7f060326;

      public static int md_theme_light_shadow = 0x7f060327;

      public static int md_theme_light_surface = 0x7f060328;

      public static int md_theme_light_surfaceTint = 0x7f060329;

      public static int md_theme_light_surfaceVariant = 0x7f06032a;

      public static int md_theme_light_tertiary = 0x7f06032b;

      public static int md_theme_light_tertiaryContainer = 0x7f06032c;

      /**
       * The mm2d_cc_ names come right after md_theme_ because "md" sorts before "mm". They fill
       * 0x32d through 0x330.
       */
      public static int mm2d_cc_checker_dark = 0x7f06032d;

      public static int mm2d_cc_checker_light = 0x7f06032e;

      public static int mm2d_cc_sample_frame = 0x7f06032f;

      public static int mm2d_cc_sample_shadow = 0x7f060330;

      /**
       * The mtrl_ names fill 0x331 through 0x367, which is 55 entries.
       */
      public static int mtrl_btn_bg_color_selector = 0x7f060331;

      public static int mtrl_btn_ripple_color = 0x7f060332;

      public static int mtrl_btn_stroke_color_selector = 0x7f060333;

      public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060334;

      public static int mtrl_btn_text_btn_ripple_color = 0x7f060335;

      public static int mtrl_btn_text_color_disabled = 0x7f060336;

      public static int mtrl_btn_text_color_selector = 0x7f060337;

      public static int mtrl_btn_transparent_bg_color = 0x7f060338;

      public static int mtrl_calendar_item_stroke_color = 0x7f060339;

      public static int mtrl_calendar_selected_range = 0x7f06033a;

      public static int mtrl_card_view_foreground = 0x7f06033b;

      public static int mtrl_card_view_ripple = 0x7f06033c;

      public static int mtrl_chip_background_color = 0x7f06033d;

      public static int mtrl_chip_close_icon_tint = 0x7f06033e;

      public static int mtrl_chip_surface_color = 0x7f06033f;

      public static int mtrl_chip_text_color = 0x7f060340;

      public static int mtrl_choice_chip_background_color = 0x7f060341;

      public static int mtrl_choice_chip_ripple_color = 0x7f060342;

      public static int mtrl_choice_chip_text_color = 0x7f060343;

      public static int mtrl_error = 0x7f060344;

      public static int mtrl_fab_bg_color_selector = 0x7f060345;

      public static int mtrl_fab_icon_text_color_selector = 0x7f060346;

      public static int mtrl_fab_ripple_color = 0x7f060347;

      public static int mtrl_filled_background_color = 0x7f060348;

      public static int mtrl_filled_icon_tint = 0x7f060349;

      public static int mtrl_filled_stroke_color = 0x7f06034a;

      public static int mtrl_indicator_text_color = 0x7f06034b;

      public static int mtrl_navigation_bar_colored_item_tint = 0x7f06034c;

      public static int mtrl_navigation_bar_colored_ripple_color = 0x7f06034d;

      public static int mtrl_navigation_bar_item_tint = 0x7f06034e;

      public static int mtrl_navigation_bar_ripple_color = 0x7f06034f;

      public static int mtrl_navigation_item_background_color = 0x7f060350;

      public static int mtrl_navigation_item_icon_tint = 0x7f060351;

      public static int mtrl_navigation_item_text_color = 0x7f060352;

      public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060353;

      public static int mtrl_on_surface_ripple_color = 0x7f060354;

      public static int mtrl_outlined_icon_tint = 0x7f060355;

      public static int mtrl_outlined_stroke_color = 0x7f060356;

      public static int mtrl_popupmenu_overlay_color = 0x7f060357;

      public static int mtrl_scrim_color = 0x7f060358;

      public static int mtrl_switch_thumb_icon_tint = 0x7f060359;

      public static int mtrl_switch_thumb_tint = 0x7f06035a;

      public static int mtrl_switch_track_decoration_tint = 0x7f06035b;

      public static int mtrl_switch_track_tint = 0x7f06035c;

      public static int mtrl_tabs_colored_ripple_color = 0x7f06035d;

      public static int mtrl_tabs_icon_color_selector = 0x7f06035e;

      public static int mtrl_tabs_icon_color_selector_colored = 0x7f06035f;

      public static int mtrl_tabs_legacy_text_color_selector = 0x7f060360;

      public static int mtrl_tabs_ripple_color = 0x7f060361;

      public static int mtrl_text_btn_text_color_selector = 0x7f060362;

      public static int mtrl_textinput_default_box_stroke_color = 0x7f060363;

      public static int mtrl_textinput_disabled_color = 0x7f060364;

      public static int mtrl_textinput_filled_box_default_background_color = 0x7f060365;

      public static int mtrl_textinput_focused_box_stroke_color = 0x7f060366;

      public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060367;

      public static int navigation_bar_icon_tint = 0x7f060368;

      public static int notification_action_color_filter = 0x7f060369;

      public static int notification_icon_bg_color = 0x7f06036a;

      public static int primary_dark_material_dark = 0x7f06036b;

      public static int primary_dark_material_light = 0x7f06036c;

      public static int primary_material_dark = 0x7f06036d;

      public static int primary_material_light = 0x7f06036e;

      public static int primary_text_default_material_dark = 0x7f06036f;

      public static int primary_text_default_material_light = 0x7f060370;

      public static int primary_text_disabled_material_dark = 0x7f060371;

      public static int primary_text_disabled_material_light = 0x7f060372;

      public static int ripple_material_dark = 0x7f060373;

      public static int ripple_material_light = 0x7f060374;

      public static int secondary_text_default_material_dark = 0x7f060375;

      public static int secondary_text_default_material_light = 0x7f060376;

      public static int secondary_text_disabled_material_dark = 0x7f060377;

      public static int secondary_text_disabled_material_light = 0x7f060378;

      /**
       * Entry 0x379, which is 889.
       */
      public static int seed = 0x7f060379;

      public static int surface_color = 0x7f06037a;

      public static int switch_thumb_disabled_material_dark = 0x7f06037b;

      public static int switch_thumb_disabled_material_light = 0x7f06037c;

      public static int switch_thumb_material_dark = 0x7f06037d;

      public static int switch_thumb_material_light = 0x7f06037e;

      public static int switch_thumb_normal_material_dark = 0x7f06037f;

      public static int switch_thumb_normal_material_light = 0x7f060380;

      public static int text_primary = 0x7f060381;

      public static int text_secondary = 0x7f060382;

      public static int tooltip_background_dark = 0x7f060383;

      public static int tooltip_background_light = 0x7f060384;

      public static int vector_tint_color = 0x7f060385;

      public static int vector_tint_theme_color = 0x7f060386;

      /**
       * white is entry 0x387. The suffixed names after it follow text order. white_90 (0x38b) comes
       * before white_90_percent (0x38c), because a shorter name that is a prefix of a longer one
       * sorts first.
       */
      public static int white = 0x7f060387;

      public static int white_70 = 0x7f060388;

      public static int white_80 = 0x7f060389;

      public static int white_85 = 0x7f06038a;

      public static int white_90 = 0x7f06038b;

      /**
       * white_90_percent and white_90 are separate entries with separate ids, 0x38c and 0x38b.
       * Changing the color behind one name does not change the other.
       */
      public static int white_90_percent = 0x7f06038c;

      public static int white_95 = 0x7f06038d;

      public static int white_95_percent = 0x7f06038e;

      public static int widget_card_ripple_color = 0x7f06038f;

      public static int widget_color_confirm = 0x7f060390;

      /**
       * Last entry: 0x391, which is 913, so 914 colors from index 0. Entries are numbered in sorted
       * name order. Adding a name anywhere except after this one moves every id that sorts after it.
       * Removing a name moves them down. This class and the resource table have to come from the
       * same build.
       */
      public static int widget_color_warn = 0x7f060391;
  }

  /**
   * Holds the integer IDs of the app's drawable resources, one public static int per drawable name.
   * The fields are not final, so they are not compile-time constants. Java therefore cannot use them
   * as switch case labels, and code that reads them fetches the current value at run time instead of
   * copying the number in. Because they are also public, any code can reassign them. A changed value
   * would then point every later lookup at a different drawable or at none, so treat them as
   * read-only.
   */
  public static final class drawable {
    /**
     * Each ID follows the Android resource layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
     * entry index. Here 0x7f is the package byte, 0x08 is the type byte shared by every field in
     * this class, and 0x002a gives entry index 42. A valid resource ID is never 0, since Android
     * uses 0 to mean "no resource". None of the values here is 0.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;
    public static int abc_action_bar_item_background_material = 0x7f08002b;
    public static int abc_btn_borderless_material = 0x7f08002c;
    public static int abc_btn_check_material = 0x7f08002d;
    public static int abc_btn_check_material_anim = 0x7f08002e;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080030;
    public static int abc_btn_colored_material = 0x7f080031;
    public static int abc_btn_default_mtrl_shape = 0x7f080032;
    public static int abc_btn_radio_material = 0x7f080033;
    public static int abc_btn_radio_material_anim = 0x7f080034;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;
    public static int abc_cab_background_internal_bg = 0x7f080039;
    public static int abc_cab_background_top_material = 0x7f08003a;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08003b;
    public static int abc_control_background_material = 0x7f08003c;
    public static int abc_dialog_material_background = 0x7f08003d;
    public static int abc_edit_text_material = 0x7f08003e;
    public static int abc_ic_ab_back_material = 0x7f08003f;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080040;
    public static int abc_ic_clear_material = 0x7f080041;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080042;
    public static int abc_ic_go_search_api_material = 0x7f080043;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080044;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080045;
    public static int abc_ic_menu_overflow_material = 0x7f080046;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080047;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080048;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080049;
    public static int abc_ic_search_api_material = 0x7f08004a;
    public static int abc_ic_voice_search_api_material = 0x7f08004b;
    public static int abc_item_background_holo_dark = 0x7f08004c;
    public static int abc_item_background_holo_light = 0x7f08004d;
    public static int abc_list_divider_material = 0x7f08004e;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004f;
    public static int abc_list_focused_holo = 0x7f080050;
    public static int abc_list_longpressed_holo = 0x7f080051;
    public static int abc_list_pressed_holo_dark = 0x7f080052;
    public static int abc_list_pressed_holo_light = 0x7f080053;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080054;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080055;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080056;
    public static int abc_list_selector_disabled_holo_light = 0x7f080057;
    public static int abc_list_selector_holo_dark = 0x7f080058;
    public static int abc_list_selector_holo_light = 0x7f080059;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005a;
    public static int abc_popup_background_mtrl_mult = 0x7f08005b;
    public static int abc_ratingbar_indicator_material = 0x7f08005c;
    public static int abc_ratingbar_material = 0x7f08005d;
    public static int abc_ratingbar_small_material = 0x7f08005e;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005f;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080062;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080063;
    public static int abc_seekbar_thumb_material = 0x7f080064;
    public static int abc_seekbar_tick_mark_material = 0x7f080065;
    public static int abc_seekbar_track_material = 0x7f080066;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080067;
    public static int abc_spinner_textfield_background_material = 0x7f080068;
    public static int abc_star_black_48dp = 0x7f080069;
    public static int abc_star_half_black_48dp = 0x7f08006a;
    public static int abc_switch_thumb_material = 0x7f08006b;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006c;
    public static int abc_tab_indicator_material = 0x7f08006d;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006e;
    public static int abc_text_cursor_material = 0x7f08006f;
    public static int abc_text_select_handle_left_mtrl = 0x7f080070;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080071;
    public static int abc_text_select_handle_right_mtrl = 0x7f080072;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080076;
    public static int abc_textfield_search_material = 0x7f080077;
    public static int abc_vector_test = 0x7f080078;
    /**
     * The entries are sorted by name, and each ID is one more than the previous entry's. Adding,
     * removing or renaming a drawable therefore shifts the IDs of every entry after it. An ID should
     * not be saved to storage and expected to mean the same drawable once the resource set has
     * changed. Store the name and look it up again instead.
     */
    public static int achievement_background = 0x7f080079;
    public static int add_normal = 0x7f08007a;
    public static int add_selected = 0x7f08007b;
    public static int avd_hide_password = 0x7f08007c;
    public static int avd_show_password = 0x7f08007d;
    public static int background_gradient = 0x7f08007e;
    public static int bg_book_group = 0x7f08007f;
    public static int bg_calendar_day_border = 0x7f080080;
    public static int bg_calendar_mode_selected = 0x7f080081;
    public static int bg_cell_popup_item = 0x7f080082;
    public static int bg_dialog = 0x7f080083;
    public static int bg_primary_button = 0x7f080084;
    public static int bg_secondary_button = 0x7f080085;
    public static int bg_selected_border = 0x7f080086;
    public static int bg_setting_item = 0x7f080087;
    public static int bg_setting_item_all = 0x7f080088;
    public static int bg_setting_item_bottom = 0x7f080089;
    public static int bg_setting_item_top = 0x7f08008a;
    public static int bg_share_two_line = 0x7f08008b;
    public static int bg_share_two_line_bg = 0x7f08008c;
    public static int bg_share_two_line_one = 0x7f08008d;
    public static int bg_share_two_line_two = 0x7f08008e;
    public static int bg_splash = 0x7f08008f;
    public static int btn_checkbox_checked_mtrl = 0x7f080090;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080091;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080092;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080093;
    public static int btn_radio_off_mtrl = 0x7f080094;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080095;
    public static int btn_radio_on_mtrl = 0x7f080096;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080097;
    public static int chart_indicator_bg = 0x7f080098;
    /**
     * The codex_ drawables share a prefix, so they sit together and take consecutive IDs. That holds
     * only while no other name sorts between them. Code should pick each one by its field and not by
     * adding an offset to the first ID.
     */
    public static int codex_animal_crane = 0x7f080099;
    public static int codex_animal_deer = 0x7f08009a;
    public static int codex_animal_fox = 0x7f08009b;
    public static int codex_animal_hedgehog = 0x7f08009c;
    public static int codex_animal_otter = 0x7f08009d;
    public static int codex_animal_owl = 0x7f08009e;
    public static int codex_animal_qilin = 0x7f08009f;
    public static int codex_animal_rabbit = 0x7f0800a0;
    public static int codex_animal_redpanda = 0x7f0800a1;
    public static int codex_animal_snowleopard = 0x7f0800a2;
    public static int codex_animal_sparrow = 0x7f0800a3;
    public static int codex_animal_squirrel = 0x7f0800a4;
    public static int codex_bamboo_arrow = 0x7f0800a5;
    public static int codex_bamboo_bitter = 0x7f0800a6;
    public static int codex_bamboo_dew = 0x7f0800a7;
    public static int codex_bamboo_dragon = 0x7f0800a8;
    public static int codex_bamboo_gold = 0x7f0800a9;
    public static int codex_bamboo_golden_thunder = 0x7f0800aa;
    public static int codex_bamboo_moso = 0x7f0800ab;
    public static int codex_bamboo_purple = 0x7f0800ac;
    public static int codex_bamboo_spotted = 0x7f0800ad;
    public static int codex_bamboo_square = 0x7f0800ae;
    public static int codex_bamboo_tender = 0x7f0800af;
    public static int codex_forest_world = 0x7f0800b0;
    public static int codex_panda_reading = 0x7f0800b1;
    public static int compat_splash_screen = 0x7f0800b2;
    public static int compat_splash_screen_no_icon_background = 0x7f0800b3;
    public static int dashed_cover_bg = 0x7f0800b4;
    public static int design_fab_background = 0x7f0800b5;
    public static int design_ic_visibility = 0x7f0800b6;
    public static int design_ic_visibility_off = 0x7f0800b7;
    public static int design_password_eye = 0x7f0800b8;
    public static int design_snackbar_background = 0x7f0800b9;
    public static int dialog_bg = 0x7f0800ba;
    public static int edit_code = 0x7f0800bb;
    public static int edit_dividing_line = 0x7f0800bc;
    public static int edit_edit = 0x7f0800bd;
    public static int edit_list_numbers = 0x7f0800be;
    public static int edit_preview_close = 0x7f0800bf;
    public static int edit_preview_open = 0x7f0800c0;
    public static int edit_quote = 0x7f0800c1;
    public static int edit_return = 0x7f0800c2;
    public static int edit_strikethrough = 0x7f0800c3;
    public static int edit_text_bold = 0x7f0800c4;
    public static int edit_text_italic = 0x7f0800c5;
    public static int edit_text_underline = 0x7f0800c6;
    public static int edit_unorder_list = 0x7f0800c7;
    public static int editor_calendar = 0x7f0800c8;
    public static int editor_time = 0x7f0800c9;
    public static int et_cursor_drawable = 0x7f0800ca;
    public static int fade_bar_fill = 0x7f0800cb;
    public static int fade_line_fill = 0x7f0800cc;
    public static int glance_abc_btn_check_material_anim_enabled = 0x7f0800cd;
    public static int glance_btn_checkbox_checked_mtrl = 0x7f0800ce;
    public static int glance_btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cf;
    public static int glance_btn_checkbox_unchecked_mtrl = 0x7f0800d0;
    public static int glance_btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d1;
    public static int glance_btn_radio_material_anim = 0x7f0800d2;
    public static int glance_btn_radio_off_mtrl = 0x7f0800d3;
    public static int glance_btn_radio_off_to_on_mtrl_animation = 0x7f0800d4;
    public static int glance_btn_radio_on_mtrl = 0x7f0800d5;
    public static int glance_btn_radio_on_to_off_mtrl_animation = 0x7f0800d6;
    public static int glance_button_outline = 0x7f0800d7;
    public static int glance_button_ripple = 0x7f0800d8;
    public static int glance_component_btn_circle = 0x7f0800d9;
    public static int glance_component_btn_filled = 0x7f0800da;
    public static int glance_component_btn_outline = 0x7f0800db;
    public static int glance_component_btn_square = 0x7f0800dc;
    public static int glance_component_circle_button_ripple = 0x7f0800dd;
    public static int glance_component_m3_button_ripple = 0x7f0800de;
    public static int glance_component_square_button_ripple = 0x7f0800df;
    public static int glance_error_layout_background = 0x7f0800e0;
    public static int glance_loading_layout_background = 0x7f0800e1;
    public static int glance_progress_horizontal = 0x7f0800e2;
    public static int glance_ripple = 0x7f0800e3;
    public static int glance_switch_thumb_animated = 0x7f0800e4;
    public static int glance_switch_thumb_off = 0x7f0800e5;
    public static int glance_switch_thumb_off_to_on = 0x7f0800e6;
    public static int glance_switch_thumb_on = 0x7f0800e7;
    public static int glance_switch_thumb_on_to_off = 0x7f0800e8;
    public static int glance_switch_track = 0x7f0800e9;
    public static int gradient_background = 0x7f0800ea;
    public static int gradient_report_background = 0x7f0800eb;
    /**
     * The five heatmap levels run from 0x7f0800ec to 0x7f0800f0, so level n currently equals
     * heatmap_level_0 + n. That arithmetic holds only while no new name sorts between
     * heatmap_level_0 and heatmap_level_4. An array or switch over these fields keeps working when
     * the order changes.
     */
    public static int heatmap_level_0 = 0x7f0800ec;
    public static int heatmap_level_1 = 0x7f0800ed;
    public static int heatmap_level_2 = 0x7f0800ee;
    public static int heatmap_level_3 = 0x7f0800ef;
    public static int heatmap_level_4 = 0x7f0800f0;
    public static int ic_about = 0x7f0800f1;
    public static int ic_add = 0x7f0800f2;
    public static int ic_add_note = 0x7f0800f3;
    public static int ic_alarm = 0x7f0800f4;
    public static int ic_alarm_clock = 0x7f0800f5;
    public static int ic_app_check = 0x7f0800f6;
    public static int ic_arrow_back_black_24 = 0x7f0800f7;
    public static int ic_arrow_down = 0x7f0800f8;
    public static int ic_arrow_left = 0x7f0800f9;
    public static int ic_arrow_right = 0x7f0800fa;
    public static int ic_arrow_up = 0x7f0800fb;
    public static int ic_back = 0x7f0800fc;
    public static int ic_bamboo = 0x7f0800fd;
    public static int ic_book = 0x7f0800fe;
    public static int ic_book_chart = 0x7f0800ff;
    public static int ic_book_mark = 0x7f080100;
    public static int ic_book_menu = 0x7f080101;
    public static int ic_book_note = 0x7f080102;
    public static int ic_book_shelf = 0x7f080103;
    public static int ic_calendar = 0x7f080104;
    public static int ic_call_answer = 0x7f080105;
    public static int ic_call_answer_low = 0x7f080106;
    public static int ic_call_answer_video = 0x7f080107;
    public static int ic_call_answer_video_low = 0x7f080108;
    public static int ic_call_decline = 0x7f080109;
    public static int ic_call_decline_low = 0x7f08010a;
    public static int ic_chart = 0x7f08010b;
    public static int ic_check = 0x7f08010c;
    public static int ic_check_small = 0x7f08010d;
    public static int ic_checked = 0x7f08010e;
    public static int ic_chevron_left = 0x7f08010f;
    public static int ic_circuit_board = 0x7f080110;
    public static int ic_clear_black_24 = 0x7f080111;
    public static int ic_clock_black_24dp = 0x7f080112;
    public static int ic_close = 0x7f080113;
    public static int ic_collapsed = 0x7f080114;
    public static int ic_collect = 0x7f080115;
    public static int ic_collected = 0x7f080116;
    public static int ic_comment = 0x7f080117;
    public static int ic_copy = 0x7f080118;
    public static int ic_crown = 0x7f080119;
    public static int ic_delete = 0x7f08011a;
    public static int ic_done = 0x7f08011b;
    public static int ic_download = 0x7f08011c;
    public static int ic_draft = 0x7f08011d;
    public static int ic_edit = 0x7f08011e;
    public static int ic_expand = 0x7f08011f;
    public static int ic_filter = 0x7f080120;
    public static int ic_go_back = 0x7f080121;
    public static int ic_green_clouth_panda_reading = 0x7f080122;
    public static int ic_home = 0x7f080123;
    public static int ic_image = 0x7f080124;
    public static int ic_info = 0x7f080125;
    public static int ic_invisible = 0x7f080126;
    public static int ic_keyboard_black_24dp = 0x7f080127;
    public static int ic_landscape = 0x7f080128;
    public static int ic_launcher = 0x7f080129;
    public static int ic_list_horizontal = 0x7f08012a;
    public static int ic_list_order = 0x7f08012b;
    public static int ic_list_vertical = 0x7f08012c;
    public static int ic_m3_chip_check = 0x7f08012d;
    public static int ic_m3_chip_checked_circle = 0x7f08012e;
    public static int ic_m3_chip_close = 0x7f08012f;
    public static int ic_mine = 0x7f080130;
    public static int ic_more_menu = 0x7f080131;
    public static int ic_mt_launcher = 0x7f080132;
    public static int ic_mtrl_checked_circle = 0x7f080133;
    public static int ic_mtrl_chip_checked_black = 0x7f080134;
    public static int ic_mtrl_chip_checked_circle = 0x7f080135;
    public static int ic_mtrl_chip_close_circle = 0x7f080136;
    public static int ic_page = 0x7f080137;
    public static int ic_panda = 0x7f080138;
    public static int ic_panda_logo = 0x7f080139;
    public static int ic_panda_pink = 0x7f08013a;
    public static int ic_panda_read = 0x7f08013b;
    public static int ic_pause = 0x7f08013c;
    public static int ic_pause_24dp = 0x7f08013d;
    public static int ic_pause_outline_24dp = 0x7f08013e;
    public static int ic_pie_chart = 0x7f08013f;
    public static int ic_play_24dp = 0x7f080140;
    public static int ic_play_list = 0x7f080141;
    public static int ic_play_outline_24dp = 0x7f080142;
    public static int ic_portrait = 0x7f080143;
    public static int ic_qa = 0x7f080144;
    public static int ic_quote_left = 0x7f080145;
    public static int ic_quote_right = 0x7f080146;
    public static int ic_random_cards = 0x7f080147;
    public static int ic_reduce = 0x7f080148;
    public static int ic_refresh = 0x7f080149;
    public static int ic_save = 0x7f08014a;
    public static int ic_search = 0x7f08014b;
    public static int ic_search_black_24 = 0x7f08014c;
    public static int ic_setting = 0x7f08014d;
    public static int ic_share = 0x7f08014e;
    public static int ic_single_book = 0x7f08014f;
    public static int ic_skip_next = 0x7f080150;
    public static int ic_skip_previous = 0x7f080151;
    public static int ic_stars = 0x7f080152;
    public static int ic_start = 0x7f080153;
    public static int ic_stop = 0x7f080154;
    public static int ic_stop_black_24dp = 0x7f080155;
    public static int ic_tag = 0x7f080156;
    public static int ic_thought = 0x7f080157;
    public static int ic_tile_circuit_board = 0x7f080158;
    public static int ic_time_add_24dp = 0x7f080159;
    public static int ic_timer_black_24dp = 0x7f08015a;
    public static int ic_user = 0x7f08015b;
    public static int ic_visible = 0x7f08015c;
    public static int ic_volume_up = 0x7f08015d;
    public static int ic_widget_record_preview = 0x7f08015e;
    public static int ic_widget_review_preview = 0x7f08015f;
    public static int icon_background = 0x7f080160;
    public static int icon_delete_normal = 0x7f080161;
    public static int icon_delete_selected = 0x7f080162;
    public static int indeterminate_static = 0x7f080163;
    public static int iv_catalog = 0x7f080164;
    public static int launcher_bg = 0x7f080165;
    public static int m3_avd_hide_password = 0x7f080166;
    public static int m3_avd_show_password = 0x7f080167;
    public static int m3_bottom_sheet_drag_handle = 0x7f080168;
    public static int m3_password_eye = 0x7f080169;
    public static int m3_popupmenu_background_overlay = 0x7f08016a;
    public static int m3_radiobutton_ripple = 0x7f08016b;
    public static int m3_selection_control_ripple = 0x7f08016c;
    public static int m3_tabs_background = 0x7f08016d;
    public static int m3_tabs_line_indicator = 0x7f08016e;
    public static int m3_tabs_rounded_line_indicator = 0x7f08016f;
    public static int m3_tabs_transparent_background = 0x7f080170;
    public static int marker2 = 0x7f080171;
    public static int material_cursor_drawable = 0x7f080172;
    public static int material_ic_calendar_black_24dp = 0x7f080173;
    public static int material_ic_clear_black_24dp = 0x7f080174;
    public static int material_ic_edit_black_24dp = 0x7f080175;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080176;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080177;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080178;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080179;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08017a;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f08017b;
    public static int mm2d_cc_ic_check = 0x7f08017c;
    public static int mtrl_bottomsheet_drag_handle = 0x7f08017d;
    public static int mtrl_checkbox_button = 0x7f08017e;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f08017f;
    public static int mtrl_checkbox_button_icon = 0x7f080180;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080181;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080182;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080183;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080184;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080185;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080186;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f080187;
    public static int mtrl_dialog_background = 0x7f080188;
    public static int mtrl_dropdown_arrow = 0x7f080189;
    public static int mtrl_ic_arrow_drop_down = 0x7f08018a;
    public static int mtrl_ic_arrow_drop_up = 0x7f08018b;
    public static int mtrl_ic_cancel = 0x7f08018c;
    public static int mtrl_ic_check_mark = 0x7f08018d;
    public static int mtrl_ic_checkbox_checked = 0x7f08018e;
    public static int mtrl_ic_checkbox_unchecked = 0x7f08018f;
    public static int mtrl_ic_error = 0x7f080190;
    public static int mtrl_ic_indeterminate = 0x7f080191;
    public static int mtrl_navigation_bar_item_background = 0x7f080192;
    public static int mtrl_popupmenu_background = 0x7f080193;
    public static int mtrl_popupmenu_background_overlay = 0x7f080194;
    public static int mtrl_switch_thumb = 0x7f080195;
    public static int mtrl_switch_thumb_checked = 0x7f080196;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f080197;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f080198;
    public static int mtrl_switch_thumb_pressed = 0x7f080199;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f08019a;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08019b;
    public static int mtrl_switch_thumb_unchecked = 0x7f08019c;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f08019d;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08019e;
    public static int mtrl_switch_track = 0x7f08019f;
    public static int mtrl_switch_track_decoration = 0x7f0801a0;
    public static int mtrl_tabs_default_indicator = 0x7f0801a1;
    public static int navigation_empty_icon = 0x7f0801a2;
    public static int notification_action_background = 0x7f0801a3;
    public static int notification_bg = 0x7f0801a4;
    public static int notification_bg_low = 0x7f0801a5;
    public static int notification_bg_low_normal = 0x7f0801a6;
    public static int notification_bg_low_pressed = 0x7f0801a7;
    public static int notification_bg_normal = 0x7f0801a8;
    public static int notification_bg_normal_pressed = 0x7f0801a9;
    public static int notification_icon_background = 0x7f0801aa;
    public static int notification_oversize_large_icon_bg = 0x7f0801ab;
    public static int notification_template_icon_bg = 0x7f0801ac;
    public static int notification_template_icon_low_bg = 0x7f0801ad;
    public static int notification_tile_bg = 0x7f0801ae;
    public static int notify_panel_notification_icon_bg = 0x7f0801af;
    public static int overlay_bottom_gradient = 0x7f0801b0;
    public static int panda_login_background = 0x7f0801b1;
    public static int panda_login_looking = 0x7f0801b2;
    public static int panda_login_reading = 0x7f0801b3;
    public static int pop_menu_bg = 0x7f0801b4;
    public static int ripple_surface = 0x7f0801b5;
    public static int ripple_surface_10 = 0x7f0801b6;
    public static int ripple_surface_20 = 0x7f0801b7;
    public static int ripple_surface_bottom_10dp = 0x7f0801b8;
    public static int ripple_surface_top_10dp = 0x7f0801b9;
    public static int round_background_translucent = 0x7f0801ba;
    public static int selector_collect = 0x7f0801bb;
    public static int shape_book_info_tab_bg_top_16 = 0x7f0801bc;
    public static int shape_surface_top_16 = 0x7f0801bd;
    public static int share_button_gradient = 0x7f0801be;
    public static int splash = 0x7f0801bf;
    public static int test_level_drawable = 0x7f0801c0;
    public static int tooltip_frame_dark = 0x7f0801c1;
    public static int tooltip_frame_light = 0x7f0801c2;
    public static int utils_toast_bg = 0x7f0801c3;
    /**
     * The widget drawables are referenced by the same int IDs as every other entry, so they obey the
     * same ordering rule. Their numbers move whenever a drawable name that sorts before them is
     * added or removed.
     */
    public static int widget_book = 0x7f0801c4;
    public static int widget_book_bar = 0x7f0801c5;
    public static int widget_book_calendar = 0x7f0801c6;
    public static int widget_button_background = 0x7f0801c7;
    public static int widget_divider = 0x7f0801c8;
    public static int widget_ic_note = 0x7f0801c9;
    public static int widget_init_bg = 0x7f0801ca;
    public static int widget_init_book_bg = 0x7f0801cb;
    public static int widget_record_glance = 0x7f0801cc;
    public static int widget_review_glance = 0x7f0801cd;
    public static int widget_summary_bar = 0x7f0801ce;
    /**
     * This is the last entry. The indices run from 0x002a to 0x01cf, which is 0x1cf - 0x2a + 1 = 463
     * - 42 + 1 = 422 consecutive IDs. That matches the 422 fields in this class, so no index in that
     * range is skipped.
     */
    public static int widget_summary_calendar = 0x7f0801cf;

    /**
     * The private constructor means no instance can be created, and the class is final so it cannot
     * be subclassed. All access goes through the static fields, for example R.drawable.ic_add.
     */
    private drawable() {}
  }

  public static final class id {
    public static int btn_agree = 0x7f09065b;
    public static int btn_disagree = 0x7f09065c;
    public static int cl_content = 0x7f090139;
    public static int cl_header_card = 0x7f09013c;
    public static int cl_options = 0x7f090140;
    public static int cl_status_container = 0x7f090144;
    public static int divider = 0x7f09018a;
    public static int divider_bottom = 0x7f09018e;
    public static int divider_footer = 0x7f09018f;
    public static int fl_container = 0x7f0901d1;
    public static int fl_content = 0x7f09065d;
    public static int flow_header_stats = 0x7f0901da;
    public static int iv_book_bg = 0x7f090289;
    public static int iv_cover = 0x7f090292;
    public static int iv_save = 0x7f0902b0;
    public static int iv_share = 0x7f0902b4;
    public static int ll_filters = 0x7f0902e1;
    public static int rv_timeline = 0x7f0903db;
    public static int scroll_view = 0x7f0903f8;
    public static int toolbar = 0x7f0904b2;
    public static int tv_author = 0x7f0904e2;
    public static int tv_book_name = 0x7f0904e7;
    public static int tv_book_read_record = 0x7f0904e8;
    public static int tv_book_status = 0x7f0904ea;
    public static int tv_content = 0x7f0904fd;
    public static int tv_emoji = 0x7f090511;
    public static int tv_empty = 0x7f090512;
    public static int tv_hope = 0x7f090520;
    public static int tv_order = 0x7f090537;
    public static int tv_read_time = 0x7f090555;
    public static int tv_record_count = 0x7f09055a;
    public static int tv_time = 0x7f09057f;
    public static int tv_time_range = 0x7f090580;
    public static int tv_timeline_title = 0x7f090581;
    public static int tv_title = 0x7f090584;
    public static int tv_via = 0x7f090599;
    public static int v_divider_vertical = 0x7f0905b2;
    public static int v_timeline_title_accent = 0x7f0905b9;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_launcher = 0x7f0c0662;
    public static int activity_share_book_timeline = 0x7f0c0047;
    public static int cell_book_status_read = 0x7f0c0134;
    public static int cell_book_status_record = 0x7f0c0135;
    public static int fragment_privacy_check = 0x7f0c0663;

    private layout() {
    }
  }
}
