package com.valdelor.book.pkg;

public final class R {
  private R() {
  }

  public static final class string {
    public static int abc_action_bar_home_description = 2131951616;

    public static int abc_action_bar_up_description = 2131951617;

    public static int abc_action_menu_overflow_description = 2131951618;

    public static int abc_action_mode_done = 2131951619;

    public static int abc_activity_chooser_view_see_all = 2131951620;

    public static int abc_activitychooserview_choose_application = 2131951621;

    public static int abc_capital_off = 2131951622;

    public static int abc_capital_on = 2131951623;

    public static int abc_menu_alt_shortcut_label = 2131951624;

    public static int abc_menu_ctrl_shortcut_label = 2131951625;

    public static int abc_menu_delete_shortcut_label = 2131951626;

    public static int abc_menu_enter_shortcut_label = 2131951627;

    public static int abc_menu_function_shortcut_label = 2131951628;

    public static int abc_menu_meta_shortcut_label = 2131951629;

    public static int abc_menu_shift_shortcut_label = 2131951630;

    public static int abc_menu_space_shortcut_label = 2131951631;

    public static int abc_menu_sym_shortcut_label = 2131951632;

    public static int abc_prepend_shortcut_label = 2131951633;

    public static int abc_search_hint = 2131951634;

    public static int abc_searchview_description_clear = 2131951635;

    public static int abc_searchview_description_query = 2131951636;

    public static int abc_searchview_description_search = 2131951637;

    public static int abc_searchview_description_submit = 2131951638;

    public static int abc_searchview_description_voice = 2131951639;

    public static int abc_shareactionprovider_share_with = 2131951640;

    public static int abc_shareactionprovider_share_with_application = 2131951641;

    public static int abc_toolbar_collapse_description = 2131951642;

    public static int about = 2131951643;

    public static int add_book = 2131951644;

    public static int add_book_review = 2131951645;

    public static int add_floating_window = 2131951646;

    public static int add_motto = 2131951647;

    public static int add_read_status = 2131951648;

    public static int add_review = 2131951649;

    public static int add_timer_note = 2131951650;

    public static int add_to_be_widget = 2131951651;

    public static int add_to_motto = 2131951652;

    public static int add_today = 2131951653;

    public static int alipay_standard_sdk_loading = 2131951654;

    public static int alipay_standard_sdk_loading_go_auth = 2131951655;

    public static int alipay_standard_sdk_loading_go_pay = 2131951656;

    public static int androidx_compose_foundation_autofill = 2131951657;

    public static int androidx_compose_ui_autofill = 2131951658;

    public static int androidx_startup = 2131951659;

    public static int answer_mode = 2131951660;

    public static int any_day = 2131951661;

    public static int any_weekday = 2131951662;

    public static int app_language = 2131951663;

    public static int app_language_subtitle = 2131951664;

    public static int app_name = 2131951665;

    public static int app_theme = 2131951666;

    public static int app_theme_subtitle = 2131951667;

    public static int app_widget = 2131951668;

    public static int appbar_scrolling_view_behavior = 2131951669;

    public static int appreciate = 2131951670;

    public static int archived = 2131951671;

    public static int author_info = 2131951672;

    public static int banner_adapter_null_error = 2131951673;

    public static int bg_alpha = 2131951674;

    public static int book_abandon = 2131951675;

    public static int book_note = 2131951676;

    public static int book_write_note = 2131951677;

    public static int bottom_sheet_behavior = 2131951678;

    public static int bottomsheet_action_collapse = 2131951679;

    public static int bottomsheet_action_expand = 2131951680;

    public static int bottomsheet_action_expand_halfway = 2131951681;

    public static int bottomsheet_drag_handle_clicked = 2131951682;

    public static int bottomsheet_drag_handle_content_description = 2131951683;

    public static int bu_lu_read_record = 2131951684;

    public static int call_notification_answer_action = 2131951685;

    public static int call_notification_answer_video_action = 2131951686;

    public static int call_notification_decline_action = 2131951687;

    public static int call_notification_hang_up_action = 2131951688;

    public static int call_notification_incoming_text = 2131951689;

    public static int call_notification_ongoing_text = 2131951690;

    public static int call_notification_screening_text = 2131951691;

    public static int cancel = 2131951692;

    public static int catalog_emoji1 = 2131951693;

    public static int character_counter_content_description = 2131951694;

    public static int character_counter_overflowed_content_description = 2131951695;

    public static int character_counter_pattern = 2131951696;

    public static int chinese = 2131951697;

    public static int clear_cache = 2131951698;

    public static int clear_text_end_icon_content_description = 2131951699;

    public static int clipboard_import_book_header = 2131951700;

    public static int clipboard_import_change_book = 2131951701;

    public static int clipboard_import_confirm = 2131951702;

    public static int clipboard_import_content_header = 2131951703;

    public static int clipboard_import_content_hint = 2131951704;

    public static int clipboard_import_note_no_chapter = 2131951705;

    public static int clipboard_import_notes_count = 2131951706;

    public static int clipboard_import_notes_footer = 2131951707;

    public static int clipboard_import_notes_header = 2131951708;

    public static int clipboard_import_parse = 2131951709;

    public static int clipboard_import_paste = 2131951710;

    public static int clipboard_import_select_book_placeholder = 2131951711;

    public static int clipboard_import_source_header = 2131951712;

    public static int clipboard_import_title = 2131951713;

    public static int clipboard_support_dou_ban_app = 2131951714;

    public static int clipboard_support_duo_kan = 2131951715;

    public static int clipboard_support_jing_du_tian_xia = 2131951716;

    public static int clipboard_support_wang_yi_wa_niu = 2131951717;

    public static int clipboard_support_we_read = 2131951718;

    public static int clipboard_support_zhang_yue = 2131951719;

    public static int clipboard_support_zhang_yue_jing_xuan = 2131951720;

    public static int close_drawer = 2131951721;

    public static int close_sheet = 2131951722;

    public static int collapse_chapter = 2131951723;

    public static int collect = 2131951724;

    public static int common_privacy_content_1 = 2131951725;

    public static int common_privacy_content_2 = 2131951726;

    public static int common_privacy_content_3 = 2131951727;

    public static int common_privacy_content_4 = 2131951728;

    public static int common_secret_text1 = 2131951729;

    public static int common_secret_text2 = 2131951730;

    public static int confirm = 2131951731;

    public static int content = 2131951732;

    public static int count_down_day = 2131951733;

    public static int count_down_day_left_days = 2131951734;

    public static int day_count = 2131951735;

    public static int debug_log = 2131951736;

    public static int default_error_message = 2131951737;

    public static int default_popup_window_title = 2131951738;

    public static int delete = 2131951739;

    public static int delete_book_from_tag_desc = 2131951740;

    public static int delete_book_list_desc = 2131951741;

    public static int delete_book_tag_desc = 2131951742;

    public static int delete_deleted_data = 2131951743;

    public static int delete_floating_window = 2131951744;

    public static int delete_note_tag_desc = 2131951745;

    public static int dest_title = 2131951746;

    public static int download_url = 2131951747;

    public static int drop_change = 2131951748;

    public static int dropdown_menu = 2131951749;

    public static int edit = 2131951750;

    public static int edit_book_review = 2131951751;

    public static int edit_continue = 2131951752;

    public static int edit_motto = 2131951753;

    public static int edit_timer_note = 2131951754;

    public static int edit_today = 2131951755;

    public static int emoji_book_list = 2131951756;

    public static int emoji_book_read = 2131951757;

    public static int emoji_book_reading = 2131951758;

    public static int emoji_book_shelf = 2131951759;

    public static int emoji_catalog = 2131951760;

    public static int emoji_clock = 2131951761;

    public static int emoji_delete = 2131951762;

    public static int emoji_desc = 2131951763;

    public static int emoji_heart = 2131951764;

    public static int emoji_hunbger = 2131951765;

    public static int emoji_panda = 2131951766;

    public static int emoji_save = 2131951767;

    public static int emoji_share = 2131951768;

    public static int emoji_star = 2131951769;

    public static int emoji_star_half = 2131951770;

    public static int emoji_tag = 2131951771;

    public static int emoji_time = 2131951772;

    public static int empty = 2131951773;

    public static int end = 2131951774;

    public static int english = 2131951775;

    public static int error_a11y_label = 2131951776;

    public static int error_icon_content_description = 2131951777;

    public static int error_log = 2131951778;

    public static int every_month = 2131951779;

    public static int every_week = 2131951780;

    public static int every_year = 2131951781;

    public static int example_motto = 2131951782;

    public static int example_timer_note_name = 2131951783;

    public static int example_today = 2131951784;

    public static int exit_login = 2131951785;

    public static int expand_chapter = 2131951786;

    public static int export = 2131951787;

    public static int export_as_anki_support = 2131951788;

    public static int export_book_note = 2131951789;

    public static int export_book_note_as_markdown = 2131951790;

    public static int exposed_dropdown_menu_content_description = 2131951791;

    public static int fab_transformation_scrim_behavior = 2131951792;

    public static int fab_transformation_sheet_behavior = 2131951793;

    public static int feedback = 2131951794;

    public static int font = 2131951795;

    public static int font_color = 2131951796;

    public static int font_scale = 2131951797;

    public static int force_refresh_widget = 2131951798;

    public static int friday = 2131951799;

    public static int glance_error_layout_text = 2131951800;

    public static int glance_error_layout_text_v2 = 2131951801;

    public static int glance_error_layout_title = 2131951802;

    public static int good_star = 2131951803;

    public static int help = 2131951804;

    public static int hide_bottom_view_on_scroll_behavior = 2131951805;

    public static int hide_chapter = 2131951806;

    public static int hint = 2131951807;

    public static int hint_collect_success = 2131951808;

    public static int hint_confirm_to_drop_change = 2131951809;

    public static int hint_input_content = 2131951810;

    public static int hint_input_name = 2131951811;

    public static int hint_refresh_widget = 2131951812;

    public static int icon_content_description = 2131951813;

    public static int import_book_note = 2131951814;

    public static int import_from_we_chat_clipboard = 2131951815;

    public static int in_progress = 2131951816;

    public static int indeterminate = 2131951817;

    public static int indicator_color_error = 2131951818;

    public static int introduce = 2131951819;

    public static int item_view_role_description = 2131951820;

    public static int label = 2131951821;

    public static int language = 2131951822;

    public static int login = 2131951823;

    public static int login_confirm_pwd = 2131951824;

    public static int login_loading = 2131951825;

    public static int login_or_register = 2131951826;

    public static int login_pwd = 2131951827;

    public static int login_register = 2131951828;

    public static int login_success = 2131951829;

    public static int login_username = 2131951830;

    public static int m3_exceed_max_badge_text_suffix = 2131951831;

    public static int m3_ref_typeface_brand_medium = 2131951832;

    public static int m3_ref_typeface_brand_regular = 2131951833;

    public static int m3_ref_typeface_plain_medium = 2131951834;

    public static int m3_ref_typeface_plain_regular = 2131951835;

    public static int m3_sys_motion_easing_emphasized = 2131951836;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2131951837;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2131951838;

    public static int m3_sys_motion_easing_emphasized_path_data = 2131951839;

    public static int m3_sys_motion_easing_legacy = 2131951840;

    public static int m3_sys_motion_easing_legacy_accelerate = 2131951841;

    public static int m3_sys_motion_easing_legacy_decelerate = 2131951842;

    public static int m3_sys_motion_easing_linear = 2131951843;

    public static int m3_sys_motion_easing_standard = 2131951844;

    public static int m3_sys_motion_easing_standard_accelerate = 2131951845;

    public static int m3_sys_motion_easing_standard_decelerate = 2131951846;

    public static int m3c_bottom_sheet_collapse_description = 2131951847;

    public static int m3c_bottom_sheet_dismiss_description = 2131951848;

    public static int m3c_bottom_sheet_drag_handle_description = 2131951849;

    public static int m3c_bottom_sheet_expand_description = 2131951850;

    public static int m3c_bottom_sheet_pane_title = 2131951851;

    public static int m3c_date_input_headline = 2131951852;

    public static int m3c_date_input_headline_description = 2131951853;

    public static int m3c_date_input_invalid_for_pattern = 2131951854;

    public static int m3c_date_input_invalid_not_allowed = 2131951855;

    public static int m3c_date_input_invalid_year_range = 2131951856;

    public static int m3c_date_input_label = 2131951857;

    public static int m3c_date_input_no_input_description = 2131951858;

    public static int m3c_date_input_title = 2131951859;

    public static int m3c_date_picker_headline = 2131951860;

    public static int m3c_date_picker_headline_description = 2131951861;

    public static int m3c_date_picker_navigate_to_year_description = 2131951862;

    public static int m3c_date_picker_no_selection_description = 2131951863;

    public static int m3c_date_picker_scroll_to_earlier_years = 2131951864;

    public static int m3c_date_picker_scroll_to_later_years = 2131951865;

    public static int m3c_date_picker_switch_to_calendar_mode = 2131951866;

    public static int m3c_date_picker_switch_to_day_selection = 2131951867;

    public static int m3c_date_picker_switch_to_input_mode = 2131951868;

    public static int m3c_date_picker_switch_to_next_month = 2131951869;

    public static int m3c_date_picker_switch_to_previous_month = 2131951870;

    public static int m3c_date_picker_switch_to_year_selection = 2131951871;

    public static int m3c_date_picker_title = 2131951872;

    public static int m3c_date_picker_today_description = 2131951873;

    public static int m3c_date_picker_year_picker_pane_title = 2131951874;

    public static int m3c_date_range_input_invalid_range_input = 2131951875;

    public static int m3c_date_range_input_title = 2131951876;

    public static int m3c_date_range_picker_day_in_range = 2131951877;

    public static int m3c_date_range_picker_end_headline = 2131951878;

    public static int m3c_date_range_picker_scroll_to_next_month = 2131951879;

    public static int m3c_date_range_picker_scroll_to_previous_month = 2131951880;

    public static int m3c_date_range_picker_start_headline = 2131951881;

    public static int m3c_date_range_picker_title = 2131951882;

    public static int m3c_dialog = 2131951883;

    public static int m3c_dropdown_menu_collapsed = 2131951884;

    public static int m3c_dropdown_menu_expanded = 2131951885;

    public static int m3c_dropdown_menu_toggle = 2131951886;

    public static int m3c_floating_toolbar_collapse = 2131951887;

    public static int m3c_floating_toolbar_expand = 2131951888;

    public static int m3c_search_bar_search = 2131951889;

    public static int m3c_snackbar_dismiss = 2131951890;

    public static int m3c_snackbar_pane_title = 2131951891;

    public static int m3c_suggestions_available = 2131951892;

    public static int m3c_time_input_dialog_title = 2131951893;

    public static int m3c_time_picker_am = 2131951894;

    public static int m3c_time_picker_dialog_title = 2131951895;

    public static int m3c_time_picker_hour = 2131951896;

    public static int m3c_time_picker_hour_24h_suffix = 2131951897;

    public static int m3c_time_picker_hour_selection = 2131951898;

    public static int m3c_time_picker_hour_suffix = 2131951899;

    public static int m3c_time_picker_hour_text_field = 2131951900;

    public static int m3c_time_picker_minute = 2131951901;

    public static int m3c_time_picker_minute_selection = 2131951902;

    public static int m3c_time_picker_minute_suffix = 2131951903;

    public static int m3c_time_picker_minute_text_field = 2131951904;

    public static int m3c_time_picker_period_toggle_description = 2131951905;

    public static int m3c_time_picker_pm = 2131951906;

    public static int m3c_time_picker_toggle_keyboard = 2131951907;

    public static int m3c_time_picker_toggle_touch = 2131951908;

    public static int m3c_tooltip_long_press_label = 2131951909;

    public static int m3c_tooltip_pane_description = 2131951910;

    public static int m3c_wide_navigation_rail_close_rail = 2131951911;

    public static int m3c_wide_navigation_rail_pane_title = 2131951912;

    public static int material_clock_display_divider = 2131951913;

    public static int material_clock_toggle_content_description = 2131951914;

    public static int material_hour_24h_suffix = 2131951915;

    public static int material_hour_selection = 2131951916;

    public static int material_hour_suffix = 2131951917;

    public static int material_minute_selection = 2131951918;

    public static int material_minute_suffix = 2131951919;

    public static int material_motion_easing_accelerated = 2131951920;

    public static int material_motion_easing_decelerated = 2131951921;

    public static int material_motion_easing_emphasized = 2131951922;

    public static int material_motion_easing_linear = 2131951923;

    public static int material_motion_easing_standard = 2131951924;

    public static int material_slider_range_end = 2131951925;

    public static int material_slider_range_start = 2131951926;

    public static int material_slider_value = 2131951927;

    public static int material_timepicker_am = 2131951928;

    public static int material_timepicker_clock_mode_description = 2131951929;

    public static int material_timepicker_hour = 2131951930;

    public static int material_timepicker_minute = 2131951931;

    public static int material_timepicker_pm = 2131951932;

    public static int material_timepicker_select_time = 2131951933;

    public static int material_timepicker_text_input_mode_description = 2131951934;

    public static int menu = 2131951935;

    public static int mine_click_to_login = 2131951936;

    public static int monday = 2131951937;

    public static int move_to_book = 2131951938;

    public static int move_to_chapter = 2131951939;

    public static int mtrl_badge_numberless_content_description = 2131951940;

    public static int mtrl_checkbox_button_icon_path_checked = 2131951941;

    public static int mtrl_checkbox_button_icon_path_group_name = 2131951942;

    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131951943;

    public static int mtrl_checkbox_button_icon_path_name = 2131951944;

    public static int mtrl_checkbox_button_path_checked = 2131951945;

    public static int mtrl_checkbox_button_path_group_name = 2131951946;

    public static int mtrl_checkbox_button_path_name = 2131951947;

    public static int mtrl_checkbox_button_path_unchecked = 2131951948;

    public static int mtrl_checkbox_state_description_checked = 2131951949;

    public static int mtrl_checkbox_state_description_indeterminate = 2131951950;

    public static int mtrl_checkbox_state_description_unchecked = 2131951951;

    public static int mtrl_chip_close_icon_content_description = 2131951952;

    public static int mtrl_exceed_max_badge_number_content_description = 2131951953;

    public static int mtrl_exceed_max_badge_number_suffix = 2131951954;

    public static int mtrl_picker_a11y_next_month = 2131951955;

    public static int mtrl_picker_a11y_prev_month = 2131951956;

    public static int mtrl_picker_announce_current_range_selection = 2131951957;

    public static int mtrl_picker_announce_current_selection = 2131951958;

    public static int mtrl_picker_announce_current_selection_none = 2131951959;

    public static int mtrl_picker_cancel = 2131951960;

    public static int mtrl_picker_confirm = 2131951961;

    public static int mtrl_picker_date_header_selected = 2131951962;

    public static int mtrl_picker_date_header_title = 2131951963;

    public static int mtrl_picker_date_header_unselected = 2131951964;

    public static int mtrl_picker_day_of_week_column_header = 2131951965;

    public static int mtrl_picker_end_date_description = 2131951966;

    public static int mtrl_picker_invalid_format = 2131951967;

    public static int mtrl_picker_invalid_format_example = 2131951968;

    public static int mtrl_picker_invalid_format_use = 2131951969;

    public static int mtrl_picker_invalid_range = 2131951970;

    public static int mtrl_picker_navigate_to_current_year_description = 2131951971;

    public static int mtrl_picker_navigate_to_year_description = 2131951972;

    public static int mtrl_picker_out_of_range = 2131951973;

    public static int mtrl_picker_range_header_only_end_selected = 2131951974;

    public static int mtrl_picker_range_header_only_start_selected = 2131951975;

    public static int mtrl_picker_range_header_selected = 2131951976;

    public static int mtrl_picker_range_header_title = 2131951977;

    public static int mtrl_picker_range_header_unselected = 2131951978;

    public static int mtrl_picker_save = 2131951979;

    public static int mtrl_picker_start_date_description = 2131951980;

    public static int mtrl_picker_text_input_date_hint = 2131951981;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131951982;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131951983;

    public static int mtrl_picker_text_input_day_abbr = 2131951984;

    public static int mtrl_picker_text_input_month_abbr = 2131951985;

    public static int mtrl_picker_text_input_year_abbr = 2131951986;

    public static int mtrl_picker_today_description = 2131951987;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131951988;

    public static int mtrl_picker_toggle_to_day_selection = 2131951989;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131951990;

    public static int mtrl_picker_toggle_to_year_selection = 2131951991;

    public static int mtrl_switch_thumb_group_name = 2131951992;

    public static int mtrl_switch_thumb_path_checked = 2131951993;

    public static int mtrl_switch_thumb_path_morphing = 2131951994;

    public static int mtrl_switch_thumb_path_name = 2131951995;

    public static int mtrl_switch_thumb_path_pressed = 2131951996;

    public static int mtrl_switch_thumb_path_unchecked = 2131951997;

    public static int mtrl_switch_track_decoration_path = 2131951998;

    public static int mtrl_switch_track_path = 2131951999;

    public static int mtrl_timepicker_cancel = 2131952000;

    public static int mtrl_timepicker_confirm = 2131952001;

    public static int name = 2131952002;

    public static int nav_app_bar_navigate_up_description = 2131952003;

    public static int nav_app_bar_open_drawer_description = 2131952004;

    public static int navigation_menu = 2131952005;

    public static int network_test = 2131952006;

    public static int not_selected = 2131952007;

    public static int note_patch = 2131952008;

    public static int note_question = 2131952009;

    public static int note_thought = 2131952010;

    public static int ok = 2131952011;

    public static int one_ddy_every_month = 2131952012;

    public static int one_ddy_every_week = 2131952013;

    public static int one_ddy_every_year = 2131952014;

    public static int order_now_to_past = 2131952015;

    public static int order_now_to_past_desc = 2131952016;

    public static int order_past_to_now = 2131952017;

    public static int order_past_to_now_desc = 2131952018;

    public static int password_toggle_content_description = 2131952019;

    public static int path_password_eye = 2131952020;

    public static int path_password_eye_mask_strike_through = 2131952021;

    public static int path_password_eye_mask_visible = 2131952022;

    public static int path_password_strike_through = 2131952023;

    public static int pick_color = 2131952024;

    public static int pick_motto = 2131952025;

    public static int pick_timer_note = 2131952026;

    public static int pick_today = 2131952027;

    public static int privacy = 2131952028;

    public static int quick_timer_tile_1 = 2131952029;

    public static int quick_timer_tile_2 = 2131952030;

    public static int quick_timer_tile_3 = 2131952031;

    public static int random = 2131952032;

    public static int range_end = 2131952033;

    public static int range_start = 2131952034;

    public static int rate = 2131952035;

    public static int read = 2131952036;

    public static int read_app = 2131952037;

    public static int read_source = 2131952038;

    public static int record_duration = 2131952039;

    public static int record_progress = 2131952040;

    public static int record_remark = 2131952041;

    public static int red_note = 2131952042;

    public static int refresh = 2131952043;

    public static int refresh_all_widget = 2131952044;

    public static int refresh_complete = 2131952045;

    public static int remove_book_from_tag = 2131952046;

    public static int reset = 2131952047;

    public static int reset_style = 2131952048;

    public static int reset_success = 2131952049;

    public static int review_content = 2131952050;

    public static int road_map = 2131952051;

    public static int saturday = 2131952052;

    public static int save = 2131952053;

    public static int search_menu_title = 2131952054;

    public static int searchbar_scrolling_view_behavior = 2131952055;

    public static int searchview_clear_text_content_description = 2131952056;

    public static int searchview_navigation_content_description = 2131952057;

    public static int select_all = 2131952058;

    public static int selected = 2131952059;

    public static int settings = 2131952060;

    public static int share = 2131952061;

    public static int share_book_timeline = 2131952062;

    public static int share_by_image = 2131952063;

    public static int share_by_markdown = 2131952064;

    public static int share_by_markdown_ob = 2131952065;

    public static int share_emoji1 = 2131952066;

    public static int share_to_friend = 2131952067;

    public static int share_to_friend_support_import = 2131952068;

    public static int show_author_info = 2131952069;

    public static int show_chapter_all = 2131952070;

    public static int show_chapter_only_note = 2131952071;

    public static int side_sheet_accessibility_pane_title = 2131952072;

    public static int side_sheet_behavior = 2131952073;

    public static int snackbar_pane_title = 2131952074;

    public static int srl_component_falsify = 2131952075;

    public static int srl_content_empty = 2131952076;

    public static int srl_footer_failed = 2131952077;

    public static int srl_footer_finish = 2131952078;

    public static int srl_footer_loading = 2131952079;

    public static int srl_footer_nothing = 2131952080;

    public static int srl_footer_pulling = 2131952081;

    public static int srl_footer_refreshing = 2131952082;

    public static int srl_footer_release = 2131952083;

    public static int srl_header_failed = 2131952084;

    public static int srl_header_finish = 2131952085;

    public static int srl_header_loading = 2131952086;

    public static int srl_header_pulling = 2131952087;

    public static int srl_header_refreshing = 2131952088;

    public static int srl_header_release = 2131952089;

    public static int srl_header_secondary = 2131952090;

    public static int srl_header_update = 2131952091;

    public static int start_time = 2131952092;

    public static int state_empty = 2131952093;

    public static int state_off = 2131952094;

    public static int state_on = 2131952095;

    public static int status_bar_notification_info_overflow = 2131952096;

    public static int sunday = 2131952097;

    public static int switch_mode = 2131952098;

    public static int switch_role = 2131952099;

    public static int sync = 2131952100;

    public static int tab = 2131952101;

    public static int target_time = 2131952102;

    public static int template_percent = 2131952103;

    public static int theme = 2131952104;

    public static int theme_dark = 2131952105;

    public static int theme_light = 2131952106;

    public static int thursday = 2131952107;

    public static int time_end = 2131952108;

    public static int time_start = 2131952109;

    public static int today_a_no = 2131952110;

    public static int today_a_simple_no = 2131952111;

    public static int today_a_simple_yes = 2131952112;

    public static int today_a_yes = 2131952113;

    public static int today_q = 2131952114;

    public static int tooltip_description = 2131952115;

    public static int tooltip_label = 2131952116;

    public static int top_note_bottom_thought = 2131952117;

    public static int top_thought_bottom_note = 2131952118;

    public static int total_day = 2131952119;

    public static int total_day_left_days = 2131952120;

    public static int total_day_pass_days = 2131952121;

    public static int touch_to_save_and_exit = 2131952122;

    public static int tuesday = 2131952123;

    public static int un_select_all = 2131952124;

    public static int update_info = 2131952125;

    public static int user_protocol = 2131952126;

    public static int version = 2131952127;

    public static int via_panda = 2131952128;

    public static int vip = 2131952129;

    public static int wednesday = 2131952130;

    public static int weekends = 2131952131;

    public static int widget_app_name = 2131952132;

    public static int widget_birth_or_die = 2131952133;

    public static int widget_book = 2131952134;

    public static int widget_heat_map = 2131952135;

    public static int widget_hitokoto = 2131952136;

    public static int widget_launcher = 2131952137;

    public static int widget_motto = 2131952138;

    public static int widget_motto_example = 2131952139;

    public static int widget_note = 2131952140;

    public static int widget_poetry = 2131952141;

    public static int widget_timer_note = 2131952142;

    public static int widget_today = 2131952143;

    public static int widget_usage_desc = 2131952144;

    public static int xpopup_cancel = 2131952145;

    public static int xpopup_image_not_exist = 2131952146;

    public static int xpopup_ok = 2131952147;

    public static int xpopup_save = 2131952148;

    public static int xpopup_saved_fail = 2131952149;

    public static int xpopup_saved_to_gallery = 2131952150;

    private string() {
    }

    public static int common_empty_search = 0x7f130217;
    public static int life_wall_book_calendar_tab = 0x7f130218;
    public static int message_failed_to_get_image = 0x7f130219;
    public static int note_remove = 0x7f13021a;
    public static int note_remove_confirm = 0x7f13021b;
    public static int opening = 0x7f13021c;
    public static int report_tab_year = 0x7f13021d;
    public static int save_failed = 0x7f13021e;
    public static int search_book_hint = 0x7f13021f;
    public static int setting_item_sync = 0x7f130220;
    public static int share_failed = 0x7f130221;
    public static int share_show_author = 0x7f130222;
    public static int share_show_intro = 0x7f130223;
    public static int share_show_read_status = 0x7f130224;
    public static int share_show_read_time = 0x7f130225;
    public static int share_show_review = 0x7f130226;
    public static int tag_delete = 0x7f130227;
    public static int tag_delete_confirm = 0x7f130228;
    public static int tag_edit = 0x7f130229;
    public static int title_report_year_calendar = 0x7f13022a;
    public static int title_report_year_reading_list = 0x7f13022b;
    public static int toast_pin_books_success = 0x7f13022c;
    public static int bookImport_selectBooksFirst = 0x7f13022d;
    public static int calvaza_debug_page_title = 0x7f13022e;
  }

  /**
   * Each field is an Android resource ID for a color resource, not the color itself. The ID packs
   * three parts as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every value here
   * has package 0x7f and type 0x06, so only the low 16 bits differ between fields. The values must
   * match the resource table packaged with the app, because the platform looks the resource up by
   * this number. A value edited here alone points at another entry or at none. The fields are not
   * final, so they are not constant expressions. The Java compiler therefore does not copy them into
   * calling classes, and none of them can serve as a switch case label.
   */
  public static final class color {
    /**
     * The first entry has index 0x0000, so its ID is 0x7f060000. The low half being zero does not
     * mean "no resource". Zero as a whole ID is the platform's "no resource" value, and no field
     * here can equal it because the package byte is always 0x7f. The top byte 0x7f is below 0x80, so
     * every ID in this class is a positive int and sorts the same way whether compared signed or
     * unsigned. Passing this ID where an ARGB color is expected draws the ID's bits as a color. Read
     * as ARGB, 0x7f060000 is alpha 0x7f, red 0x06, green 0x00, blue 0x00, a half-transparent
     * near-black, and no error is raised. Resolve the ID through the app's resources first, for
     * example with ContextCompat.getColor(context, id).
     */
    public static int _xpopup_content_color = 0x7f060000;

    public static int _xpopup_dark_color = 0x7f060001;

    public static int _xpopup_light_color = 0x7f060002;

    public static int _xpopup_list_dark_divider = 0x7f060003;

    public static int _xpopup_list_divider = 0x7f060004;

    public static int _xpopup_title_color = 0x7f060005;

    public static int _xpopup_white_color = 0x7f060006;

    /**
     * Entry indexes follow the byte order of the field names. The underscore (0x5F) sorts before
     * every lowercase letter, so the names starting with "_" take indexes 0x00 to 0x06 and "abc_"
     * starts at 0x07. Adding or removing any color whose name sorts earlier shifts every later ID by
     * one. An ID saved to preferences, a database or a file can therefore name a different color
     * after a rebuild. Store the resource name instead and resolve it with Resources.getIdentifier
     * at run time.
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
     * Uppercase letters (0x41 to 0x5A) sort before the underscore, so "colorDivider" (0x38) and
     * "colorError" (0x39) come before every "color_" name.
     */
    public static int colorDivider = 0x7f060038;

    public static int colorError = 0x7f060039;

    /**
     * "color_B6B7BA" (0x3a) sorts before "color_black" (0x3b) because 'B' is 0x42 and 'b' is 0x62.
     * Case matters in the ordering and in lookups by name.
     */
    public static int color_B6B7BA = 0x7f06003a;

    public static int color_black = 0x7f06003b;

    /**
     * "color_divider" (0x7f06003c) and "colorDivider" (0x7f060038) are two separate resources with
     * different IDs. Changing the color behind one does not change the other.
     */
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

    /**
     * "divider_color" (0x6a) is a third separate ID beside "colorDivider" and "color_divider".
     * Comparing IDs tells only whether two fields name the same resource, never whether they hold
     * the same color.
     */
    public static int divider_color = 0x7f06006a;

    public static int error = 0x7f06006b;

    public static int error_color_material_dark = 0x7f06006c;

    public static int error_color_material_light = 0x7f06006d;

    public static int foreground_material_dark = 0x7f06006e;

    public static int foreground_material_light = 0x7f06006f;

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
     * The numeric suffixes are ordered as text, not as numbers. neutral0 is 0xd8, neutral10 is 0xd9,
     * neutral100 is 0xda and neutral12 is 0xdb. Code must not derive the ID of one tone from another
     * by adding an offset.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f0600d8;

    public static int m3_ref_palette_dynamic_neutral10 = 0x7f0600d9;

    public static int m3_ref_palette_dynamic_neutral100 = 0x7f0600da;

    public static int m3_ref_palette_dynamic_neutral12 = 0x7f0600db;

    public static int m3_ref_palette_dynamic_neutral17 = 0x7f0600dc;

    public static int m3_ref_palette_dynamic_neutral20 = 0x7f0600dd;

    public static int m3_ref_palette_dynamic_neutral22 = 0x7f0600de;

    public static int m3_ref_palette_dynamic_neutral24 = 0x7f0600df;

    public static int m3_ref_palette_dynamic_neutral30 = 0x7f0600e0;

    /**
     * "neutral4" (0xe1) falls between "neutral30" and "neutral40" for the same reason. The character
     * '4' sorts after '3' and before "40" because the shorter string ends first.
     */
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

    /**
     * The neutral_variant block repeats the same textual ordering: variant0 is 0xf0, variant10 is
     * 0xf1, variant100 is 0xf2 and variant12 is 0xf3. Its IDs continue straight on from the neutral
     * block with no gap.
     */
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

    /**
     * The material_dynamic_neutral tones have a different suffix set from the m3_ref_palette_dynamic
     * ones: there is no 12, 17, 22 or 24 here. A loop that walks one set of suffixes cannot look up
     * the other set by name without checking each result for zero.
     */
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

    /**
     * "material_personalized__highlighted_text" has a double underscore. At that position '_' sorts
     * before 'c', so it takes 0x2b2, ahead of "material_personalized_color_background" at 0x2b4. The
     * exact spelling, including both underscores, is required for lookup by name.
     */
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

    public static int mm2d_cc_checker_dark = 0x7f06032d;

    public static int mm2d_cc_checker_light = 0x7f06032e;

    public static int mm2d_cc_sample_frame = 0x7f06032f;

    public static int mm2d_cc_sample_shadow = 0x7f060330;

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

    public static int white = 0x7f060387;

    public static int white_70 = 0x7f060388;

    public static int white_80 = 0x7f060389;

    public static int white_85 = 0x7f06038a;

    public static int white_90 = 0x7f06038b;

    /**
     * "white_90" (0x38b) and "white_90_percent" (0x38c) are distinct resources. A change to one
     * leaves the other as it was.
     */
    public static int white_90_percent = 0x7f06038c;

    public static int white_95 = 0x7f06038d;

    /**
     * "white_95" (0x38d) and "white_95_percent" (0x38e) are likewise two separate IDs.
     */
    public static int white_95_percent = 0x7f06038e;

    public static int widget_card_ripple_color = 0x7f06038f;

    public static int widget_color_confirm = 0x7f060390;

    /**
     * This is the last entry, index 0x391 = 913. Counting from 0, the class holds 914 color IDs, one
     * per field from 0x0000 upward with no gaps. The entry part is 16 bits wide, so one type can
     * hold at most 65,536 entries (0x0000 to 0xFFFF).
     */
    public static int widget_color_warn = 0x7f060391;

    /**
     * The private constructor together with the final class means no instance or subclass can exist.
     * The class serves only as a holder for the static IDs.
     */
    private color() {}
  }

  /**
   * Holds the integer IDs of this package's drawable resources, one static field per drawable, so
   * code can refer to a drawable by name instead of by number. Each value follows the Android
   * resource ID layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. Every
   * field here shares the same package byte (0x7f) and the same type byte (0x08). Only the entry
   * index differs. The IDs must match the compiled resource table packaged with the app, so a value
   * edited by hand points at the wrong drawable or at none, and lookups then return the wrong image
   * or fail at run time. The fields are static but not final. Java therefore does not inline them
   * into callers as compile-time constants, and each use reads the field when it runs. They also
   * cannot serve as case labels in a switch statement, which needs constant expressions.
   */
  public static final class drawable {
    /**
     * Worked example of the layout: 0x7f08002a splits into package 0x7f, type 0x08 and entry 0x002a,
     * which is 42. Entries are listed in ascending name order, and each ID is one more than the one
     * before it. Inserting a drawable whose name sorts before this one shifts every later ID by one.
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
     * The codex_animal_, codex_bamboo_ and other codex_ drawables sit on consecutive IDs only
     * because their names sort together. Code that steps from one to the next by adding 1 to an ID
     * would break as soon as a drawable with a name sorting between them is added. Reference each
     * one through its own field instead.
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
     * The five heatmap levels currently occupy 0x7f0800ec through 0x7f0800f0, in level order. A
     * level number from 0 to 4 could be turned into an ID by adding it to heatmap_level_0, but that
     * only holds while no other drawable name sorts between these entries. Picking the field per
     * level avoids depending on that. A level outside 0 to 4 has no drawable here.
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

    /**
     * ic_launcher and ic_mt_launcher are separate entries with separate IDs. Choosing one over the
     * other in code selects a different drawable, and the two are not interchangeable even though
     * their names are similar.
     */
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

