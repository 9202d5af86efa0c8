package com.valdelor.panda;

/**
 * Holds the integer IDs of the app's drawable resources, one public static int per drawable name.
 * The fields are not final, so they are not compile-time constants. Java therefore cannot use them
 * as switch case labels, and code that reads them fetches the current value at run time instead of
 * copying the number in. Because they are also public, any code can reassign them. A changed value
 * would then point every later lookup at a different drawable or at none, so treat them as
 * read-only.
 */
public final class R$drawable {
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
  private R$drawable() {}
}
