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
  }
}