    /**
     * marker2 has no marker or marker1 companion in this table. Code building a name such as
     * "marker" + n for a reflection or name-based lookup finds only n = 2.
     */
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
     * Last entry. Its entry index 0x01cf (463) minus the first index 0x002a (42), plus one, gives
     * 422 drawables in this class. That matches the number of fields declared above, with no gaps in
     * the sequence.
     */
    public static int widget_summary_calendar = 0x7f0801cf;

    /**
     * The private constructor stops instances from being created. Everything is accessed statically
     * through the class name, and an instance would carry no data of its own.
     */
    private drawable() {}

    public static int ic_arrow_back = 0x7f0801d0;
    public static int ic_login_panda_hide = 0x7f0801d1;
    public static int ic_login_panda_peek = 0x7f0801d2;
    public static int ic_more = 0x7f0801d3;
    public static int ic_note = 0x7f0801d4;
    public static int ic_record = 0x7f0801d5;
    public static int ic_settings = 0x7f0801d6;
    public static int new_label = 0x7f0801d7;
  }

  /**
   * Holds the int id for each named view, layout state and tag key that Java code uses to look them
   * up. Each name maps to exactly one number, and no two fields in this listing share a number. The
   * fields are listed in ASCII order of their names: upper case first, then the underscore, then
   * lower case. The numbers rise down the list in that same order.
   */
  public static final
  class id {
    /**
     * The private constructor means nothing outside this class can create an instance. Every member
     * is static, so callers read the ids as R$id.name and never need an object.
     */
    private id() {}

    /**
     * The fields are static but not final, so Java does not treat them as constant expressions. A
     * switch case label cannot name one; callers have to compare with == or an if/else chain. Each
     * number has to stay equal to the one the matching resource carries. If a value is changed here
     * alone, a lookup by that id finds a different view or none at all.
     */
    public static int BOTTOM_END = 2131296257;

    public static int BOTTOM_START = 2131296258;

    /**
     * The numbers are not contiguous. After BOTTOM_START (2131296258), the next field here is
     * FixedBehind (2131296261). Because of such gaps, one id can never be worked out from a
     * neighbour by adding an offset; each one has to be read from its own field.
     */
    public static int FixedBehind = 2131296261;

    public static int FixedFront = 2131296262;

    public static int MatchLayout = 2131296264;

    public static int NO_DEBUG = 2131296265;

    public static int SHOW_ALL = 2131296267;

    public static int SHOW_PATH = 2131296268;

    public static int SHOW_PROGRESS = 2131296269;

    public static int Scale = 2131296271;

    public static int TOP_END = 2131296272;

    public static int TOP_START = 2131296273;

    public static int Translate = 2131296274;

    /**
     * This name starts with an underscore, so it sorts after every name that starts with an
     * upper-case letter and before "above". Its number, 2131296275, falls between Translate
     * (2131296274) and above (2131296276), in line with that order.
     */
    public static int _ll_temp = 2131296275;

    public static int above = 2131296276;

    public static int absolute = 2131296277;

    public static int absoluteRelative = 2131296278;

    public static int accelerate = 2131296279;

    public static int accessibility_action_clickable_span = 2131296280;

    /**
     * The suffixes sort as text, not as numbers. That puts _10 through _19 between _1 and _2: _1 is
     * 2131296282, _10 is 2131296283, and _2 is 2131296293. Code that walks these 32 ids by suffix
     * has to map each index to its own field and not assume consecutive numbers.
     */
    public static int accessibility_custom_action_0 = 2131296281;

    public static int accessibility_custom_action_1 = 2131296282;

    public static int accessibility_custom_action_10 = 2131296283;

    public static int accessibility_custom_action_11 = 2131296284;

    public static int accessibility_custom_action_12 = 2131296285;

    public static int accessibility_custom_action_13 = 2131296286;

    public static int accessibility_custom_action_14 = 2131296287;

    public static int accessibility_custom_action_15 = 2131296288;

    public static int accessibility_custom_action_16 = 2131296289;

    public static int accessibility_custom_action_17 = 2131296290;

    public static int accessibility_custom_action_18 = 2131296291;

    public static int accessibility_custom_action_19 = 2131296292;

    public static int accessibility_custom_action_2 = 2131296293;

    public static int accessibility_custom_action_20 = 2131296294;

    public static int accessibility_custom_action_21 = 2131296295;

    public static int accessibility_custom_action_22 = 2131296296;

    public static int accessibility_custom_action_23 = 2131296297;

    public static int accessibility_custom_action_24 = 2131296298;

    public static int accessibility_custom_action_25 = 2131296299;

    public static int accessibility_custom_action_26 = 2131296300;

    public static int accessibility_custom_action_27 = 2131296301;

    public static int accessibility_custom_action_28 = 2131296302;

    public static int accessibility_custom_action_29 = 2131296303;

    public static int accessibility_custom_action_3 = 2131296304;

    public static int accessibility_custom_action_30 = 2131296305;

    public static int accessibility_custom_action_31 = 2131296306;

    public static int accessibility_custom_action_4 = 2131296307;

    public static int accessibility_custom_action_5 = 2131296308;

    public static int accessibility_custom_action_6 = 2131296309;

    public static int accessibility_custom_action_7 = 2131296310;

    public static int accessibility_custom_action_8 = 2131296311;

    public static int accessibility_custom_action_9 = 2131296312;

    public static int achievement_1 = 2131296313;

    public static int achievement_2 = 2131296314;

    public static int achievement_3 = 2131296315;

    public static int achievements_card = 2131296316;

    public static int actionDown = 2131296317;

    public static int actionDownUp = 2131296318;

    public static int actionUp = 2131296319;

    public static int action_bar = 2131296320;

    public static int action_bar_activity_content = 2131296321;

    public static int action_bar_container = 2131296322;

    public static int action_bar_root = 2131296323;

    public static int action_bar_spinner = 2131296324;

    public static int action_bar_subtitle = 2131296325;

    public static int action_bar_title = 2131296326;

    public static int action_bookInfoFragment_to_bookInfoChangeFragment = 2131296327;

    public static int action_bookInfoFragment_to_chapterEditFragment = 2131296328;

    public static int action_container = 2131296329;

    public static int action_context_bar = 2131296330;

    public static int action_divider = 2131296331;

    public static int action_image = 2131296332;

    public static int action_menu_divider = 2131296333;

    public static int action_menu_presenter = 2131296334;

    public static int action_mode_bar = 2131296335;

    public static int action_mode_bar_stub = 2131296336;

    public static int action_mode_close_button = 2131296337;

    public static int action_test = 2131296338;

    public static int action_text = 2131296339;

    public static int action_to_bookInfoFragment = 2131296340;

    public static int action_to_bookReadDurationAndSpeedFragment = 2131296341;

    public static int action_to_clipboardImportSelectorFragment = 2131296342;

    public static int actions = 2131296343;

    public static int activity_chooser_view_content = 2131296344;

    public static int add = 2131296345;

    public static int alertTitle = 2131296347;

    public static int aligned = 2131296348;

    public static int all = 2131296349;

    public static int allStates = 2131296350;

    public static int androidx_compose_ui_view_composition_context = 2131296354;

    public static int animateToEnd = 2131296356;

    public static int animateToStart = 2131296357;

    public static int antiClockwise = 2131296358;

    public static int anticipate = 2131296359;

    public static int app_bar = 2131296360;

    public static int arc = 2131296361;

    public static int asConfigured = 2131296362;

    public static int async = 2131296363;

    public static int attachPopupContainer = 2131296364;

    public static int auto = 2131296365;

    public static int autoComplete = 2131296366;

    public static int autoCompleteToEnd = 2131296367;

    public static int autoCompleteToStart = 2131296368;

    public static int auto_clear_focus_behavior_tag = 2131296369;

    public static int automatic = 2131296370;

    public static int axisRelative = 2131296371;

    public static int banner_data_key = 2131296372;

    public static int banner_pos_key = 2131296373;

    public static int bar_chart_read_time = 2131296374;

    public static int barrier = 2131296375;

    public static int barrier_read_status_and_time = 2131296376;

    public static int barrier_suffix = 2131296377;

    public static int barrier_tags = 2131296378;

    public static int baseline = 2131296379;

    public static int below = 2131296382;

    public static int bestChoice = 2131296383;

    public static int blocking = 2131296384;

    public static int bnv_home = 2131296385;

    public static int bookCoversContainer = 2131296386;

    public static int bookFragment = 2131296387;

    public static int bookInfoChangeFragment = 2131296388;

    public static int bookInfoFragment = 2131296389;

    public static int bookReadDurationAndSpeedFragment = 2131296390;

    public static int book_cmd_view = 2131296391;

    public static int book_progress_view = 2131296392;

    public static int bottom = 2131296393;

    public static int bottomPopupContainer = 2131296394;

    public static int bounce = 2131296396;

    public static int btnBack = 2131296400;

    public static int btnShare = 2131296401;

    public static int btn_add = 2131296402;

    public static int btn_cancel = 2131296404;

    public static int btn_chart = 2131296405;

    public static int btn_confirm = 2131296406;

    public static int btn_create = 2131296407;

    public static int btn_delete = 2131296408;

    public static int btn_edit = 2131296410;

    public static int btn_exist = 2131296411;

    public static int btn_finish = 2131296412;

    public static int btn_heat_map = 2131296413;

    public static int btn_import = 2131296414;

    public static int btn_login = 2131296415;

    public static int btn_next = 2131296416;

    public static int btn_ok = 2131296417;

    public static int btn_reset = 2131296418;

    public static int btn_retry = 2131296419;

    public static int btn_save = 2131296420;

    public static int btn_send_code = 2131296421;

    public static int btn_share = 2131296422;

    public static int btn_unlock_vip = 2131296423;

    public static int bubbleContainer = 2131296424;

    public static int buttonPanel = 2131296425;

    public static int calendar = 2131296427;

    public static int calendarView = 2131296428;

    public static int calendarViewExport = 2131296429;

    public static int calendar_body_content = 2131296430;

    public static int calendar_body_week = 2131296431;

    public static int callMeasure = 2131296432;

    public static int cancel_button = 2131296433;

    public static int card = 2131296435;

    public static int cardHeatMap = 2131296436;

    public static int cardView = 2131296437;

    public static int card_container = 2131296438;

    public static int card_read_duration = 2131296439;

    public static int carryVelocity = 2131296440;

    public static int center = 2131296441;

    public static int centerCrop = 2131296442;

    public static int centerInside = 2131296443;

    public static int centerPopupContainer = 2131296444;

    public static int chain = 2131296447;

    public static int chain2 = 2131296448;

    public static int chapterEditFragment = 2131296450;

    public static int chart = 2131296451;

    public static int chart_duration = 2131296452;

    public static int chart_progress = 2131296453;

    public static int chart_speed = 2131296454;

    public static int check = 2131296455;

    /**
     * checkBox (2131296456) and checkbox (2131296460) differ only in letter case, but they are
     * separate ids. Using one where the other is meant finds a different view or none.
     */
    public static int checkBox = 2131296456;

    public static int checkBoxIcon = 2131296457;

    public static int checkBoxText = 2131296458;

    public static int check_view = 2131296459;

    public static int checkbox = 2131296460;

    public static int checked = 2131296461;

    public static int chevron = 2131296462;

    /**
     * The stubs come in blocks: nine names for each index from 0 to 9, one for each pairing of
     * expand, match and wrap in the two name slots. That gives 10 × 9 = 90 ids. In this listing they
     * run without a gap from 2131296463 to 2131296552, because 2131296552 − 2131296463 + 1 = 90.
     * Even so, each one should be read from its own field.
     */
    public static int childStub0_expand_expand = 2131296463;

    public static int childStub0_expand_match = 2131296464;

    public static int childStub0_expand_wrap = 2131296465;

    public static int childStub0_match_expand = 2131296466;

    public static int childStub0_match_match = 2131296467;

    public static int childStub0_match_wrap = 2131296468;

    public static int childStub0_wrap_expand = 2131296469;

    public static int childStub0_wrap_match = 2131296470;

    public static int childStub0_wrap_wrap = 2131296471;

    public static int childStub1_expand_expand = 2131296472;

    public static int childStub1_expand_match = 2131296473;

    public static int childStub1_expand_wrap = 2131296474;

    public static int childStub1_match_expand = 2131296475;

    public static int childStub1_match_match = 2131296476;

    public static int childStub1_match_wrap = 2131296477;

    public static int childStub1_wrap_expand = 2131296478;

    public static int childStub1_wrap_match = 2131296479;

    public static int childStub1_wrap_wrap = 2131296480;

    public static int childStub2_expand_expand = 2131296481;

    public static int childStub2_expand_match = 2131296482;

    public static int childStub2_expand_wrap = 2131296483;

    public static int childStub2_match_expand = 2131296484;

    public static int childStub2_match_match = 2131296485;

    public static int childStub2_match_wrap = 2131296486;

    public static int childStub2_wrap_expand = 2131296487;

    public static int childStub2_wrap_match = 2131296488;

    public static int childStub2_wrap_wrap = 2131296489;

    public static int childStub3_expand_expand = 2131296490;

    public static int childStub3_expand_match = 2131296491;

    public static int childStub3_expand_wrap = 2131296492;

    public static int childStub3_match_expand = 2131296493;

    public static int childStub3_match_match = 2131296494;

    public static int childStub3_match_wrap = 2131296495;

    public static int childStub3_wrap_expand = 2131296496;

    public static int childStub3_wrap_match = 2131296497;

    public static int childStub3_wrap_wrap = 2131296498;

    public static int childStub4_expand_expand = 2131296499;

    public static int childStub4_expand_match = 2131296500;

    public static int childStub4_expand_wrap = 2131296501;

    public static int childStub4_match_expand = 2131296502;

    public static int childStub4_match_match = 2131296503;

    public static int childStub4_match_wrap = 2131296504;

    public static int childStub4_wrap_expand = 2131296505;

    public static int childStub4_wrap_match = 2131296506;

    public static int childStub4_wrap_wrap = 2131296507;

    public static int childStub5_expand_expand = 2131296508;

    public static int childStub5_expand_match = 2131296509;

    public static int childStub5_expand_wrap = 2131296510;

    public static int childStub5_match_expand = 2131296511;

    public static int childStub5_match_match = 2131296512;

    public static int childStub5_match_wrap = 2131296513;

    public static int childStub5_wrap_expand = 2131296514;

    public static int childStub5_wrap_match = 2131296515;

    public static int childStub5_wrap_wrap = 2131296516;

    public static int childStub6_expand_expand = 2131296517;

    public static int childStub6_expand_match = 2131296518;

    public static int childStub6_expand_wrap = 2131296519;

    public static int childStub6_match_expand = 2131296520;

    public static int childStub6_match_match = 2131296521;

    public static int childStub6_match_wrap = 2131296522;

    public static int childStub6_wrap_expand = 2131296523;

    public static int childStub6_wrap_match = 2131296524;

    public static int childStub6_wrap_wrap = 2131296525;

    public static int childStub7_expand_expand = 2131296526;

    public static int childStub7_expand_match = 2131296527;

    public static int childStub7_expand_wrap = 2131296528;

    public static int childStub7_match_expand = 2131296529;

    public static int childStub7_match_match = 2131296530;

    public static int childStub7_match_wrap = 2131296531;

    public static int childStub7_wrap_expand = 2131296532;

    public static int childStub7_wrap_match = 2131296533;

    public static int childStub7_wrap_wrap = 2131296534;

    public static int childStub8_expand_expand = 2131296535;

    public static int childStub8_expand_match = 2131296536;

    public static int childStub8_expand_wrap = 2131296537;

    public static int childStub8_match_expand = 2131296538;

    public static int childStub8_match_match = 2131296539;

    public static int childStub8_match_wrap = 2131296540;

    public static int childStub8_wrap_expand = 2131296541;

    public static int childStub8_wrap_match = 2131296542;

    public static int childStub8_wrap_wrap = 2131296543;

    public static int childStub9_expand_expand = 2131296544;

    public static int childStub9_expand_match = 2131296545;

    public static int childStub9_expand_wrap = 2131296546;

    public static int childStub9_match_expand = 2131296547;

    public static int childStub9_match_match = 2131296548;

    public static int childStub9_match_wrap = 2131296549;

    public static int childStub9_wrap_expand = 2131296550;

    public static int childStub9_wrap_match = 2131296551;

    public static int childStub9_wrap_wrap = 2131296552;

    public static int chip_chapter = 2131296553;

    public static int chip_group = 2131296554;

    public static int chip_page = 2131296555;

    public static int chip_percent = 2131296556;

    public static int chronometer = 2131296557;

    public static int circle = 2131296558;

    public static int circle_center = 2131296559;

    public static int cl_background = 2131296560;

    public static int cl_basic_info = 2131296561;

    public static int cl_book = 2131296562;

    public static int cl_book_container = 2131296563;

    public static int cl_book_info = 2131296564;

    public static int cl_books = 2131296565;

    public static int cl_bottom_bar = 2131296566;

    public static int cl_chart = 2131296567;

    public static int cl_container = 2131296568;

    public static int cl_content = 2131296569;

    public static int cl_duration_info = 2131296570;

    public static int cl_font_setting = 2131296571;

    public static int cl_header_card = 2131296572;

    public static int cl_intro = 2131296573;

    public static int cl_note = 2131296574;

    public static int cl_op_bar = 2131296575;

    public static int cl_options = 2131296576;

    public static int cl_progress_info = 2131296577;

    public static int cl_question = 2131296578;

    public static int cl_speed_info = 2131296579;

    public static int cl_status_container = 2131296580;

    public static int cl_thought = 2131296581;

    public static int cl_toolbar = 2131296582;

    public static int cl_user_container = 2131296583;

    public static int clear_text = 2131296584;

    public static int clipboardImportFragment = 2131296587;

    public static int clipboardImportSelectorFragment = 2131296588;

    public static int clockwise = 2131296589;

    public static int closest = 2131296590;

    public static int coil3_request_manager = 2131296591;

    public static int color_preview = 2131296593;

    public static int column = 2131296594;

    public static int column_chart_vico = 2131296595;

    public static int column_reverse = 2131296596;

    public static int compose_prefetch_scheduler = 2131296597;

    public static int compose_view = 2131296598;

    public static int compose_view_saveable_id_tag = 2131296599;

    public static int compress = 2131296600;

    public static int confirm_button = 2131296601;

    public static int constraint = 2131296602;

    public static int consume_window_insets_tag = 2131296603;

    public static int container = 2131296604;

    public static int content = 2131296605;

    public static int contentLayout = 2131296606;

    public static int contentPanel = 2131296607;

    public static int content_container = 2131296608;

    public static int contiguous = 2131296609;

    public static int continuousVelocity = 2131296610;

    public static int control_view = 2131296611;

    public static int coordinator = 2131296612;

    public static int core_stats_card = 2131296613;

    public static int cos = 2131296614;

    public static int counterclockwise = 2131296615;

    public static int cradle = 2131296616;

    public static int currentState = 2131296617;

    public static int custom = 2131296618;

    public static int customPanel = 2131296619;

    public static int cut = 2131296620;

    public static int dataBinding = 2131296621;

    public static int date_picker_actions = 2131296622;

    public static int date_time_wheel = 2131296623;

    public static int date_wheel = 2131296624;

    public static int daysGrid = 2131296625;

    public static int decelerate = 2131296626;

    public static int decelerateAndComplete = 2131296627;

    public static int decor_content_parent = 2131296628;

    public static int default_activity_button = 2131296629;

    public static int deletedViewId = 2131296630;

    public static int deltaRelative = 2131296631;

    public static int design_bottom_sheet = 2131296633;

    public static int design_menu_item_action_area = 2131296634;

    public static int design_menu_item_action_area_stub = 2131296635;

    public static int design_menu_item_text = 2131296636;

    public static int design_navigation_view = 2131296637;

    public static int dialog_button = 2131296638;

    public static int dialog_modal_cancel = 2131296639;

    public static int dialog_modal_ok = 2131296640;

    public static int dialog_modal_title = 2131296641;

    public static int disabled = 2131296648;

    public static int disjoint = 2131296649;

    public static int divider = 2131296650;

    public static int divider_above_book_filter = 2131296651;

    public static int divider_above_tag_filter = 2131296652;

    public static int divider_book_info = 2131296653;

    public static int divider_bottom = 2131296654;

    public static int divider_footer = 2131296655;

    public static int dragAnticlockwise = 2131296656;

    public static int dragClockwise = 2131296657;

    public static int dragDown = 2131296658;

    public static int dragEnd = 2131296659;

    public static int dragLeft = 2131296660;

    public static int dragRight = 2131296661;

    public static int dragStart = 2131296662;

    public static int dragUp = 2131296663;

    public static int drag_handle = 2131296664;

    public static int drawerContentContainer = 2131296666;

    public static int drawerLayout = 2131296667;

    public static int dropdown_menu = 2131296668;

    public static int easeIn = 2131296669;

    public static int easeInOut = 2131296670;

    public static int easeOut = 2131296671;

    public static int east = 2131296672;

    public static int edge = 2131296673;

    public static int edit_hex = 2131296674;

    public static int edit_query = 2131296675;

    public static int edit_text_id = 2131296676;

    public static int elastic = 2131296677;

    public static int embed = 2131296678;

    public static int enabled = 2131296679;

    public static int end = 2131296680;

    public static int endOfGrid = 2131296681;

    public static int endOfRow = 2131296682;

    public static int endToStart = 2131296683;

    public static int error_text_view = 2131296686;

    public static int escape = 2131296687;

    public static int et_account = 2131296688;

    public static int et_book_name = 2131296689;

    public static int et_code = 2131296690;

    public static int et_content = 2131296691;

    public static int et_count = 2131296692;

    public static int et_end = 2131296693;

    public static int et_entry = 2131296694;

    public static int et_input = 2131296695;

    public static int et_layout = 2131296696;

    public static int et_name = 2131296697;

    public static int et_password = 2131296698;

    public static int et_pkg = 2131296699;

    public static int et_progress = 2131296700;

    public static int et_re_password = 2131296701;

    public static int et_search = 2131296702;

    public static int et_start = 2131296703;

    public static int et_tag = 2131296704;

    public static int expand_activities_button = 2131296706;

    public static int expanded_menu = 2131296707;

    public static int exportExcelFragment = 2131296708;

    public static int exportMarkdownFragment = 2131296709;

    public static int fade = 2131296710;

    public static int fill = 2131296711;

    public static int filled = 2131296714;

    public static int fitCenter = 2131296715;

    public static int fitEnd = 2131296716;

    public static int fitStart = 2131296717;

    public static int fitXY = 2131296719;

    public static int fixed = 2131296720;

    public static int fl_container = 2131296721;

    public static int fl_cover = 2131296723;

    public static int fl_note_container = 2131296724;

    public static int fl_web_view_container = 2131296725;

    public static int flex_end = 2131296726;

    public static int flex_start = 2131296727;

    public static int flip = 2131296728;

    public static int floating = 2131296729;

    public static int flow_header_stats = 2131296730;

    public static int followDaySize = 2131296731;

    public static int footer_section = 2131296732;

    public static int forever = 2131296733;

    public static int fragmentVip = 2131296734;

    public static int fragment_container_view_tag = 2131296735;

    public static int frame = 2131296736;

    public static int freeForm = 2131296737;

    public static int frost = 2131296738;

    public static int fullPopupContainer = 2131296739;

    public static int fullscreen_header = 2131296740;

    public static int ghost_view = 2131296741;

    public static int ghost_view_holder = 2131296742;

    public static int glanceView = 2131296743;

    public static int glanceViewStub = 2131296744;

    public static int glide_custom_view_target_tag = 2131296745;

    public static int gone = 2131296746;

    public static int group = 2131296749;

    public static int group_book = 2131296750;

    public static int group_book_info = 2131296751;

    public static int group_books = 2131296752;

    public static int group_bottom_content = 2131296753;

    public static int group_buttons = 2131296754;

    public static int group_divider = 2131296755;

    public static int group_note = 2131296756;

    public static int group_progress = 2131296757;

    public static int group_range_chart = 2131296758;

    public static int group_tags = 2131296759;

    public static int group_toolbar = 2131296760;

    public static int grouped = 2131296761;

    public static int guide_sixty = 2131296764;

    public static int hardware = 2131296765;

    public static int header_section = 2131296766;

    public static int header_title = 2131296767;

    public static int heatMapView = 2131296768;

    public static int heat_map = 2131296769;

    public static int heatmap_card = 2131296770;

    public static int heatmap_scroll_view = 2131296771;

    public static int heatmap_view = 2131296772;

    public static int hide_graphics_layer_in_inspector_tag = 2131296773;

    public static int hide_ime_id = 2131296774;

    public static int hide_in_inspector_tag = 2131296775;

    public static int home = 2131296777;

    public static int honorRequest = 2131296779;

    public static int horizontal = 2131296780;

    public static int horizontal_only = 2131296781;

    public static int horizontal_scroll_view = 2131296782;

    public static int hour_12_has_second = 2131296783;

    public static int hour_12_no_second = 2131296784;

    public static int hour_24_has_second = 2131296785;

    public static int hour_24_no_second = 2131296786;

    public static int hue_view = 2131296787;

    public static int icon = 2131296788;

    public static int icon_group = 2131296789;

    public static int ignore = 2131296791;

    public static int ignoreRequest = 2131296792;

    public static int image = 2131296793;

    public static int imageView = 2131296794;

    public static int imgBack = 2131296795;

    public static int imgForward = 2131296796;

    public static int imgRefresh = 2131296797;

    public static int immediateStop = 2131296798;

    public static int immersion_fits_layout_overlap = 2131296799;

    public static int immersion_navigation_bar_view = 2131296800;

    public static int immersion_status_bar_view = 2131296801;

    public static int in_end = 2131296802;

    public static int in_start = 2131296803;

    public static int included = 2131296804;

    public static int indeterminate = 2131296805;

    public static int indicator_container = 2131296806;

    public static int info = 2131296807;

    public static int innerFrame = 2131296808;

    public static int inside = 2131296809;

    public static int inspection_slot_table_set = 2131296810;

    public static int invisible = 2131296811;

    public static int inward = 2131296812;

    public static int italic = 2131296814;

    public static int item = 2131296815;

    public static int item_a_drive_sync = 2131296816;

    public static int item_auth = 2131296817;

    public static int item_author_name = 2131296818;

    public static int item_background = 2131296819;

    public static int item_background_color = 2131296820;

    public static int item_book_visibility = 2131296821;

    public static int item_check_chapter = 2131296822;

    public static int item_current_progress = 2131296823;

    public static int item_divider_content = 2131296824;

    public static int item_duration = 2131296825;

    public static int item_end_chapter = 2131296826;

    public static int item_end_position = 2131296827;

    public static int item_end_time = 2131296828;

    public static int item_export_adapt_obsidian = 2131296829;

    public static int item_export_all = 2131296830;

    public static int item_export_book_with_no_note = 2131296831;

    public static int item_export_filter_book = 2131296832;

    public static int item_export_filter_tag = 2131296833;

    public static int item_export_one_book_one_file = 2131296834;

    public static int item_export_one_file = 2131296835;

    public static int item_export_review = 2131296836;

    public static int item_filter_my_device = 2131296837;

    public static int item_font = 2131296838;

    public static int item_image_layout = 2131296839;

    public static int item_isbn = 2131296840;

    public static int item_last_sync_time = 2131296841;

    public static int item_local_sync = 2131296842;

    public static int item_long_click_book_shelf = 2131296843;

    public static int item_long_click_chart = 2131296844;

    public static int item_long_click_mine = 2131296845;

    public static int item_long_click_note = 2131296846;

    public static int item_long_click_panda = 2131296847;

    public static int item_main_first_tab = 2131296848;

    public static int item_menu = 2131296849;

    public static int item_need_record = 2131296850;

    public static int item_note_color = 2131296851;

    public static int item_note_style = 2131296852;

    public static int item_order = 2131296853;

    public static int item_price = 2131296854;

    public static int item_progress_type = 2131296855;

    public static int item_public_date = 2131296856;

    public static int item_publisher = 2131296857;

    public static int item_remark = 2131296858;

    public static int item_share_image_type = 2131296859;

    public static int item_show_author = 2131296860;

    public static int item_show_book_background = 2131296861;

    public static int item_show_book_cover = 2131296862;

    public static int item_show_book_name = 2131296863;

    public static int item_show_chapter = 2131296864;

    public static int item_show_intro = 2131296865;

    public static int item_show_name = 2131296866;

    public static int item_show_read_status = 2131296867;

    public static int item_show_read_time = 2131296868;

    public static int item_show_review = 2131296869;

    public static int item_start_chapter = 2131296870;

    public static int item_start_position = 2131296871;

    public static int item_start_time = 2131296872;

    public static int item_switch_book = 2131296873;

    public static int item_sync_dir = 2131296874;

    public static int item_sync_log = 2131296875;

    public static int item_sync_now = 2131296876;

    public static int item_tag = 2131296877;

    public static int item_time_type = 2131296878;

    public static int item_total_progress = 2131296879;

    public static int item_touch_helper_previous_elevation = 2131296880;

    public static int item_translator_name = 2131296881;

    public static int item_type = 2131296882;

    public static int item_update_book_info = 2131296883;

    public static int item_update_book_source = 2131296884;

    public static int item_update_chapter = 2131296885;

    public static int item_use_cover_style = 2131296886;

    public static int item_word_count = 2131296887;

    public static int ivPandaIcon = 2131296888;

    public static int iv_add = 2131296889;

    public static int iv_add_filter_books = 2131296890;

    public static int iv_add_filter_tags = 2131296891;

    public static int iv_add_note = 2131296892;

    public static int iv_app_icon = 2131296893;

    public static int iv_arrow_right = 2131296894;

    public static int iv_avatar = 2131296895;

    public static int iv_back = 2131296896;

    public static int iv_background = 2131296897;

    public static int iv_bamboo = 2131296898;

    public static int iv_bg = 2131296899;

    public static int iv_book = 2131296900;

    public static int iv_book1 = 2131296901;

    public static int iv_book2 = 2131296902;

    public static int iv_book3 = 2131296903;

    public static int iv_book4 = 2131296904;

    public static int iv_book_bg = 2131296905;

    public static int iv_book_cover = 2131296906;

    public static int iv_chapter = 2131296907;

    public static int iv_chart = 2131296908;

    public static int iv_circuit_board = 2131296909;

    public static int iv_close = 2131296910;

    public static int iv_collect = 2131296911;

    public static int iv_config = 2131296912;

    public static int iv_copy = 2131296913;

    public static int iv_cover = 2131296914;

    public static int iv_delete = 2131296915;

    public static int iv_direction = 2131296916;

    public static int iv_expand = 2131296917;

    public static int iv_filter = 2131296918;

    public static int iv_home = 2131296919;

    public static int iv_icon = 2131296920;

    public static int iv_image = 2131296921;

    public static int iv_image_1 = 2131296922;

    public static int iv_image_2 = 2131296923;

    public static int iv_menu = 2131296924;

    public static int iv_mine = 2131296925;

    public static int iv_minus = 2131296926;

    public static int iv_next = 2131296927;

    public static int iv_note = 2131296928;

    public static int iv_nothing = 2131296929;

    public static int iv_option = 2131296930;

    public static int iv_page = 2131296931;

    public static int iv_panda = 2131296932;

    public static int iv_panda_config = 2131296933;

    public static int iv_past = 2131296934;

    public static int iv_play = 2131296935;

    public static int iv_pre = 2131296936;

    public static int iv_qa = 2131296937;

    public static int iv_qrcode = 2131296938;

    public static int iv_quote_left = 2131296939;

    public static int iv_quote_right = 2131296940;

    public static int iv_read_draft = 2131296941;

    public static int iv_refresh = 2131296942;

    public static int iv_reviews = 2131296943;

    public static int iv_save = 2131296944;

    public static int iv_search = 2131296945;

    public static int iv_selected_border = 2131296946;

    public static int iv_setting = 2131296947;

    public static int iv_share = 2131296948;

    public static int iv_similar_book_cover = 2131296949;

    public static int iv_source_arrow_right = 2131296950;

    public static int iv_star = 2131296951;

    public static int iv_start = 2131296952;

    public static int iv_start_or_pause = 2131296953;

    public static int iv_stop = 2131296954;

    public static int iv_switch = 2131296955;

    public static int iv_tag = 2131296956;

    public static int iv_visibility = 2131296957;

    public static int jumpToEnd = 2131296959;

    public static int jumpToStart = 2131296960;

    public static int label = 2131296961;

    public static int labeled = 2131296962;

    public static int lav_empty = 2131296963;

    public static int lav_reading = 2131296964;

    public static int layer_book_info = 2131296965;

    public static int layer_read = 2131296966;

    public static int layer_reading = 2131296967;

    public static int layer_source_info = 2131296968;

    public static int layer_status = 2131296969;

    public static int layer_want = 2131296970;

    public static int layout = 2131296971;

    public static int left = 2131296972;

    public static int leftToRight = 2131296973;

    public static int legacy = 2131296974;

    public static int legendLayout = 2131296975;

    public static int legendText1 = 2131296976;

    public static int line1 = 2131296978;

    public static int line3 = 2131296979;

    public static int linear = 2131296980;

    public static int listMode = 2131296981;

    public static int list_item = 2131296982;

    public static int list_view_note = 2131296983;

    public static int llBooks = 2131296984;

    public static int llEmptyState = 2131296985;

    public static int llMenu = 2131296986;

    public static int llTextSummary = 2131296987;

    public static int ll_bottom = 2131296988;

    public static int ll_bottom_bar = 2131296989;

    public static int ll_container = 2131296990;

    public static int ll_container_export = 2131296991;

    public static int ll_content_bottom = 2131296992;

    public static int ll_filters = 2131296993;

    public static int ll_note_images = 2131296994;

    public static int ll_overlay = 2131296995;

    public static int ll_protocol = 2131296996;

    public static int ll_recommend = 2131296997;

    public static int ll_title = 2131296998;

    public static int ll_toolbar = 2131296999;

    public static int ll_top = 2131297000;

    public static int ll_top_bar = 2131297001;

    public static int loadProgress = 2131297002;

    public static int loading_indicator = 2131297003;

    public static int loadview = 2131297004;

    public static int lottie_layer_name = 2131297006;

    public static int m3_side_sheet = 2131297008;

    public static int marquee = 2131297009;

    public static int masked = 2131297010;

    public static int match_constraint = 2131297011;

    public static int match_parent = 2131297012;

    public static int material_clock_display = 2131297013;

    public static int material_clock_display_and_toggle = 2131297014;

    public static int material_clock_face = 2131297015;

    public static int material_clock_hand = 2131297016;

    public static int material_clock_level = 2131297017;

    public static int material_clock_period_am_button = 2131297018;

    public static int material_clock_period_pm_button = 2131297019;

    public static int material_clock_period_toggle = 2131297020;

    public static int material_hour_text_input = 2131297021;

    public static int material_hour_tv = 2131297022;

    public static int material_label = 2131297023;

    public static int material_minute_text_input = 2131297024;

    public static int material_minute_tv = 2131297025;

    public static int material_textinput_timepicker = 2131297026;

    public static int material_timepicker_cancel_button = 2131297027;

    public static int material_timepicker_container = 2131297028;

    public static int material_timepicker_mode_button = 2131297029;

    public static int material_timepicker_ok_button = 2131297030;

    public static int material_timepicker_view = 2131297031;

    public static int material_value_index = 2131297032;

    public static int matrix = 2131297033;

    public static int menu_add = 2131297034;

    public static int menu_book_chart = 2131297035;

    public static int menu_book_note = 2131297036;

    public static int menu_book_shelf = 2131297037;

    public static int menu_chapter = 2131297038;

    public static int menu_clock = 2131297039;

    public static int menu_home = 2131297040;

    public static int menu_mine = 2131297041;

    public static int menu_more = 2131297042;

    public static int menu_page = 2131297043;

    public static int menu_percent = 2131297044;

    public static int menu_pie_chart = 2131297045;

    public static int menu_read = 2131297046;

    public static int menu_reading = 2131297047;

    public static int menu_refresh = 2131297048;

    public static int menu_search = 2131297049;

    public static int menu_top_note_bottom_thought = 2131297050;

    public static int menu_top_thought_bottom_note = 2131297051;

    public static int menu_want_read = 2131297052;

    public static int menu_word_cloud = 2131297053;

    public static int menu_write_note = 2131297054;

    public static int message = 2131297055;

    public static int metric_books = 2131297056;

    public static int metric_days = 2131297057;

    public static int metric_hours = 2131297058;

    public static int middle = 2131297059;

    public static int mini = 2131297060;

    public static int ml_container = 2131297061;

    public static int monospace = 2131297062;

    public static int month_day = 2131297063;

    public static int month_grid = 2131297064;

    public static int month_navigation_bar = 2131297065;

    public static int month_navigation_fragment_toggle = 2131297066;

    public static int month_navigation_next = 2131297067;

