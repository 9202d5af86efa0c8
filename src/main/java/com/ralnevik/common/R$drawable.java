package com.ralnevik.common;

/**
 * Resource IDs for drawables. Every value here carries package byte 0x7f and type byte 0x08, so
 * none can equal an ID in R$anim (0x01), R$animator (0x02) or R$bool (0x05), even when names
 * match. Fields are listed in name order and their values rise in the same order, but with gaps,
 * so an ID cannot be derived from a neighbouring one. The fields are static and non-final. They
 * are not constant expressions and cannot appear in switch case labels or annotation values.
 * Because any code may assign them, a write to one silently redirects every later lookup of that
 * name.
 */
public final class R$drawable {
  /**
   * Worked example: 0x7f08002a is package 0x7f, type 0x08, entry 0x002a. The next field is entry
   * 0x002b.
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
   * Gap in entry indices: abc_vector_test is 0x7f080078 and this is 0x7f08007c. Declaration order
   * does not imply consecutive values.
   */
  public static int avd_hide_password = 0x7f08007c;

  public static int avd_show_password = 0x7f08007d;

  public static int bg_primary_button = 0x7f080084;

  public static int bg_secondary_button = 0x7f080085;

  public static int bg_setting_item = 0x7f080087;

  public static int bg_setting_item_all = 0x7f080088;

  public static int bg_setting_item_bottom = 0x7f080089;

  public static int bg_setting_item_top = 0x7f08008a;

  public static int bg_splash = 0x7f08008f;

  public static int btn_checkbox_checked_mtrl = 0x7f080090;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080091;

  public static int btn_checkbox_unchecked_mtrl = 0x7f080092;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080093;

  public static int btn_radio_off_mtrl = 0x7f080094;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080095;

  public static int btn_radio_on_mtrl = 0x7f080096;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080097;

  /**
   * Another jump: btn_radio_on_to_off_mtrl_animation is 0x7f080097 and this is 0x7f0800b2.
   */
  public static int compat_splash_screen = 0x7f0800b2;

  public static int compat_splash_screen_no_icon_background = 0x7f0800b3;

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

  public static int ic_about = 0x7f0800f1;

  public static int ic_add = 0x7f0800f2;

  public static int ic_arrow_back_black_24 = 0x7f0800f7;

  public static int ic_arrow_right = 0x7f0800fa;

  public static int ic_back = 0x7f0800fc;

  public static int ic_book_mark = 0x7f080100;

  public static int ic_call_answer = 0x7f080105;

  public static int ic_call_answer_low = 0x7f080106;

  public static int ic_call_answer_video = 0x7f080107;

  public static int ic_call_answer_video_low = 0x7f080108;

  public static int ic_call_decline = 0x7f080109;

  public static int ic_call_decline_low = 0x7f08010a;

  public static int ic_check = 0x7f08010c;

  public static int ic_check_small = 0x7f08010d;

  public static int ic_clear_black_24 = 0x7f080111;

  public static int ic_clock_black_24dp = 0x7f080112;

  public static int ic_collect = 0x7f080115;

  public static int ic_collected = 0x7f080116;

  public static int ic_keyboard_black_24dp = 0x7f080127;

  public static int ic_launcher = 0x7f080129;

  public static int ic_m3_chip_check = 0x7f08012d;

  public static int ic_m3_chip_checked_circle = 0x7f08012e;

  public static int ic_m3_chip_close = 0x7f08012f;

  public static int ic_more_menu = 0x7f080131;

  public static int ic_mt_launcher = 0x7f080132;

  public static int ic_mtrl_checked_circle = 0x7f080133;

  public static int ic_mtrl_chip_checked_black = 0x7f080134;

  public static int ic_mtrl_chip_checked_circle = 0x7f080135;

  public static int ic_mtrl_chip_close_circle = 0x7f080136;

  public static int ic_panda = 0x7f080138;

  public static int ic_panda_logo = 0x7f080139;

  public static int ic_refresh = 0x7f080149;

  public static int ic_search = 0x7f08014b;

  public static int ic_search_black_24 = 0x7f08014c;

  public static int icon_background = 0x7f080160;

  public static int indeterminate_static = 0x7f080163;

  public static int launcher_bg = 0x7f080165;

  /**
   * Separate ID from avd_hide_password (0x7f08007c versus 0x7f080166). The names differ only by
   * prefix, so pick the field deliberately.
   */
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

  public static int ripple_surface = 0x7f0801b5;

  public static int ripple_surface_10 = 0x7f0801b6;

  public static int ripple_surface_20 = 0x7f0801b7;

  public static int ripple_surface_bottom_10dp = 0x7f0801b8;

  public static int ripple_surface_top_10dp = 0x7f0801b9;

  public static int selector_collect = 0x7f0801bb;

  public static int splash = 0x7f0801bf;

  public static int test_level_drawable = 0x7f0801c0;

  public static int tooltip_frame_dark = 0x7f0801c1;

  public static int tooltip_frame_light = 0x7f0801c2;

  public static int utils_toast_bg = 0x7f0801c3;

  /**
   * The private constructor keeps this a static holder that cannot be instantiated.
   */
  private R$drawable() {}
}