    public static int month_navigation_previous = 2131297068;

    public static int month_title = 2131297069;

    public static int motion_base = 2131297070;

    public static int motion_layout = 2131297071;

    public static int mtrl_anchor_parent = 2131297072;

    public static int mtrl_calendar_day_selector_frame = 2131297073;

    public static int mtrl_calendar_days_of_week = 2131297074;

    public static int mtrl_calendar_frame = 2131297075;

    public static int mtrl_calendar_main_pane = 2131297076;

    public static int mtrl_calendar_months = 2131297077;

    public static int mtrl_calendar_selection_frame = 2131297078;

    public static int mtrl_calendar_text_input_frame = 2131297079;

    public static int mtrl_calendar_year_selector_frame = 2131297080;

    public static int mtrl_card_checked_layer_id = 2131297081;

    public static int mtrl_child_content_container = 2131297082;

    public static int mtrl_internal_children_alpha_tag = 2131297083;

    public static int mtrl_motion_snapshot_view = 2131297084;

    public static int mtrl_picker_fullscreen = 2131297085;

    public static int mtrl_picker_header = 2131297086;

    public static int mtrl_picker_header_selection_text = 2131297087;

    public static int mtrl_picker_header_title_and_selection = 2131297088;

    public static int mtrl_picker_header_toggle = 2131297089;

    public static int mtrl_picker_text_input_date = 2131297090;

    public static int mtrl_picker_text_input_range_end = 2131297091;

    public static int mtrl_picker_text_input_range_start = 2131297092;

    public static int mtrl_picker_title_text = 2131297093;

    public static int mtrl_view_tag_bottom_padding = 2131297094;

    public static int multiply = 2131297095;

    public static int name = 2131297096;

    public static int nav_book = 2131297097;

    public static int nav_clipboard = 2131297098;

    public static int nav_controller_view_tag = 2131297099;

    public static int nav_export = 2131297100;

    public static int nav_host_fragment = 2131297101;

    public static int nav_host_fragment_container = 2131297102;

    public static int nav_note_detail = 2131297103;

    public static int nav_reading_progress_record = 2131297104;

    public static int nav_reading_timer = 2131297105;

    public static int nav_searcjh = 2131297106;

    public static int nav_vip = 2131297107;

    public static int navigation_bar_item_active_indicator_view = 2131297108;

    public static int navigation_bar_item_icon_container = 2131297109;

    public static int navigation_bar_item_icon_view = 2131297110;

    public static int navigation_bar_item_labels_group = 2131297111;

    public static int navigation_bar_item_large_label_view = 2131297112;

    public static int navigation_bar_item_small_label_view = 2131297113;

    public static int navigation_header_container = 2131297114;

    public static int neverCompleteToEnd = 2131297116;

    public static int neverCompleteToStart = 2131297117;

    public static int noState = 2131297119;

    public static int none = 2131297120;

    public static int normal = 2131297121;

    public static int north = 2131297122;

    public static int noteDetailFragment = 2131297123;

    public static int noteShareFragment = 2131297124;

    public static int note_cmd_view = 2131297125;

    public static int note_view = 2131297126;

    public static int notification_background = 2131297127;

    public static int notification_main_column = 2131297128;

    public static int notification_main_column_container = 2131297129;

    public static int nowrap = 2131297130;

    public static int off = 2131297131;

    public static int on = 2131297132;

    public static int onAttachStateChangeListener = 2131297133;

    public static int onDateChanged = 2131297134;

    public static int open_search_bar_text_view = 2131297136;

    public static int open_search_view_background = 2131297137;

    public static int open_search_view_clear_button = 2131297138;

    public static int open_search_view_content_container = 2131297139;

    public static int open_search_view_divider = 2131297140;

    public static int open_search_view_dummy_toolbar = 2131297141;

    public static int open_search_view_edit_text = 2131297142;

    public static int open_search_view_header_container = 2131297143;

    public static int open_search_view_root = 2131297144;

    public static int open_search_view_scrim = 2131297145;

    public static int open_search_view_search_prefix = 2131297146;

    public static int open_search_view_status_bar_spacer = 2131297147;

    public static int open_search_view_toolbar = 2131297148;

    public static int open_search_view_toolbar_container = 2131297149;

    public static int opposite = 2131297150;

    public static int option_wheel = 2131297151;

    public static int outline = 2131297152;

    public static int outside = 2131297153;

    public static int outward = 2131297154;

    public static int oval = 2131297155;

    public static int overshoot = 2131297156;

    public static int packed = 2131297157;

    public static int pager = 2131297158;

    public static int parallax = 2131297159;

    public static int parent = 2131297160;

    public static int parentPanel = 2131297161;

    public static int parentRelative = 2131297162;

    public static int parent_matrix = 2131297163;

    public static int password_toggle = 2131297164;

    public static int path = 2131297165;

    public static int pathRelative = 2131297166;

    public static int percent = 2131297168;

    public static int photoViewContainer = 2131297169;

    public static int pin = 2131297170;

    public static int placeholderView = 2131297171;

    public static int position = 2131297173;

    public static int positionPopupContainer = 2131297174;

    public static int postLayout = 2131297175;

    public static int pressed = 2131297176;

    public static int progressBar = 2131297177;

    public static int progress_circular = 2131297178;

    public static int progress_horizontal = 2131297179;

    public static int radio = 2131297180;

    public static int radioIcon = 2131297181;

    public static int radioText = 2131297182;

    public static int radio_and_tag_with_book = 2131297183;

    public static int radio_and_tag_with_tag = 2131297184;

    public static int radio_group_summary_type = 2131297185;

    public static int radio_group_tag_with_book = 2131297186;

    public static int radio_group_tag_with_tag = 2131297187;

    public static int radio_or_tag_with_book = 2131297188;

    public static int radio_or_tag_with_tag = 2131297189;

    public static int rating = 2131297190;

    public static int readingProgressRecordFragment = 2131297192;

    public static int readingRecordFragment = 2131297193;

    public static int readingTimerFragment = 2131297194;

    public static int rect = 2131297195;

    public static int rectangle = 2131297196;

    public static int rectangles = 2131297197;

    public static int recyclerView = 2131297198;

    public static int recyclerViewExport = 2131297199;

    public static int refresh = 2131297200;

    public static int relativeLayout = 2131297201;

    public static int reportContainer = 2131297202;

    public static int report_drawn = 2131297203;

    public static int restart = 2131297204;

    public static int reverse = 2131297205;

    public static int reverseSawtooth = 2131297206;

    public static int right = 2131297207;

    public static int rightToLeft = 2131297208;

    public static int right_icon = 2131297209;

    public static int right_side = 2131297210;

    public static int rl_container = 2131297211;

    public static int rl_content = 2131297212;

    public static int rootStubId = 2131297213;

    public static int rootView = 2131297214;

    public static int rounded = 2131297215;

    public static int row = 2131297216;

    public static int row_index_key = 2131297217;

    public static int row_reverse = 2131297218;

    public static int rv_apps = 2131297220;

    public static int rv_articles = 2131297221;

    public static int rv_book = 2131297222;

    public static int rv_book_reviews = 2131297223;

    public static int rv_books = 2131297224;

    public static int rv_books_or_tags = 2131297225;

    public static int rv_chapters = 2131297226;

    public static int rv_colors = 2131297227;

    public static int rv_editor_options = 2131297228;

    public static int rv_events = 2131297229;

    public static int rv_fonts = 2131297230;

    public static int rv_logs = 2131297231;

    public static int rv_move_positions = 2131297232;

    public static int rv_notes = 2131297233;

    public static int rv_options = 2131297234;

    public static int rv_pro_features = 2131297235;

    public static int rv_read_app = 2131297236;

    public static int rv_read_source = 2131297237;

    public static int rv_reminder_list = 2131297238;

    public static int rv_reviews = 2131297239;

    public static int rv_search_local = 2131297240;

    public static int rv_selected_tags = 2131297241;

    public static int rv_tags = 2131297242;

    public static int rv_timeline = 2131297243;

    public static int rv_unselected_tags = 2131297244;

    public static int rv_vip_items = 2131297245;

    public static int rv_widgets = 2131297246;

    /**
     * The two-digit zero padding makes text order and numeric order agree here. sample_00 through
     * sample_13 are 14 ids in a row, from 2131297247 to 2131297260. Unlike the accessibility
     * actions, index n matches 2131297247 + n within this listing.
     */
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

    public static int sans = 2131297261;

    public static int save_non_transition_alpha = 2131297262;

    public static int save_overlay_view = 2131297263;

    public static int sawtooth = 2131297264;

    public static int scale = 2131297265;

    public static int scoreView = 2131297266;

    public static int screen = 2131297267;

    public static int scrollIndicatorDown = 2131297269;

    public static int scrollIndicatorUp = 2131297270;

    /**
     * scrollView (2131297271), scroll_view (2131297272) and scrollable (2131297273) are three
     * separate ids. They sort in that order because 'V' comes before '_' and '_' comes before 'a'.
     */
    public static int scrollView = 2131297271;

    public static int scroll_view = 2131297272;

    public static int scrollable = 2131297273;

    public static int searchLocalFragment = 2131297274;

    public static int searchRemoteFragment = 2131297275;

    public static int search_badge = 2131297276;

    public static int search_bar = 2131297277;

    public static int search_button = 2131297278;

    public static int search_close_btn = 2131297279;

    public static int search_edit_frame = 2131297280;

    public static int search_go_btn = 2131297281;

    public static int search_mag_icon = 2131297282;

    public static int search_plate = 2131297283;

    public static int search_src_text = 2131297284;

    public static int search_view = 2131297285;

    public static int search_voice_btn = 2131297286;

    public static int seek_alpha = 2131297287;

    public static int seek_blue = 2131297288;

    public static int seek_green = 2131297289;

    public static int seek_red = 2131297290;

    public static int segmented = 2131297291;

    public static int select_dialog_listview = 2131297292;

    public static int select_tool_bar = 2131297293;

    public static int selected = 2131297294;

    public static int selection_type = 2131297295;

    public static int separator = 2131297296;

    public static int separatorExport = 2131297297;

    public static int serif = 2131297298;

    public static int settings_allow_background_run = 2131297299;

    public static int settings_book_shelf_default_tab = 2131297300;

    public static int settings_book_show_style = 2131297301;

    public static int settings_cancel_account = 2131297302;

    public static int settings_editor = 2131297303;

    public static int settings_ignore_battery_op = 2131297304;

    public static int settings_main_show_note = 2131297305;

    public static int settings_main_show_style = 2131297306;

    public static int settings_main_tabs = 2131297307;

    public static int settings_not_ju_tou = 2131297308;

    public static int settings_note_style = 2131297309;

    public static int settings_open_notification_permission = 2131297310;

    public static int settings_read_auto_start_timer = 2131297311;

    public static int settings_read_timer = 2131297312;

    public static int settings_read_timer_auto_float = 2131297313;

    public static int settings_share_sign_content = 2131297314;

    public static int settings_share_sign_type = 2131297315;

    public static int settings_show_day_report = 2131297316;

    public static int settings_show_month_report = 2131297317;

    public static int settings_show_week_report = 2131297318;

    public static int settings_show_year_report = 2131297319;

    public static int settings_tag_chart_style = 2131297320;

    public static int seventhWidth = 2131297321;

    public static int share_button_card = 2131297322;

    public static int sharedValueSet = 2131297323;

    public static int sharedValueUnset = 2131297324;

    public static int shortcut = 2131297325;

    public static int sin = 2131297329;

    public static int sizeView = 2131297330;

    public static int sizeViewStub = 2131297331;

    public static int skipped = 2131297333;

    public static int slide = 2131297334;

    public static int slider = 2131297335;

    public static int slider_font_line_height = 2131297336;

    public static int slider_font_size = 2131297337;

    public static int sliding_pane_detail_container = 2131297338;

    public static int sliding_pane_layout = 2131297339;

    public static int snackbar_action = 2131297340;

    public static int snackbar_text = 2131297341;

    public static int software = 2131297344;

    public static int south = 2131297345;

    public static int space_32 = 2131297346;

    public static int space_around = 2131297347;

    public static int space_between = 2131297348;

    public static int space_evenly = 2131297349;

    public static int spacer = 2131297350;

    public static int special_effects_controller_view_tag = 2131297351;

    public static int splashscreen_icon_view = 2131297352;

    public static int spline = 2131297353;

    public static int split_action_bar = 2131297354;

    public static int spread = 2131297355;

    public static int spread_inside = 2131297356;

    public static int spring = 2131297357;

    public static int square = 2131297358;

    public static int src_atop = 2131297359;

    public static int src_in = 2131297360;

    public static int src_over = 2131297361;

    public static int srl_classics_arrow = 2131297362;

    public static int srl_classics_center = 2131297363;

    public static int srl_classics_progress = 2131297364;

    public static int srl_classics_title = 2131297365;

    public static int srl_classics_update = 2131297366;

    public static int srl_tag = 2131297367;

    public static int stacked = 2131297368;

    public static int standard = 2131297369;

    public static int start = 2131297370;

    public static int startHorizontal = 2131297371;

    public static int startToEnd = 2131297372;

    public static int startVertical = 2131297373;

    public static int staticLayout = 2131297374;

    public static int staticPostLayout = 2131297375;

    public static int status_abort = 2131297376;

    public static int status_bar = 2131297377;

    public static int status_finished = 2131297378;

    public static int status_next_time_must = 2131297379;

    public static int status_reading = 2131297380;

    public static int status_want = 2131297381;

    public static int stop = 2131297382;

    public static int stretch = 2131297383;

    public static int submenuarrow = 2131297384;

    public static int submit_area = 2131297385;

    public static int suffix_switch = 2131297386;

    public static int sv_view = 2131297388;

    public static int switchText = 2131297389;

    public static int switchThumb = 2131297390;

    public static int switchTrack = 2131297391;

    public static int switch_box = 2131297392;

    public static int switch_row_switch = 2131297393;

    /**
     * tabLayout (2131297395) and tab_layout (2131297397) are different ids, and neither can stand in
     * for the other.
     */
    public static int tabLayout = 2131297395;

    public static int tabMode = 2131297396;

    public static int tab_layout = 2131297397;

    public static int tabs = 2131297398;

    public static int tag_accessibility_actions = 2131297399;

    public static int tag_accessibility_clickable_spans = 2131297400;

    public static int tag_accessibility_heading = 2131297401;

    public static int tag_accessibility_pane_title = 2131297402;

    public static int tag_compat_insets_dispatch = 2131297403;

    public static int tag_on_apply_window_listener = 2131297404;

    public static int tag_on_receive_content_listener = 2131297405;

    public static int tag_on_receive_content_mime_types = 2131297406;

    public static int tag_recycler_holder = 2131297407;

    public static int tag_screen_reader_focusable = 2131297408;

    public static int tag_state_description = 2131297409;

    public static int tag_system_bar_state_monitor = 2131297410;

    public static int tag_transition_group = 2131297411;

    public static int tag_unhandled_key_event_manager = 2131297412;

    public static int tag_unhandled_key_listeners = 2131297413;

    public static int tag_window_insets_animation_callback = 2131297414;

    public static int text = 2131297415;

    public static int text2 = 2131297416;

    public static int textSpacerNoButtons = 2131297418;

    public static int textSpacerNoTitle = 2131297419;

    public static int textWatcher = 2131297422;

    public static int text_alpha = 2131297423;

    public static int text_blue = 2131297424;

    public static int text_green = 2131297425;

    public static int text_input_end_icon = 2131297426;

    public static int text_input_error_icon = 2131297427;

    public static int text_input_start_icon = 2131297428;

    public static int text_red = 2131297429;

    public static int textinput_counter = 2131297430;

    public static int textinput_error = 2131297431;

    public static int textinput_helper_text = 2131297432;

    public static int textinput_placeholder = 2131297433;

    public static int textinput_prefix_text = 2131297434;

    public static int textinput_suffix_text = 2131297435;

    public static int til_account = 2131297436;

    public static int til_code = 2131297437;

    public static int til_content = 2131297438;

    public static int til_input = 2131297439;

    public static int til_password = 2131297440;

    public static int til_re_password = 2131297441;

    public static int til_tag = 2131297442;

    public static int time = 2131297443;

    public static int time_wheel = 2131297444;

    public static int tip = 2131297445;

    public static int title = 2131297446;

    public static int titleDividerNoCustom = 2131297447;

    public static int title_bar = 2131297448;

    public static int title_container = 2131297449;

    public static int title_template = 2131297450;

    public static int to_bookInfoFragment = 2131297451;

    public static int to_login_end = 2131297452;

    public static int to_login_start = 2131297453;

    public static int to_register_end = 2131297454;

    public static int to_register_start = 2131297455;

    public static int toggleButton = 2131297457;

    public static int toolbar = 2131297458;

    public static int top = 2131297459;

    public static int topPanel = 2131297460;

    public static int touch_outside = 2131297462;

    public static int transition_clip = 2131297465;

    public static int transition_current_scene = 2131297466;

    public static int transition_image_transform = 2131297467;

    public static int transition_in = 2131297468;

    public static int transition_layout_save = 2131297469;

    public static int transition_pause_alpha = 2131297470;

    public static int transition_position = 2131297471;

    public static int transition_scene_layoutid_cache = 2131297472;

    public static int transition_to_login = 2131297473;

    public static int transition_to_register = 2131297474;

    public static int transition_transform = 2131297475;

    public static int triangle = 2131297476;

    public static int tvBookName = 2131297477;

    public static int tvClose = 2131297478;

    public static int tvConsecutiveDays = 2131297479;

    public static int tvDay = 2131297480;

    public static int tvEmptyState = 2131297481;

    public static int tvFilter = 2131297482;

    public static int tvFooter = 2131297483;

    public static int tvModeMulti = 2131297484;

    public static int tvModeSingle = 2131297485;

    public static int tvMonth = 2131297486;

    public static int tvMonthAbbr = 2131297487;

    public static int tvMotivationalText = 2131297488;

    public static int tvReadingDuration = 2131297489;

    public static int tvReadingSummary = 2131297490;

    public static int tvShareSign = 2131297491;

    public static int tvShareSignExport = 2131297492;

    public static int tvTitle = 2131297493;

    public static int tvTotalReadingDays = 2131297494;

    public static int tvYear = 2131297495;

    public static int tvYearExport = 2131297496;

    public static int tv_abort_timer = 2131297497;

    public static int tv_aborted = 2131297498;

    public static int tv_achievement_1_value = 2131297499;

    public static int tv_achievement_2_value = 2131297500;

    public static int tv_achievement_3_value = 2131297501;

    public static int tv_add = 2131297502;

    public static int tv_add_book_or_tag = 2131297503;

    public static int tv_app = 2131297504;

    public static int tv_app_name = 2131297505;

    public static int tv_author = 2131297506;

    public static int tv_basic_info = 2131297507;

    public static int tv_book = 2131297508;

    public static int tv_book_list = 2131297509;

    public static int tv_book_list_recommend = 2131297510;

    public static int tv_book_name = 2131297511;

    public static int tv_book_read_record = 2131297512;

    public static int tv_book_review = 2131297513;

    public static int tv_book_status = 2131297514;

    public static int tv_book_status_add = 2131297515;

    public static int tv_book_with_tag = 2131297516;

    public static int tv_books_value = 2131297517;

    public static int tv_bottom_content = 2131297518;

    public static int tv_bottom_quote_end = 2131297519;

    public static int tv_bottom_quote_start = 2131297520;

    public static int tv_cancel = 2131297521;

    public static int tv_change_book = 2131297522;

    public static int tv_chapter = 2131297523;

    public static int tv_chapter_expand_or_collapse = 2131297524;

    public static int tv_chapter_icon = 2131297525;

    public static int tv_chapter_name = 2131297526;

    public static int tv_chapter_toggle = 2131297527;

    public static int tv_check_read_speed = 2131297528;

    public static int tv_clock = 2131297529;

    public static int tv_comment = 2131297530;

    public static int tv_complete = 2131297531;

    public static int tv_confirm = 2131297532;

    public static int tv_content = 2131297533;

    public static int tv_continue = 2131297534;

    public static int tv_create_time = 2131297535;

    public static int tv_current_progress = 2131297536;

    public static int tv_date = 2131297537;

    public static int tv_date_time = 2131297538;

    public static int tv_day = 2131297539;

    public static int tv_days_value = 2131297540;

    public static int tv_delete = 2131297541;

    public static int tv_desc = 2131297542;

    public static int tv_detail = 2131297543;

    public static int tv_duration = 2131297544;

    public static int tv_duration_average = 2131297545;

    public static int tv_duration_average_title = 2131297546;

    public static int tv_duration_info = 2131297547;

    public static int tv_duration_max = 2131297548;

    public static int tv_duration_max_title = 2131297549;

    public static int tv_duration_min = 2131297550;

    public static int tv_duration_min_title = 2131297551;

    public static int tv_edit_cover_hint = 2131297552;

    public static int tv_emoji = 2131297553;

    public static int tv_empty = 2131297554;

    public static int tv_error = 2131297555;

    public static int tv_event = 2131297556;

    public static int tv_export = 2131297557;

    public static int tv_feature = 2131297558;

    public static int tv_feature_normal = 2131297559;

    public static int tv_feature_pro = 2131297560;

    public static int tv_filter = 2131297561;

    public static int tv_filter_books = 2131297562;

    public static int tv_filter_tags = 2131297563;

    public static int tv_float_timer = 2131297564;

    public static int tv_font_name = 2131297565;

    public static int tv_forget_pwd = 2131297566;

    public static int tv_go_register = 2131297567;

    public static int tv_hope = 2131297568;

    public static int tv_hours_value = 2131297569;

    public static int tv_import = 2131297570;

    public static int tv_info = 2131297571;

    public static int tv_input_one_leaf_code = 2131297572;

    public static int tv_intro = 2131297573;

    public static int tv_intro_title = 2131297574;

    public static int tv_log = 2131297575;

    public static int tv_long_click = 2131297576;

    public static int tv_longest_duration = 2131297577;

    public static int tv_longest_read_book_name = 2131297578;

    public static int tv_longest_title = 2131297579;

    public static int tv_menu = 2131297580;

    public static int tv_merge_notes = 2131297581;

    public static int tv_mode = 2131297582;

    public static int tv_module = 2131297583;

    public static int tv_motivation = 2131297584;

    public static int tv_name = 2131297585;

    public static int tv_next_time = 2131297586;

    public static int tv_note = 2131297587;

    public static int tv_note_count = 2131297588;

    public static int tv_note_icon = 2131297589;

    public static int tv_note_info = 2131297590;

    public static int tv_order = 2131297591;

    public static int tv_original_price = 2131297592;

    public static int tv_page = 2131297593;

    public static int tv_page_icon = 2131297594;

    public static int tv_page_info = 2131297595;

    public static int tv_pager_indicator = 2131297596;

    public static int tv_panda = 2131297597;

    public static int tv_paste = 2131297598;

    public static int tv_price = 2131297599;

    public static int tv_privacy_policy = 2131297600;

    public static int tv_privacy_protocol = 2131297601;

    public static int tv_progress = 2131297602;

    public static int tv_publisher = 2131297603;

    public static int tv_question = 2131297604;

    public static int tv_question_icon = 2131297605;

    public static int tv_read = 2131297606;

    public static int tv_read_app = 2131297607;

    public static int tv_read_chapter = 2131297608;

    public static int tv_read_count_content = 2131297609;

    public static int tv_read_count_title = 2131297610;

    public static int tv_read_day_content = 2131297611;

    public static int tv_read_day_title = 2131297612;

    public static int tv_read_duration = 2131297613;

    public static int tv_read_duration_content = 2131297614;

    public static int tv_read_duration_title = 2131297615;

    public static int tv_read_emoji = 2131297616;

    public static int tv_read_number = 2131297617;

    public static int tv_read_status = 2131297618;

    public static int tv_read_status_title = 2131297619;

    public static int tv_read_thought = 2131297620;

    public static int tv_read_time = 2131297621;

    public static int tv_reading = 2131297622;

    public static int tv_reading_emoji = 2131297623;

    public static int tv_reading_time = 2131297624;

    public static int tv_recommend = 2131297625;

    public static int tv_record_count = 2131297626;

    public static int tv_record_info = 2131297627;

    public static int tv_redeem_code = 2131297628;

    public static int tv_remove = 2131297629;

    public static int tv_report_desc = 2131297630;

    public static int tv_review = 2131297631;

    public static int tv_save = 2131297632;

    public static int tv_select = 2131297633;

    public static int tv_select_all = 2131297634;

    public static int tv_selected_tag = 2131297635;

    public static int tv_share = 2131297636;

    public static int tv_share_config = 2131297637;

    public static int tv_similar_book_name = 2131297638;

    public static int tv_similar_book_title = 2131297639;

    public static int tv_source = 2131297640;

    public static int tv_speed_average = 2131297641;

    public static int tv_speed_average_title = 2131297642;

    public static int tv_speed_max = 2131297643;

    public static int tv_speed_max_title = 2131297644;

    public static int tv_speed_min = 2131297645;

    public static int tv_speed_min_title = 2131297646;

    public static int tv_star = 2131297647;

    public static int tv_star_title = 2131297648;

    public static int tv_start = 2131297649;

    public static int tv_status = 2131297650;

    public static int tv_subtitle = 2131297651;

    public static int tv_tag = 2131297652;

    public static int tv_tag_icon = 2131297653;

    public static int tv_tag_with_tag = 2131297654;

    public static int tv_tags = 2131297655;

    public static int tv_test = 2131297656;

    public static int tv_test_progress = 2131297657;

    public static int tv_text = 2131297658;

    public static int tv_text_line_height = 2131297659;

    public static int tv_text_size = 2131297660;

    public static int tv_thought = 2131297661;

    public static int tv_thought_icon = 2131297662;

    public static int tv_time = 2131297663;

    public static int tv_time_range = 2131297664;

    public static int tv_timeline_title = 2131297665;

    public static int tv_timer = 2131297666;

    public static int tv_tip = 2131297667;

    public static int tv_title = 2131297668;

    public static int tv_title_read_duration = 2131297669;

    public static int tv_title_time = 2131297670;

    public static int tv_title_type = 2131297671;

    public static int tv_to_book = 2131297672;

    public static int tv_to_book_list = 2131297673;

    public static int tv_to_collect = 2131297674;

    public static int tv_to_group = 2131297675;

    public static int tv_to_remove = 2131297676;

    public static int tv_to_status = 2131297677;

    public static int tv_to_tag = 2131297678;

    public static int tv_today = 2131297679;

    public static int tv_toolbar_title = 2131297680;

    public static int tv_top_content = 2131297681;

    public static int tv_translator = 2131297682;

    public static int tv_type = 2131297683;

    public static int tv_unselected_tag = 2131297684;

    public static int tv_user_agreement = 2131297685;

    public static int tv_user_status = 2131297686;

    public static int tv_value_description = 2131297687;

    public static int tv_version = 2131297688;

    public static int tv_via = 2131297689;

    public static int tv_vip_info = 2131297690;

    public static int tv_vip_policy = 2131297691;

    public static int tv_vip_status = 2131297692;

    public static int tv_want_read = 2131297693;

    public static int tv_want_read_emoji = 2131297694;

    public static int tv_want_read_time = 2131297695;

    public static int tv_word_count = 2131297696;

    public static int tv_year_label = 2131297697;

    public static int unchecked = 2131297698;

    public static int uniform = 2131297699;

    public static int unlabeled = 2131297700;

    public static int up = 2131297701;

    public static int utvBottomIconView = 2131297703;

    public static int utvLeftIconView = 2131297704;

    public static int utvRightIconView = 2131297705;

    public static int utvTopIconView = 2131297706;

    public static int vDivider = 2131297707;

    public static int v_book_info_placeholder = 2131297708;

    public static int v_bottom_divider = 2131297709;

    public static int v_colors = 2131297710;

    public static int v_divider = 2131297711;

    public static int v_divider_1 = 2131297712;

    public static int v_divider_2 = 2131297713;

    public static int v_divider_vertical = 2131297714;

    public static int v_drag_handle_end = 2131297715;

    public static int v_drag_handle_end_inner = 2131297716;

    public static int v_drag_handle_start = 2131297717;

    public static int v_drag_handle_start_inner = 2131297718;

    public static int v_level2_space = 2131297719;

    public static int v_tabs_bg = 2131297720;

    public static int v_timeline_title_accent = 2131297721;

    public static int vertical = 2131297722;

    public static int vertical_only = 2131297723;

    public static int vertical_year_calendar_view = 2131297724;

    /**
     * viewPager (2131297725) and view_pager (2131297727) are different ids. A lookup has to use the
     * one that matches the layout in question.
     */
    public static int viewPager = 2131297725;

    public static int view_offset_helper = 2131297726;

    public static int view_pager = 2131297727;

    public static int view_transition = 2131297728;

    public static int view_tree_disjoint_parent = 2131297729;

    public static int view_tree_lifecycle_owner = 2131297730;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131297731;

    public static int view_tree_saved_state_registry_owner = 2131297732;

    public static int view_tree_view_model_store_owner = 2131297733;

    public static int viewpump_layout_res = 2131297734;

    public static int viewpump_tag_id = 2131297735;

    public static int visible = 2131297736;

    public static int visible_removing_fragment_view_tag = 2131297737;

    public static int vv_divider = 2131297738;

    public static int webViewFragment = 2131297739;

    public static int web_nav_graph = 2131297740;

    public static int web_view = 2131297741;

    public static int west = 2131297742;

    public static int wheel_date_time = 2131297743;

    public static int wheel_picker_date_day_label = 2131297744;

    public static int wheel_picker_date_day_wheel = 2131297745;

    public static int wheel_picker_date_month_label = 2131297746;

    public static int wheel_picker_date_month_wheel = 2131297747;

    public static int wheel_picker_date_wheel = 2131297748;

    public static int wheel_picker_date_year_label = 2131297749;

    public static int wheel_picker_date_year_wheel = 2131297750;

    public static int wheel_picker_linkage_first_label = 2131297751;

    public static int wheel_picker_linkage_first_wheel = 2131297752;

    public static int wheel_picker_linkage_loading = 2131297753;

    public static int wheel_picker_linkage_second_label = 2131297754;

    public static int wheel_picker_linkage_second_wheel = 2131297755;

    public static int wheel_picker_linkage_third_label = 2131297756;

    public static int wheel_picker_linkage_third_wheel = 2131297757;

    public static int wheel_picker_number_label = 2131297758;

    public static int wheel_picker_number_wheel = 2131297759;

    public static int wheel_picker_option_label = 2131297760;

    public static int wheel_picker_option_wheel = 2131297761;

    public static int wheel_picker_time_hour_label = 2131297762;

    public static int wheel_picker_time_hour_wheel = 2131297763;

    public static int wheel_picker_time_meridiem_wheel = 2131297764;

    public static int wheel_picker_time_minute_label = 2131297765;

    public static int wheel_picker_time_minute_wheel = 2131297766;

    public static int wheel_picker_time_second_label = 2131297767;

    public static int wheel_picker_time_second_wheel = 2131297768;

    public static int wheel_picker_time_wheel = 2131297769;

    public static int widget_book = 2131297770;

    public static int widget_note = 2131297771;

    public static int with_icon = 2131297773;

    public static int withinBounds = 2131297774;

    public static int wrap = 2131297775;

    public static int wrap_content = 2131297776;

    public static int wrap_content_constrained = 2131297777;

    public static int wrap_reverse = 2131297778;

    public static int wrapped_composition_tag = 2131297779;

    public static int x_left = 2131297780;

    public static int x_right = 2131297781;

    public static int xpopup_divider = 2131297782;

    public static int xpopup_divider1 = 2131297783;

    public static int xpopup_divider2 = 2131297784;

    public static int yearControls = 2131297785;

    public static int year_calendar_view = 2131297786;

    public static int year_heat_map_view = 2131297787;

    public static int year_month = 2131297788;

    /**
     * This is the last and highest id in the class, 2131297789. It is still below the int maximum of
     * 2147483647, and all the values here are positive.
     */
    public static int year_month_day = 2131297789;

    public static int action_syncADriveFragment_to_dataSyncLogFragment = 0x7f0905ff;
    public static int action_syncFragment_to_syncADriveFragment = 0x7f090600;
    public static int action_syncFragment_to_syncLocalFragment = 0x7f090601;
    public static int action_syncLocalFragment_to_syncLogFragment = 0x7f0906c0;
    public static int bar_note_count = 0x7f090602;
    public static int bar_read_duration = 0x7f090603;
    public static int book_author = 0x7f090680;
    public static int book_cover = 0x7f090681;
    public static int book_name = 0x7f090682;
    public static int btn_more = 0x7f090604;
    public static int card_basic_info = 0x7f090605;
    public static int card_book_tag = 0x7f090606;
    public static int card_heat_map = 0x7f090607;
    public static int card_note_count = 0x7f090608;
    public static int card_note_tag = 0x7f090609;
    public static int card_read_status = 0x7f09060a;
    public static int cl_note_card_end = 0x7f09060b;
    public static int cl_root = 0x7f09060c;
    public static int cl_top = 0x7f09060d;
    public static int compose_read_calendar = 0x7f09060e;
    public static int container_book_covers = 0x7f09060f;
    public static int editText = 0x7f090610;
    public static int fl_remove = 0x7f090611;
    public static int group_calendar = 0x7f090612;
    public static int group_price = 0x7f090613;
    public static int guide_3_2 = 0x7f090614;
    public static int guide_middle = 0x7f090615;
    public static int icon_del = 0x7f090616;
    public static int imageView1 = 0x7f090617;
    public static int item_clipboard = 0x7f090618;
    public static int item_file = 0x7f090619;
    public static int item_wechat_book_chapter = 0x7f09061a;
    public static int item_wechat_book_info = 0x7f09061b;
    public static int item_wechat_book_progress = 0x7f09061c;
    public static int item_wechat_book_read_info = 0x7f09061d;
    public static int item_wechat_test = 0x7f09061e;
    public static int iv_calendar_next_month = 0x7f09061f;
    public static int iv_calendar_pre_month = 0x7f090620;
    public static int iv_cover1 = 0x7f090621;
    public static int iv_cover2 = 0x7f090622;
    public static int iv_cover3 = 0x7f090623;
    public static int iv_cover4 = 0x7f090624;
    public static int iv_editor = 0x7f090625;
    public static int iv_note_next = 0x7f090626;
    public static int iv_note_pre = 0x7f090627;
    public static int iv_reading_book_config = 0x7f090628;
    public static int iv_remove = 0x7f090629;
    public static int iv_selected = 0x7f09062a;
    public static int layoutMain = 0x7f09062b;
    public static int line_read_duration = 0x7f09062c;
    public static int ll_tabs = 0x7f09062d;
    public static int pie_chart_book_tag = 0x7f09062e;
    public static int pie_chart_note_tag = 0x7f09062f;
    public static int pie_chart_read_status = 0x7f090630;
    public static int setting_item = 0x7f090631;
    public static int swRepeat = 0x7f090632;
    public static int top_bar = 0x7f090633;
    public static int tvContent = 0x7f090634;
    public static int tv_add_note = 0x7f090635;
    public static int tv_book_note = 0x7f090636;
    public static int tv_book_shelf = 0x7f090637;
    public static int tv_calendar = 0x7f090638;
    public static int tv_calendar_info = 0x7f090639;
    public static int tv_continue_read = 0x7f09063a;
    public static int tv_count_info = 0x7f09063b;
    public static int tv_font_share = 0x7f09063c;
    public static int tv_get_qr_code = 0x7f09063d;
    public static int tv_heat_map = 0x7f09063e;
    public static int tv_icon = 0x7f09063f;
    public static int tv_last_read_time = 0x7f090640;
    public static int tv_login = 0x7f090641;
    public static int tv_note_card_end = 0x7f090642;
    public static int tv_note_review = 0x7f090643;
    public static int tv_read_book_content = 0x7f090644;
    public static int tv_read_book_duration_content = 0x7f090645;
    public static int tv_read_book_duration_title = 0x7f090646;
    public static int tv_read_book_price_content = 0x7f090647;
    public static int tv_read_book_price_title = 0x7f090648;
    public static int tv_read_book_title = 0x7f090649;
    public static int tv_read_book_word_count_content = 0x7f09064a;
    public static int tv_read_book_word_count_title = 0x7f09064b;
    public static int tv_reading_book_content = 0x7f09064c;
    public static int tv_reading_book_price_content = 0x7f09064d;
    public static int tv_reading_book_price_title = 0x7f09064e;
    public static int tv_reading_book_title = 0x7f09064f;
    public static int tv_reading_books = 0x7f090650;
    public static int tv_tab1 = 0x7f090651;
    public static int tv_tab2 = 0x7f090652;
    public static int tv_tab3 = 0x7f090653;
    public static int tv_tab4 = 0x7f090654;
    public static int tv_title_book_tag = 0x7f090655;
    public static int tv_title_note_count = 0x7f090656;
    public static int tv_title_note_tag = 0x7f090657;
    public static int tv_title_read_status = 0x7f090658;
    public static int v_continue_read = 0x7f090659;
    public static int view_root = 0x7f09065a;
    public static int tv_app_version = 0x7f090670;
    public static int tv_bei_an = 0x7f090671;
  }

  /**
   * Each field holds an Android resource id for one layout. The top byte 0x7f is the package id, the
   * next byte 0x0c is the type id shared by every entry here, and the low 16 bits are the entry
   * index. Ids rise in ASCII order of the field names, and every entry index is below 0xFFFF.
   */
  public static final class layout {
    /**
     * Worked split: 0x7f0c0000 is package 0x7f, type 0x0c, entry 0x0000. It is the lowest value here
     * because a leading underscore sorts before every lowercase letter.
     */
    public static int _xpopup_adapter_text = 0x7f0c0000;

    public static int _xpopup_adapter_text_match = 0x7f0c0001;

    public static int _xpopup_attach_impl_list = 0x7f0c0002;

    public static int _xpopup_attach_popup_view = 0x7f0c0003;

    public static int _xpopup_bottom_impl_list = 0x7f0c0004;

    public static int _xpopup_bottom_popup_view = 0x7f0c0005;

    public static int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

    public static int _xpopup_center_impl_confirm = 0x7f0c0007;

    public static int _xpopup_center_impl_list = 0x7f0c0008;

    public static int _xpopup_center_impl_loading = 0x7f0c0009;

    public static int _xpopup_center_popup_view = 0x7f0c000a;

    public static int _xpopup_divider = 0x7f0c000b;

    public static int _xpopup_drawer_popup_view = 0x7f0c000c;

    public static int _xpopup_fullscreen_popup_view = 0x7f0c000d;

    public static int _xpopup_image_viewer_popup_view = 0x7f0c000e;

    public static int _xpopup_partshadow_popup_view = 0x7f0c000f;

    public static int _xpopup_position_popup_view = 0x7f0c0010;

    public static int abc_action_bar_title_item = 0x7f0c0011;

    public static int abc_action_bar_up_container = 0x7f0c0012;

    public static int abc_action_menu_item_layout = 0x7f0c0013;

    public static int abc_action_menu_layout = 0x7f0c0014;

    public static int abc_action_mode_bar = 0x7f0c0015;

    public static int abc_action_mode_close_item_material = 0x7f0c0016;

    public static int abc_activity_chooser_view = 0x7f0c0017;

    public static int abc_activity_chooser_view_list_item = 0x7f0c0018;

    public static int abc_alert_dialog_button_bar_material = 0x7f0c0019;

    public static int abc_alert_dialog_material = 0x7f0c001a;

    public static int abc_alert_dialog_title_material = 0x7f0c001b;

    public static int abc_cascading_menu_item_layout = 0x7f0c001c;

    public static int abc_dialog_title_material = 0x7f0c001d;

    public static int abc_expanded_menu_layout = 0x7f0c001e;

    public static int abc_list_menu_item_checkbox = 0x7f0c001f;

    public static int abc_list_menu_item_icon = 0x7f0c0020;

    public static int abc_list_menu_item_layout = 0x7f0c0021;

    public static int abc_list_menu_item_radio = 0x7f0c0022;

    public static int abc_popup_menu_header_item_layout = 0x7f0c0023;

    public static int abc_popup_menu_item_layout = 0x7f0c0024;

    public static int abc_screen_content_include = 0x7f0c0025;

    public static int abc_screen_simple = 0x7f0c0026;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

    public static int abc_screen_toolbar = 0x7f0c0028;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

    public static int abc_search_view = 0x7f0c002a;

    public static int abc_select_dialog_material = 0x7f0c002b;

    public static int abc_tooltip = 0x7f0c002c;

    public static int activity_archived_book = 0x7f0c002d;

    public static int activity_book = 0x7f0c002e;

    public static int activity_book_list = 0x7f0c002f;

    public static int activity_book_list_share = 0x7f0c0030;

    public static int activity_book_selector = 0x7f0c0031;

    public static int activity_calendar = 0x7f0c0032;

    public static int activity_demo_chart = 0x7f0c0033;

    public static int activity_export = 0x7f0c0034;

    public static int activity_font_list = 0x7f0c0035;

    /**
     * The sequence jumps from 0x7f0c0035 to 0x7f0c0037 here, so neighbouring fields are not always
     * one apart. Never derive one id by adding to another.
     */
    public static int activity_main = 0x7f0c0037;

    public static int activity_markdown_text_input = 0x7f0c0038;

    public static int activity_note_detail = 0x7f0c0039;

    public static int activity_read_app = 0x7f0c003a;

    public static int activity_read_source = 0x7f0c003b;

    public static int activity_reading_progress_record = 0x7f0c003c;

    public static int activity_reading_record = 0x7f0c003d;

    public static int activity_reading_timer = 0x7f0c003e;

    public static int activity_reminder_list = 0x7f0c003f;

    public static int activity_report_year_simple = 0x7f0c0040;

    public static int activity_review_input = 0x7f0c0041;

    public static int activity_search_local = 0x7f0c0042;

    public static int activity_search_remote = 0x7f0c0043;

    public static int activity_settings = 0x7f0c0044;

    public static int activity_share = 0x7f0c0045;

    public static int activity_share_book = 0x7f0c0046;

    public static int activity_share_book_timeline = 0x7f0c0047;

    public static int activity_share_books = 0x7f0c0048;

    public static int activity_share_chart_books = 0x7f0c0049;

    public static int activity_status_books = 0x7f0c004a;

    public static int activity_system_share = 0x7f0c004b;

    public static int activity_tag = 0x7f0c004c;

    public static int activity_tag_book = 0x7f0c004d;

    public static int activity_tag_note = 0x7f0c004e;

    public static int activity_tag_selector = 0x7f0c004f;

    public static int activity_text_input = 0x7f0c0050;

    public static int activity_tts_read = 0x7f0c0051;

    public static int activity_update_log = 0x7f0c0052;

    public static int activity_vip = 0x7f0c0053;

    public static int activity_we_chat_clipboard_import = 0x7f0c0054;

    public static int activity_web_view = 0x7f0c0055;

    public static int activity_widget_book_config = 0x7f0c0056;

    public static int activity_widget_book_summary_config = 0x7f0c0057;

    public static int activity_widget_list = 0x7f0c0058;

    public static int activity_widget_note_config = 0x7f0c0059;

    public static int activity_year_calendar = 0x7f0c005a;

    public static int activity_year_time_basic_page = 0x7f0c005b;

    public static int box_center_horizontal_bottom = 0x7f0c005c;

    public static int box_center_horizontal_bottom_0children = 0x7f0c005d;

    /**
     * Names are ordered character by character, not by numeric value. "_10children" sorts before
     * "_1children" because '0' comes before 'c', which gives 0x7f0c005e here and 0x7f0c005f for the
     * next field.
     */
    public static int box_center_horizontal_bottom_10children = 0x7f0c005e;

    public static int box_center_horizontal_bottom_1children = 0x7f0c005f;

    public static int box_center_horizontal_bottom_2children = 0x7f0c0060;

    public static int box_center_horizontal_bottom_3children = 0x7f0c0061;

    public static int box_center_horizontal_bottom_4children = 0x7f0c0062;

    public static int box_center_horizontal_bottom_5children = 0x7f0c0063;

    public static int box_center_horizontal_bottom_6children = 0x7f0c0064;

    public static int box_center_horizontal_bottom_7children = 0x7f0c0065;

    public static int box_center_horizontal_bottom_8children = 0x7f0c0066;

    public static int box_center_horizontal_bottom_9children = 0x7f0c0067;

    public static int box_center_horizontal_center_vertical = 0x7f0c0068;

    public static int box_center_horizontal_center_vertical_0children = 0x7f0c0069;

    public static int box_center_horizontal_center_vertical_10children = 0x7f0c006a;

    public static int box_center_horizontal_center_vertical_1children = 0x7f0c006b;

    public static int box_center_horizontal_center_vertical_2children = 0x7f0c006c;

    public static int box_center_horizontal_center_vertical_3children = 0x7f0c006d;

    public static int box_center_horizontal_center_vertical_4children = 0x7f0c006e;

    public static int box_center_horizontal_center_vertical_5children = 0x7f0c006f;

    public static int box_center_horizontal_center_vertical_6children = 0x7f0c0070;

    public static int box_center_horizontal_center_vertical_7children = 0x7f0c0071;

    public static int box_center_horizontal_center_vertical_8children = 0x7f0c0072;

    public static int box_center_horizontal_center_vertical_9children = 0x7f0c0073;

    public static int box_center_horizontal_top = 0x7f0c0074;

    public static int box_center_horizontal_top_0children = 0x7f0c0075;

    public static int box_center_horizontal_top_10children = 0x7f0c0076;

    public static int box_center_horizontal_top_1children = 0x7f0c0077;

    public static int box_center_horizontal_top_2children = 0x7f0c0078;

    public static int box_center_horizontal_top_3children = 0x7f0c0079;

    public static int box_center_horizontal_top_4children = 0x7f0c007a;

    public static int box_center_horizontal_top_5children = 0x7f0c007b;

    public static int box_center_horizontal_top_6children = 0x7f0c007c;

    public static int box_center_horizontal_top_7children = 0x7f0c007d;

    public static int box_center_horizontal_top_8children = 0x7f0c007e;

    public static int box_center_horizontal_top_9children = 0x7f0c007f;

    /**
     * The "_group_N" suffixes run from 0 to 9 in each series, and each series takes ten consecutive
     * ids. Here that is 0x7f0c0080 through 0x7f0c0089.
     */
    public static int box_child_center_horizontal_bottom_group_0 = 0x7f0c0080;

    public static int box_child_center_horizontal_bottom_group_1 = 0x7f0c0081;

    public static int box_child_center_horizontal_bottom_group_2 = 0x7f0c0082;

    public static int box_child_center_horizontal_bottom_group_3 = 0x7f0c0083;

    public static int box_child_center_horizontal_bottom_group_4 = 0x7f0c0084;

    public static int box_child_center_horizontal_bottom_group_5 = 0x7f0c0085;

    public static int box_child_center_horizontal_bottom_group_6 = 0x7f0c0086;

    public static int box_child_center_horizontal_bottom_group_7 = 0x7f0c0087;

    public static int box_child_center_horizontal_bottom_group_8 = 0x7f0c0088;

    public static int box_child_center_horizontal_bottom_group_9 = 0x7f0c0089;

    public static int box_child_center_horizontal_center_vertical_group_0 = 0x7f0c008a;

    public static int box_child_center_horizontal_center_vertical_group_1 = 0x7f0c008b;

    public static int box_child_center_horizontal_center_vertical_group_2 = 0x7f0c008c;

    public static int box_child_center_horizontal_center_vertical_group_3 = 0x7f0c008d;

    public static int box_child_center_horizontal_center_vertical_group_4 = 0x7f0c008e;

    public static int box_child_center_horizontal_center_vertical_group_5 = 0x7f0c008f;

    public static int box_child_center_horizontal_center_vertical_group_6 = 0x7f0c0090;

    public static int box_child_center_horizontal_center_vertical_group_7 = 0x7f0c0091;

    public static int box_child_center_horizontal_center_vertical_group_8 = 0x7f0c0092;

    public static int box_child_center_horizontal_center_vertical_group_9 = 0x7f0c0093;

    public static int box_child_center_horizontal_top_group_0 = 0x7f0c0094;

    public static int box_child_center_horizontal_top_group_1 = 0x7f0c0095;

    public static int box_child_center_horizontal_top_group_2 = 0x7f0c0096;

    public static int box_child_center_horizontal_top_group_3 = 0x7f0c0097;

    public static int box_child_center_horizontal_top_group_4 = 0x7f0c0098;

    public static int box_child_center_horizontal_top_group_5 = 0x7f0c0099;

    public static int box_child_center_horizontal_top_group_6 = 0x7f0c009a;

    public static int box_child_center_horizontal_top_group_7 = 0x7f0c009b;

    public static int box_child_center_horizontal_top_group_8 = 0x7f0c009c;

    public static int box_child_center_horizontal_top_group_9 = 0x7f0c009d;

    public static int box_child_end_bottom_group_0 = 0x7f0c009e;

    public static int box_child_end_bottom_group_1 = 0x7f0c009f;

    public static int box_child_end_bottom_group_2 = 0x7f0c00a0;

    public static int box_child_end_bottom_group_3 = 0x7f0c00a1;

    public static int box_child_end_bottom_group_4 = 0x7f0c00a2;

    public static int box_child_end_bottom_group_5 = 0x7f0c00a3;

    public static int box_child_end_bottom_group_6 = 0x7f0c00a4;

    public static int box_child_end_bottom_group_7 = 0x7f0c00a5;

    public static int box_child_end_bottom_group_8 = 0x7f0c00a6;

    public static int box_child_end_bottom_group_9 = 0x7f0c00a7;

    public static int box_child_end_center_vertical_group_0 = 0x7f0c00a8;

    public static int box_child_end_center_vertical_group_1 = 0x7f0c00a9;

    public static int box_child_end_center_vertical_group_2 = 0x7f0c00aa;

    public static int box_child_end_center_vertical_group_3 = 0x7f0c00ab;

    public static int box_child_end_center_vertical_group_4 = 0x7f0c00ac;

    public static int box_child_end_center_vertical_group_5 = 0x7f0c00ad;

    public static int box_child_end_center_vertical_group_6 = 0x7f0c00ae;

    public static int box_child_end_center_vertical_group_7 = 0x7f0c00af;

    public static int box_child_end_center_vertical_group_8 = 0x7f0c00b0;

    public static int box_child_end_center_vertical_group_9 = 0x7f0c00b1;

    public static int box_child_end_top_group_0 = 0x7f0c00b2;

    public static int box_child_end_top_group_1 = 0x7f0c00b3;

    public static int box_child_end_top_group_2 = 0x7f0c00b4;

    public static int box_child_end_top_group_3 = 0x7f0c00b5;

    public static int box_child_end_top_group_4 = 0x7f0c00b6;

    public static int box_child_end_top_group_5 = 0x7f0c00b7;

    public static int box_child_end_top_group_6 = 0x7f0c00b8;

    public static int box_child_end_top_group_7 = 0x7f0c00b9;

    public static int box_child_end_top_group_8 = 0x7f0c00ba;

    public static int box_child_end_top_group_9 = 0x7f0c00bb;

    public static int box_child_start_bottom_group_0 = 0x7f0c00bc;

    public static int box_child_start_bottom_group_1 = 0x7f0c00bd;

    public static int box_child_start_bottom_group_2 = 0x7f0c00be;

    public static int box_child_start_bottom_group_3 = 0x7f0c00bf;

    public static int box_child_start_bottom_group_4 = 0x7f0c00c0;

    public static int box_child_start_bottom_group_5 = 0x7f0c00c1;

    public static int box_child_start_bottom_group_6 = 0x7f0c00c2;

    public static int box_child_start_bottom_group_7 = 0x7f0c00c3;

    public static int box_child_start_bottom_group_8 = 0x7f0c00c4;

    public static int box_child_start_bottom_group_9 = 0x7f0c00c5;

    public static int box_child_start_center_vertical_group_0 = 0x7f0c00c6;

    public static int box_child_start_center_vertical_group_1 = 0x7f0c00c7;

    public static int box_child_start_center_vertical_group_2 = 0x7f0c00c8;

    public static int box_child_start_center_vertical_group_3 = 0x7f0c00c9;

    public static int box_child_start_center_vertical_group_4 = 0x7f0c00ca;

    public static int box_child_start_center_vertical_group_5 = 0x7f0c00cb;

    public static int box_child_start_center_vertical_group_6 = 0x7f0c00cc;

    public static int box_child_start_center_vertical_group_7 = 0x7f0c00cd;

    public static int box_child_start_center_vertical_group_8 = 0x7f0c00ce;

    public static int box_child_start_center_vertical_group_9 = 0x7f0c00cf;

    public static int box_child_start_top_group_0 = 0x7f0c00d0;

    public static int box_child_start_top_group_1 = 0x7f0c00d1;

    public static int box_child_start_top_group_2 = 0x7f0c00d2;

    public static int box_child_start_top_group_3 = 0x7f0c00d3;

    public static int box_child_start_top_group_4 = 0x7f0c00d4;

    public static int box_child_start_top_group_5 = 0x7f0c00d5;

    public static int box_child_start_top_group_6 = 0x7f0c00d6;

    public static int box_child_start_top_group_7 = 0x7f0c00d7;

    public static int box_child_start_top_group_8 = 0x7f0c00d8;

    public static int box_child_start_top_group_9 = 0x7f0c00d9;

    public static int box_end_bottom = 0x7f0c00da;

    public static int box_end_bottom_0children = 0x7f0c00db;

    public static int box_end_bottom_10children = 0x7f0c00dc;

    public static int box_end_bottom_1children = 0x7f0c00dd;

    public static int box_end_bottom_2children = 0x7f0c00de;

    public static int box_end_bottom_3children = 0x7f0c00df;

    public static int box_end_bottom_4children = 0x7f0c00e0;

    public static int box_end_bottom_5children = 0x7f0c00e1;

    public static int box_end_bottom_6children = 0x7f0c00e2;

    public static int box_end_bottom_7children = 0x7f0c00e3;

    public static int box_end_bottom_8children = 0x7f0c00e4;

    public static int box_end_bottom_9children = 0x7f0c00e5;

    public static int box_end_center_vertical = 0x7f0c00e6;

    public static int box_end_center_vertical_0children = 0x7f0c00e7;

    public static int box_end_center_vertical_10children = 0x7f0c00e8;

    public static int box_end_center_vertical_1children = 0x7f0c00e9;

    public static int box_end_center_vertical_2children = 0x7f0c00ea;

    public static int box_end_center_vertical_3children = 0x7f0c00eb;

    public static int box_end_center_vertical_4children = 0x7f0c00ec;

    public static int box_end_center_vertical_5children = 0x7f0c00ed;

    public static int box_end_center_vertical_6children = 0x7f0c00ee;

    public static int box_end_center_vertical_7children = 0x7f0c00ef;

    public static int box_end_center_vertical_8children = 0x7f0c00f0;

    public static int box_end_center_vertical_9children = 0x7f0c00f1;

    public static int box_end_top = 0x7f0c00f2;

    public static int box_end_top_0children = 0x7f0c00f3;

    public static int box_end_top_10children = 0x7f0c00f4;

    public static int box_end_top_1children = 0x7f0c00f5;

    public static int box_end_top_2children = 0x7f0c00f6;

    public static int box_end_top_3children = 0x7f0c00f7;

    public static int box_end_top_4children = 0x7f0c00f8;

    public static int box_end_top_5children = 0x7f0c00f9;

    public static int box_end_top_6children = 0x7f0c00fa;

    public static int box_end_top_7children = 0x7f0c00fb;

    public static int box_end_top_8children = 0x7f0c00fc;

    public static int box_end_top_9children = 0x7f0c00fd;

    public static int box_expandwidth_wrapheight = 0x7f0c00fe;

    public static int box_start_bottom = 0x7f0c00ff;

    public static int box_start_bottom_0children = 0x7f0c0100;

    public static int box_start_bottom_10children = 0x7f0c0101;

    public static int box_start_bottom_1children = 0x7f0c0102;

    public static int box_start_bottom_2children = 0x7f0c0103;

    public static int box_start_bottom_3children = 0x7f0c0104;

    public static int box_start_bottom_4children = 0x7f0c0105;

    public static int box_start_bottom_5children = 0x7f0c0106;

    public static int box_start_bottom_6children = 0x7f0c0107;

    public static int box_start_bottom_7children = 0x7f0c0108;

    public static int box_start_bottom_8children = 0x7f0c0109;

    public static int box_start_bottom_9children = 0x7f0c010a;

    public static int box_start_center_vertical = 0x7f0c010b;

    public static int box_start_center_vertical_0children = 0x7f0c010c;

    public static int box_start_center_vertical_10children = 0x7f0c010d;

    public static int box_start_center_vertical_1children = 0x7f0c010e;

    public static int box_start_center_vertical_2children = 0x7f0c010f;

    public static int box_start_center_vertical_3children = 0x7f0c0110;

    public static int box_start_center_vertical_4children = 0x7f0c0111;

    public static int box_start_center_vertical_5children = 0x7f0c0112;

    public static int box_start_center_vertical_6children = 0x7f0c0113;

    public static int box_start_center_vertical_7children = 0x7f0c0114;

    public static int box_start_center_vertical_8children = 0x7f0c0115;

    public static int box_start_center_vertical_9children = 0x7f0c0116;

    public static int box_start_top = 0x7f0c0117;

    public static int box_start_top_0children = 0x7f0c0118;

    public static int box_start_top_10children = 0x7f0c0119;

    public static int box_start_top_1children = 0x7f0c011a;

    public static int box_start_top_2children = 0x7f0c011b;

    public static int box_start_top_3children = 0x7f0c011c;

    public static int box_start_top_4children = 0x7f0c011d;

    public static int box_start_top_5children = 0x7f0c011e;

    public static int box_start_top_6children = 0x7f0c011f;

    public static int box_start_top_7children = 0x7f0c0120;

    public static int box_start_top_8children = 0x7f0c0121;

    public static int box_start_top_9children = 0x7f0c0122;

    public static int box_wrapwidth_expandheight = 0x7f0c0123;

    public static int calendar_body = 0x7f0c0124;

    public static int calendar_day_legend_container = 0x7f0c0125;

    public static int calendar_day_legend_text = 0x7f0c0126;

    public static int cell_app_info = 0x7f0c0127;

    public static int cell_basic_book_note = 0x7f0c0128;

    public static int cell_book_chapter = 0x7f0c0129;

    public static int cell_book_cover = 0x7f0c012a;

    public static int cell_book_detail_tag = 0x7f0c012b;

    public static int cell_book_note = 0x7f0c012c;

    public static int cell_book_note_history = 0x7f0c012d;

    public static int cell_book_progress = 0x7f0c012e;

    public static int cell_book_read_duration_and_speed = 0x7f0c012f;

    public static int cell_book_review_share = 0x7f0c0130;

    public static int cell_book_selector = 0x7f0c0131;

    public static int cell_book_status_add = 0x7f0c0132;

    public static int cell_book_status_current = 0x7f0c0133;

    public static int cell_book_status_read = 0x7f0c0134;

    public static int cell_book_status_record = 0x7f0c0135;

    public static int cell_book_status_review = 0x7f0c0136;

    public static int cell_book_tag = 0x7f0c0137;

    public static int cell_book_visibility = 0x7f0c0138;

    public static int cell_bottom_attach = 0x7f0c0139;

    public static int cell_calendar_day = 0x7f0c013a;

    public static int cell_chapter_selector = 0x7f0c013b;

    public static int cell_chapter_selector_level1 = 0x7f0c013c;

    public static int cell_clipboard_note = 0x7f0c013d;

    public static int cell_common_row = 0x7f0c013e;

    public static int cell_editor_option = 0x7f0c013f;

    public static int cell_font_info = 0x7f0c0140;

    public static int cell_grid_book = 0x7f0c0141;

    public static int cell_import_book_selector = 0x7f0c0142;

    public static int cell_linear_book = 0x7f0c0143;

    public static int cell_liner_book_list = 0x7f0c0144;

    public static int cell_note_chapter = 0x7f0c0145;

    public static int cell_note_share_bamboo = 0x7f0c0146;

    public static int cell_note_share_clean = 0x7f0c0147;

    public static int cell_note_share_color = 0x7f0c0148;

    public static int cell_note_share_default = 0x7f0c0149;

    public static int cell_note_share_panda = 0x7f0c014a;

    public static int cell_note_share_star = 0x7f0c014b;

    public static int cell_note_tag = 0x7f0c014c;

    public static int cell_note_tag_header = 0x7f0c014d;

    public static int cell_option = 0x7f0c014e;

    public static int cell_option_desc = 0x7f0c014f;

    public static int cell_option_title = 0x7f0c0150;

    public static int cell_popup_item = 0x7f0c0151;

    public static int cell_pro_feature = 0x7f0c0152;

    public static int cell_random_review_note = 0x7f0c0153;

    public static int cell_read_app = 0x7f0c0154;

    public static int cell_read_source = 0x7f0c0155;

    public static int cell_reading_book = 0x7f0c0156;

    public static int cell_reading_book_position = 0x7f0c0157;

    public static int cell_search_book = 0x7f0c0158;

    public static int cell_search_local_book = 0x7f0c0159;

    public static int cell_selectable_row = 0x7f0c015a;

    public static int cell_selector_chapter = 0x7f0c015b;

    public static int cell_share_book_duration = 0x7f0c015c;

    public static int cell_share_book_price = 0x7f0c015d;

    public static int cell_share_book_word_count = 0x7f0c015e;

    public static int cell_swiper_note = 0x7f0c015f;

    public static int cell_tag_tile = 0x7f0c0160;

    public static int cell_update_log = 0x7f0c0161;

    public static int cell_vip = 0x7f0c0162;

    public static int chip_tag = 0x7f0c0163;

    public static int chip_tag_with_delete = 0x7f0c0164;

    public static int column_center_horizontal_bottom = 0x7f0c0165;

    public static int column_center_horizontal_center_vertical = 0x7f0c0166;

    public static int column_center_horizontal_null_0children = 0x7f0c0167;

    public static int column_center_horizontal_null_10children = 0x7f0c0168;

    public static int column_center_horizontal_null_1children = 0x7f0c0169;

    public static int column_center_horizontal_null_2children = 0x7f0c016a;

    public static int column_center_horizontal_null_3children = 0x7f0c016b;

    public static int column_center_horizontal_null_4children = 0x7f0c016c;

    public static int column_center_horizontal_null_5children = 0x7f0c016d;

    public static int column_center_horizontal_null_6children = 0x7f0c016e;

    public static int column_center_horizontal_null_7children = 0x7f0c016f;

    public static int column_center_horizontal_null_8children = 0x7f0c0170;

    public static int column_center_horizontal_null_9children = 0x7f0c0171;

    public static int column_center_horizontal_top = 0x7f0c0172;

    public static int column_child_center_horizontal_null_group_0 = 0x7f0c0173;

    public static int column_child_center_horizontal_null_group_1 = 0x7f0c0174;

    public static int column_child_center_horizontal_null_group_2 = 0x7f0c0175;

    public static int column_child_center_horizontal_null_group_3 = 0x7f0c0176;

    public static int column_child_center_horizontal_null_group_4 = 0x7f0c0177;

    public static int column_child_center_horizontal_null_group_5 = 0x7f0c0178;

    public static int column_child_center_horizontal_null_group_6 = 0x7f0c0179;

    public static int column_child_center_horizontal_null_group_7 = 0x7f0c017a;

    public static int column_child_center_horizontal_null_group_8 = 0x7f0c017b;

    public static int column_child_center_horizontal_null_group_9 = 0x7f0c017c;

    public static int column_child_end_null_group_0 = 0x7f0c017d;

    public static int column_child_end_null_group_1 = 0x7f0c017e;

    public static int column_child_end_null_group_2 = 0x7f0c017f;

    public static int column_child_end_null_group_3 = 0x7f0c0180;

    public static int column_child_end_null_group_4 = 0x7f0c0181;

    public static int column_child_end_null_group_5 = 0x7f0c0182;

    public static int column_child_end_null_group_6 = 0x7f0c0183;

    public static int column_child_end_null_group_7 = 0x7f0c0184;

    public static int column_child_end_null_group_8 = 0x7f0c0185;

    public static int column_child_end_null_group_9 = 0x7f0c0186;

    public static int column_child_start_null_group_0 = 0x7f0c0187;

    public static int column_child_start_null_group_1 = 0x7f0c0188;

    public static int column_child_start_null_group_2 = 0x7f0c0189;

    public static int column_child_start_null_group_3 = 0x7f0c018a;

    public static int column_child_start_null_group_4 = 0x7f0c018b;

    public static int column_child_start_null_group_5 = 0x7f0c018c;

    public static int column_child_start_null_group_6 = 0x7f0c018d;

    public static int column_child_start_null_group_7 = 0x7f0c018e;

    public static int column_child_start_null_group_8 = 0x7f0c018f;

    public static int column_child_start_null_group_9 = 0x7f0c0190;

    public static int column_end_bottom = 0x7f0c0191;

    public static int column_end_center_vertical = 0x7f0c0192;

    public static int column_end_null_0children = 0x7f0c0193;

    public static int column_end_null_10children = 0x7f0c0194;

    public static int column_end_null_1children = 0x7f0c0195;

    public static int column_end_null_2children = 0x7f0c0196;

    public static int column_end_null_3children = 0x7f0c0197;

    public static int column_end_null_4children = 0x7f0c0198;

    public static int column_end_null_5children = 0x7f0c0199;

    public static int column_end_null_6children = 0x7f0c019a;

    public static int column_end_null_7children = 0x7f0c019b;

    public static int column_end_null_8children = 0x7f0c019c;

    public static int column_end_null_9children = 0x7f0c019d;

    public static int column_end_top = 0x7f0c019e;

    public static int column_expandwidth_wrapheight = 0x7f0c019f;

    public static int column_start_bottom = 0x7f0c01a0;

    public static int column_start_center_vertical = 0x7f0c01a1;

    public static int column_start_null_0children = 0x7f0c01a2;

    public static int column_start_null_10children = 0x7f0c01a3;

    public static int column_start_null_1children = 0x7f0c01a4;

    public static int column_start_null_2children = 0x7f0c01a5;

    public static int column_start_null_3children = 0x7f0c01a6;

    public static int column_start_null_4children = 0x7f0c01a7;

    public static int column_start_null_5children = 0x7f0c01a8;

    public static int column_start_null_6children = 0x7f0c01a9;

    public static int column_start_null_7children = 0x7f0c01aa;

    public static int column_start_null_8children = 0x7f0c01ab;

    public static int column_start_null_9children = 0x7f0c01ac;

    public static int column_start_top = 0x7f0c01ad;

    public static int column_wrapwidth_expandheight = 0x7f0c01ae;

    public static int common_layout_empty = 0x7f0c01af;

    public static int complex_expand_expand = 0x7f0c01b0;

    public static int complex_expand_fixed = 0x7f0c01b1;

    public static int complex_expand_match = 0x7f0c01b2;

    public static int complex_expand_wrap = 0x7f0c01b3;

    public static int complex_fixed_expand = 0x7f0c01b4;

    public static int complex_fixed_fixed = 0x7f0c01b5;

    public static int complex_fixed_match = 0x7f0c01b6;

    public static int complex_fixed_wrap = 0x7f0c01b7;

    public static int complex_match_expand = 0x7f0c01b8;

    public static int complex_match_fixed = 0x7f0c01b9;

    public static int complex_match_match = 0x7f0c01ba;

    public static int complex_match_wrap = 0x7f0c01bb;

    public static int complex_wrap_expand = 0x7f0c01bc;

    public static int complex_wrap_fixed = 0x7f0c01bd;

    public static int complex_wrap_match = 0x7f0c01be;

    public static int complex_wrap_wrap = 0x7f0c01bf;

    public static int custom_dialog = 0x7f0c01c0;

    public static int default_add_layout = 0x7f0c01c1;

    public static int default_close_layout = 0x7f0c01c2;

    public static int design_bottom_navigation_item = 0x7f0c01c3;

    public static int design_bottom_sheet_dialog = 0x7f0c01c4;

    public static int design_layout_snackbar = 0x7f0c01c5;

    public static int design_layout_snackbar_include = 0x7f0c01c6;

    public static int design_layout_tab_icon = 0x7f0c01c7;

    public static int design_layout_tab_text = 0x7f0c01c8;

    public static int design_menu_item_action_area = 0x7f0c01c9;

    public static int design_navigation_item = 0x7f0c01ca;

    public static int design_navigation_item_header = 0x7f0c01cb;

    public static int design_navigation_item_separator = 0x7f0c01cc;

    public static int design_navigation_item_subheader = 0x7f0c01cd;

    public static int design_navigation_menu = 0x7f0c01ce;

    public static int design_navigation_menu_item = 0x7f0c01cf;

    public static int design_text_input_end_icon = 0x7f0c01d0;

    public static int design_text_input_start_icon = 0x7f0c01d1;

    public static int dialog_book_visibility = 0x7f0c01d2;

    public static int dialog_center_confirm = 0x7f0c01d3;

    public static int dialog_chapters = 0x7f0c01d4;

    public static int dialog_edit_note = 0x7f0c01d5;

    public static int dialog_footer_style_1 = 0x7f0c01d6;

    public static int dialog_footer_style_2 = 0x7f0c01d7;

    public static int dialog_footer_style_3 = 0x7f0c01d8;

    public static int dialog_header_style_1 = 0x7f0c01d9;

    public static int dialog_header_style_2 = 0x7f0c01da;

    public static int dialog_header_style_3 = 0x7f0c01db;

    public static int dialog_header_style_default = 0x7f0c01dc;

    public static int dialog_text_input = 0x7f0c01dd;

    public static int float_reading_timer = 0x7f0c01de;

    public static int fragment_add_link_book = 0x7f0c01df;

    public static int fragment_app_date_time_sheet = 0x7f0c01e0;

    public static int fragment_app_input = 0x7f0c01e1;

    public static int fragment_app_options = 0x7f0c01e2;

    public static int fragment_app_options_sheet = 0x7f0c01e3;

    public static int fragment_app_progress_input = 0x7f0c01e4;

    public static int fragment_app_range_input = 0x7f0c01e5;

    public static int fragment_app_slider = 0x7f0c01e6;

    public static int fragment_app_slider_range = 0x7f0c01e7;

    public static int fragment_attach_book_list = 0x7f0c01e8;

    public static int fragment_attach_status = 0x7f0c01e9;

    public static int fragment_attach_tag = 0x7f0c01ea;

    public static int fragment_bar_color_settings = 0x7f0c01eb;

    public static int fragment_book = 0x7f0c01ec;

    public static int fragment_book_category = 0x7f0c01ed;

    public static int fragment_book_chapter = 0x7f0c01ee;

    public static int fragment_book_detail = 0x7f0c01ef;

    public static int fragment_book_info = 0x7f0c01f0;

    public static int fragment_book_intro = 0x7f0c01f1;

    public static int fragment_book_note = 0x7f0c01f2;

    public static int fragment_book_read_record = 0x7f0c01f3;

    public static int fragment_book_remark = 0x7f0c01f4;

    public static int fragment_book_review = 0x7f0c01f5;

    public static int fragment_book_review_selector = 0x7f0c01f6;

    public static int fragment_book_shelf = 0x7f0c01f7;

    public static int fragment_book_shelf_books = 0x7f0c01f8;

    public static int fragment_book_shelf_list = 0x7f0c01f9;

    public static int fragment_book_shelf_option = 0x7f0c01fa;

    public static int fragment_book_status_add = 0x7f0c01fb;

    public static int fragment_book_tag = 0x7f0c01fc;

    public static int fragment_calendar_year = 0x7f0c01fd;

    public static int fragment_cancel_account = 0x7f0c01fe;

    public static int fragment_chapter = 0x7f0c01ff;

    public static int fragment_clipboard_import = 0x7f0c0200;

    public static int fragment_clipboard_import_selector = 0x7f0c0201;

    public static int fragment_common_compose = 0x7f0c0202;

    public static int fragment_day_report = 0x7f0c0203;

    public static int fragment_export_markdown = 0x7f0c0204;

    public static int fragment_login = 0x7f0c0205;

    public static int fragment_me = 0x7f0c0206;

    public static int fragment_network_test = 0x7f0c0207;

    public static int fragment_note = 0x7f0c0208;

    public static int fragment_note_attach_book = 0x7f0c0209;

    public static int fragment_note_detail = 0x7f0c020a;

    public static int fragment_note_filter = 0x7f0c020b;

    public static int fragment_note_history = 0x7f0c020c;

    public static int fragment_note_review = 0x7f0c020d;

    public static int fragment_note_share = 0x7f0c020e;

    public static int fragment_note_tag = 0x7f0c020f;

    /**
     * The sequence jumps from 0x7f0c020f to 0x7f0c0211 here, so this entry is not one above the
     * field before it.
     */
    public static int fragment_random_review = 0x7f0c0211;

    public static int fragment_random_review_config = 0x7f0c0212;

    public static int fragment_read_app_select = 0x7f0c0213;

    public static int fragment_reading = 0x7f0c0214;

    public static int fragment_reading_book_config = 0x7f0c0215;

    public static int fragment_reading_progress_record = 0x7f0c0216;

    public static int fragment_reading_record = 0x7f0c0217;

    public static int fragment_reading_result = 0x7f0c0218;

    public static int fragment_reading_timer = 0x7f0c0219;

    public static int fragment_reminder_editor = 0x7f0c021a;

    public static int fragment_reminder_list = 0x7f0c021b;

    public static int fragment_report_config = 0x7f0c021c;

    public static int fragment_report_month = 0x7f0c021d;

    public static int fragment_report_year_calendar = 0x7f0c021e;

    public static int fragment_report_year_simple = 0x7f0c021f;

    public static int fragment_reset_pwd = 0x7f0c0220;

    public static int fragment_search_local_list = 0x7f0c0221;

    public static int fragment_search_remote = 0x7f0c0222;

    public static int fragment_settings = 0x7f0c0223;

    public static int fragment_settings_editor = 0x7f0c0224;

    public static int fragment_settings_main = 0x7f0c0225;

    public static int fragment_settings_timer = 0x7f0c0226;

    public static int fragment_share_book_option = 0x7f0c0227;

    public static int fragment_share_books_config = 0x7f0c0228;

    public static int fragment_share_note_option = 0x7f0c0229;

    public static int fragment_share_record = 0x7f0c022a;

    public static int fragment_status_books = 0x7f0c022b;

    public static int fragment_sync = 0x7f0c022c;

    public static int fragment_sync_a_drive = 0x7f0c022d;

    public static int fragment_sync_error_log = 0x7f0c022e;

    public static int fragment_sync_local = 0x7f0c022f;

    public static int fragment_tag_selector = 0x7f0c0230;

    public static int fragment_vip = 0x7f0c0231;

    public static int fragment_we_chat_auth_import = 0x7f0c0232;

    public static int fragment_we_chat_clipboard_import = 0x7f0c0233;

    public static int fragment_we_chat_import_filter = 0x7f0c0234;

    public static int fragment_we_chat_login = 0x7f0c0235;

    public static int fragment_year_reading_list = 0x7f0c0236;

    public static int glance_button = 0x7f0c0237;

    public static int glance_button_center_horizontal_bottom = 0x7f0c0238;

    public static int glance_button_center_horizontal_center_vertical = 0x7f0c0239;

    public static int glance_button_center_horizontal_top = 0x7f0c023a;

    public static int glance_button_end_bottom = 0x7f0c023b;

    public static int glance_button_end_center_vertical = 0x7f0c023c;

    public static int glance_button_end_top = 0x7f0c023d;

    public static int glance_button_expandwidth_wrapheight = 0x7f0c023e;

    public static int glance_button_start_bottom = 0x7f0c023f;

    public static int glance_button_start_center_vertical = 0x7f0c0240;

    public static int glance_button_start_top = 0x7f0c0241;

    public static int glance_button_wrapwidth_expandheight = 0x7f0c0242;

    public static int glance_check_box = 0x7f0c0243;

    public static int glance_check_box_backport = 0x7f0c0244;

    public static int glance_check_box_backport_center_horizontal_bottom = 0x7f0c0245;

    public static int glance_check_box_backport_center_horizontal_center_vertical = 0x7f0c0246;

    public static int glance_check_box_backport_center_horizontal_top = 0x7f0c0247;

    public static int glance_check_box_backport_end_bottom = 0x7f0c0248;

    public static int glance_check_box_backport_end_center_vertical = 0x7f0c0249;

    public static int glance_check_box_backport_end_top = 0x7f0c024a;

    public static int glance_check_box_backport_expandwidth_wrapheight = 0x7f0c024b;

    public static int glance_check_box_backport_start_bottom = 0x7f0c024c;

    public static int glance_check_box_backport_start_center_vertical = 0x7f0c024d;

    public static int glance_check_box_backport_start_top = 0x7f0c024e;

    public static int glance_check_box_backport_wrapwidth_expandheight = 0x7f0c024f;

    public static int glance_check_box_center_horizontal_bottom = 0x7f0c0250;

    public static int glance_check_box_center_horizontal_center_vertical = 0x7f0c0251;

    public static int glance_check_box_center_horizontal_top = 0x7f0c0252;

    public static int glance_check_box_end_bottom = 0x7f0c0253;

    public static int glance_check_box_end_center_vertical = 0x7f0c0254;

    public static int glance_check_box_end_top = 0x7f0c0255;

    public static int glance_check_box_expandwidth_wrapheight = 0x7f0c0256;

    public static int glance_check_box_image = 0x7f0c0257;

    public static int glance_check_box_start_bottom = 0x7f0c0258;

    public static int glance_check_box_start_center_vertical = 0x7f0c0259;

    public static int glance_check_box_start_top = 0x7f0c025a;

    public static int glance_check_box_text = 0x7f0c025b;

    public static int glance_check_box_view = 0x7f0c025c;

    public static int glance_check_box_wrapwidth_expandheight = 0x7f0c025d;

    public static int glance_circular_progress_indicator = 0x7f0c025e;

    public static int glance_circular_progress_indicator_center_horizontal_bottom = 0x7f0c025f;

    public static int glance_circular_progress_indicator_center_horizontal_center_vertical = 0x7f0c0260;

    public static int glance_circular_progress_indicator_center_horizontal_top = 0x7f0c0261;

    public static int glance_circular_progress_indicator_end_bottom = 0x7f0c0262;

    public static int glance_circular_progress_indicator_end_center_vertical = 0x7f0c0263;

    public static int glance_circular_progress_indicator_end_top = 0x7f0c0264;

    public static int glance_circular_progress_indicator_expandwidth_wrapheight = 0x7f0c0265;

    public static int glance_circular_progress_indicator_start_bottom = 0x7f0c0266;

    public static int glance_circular_progress_indicator_start_center_vertical = 0x7f0c0267;

    public static int glance_circular_progress_indicator_start_top = 0x7f0c0268;

    public static int glance_circular_progress_indicator_wrapwidth_expandheight = 0x7f0c0269;

    public static int glance_default_loading_layout = 0x7f0c026a;

    public static int glance_deleted_view = 0x7f0c026b;

    public static int glance_error_layout = 0x7f0c026c;

    public static int glance_frame = 0x7f0c026d;

    public static int glance_frame_center_horizontal_bottom = 0x7f0c026e;

    public static int glance_frame_center_horizontal_center_vertical = 0x7f0c026f;

    public static int glance_frame_center_horizontal_top = 0x7f0c0270;

    public static int glance_frame_end_bottom = 0x7f0c0271;

    public static int glance_frame_end_center_vertical = 0x7f0c0272;

    public static int glance_frame_end_top = 0x7f0c0273;

    public static int glance_frame_expandwidth_wrapheight = 0x7f0c0274;

    public static int glance_frame_start_bottom = 0x7f0c0275;

    public static int glance_frame_start_center_vertical = 0x7f0c0276;

    public static int glance_frame_start_top = 0x7f0c0277;

    public static int glance_frame_wrapwidth_expandheight = 0x7f0c0278;

    public static int glance_image_crop = 0x7f0c0279;

    public static int glance_image_crop_center_horizontal_bottom = 0x7f0c027a;

    public static int glance_image_crop_center_horizontal_center_vertical = 0x7f0c027b;

    public static int glance_image_crop_center_horizontal_top = 0x7f0c027c;

    public static int glance_image_crop_decorative = 0x7f0c027d;

    public static int glance_image_crop_decorative_center_horizontal_bottom = 0x7f0c027e;

    public static int glance_image_crop_decorative_center_horizontal_center_vertical = 0x7f0c027f;

    public static int glance_image_crop_decorative_center_horizontal_top = 0x7f0c0280;

    public static int glance_image_crop_decorative_end_bottom = 0x7f0c0281;

    public static int glance_image_crop_decorative_end_center_vertical = 0x7f0c0282;

    public static int glance_image_crop_decorative_end_top = 0x7f0c0283;

    public static int glance_image_crop_decorative_expandwidth_wrapheight = 0x7f0c0284;

    public static int glance_image_crop_decorative_start_bottom = 0x7f0c0285;

    public static int glance_image_crop_decorative_start_center_vertical = 0x7f0c0286;

    public static int glance_image_crop_decorative_start_top = 0x7f0c0287;

    public static int glance_image_crop_decorative_wrapwidth_expandheight = 0x7f0c0288;

    public static int glance_image_crop_end_bottom = 0x7f0c0289;

    public static int glance_image_crop_end_center_vertical = 0x7f0c028a;

    public static int glance_image_crop_end_top = 0x7f0c028b;

    public static int glance_image_crop_expandwidth_wrapheight = 0x7f0c028c;

    public static int glance_image_crop_start_bottom = 0x7f0c028d;

    public static int glance_image_crop_start_center_vertical = 0x7f0c028e;

    public static int glance_image_crop_start_top = 0x7f0c028f;

    public static int glance_image_crop_wrapwidth_expandheight = 0x7f0c0290;

    public static int glance_image_fill_bounds = 0x7f0c0291;

    public static int glance_image_fill_bounds_center_horizontal_bottom = 0x7f0c0292;

    public static int glance_image_fill_bounds_center_horizontal_center_vertical = 0x7f0c0293;

    public static int glance_image_fill_bounds_center_horizontal_top = 0x7f0c0294;

    public static int glance_image_fill_bounds_decorative = 0x7f0c0295;

    public static int glance_image_fill_bounds_decorative_center_horizontal_bottom = 0x7f0c0296;

    public static int glance_image_fill_bounds_decorative_center_horizontal_center_vertical = 0x7f0c0297;

    public static int glance_image_fill_bounds_decorative_center_horizontal_top = 0x7f0c0298;

    public static int glance_image_fill_bounds_decorative_end_bottom = 0x7f0c0299;

    public static int glance_image_fill_bounds_decorative_end_center_vertical = 0x7f0c029a;

    public static int glance_image_fill_bounds_decorative_end_top = 0x7f0c029b;

    public static int glance_image_fill_bounds_decorative_expandwidth_wrapheight = 0x7f0c029c;

    public static int glance_image_fill_bounds_decorative_start_bottom = 0x7f0c029d;

    public static int glance_image_fill_bounds_decorative_start_center_vertical = 0x7f0c029e;

    public static int glance_image_fill_bounds_decorative_start_top = 0x7f0c029f;

    public static int glance_image_fill_bounds_decorative_wrapwidth_expandheight = 0x7f0c02a0;

    public static int glance_image_fill_bounds_end_bottom = 0x7f0c02a1;

    public static int glance_image_fill_bounds_end_center_vertical = 0x7f0c02a2;

    public static int glance_image_fill_bounds_end_top = 0x7f0c02a3;

    public static int glance_image_fill_bounds_expandwidth_wrapheight = 0x7f0c02a4;

    public static int glance_image_fill_bounds_start_bottom = 0x7f0c02a5;

    public static int glance_image_fill_bounds_start_center_vertical = 0x7f0c02a6;

    public static int glance_image_fill_bounds_start_top = 0x7f0c02a7;

    public static int glance_image_fill_bounds_wrapwidth_expandheight = 0x7f0c02a8;

    public static int glance_image_fit = 0x7f0c02a9;

    public static int glance_image_fit_center_horizontal_bottom = 0x7f0c02aa;

    public static int glance_image_fit_center_horizontal_center_vertical = 0x7f0c02ab;

    public static int glance_image_fit_center_horizontal_top = 0x7f0c02ac;

    public static int glance_image_fit_decorative = 0x7f0c02ad;

    public static int glance_image_fit_decorative_center_horizontal_bottom = 0x7f0c02ae;

    public static int glance_image_fit_decorative_center_horizontal_center_vertical = 0x7f0c02af;

    public static int glance_image_fit_decorative_center_horizontal_top = 0x7f0c02b0;

    public static int glance_image_fit_decorative_end_bottom = 0x7f0c02b1;

    public static int glance_image_fit_decorative_end_center_vertical = 0x7f0c02b2;

    public static int glance_image_fit_decorative_end_top = 0x7f0c02b3;

    public static int glance_image_fit_decorative_expandwidth_wrapheight = 0x7f0c02b4;

    public static int glance_image_fit_decorative_start_bottom = 0x7f0c02b5;

    public static int glance_image_fit_decorative_start_center_vertical = 0x7f0c02b6;

    public static int glance_image_fit_decorative_start_top = 0x7f0c02b7;

    public static int glance_image_fit_decorative_wrapwidth_expandheight = 0x7f0c02b8;

    public static int glance_image_fit_end_bottom = 0x7f0c02b9;

    public static int glance_image_fit_end_center_vertical = 0x7f0c02ba;

    public static int glance_image_fit_end_top = 0x7f0c02bb;

    public static int glance_image_fit_expandwidth_wrapheight = 0x7f0c02bc;

    public static int glance_image_fit_start_bottom = 0x7f0c02bd;

    public static int glance_image_fit_start_center_vertical = 0x7f0c02be;

    public static int glance_image_fit_start_top = 0x7f0c02bf;

    public static int glance_image_fit_wrapwidth_expandheight = 0x7f0c02c0;

    public static int glance_invalid_list_item = 0x7f0c02c1;

    public static int glance_linear_progress_indicator = 0x7f0c02c2;

    public static int glance_linear_progress_indicator_center_horizontal_bottom = 0x7f0c02c3;

    public static int glance_linear_progress_indicator_center_horizontal_center_vertical = 0x7f0c02c4;

    public static int glance_linear_progress_indicator_center_horizontal_top = 0x7f0c02c5;

    public static int glance_linear_progress_indicator_end_bottom = 0x7f0c02c6;

    public static int glance_linear_progress_indicator_end_center_vertical = 0x7f0c02c7;

    public static int glance_linear_progress_indicator_end_top = 0x7f0c02c8;

    public static int glance_linear_progress_indicator_expandwidth_wrapheight = 0x7f0c02c9;

    public static int glance_linear_progress_indicator_start_bottom = 0x7f0c02ca;

    public static int glance_linear_progress_indicator_start_center_vertical = 0x7f0c02cb;

    public static int glance_linear_progress_indicator_start_top = 0x7f0c02cc;

    public static int glance_linear_progress_indicator_wrapwidth_expandheight = 0x7f0c02cd;

    public static int glance_list = 0x7f0c02ce;

    public static int glance_list_center_horizontal_bottom = 0x7f0c02cf;

    public static int glance_list_center_horizontal_center_vertical = 0x7f0c02d0;

    public static int glance_list_center_horizontal_top = 0x7f0c02d1;

    public static int glance_list_end_bottom = 0x7f0c02d2;

    public static int glance_list_end_center_vertical = 0x7f0c02d3;

    public static int glance_list_end_top = 0x7f0c02d4;

    public static int glance_list_expandwidth_wrapheight = 0x7f0c02d5;

    public static int glance_list_start_bottom = 0x7f0c02d6;

    public static int glance_list_start_center_vertical = 0x7f0c02d7;

    public static int glance_list_start_top = 0x7f0c02d8;

    public static int glance_list_wrapwidth_expandheight = 0x7f0c02d9;

    public static int glance_radio_button = 0x7f0c02da;

    public static int glance_radio_button_backport = 0x7f0c02db;

    public static int glance_radio_button_backport_center_horizontal_bottom = 0x7f0c02dc;

    public static int glance_radio_button_backport_center_horizontal_center_vertical = 0x7f0c02dd;

    public static int glance_radio_button_backport_center_horizontal_top = 0x7f0c02de;

    public static int glance_radio_button_backport_end_bottom = 0x7f0c02df;

    public static int glance_radio_button_backport_end_center_vertical = 0x7f0c02e0;

    public static int glance_radio_button_backport_end_top = 0x7f0c02e1;

    public static int glance_radio_button_backport_expandwidth_wrapheight = 0x7f0c02e2;

    public static int glance_radio_button_backport_start_bottom = 0x7f0c02e3;

    public static int glance_radio_button_backport_start_center_vertical = 0x7f0c02e4;

    public static int glance_radio_button_backport_start_top = 0x7f0c02e5;

    public static int glance_radio_button_backport_wrapwidth_expandheight = 0x7f0c02e6;

    public static int glance_radio_button_center_horizontal_bottom = 0x7f0c02e7;

    public static int glance_radio_button_center_horizontal_center_vertical = 0x7f0c02e8;

    public static int glance_radio_button_center_horizontal_top = 0x7f0c02e9;

    public static int glance_radio_button_end_bottom = 0x7f0c02ea;

    public static int glance_radio_button_end_center_vertical = 0x7f0c02eb;

    public static int glance_radio_button_end_top = 0x7f0c02ec;

    public static int glance_radio_button_expandwidth_wrapheight = 0x7f0c02ed;

    public static int glance_radio_button_start_bottom = 0x7f0c02ee;

    public static int glance_radio_button_start_center_vertical = 0x7f0c02ef;

    public static int glance_radio_button_start_top = 0x7f0c02f0;

    public static int glance_radio_button_wrapwidth_expandheight = 0x7f0c02f1;

    public static int glance_radio_icon = 0x7f0c02f2;

    public static int glance_radio_text = 0x7f0c02f3;

    public static int glance_switch_text = 0x7f0c02f4;

    public static int glance_switch_thumb = 0x7f0c02f5;

    public static int glance_switch_track = 0x7f0c02f6;

    public static int glance_swtch = 0x7f0c02f7;

    public static int glance_swtch_backport = 0x7f0c02f8;

    public static int glance_swtch_backport_center_horizontal_bottom = 0x7f0c02f9;

    public static int glance_swtch_backport_center_horizontal_center_vertical = 0x7f0c02fa;

    public static int glance_swtch_backport_center_horizontal_top = 0x7f0c02fb;

    public static int glance_swtch_backport_end_bottom = 0x7f0c02fc;

    public static int glance_swtch_backport_end_center_vertical = 0x7f0c02fd;

    public static int glance_swtch_backport_end_top = 0x7f0c02fe;

    public static int glance_swtch_backport_expandwidth_wrapheight = 0x7f0c02ff;

    public static int glance_swtch_backport_start_bottom = 0x7f0c0300;

    public static int glance_swtch_backport_start_center_vertical = 0x7f0c0301;

    public static int glance_swtch_backport_start_top = 0x7f0c0302;

    public static int glance_swtch_backport_wrapwidth_expandheight = 0x7f0c0303;

    public static int glance_swtch_center_horizontal_bottom = 0x7f0c0304;

    public static int glance_swtch_center_horizontal_center_vertical = 0x7f0c0305;

    public static int glance_swtch_center_horizontal_top = 0x7f0c0306;

    public static int glance_swtch_end_bottom = 0x7f0c0307;

    public static int glance_swtch_end_center_vertical = 0x7f0c0308;

    public static int glance_swtch_end_top = 0x7f0c0309;

    public static int glance_swtch_expandwidth_wrapheight = 0x7f0c030a;

    public static int glance_swtch_start_bottom = 0x7f0c030b;

    public static int glance_swtch_start_center_vertical = 0x7f0c030c;

    public static int glance_swtch_start_top = 0x7f0c030d;

    public static int glance_swtch_wrapwidth_expandheight = 0x7f0c030e;

    public static int glance_text = 0x7f0c030f;

    public static int glance_text_center_horizontal_bottom = 0x7f0c0310;

    public static int glance_text_center_horizontal_center_vertical = 0x7f0c0311;

    public static int glance_text_center_horizontal_top = 0x7f0c0312;

    public static int glance_text_end_bottom = 0x7f0c0313;

    public static int glance_text_end_center_vertical = 0x7f0c0314;

    public static int glance_text_end_top = 0x7f0c0315;

    public static int glance_text_expandwidth_wrapheight = 0x7f0c0316;

    public static int glance_text_start_bottom = 0x7f0c0317;

    public static int glance_text_start_center_vertical = 0x7f0c0318;

    public static int glance_text_start_top = 0x7f0c0319;

    public static int glance_text_wrapwidth_expandheight = 0x7f0c031a;

    public static int glance_vertical_grid_auto_fit = 0x7f0c031b;

    public static int glance_vertical_grid_auto_fit_center_horizontal_bottom = 0x7f0c031c;

    public static int glance_vertical_grid_auto_fit_center_horizontal_center_vertical = 0x7f0c031d;

    public static int glance_vertical_grid_auto_fit_center_horizontal_top = 0x7f0c031e;

    public static int glance_vertical_grid_auto_fit_end_bottom = 0x7f0c031f;

    public static int glance_vertical_grid_auto_fit_end_center_vertical = 0x7f0c0320;

    public static int glance_vertical_grid_auto_fit_end_top = 0x7f0c0321;

    public static int glance_vertical_grid_auto_fit_expandwidth_wrapheight = 0x7f0c0322;

    public static int glance_vertical_grid_auto_fit_start_bottom = 0x7f0c0323;

    public static int glance_vertical_grid_auto_fit_start_center_vertical = 0x7f0c0324;

    public static int glance_vertical_grid_auto_fit_start_top = 0x7f0c0325;

    public static int glance_vertical_grid_auto_fit_wrapwidth_expandheight = 0x7f0c0326;

    public static int glance_vertical_grid_five_columns = 0x7f0c0327;

    public static int glance_vertical_grid_five_columns_center_horizontal_bottom = 0x7f0c0328;

    public static int glance_vertical_grid_five_columns_center_horizontal_center_vertical = 0x7f0c0329;

    public static int glance_vertical_grid_five_columns_center_horizontal_top = 0x7f0c032a;

    public static int glance_vertical_grid_five_columns_end_bottom = 0x7f0c032b;

    public static int glance_vertical_grid_five_columns_end_center_vertical = 0x7f0c032c;

    public static int glance_vertical_grid_five_columns_end_top = 0x7f0c032d;

    public static int glance_vertical_grid_five_columns_expandwidth_wrapheight = 0x7f0c032e;

    public static int glance_vertical_grid_five_columns_start_bottom = 0x7f0c032f;

    public static int glance_vertical_grid_five_columns_start_center_vertical = 0x7f0c0330;

    public static int glance_vertical_grid_five_columns_start_top = 0x7f0c0331;

    public static int glance_vertical_grid_five_columns_wrapwidth_expandheight = 0x7f0c0332;

    public static int glance_vertical_grid_four_columns = 0x7f0c0333;

    public static int glance_vertical_grid_four_columns_center_horizontal_bottom = 0x7f0c0334;

    public static int glance_vertical_grid_four_columns_center_horizontal_center_vertical = 0x7f0c0335;

    public static int glance_vertical_grid_four_columns_center_horizontal_top = 0x7f0c0336;

    public static int glance_vertical_grid_four_columns_end_bottom = 0x7f0c0337;

    public static int glance_vertical_grid_four_columns_end_center_vertical = 0x7f0c0338;

    public static int glance_vertical_grid_four_columns_end_top = 0x7f0c0339;

    public static int glance_vertical_grid_four_columns_expandwidth_wrapheight = 0x7f0c033a;

    public static int glance_vertical_grid_four_columns_start_bottom = 0x7f0c033b;

    public static int glance_vertical_grid_four_columns_start_center_vertical = 0x7f0c033c;

    public static int glance_vertical_grid_four_columns_start_top = 0x7f0c033d;

    public static int glance_vertical_grid_four_columns_wrapwidth_expandheight = 0x7f0c033e;

    public static int glance_vertical_grid_one_column = 0x7f0c033f;

    public static int glance_vertical_grid_one_column_center_horizontal_bottom = 0x7f0c0340;

    public static int glance_vertical_grid_one_column_center_horizontal_center_vertical = 0x7f0c0341;

    public static int glance_vertical_grid_one_column_center_horizontal_top = 0x7f0c0342;

    public static int glance_vertical_grid_one_column_end_bottom = 0x7f0c0343;

    public static int glance_vertical_grid_one_column_end_center_vertical = 0x7f0c0344;

    public static int glance_vertical_grid_one_column_end_top = 0x7f0c0345;

    public static int glance_vertical_grid_one_column_expandwidth_wrapheight = 0x7f0c0346;

    public static int glance_vertical_grid_one_column_start_bottom = 0x7f0c0347;

    public static int glance_vertical_grid_one_column_start_center_vertical = 0x7f0c0348;

    public static int glance_vertical_grid_one_column_start_top = 0x7f0c0349;

    public static int glance_vertical_grid_one_column_wrapwidth_expandheight = 0x7f0c034a;

    public static int glance_vertical_grid_three_columns = 0x7f0c034b;

    public static int glance_vertical_grid_three_columns_center_horizontal_bottom = 0x7f0c034c;

    public static int glance_vertical_grid_three_columns_center_horizontal_center_vertical = 0x7f0c034d;

    public static int glance_vertical_grid_three_columns_center_horizontal_top = 0x7f0c034e;

    public static int glance_vertical_grid_three_columns_end_bottom = 0x7f0c034f;

    public static int glance_vertical_grid_three_columns_end_center_vertical = 0x7f0c0350;

    public static int glance_vertical_grid_three_columns_end_top = 0x7f0c0351;

    public static int glance_vertical_grid_three_columns_expandwidth_wrapheight = 0x7f0c0352;

    public static int glance_vertical_grid_three_columns_start_bottom = 0x7f0c0353;

    public static int glance_vertical_grid_three_columns_start_center_vertical = 0x7f0c0354;

    public static int glance_vertical_grid_three_columns_start_top = 0x7f0c0355;

    public static int glance_vertical_grid_three_columns_wrapwidth_expandheight = 0x7f0c0356;

    public static int glance_vertical_grid_two_columns = 0x7f0c0357;

    public static int glance_vertical_grid_two_columns_center_horizontal_bottom = 0x7f0c0358;

    public static int glance_vertical_grid_two_columns_center_horizontal_center_vertical = 0x7f0c0359;

    public static int glance_vertical_grid_two_columns_center_horizontal_top = 0x7f0c035a;

    public static int glance_vertical_grid_two_columns_end_bottom = 0x7f0c035b;

    public static int glance_vertical_grid_two_columns_end_center_vertical = 0x7f0c035c;

    public static int glance_vertical_grid_two_columns_end_top = 0x7f0c035d;

    public static int glance_vertical_grid_two_columns_expandwidth_wrapheight = 0x7f0c035e;

    public static int glance_vertical_grid_two_columns_start_bottom = 0x7f0c035f;

    public static int glance_vertical_grid_two_columns_start_center_vertical = 0x7f0c0360;

    public static int glance_vertical_grid_two_columns_start_top = 0x7f0c0361;

    public static int glance_vertical_grid_two_columns_wrapwidth_expandheight = 0x7f0c0362;

    public static int ime_base_split_test_activity = 0x7f0c0363;

    public static int ime_secondary_split_test_activity = 0x7f0c0364;

    /**
     * The sequence jumps from 0x7f0c0364 to 0x7f0c0366 here. Do not assume the item_year_* ids
     * follow directly from the entries above.
     */
    public static int item_year_calendar_book = 0x7f0c0366;

    public static int item_year_calendar_day = 0x7f0c0367;

    public static int item_year_calendar_month = 0x7f0c0368;

    public static int item_year_reading_list_footer = 0x7f0c0369;

    public static int item_year_reading_list_month = 0x7f0c036a;

    public static int layout_bottom_attach = 0x7f0c036b;

    public static int layout_info_row = 0x7f0c036c;

    public static int m3_alert_dialog = 0x7f0c036d;

    public static int m3_alert_dialog_actions = 0x7f0c036e;

    public static int m3_alert_dialog_title = 0x7f0c036f;

    public static int m3_auto_complete_simple_item = 0x7f0c0370;

    public static int m3_side_sheet_dialog = 0x7f0c0371;

    public static int material_chip_input_combo = 0x7f0c0372;

    public static int material_clock_display = 0x7f0c0373;

    public static int material_clock_display_divider = 0x7f0c0374;

    public static int material_clock_period_toggle = 0x7f0c0375;

    public static int material_clock_period_toggle_land = 0x7f0c0376;

    public static int material_clockface_textview = 0x7f0c0377;

    public static int material_clockface_view = 0x7f0c0378;

    public static int material_radial_view_group = 0x7f0c0379;

    public static int material_textinput_timepicker = 0x7f0c037a;

    public static int material_time_chip = 0x7f0c037b;

    public static int material_time_input = 0x7f0c037c;

    public static int material_timepicker = 0x7f0c037d;

    public static int material_timepicker_dialog = 0x7f0c037e;

    public static int material_timepicker_textinput_display = 0x7f0c037f;

    public static int mm2d_cc_color_chooser = 0x7f0c0380;

    public static int mm2d_cc_item_material3 = 0x7f0c0381;

    public static int mm2d_cc_item_palette = 0x7f0c0382;

    public static int mm2d_cc_view_control = 0x7f0c0383;

    public static int mm2d_cc_view_dialog = 0x7f0c0384;

    public static int mm2d_cc_view_hsv = 0x7f0c0385;

    public static int mm2d_cc_view_slider = 0x7f0c0386;

    public static int mtrl_alert_dialog = 0x7f0c0387;

    public static int mtrl_alert_dialog_actions = 0x7f0c0388;

    public static int mtrl_alert_dialog_title = 0x7f0c0389;

    public static int mtrl_alert_select_dialog_item = 0x7f0c038a;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0c038b;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0c038c;

    public static int mtrl_auto_complete_simple_item = 0x7f0c038d;

    public static int mtrl_calendar_day = 0x7f0c038e;

    public static int mtrl_calendar_day_of_week = 0x7f0c038f;

    public static int mtrl_calendar_days_of_week = 0x7f0c0390;

    public static int mtrl_calendar_horizontal = 0x7f0c0391;

    public static int mtrl_calendar_month = 0x7f0c0392;

    public static int mtrl_calendar_month_labeled = 0x7f0c0393;

    public static int mtrl_calendar_month_navigation = 0x7f0c0394;

    public static int mtrl_calendar_months = 0x7f0c0395;

    public static int mtrl_calendar_vertical = 0x7f0c0396;

    public static int mtrl_calendar_year = 0x7f0c0397;

    public static int mtrl_layout_snackbar = 0x7f0c0398;

    public static int mtrl_layout_snackbar_include = 0x7f0c0399;

    public static int mtrl_navigation_rail_item = 0x7f0c039a;

    public static int mtrl_picker_actions = 0x7f0c039b;

    public static int mtrl_picker_dialog = 0x7f0c039c;

    public static int mtrl_picker_fullscreen = 0x7f0c039d;

    public static int mtrl_picker_header_dialog = 0x7f0c039e;

    public static int mtrl_picker_header_fullscreen = 0x7f0c039f;

    public static int mtrl_picker_header_selection_text = 0x7f0c03a0;

    public static int mtrl_picker_header_title_text = 0x7f0c03a1;

    public static int mtrl_picker_header_toggle = 0x7f0c03a2;

    public static int mtrl_picker_text_input_date = 0x7f0c03a3;

    public static int mtrl_picker_text_input_date_range = 0x7f0c03a4;

    public static int mtrl_search_bar = 0x7f0c03a5;

    public static int mtrl_search_view = 0x7f0c03a6;

    public static int notification_action = 0x7f0c03a7;

    public static int notification_action_tombstone = 0x7f0c03a8;

    public static int notification_template_custom_big = 0x7f0c03a9;

    public static int notification_template_icon_group = 0x7f0c03aa;

    public static int notification_template_part_chronometer = 0x7f0c03ab;

    public static int notification_template_part_time = 0x7f0c03ac;

    public static int pager_navigator_layout = 0x7f0c03ad;

    public static int pager_navigator_layout_no_scroll = 0x7f0c03ae;

    public static int popup_read_app = 0x7f0c03af;

    public static int radio_column_center_horizontal_bottom = 0x7f0c03b0;

    public static int radio_column_center_horizontal_center_vertical = 0x7f0c03b1;

    public static int radio_column_center_horizontal_null_0children = 0x7f0c03b2;

    public static int radio_column_center_horizontal_null_10children = 0x7f0c03b3;

    public static int radio_column_center_horizontal_null_1children = 0x7f0c03b4;

    public static int radio_column_center_horizontal_null_2children = 0x7f0c03b5;

    public static int radio_column_center_horizontal_null_3children = 0x7f0c03b6;

    public static int radio_column_center_horizontal_null_4children = 0x7f0c03b7;

    public static int radio_column_center_horizontal_null_5children = 0x7f0c03b8;

    public static int radio_column_center_horizontal_null_6children = 0x7f0c03b9;

    public static int radio_column_center_horizontal_null_7children = 0x7f0c03ba;

    public static int radio_column_center_horizontal_null_8children = 0x7f0c03bb;

    public static int radio_column_center_horizontal_null_9children = 0x7f0c03bc;

    public static int radio_column_center_horizontal_top = 0x7f0c03bd;

    public static int radio_column_end_bottom = 0x7f0c03be;

    public static int radio_column_end_center_vertical = 0x7f0c03bf;

    public static int radio_column_end_null_0children = 0x7f0c03c0;

    public static int radio_column_end_null_10children = 0x7f0c03c1;

    public static int radio_column_end_null_1children = 0x7f0c03c2;

    public static int radio_column_end_null_2children = 0x7f0c03c3;

    public static int radio_column_end_null_3children = 0x7f0c03c4;

    public static int radio_column_end_null_4children = 0x7f0c03c5;

    public static int radio_column_end_null_5children = 0x7f0c03c6;

    public static int radio_column_end_null_6children = 0x7f0c03c7;

    public static int radio_column_end_null_7children = 0x7f0c03c8;

    public static int radio_column_end_null_8children = 0x7f0c03c9;

    public static int radio_column_end_null_9children = 0x7f0c03ca;

    public static int radio_column_end_top = 0x7f0c03cb;

    public static int radio_column_expandwidth_wrapheight = 0x7f0c03cc;

    public static int radio_column_start_bottom = 0x7f0c03cd;

    public static int radio_column_start_center_vertical = 0x7f0c03ce;

    public static int radio_column_start_null_0children = 0x7f0c03cf;

    public static int radio_column_start_null_10children = 0x7f0c03d0;

    public static int radio_column_start_null_1children = 0x7f0c03d1;

    public static int radio_column_start_null_2children = 0x7f0c03d2;

    public static int radio_column_start_null_3children = 0x7f0c03d3;

    public static int radio_column_start_null_4children = 0x7f0c03d4;

    public static int radio_column_start_null_5children = 0x7f0c03d5;

    public static int radio_column_start_null_6children = 0x7f0c03d6;

    public static int radio_column_start_null_7children = 0x7f0c03d7;

    public static int radio_column_start_null_8children = 0x7f0c03d8;

    public static int radio_column_start_null_9children = 0x7f0c03d9;

    public static int radio_column_start_top = 0x7f0c03da;

    public static int radio_column_wrapwidth_expandheight = 0x7f0c03db;

    public static int radio_row_center_horizontal_bottom = 0x7f0c03dc;

    public static int radio_row_center_horizontal_center_vertical = 0x7f0c03dd;

    public static int radio_row_center_horizontal_top = 0x7f0c03de;

    public static int radio_row_end_bottom = 0x7f0c03df;

    public static int radio_row_end_center_vertical = 0x7f0c03e0;

    public static int radio_row_end_top = 0x7f0c03e1;

    public static int radio_row_expandwidth_wrapheight = 0x7f0c03e2;

    public static int radio_row_null_bottom_0children = 0x7f0c03e3;

    public static int radio_row_null_bottom_10children = 0x7f0c03e4;

    public static int radio_row_null_bottom_1children = 0x7f0c03e5;

    public static int radio_row_null_bottom_2children = 0x7f0c03e6;

    public static int radio_row_null_bottom_3children = 0x7f0c03e7;

    public static int radio_row_null_bottom_4children = 0x7f0c03e8;

    public static int radio_row_null_bottom_5children = 0x7f0c03e9;

    public static int radio_row_null_bottom_6children = 0x7f0c03ea;

    public static int radio_row_null_bottom_7children = 0x7f0c03eb;

    public static int radio_row_null_bottom_8children = 0x7f0c03ec;

    public static int radio_row_null_bottom_9children = 0x7f0c03ed;

    public static int radio_row_null_center_vertical_0children = 0x7f0c03ee;

    public static int radio_row_null_center_vertical_10children = 0x7f0c03ef;

    public static int radio_row_null_center_vertical_1children = 0x7f0c03f0;

    public static int radio_row_null_center_vertical_2children = 0x7f0c03f1;

    public static int radio_row_null_center_vertical_3children = 0x7f0c03f2;

    public static int radio_row_null_center_vertical_4children = 0x7f0c03f3;

    public static int radio_row_null_center_vertical_5children = 0x7f0c03f4;

    public static int radio_row_null_center_vertical_6children = 0x7f0c03f5;

    public static int radio_row_null_center_vertical_7children = 0x7f0c03f6;

    public static int radio_row_null_center_vertical_8children = 0x7f0c03f7;

    public static int radio_row_null_center_vertical_9children = 0x7f0c03f8;

    public static int radio_row_null_top_0children = 0x7f0c03f9;

    public static int radio_row_null_top_10children = 0x7f0c03fa;

    public static int radio_row_null_top_1children = 0x7f0c03fb;

    public static int radio_row_null_top_2children = 0x7f0c03fc;

    public static int radio_row_null_top_3children = 0x7f0c03fd;

    public static int radio_row_null_top_4children = 0x7f0c03fe;

    public static int radio_row_null_top_5children = 0x7f0c03ff;

    public static int radio_row_null_top_6children = 0x7f0c0400;

    public static int radio_row_null_top_7children = 0x7f0c0401;

    public static int radio_row_null_top_8children = 0x7f0c0402;

    public static int radio_row_null_top_9children = 0x7f0c0403;

    public static int radio_row_start_bottom = 0x7f0c0404;

    public static int radio_row_start_center_vertical = 0x7f0c0405;

    public static int radio_row_start_top = 0x7f0c0406;

    public static int radio_row_wrapwidth_expandheight = 0x7f0c0407;

    /**
     * The root_alias_000 to root_alias_399 series is 400 consecutive ids starting at 0x7f0c0408. For
     * this series only, root_alias_N equals 0x7f0c0408 + N. For example, N = 123 gives 0x7f0c0408 +
     * 0x7B = 0x7f0c0483, and N = 399 gives 0x7f0c0597.
     */
    public static int root_alias_000 = 0x7f0c0408;

    public static int root_alias_001 = 0x7f0c0409;

    public static int root_alias_002 = 0x7f0c040a;

    public static int root_alias_003 = 0x7f0c040b;

    public static int root_alias_004 = 0x7f0c040c;

    public static int root_alias_005 = 0x7f0c040d;

    public static int root_alias_006 = 0x7f0c040e;

    public static int root_alias_007 = 0x7f0c040f;

    public static int root_alias_008 = 0x7f0c0410;

    public static int root_alias_009 = 0x7f0c0411;

    public static int root_alias_010 = 0x7f0c0412;

    public static int root_alias_011 = 0x7f0c0413;

    public static int root_alias_012 = 0x7f0c0414;

    public static int root_alias_013 = 0x7f0c0415;

    public static int root_alias_014 = 0x7f0c0416;

    public static int root_alias_015 = 0x7f0c0417;

    public static int root_alias_016 = 0x7f0c0418;

    public static int root_alias_017 = 0x7f0c0419;

    public static int root_alias_018 = 0x7f0c041a;

    public static int root_alias_019 = 0x7f0c041b;

    public static int root_alias_020 = 0x7f0c041c;

    public static int root_alias_021 = 0x7f0c041d;

    public static int root_alias_022 = 0x7f0c041e;

    public static int root_alias_023 = 0x7f0c041f;

    public static int root_alias_024 = 0x7f0c0420;

    public static int root_alias_025 = 0x7f0c0421;

    public static int root_alias_026 = 0x7f0c0422;

    public static int root_alias_027 = 0x7f0c0423;

    public static int root_alias_028 = 0x7f0c0424;

    public static int root_alias_029 = 0x7f0c0425;

    public static int root_alias_030 = 0x7f0c0426;

    public static int root_alias_031 = 0x7f0c0427;

    public static int root_alias_032 = 0x7f0c0428;

    public static int root_alias_033 = 0x7f0c0429;

    public static int root_alias_034 = 0x7f0c042a;

    public static int root_alias_035 = 0x7f0c042b;

    public static int root_alias_036 = 0x7f0c042c;

    public static int root_alias_037 = 0x7f0c042d;

    public static int root_alias_038 = 0x7f0c042e;

    public static int root_alias_039 = 0x7f0c042f;

    public static int root_alias_040 = 0x7f0c0430;

    public static int root_alias_041 = 0x7f0c0431;

    public static int root_alias_042 = 0x7f0c0432;

    public static int root_alias_043 = 0x7f0c0433;

    public static int root_alias_044 = 0x7f0c0434;

    public static int root_alias_045 = 0x7f0c0435;

    public static int root_alias_046 = 0x7f0c0436;

    public static int root_alias_047 = 0x7f0c0437;

    public static int root_alias_048 = 0x7f0c0438;

    public static int root_alias_049 = 0x7f0c0439;

    public static int root_alias_050 = 0x7f0c043a;

    public static int root_alias_051 = 0x7f0c043b;

    public static int root_alias_052 = 0x7f0c043c;

    public static int root_alias_053 = 0x7f0c043d;

    public static int root_alias_054 = 0x7f0c043e;

    public static int root_alias_055 = 0x7f0c043f;

    public static int root_alias_056 = 0x7f0c0440;

    public static int root_alias_057 = 0x7f0c0441;

    public static int root_alias_058 = 0x7f0c0442;

    public static int root_alias_059 = 0x7f0c0443;

    public static int root_alias_060 = 0x7f0c0444;

    public static int root_alias_061 = 0x7f0c0445;

    public static int root_alias_062 = 0x7f0c0446;

    public static int root_alias_063 = 0x7f0c0447;

    public static int root_alias_064 = 0x7f0c0448;

    public static int root_alias_065 = 0x7f0c0449;

    public static int root_alias_066 = 0x7f0c044a;

    public static int root_alias_067 = 0x7f0c044b;

    public static int root_alias_068 = 0x7f0c044c;

    public static int root_alias_069 = 0x7f0c044d;

    public static int root_alias_070 = 0x7f0c044e;

    public static int root_alias_071 = 0x7f0c044f;

    public static int root_alias_072 = 0x7f0c0450;

    public static int root_alias_073 = 0x7f0c0451;

    public static int root_alias_074 = 0x7f0c0452;

    public static int root_alias_075 = 0x7f0c0453;

    public static int root_alias_076 = 0x7f0c0454;

    public static int root_alias_077 = 0x7f0c0455;

    public static int root_alias_078 = 0x7f0c0456;

    public static int root_alias_079 = 0x7f0c0457;

    public static int root_alias_080 = 0x7f0c0458;

    public static int root_alias_081 = 0x7f0c0459;

    public static int root_alias_082 = 0x7f0c045a;

    public static int root_alias_083 = 0x7f0c045b;

    public static int root_alias_084 = 0x7f0c045c;

    public static int root_alias_085 = 0x7f0c045d;

    public static int root_alias_086 = 0x7f0c045e;

    public static int root_alias_087 = 0x7f0c045f;

    public static int root_alias_088 = 0x7f0c0460;

    public static int root_alias_089 = 0x7f0c0461;

    public static int root_alias_090 = 0x7f0c0462;

    public static int root_alias_091 = 0x7f0c0463;

    public static int root_alias_092 = 0x7f0c0464;

    public static int root_alias_093 = 0x7f0c0465;

    public static int root_alias_094 = 0x7f0c0466;

    public static int root_alias_095 = 0x7f0c0467;

    public static int root_alias_096 = 0x7f0c0468;

    public static int root_alias_097 = 0x7f0c0469;

    public static int root_alias_098 = 0x7f0c046a;

    public static int root_alias_099 = 0x7f0c046b;

    public static int root_alias_100 = 0x7f0c046c;

    public static int root_alias_101 = 0x7f0c046d;

    public static int root_alias_102 = 0x7f0c046e;

    public static int root_alias_103 = 0x7f0c046f;

    public static int root_alias_104 = 0x7f0c0470;

    public static int root_alias_105 = 0x7f0c0471;

    public static int root_alias_106 = 0x7f0c0472;

    public static int root_alias_107 = 0x7f0c0473;

    public static int root_alias_108 = 0x7f0c0474;

    public static int root_alias_109 = 0x7f0c0475;

    public static int root_alias_110 = 0x7f0c0476;

    public static int root_alias_111 = 0x7f0c0477;

    public static int root_alias_112 = 0x7f0c0478;

    public static int root_alias_113 = 0x7f0c0479;

    public static int root_alias_114 = 0x7f0c047a;

    public static int root_alias_115 = 0x7f0c047b;

    public static int root_alias_116 = 0x7f0c047c;

    public static int root_alias_117 = 0x7f0c047d;

    public static int root_alias_118 = 0x7f0c047e;

    public static int root_alias_119 = 0x7f0c047f;

    public static int root_alias_120 = 0x7f0c0480;

    public static int root_alias_121 = 0x7f0c0481;

    public static int root_alias_122 = 0x7f0c0482;

    public static int root_alias_123 = 0x7f0c0483;

    public static int root_alias_124 = 0x7f0c0484;

    public static int root_alias_125 = 0x7f0c0485;

    public static int root_alias_126 = 0x7f0c0486;

    public static int root_alias_127 = 0x7f0c0487;

    public static int root_alias_128 = 0x7f0c0488;

    public static int root_alias_129 = 0x7f0c0489;

    public static int root_alias_130 = 0x7f0c048a;

    public static int root_alias_131 = 0x7f0c048b;

    public static int root_alias_132 = 0x7f0c048c;

    public static int root_alias_133 = 0x7f0c048d;

    public static int root_alias_134 = 0x7f0c048e;

    public static int root_alias_135 = 0x7f0c048f;

    public static int root_alias_136 = 0x7f0c0490;

    public static int root_alias_137 = 0x7f0c0491;

    public static int root_alias_138 = 0x7f0c0492;

    public static int root_alias_139 = 0x7f0c0493;

    public static int root_alias_140 = 0x7f0c0494;

    public static int root_alias_141 = 0x7f0c0495;

    public static int root_alias_142 = 0x7f0c0496;

    public static int root_alias_143 = 0x7f0c0497;

    public static int root_alias_144 = 0x7f0c0498;

    public static int root_alias_145 = 0x7f0c0499;

    public static int root_alias_146 = 0x7f0c049a;

    public static int root_alias_147 = 0x7f0c049b;

    public static int root_alias_148 = 0x7f0c049c;

    public static int root_alias_149 = 0x7f0c049d;

    public static int root_alias_150 = 0x7f0c049e;

    public static int root_alias_151 = 0x7f0c049f;

    public static int root_alias_152 = 0x7f0c04a0;

    public static int root_alias_153 = 0x7f0c04a1;

    public static int root_alias_154 = 0x7f0c04a2;

    public static int root_alias_155 = 0x7f0c04a3;

    public static int root_alias_156 = 0x7f0c04a4;

    public static int root_alias_157 = 0x7f0c04a5;

    public static int root_alias_158 = 0x7f0c04a6;

    public static int root_alias_159 = 0x7f0c04a7;

    public static int root_alias_160 = 0x7f0c04a8;

    public static int root_alias_161 = 0x7f0c04a9;

    public static int root_alias_162 = 0x7f0c04aa;

    public static int root_alias_163 = 0x7f0c04ab;

    public static int root_alias_164 = 0x7f0c04ac;

    public static int root_alias_165 = 0x7f0c04ad;

    public static int root_alias_166 = 0x7f0c04ae;

    public static int root_alias_167 = 0x7f0c04af;

    public static int root_alias_168 = 0x7f0c04b0;

    public static int root_alias_169 = 0x7f0c04b1;

    public static int root_alias_170 = 0x7f0c04b2;

    public static int root_alias_171 = 0x7f0c04b3;

    public static int root_alias_172 = 0x7f0c04b4;

    public static int root_alias_173 = 0x7f0c04b5;

    public static int root_alias_174 = 0x7f0c04b6;

    public static int root_alias_175 = 0x7f0c04b7;

    public static int root_alias_176 = 0x7f0c04b8;

    public static int root_alias_177 = 0x7f0c04b9;

    public static int root_alias_178 = 0x7f0c04ba;

    public static int root_alias_179 = 0x7f0c04bb;

    public static int root_alias_180 = 0x7f0c04bc;

    public static int root_alias_181 = 0x7f0c04bd;

    public static int root_alias_182 = 0x7f0c04be;

    public static int root_alias_183 = 0x7f0c04bf;

    public static int root_alias_184 = 0x7f0c04c0;

    public static int root_alias_185 = 0x7f0c04c1;

    public static int root_alias_186 = 0x7f0c04c2;

    public static int root_alias_187 = 0x7f0c04c3;

    public static int root_alias_188 = 0x7f0c04c4;

    public static int root_alias_189 = 0x7f0c04c5;

    public static int root_alias_190 = 0x7f0c04c6;

    public static int root_alias_191 = 0x7f0c04c7;

    public static int root_alias_192 = 0x7f0c04c8;

    public static int root_alias_193 = 0x7f0c04c9;

    public static int root_alias_194 = 0x7f0c04ca;

    public static int root_alias_195 = 0x7f0c04cb;

    public static int root_alias_196 = 0x7f0c04cc;

    public static int root_alias_197 = 0x7f0c04cd;

    public static int root_alias_198 = 0x7f0c04ce;

    public static int root_alias_199 = 0x7f0c04cf;

    public static int root_alias_200 = 0x7f0c04d0;

    public static int root_alias_201 = 0x7f0c04d1;

    public static int root_alias_202 = 0x7f0c04d2;

    public static int root_alias_203 = 0x7f0c04d3;

    public static int root_alias_204 = 0x7f0c04d4;

    public static int root_alias_205 = 0x7f0c04d5;

    public static int root_alias_206 = 0x7f0c04d6;

    public static int root_alias_207 = 0x7f0c04d7;

    public static int root_alias_208 = 0x7f0c04d8;

    public static int root_alias_209 = 0x7f0c04d9;

    public static int root_alias_210 = 0x7f0c04da;

    public static int root_alias_211 = 0x7f0c04db;

    public static int root_alias_212 = 0x7f0c04dc;

    public static int root_alias_213 = 0x7f0c04dd;

    public static int root_alias_214 = 0x7f0c04de;

    public static int root_alias_215 = 0x7f0c04df;

    public static int root_alias_216 = 0x7f0c04e0;

    public static int root_alias_217 = 0x7f0c04e1;

    public static int root_alias_218 = 0x7f0c04e2;

    public static int root_alias_219 = 0x7f0c04e3;

    public static int root_alias_220 = 0x7f0c04e4;

    public static int root_alias_221 = 0x7f0c04e5;

    public static int root_alias_222 = 0x7f0c04e6;

    public static int root_alias_223 = 0x7f0c04e7;

    public static int root_alias_224 = 0x7f0c04e8;

    public static int root_alias_225 = 0x7f0c04e9;

    public static int root_alias_226 = 0x7f0c04ea;

    public static int root_alias_227 = 0x7f0c04eb;

    public static int root_alias_228 = 0x7f0c04ec;

    public static int root_alias_229 = 0x7f0c04ed;

    public static int root_alias_230 = 0x7f0c04ee;

    public static int root_alias_231 = 0x7f0c04ef;

    public static int root_alias_232 = 0x7f0c04f0;

    public static int root_alias_233 = 0x7f0c04f1;

    public static int root_alias_234 = 0x7f0c04f2;

    public static int root_alias_235 = 0x7f0c04f3;

    public static int root_alias_236 = 0x7f0c04f4;

    public static int root_alias_237 = 0x7f0c04f5;

    public static int root_alias_238 = 0x7f0c04f6;

    public static int root_alias_239 = 0x7f0c04f7;

    public static int root_alias_240 = 0x7f0c04f8;

    public static int root_alias_241 = 0x7f0c04f9;

    public static int root_alias_242 = 0x7f0c04fa;

    public static int root_alias_243 = 0x7f0c04fb;

    public static int root_alias_244 = 0x7f0c04fc;

    public static int root_alias_245 = 0x7f0c04fd;

    public static int root_alias_246 = 0x7f0c04fe;

    public static int root_alias_247 = 0x7f0c04ff;

    public static int root_alias_248 = 0x7f0c0500;

    public static int root_alias_249 = 0x7f0c0501;

    public static int root_alias_250 = 0x7f0c0502;

    public static int root_alias_251 = 0x7f0c0503;

    public static int root_alias_252 = 0x7f0c0504;

    public static int root_alias_253 = 0x7f0c0505;

    public static int root_alias_254 = 0x7f0c0506;

    public static int root_alias_255 = 0x7f0c0507;

    public static int root_alias_256 = 0x7f0c0508;

    public static int root_alias_257 = 0x7f0c0509;

    public static int root_alias_258 = 0x7f0c050a;

    public static int root_alias_259 = 0x7f0c050b;

    public static int root_alias_260 = 0x7f0c050c;

    public static int root_alias_261 = 0x7f0c050d;

    public static int root_alias_262 = 0x7f0c050e;

    public static int root_alias_263 = 0x7f0c050f;

    public static int root_alias_264 = 0x7f0c0510;

    public static int root_alias_265 = 0x7f0c0511;

    public static int root_alias_266 = 0x7f0c0512;

    public static int root_alias_267 = 0x7f0c0513;

    public static int root_alias_268 = 0x7f0c0514;

    public static int root_alias_269 = 0x7f0c0515;

    public static int root_alias_270 = 0x7f0c0516;

    public static int root_alias_271 = 0x7f0c0517;

    public static int root_alias_272 = 0x7f0c0518;

    public static int root_alias_273 = 0x7f0c0519;

    public static int root_alias_274 = 0x7f0c051a;

    public static int root_alias_275 = 0x7f0c051b;

    public static int root_alias_276 = 0x7f0c051c;

    public static int root_alias_277 = 0x7f0c051d;

    public static int root_alias_278 = 0x7f0c051e;

    public static int root_alias_279 = 0x7f0c051f;

    public static int root_alias_280 = 0x7f0c0520;

    public static int root_alias_281 = 0x7f0c0521;

    public static int root_alias_282 = 0x7f0c0522;

    public static int root_alias_283 = 0x7f0c0523;

    public static int root_alias_284 = 0x7f0c0524;

    public static int root_alias_285 = 0x7f0c0525;

    public static int root_alias_286 = 0x7f0c0526;

    public static int root_alias_287 = 0x7f0c0527;

    public static int root_alias_288 = 0x7f0c0528;

    public static int root_alias_289 = 0x7f0c0529;

    public static int root_alias_290 = 0x7f0c052a;

    public static int root_alias_291 = 0x7f0c052b;

    public static int root_alias_292 = 0x7f0c052c;

    public static int root_alias_293 = 0x7f0c052d;

    public static int root_alias_294 = 0x7f0c052e;

    public static int root_alias_295 = 0x7f0c052f;

    public static int root_alias_296 = 0x7f0c0530;

    public static int root_alias_297 = 0x7f0c0531;

    public static int root_alias_298 = 0x7f0c0532;

    public static int root_alias_299 = 0x7f0c0533;

    public static int root_alias_300 = 0x7f0c0534;

    public static int root_alias_301 = 0x7f0c0535;

    public static int root_alias_302 = 0x7f0c0536;

    public static int root_alias_303 = 0x7f0c0537;

    public static int root_alias_304 = 0x7f0c0538;

    public static int root_alias_305 = 0x7f0c0539;

    public static int root_alias_306 = 0x7f0c053a;

    public static int root_alias_307 = 0x7f0c053b;

    public static int root_alias_308 = 0x7f0c053c;

    public static int root_alias_309 = 0x7f0c053d;

    public static int root_alias_310 = 0x7f0c053e;

    public static int root_alias_311 = 0x7f0c053f;

    public static int root_alias_312 = 0x7f0c0540;

    public static int root_alias_313 = 0x7f0c0541;

    public static int root_alias_314 = 0x7f0c0542;

    public static int root_alias_315 = 0x7f0c0543;

    public static int root_alias_316 = 0x7f0c0544;

    public static int root_alias_317 = 0x7f0c0545;

    public static int root_alias_318 = 0x7f0c0546;

    public static int root_alias_319 = 0x7f0c0547;

    public static int root_alias_320 = 0x7f0c0548;

    public static int root_alias_321 = 0x7f0c0549;

    public static int root_alias_322 = 0x7f0c054a;

    public static int root_alias_323 = 0x7f0c054b;

    public static int root_alias_324 = 0x7f0c054c;

    public static int root_alias_325 = 0x7f0c054d;

    public static int root_alias_326 = 0x7f0c054e;

    public static int root_alias_327 = 0x7f0c054f;

    public static int root_alias_328 = 0x7f0c0550;

    public static int root_alias_329 = 0x7f0c0551;

    public static int root_alias_330 = 0x7f0c0552;

    public static int root_alias_331 = 0x7f0c0553;

    public static int root_alias_332 = 0x7f0c0554;

    public static int root_alias_333 = 0x7f0c0555;

    public static int root_alias_334 = 0x7f0c0556;

    public static int root_alias_335 = 0x7f0c0557;

    public static int root_alias_336 = 0x7f0c0558;

    public static int root_alias_337 = 0x7f0c0559;

    public static int root_alias_338 = 0x7f0c055a;

    public static int root_alias_339 = 0x7f0c055b;

    public static int root_alias_340 = 0x7f0c055c;

    public static int root_alias_341 = 0x7f0c055d;

    public static int root_alias_342 = 0x7f0c055e;

    public static int root_alias_343 = 0x7f0c055f;

    public static int root_alias_344 = 0x7f0c0560;

    public static int root_alias_345 = 0x7f0c0561;

    public static int root_alias_346 = 0x7f0c0562;

    public static int root_alias_347 = 0x7f0c0563;

    public static int root_alias_348 = 0x7f0c0564;

    public static int root_alias_349 = 0x7f0c0565;

    public static int root_alias_350 = 0x7f0c0566;

    public static int root_alias_351 = 0x7f0c0567;

    public static int root_alias_352 = 0x7f0c0568;

    public static int root_alias_353 = 0x7f0c0569;

    public static int root_alias_354 = 0x7f0c056a;

    public static int root_alias_355 = 0x7f0c056b;

    public static int root_alias_356 = 0x7f0c056c;

    public static int root_alias_357 = 0x7f0c056d;

    public static int root_alias_358 = 0x7f0c056e;

    public static int root_alias_359 = 0x7f0c056f;

    public static int root_alias_360 = 0x7f0c0570;

    public static int root_alias_361 = 0x7f0c0571;

    public static int root_alias_362 = 0x7f0c0572;

    public static int root_alias_363 = 0x7f0c0573;

    public static int root_alias_364 = 0x7f0c0574;

    public static int root_alias_365 = 0x7f0c0575;

    public static int root_alias_366 = 0x7f0c0576;

    public static int root_alias_367 = 0x7f0c0577;

    public static int root_alias_368 = 0x7f0c0578;

    public static int root_alias_369 = 0x7f0c0579;

    public static int root_alias_370 = 0x7f0c057a;

    public static int root_alias_371 = 0x7f0c057b;

    public static int root_alias_372 = 0x7f0c057c;

    public static int root_alias_373 = 0x7f0c057d;

    public static int root_alias_374 = 0x7f0c057e;

    public static int root_alias_375 = 0x7f0c057f;

    public static int root_alias_376 = 0x7f0c0580;

    public static int root_alias_377 = 0x7f0c0581;

    public static int root_alias_378 = 0x7f0c0582;

    public static int root_alias_379 = 0x7f0c0583;

    public static int root_alias_380 = 0x7f0c0584;

    public static int root_alias_381 = 0x7f0c0585;

    public static int root_alias_382 = 0x7f0c0586;

    public static int root_alias_383 = 0x7f0c0587;

    public static int root_alias_384 = 0x7f0c0588;

    public static int root_alias_385 = 0x7f0c0589;

    public static int root_alias_386 = 0x7f0c058a;

    public static int root_alias_387 = 0x7f0c058b;

    public static int root_alias_388 = 0x7f0c058c;

    public static int root_alias_389 = 0x7f0c058d;

    public static int root_alias_390 = 0x7f0c058e;

    public static int root_alias_391 = 0x7f0c058f;

    public static int root_alias_392 = 0x7f0c0590;

    public static int root_alias_393 = 0x7f0c0591;

    public static int root_alias_394 = 0x7f0c0592;

    public static int root_alias_395 = 0x7f0c0593;

    public static int root_alias_396 = 0x7f0c0594;

    public static int root_alias_397 = 0x7f0c0595;

    public static int root_alias_398 = 0x7f0c0596;

    public static int root_alias_399 = 0x7f0c0597;

    /**
     * The root_*, size_* and complex_* entries pair two words from match, wrap, expand and fixed.
     * Because ids follow name order, root_match_match is the lowest of its four and root_wrap_wrap
     * the highest.
     */
    public static int root_match_match = 0x7f0c0598;

    public static int root_match_wrap = 0x7f0c0599;

    public static int root_wrap_match = 0x7f0c059a;

    public static int root_wrap_wrap = 0x7f0c059b;

    public static int row_center_horizontal_bottom = 0x7f0c059c;

    public static int row_center_horizontal_center_vertical = 0x7f0c059d;

    public static int row_center_horizontal_top = 0x7f0c059e;

    public static int row_child_null_bottom_group_0 = 0x7f0c059f;

    public static int row_child_null_bottom_group_1 = 0x7f0c05a0;

    public static int row_child_null_bottom_group_2 = 0x7f0c05a1;

    public static int row_child_null_bottom_group_3 = 0x7f0c05a2;

    public static int row_child_null_bottom_group_4 = 0x7f0c05a3;

    public static int row_child_null_bottom_group_5 = 0x7f0c05a4;

    public static int row_child_null_bottom_group_6 = 0x7f0c05a5;

    public static int row_child_null_bottom_group_7 = 0x7f0c05a6;

    public static int row_child_null_bottom_group_8 = 0x7f0c05a7;

    public static int row_child_null_bottom_group_9 = 0x7f0c05a8;

    public static int row_child_null_center_vertical_group_0 = 0x7f0c05a9;

    public static int row_child_null_center_vertical_group_1 = 0x7f0c05aa;

    public static int row_child_null_center_vertical_group_2 = 0x7f0c05ab;

    public static int row_child_null_center_vertical_group_3 = 0x7f0c05ac;

    public static int row_child_null_center_vertical_group_4 = 0x7f0c05ad;

    public static int row_child_null_center_vertical_group_5 = 0x7f0c05ae;

    public static int row_child_null_center_vertical_group_6 = 0x7f0c05af;

    public static int row_child_null_center_vertical_group_7 = 0x7f0c05b0;

    public static int row_child_null_center_vertical_group_8 = 0x7f0c05b1;

    public static int row_child_null_center_vertical_group_9 = 0x7f0c05b2;

    public static int row_child_null_top_group_0 = 0x7f0c05b3;

    public static int row_child_null_top_group_1 = 0x7f0c05b4;

    public static int row_child_null_top_group_2 = 0x7f0c05b5;

    public static int row_child_null_top_group_3 = 0x7f0c05b6;

    public static int row_child_null_top_group_4 = 0x7f0c05b7;

    public static int row_child_null_top_group_5 = 0x7f0c05b8;

    public static int row_child_null_top_group_6 = 0x7f0c05b9;

    public static int row_child_null_top_group_7 = 0x7f0c05ba;

    public static int row_child_null_top_group_8 = 0x7f0c05bb;

    public static int row_child_null_top_group_9 = 0x7f0c05bc;

    public static int row_end_bottom = 0x7f0c05bd;

    public static int row_end_center_vertical = 0x7f0c05be;

    public static int row_end_top = 0x7f0c05bf;

    public static int row_expandwidth_wrapheight = 0x7f0c05c0;

    public static int row_null_bottom_0children = 0x7f0c05c1;

    public static int row_null_bottom_10children = 0x7f0c05c2;

    public static int row_null_bottom_1children = 0x7f0c05c3;

    public static int row_null_bottom_2children = 0x7f0c05c4;

    public static int row_null_bottom_3children = 0x7f0c05c5;

    public static int row_null_bottom_4children = 0x7f0c05c6;

    public static int row_null_bottom_5children = 0x7f0c05c7;

    public static int row_null_bottom_6children = 0x7f0c05c8;

    public static int row_null_bottom_7children = 0x7f0c05c9;

    public static int row_null_bottom_8children = 0x7f0c05ca;

    public static int row_null_bottom_9children = 0x7f0c05cb;

    public static int row_null_center_vertical_0children = 0x7f0c05cc;

    public static int row_null_center_vertical_10children = 0x7f0c05cd;

    public static int row_null_center_vertical_1children = 0x7f0c05ce;

    public static int row_null_center_vertical_2children = 0x7f0c05cf;

    public static int row_null_center_vertical_3children = 0x7f0c05d0;

    public static int row_null_center_vertical_4children = 0x7f0c05d1;

    public static int row_null_center_vertical_5children = 0x7f0c05d2;

    public static int row_null_center_vertical_6children = 0x7f0c05d3;

    public static int row_null_center_vertical_7children = 0x7f0c05d4;

    public static int row_null_center_vertical_8children = 0x7f0c05d5;

    public static int row_null_center_vertical_9children = 0x7f0c05d6;

    public static int row_null_top_0children = 0x7f0c05d7;

    public static int row_null_top_10children = 0x7f0c05d8;

    public static int row_null_top_1children = 0x7f0c05d9;

    public static int row_null_top_2children = 0x7f0c05da;

    public static int row_null_top_3children = 0x7f0c05db;

    public static int row_null_top_4children = 0x7f0c05dc;

    public static int row_null_top_5children = 0x7f0c05dd;

    public static int row_null_top_6children = 0x7f0c05de;

    public static int row_null_top_7children = 0x7f0c05df;

    public static int row_null_top_8children = 0x7f0c05e0;

    public static int row_null_top_9children = 0x7f0c05e1;

    public static int row_start_bottom = 0x7f0c05e2;

    public static int row_start_center_vertical = 0x7f0c05e3;

    public static int row_start_top = 0x7f0c05e4;

    public static int row_wrapwidth_expandheight = 0x7f0c05e5;

    public static int select_dialog_item_material = 0x7f0c05e6;

    public static int select_dialog_multichoice_material = 0x7f0c05e7;

    public static int select_dialog_singlechoice_material = 0x7f0c05e8;

    public static int setting_edit_item = 0x7f0c05e9;

    public static int setting_item = 0x7f0c05ea;

    public static int show_habit_bar = 0x7f0c05eb;

    public static int show_habit_history = 0x7f0c05ec;

    public static int show_habit_score = 0x7f0c05ed;

    public static int size_match_match = 0x7f0c05ee;

    public static int size_match_wrap = 0x7f0c05ef;

    public static int size_wrap_match = 0x7f0c05f0;

    public static int size_wrap_wrap = 0x7f0c05f1;

    public static int splash_screen_view = 0x7f0c05f2;

    public static int srl_classics_footer = 0x7f0c05f3;

    public static int srl_classics_header = 0x7f0c05f4;

    public static int support_simple_spinner_dropdown_item = 0x7f0c05f5;

    public static int toolbar_selector = 0x7f0c05f6;

    public static int utils_toast_view = 0x7f0c05f7;

    public static int view_book_cmd_tag = 0x7f0c05f8;

    public static int view_book_info = 0x7f0c05f9;

    public static int view_calendar_book = 0x7f0c05fa;

    public static int view_calendar_day = 0x7f0c05fb;

    public static int view_calendar_event = 0x7f0c05fc;

    public static int view_calendar_header = 0x7f0c05fd;

    public static int view_day_heat_map = 0x7f0c05fe;

    public static int view_group_book = 0x7f0c05ff;

    public static int view_note_cmd = 0x7f0c0600;

    public static int view_progress_setting = 0x7f0c0601;

    public static int view_read_status = 0x7f0c0602;

    public static int view_search = 0x7f0c0603;

    public static int view_year_time_basic_custom = 0x7f0c0604;

    public static int web_view_fragment = 0x7f0c0605;

    public static int wheel_picker_date = 0x7f0c0606;

    public static int wheel_picker_datime = 0x7f0c0607;

    public static int wheel_picker_linkage = 0x7f0c0608;

    public static int wheel_picker_number = 0x7f0c0609;

    public static int wheel_picker_option = 0x7f0c060a;

    public static int wheel_picker_time = 0x7f0c060b;

    public static int widget_book = 0x7f0c060c;

    public static int widget_error = 0x7f0c060d;

    public static int widget_graph = 0x7f0c060e;

    public static int widget_heat_map = 0x7f0c060f;

    public static int widget_list_book_cell = 0x7f0c0610;

    public static int widget_loading = 0x7f0c0611;

    public static int widget_note = 0x7f0c0612;

    public static int widget_note_content = 0x7f0c0613;

    public static int widget_note_list = 0x7f0c0614;

    /**
     * This is the highest id in the class, 0x7f0c0615, which is entry 1557. Refer to layouts through
     * these fields rather than by copied numbers, because a literal copy does not change when the
     * value here does.
     */
    public static int widget_wrapper = 0x7f0c0615;

    /**
     * The private constructor stops instances from being created. All access goes through the static
     * fields.
     */
    private layout() {}

    public static int activity_home_review_config = 0x7f0c0616;
    public static int activity_note_import = 0x7f0c0617;
    public static int book_item_setting_tag = 0x7f0c0618;
    public static int book_item_tag = 0x7f0c0619;
    public static int book_item_tag1 = 0x7f0c061a;
    public static int dialog_chapters_add_type1 = 0x7f0c061b;
    public static int dialog_chapters_add_type2 = 0x7f0c061c;
    public static int fragment_calendar_day = 0x7f0c061d;
    public static int fragment_chart = 0x7f0c061e;
    public static int fragment_home = 0x7f0c061f;
    public static int fragment_note_import = 0x7f0c0620;
    public static int fragment_we_chat_import = 0x7f0c0621;
    public static int item_attach_tag = 0x7f0c0622;
    public static int item_book_bookshelf = 0x7f0c0623;
    public static int item_book_bookshelf_init = 0x7f0c0624;
    public static int item_book_chapter = 0x7f0c0625;
    public static int item_book_list_book = 0x7f0c0626;
    public static int item_book_note = 0x7f0c0627;
    public static int item_book_review_selector = 0x7f0c0628;
    public static int item_book_select = 0x7f0c0629;
    public static int item_book_timeline_share_date = 0x7f0c062a;
    public static int item_book_timeline_share_record = 0x7f0c062b;
    public static int item_book_timeline_share_status = 0x7f0c062c;
    public static int item_book_timeline_share_time = 0x7f0c062d;
    public static int item_book_with_source = 0x7f0c062e;
    public static int item_books_column = 0x7f0c062f;
    public static int item_books_grid_size_3 = 0x7f0c0630;
    public static int item_books_grid_size_4 = 0x7f0c0631;
    public static int item_clipboard_header = 0x7f0c0632;
    public static int item_clipboard_note = 0x7f0c0633;
    public static int item_export_markdown_book_tag_filter = 0x7f0c0634;
    public static int item_filter_book = 0x7f0c0635;
    public static int item_filter_tag = 0x7f0c0636;
    public static int item_font_settings = 0x7f0c0637;
    public static int item_grid_setting = 0x7f0c0638;
    public static int item_home_note = 0x7f0c0639;
    public static int item_home_reading_book = 0x7f0c063a;
    public static int item_mine_option_1 = 0x7f0c063b;
    public static int item_note_chapter_1 = 0x7f0c063c;
    public static int item_read_app_list = 0x7f0c063d;
    public static int item_read_record = 0x7f0c063e;
    public static int item_review = 0x7f0c063f;
    public static int item_search_book_local = 0x7f0c0640;
    public static int item_search_book_remote = 0x7f0c0641;
    public static int item_search_local_elements_01 = 0x7f0c0642;
    public static int item_search_local_review_day_24_01 = 0x7f0c0643;
    public static int item_search_local_review_hour_24_01 = 0x7f0c0644;
    public static int item_search_local_tag_notes_23_61 = 0x7f0c0645;
    public static int item_settings_primary = 0x7f0c0646;
    public static int item_share_chart_book_a_1 = 0x7f0c0647;
    public static int item_share_chart_book_a_2 = 0x7f0c0648;
    public static int item_share_chart_book_b = 0x7f0c0649;
    public static int item_shelf_status_book = 0x7f0c064a;
    public static int item_shelf_timer_book = 0x7f0c064b;
    public static int item_tag = 0x7f0c064c;
    public static int item_tag_2 = 0x7f0c064d;
    public static int item_tag_add = 0x7f0c064e;
    public static int item_tag_with_books = 0x7f0c064f;
    public static int item_text_editor_option = 0x7f0c0650;
    public static int item_time_2 = 0x7f0c0651;
    public static int item_vip_feature1 = 0x7f0c0652;
    public static int item_vip_feature2 = 0x7f0c0653;
    public static int item_vip_item = 0x7f0c0654;
    public static int item_wechat_book_filter = 0x7f0c0655;
    public static int item_widget_config = 0x7f0c0656;
    public static int item_widget_option_edit_text = 0x7f0c0657;
    public static int layout_book_search_result_item = 0x7f0c0658;
    public static int rv_main_note_tag_type1 = 0x7f0c0659;
    public static int rv_main_note_tag_type2 = 0x7f0c065a;
    public static int rv_main_note_tag_type3 = 0x7f0c065b;
    public static int rv_main_note_tag_type4 = 0x7f0c065c;
    public static int view_book_continue_read = 0x7f0c065d;
    public static int view_book_intro = 0x7f0c065e;
    public static int view_continue_read = 0x7f0c065f;
    public static int view_marker = 0x7f0c0660;
    public static int view_simple_tag_item_vh = 0x7f0c0661;
    public static int activity_about = 0x7f0c0670;
  }

  /**
   * Holds one int per style name, 1288 in all, with values running without a gap from 2132017152
   * (hex 0x7F140000) to 2132018439 (hex 0x7F140507). The class is final and the constructor at the
   * end is private, so it is only ever used through its static fields.
   */
  public static final class style {

      /**
       * Position 0. The value is the base, 2132017152, from which every other entry's offset is
       * counted.
       */
      public static int ActivityTranslucent = 2132017152;

      public static int AlertDialog_AppCompat = 2132017153;

      public static int AlertDialog_AppCompat_Light = 2132017154;

      public static int Animation_AppCompat_Dialog = 2132017155;

      public static int Animation_AppCompat_DropDownUp = 2132017156;

      public static int Animation_AppCompat_Tooltip = 2132017157;

      public static int Animation_Design_BottomSheetDialog = 2132017158;

      public static int Animation_Material3_BottomSheetDialog = 2132017159;

      public static int Animation_Material3_SideSheetDialog = 2132017160;

      public static int Animation_Material3_SideSheetDialog_Left = 2132017161;

      public static int Animation_Material3_SideSheetDialog_Right = 2132017162;

      public static int Animation_MaterialComponents_BottomSheetDialog = 2132017163;

      /**
       * Position 12 (2132017164 - 2132017152). The App_ names come before the App-prefixed names
       * without an underscore because the underscore is read as a dot here.
       */
      public static int App_BottomSheetDialog_Horizontal = 2132017164;

      public static int App_Design_BottomSheetDialog_Horizontal = 2132017165;

      public static int App_Theme_BottomSheetDialog = 2132017166;

      public static int App_Theme_BottomSheetDialog_Horizontal = 2132017167;

      public static int App_Theme_BottomSheetDialog_Top = 2132017168;

      public static int App_Theme_Dialog = 2132017169;

      public static int App_Theme_Dialog_CenterDialog = 2132017170;

      public static int App_Theme_Dialog_Top = 2132017171;

      public static int App_Widget_CustomBottomSheetStyle = 2132017172;

      /**
       * Position 21, hex 0x7F140015. In raw ASCII "AppA" would sort before "App_", since 'A' is 65
       * and '_' is 95. This name sits after all the App_ entries, which shows the underscore-as-dot
       * ordering.
       */
      public static int AppAnimationStyle = 2132017173;

      /**
       * Position 22, value 2132017174, hex 0x7F140016. Its App-prefixed variants follow at positions
       * 23 to 26.
       */
      public static int AppTheme = 2132017174;

      public static int AppTheme_Launcher = 2132017175;

      public static int AppTheme_Splash = 2132017176;

      public static int AppTheme_SplashTheme = 2132017177;

      public static int AppTheme_TransStatusBar_Base = 2132017178;

      /**
       * Position 27. The Base_ group runs from here to Base_v27_Theme_SplashScreen_Light at position
       * 310, which is 284 consecutive values.
       */
      public static int Base_AlertDialog_AppCompat = 2132017179;

      public static int Base_AlertDialog_AppCompat_Light = 2132017180;

      public static int Base_Animation_AppCompat_Dialog = 2132017181;

      public static int Base_Animation_AppCompat_DropDownUp = 2132017182;

      public static int Base_Animation_AppCompat_Tooltip = 2132017183;

      public static int Base_CardView = 2132017184;

      public static int Base_DialogWindowTitle_AppCompat = 2132017185;

      public static int Base_DialogWindowTitleBackground_AppCompat = 2132017186;

      public static int Base_Glance_AppWidget_Background = 2132017187;

      public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017188;

      public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017189;

      public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017190;

      /**
       * Position 39 (2132017191 - 2132017152). Each longer name sharing this prefix follows directly
       * after it, because the shorter name sorts first.
       */
      public static int Base_TextAppearance_AppCompat = 2132017191;

      public static int Base_TextAppearance_AppCompat_Body1 = 2132017192;

      public static int Base_TextAppearance_AppCompat_Body2 = 2132017193;

      public static int Base_TextAppearance_AppCompat_Button = 2132017194;

      public static int Base_TextAppearance_AppCompat_Caption = 2132017195;

      public static int Base_TextAppearance_AppCompat_Display1 = 2132017196;

      public static int Base_TextAppearance_AppCompat_Display2 = 2132017197;

      public static int Base_TextAppearance_AppCompat_Display3 = 2132017198;

      public static int Base_TextAppearance_AppCompat_Display4 = 2132017199;

      public static int Base_TextAppearance_AppCompat_Headline = 2132017200;

      public static int Base_TextAppearance_AppCompat_Inverse = 2132017201;

      public static int Base_TextAppearance_AppCompat_Large = 2132017202;

      public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132017203;

      public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017204;

      public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017205;

      public static int Base_TextAppearance_AppCompat_Medium = 2132017206;

      public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017207;

      public static int Base_TextAppearance_AppCompat_Menu = 2132017208;

      public static int Base_TextAppearance_AppCompat_SearchResult = 2132017209;

      public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017210;

      public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017211;

      public static int Base_TextAppearance_AppCompat_Small = 2132017212;

      public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132017213;

      public static int Base_TextAppearance_AppCompat_Subhead = 2132017214;

      public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017215;

      public static int Base_TextAppearance_AppCompat_Title = 2132017216;

      public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132017217;

      public static int Base_TextAppearance_AppCompat_Tooltip = 2132017218;

      public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017219;

      public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017220;

      public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017221;

      public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017222;

      public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017223;

      public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017224;

      public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017225;

      public static int Base_TextAppearance_AppCompat_Widget_Button = 2132017226;

      public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017227;

      public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017228;

      public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017229;

      public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017230;

      public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017231;

      public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017232;

      public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017233;

      public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132017234;

      public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017235;

      public static int Base_TextAppearance_Material3_Search = 2132017236;

      public static int Base_TextAppearance_MaterialComponents_Badge = 2132017237;

      public static int Base_TextAppearance_MaterialComponents_Button = 2132017238;

      public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132017239;

      public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017240;

      public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017241;

      public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017242;

      public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017243;

      /**
       * Position 92, hex 0x7F14005C. Base_TextAppearance sorts before Base_Theme because 'e' (101)
       * comes before 'h' (104) at the second letter of the second word.
       */
      public static int Base_Theme_AppCompat = 2132017244;

      public static int Base_Theme_AppCompat_CompactMenu = 2132017245;

      public static int Base_Theme_AppCompat_Dialog = 2132017246;

      public static int Base_Theme_AppCompat_Dialog_Alert = 2132017247;

      public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132017248;

      public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132017249;

      public static int Base_Theme_AppCompat_DialogWhenLarge = 2132017250;

      public static int Base_Theme_AppCompat_Light = 2132017251;

      public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132017252;

      public static int Base_Theme_AppCompat_Light_Dialog = 2132017253;

      public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017254;

      public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017255;

      public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017256;

      public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017257;

      public static int Base_Theme_Material3_Dark = 2132017258;

      public static int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017259;

      public static int Base_Theme_Material3_Dark_Dialog = 2132017260;

      public static int Base_Theme_Material3_Dark_Dialog_FixedSize = 2132017261;

      public static int Base_Theme_Material3_Dark_DialogWhenLarge = 2132017262;

      public static int Base_Theme_Material3_Dark_SideSheetDialog = 2132017263;

      public static int Base_Theme_Material3_Light = 2132017264;

      public static int Base_Theme_Material3_Light_BottomSheetDialog = 2132017265;

      public static int Base_Theme_Material3_Light_Dialog = 2132017266;

      public static int Base_Theme_Material3_Light_Dialog_FixedSize = 2132017267;

      public static int Base_Theme_Material3_Light_DialogWhenLarge = 2132017268;

      public static int Base_Theme_Material3_Light_SideSheetDialog = 2132017269;

      public static int Base_Theme_MaterialComponents = 2132017270;

      public static int Base_Theme_MaterialComponents_Bridge = 2132017271;

      public static int Base_Theme_MaterialComponents_CompactMenu = 2132017272;

      public static int Base_Theme_MaterialComponents_Dialog = 2132017273;

      public static int Base_Theme_MaterialComponents_Dialog_Alert = 2132017274;

      public static int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017275;

      public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017276;

      public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017277;

      public static int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017278;

      public static int Base_Theme_MaterialComponents_Light = 2132017279;

      public static int Base_Theme_MaterialComponents_Light_Bridge = 2132017280;

      public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017281;

      public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017282;

      public static int Base_Theme_MaterialComponents_Light_Dialog = 2132017283;

      public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017284;

      public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017285;

      public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017286;

      public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017287;

      public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017288;

      public static int Base_Theme_SplashScreen = 2132017289;

      public static int Base_Theme_SplashScreen_DayNight = 2132017290;

      public static int Base_Theme_SplashScreen_Light = 2132017291;

      /**
       * Position 140 (2132017292 - 2132017152). Base_ThemeOverlay comes after every Base_Theme_
       * entry because the dot that stands for the underscore sorts before the letter 'O'.
       */
      public static int Base_ThemeOverlay_AppCompat = 2132017292;

      public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132017293;

      public static int Base_ThemeOverlay_AppCompat_Dark = 2132017294;

      public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017295;

      public static int Base_ThemeOverlay_AppCompat_Dialog = 2132017296;

      public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017297;

      public static int Base_ThemeOverlay_AppCompat_Light = 2132017298;

      public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017299;

      public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017300;

      public static int Base_ThemeOverlay_Material3_Dialog = 2132017301;

      public static int Base_ThemeOverlay_Material3_SideSheetDialog = 2132017302;

      public static int Base_ThemeOverlay_Material3_TextInputEditText = 2132017303;

      public static int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017304;

      public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017305;

      public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017306;

      public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017307;

      public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017308;

      /**
       * Position 157. The Base_V groups compare their numbers as characters, not as numbers: V14
       * comes before V21, which comes before V22, and so on.
       */
      public static int Base_V14_Theme_Material3_Dark = 2132017309;

      public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017310;

      public static int Base_V14_Theme_Material3_Dark_Dialog = 2132017311;

      public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132017312;

      public static int Base_V14_Theme_Material3_Light = 2132017313;

      public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017314;

      public static int Base_V14_Theme_Material3_Light_Dialog = 2132017315;

      public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132017316;

      public static int Base_V14_Theme_MaterialComponents = 2132017317;

      public static int Base_V14_Theme_MaterialComponents_Bridge = 2132017318;

      public static int Base_V14_Theme_MaterialComponents_Dialog = 2132017319;

      public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017320;

      public static int Base_V14_Theme_MaterialComponents_Light = 2132017321;

      public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017322;

      public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017323;

      public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017324;

      public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017325;

      public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017326;

      public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132017327;

      public static int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017328;

      public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017329;

      public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017330;

      public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017331;

      public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017332;

      /**
       * Position 181, value 2132017333.
       */
      public static int Base_V21_Theme_AppCompat = 2132017333;

      public static int Base_V21_Theme_AppCompat_Dialog = 2132017334;

      public static int Base_V21_Theme_AppCompat_Light = 2132017335;

      public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132017336;

      public static int Base_V21_Theme_MaterialComponents = 2132017337;

      public static int Base_V21_Theme_MaterialComponents_Dialog = 2132017338;

      public static int Base_V21_Theme_MaterialComponents_Light = 2132017339;

      public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017340;

      public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017341;

      public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017342;

      public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132017343;

      public static int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017344;

      public static int Base_V22_Theme_AppCompat = 2132017345;

      public static int Base_V22_Theme_AppCompat_Light = 2132017346;

      public static int Base_V23_Theme_AppCompat = 2132017347;

      public static int Base_V23_Theme_AppCompat_Light = 2132017348;

      public static int Base_V24_Theme_Material3_Dark = 2132017349;

      public static int Base_V24_Theme_Material3_Dark_Dialog = 2132017350;

      public static int Base_V24_Theme_Material3_Light = 2132017351;

      public static int Base_V24_Theme_Material3_Light_Dialog = 2132017352;

      public static int Base_V26_Theme_AppCompat = 2132017353;

      public static int Base_V26_Theme_AppCompat_Light = 2132017354;

      public static int Base_V26_Widget_AppCompat_Toolbar = 2132017355;

      public static int Base_V28_Theme_AppCompat = 2132017356;

      public static int Base_V28_Theme_AppCompat_Light = 2132017357;

      /**
       * Position 206. Base_V7 comes after Base_V28 because the character '7' (55) sorts after '2'
       * (50). A numeric sort would put V7 first, but that is not the rule here.
       */
      public static int Base_V7_Theme_AppCompat = 2132017358;

      public static int Base_V7_Theme_AppCompat_Dialog = 2132017359;

      public static int Base_V7_Theme_AppCompat_Light = 2132017360;

      public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132017361;

      public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017362;

      public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017363;

      public static int Base_V7_Widget_AppCompat_EditText = 2132017364;

      public static int Base_V7_Widget_AppCompat_Toolbar = 2132017365;

      /**
       * Position 214, value 2132017366. Base_Widget follows Base_V because 'W' (87) sorts after 'V'
       * (86).
       */
      public static int Base_Widget_AppCompat_ActionBar = 2132017366;

      public static int Base_Widget_AppCompat_ActionBar_Solid = 2132017367;

      public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132017368;

      public static int Base_Widget_AppCompat_ActionBar_TabText = 2132017369;

      public static int Base_Widget_AppCompat_ActionBar_TabView = 2132017370;

      public static int Base_Widget_AppCompat_ActionButton = 2132017371;

      public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017372;

      public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132017373;

      public static int Base_Widget_AppCompat_ActionMode = 2132017374;

      public static int Base_Widget_AppCompat_ActivityChooserView = 2132017375;

      public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132017376;

      public static int Base_Widget_AppCompat_Button = 2132017377;

      public static int Base_Widget_AppCompat_Button_Borderless = 2132017378;

      public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017379;

      public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017380;

      public static int Base_Widget_AppCompat_Button_Colored = 2132017381;

      public static int Base_Widget_AppCompat_Button_Small = 2132017382;

      public static int Base_Widget_AppCompat_ButtonBar = 2132017383;

      public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017384;

      public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017385;

      public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017386;

      public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132017387;

      public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132017388;

      public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017389;

      public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017390;

      public static int Base_Widget_AppCompat_EditText = 2132017391;

      public static int Base_Widget_AppCompat_ImageButton = 2132017392;

      public static int Base_Widget_AppCompat_Light_ActionBar = 2132017393;

      public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017394;

      public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017395;

      public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017396;

      public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017397;

      public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017398;

      public static int Base_Widget_AppCompat_Light_PopupMenu = 2132017399;

      public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017400;

      public static int Base_Widget_AppCompat_ListMenuView = 2132017401;

      public static int Base_Widget_AppCompat_ListPopupWindow = 2132017402;

      public static int Base_Widget_AppCompat_ListView = 2132017403;

      public static int Base_Widget_AppCompat_ListView_DropDown = 2132017404;

      public static int Base_Widget_AppCompat_ListView_Menu = 2132017405;

      public static int Base_Widget_AppCompat_PopupMenu = 2132017406;

      public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017407;

      public static int Base_Widget_AppCompat_PopupWindow = 2132017408;

      public static int Base_Widget_AppCompat_ProgressBar = 2132017409;

      public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017410;

      public static int Base_Widget_AppCompat_RatingBar = 2132017411;

      public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132017412;

      public static int Base_Widget_AppCompat_RatingBar_Small = 2132017413;

      public static int Base_Widget_AppCompat_SearchView = 2132017414;

      public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017415;

      public static int Base_Widget_AppCompat_SeekBar = 2132017416;

      public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017417;

      public static int Base_Widget_AppCompat_Spinner = 2132017418;

      public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017419;

      public static int Base_Widget_AppCompat_TextView = 2132017420;

      public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017421;

      public static int Base_Widget_AppCompat_Toolbar = 2132017422;

      public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017423;

      public static int Base_Widget_Design_TabLayout = 2132017424;

      public static int Base_Widget_Material3_ActionBar_Solid = 2132017425;

      public static int Base_Widget_Material3_ActionMode = 2132017426;

      public static int Base_Widget_Material3_BottomNavigationView = 2132017427;

      public static int Base_Widget_Material3_CardView = 2132017428;

      public static int Base_Widget_Material3_Chip = 2132017429;

      public static int Base_Widget_Material3_CollapsingToolbar = 2132017430;

      public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132017431;

      public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132017432;

      public static int Base_Widget_Material3_CompoundButton_Switch = 2132017433;

      public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017434;

      public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017435;

      public static int Base_Widget_Material3_FloatingActionButton = 2132017436;

      public static int Base_Widget_Material3_FloatingActionButton_Large = 2132017437;

      public static int Base_Widget_Material3_FloatingActionButton_Small = 2132017438;

      public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132017439;

      public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017440;

      public static int Base_Widget_Material3_Snackbar = 2132017441;

      public static int Base_Widget_Material3_TabLayout = 2132017442;

      public static int Base_Widget_Material3_TabLayout_OnSurface = 2132017443;

      public static int Base_Widget_Material3_TabLayout_Secondary = 2132017444;

      public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017445;

      public static int Base_Widget_MaterialComponents_CheckedTextView = 2132017446;

      public static int Base_Widget_MaterialComponents_Chip = 2132017447;

      public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017448;

      public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017449;

      public static int Base_Widget_MaterialComponents_PopupMenu = 2132017450;

      public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017451;

      public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017452;

      public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017453;

      public static int Base_Widget_MaterialComponents_Slider = 2132017454;

      public static int Base_Widget_MaterialComponents_Snackbar = 2132017455;

      public static int Base_Widget_MaterialComponents_TextInputEditText = 2132017456;

      public static int Base_Widget_MaterialComponents_TextInputLayout = 2132017457;

      public static int Base_Widget_MaterialComponents_TextView = 2132017458;

      /**
       * Position 307 (2132017459 - 2132017152). The lowercase "v21" comes after Base_Widget_ because
       * the comparison is case-sensitive: 'v' (118) sorts after 'W' (87). A case-insensitive sort
       * would have put it before Base_Widget_.
       */
      public static int Base_v21_Theme_SplashScreen = 2132017459;

      public static int Base_v21_Theme_SplashScreen_Light = 2132017460;

      /**
       * Position 309. v27 follows v21 by character comparison, as in the uppercase V groups.
       */
      public static int Base_v27_Theme_SplashScreen = 2132017461;

      public static int Base_v27_Theme_SplashScreen_Light = 2132017462;

      /**
       * Position 311. BaseAppTheme comes after all 284 Base_ entries because the dot that stands for
       * the underscore sorts before 'A'.
       */
      public static int BaseAppTheme = 2132017463;

      /**
       * Position 312, value 2132017464. The three BookStatus names sit at positions 312 to 314.
       * BookStatusAdd follows BookStatus because the shorter name sorts first.
       */
      public static int BookStatus = 2132017464;

      public static int BookStatusAdd = 2132017465;

      public static int BookStatusTime = 2132017466;

      /**
       * Position 315 (2132017467 - 2132017152). CardView_Dark and CardView_Light follow at 316 and
       * 317, before anything starting "Ch".
       */
      public static int CardView = 2132017467;

      public static int CardView_Dark = 2132017468;

      public static int CardView_Light = 2132017469;

      public static int ChartCard = 2132017470;

      public static int ChartCard_Pie = 2132017471;

      public static int ChartCardTitle = 2132017472;

      public static int CheckableImageView = 2132017473;

      /**
       * Position 322. Common_InTopOutTop and the Common_PopupAnimation names come before
       * CommonBackButton because the dot that stands for the underscore sorts before 'B'.
       */
      public static int Common = 2132017474;

      public static int Common_InTopOutTop = 2132017475;

      public static int Common_PopupAnimation = 2132017476;

      public static int Common_PopupAnimation_Horizontal = 2132017477;

      /**
       * Position 326. The Common-prefixed names without an underscore start here and run to
       * CommonToolBar at position 339.
       */
      public static int CommonBackButton = 2132017478;

      public static int CommonButton = 2132017479;

      public static int CommonButton_Secondary = 2132017480;

      public static int CommonMenuText = 2132017481;

      public static int CommonRecyclerView = 2132017482;

      public static int CommonRecyclerView_Books = 2132017483;

      public static int CommonSettingItem = 2132017484;

      public static int CommonSettingItem_All = 2132017485;

      public static int CommonSettingItem_Bottom = 2132017486;

      public static int CommonSettingItem_Top = 2132017487;

      public static int CommonTextButton = 2132017488;

      public static int CommonTextView = 2132017489;

      public static int CommonTextView_Large = 2132017490;

      public static int CommonToolBar = 2132017491;

      /**
       * Position 340, value 2132017492.
       */
      public static int DialogFadeAnimation = 2132017492;

      public static int DialogSheetAnimation = 2132017493;

      public static int DialogTheme_Base = 2132017494;

      public static int DialogTheme_Fade = 2132017495;

      public static int DialogTheme_Sheet = 2132017496;

      public static int DialogWindowTheme = 2132017497;

      public static int EdgeToEdgeFloatingDialogTheme = 2132017498;

      public static int EdgeToEdgeFloatingDialogWindowTheme = 2132017499;

      public static int FloatingDialogWindowTheme = 2132017500;

      /**
       * Position 349. The Glance_AppWidget_ group runs to Glance_AppWidget_VerticalGrid at position
       * 379, which is 31 consecutive values.
       */
      public static int Glance_AppWidget_Background = 2132017501;

      public static int Glance_AppWidget_Background_Error = 2132017502;

      public static int Glance_AppWidget_Background_Loading = 2132017503;

      public static int Glance_AppWidget_Box = 2132017504;

      public static int Glance_AppWidget_Button = 2132017505;

      public static int Glance_AppWidget_CheckBox = 2132017506;

      public static int Glance_AppWidget_CheckBoxBackport = 2132017507;

      public static int Glance_AppWidget_CheckBoxIcon = 2132017508;

      public static int Glance_AppWidget_CheckBoxText = 2132017509;

      public static int Glance_AppWidget_CircularProgressIndicator = 2132017510;

      public static int Glance_AppWidget_Column = 2132017511;

      public static int Glance_AppWidget_LinearProgressIndicator = 2132017512;

      public static int Glance_AppWidget_List = 2132017513;

      public static int Glance_AppWidget_RadioButton = 2132017514;

      public static int Glance_AppWidget_RadioButtonIcon = 2132017515;

      public static int Glance_AppWidget_RadioButtonText = 2132017516;

      public static int Glance_AppWidget_Row = 2132017517;

      public static int Glance_AppWidget_Switch = 2132017518;

      public static int Glance_AppWidget_SwitchBackport = 2132017519;

      public static int Glance_AppWidget_SwitchText = 2132017520;

      public static int Glance_AppWidget_SwitchThumb = 2132017521;

      public static int Glance_AppWidget_SwitchTrack = 2132017522;

      public static int Glance_AppWidget_Text = 2132017523;

      public static int Glance_AppWidget_TextAppearance_Bold = 2132017524;

      public static int Glance_AppWidget_TextAppearance_DeviceDefaultFontFamily = 2132017525;

      public static int Glance_AppWidget_TextAppearance_Medium = 2132017526;

      public static int Glance_AppWidget_TextAppearance_Normal = 2132017527;

      public static int Glance_AppWidget_Theme = 2132017528;

      public static int Glance_AppWidget_Theme_GridChildren = 2132017529;

      public static int Glance_AppWidget_Theme_ListChildren = 2132017530;

      public static int Glance_AppWidget_VerticalGrid = 2132017531;

      /**
       * Position 380 (2132017532 - 2132017152). Line1ChartStyle comes before LineChartStyle because
       * '1' (49) sorts before 'C' (67).
       */
      public static int Line1ChartStyle = 2132017532;

      public static int LineChartStyle = 2132017533;

      /**
       * Position 382. The MaterialAlertDialog_ names fill positions 382 to 401.
       */
      public static int MaterialAlertDialog_Material3 = 2132017534;

      public static int MaterialAlertDialog_Material3_Animation = 2132017535;

      public static int MaterialAlertDialog_Material3_Body_Text = 2132017536;

      public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017537;

      public static int MaterialAlertDialog_Material3_Title_Icon = 2132017538;

      public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017539;

      public static int MaterialAlertDialog_Material3_Title_Panel = 2132017540;

      public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017541;

      public static int MaterialAlertDialog_Material3_Title_Text = 2132017542;

      public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017543;

      public static int MaterialAlertDialog_MaterialComponents = 2132017544;

      public static int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017545;

      public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017546;

      public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017547;

      public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017548;

      public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017549;

      public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017550;

      public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017551;

      public static int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017552;

      public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017553;

      /**
       * Position 402, value 2132017554.
       */
      public static int NoteCaptionTextView = 2132017554;

      public static int NoteShareTextView = 2132017555;

      public static int NoteTextView = 2132017556;

      /**
       * Position 405, value 2132017557. The Platform_ entries fill positions 405 to 418.
       */
      public static int Platform_AppCompat = 2132017557;

      public static int Platform_AppCompat_Light = 2132017558;

      public static int Platform_MaterialComponents = 2132017559;

      public static int Platform_MaterialComponents_Dialog = 2132017560;

      public static int Platform_MaterialComponents_Light = 2132017561;

      public static int Platform_MaterialComponents_Light_Dialog = 2132017562;

      public static int Platform_ThemeOverlay_AppCompat = 2132017563;

      public static int Platform_ThemeOverlay_AppCompat_Dark = 2132017564;

      public static int Platform_ThemeOverlay_AppCompat_Light = 2132017565;

      public static int Platform_V21_AppCompat = 2132017566;

      public static int Platform_V21_AppCompat_Light = 2132017567;

      public static int Platform_V25_AppCompat = 2132017568;

      public static int Platform_V25_AppCompat_Light = 2132017569;

      public static int Platform_Widget_AppCompat_Spinner = 2132017570;

      /**
       * Position 419, value 2132017571.
       */
      public static int ProgressLineChartStyle = 2132017571;

      public static int ReadingRecordSettingItem = 2132017572;

      public static int ReadingRecordSettingItem_OnlyRecord = 2132017573;

      /**
       * Position 422. RtlOverlay_ comes before RtlUnderlay_ because 'O' (79) sorts before 'U' (85).
       */
      public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132017574;

      public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017575;

      public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017576;

      public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017577;

      public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017578;

      public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017579;

      public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017580;

      public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017581;

      public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017582;

      public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017583;

      public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017584;

      public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017585;

      public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017586;

      public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017587;

      public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017588;

      public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017589;

      public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017590;

      /**
       * Position 439 (2132017591 - 2132017152). The ShapeAppearance_ entries, including
       * ShapeAppearance_Wan_Button, all come before the ShapeAppearanceOverlay_ entries because the
       * dot that stands for the underscore sorts before 'O'.
       */
      public static int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132017591;

      public static int ShapeAppearance_M3_Comp_Badge_Shape = 2132017592;

      public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132017593;

      public static int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2132017594;

      public static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132017595;

      public static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132017596;

      public static int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 2132017597;

      public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132017598;

      public static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132017599;

      public static int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 2132017600;

      public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132017601;

      public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132017602;

      public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132017603;

      public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132017604;

      public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132017605;

      public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132017606;

      public static int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132017607;

      public static int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132017608;

      public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017609;

      public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017610;

      public static int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017611;

      public static int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017612;

      public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017613;

      public static int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017614;

      public static int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017615;

      public static int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017616;

      public static int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017617;

      public static int ShapeAppearance_Material3_Corner_Full = 2132017618;

      public static int ShapeAppearance_Material3_Corner_Large = 2132017619;

      public static int ShapeAppearance_Material3_Corner_Medium = 2132017620;

      public static int ShapeAppearance_Material3_Corner_None = 2132017621;

      public static int ShapeAppearance_Material3_Corner_Small = 2132017622;

      public static int ShapeAppearance_Material3_LargeComponent = 2132017623;

      public static int ShapeAppearance_Material3_MediumComponent = 2132017624;

      public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017625;

      public static int ShapeAppearance_Material3_SmallComponent = 2132017626;

      public static int ShapeAppearance_Material3_Tooltip = 2132017627;

      public static int ShapeAppearance_MaterialComponents = 2132017628;

      public static int ShapeAppearance_MaterialComponents_Badge = 2132017629;

      public static int ShapeAppearance_MaterialComponents_LargeComponent = 2132017630;

      public static int ShapeAppearance_MaterialComponents_MediumComponent = 2132017631;

      public static int ShapeAppearance_MaterialComponents_SmallComponent = 2132017632;

      public static int ShapeAppearance_MaterialComponents_Tooltip = 2132017633;

      public static int ShapeAppearance_Wan_Button = 2132017634;

      /**
       * Position 483, value 2132017635.
       */
      public static int ShapeAppearanceOverlay_Material3_Button = 2132017635;

      public static int ShapeAppearanceOverlay_Material3_Chip = 2132017636;

      public static int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132017637;

      public static int ShapeAppearanceOverlay_Material3_Corner_Left = 2132017638;

      public static int ShapeAppearanceOverlay_Material3_Corner_Right = 2132017639;

      public static int ShapeAppearanceOverlay_Material3_Corner_Top = 2132017640;

      public static int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017641;

      public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017642;

      public static int ShapeAppearanceOverlay_Material3_SearchBar = 2132017643;

      public static int ShapeAppearanceOverlay_Material3_SearchView = 2132017644;

      public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017645;

      public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017646;

      public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017647;

      public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017648;

      public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017649;

      public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017650;

      public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017651;

      public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017652;

      public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017653;

      /**
       * Position 502, value 2132017654.
       */
      public static int SmartRefreshStyle = 2132017654;

      /**
       * Position 503. TabTextAppearance comes before TextAppearance_AppCompat because 'a' (97) sorts
       * before 'e' (101) at the second character.
       */
      public static int TabTextAppearance = 2132017655;

      /**
       * Position 504, hex 0x7F1401F8. The TextAppearance_ group runs from here to
       * TextAppearance_Widget_Title at position 641, which is 138 consecutive values.
       */
      public static int TextAppearance_AppCompat = 2132017656;

      public static int TextAppearance_AppCompat_Body1 = 2132017657;

      public static int TextAppearance_AppCompat_Body2 = 2132017658;

      public static int TextAppearance_AppCompat_Button = 2132017659;

      public static int TextAppearance_AppCompat_Caption = 2132017660;

      public static int TextAppearance_AppCompat_Display1 = 2132017661;

      public static int TextAppearance_AppCompat_Display2 = 2132017662;

      public static int TextAppearance_AppCompat_Display3 = 2132017663;

      public static int TextAppearance_AppCompat_Display4 = 2132017664;

      public static int TextAppearance_AppCompat_Headline = 2132017665;

      public static int TextAppearance_AppCompat_Inverse = 2132017666;

      public static int TextAppearance_AppCompat_Large = 2132017667;

      public static int TextAppearance_AppCompat_Large_Inverse = 2132017668;

      public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017669;

      public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017670;

      public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017671;

      public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017672;

      public static int TextAppearance_AppCompat_Medium = 2132017673;

      public static int TextAppearance_AppCompat_Medium_Inverse = 2132017674;

      public static int TextAppearance_AppCompat_Menu = 2132017675;

      public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017676;

      public static int TextAppearance_AppCompat_SearchResult_Title = 2132017677;

      public static int TextAppearance_AppCompat_Small = 2132017678;

      public static int TextAppearance_AppCompat_Small_Inverse = 2132017679;

      public static int TextAppearance_AppCompat_Subhead = 2132017680;

      public static int TextAppearance_AppCompat_Subhead_Inverse = 2132017681;

      public static int TextAppearance_AppCompat_Title = 2132017682;

      public static int TextAppearance_AppCompat_Title_Inverse = 2132017683;

      public static int TextAppearance_AppCompat_Tooltip = 2132017684;

      public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017685;

      public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017686;

      public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017687;

      public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017688;

      public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017689;

      public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017690;

      public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017691;

      public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017692;

      public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017693;

      public static int TextAppearance_AppCompat_Widget_Button = 2132017694;

      public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017695;

      public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132017696;

      public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017697;

      public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132017698;

      public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017699;

      public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017700;

      public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017701;

      public static int TextAppearance_AppCompat_Widget_Switch = 2132017702;

      public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017703;

      /**
       * Position 552 (2132017704 - 2132017152). The six TextAppearance_Book_Title entries fill
       * positions 552 to 557, each longer name directly after its shorter prefix.
       */
      public static int TextAppearance_Book_Title = 2132017704;

      public static int TextAppearance_Book_Title_Dark = 2132017705;

      public static int TextAppearance_Book_Title_Detail = 2132017706;

      public static int TextAppearance_Book_Title_Duration = 2132017707;

      public static int TextAppearance_Book_Title_Duration_LastRead = 2132017708;

      public static int TextAppearance_Book_Title_LastRead = 2132017709;

      public static int TextAppearance_Common_Caption = 2132017710;

      public static int TextAppearance_Common_Main = 2132017711;

      public static int TextAppearance_Common_Title = 2132017712;

      public static int TextAppearance_Common_Title_Large = 2132017713;

      public static int TextAppearance_Common_Toolbar = 2132017714;

      public static int TextAppearance_Common_ToolbarTitleExpanded = 2132017715;

      public static int TextAppearance_Compat_Notification = 2132017716;

      public static int TextAppearance_Compat_Notification_Info = 2132017717;

      public static int TextAppearance_Compat_Notification_Line2 = 2132017718;

      public static int TextAppearance_Compat_Notification_Time = 2132017719;

      public static int TextAppearance_Compat_Notification_Title = 2132017720;

      public static int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017721;

      public static int TextAppearance_Design_Counter = 2132017722;

      public static int TextAppearance_Design_Counter_Overflow = 2132017723;

      public static int TextAppearance_Design_Error = 2132017724;

      public static int TextAppearance_Design_HelperText = 2132017725;

      public static int TextAppearance_Design_Hint = 2132017726;

      public static int TextAppearance_Design_Placeholder = 2132017727;

      public static int TextAppearance_Design_Prefix = 2132017728;

      public static int TextAppearance_Design_Snackbar_Message = 2132017729;

      public static int TextAppearance_Design_Suffix = 2132017730;

      public static int TextAppearance_Design_Tab = 2132017731;

      public static int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017732;

      public static int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017733;

      public static int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017734;

      public static int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017735;

      public static int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017736;

      public static int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017737;

      public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017738;

      public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017739;

      public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017740;

      public static int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017741;

      public static int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017742;

      public static int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017743;

      public static int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017744;

      public static int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017745;

      public static int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017746;

      public static int TextAppearance_Material3_ActionBar_Subtitle = 2132017747;

      public static int TextAppearance_Material3_ActionBar_Title = 2132017748;

      public static int TextAppearance_Material3_BodyLarge = 2132017749;

      public static int TextAppearance_Material3_BodyMedium = 2132017750;

      public static int TextAppearance_Material3_BodySmall = 2132017751;

      public static int TextAppearance_Material3_DisplayLarge = 2132017752;

      public static int TextAppearance_Material3_DisplayMedium = 2132017753;

      public static int TextAppearance_Material3_DisplaySmall = 2132017754;

      public static int TextAppearance_Material3_HeadlineLarge = 2132017755;

      public static int TextAppearance_Material3_HeadlineMedium = 2132017756;

      public static int TextAppearance_Material3_HeadlineSmall = 2132017757;

      public static int TextAppearance_Material3_LabelLarge = 2132017758;

      public static int TextAppearance_Material3_LabelMedium = 2132017759;

      public static int TextAppearance_Material3_LabelSmall = 2132017760;

      public static int TextAppearance_Material3_MaterialTimePicker_Title = 2132017761;

      public static int TextAppearance_Material3_SearchBar = 2132017762;

      public static int TextAppearance_Material3_SearchView = 2132017763;

      public static int TextAppearance_Material3_SearchView_Prefix = 2132017764;

      public static int TextAppearance_Material3_TitleLarge = 2132017765;

      public static int TextAppearance_Material3_TitleMedium = 2132017766;

      public static int TextAppearance_Material3_TitleSmall = 2132017767;

      public static int TextAppearance_MaterialComponents_Badge = 2132017768;

      public static int TextAppearance_MaterialComponents_Body1 = 2132017769;

      public static int TextAppearance_MaterialComponents_Body2 = 2132017770;

      public static int TextAppearance_MaterialComponents_Button = 2132017771;

      public static int TextAppearance_MaterialComponents_Caption = 2132017772;

      public static int TextAppearance_MaterialComponents_Chip = 2132017773;

      public static int TextAppearance_MaterialComponents_Headline1 = 2132017774;

      public static int TextAppearance_MaterialComponents_Headline2 = 2132017775;

      public static int TextAppearance_MaterialComponents_Headline3 = 2132017776;

      public static int TextAppearance_MaterialComponents_Headline4 = 2132017777;

      public static int TextAppearance_MaterialComponents_Headline5 = 2132017778;

      public static int TextAppearance_MaterialComponents_Headline6 = 2132017779;

      public static int TextAppearance_MaterialComponents_Overline = 2132017780;

      public static int TextAppearance_MaterialComponents_Subtitle1 = 2132017781;

      public static int TextAppearance_MaterialComponents_Subtitle2 = 2132017782;

      public static int TextAppearance_MaterialComponents_TimePicker_Title = 2132017783;

      public static int TextAppearance_MaterialComponents_Tooltip = 2132017784;

      /**
       * Position 633, value 2132017785.
       */
      public static int TextAppearance_Timer = 2132017785;

      public static int TextAppearance_Wan_ArticleDesc = 2132017786;

      public static int TextAppearance_Wan_ArticleTitle = 2132017787;

      public static int TextAppearance_Wan_Button = 2132017788;

      public static int TextAppearance_Wan_TabLayout_Tab = 2132017789;

      public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017790;

      public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017791;

      public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017792;

      public static int TextAppearance_Widget_Title = 2132017793;

      /**
       * Position 642, hex 0x7F140282. TextAppearance_ sorts before Theme_ because 'e' (101) sorts
       * before 'h' (104) at the second character.
       */
      public static int Theme_AppCompat = 2132017794;

      public static int Theme_AppCompat_CompactMenu = 2132017795;

      public static int Theme_AppCompat_DayNight = 2132017796;

      public static int Theme_AppCompat_DayNight_DarkActionBar = 2132017797;

      public static int Theme_AppCompat_DayNight_Dialog = 2132017798;

      public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132017799;

      public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017800;

      public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017801;

      public static int Theme_AppCompat_DayNight_NoActionBar = 2132017802;

      public static int Theme_AppCompat_Dialog = 2132017803;

      public static int Theme_AppCompat_Dialog_Alert = 2132017804;

      public static int Theme_AppCompat_Dialog_MinWidth = 2132017805;

      public static int Theme_AppCompat_DialogWhenLarge = 2132017806;

      public static int Theme_AppCompat_Empty = 2132017807;

      public static int Theme_AppCompat_Light = 2132017808;

      public static int Theme_AppCompat_Light_DarkActionBar = 2132017809;

      public static int Theme_AppCompat_Light_Dialog = 2132017810;

      public static int Theme_AppCompat_Light_Dialog_Alert = 2132017811;

      public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132017812;

      public static int Theme_AppCompat_Light_DialogWhenLarge = 2132017813;

      public static int Theme_AppCompat_Light_NoActionBar = 2132017814;

      public static int Theme_AppCompat_NoActionBar = 2132017815;

      /**
       * Position 664, value 2132017816.
       */
      public static int Theme_AppWidget_AppWidgetContainer = 2132017816;

      public static int Theme_Design = 2132017817;

      public static int Theme_Design_BottomSheetDialog = 2132017818;

      public static int Theme_Design_Light = 2132017819;

      public static int Theme_Design_Light_BottomSheetDialog = 2132017820;

      public static int Theme_Design_Light_NoActionBar = 2132017821;

      public static int Theme_Design_NoActionBar = 2132017822;

      public static int Theme_Material3_Dark = 2132017823;

      public static int Theme_Material3_Dark_BottomSheetDialog = 2132017824;

      public static int Theme_Material3_Dark_Dialog = 2132017825;

      public static int Theme_Material3_Dark_Dialog_Alert = 2132017826;

      public static int Theme_Material3_Dark_Dialog_MinWidth = 2132017827;

      public static int Theme_Material3_Dark_DialogWhenLarge = 2132017828;

      public static int Theme_Material3_Dark_NoActionBar = 2132017829;

      public static int Theme_Material3_Dark_SideSheetDialog = 2132017830;

      public static int Theme_Material3_DayNight = 2132017831;

      public static int Theme_Material3_DayNight_BottomSheetDialog = 2132017832;

      public static int Theme_Material3_DayNight_Dialog = 2132017833;

      public static int Theme_Material3_DayNight_Dialog_Alert = 2132017834;

      public static int Theme_Material3_DayNight_Dialog_MinWidth = 2132017835;

      public static int Theme_Material3_DayNight_DialogWhenLarge = 2132017836;

      public static int Theme_Material3_DayNight_NoActionBar = 2132017837;

      public static int Theme_Material3_DayNight_SideSheetDialog = 2132017838;

      public static int Theme_Material3_DynamicColors_Dark = 2132017839;

      public static int Theme_Material3_DynamicColors_Dark_NoActionBar = 2132017840;

      public static int Theme_Material3_DynamicColors_DayNight = 2132017841;

      public static int Theme_Material3_DynamicColors_DayNight_NoActionBar = 2132017842;

      public static int Theme_Material3_DynamicColors_Light = 2132017843;

      public static int Theme_Material3_DynamicColors_Light_NoActionBar = 2132017844;

      public static int Theme_Material3_Light = 2132017845;

      public static int Theme_Material3_Light_BottomSheetDialog = 2132017846;

      public static int Theme_Material3_Light_Dialog = 2132017847;

      public static int Theme_Material3_Light_Dialog_Alert = 2132017848;

      public static int Theme_Material3_Light_Dialog_MinWidth = 2132017849;

      public static int Theme_Material3_Light_DialogWhenLarge = 2132017850;

      public static int Theme_Material3_Light_NoActionBar = 2132017851;

      public static int Theme_Material3_Light_SideSheetDialog = 2132017852;

      public static int Theme_MaterialComponents = 2132017853;

      public static int Theme_MaterialComponents_BottomSheetDialog = 2132017854;

      public static int Theme_MaterialComponents_Bridge = 2132017855;

      public static int Theme_MaterialComponents_CompactMenu = 2132017856;

      public static int Theme_MaterialComponents_DayNight = 2132017857;

      public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017858;

      public static int Theme_MaterialComponents_DayNight_Bridge = 2132017859;

      public static int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017860;

      public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017861;

      public static int Theme_MaterialComponents_DayNight_Dialog = 2132017862;

      public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017863;

      public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017864;

      public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017865;

      public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017866;

      public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017867;

      public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017868;

      public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017869;

      public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017870;

      public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132017871;

      public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017872;

      public static int Theme_MaterialComponents_Dialog = 2132017873;

      public static int Theme_MaterialComponents_Dialog_Alert = 2132017874;

      public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017875;

      public static int Theme_MaterialComponents_Dialog_Bridge = 2132017876;

      public static int Theme_MaterialComponents_Dialog_FixedSize = 2132017877;

      public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017878;

      public static int Theme_MaterialComponents_Dialog_MinWidth = 2132017879;

      public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017880;

      public static int Theme_MaterialComponents_DialogWhenLarge = 2132017881;

      public static int Theme_MaterialComponents_Light = 2132017882;

      public static int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017883;

      public static int Theme_MaterialComponents_Light_Bridge = 2132017884;

      public static int Theme_MaterialComponents_Light_DarkActionBar = 2132017885;

      public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017886;

      public static int Theme_MaterialComponents_Light_Dialog = 2132017887;

      public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132017888;

      public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017889;

      public static int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017890;

      public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017891;

      public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017892;

      public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017893;

      public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017894;

      public static int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017895;

      public static int Theme_MaterialComponents_Light_NoActionBar = 2132017896;

      public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017897;

      public static int Theme_MaterialComponents_NoActionBar = 2132017898;

      public static int Theme_MaterialComponents_NoActionBar_Bridge = 2132017899;

      /**
       * Position 748 (2132017900 - 2132017152). The three SplashScreen theme names fill positions
       * 748 to 750.
       */
      public static int Theme_SplashScreen = 2132017900;

      public static int Theme_SplashScreen_Common = 2132017901;

      public static int Theme_SplashScreen_IconBackground = 2132017902;

      /**
       * Position 751. ThemeOverlay_ follows every Theme_ entry because the dot that stands for the
       * underscore sorts before 'O'. The ThemeOverlay_ entries fill positions 751 to 864.
       */
      public static int ThemeOverlay_AppCompat = 2132017903;

      public static int ThemeOverlay_AppCompat_ActionBar = 2132017904;

      public static int ThemeOverlay_AppCompat_Dark = 2132017905;

      public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017906;

      public static int ThemeOverlay_AppCompat_DayNight = 2132017907;

      public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017908;

      public static int ThemeOverlay_AppCompat_Dialog = 2132017909;

      public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132017910;

      public static int ThemeOverlay_AppCompat_Light = 2132017911;

      public static int ThemeOverlay_Design_TextInputEditText = 2132017912;

      public static int ThemeOverlay_Material3 = 2132017913;

      public static int ThemeOverlay_Material3_ActionBar = 2132017914;

      public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132017915;

      public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132017916;

      public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132017917;

      public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132017918;

      public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132017919;

      public static int ThemeOverlay_Material3_BottomAppBar = 2132017920;

      public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132017921;

      public static int ThemeOverlay_Material3_BottomNavigationView = 2132017922;

      public static int ThemeOverlay_Material3_BottomSheetDialog = 2132017923;

      public static int ThemeOverlay_Material3_Button = 2132017924;

      public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132017925;

      public static int ThemeOverlay_Material3_Button_IconButton = 2132017926;

      public static int ThemeOverlay_Material3_Button_IconButton_Filled = 2132017927;

      public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132017928;

      public static int ThemeOverlay_Material3_Button_TextButton = 2132017929;

      public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132017930;

      public static int ThemeOverlay_Material3_Button_TonalButton = 2132017931;

      public static int ThemeOverlay_Material3_Chip = 2132017932;

      public static int ThemeOverlay_Material3_Chip_Assist = 2132017933;

      public static int ThemeOverlay_Material3_Dark = 2132017934;

      public static int ThemeOverlay_Material3_Dark_ActionBar = 2132017935;

      public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132017936;

      public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132017937;

      public static int ThemeOverlay_Material3_Dialog = 2132017938;

      public static int ThemeOverlay_Material3_Dialog_Alert = 2132017939;

      public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132017940;

      public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132017941;

      public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132017942;

      public static int ThemeOverlay_Material3_DynamicColors_Light = 2132017943;

      public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132017944;

      public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132017945;

      public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132017946;

      public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132017947;

      public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132017948;

      public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132017949;

      public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132017950;

      public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132017951;

      public static int ThemeOverlay_Material3_HarmonizedColors = 2132017952;

      public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132017953;

      public static int ThemeOverlay_Material3_Light = 2132017954;

      public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132017955;

      public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132017956;

      public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132017957;

      public static int ThemeOverlay_Material3_MaterialCalendar = 2132017958;

      public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132017959;

      public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132017960;

      public static int ThemeOverlay_Material3_MaterialTimePicker = 2132017961;

      public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132017962;

      public static int ThemeOverlay_Material3_NavigationRailView = 2132017963;

      public static int ThemeOverlay_Material3_NavigationView = 2132017964;

      public static int ThemeOverlay_Material3_PersonalizedColors = 2132017965;

      public static int ThemeOverlay_Material3_Search = 2132017966;

      public static int ThemeOverlay_Material3_SideSheetDialog = 2132017967;

      public static int ThemeOverlay_Material3_Snackbar = 2132017968;

      public static int ThemeOverlay_Material3_TabLayout = 2132017969;

      public static int ThemeOverlay_Material3_TextInputEditText = 2132017970;

      public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132017971;

      public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132017972;

      public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132017973;

      public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132017974;

      public static int ThemeOverlay_Material3_Toolbar_Surface = 2132017975;

      public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132017976;

      public static int ThemeOverlay_MaterialComponents = 2132017977;

      public static int ThemeOverlay_MaterialComponents_ActionBar = 2132017978;

      public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132017979;

      public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132017980;

      public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132017981;

      public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132017982;

      public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132017983;

      public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132017984;

      public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132017985;

      public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132017986;

      public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132017987;

      public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017988;

      public static int ThemeOverlay_MaterialComponents_Dark = 2132017989;

      public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132017990;

      public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132017991;

      public static int ThemeOverlay_MaterialComponents_Dialog = 2132017992;

      public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017993;

      public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017994;

      public static int ThemeOverlay_MaterialComponents_Light = 2132017995;

      public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017996;

      public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017997;

      public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132017998;

      public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132017999;

      public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018000;

      public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018001;

      public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018002;

      public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018003;

      public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018004;

      public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018005;

      public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018006;

      public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018007;

      public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018008;

      public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018009;

      public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018010;

      public static int ThemeOverlay_MaterialComponents_TimePicker = 2132018011;

      public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018012;

      public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018013;

      public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018014;

      public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018015;

      public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018016;

      /**
       * Position 865 (2132018017 - 2132017152). VicoColumn1ChartStyle comes before
       * VicoColumnChartStyle because '1' (49) sorts before 'C' (67). The five Vico names fill
       * positions 865 to 869.
       */
      public static int VicoColumn1ChartStyle = 2132018017;

      public static int VicoColumnChartStyle = 2132018018;

      public static int VicoLineChartStyle = 2132018019;

      public static int VicoXAxisLabelStyle = 2132018020;

      public static int VicoXAxisStyle = 2132018021;

      /**
       * Position 870, value 2132018022.
       */
      public static int ViewLine = 2132018022;

      public static int WheelDefault = 2132018023;

      /**
       * Position 872, hex 0x7F140368. The Widget_ group runs from here to Widget_Wan_Toolbar at
       * position 1285, which is 414 consecutive values.
       */
      public static int Widget_AppCompat_ActionBar = 2132018024;

      public static int Widget_AppCompat_ActionBar_Solid = 2132018025;

      public static int Widget_AppCompat_ActionBar_TabBar = 2132018026;

      public static int Widget_AppCompat_ActionBar_TabText = 2132018027;

      public static int Widget_AppCompat_ActionBar_TabView = 2132018028;

      public static int Widget_AppCompat_ActionButton = 2132018029;

      public static int Widget_AppCompat_ActionButton_CloseMode = 2132018030;

      public static int Widget_AppCompat_ActionButton_Overflow = 2132018031;

      public static int Widget_AppCompat_ActionMode = 2132018032;

      public static int Widget_AppCompat_ActivityChooserView = 2132018033;

      public static int Widget_AppCompat_AutoCompleteTextView = 2132018034;

      public static int Widget_AppCompat_Button = 2132018035;

      public static int Widget_AppCompat_Button_Borderless = 2132018036;

      public static int Widget_AppCompat_Button_Borderless_Colored = 2132018037;

      public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018038;

      public static int Widget_AppCompat_Button_Colored = 2132018039;

      public static int Widget_AppCompat_Button_Small = 2132018040;

      public static int Widget_AppCompat_ButtonBar = 2132018041;

      public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132018042;

      public static int Widget_AppCompat_CompoundButton_CheckBox = 2132018043;

      public static int Widget_AppCompat_CompoundButton_RadioButton = 2132018044;

      public static int Widget_AppCompat_CompoundButton_Switch = 2132018045;

      public static int Widget_AppCompat_DrawerArrowToggle = 2132018046;

      public static int Widget_AppCompat_DropDownItem_Spinner = 2132018047;

      public static int Widget_AppCompat_EditText = 2132018048;

      public static int Widget_AppCompat_ImageButton = 2132018049;

      public static int Widget_AppCompat_Light_ActionBar = 2132018050;

      public static int Widget_AppCompat_Light_ActionBar_Solid = 2132018051;

      public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018052;

      public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132018053;

      public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018054;

      public static int Widget_AppCompat_Light_ActionBar_TabText = 2132018055;

      public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018056;

      public static int Widget_AppCompat_Light_ActionBar_TabView = 2132018057;

      public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018058;

      public static int Widget_AppCompat_Light_ActionButton = 2132018059;

      public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018060;

      public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132018061;

      public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132018062;

      public static int Widget_AppCompat_Light_ActivityChooserView = 2132018063;

      public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132018064;

      public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018065;

      public static int Widget_AppCompat_Light_ListPopupWindow = 2132018066;

      public static int Widget_AppCompat_Light_ListView_DropDown = 2132018067;

      public static int Widget_AppCompat_Light_PopupMenu = 2132018068;

      public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018069;

      public static int Widget_AppCompat_Light_SearchView = 2132018070;

      public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018071;

      public static int Widget_AppCompat_ListMenuView = 2132018072;

      public static int Widget_AppCompat_ListPopupWindow = 2132018073;

      public static int Widget_AppCompat_ListView = 2132018074;

      public static int Widget_AppCompat_ListView_DropDown = 2132018075;

      public static int Widget_AppCompat_ListView_Menu = 2132018076;

      public static int Widget_AppCompat_PopupMenu = 2132018077;

      public static int Widget_AppCompat_PopupMenu_Overflow = 2132018078;

      public static int Widget_AppCompat_PopupWindow = 2132018079;

      public static int Widget_AppCompat_ProgressBar = 2132018080;

      public static int Widget_AppCompat_ProgressBar_Horizontal = 2132018081;

      public static int Widget_AppCompat_RatingBar = 2132018082;

      public static int Widget_AppCompat_RatingBar_Indicator = 2132018083;

      public static int Widget_AppCompat_RatingBar_Small = 2132018084;

      public static int Widget_AppCompat_SearchView = 2132018085;

      public static int Widget_AppCompat_SearchView_ActionBar = 2132018086;

      public static int Widget_AppCompat_SeekBar = 2132018087;

      public static int Widget_AppCompat_SeekBar_Discrete = 2132018088;

      public static int Widget_AppCompat_Spinner = 2132018089;

      public static int Widget_AppCompat_Spinner_DropDown = 2132018090;

      public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018091;

      public static int Widget_AppCompat_Spinner_Underlined = 2132018092;

      public static int Widget_AppCompat_TextView = 2132018093;

      public static int Widget_AppCompat_TextView_SpinnerItem = 2132018094;

      public static int Widget_AppCompat_Toolbar = 2132018095;

      public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132018096;

      /**
       * Position 945 (2132018097 - 2132017152). Widget_CardView sorts after every Widget_AppCompat_
       * entry because 'C' (67) sorts after 'A' (65).
       */
      public static int Widget_CardView = 2132018097;

      public static int Widget_CardView_Elevated = 2132018098;

      public static int Widget_CardView_Filled = 2132018099;

      public static int Widget_CheckBox = 2132018100;

      /**
       * Position 952. The Widget_Common_ entries fill positions 952 to 963.
       */
      public static int Widget_Common_AppBarLayout = 2132018101;

      public static int Widget_Common_AppBarLayout_Background = 2132018102;

      public static int Widget_Common_BottomNavigationView = 2132018103;

      public static int Widget_Common_BottomSheet = 2132018104;

      public static int Widget_Common_BottomSheetDragHandle = 2132018105;

      public static int Widget_Common_Button = 2132018106;

      public static int Widget_Common_Button_Primary = 2132018107;

      public static int Widget_Common_Button_Text = 2132018108;

      public static int Widget_Common_Chip = 2132018109;

      public static int Widget_Common_FloatingActionButton = 2132018110;

      public static int Widget_Common_TabLayout = 2132018111;

      public static int Widget_Common_Toolbar = 2132018112;

      /**
       * Position 964. Widget_CommonRow comes after every Widget_Common_ entry because the dot that
       * stands for the underscore sorts before 'R'.
       */
      public static int Widget_CommonRow = 2132018113;

      public static int Widget_Compat_NotificationActionContainer = 2132018114;

      public static int Widget_Compat_NotificationActionText = 2132018115;

      public static int Widget_Design_AppBarLayout = 2132018116;

      public static int Widget_Design_BottomNavigationView = 2132018117;

      public static int Widget_Design_BottomSheet_Modal = 2132018118;

      public static int Widget_Design_CollapsingToolbar = 2132018119;

      public static int Widget_Design_FloatingActionButton = 2132018120;

      public static int Widget_Design_NavigationView = 2132018121;

      public static int Widget_Design_ScrimInsetsFrameLayout = 2132018122;

      public static int Widget_Design_Snackbar = 2132018123;

      public static int Widget_Design_TabLayout = 2132018124;

      public static int Widget_Design_TextInputEditText = 2132018125;

      public static int Widget_Design_TextInputLayout = 2132018126;

      public static int Widget_FloatingActionButton = 2132018127;

      public static int Widget_FloatingActionButton_Save = 2132018128;

      public static int Widget_Glance_AppWidget_CallbackTrampoline = 2132018129;

      /**
       * Position 978, value 2132018130. The Widget_Material3_ entries fill positions 978 to 1148.
       */
      public static int Widget_Material3_ActionBar_Solid = 2132018130;

      public static int Widget_Material3_ActionMode = 2132018131;

      public static int Widget_Material3_AppBarLayout = 2132018132;

      public static int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018133;

      public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018134;

      public static int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018135;

      public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018136;

      public static int Widget_Material3_Badge = 2132018137;

      public static int Widget_Material3_Badge_AdjustToBounds = 2132018138;

      public static int Widget_Material3_BottomAppBar = 2132018139;

      public static int Widget_Material3_BottomAppBar_Button_Navigation = 2132018140;

      public static int Widget_Material3_BottomAppBar_Legacy = 2132018141;

      public static int Widget_Material3_BottomNavigation_Badge = 2132018142;

      public static int Widget_Material3_BottomNavigationView = 2132018143;

      public static int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018144;

      public static int Widget_Material3_BottomSheet = 2132018145;

      public static int Widget_Material3_BottomSheet_DragHandle = 2132018146;

      public static int Widget_Material3_BottomSheet_Modal = 2132018147;

      public static int Widget_Material3_Button = 2132018148;

      public static int Widget_Material3_Button_ElevatedButton = 2132018149;

      public static int Widget_Material3_Button_ElevatedButton_Icon = 2132018150;

      public static int Widget_Material3_Button_Icon = 2132018151;

      public static int Widget_Material3_Button_IconButton = 2132018152;

      public static int Widget_Material3_Button_IconButton_Filled = 2132018153;

      public static int Widget_Material3_Button_IconButton_Filled_Tonal = 2132018154;

      public static int Widget_Material3_Button_IconButton_Outlined = 2132018155;

      public static int Widget_Material3_Button_OutlinedButton = 2132018156;

      public static int Widget_Material3_Button_OutlinedButton_Icon = 2132018157;

      public static int Widget_Material3_Button_TextButton = 2132018158;

      public static int Widget_Material3_Button_TextButton_Dialog = 2132018159;

      public static int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018160;

      public static int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018161;

      public static int Widget_Material3_Button_TextButton_Icon = 2132018162;

      public static int Widget_Material3_Button_TextButton_Snackbar = 2132018163;

      public static int Widget_Material3_Button_TonalButton = 2132018164;

      public static int Widget_Material3_Button_TonalButton_Icon = 2132018165;

      public static int Widget_Material3_Button_UnelevatedButton = 2132018166;

      public static int Widget_Material3_CardView_Elevated = 2132018167;

      public static int Widget_Material3_CardView_Filled = 2132018168;

      public static int Widget_Material3_CardView_Outlined = 2132018169;

      public static int Widget_Material3_CheckedTextView = 2132018170;

      public static int Widget_Material3_Chip_Assist = 2132018171;

      public static int Widget_Material3_Chip_Assist_Elevated = 2132018172;

      public static int Widget_Material3_Chip_Filter = 2132018173;

      public static int Widget_Material3_Chip_Filter_Elevated = 2132018174;

      public static int Widget_Material3_Chip_Input = 2132018175;

      public static int Widget_Material3_Chip_Input_Elevated = 2132018176;

      public static int Widget_Material3_Chip_Input_Icon = 2132018177;

      public static int Widget_Material3_Chip_Input_Icon_Elevated = 2132018178;

      public static int Widget_Material3_Chip_Suggestion = 2132018179;

      public static int Widget_Material3_Chip_Suggestion_Elevated = 2132018180;

      public static int Widget_Material3_ChipGroup = 2132018181;

      public static int Widget_Material3_CircularProgressIndicator = 2132018182;

      public static int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018183;

      public static int Widget_Material3_CircularProgressIndicator_Legacy = 2132018184;

      public static int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 2132018185;

      public static int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 2132018186;

      public static int Widget_Material3_CircularProgressIndicator_Legacy_Small = 2132018187;

      public static int Widget_Material3_CircularProgressIndicator_Medium = 2132018188;

      public static int Widget_Material3_CircularProgressIndicator_Small = 2132018189;

      public static int Widget_Material3_CollapsingToolbar = 2132018190;

      public static int Widget_Material3_CollapsingToolbar_Large = 2132018191;

      public static int Widget_Material3_CollapsingToolbar_Medium = 2132018192;

      public static int Widget_Material3_CompoundButton_CheckBox = 2132018193;

      public static int Widget_Material3_CompoundButton_MaterialSwitch = 2132018194;

      public static int Widget_Material3_CompoundButton_RadioButton = 2132018195;

      public static int Widget_Material3_CompoundButton_Switch = 2132018196;

      public static int Widget_Material3_DrawerLayout = 2132018197;

      public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018198;

      public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018199;

      public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018200;

      public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018201;

      public static int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018202;

      public static int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018203;

      public static int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018204;

      public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018205;

      public static int Widget_Material3_FloatingActionButton_Large_Primary = 2132018206;

      public static int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018207;

      public static int Widget_Material3_FloatingActionButton_Large_Surface = 2132018208;

      public static int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018209;

      public static int Widget_Material3_FloatingActionButton_Primary = 2132018210;

      public static int Widget_Material3_FloatingActionButton_Secondary = 2132018211;

      public static int Widget_Material3_FloatingActionButton_Small_Primary = 2132018212;

      public static int Widget_Material3_FloatingActionButton_Small_Secondary = 2132018213;

      public static int Widget_Material3_FloatingActionButton_Small_Surface = 2132018214;

      public static int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132018215;

      public static int Widget_Material3_FloatingActionButton_Surface = 2132018216;

      public static int Widget_Material3_FloatingActionButton_Tertiary = 2132018217;

      public static int Widget_Material3_Light_ActionBar_Solid = 2132018218;

      public static int Widget_Material3_LinearProgressIndicator = 2132018219;

      public static int Widget_Material3_LinearProgressIndicator_Legacy = 2132018220;

      public static int Widget_Material3_MaterialButtonToggleGroup = 2132018221;

      public static int Widget_Material3_MaterialCalendar = 2132018222;

      public static int Widget_Material3_MaterialCalendar_Day = 2132018223;

      public static int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018224;

      public static int Widget_Material3_MaterialCalendar_Day_Selected = 2132018225;

      public static int Widget_Material3_MaterialCalendar_Day_Today = 2132018226;

      public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018227;

      public static int Widget_Material3_MaterialCalendar_DayTextView = 2132018228;

      public static int Widget_Material3_MaterialCalendar_Fullscreen = 2132018229;

      public static int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018230;

      public static int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018231;

      public static int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018232;

      public static int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132018233;

      public static int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018234;

      public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018235;

      public static int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018236;

      public static int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018237;

      public static int Widget_Material3_MaterialCalendar_Item = 2132018238;

      public static int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018239;

      public static int Widget_Material3_MaterialCalendar_MonthTextView = 2132018240;

      public static int Widget_Material3_MaterialCalendar_Year = 2132018241;

      public static int Widget_Material3_MaterialCalendar_Year_Selected = 2132018242;

      public static int Widget_Material3_MaterialCalendar_Year_Today = 2132018243;

      public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018244;

      public static int Widget_Material3_MaterialDivider = 2132018245;

      public static int Widget_Material3_MaterialDivider_Heavy = 2132018246;

      public static int Widget_Material3_MaterialTimePicker = 2132018247;

      public static int Widget_Material3_MaterialTimePicker_Button = 2132018248;

      public static int Widget_Material3_MaterialTimePicker_Clock = 2132018249;

      public static int Widget_Material3_MaterialTimePicker_Display = 2132018250;

      public static int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018251;

      public static int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018252;

      public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018253;

      public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018254;

      public static int Widget_Material3_MaterialTimePicker_ImageButton = 2132018255;

      public static int Widget_Material3_NavigationRailView = 2132018256;

      public static int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018257;

      public static int Widget_Material3_NavigationRailView_Badge = 2132018258;

      public static int Widget_Material3_NavigationView = 2132018259;

      public static int Widget_Material3_PopupMenu = 2132018260;

      public static int Widget_Material3_PopupMenu_ContextMenu = 2132018261;

      public static int Widget_Material3_PopupMenu_ListPopupWindow = 2132018262;

      public static int Widget_Material3_PopupMenu_Overflow = 2132018263;

      public static int Widget_Material3_Search_ActionButton_Overflow = 2132018264;

      public static int Widget_Material3_Search_Toolbar_Button_Navigation = 2132018265;

      public static int Widget_Material3_SearchBar = 2132018266;

      public static int Widget_Material3_SearchBar_Outlined = 2132018267;

      public static int Widget_Material3_SearchView = 2132018268;

      public static int Widget_Material3_SearchView_Prefix = 2132018269;

      public static int Widget_Material3_SearchView_Toolbar = 2132018270;

      public static int Widget_Material3_SideSheet = 2132018271;

      public static int Widget_Material3_SideSheet_Detached = 2132018272;

      public static int Widget_Material3_SideSheet_Modal = 2132018273;

      public static int Widget_Material3_SideSheet_Modal_Detached = 2132018274;

      public static int Widget_Material3_Slider = 2132018275;

      public static int Widget_Material3_Slider_Label = 2132018276;

      public static int Widget_Material3_Slider_Legacy = 2132018277;

      public static int Widget_Material3_Slider_Legacy_Label = 2132018278;

      public static int Widget_Material3_Snackbar = 2132018279;

      public static int Widget_Material3_Snackbar_FullWidth = 2132018280;

      public static int Widget_Material3_Snackbar_TextView = 2132018281;

      public static int Widget_Material3_TabLayout = 2132018282;

      public static int Widget_Material3_TabLayout_OnSurface = 2132018283;

      public static int Widget_Material3_TabLayout_Secondary = 2132018284;

      public static int Widget_Material3_TextInputEditText_FilledBox = 2132018285;

      public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018286;

      public static int Widget_Material3_TextInputEditText_OutlinedBox = 2132018287;

      public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018288;

      public static int Widget_Material3_TextInputLayout_FilledBox = 2132018289;

      public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018290;

      public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018291;

      public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018292;

      public static int Widget_Material3_TextInputLayout_OutlinedBox = 2132018293;

      public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018294;

      public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018295;

      public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018296;

      public static int Widget_Material3_Toolbar = 2132018297;

      public static int Widget_Material3_Toolbar_OnSurface = 2132018298;

      public static int Widget_Material3_Toolbar_Surface = 2132018299;

      public static int Widget_Material3_Tooltip = 2132018300;

      /**
       * Position 1149, hex 0x7F14047D. Widget_Material3_ sorts before Widget_MaterialComponents_
       * because the dot that stands for the underscore, after "Material3", sorts before nothing else
       * here: '3' (51) already sorts before 'C' (67).
       */
      public static int Widget_MaterialComponents_ActionBar_Primary = 2132018301;

      public static int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018302;

      public static int Widget_MaterialComponents_ActionBar_Solid = 2132018303;

      public static int Widget_MaterialComponents_ActionBar_Surface = 2132018304;

      public static int Widget_MaterialComponents_ActionMode = 2132018305;

      public static int Widget_MaterialComponents_AppBarLayout_Primary = 2132018306;

      public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018307;

      public static int Widget_MaterialComponents_AppBarLayout_Surface = 2132018308;

      public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018309;

      public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018310;

      public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018311;

      public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018312;

      public static int Widget_MaterialComponents_Badge = 2132018313;

      public static int Widget_MaterialComponents_BottomAppBar = 2132018314;

      public static int Widget_MaterialComponents_BottomAppBar_Colored = 2132018315;

      public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018316;

      public static int Widget_MaterialComponents_BottomNavigationView = 2132018317;

      public static int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018318;

      public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018319;

      public static int Widget_MaterialComponents_BottomSheet = 2132018320;

      public static int Widget_MaterialComponents_BottomSheet_Modal = 2132018321;

      public static int Widget_MaterialComponents_Button = 2132018322;

      public static int Widget_MaterialComponents_Button_Icon = 2132018323;

      public static int Widget_MaterialComponents_Button_OutlinedButton = 2132018324;

      public static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018325;

      public static int Widget_MaterialComponents_Button_TextButton = 2132018326;

      public static int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018327;

      public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018328;

      public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018329;

      public static int Widget_MaterialComponents_Button_TextButton_Icon = 2132018330;

      public static int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018331;

      public static int Widget_MaterialComponents_Button_UnelevatedButton = 2132018332;

      public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018333;

      public static int Widget_MaterialComponents_CardView = 2132018334;

      public static int Widget_MaterialComponents_CheckedTextView = 2132018335;

      public static int Widget_MaterialComponents_Chip_Action = 2132018336;

      public static int Widget_MaterialComponents_Chip_Choice = 2132018337;

      public static int Widget_MaterialComponents_Chip_Entry = 2132018338;

      public static int Widget_MaterialComponents_Chip_Filter = 2132018339;

      public static int Widget_MaterialComponents_ChipGroup = 2132018340;

      public static int Widget_MaterialComponents_CircularProgressIndicator = 2132018341;

      public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018342;

      public static int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018343;

      public static int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018344;

      public static int Widget_MaterialComponents_CollapsingToolbar = 2132018345;

      public static int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018346;

      public static int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018347;

      public static int Widget_MaterialComponents_CompoundButton_Switch = 2132018348;

      public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018349;

      public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018350;

      public static int Widget_MaterialComponents_FloatingActionButton = 2132018351;

      public static int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018352;

      public static int Widget_MaterialComponents_LinearProgressIndicator = 2132018353;

      public static int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018354;

      public static int Widget_MaterialComponents_MaterialCalendar = 2132018355;

      public static int Widget_MaterialComponents_MaterialCalendar_Day = 2132018356;

      public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018357;

      public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018358;

      public static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018359;

      public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018360;

      public static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018361;

      public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018362;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018363;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018364;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018365;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018366;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132018367;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018368;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018369;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018370;

      public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018371;

      public static int Widget_MaterialComponents_MaterialCalendar_Item = 2132018372;

      public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018373;

      public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018374;

      public static int Widget_MaterialComponents_MaterialCalendar_Year = 2132018375;

      public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018376;

      public static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018377;

      public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018378;

      public static int Widget_MaterialComponents_MaterialDivider = 2132018379;

      public static int Widget_MaterialComponents_NavigationRailView = 2132018380;

      public static int Widget_MaterialComponents_NavigationRailView_Colored = 2132018381;

      public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018382;

      public static int Widget_MaterialComponents_NavigationRailView_Compact = 2132018383;

      public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018384;

      public static int Widget_MaterialComponents_NavigationView = 2132018385;

      public static int Widget_MaterialComponents_PopupMenu = 2132018386;

      public static int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018387;

      public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018388;

      public static int Widget_MaterialComponents_PopupMenu_Overflow = 2132018389;

      public static int Widget_MaterialComponents_ProgressIndicator = 2132018390;

      public static int Widget_MaterialComponents_ShapeableImageView = 2132018391;

      public static int Widget_MaterialComponents_Slider = 2132018392;

      public static int Widget_MaterialComponents_Snackbar = 2132018393;

      public static int Widget_MaterialComponents_Snackbar_FullWidth = 2132018394;

      public static int Widget_MaterialComponents_Snackbar_TextView = 2132018395;

      public static int Widget_MaterialComponents_TabLayout = 2132018396;

      public static int Widget_MaterialComponents_TabLayout_Colored = 2132018397;

      public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018398;

      public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018399;

      public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018400;

      public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018401;

      public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018402;

      public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018403;

      public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018404;

      public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018405;

      public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018406;

      public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018407;

      public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018408;

      public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018409;

      public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018410;

      public static int Widget_MaterialComponents_TextView = 2132018411;

      public static int Widget_MaterialComponents_TimePicker = 2132018412;

      public static int Widget_MaterialComponents_TimePicker_Button = 2132018413;

      public static int Widget_MaterialComponents_TimePicker_Clock = 2132018414;

      public static int Widget_MaterialComponents_TimePicker_Display = 2132018415;

      public static int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018416;

      public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018417;

      public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018418;

      public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018419;

      public static int Widget_MaterialComponents_TimePicker_ImageButton = 2132018420;

      public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018421;

      public static int Widget_MaterialComponents_Toolbar = 2132018422;

      public static int Widget_MaterialComponents_Toolbar_Primary = 2132018423;

      public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018424;

      public static int Widget_MaterialComponents_Toolbar_Surface = 2132018425;

      public static int Widget_MaterialComponents_Tooltip = 2132018426;

      /**
       * Position 1275, value 2132018427.
       */
      public static int Widget_PopupMenu = 2132018427;

      public static int Widget_Support_CoordinatorLayout = 2132018428;

      public static int Widget_Toolbar = 2132018429;

      public static int Widget_Toolbar_Back = 2132018430;

      public static int Widget_Toolbar_Back_Menu = 2132018431;

      /**
       * Position 1280. The Widget_Wan_ entries fill positions 1280 to 1285.
       */
      public static int Widget_Wan_AppBarLayout = 2132018432;

      public static int Widget_Wan_BottomNavigationView = 2132018433;

      public static int Widget_Wan_Button = 2132018434;

      public static int Widget_Wan_SearchView = 2132018435;

      public static int Widget_Wan_TabLayout = 2132018436;

      public static int Widget_Wan_Toolbar = 2132018437;

      /**
       * Position 1286 (2132018438 - 2132017152). Unlike the other underscores, this leading one is
       * compared as '_' (95). That places the name after every uppercase-initial name and before the
       * lowercase one that follows.
       */
      public static int _XPopup_TransparentDialog = 2132018438;

      /**
       * Position 1287, value 2132018439, hex 0x7F140507. This is the largest value in the class. It
       * is 15465208 below Integer.MAX_VALUE, so every value is a positive int.
       */
      public static int palette_cell = 2132018439;

      /**
       * Private and empty so that no instance can be made. Together with the final class, this means
       * the type exists only as a holder for the static fields above.
       */
      private style() {
      }
  }

  public static final class anim {
    public static int slide_in_left = 0x7f010046;
    public static int slide_in_right = 0x7f010047;
    public static int slide_out_left = 0x7f010048;
    public static int slide_out_right = 0x7f010049;

    private anim() {
    }
  }

  public static final class attr {
    public static int colorSurface = 0x7f0403de;

    private attr() {
    }

    public static int dividerColor = 0x7f0403e0;
  }

  public static final class styleable {
    public static int[] Divider = {0x7f0403e0};
    public static int Divider_dividerColor = 0;

    private styleable() {
    }
  }
}
