package com.ralnevik.common;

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
        public static int add_motto = 2131951647;
        public static int add_timer_note = 2131951650;
        public static int add_to_motto = 2131951652;
        public static int add_today = 2131951653;
        public static int androidx_startup = 2131951659;
        public static int answer_mode = 2131951660;
        public static int app_language = 2131951663;
        public static int app_language_subtitle = 2131951664;
        public static int app_name = 2131951665;
        public static int app_theme = 2131951666;
        public static int app_theme_subtitle = 2131951667;
        public static int appbar_scrolling_view_behavior = 2131951669;
        public static int appreciate = 2131951670;
        public static int author_info = 2131951672;
        public static int banner_adapter_null_error = 2131951673;
        public static int bg_alpha = 2131951674;
        public static int bottom_sheet_behavior = 2131951678;
        public static int bottomsheet_action_collapse = 2131951679;
        public static int bottomsheet_action_expand = 2131951680;
        public static int bottomsheet_action_expand_halfway = 2131951681;
        public static int bottomsheet_drag_handle_clicked = 2131951682;
        public static int bottomsheet_drag_handle_content_description = 2131951683;
        public static int call_notification_answer_action = 2131951685;
        public static int call_notification_answer_video_action = 2131951686;
        public static int call_notification_decline_action = 2131951687;
        public static int call_notification_hang_up_action = 2131951688;
        public static int call_notification_incoming_text = 2131951689;
        public static int call_notification_ongoing_text = 2131951690;
        public static int call_notification_screening_text = 2131951691;
        public static int cancel = 2131951692;
        public static int character_counter_content_description = 2131951694;
        public static int character_counter_overflowed_content_description = 2131951695;
        public static int character_counter_pattern = 2131951696;
        public static int chinese = 2131951697;
        public static int clear_text_end_icon_content_description = 2131951699;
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
        public static int delete = 2131951739;
        public static int dest_title = 2131951746;
        public static int drop_change = 2131951748;
        public static int edit_continue = 2131951752;
        public static int edit_motto = 2131951753;
        public static int edit_timer_note = 2131951754;
        public static int edit_today = 2131951755;
        public static int empty = 2131951773;
        public static int end = 2131951774;
        public static int english = 2131951775;
        public static int error_a11y_label = 2131951776;
        public static int error_icon_content_description = 2131951777;
        public static int every_month = 2131951779;
        public static int every_week = 2131951780;
        public static int every_year = 2131951781;
        public static int example_motto = 2131951782;
        public static int example_timer_note_name = 2131951783;
        public static int example_today = 2131951784;
        public static int exposed_dropdown_menu_content_description = 2131951791;
        public static int fab_transformation_scrim_behavior = 2131951792;
        public static int fab_transformation_sheet_behavior = 2131951793;
        public static int feedback = 2131951794;
        public static int font_color = 2131951796;
        public static int font_scale = 2131951797;
        public static int force_refresh_widget = 2131951798;
        public static int friday = 2131951799;
        public static int good_star = 2131951803;
        public static int hide_bottom_view_on_scroll_behavior = 2131951805;
        public static int hint = 2131951807;
        public static int hint_collect_success = 2131951808;
        public static int hint_confirm_to_drop_change = 2131951809;
        public static int hint_input_content = 2131951810;
        public static int hint_input_name = 2131951811;
        public static int hint_refresh_widget = 2131951812;
        public static int icon_content_description = 2131951813;
        public static int indicator_color_error = 2131951818;
        public static int item_view_role_description = 2131951820;
        public static int label = 2131951821;
        public static int language = 2131951822;
        public static int login = 2131951823;
        public static int login_confirm_pwd = 2131951824;
        public static int login_loading = 2131951825;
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
        public static int ok = 2131952011;
        public static int one_ddy_every_month = 2131952012;
        public static int one_ddy_every_week = 2131952013;
        public static int one_ddy_every_year = 2131952014;
        public static int password_toggle_content_description = 2131952019;
        public static int path_password_eye = 2131952020;
        public static int path_password_eye_mask_strike_through = 2131952021;
        public static int path_password_eye_mask_visible = 2131952022;
        public static int path_password_strike_through = 2131952023;
        public static int pick_color = 2131952024;
        public static int pick_motto = 2131952025;
        public static int pick_timer_note = 2131952026;
        public static int pick_today = 2131952027;
        public static int refresh = 2131952043;
        public static int refresh_all_widget = 2131952044;
        public static int refresh_complete = 2131952045;
        public static int reset = 2131952047;
        public static int reset_style = 2131952048;
        public static int reset_success = 2131952049;
        public static int saturday = 2131952052;
        public static int save = 2131952053;
        public static int search_menu_title = 2131952054;
        public static int searchbar_scrolling_view_behavior = 2131952055;
        public static int searchview_clear_text_content_description = 2131952056;
        public static int searchview_navigation_content_description = 2131952057;
        public static int settings = 2131952060;
        public static int show_author_info = 2131952069;
        public static int side_sheet_accessibility_pane_title = 2131952072;
        public static int side_sheet_behavior = 2131952073;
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
        public static int status_bar_notification_info_overflow = 2131952096;
        public static int sunday = 2131952097;
        public static int switch_mode = 2131952098;
        public static int target_time = 2131952102;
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
        public static int total_day = 2131952119;
        public static int total_day_left_days = 2131952120;
        public static int total_day_pass_days = 2131952121;
        public static int touch_to_save_and_exit = 2131952122;
        public static int tuesday = 2131952123;
        public static int version = 2131952127;
        public static int wednesday = 2131952130;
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

    public static final class xml {
        public static int network_security_config = 2132148228;
        public static int util_code_provider_paths = 2132148231;

        private xml() {
        }
    }

    /**
     * Android resource IDs for animation resources. Each value follows the 0xPPTTEEEE layout: package
     * byte 0x7f, type byte 0x01 (shared by every field here), then a 16-bit entry index. The fields
     * are static but not final, so they are not compile-time constants. They cannot be used as switch
     * case labels, and any assignment to one changes the ID every reader sees.
     */
    public static final class anim {
      /**
       * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000.
       */
      public static int abc_fade_in = 0x7f010000;

      public static int abc_fade_out = 0x7f010001;

      public static int abc_grow_fade_in_from_bottom = 0x7f010002;

      public static int abc_popup_enter = 0x7f010003;

      public static int abc_popup_exit = 0x7f010004;

      public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

      public static int abc_slide_in_bottom = 0x7f010006;

      public static int abc_slide_in_top = 0x7f010007;

      public static int abc_slide_out_bottom = 0x7f010008;

      public static int abc_slide_out_top = 0x7f010009;

      public static int abc_tooltip_enter = 0x7f01000a;

      public static int abc_tooltip_exit = 0x7f01000b;

      public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;

      public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;

      public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;

      public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;

      public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;

      public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;

      public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;

      public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;

      public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;

      public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;

      public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;

      public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;

      public static int close_slide_in = 0x7f010018;

      public static int close_slide_out = 0x7f010019;

      public static int common_right_sheet_slide_in = 0x7f01001a;

      public static int common_right_sheet_slide_out = 0x7f01001b;

      public static int common_slide_in_top = 0x7f01001c;

      public static int common_slide_out_top = 0x7f01001d;

      public static int design_bottom_sheet_slide_in = 0x7f01001e;

      public static int design_bottom_sheet_slide_out = 0x7f01001f;

      public static int design_snackbar_in = 0x7f010020;

      public static int design_snackbar_out = 0x7f010021;

      /**
       * Entry indices are not contiguous: design_snackbar_out is 0x7f010021 and this field is
       * 0x7f010024. Look IDs up by field name, never by adding offsets to a neighbour.
       */
      public static int fragment_fast_out_extra_slow_in = 0x7f010024;

      public static int linear_indeterminate_line1_head_interpolator = 0x7f010031;

      public static int linear_indeterminate_line1_tail_interpolator = 0x7f010032;

      public static int linear_indeterminate_line2_head_interpolator = 0x7f010033;

      public static int linear_indeterminate_line2_tail_interpolator = 0x7f010034;

      public static int m3_bottom_sheet_slide_in = 0x7f010035;

      public static int m3_bottom_sheet_slide_out = 0x7f010036;

      public static int m3_motion_fade_enter = 0x7f010037;

      public static int m3_motion_fade_exit = 0x7f010038;

      public static int m3_side_sheet_enter_from_left = 0x7f010039;

      public static int m3_side_sheet_enter_from_right = 0x7f01003a;

      public static int m3_side_sheet_exit_to_left = 0x7f01003b;

      public static int m3_side_sheet_exit_to_right = 0x7f01003c;

      public static int mtrl_bottom_sheet_slide_in = 0x7f01003d;

      public static int mtrl_bottom_sheet_slide_out = 0x7f01003e;

      public static int mtrl_card_lowers_interpolator = 0x7f01003f;

      /**
       * These four nav_default_* names also appear in R$animator with type byte 0x02, as different
       * IDs. Always qualify the name with the class you mean.
       */
      public static int nav_default_enter_anim = 0x7f010040;

      public static int nav_default_exit_anim = 0x7f010041;

      public static int nav_default_pop_enter_anim = 0x7f010042;

      public static int nav_default_pop_exit_anim = 0x7f010043;

      public static int open_slide_in = 0x7f010044;

      public static int open_slide_out = 0x7f010045;

      /**
       * The private constructor blocks instantiation; the class only holds static IDs.
       */
      private anim() {}
    }

    /**
     * Resource IDs for animator resources, type byte 0x02 in the 0x7fTTEEEE layout. Like R$anim, the
     * fields are non-final, so they cannot serve as switch case labels. Here the entries run from
     * 0x0000 to 0x0025 without gaps.
     */
    public static final class animator {
      public static int design_appbar_state_list_animator = 0x7f020000;

      public static int design_fab_hide_motion_spec = 0x7f020001;

      public static int design_fab_show_motion_spec = 0x7f020002;

      public static int fragment_close_enter = 0x7f020003;

      public static int fragment_close_exit = 0x7f020004;

      public static int fragment_fade_enter = 0x7f020005;

      public static int fragment_fade_exit = 0x7f020006;

      public static int fragment_open_enter = 0x7f020007;

      public static int fragment_open_exit = 0x7f020008;

      public static int m3_appbar_state_list_animator = 0x7f020009;

      public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;

      public static int m3_btn_state_list_anim = 0x7f02000b;

      public static int m3_card_elevated_state_list_anim = 0x7f02000c;

      public static int m3_card_state_list_anim = 0x7f02000d;

      public static int m3_chip_state_list_anim = 0x7f02000e;

      public static int m3_elevated_chip_state_list_anim = 0x7f02000f;

      public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;

      public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;

      public static int m3_extended_fab_hide_motion_spec = 0x7f020012;

      public static int m3_extended_fab_show_motion_spec = 0x7f020013;

      public static int m3_extended_fab_state_list_animator = 0x7f020014;

      public static int mtrl_btn_state_list_anim = 0x7f020015;

      public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;

      public static int mtrl_card_state_list_anim = 0x7f020017;

      public static int mtrl_chip_state_list_anim = 0x7f020018;

      public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;

      public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;

      public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;

      public static int mtrl_extended_fab_show_motion_spec = 0x7f02001c;

      public static int mtrl_extended_fab_state_list_animator = 0x7f02001d;

      public static int mtrl_fab_hide_motion_spec = 0x7f02001e;

      public static int mtrl_fab_show_motion_spec = 0x7f02001f;

      public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;

      public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;

      /**
       * Same name as R$anim.nav_default_enter_anim, but a distinct ID (0x7f020022 versus 0x7f010040).
       * Swapping the two classes compiles fine and resolves a different resource.
       */
      public static int nav_default_enter_anim = 0x7f020022;

      public static int nav_default_exit_anim = 0x7f020023;

      public static int nav_default_pop_enter_anim = 0x7f020024;

      public static int nav_default_pop_exit_anim = 0x7f020025;

      /**
       * Not instantiable; used only through its static fields.
       */
      private animator() {}
    }

    /**
     * Boolean resource IDs, type byte 0x05, non-final.
     */
    public static final class bool {
      public static int abc_action_bar_embed_tabs = 0x7f050000;

      public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

      public static int mtrl_btn_textappearance_all_caps = 0x7f050006;

      private bool() {}
    }

    /**
     * Holder for the integer ids of the color resources this module's code refers to; it has no
     * behavior of its own. Each id packs three parts into one int as 0xPPTTEEEE: a package byte, a
     * type byte and a 16-bit entry index. For example, 2131099648 is 0x7F060000, so its package byte
     * is 0x7F, its type byte is 0x06 and its entry index is 0. Because the package byte 0x7F is below
     * 0x80, every id here is a positive int, so comparing or sorting them as signed ints keeps their
     * numeric order.
     */
    public static final class color
    {

        /**
         * The private constructor stops instances from being made; every member is static and is read
         * through the class name.
         */
        private color() {}

        /**
         * The fields are static but not final, so the compiler cannot inline their values into calling
         * code. Callers read the current value at run time instead. Because they are not compile-time
         * constants, they also cannot appear as case labels in a switch statement; compare them with
         * if/else instead. Any code can reassign a field, and every later read anywhere in the process
         * then gets the new id. None of the values is zero, and zero is the platform's "no resource"
         * id. A field set to 0 makes a color lookup through it throw Resources.NotFoundException.
         */
        public static int _xpopup_content_color = 2131099648;
        public static int _xpopup_dark_color = 2131099649;
        public static int _xpopup_light_color = 2131099650;
        public static int _xpopup_list_dark_divider = 2131099651;
        public static int _xpopup_list_divider = 2131099652;
        public static int _xpopup_title_color = 2131099653;
        public static int _xpopup_white_color = 2131099654;
        /**
         * Every id from here to the end shares the 0x7F06 prefix, so one type byte covers this whole
         * table. A value with a different top 16 bits did not come from this class.
         */
        public static int abc_background_cache_hint_selector_material_dark = 2131099655;
        public static int abc_background_cache_hint_selector_material_light = 2131099656;
        public static int abc_btn_colored_borderless_text_material = 2131099657;
        public static int abc_btn_colored_text_material = 2131099658;
        public static int abc_color_highlight_material = 2131099659;
        public static int abc_decor_view_status_guard = 2131099660;
        public static int abc_decor_view_status_guard_light = 2131099661;
        public static int abc_hint_foreground_material_dark = 2131099662;
        public static int abc_hint_foreground_material_light = 2131099663;
        public static int abc_primary_text_disable_only_material_dark = 2131099664;
        public static int abc_primary_text_disable_only_material_light = 2131099665;
        public static int abc_primary_text_material_dark = 2131099666;
        public static int abc_primary_text_material_light = 2131099667;
        public static int abc_search_url_text = 2131099668;
        public static int abc_search_url_text_normal = 2131099669;
        public static int abc_search_url_text_pressed = 2131099670;
        public static int abc_search_url_text_selected = 2131099671;
        public static int abc_secondary_text_material_dark = 2131099672;
        public static int abc_secondary_text_material_light = 2131099673;
        public static int abc_tint_btn_checkable = 2131099674;
        public static int abc_tint_default = 2131099675;
        public static int abc_tint_edittext = 2131099676;
        public static int abc_tint_seek_thumb = 2131099677;
        public static int abc_tint_spinner = 2131099678;
        public static int abc_tint_switch_track = 2131099679;
        public static int accent_material_dark = 2131099680;
        public static int accent_material_light = 2131099681;
        public static int androidx_core_ripple_material_light = 2131099682;
        public static int androidx_core_secondary_text_default_material_light = 2131099683;
        /**
         * The ids jump here from 2131099683 to 2131099686. No field in this class holds 2131099684 or
         * 2131099685, so stepping through the ids one at a time would reach values this class does not
         * name.
         */
        public static int background_floating_material_dark = 2131099686;
        public static int background_floating_material_light = 2131099687;
        public static int background_material_dark = 2131099688;
        public static int background_material_light = 2131099689;
        public static int bright_foreground_disabled_material_dark = 2131099690;
        public static int bright_foreground_disabled_material_light = 2131099691;
        public static int bright_foreground_inverse_material_dark = 2131099692;
        public static int bright_foreground_inverse_material_light = 2131099693;
        public static int bright_foreground_material_dark = 2131099694;
        public static int bright_foreground_material_light = 2131099695;
        public static int button_material_dark = 2131099696;
        public static int button_material_light = 2131099697;
        public static int call_notification_answer_color = 2131099698;
        public static int call_notification_decline_color = 2131099699;
        public static int cardview_dark_background = 2131099700;
        public static int cardview_light_background = 2131099701;
        public static int cardview_shadow_end_color = 2131099702;
        public static int cardview_shadow_start_color = 2131099703;
        public static int colorDivider = 2131099704;
        public static int colorError = 2131099705;
        /**
         * The name of this field reads like a color value, but the field holds only an id. The color
         * it resolves to comes from the resource table, so changing that resource's value leaves the
         * name as it is.
         */
        public static int color_B6B7BA = 2131099706;
        /**
         * This id is 2131099708, two above the entry before it. The skipped value is not declared
         * here, so these two fields are not neighbors in the id space.
         */
        public static int color_divider = 2131099708;
        /**
         * This id is 2131099711, three above the entry before it. Like the other gaps in this table,
         * the missing values are not declared in this class.
         */
        public static int color_on_primary_25 = 2131099711;
        public static int design_bottom_navigation_shadow_color = 2131099712;
        public static int design_box_stroke_color = 2131099713;
        public static int design_dark_default_color_background = 2131099714;
        public static int design_dark_default_color_error = 2131099715;
        public static int design_dark_default_color_on_background = 2131099716;
        public static int design_dark_default_color_on_error = 2131099717;
        public static int design_dark_default_color_on_primary = 2131099718;
        public static int design_dark_default_color_on_secondary = 2131099719;
        public static int design_dark_default_color_on_surface = 2131099720;
        public static int design_dark_default_color_primary = 2131099721;
        public static int design_dark_default_color_primary_dark = 2131099722;
        public static int design_dark_default_color_primary_variant = 2131099723;
        public static int design_dark_default_color_secondary = 2131099724;
        public static int design_dark_default_color_secondary_variant = 2131099725;
        public static int design_dark_default_color_surface = 2131099726;
        public static int design_default_color_background = 2131099727;
        public static int design_default_color_error = 2131099728;
        public static int design_default_color_on_background = 2131099729;
        public static int design_default_color_on_error = 2131099730;
        public static int design_default_color_on_primary = 2131099731;
        public static int design_default_color_on_secondary = 2131099732;
        public static int design_default_color_on_surface = 2131099733;
        public static int design_default_color_primary = 2131099734;
        public static int design_default_color_primary_dark = 2131099735;
        public static int design_default_color_primary_variant = 2131099736;
        public static int design_default_color_secondary = 2131099737;
        public static int design_default_color_secondary_variant = 2131099738;
        public static int design_default_color_surface = 2131099739;
        public static int design_error = 2131099740;
        public static int design_fab_shadow_end_color = 2131099741;
        public static int design_fab_shadow_mid_color = 2131099742;
        public static int design_fab_shadow_start_color = 2131099743;
        public static int design_fab_stroke_end_inner_color = 2131099744;
        public static int design_fab_stroke_end_outer_color = 2131099745;
        public static int design_fab_stroke_top_inner_color = 2131099746;
        public static int design_fab_stroke_top_outer_color = 2131099747;
        public static int design_icon_tint = 2131099748;
        public static int design_snackbar_background_color = 2131099749;
        public static int dim_foreground_disabled_material_dark = 2131099750;
        public static int dim_foreground_disabled_material_light = 2131099751;
        public static int dim_foreground_material_dark = 2131099752;
        public static int dim_foreground_material_light = 2131099753;
        /**
         * The id skips 2131099754, which is one past the entry before it. Even names that sort next to
         * each other need not have consecutive ids.
         */
        public static int error = 2131099755;
        public static int error_color_material_dark = 2131099756;
        public static int error_color_material_light = 2131099757;
        public static int foreground_material_dark = 2131099758;
        public static int foreground_material_light = 2131099759;
        /**
         * The largest jump in this table is here: from 2131099759 straight to 2131099800. Forty values
         * in between have no field, so no loop over a range of these ids can assume every value in it
         * is a declared color.
         */
        public static int highlighted_text_material_dark = 2131099800;
        public static int highlighted_text_material_light = 2131099801;
        public static int m3_appbar_overlay_color = 2131099802;
        public static int m3_assist_chip_icon_tint_color = 2131099803;
        public static int m3_assist_chip_stroke_color = 2131099804;
        public static int m3_bottom_sheet_drag_handle_color = 2131099805;
        public static int m3_button_background_color_selector = 2131099806;
        public static int m3_button_foreground_color_selector = 2131099807;
        public static int m3_button_outline_color_selector = 2131099808;
        public static int m3_button_ripple_color = 2131099809;
        public static int m3_button_ripple_color_selector = 2131099810;
        public static int m3_calendar_item_disabled_text = 2131099811;
        public static int m3_calendar_item_stroke_color = 2131099812;
        public static int m3_card_foreground_color = 2131099813;
        public static int m3_card_ripple_color = 2131099814;
        public static int m3_card_stroke_color = 2131099815;
        public static int m3_checkbox_button_icon_tint = 2131099816;
        public static int m3_checkbox_button_tint = 2131099817;
        public static int m3_chip_assist_text_color = 2131099818;
        public static int m3_chip_background_color = 2131099819;
        public static int m3_chip_ripple_color = 2131099820;
        public static int m3_chip_stroke_color = 2131099821;
        public static int m3_chip_text_color = 2131099822;
        public static int m3_dark_default_color_primary_text = 2131099823;
        public static int m3_dark_default_color_secondary_text = 2131099824;
        public static int m3_dark_highlighted_text = 2131099825;
        public static int m3_dark_hint_foreground = 2131099826;
        public static int m3_dark_primary_text_disable_only = 2131099827;
        public static int m3_default_color_primary_text = 2131099828;
        public static int m3_default_color_secondary_text = 2131099829;
        public static int m3_dynamic_dark_default_color_primary_text = 2131099830;
        public static int m3_dynamic_dark_default_color_secondary_text = 2131099831;
        public static int m3_dynamic_dark_highlighted_text = 2131099832;
        public static int m3_dynamic_dark_hint_foreground = 2131099833;
        public static int m3_dynamic_dark_primary_text_disable_only = 2131099834;
        public static int m3_dynamic_default_color_primary_text = 2131099835;
        public static int m3_dynamic_default_color_secondary_text = 2131099836;
        public static int m3_dynamic_highlighted_text = 2131099837;
        public static int m3_dynamic_hint_foreground = 2131099838;
        public static int m3_dynamic_primary_text_disable_only = 2131099839;
        public static int m3_efab_ripple_color_selector = 2131099840;
        public static int m3_elevated_chip_background_color = 2131099841;
        public static int m3_fab_efab_background_color_selector = 2131099842;
        public static int m3_fab_efab_foreground_color_selector = 2131099843;
        public static int m3_fab_ripple_color_selector = 2131099844;
        public static int m3_filled_icon_button_container_color_selector = 2131099845;
        public static int m3_highlighted_text = 2131099846;
        public static int m3_hint_foreground = 2131099847;
        public static int m3_icon_button_icon_color_selector = 2131099848;
        public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099849;
        public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099850;
        public static int m3_navigation_bar_ripple_color_selector = 2131099851;
        public static int m3_navigation_item_background_color = 2131099852;
        public static int m3_navigation_item_icon_tint = 2131099853;
        public static int m3_navigation_item_ripple_color = 2131099854;
        public static int m3_navigation_item_text_color = 2131099855;
        public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099856;
        public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099857;
        public static int m3_navigation_rail_ripple_color_selector = 2131099858;
        public static int m3_popupmenu_overlay_color = 2131099859;
        public static int m3_primary_text_disable_only = 2131099860;
        public static int m3_radiobutton_button_tint = 2131099861;
        public static int m3_radiobutton_ripple_tint = 2131099862;
        /**
         * From here on, many names differ only by a trailing number, as in neutral0, neutral10 and
         * neutral100. Names sort as text, so neutral100 comes before neutral12. The ids follow that
         * text order, not the numeric order of the suffix.
         */
        public static int m3_ref_palette_black = 2131099863;
        /**
         * The dynamic palette fields and the plain palette fields that follow them have separate ids.
         * Reading one never yields the other, even when the suffixes match.
         */
        public static int m3_ref_palette_dynamic_neutral0 = 2131099864;
        public static int m3_ref_palette_dynamic_neutral10 = 2131099865;
        public static int m3_ref_palette_dynamic_neutral100 = 2131099866;
        public static int m3_ref_palette_dynamic_neutral12 = 2131099867;
        public static int m3_ref_palette_dynamic_neutral17 = 2131099868;
        public static int m3_ref_palette_dynamic_neutral20 = 2131099869;
        public static int m3_ref_palette_dynamic_neutral22 = 2131099870;
        public static int m3_ref_palette_dynamic_neutral24 = 2131099871;
        public static int m3_ref_palette_dynamic_neutral30 = 2131099872;
        public static int m3_ref_palette_dynamic_neutral4 = 2131099873;
        public static int m3_ref_palette_dynamic_neutral40 = 2131099874;
        public static int m3_ref_palette_dynamic_neutral50 = 2131099875;
        public static int m3_ref_palette_dynamic_neutral6 = 2131099876;
        public static int m3_ref_palette_dynamic_neutral60 = 2131099877;
        public static int m3_ref_palette_dynamic_neutral70 = 2131099878;
        public static int m3_ref_palette_dynamic_neutral80 = 2131099879;
        public static int m3_ref_palette_dynamic_neutral87 = 2131099880;
        public static int m3_ref_palette_dynamic_neutral90 = 2131099881;
        public static int m3_ref_palette_dynamic_neutral92 = 2131099882;
        public static int m3_ref_palette_dynamic_neutral94 = 2131099883;
        public static int m3_ref_palette_dynamic_neutral95 = 2131099884;
        public static int m3_ref_palette_dynamic_neutral96 = 2131099885;
        public static int m3_ref_palette_dynamic_neutral98 = 2131099886;
        public static int m3_ref_palette_dynamic_neutral99 = 2131099887;
        /**
         * The neutral_variant names also sort as text: variant100 sits between variant10 and
         * variant12, and its id, 2131099890, falls between theirs.
         */
        public static int m3_ref_palette_dynamic_neutral_variant0 = 2131099888;
        public static int m3_ref_palette_dynamic_neutral_variant10 = 2131099889;
        public static int m3_ref_palette_dynamic_neutral_variant100 = 2131099890;
        public static int m3_ref_palette_dynamic_neutral_variant12 = 2131099891;
        public static int m3_ref_palette_dynamic_neutral_variant17 = 2131099892;
        public static int m3_ref_palette_dynamic_neutral_variant20 = 2131099893;
        public static int m3_ref_palette_dynamic_neutral_variant22 = 2131099894;
        public static int m3_ref_palette_dynamic_neutral_variant24 = 2131099895;
        public static int m3_ref_palette_dynamic_neutral_variant30 = 2131099896;
        public static int m3_ref_palette_dynamic_neutral_variant4 = 2131099897;
        public static int m3_ref_palette_dynamic_neutral_variant40 = 2131099898;
        public static int m3_ref_palette_dynamic_neutral_variant50 = 2131099899;
        public static int m3_ref_palette_dynamic_neutral_variant6 = 2131099900;
        public static int m3_ref_palette_dynamic_neutral_variant60 = 2131099901;
        public static int m3_ref_palette_dynamic_neutral_variant70 = 2131099902;
        public static int m3_ref_palette_dynamic_neutral_variant80 = 2131099903;
        public static int m3_ref_palette_dynamic_neutral_variant87 = 2131099904;
        public static int m3_ref_palette_dynamic_neutral_variant90 = 2131099905;
        public static int m3_ref_palette_dynamic_neutral_variant92 = 2131099906;
        public static int m3_ref_palette_dynamic_neutral_variant94 = 2131099907;
        public static int m3_ref_palette_dynamic_neutral_variant95 = 2131099908;
        public static int m3_ref_palette_dynamic_neutral_variant96 = 2131099909;
        public static int m3_ref_palette_dynamic_neutral_variant98 = 2131099910;
        public static int m3_ref_palette_dynamic_neutral_variant99 = 2131099911;
        /**
         * The primary, secondary and tertiary series below each list 13 suffixes: 0, 10, 100, 20
         * through 90, 95 and 99. The neutral series above list more, so matching entries across series
         * by position in the list does not line up.
         */
        public static int m3_ref_palette_dynamic_primary0 = 2131099912;
        public static int m3_ref_palette_dynamic_primary10 = 2131099913;
        public static int m3_ref_palette_dynamic_primary100 = 2131099914;
        public static int m3_ref_palette_dynamic_primary20 = 2131099915;
        public static int m3_ref_palette_dynamic_primary30 = 2131099916;
        public static int m3_ref_palette_dynamic_primary40 = 2131099917;
        public static int m3_ref_palette_dynamic_primary50 = 2131099918;
        public static int m3_ref_palette_dynamic_primary60 = 2131099919;
        public static int m3_ref_palette_dynamic_primary70 = 2131099920;
        public static int m3_ref_palette_dynamic_primary80 = 2131099921;
        public static int m3_ref_palette_dynamic_primary90 = 2131099922;
        public static int m3_ref_palette_dynamic_primary95 = 2131099923;
        public static int m3_ref_palette_dynamic_primary99 = 2131099924;
        public static int m3_ref_palette_dynamic_secondary0 = 2131099925;
        public static int m3_ref_palette_dynamic_secondary10 = 2131099926;
        public static int m3_ref_palette_dynamic_secondary100 = 2131099927;
        public static int m3_ref_palette_dynamic_secondary20 = 2131099928;
        public static int m3_ref_palette_dynamic_secondary30 = 2131099929;
        public static int m3_ref_palette_dynamic_secondary40 = 2131099930;
        public static int m3_ref_palette_dynamic_secondary50 = 2131099931;
        public static int m3_ref_palette_dynamic_secondary60 = 2131099932;
        public static int m3_ref_palette_dynamic_secondary70 = 2131099933;
        public static int m3_ref_palette_dynamic_secondary80 = 2131099934;
        public static int m3_ref_palette_dynamic_secondary90 = 2131099935;
        public static int m3_ref_palette_dynamic_secondary95 = 2131099936;
        public static int m3_ref_palette_dynamic_secondary99 = 2131099937;
        public static int m3_ref_palette_dynamic_tertiary0 = 2131099938;
        public static int m3_ref_palette_dynamic_tertiary10 = 2131099939;
        public static int m3_ref_palette_dynamic_tertiary100 = 2131099940;
        public static int m3_ref_palette_dynamic_tertiary20 = 2131099941;
        public static int m3_ref_palette_dynamic_tertiary30 = 2131099942;
        public static int m3_ref_palette_dynamic_tertiary40 = 2131099943;
        public static int m3_ref_palette_dynamic_tertiary50 = 2131099944;
        public static int m3_ref_palette_dynamic_tertiary60 = 2131099945;
        public static int m3_ref_palette_dynamic_tertiary70 = 2131099946;
        public static int m3_ref_palette_dynamic_tertiary80 = 2131099947;
        public static int m3_ref_palette_dynamic_tertiary90 = 2131099948;
        public static int m3_ref_palette_dynamic_tertiary95 = 2131099949;
        public static int m3_ref_palette_dynamic_tertiary99 = 2131099950;
        public static int m3_ref_palette_error0 = 2131099951;
        public static int m3_ref_palette_error10 = 2131099952;
        public static int m3_ref_palette_error100 = 2131099953;
        public static int m3_ref_palette_error20 = 2131099954;
        public static int m3_ref_palette_error30 = 2131099955;
        public static int m3_ref_palette_error40 = 2131099956;
        public static int m3_ref_palette_error50 = 2131099957;
        public static int m3_ref_palette_error60 = 2131099958;
        public static int m3_ref_palette_error70 = 2131099959;
        public static int m3_ref_palette_error80 = 2131099960;
        public static int m3_ref_palette_error90 = 2131099961;
        public static int m3_ref_palette_error95 = 2131099962;
        public static int m3_ref_palette_error99 = 2131099963;
        public static int m3_ref_palette_neutral0 = 2131099964;
        public static int m3_ref_palette_neutral10 = 2131099965;
        public static int m3_ref_palette_neutral100 = 2131099966;
        public static int m3_ref_palette_neutral12 = 2131099967;
        public static int m3_ref_palette_neutral17 = 2131099968;
        public static int m3_ref_palette_neutral20 = 2131099969;
        public static int m3_ref_palette_neutral22 = 2131099970;
        public static int m3_ref_palette_neutral24 = 2131099971;
        public static int m3_ref_palette_neutral30 = 2131099972;
        public static int m3_ref_palette_neutral4 = 2131099973;
        public static int m3_ref_palette_neutral40 = 2131099974;
        public static int m3_ref_palette_neutral50 = 2131099975;
        public static int m3_ref_palette_neutral6 = 2131099976;
        public static int m3_ref_palette_neutral60 = 2131099977;
        public static int m3_ref_palette_neutral70 = 2131099978;
        public static int m3_ref_palette_neutral80 = 2131099979;
        public static int m3_ref_palette_neutral87 = 2131099980;
        public static int m3_ref_palette_neutral90 = 2131099981;
        public static int m3_ref_palette_neutral92 = 2131099982;
        public static int m3_ref_palette_neutral94 = 2131099983;
        public static int m3_ref_palette_neutral95 = 2131099984;
        public static int m3_ref_palette_neutral96 = 2131099985;
        public static int m3_ref_palette_neutral98 = 2131099986;
        public static int m3_ref_palette_neutral99 = 2131099987;
        public static int m3_ref_palette_neutral_variant0 = 2131099988;
        public static int m3_ref_palette_neutral_variant10 = 2131099989;
        public static int m3_ref_palette_neutral_variant100 = 2131099990;
        /**
         * This series has no 12, 17, 22, 24, 4, 6, 87, 92, 94, 96 or 98 entries, unlike the neutral
         * series before it. Code that builds one of those field names for this series will find no
         * matching field.
         */
        public static int m3_ref_palette_neutral_variant20 = 2131099991;
        public static int m3_ref_palette_neutral_variant30 = 2131099992;
        public static int m3_ref_palette_neutral_variant40 = 2131099993;
        public static int m3_ref_palette_neutral_variant50 = 2131099994;
        public static int m3_ref_palette_neutral_variant60 = 2131099995;
        public static int m3_ref_palette_neutral_variant70 = 2131099996;
        public static int m3_ref_palette_neutral_variant80 = 2131099997;
        public static int m3_ref_palette_neutral_variant90 = 2131099998;
        public static int m3_ref_palette_neutral_variant95 = 2131099999;
        public static int m3_ref_palette_neutral_variant99 = 2131100000;
        public static int m3_ref_palette_primary0 = 2131100001;
        public static int m3_ref_palette_primary10 = 2131100002;
        public static int m3_ref_palette_primary100 = 2131100003;
        public static int m3_ref_palette_primary20 = 2131100004;
        public static int m3_ref_palette_primary30 = 2131100005;
        public static int m3_ref_palette_primary40 = 2131100006;
        public static int m3_ref_palette_primary50 = 2131100007;
        public static int m3_ref_palette_primary60 = 2131100008;
        public static int m3_ref_palette_primary70 = 2131100009;
        public static int m3_ref_palette_primary80 = 2131100010;
        public static int m3_ref_palette_primary90 = 2131100011;
        public static int m3_ref_palette_primary95 = 2131100012;
        public static int m3_ref_palette_primary99 = 2131100013;
        public static int m3_ref_palette_secondary0 = 2131100014;
        public static int m3_ref_palette_secondary10 = 2131100015;
        public static int m3_ref_palette_secondary100 = 2131100016;
        public static int m3_ref_palette_secondary20 = 2131100017;
        public static int m3_ref_palette_secondary30 = 2131100018;
        public static int m3_ref_palette_secondary40 = 2131100019;
        public static int m3_ref_palette_secondary50 = 2131100020;
        public static int m3_ref_palette_secondary60 = 2131100021;
        public static int m3_ref_palette_secondary70 = 2131100022;
        public static int m3_ref_palette_secondary80 = 2131100023;
        public static int m3_ref_palette_secondary90 = 2131100024;
        public static int m3_ref_palette_secondary95 = 2131100025;
        public static int m3_ref_palette_secondary99 = 2131100026;
        public static int m3_ref_palette_tertiary0 = 2131100027;
        public static int m3_ref_palette_tertiary10 = 2131100028;
        public static int m3_ref_palette_tertiary100 = 2131100029;
        public static int m3_ref_palette_tertiary20 = 2131100030;
        public static int m3_ref_palette_tertiary30 = 2131100031;
        public static int m3_ref_palette_tertiary40 = 2131100032;
        public static int m3_ref_palette_tertiary50 = 2131100033;
        public static int m3_ref_palette_tertiary60 = 2131100034;
        public static int m3_ref_palette_tertiary70 = 2131100035;
        public static int m3_ref_palette_tertiary80 = 2131100036;
        public static int m3_ref_palette_tertiary90 = 2131100037;
        public static int m3_ref_palette_tertiary95 = 2131100038;
        public static int m3_ref_palette_tertiary99 = 2131100039;
        public static int m3_ref_palette_white = 2131100040;
        public static int m3_selection_control_ripple_color_selector = 2131100041;
        public static int m3_simple_item_ripple_color = 2131100042;
        public static int m3_slider_active_track_color = 2131100043;
        public static int m3_slider_active_track_color_legacy = 2131100044;
        public static int m3_slider_halo_color_legacy = 2131100045;
        public static int m3_slider_inactive_track_color = 2131100046;
        public static int m3_slider_inactive_track_color_legacy = 2131100047;
        public static int m3_slider_thumb_color = 2131100048;
        public static int m3_slider_thumb_color_legacy = 2131100049;
        public static int m3_switch_thumb_tint = 2131100050;
        public static int m3_switch_track_tint = 2131100051;
        public static int m3_sys_color_dark_background = 2131100052;
        public static int m3_sys_color_dark_error = 2131100053;
        public static int m3_sys_color_dark_error_container = 2131100054;
        public static int m3_sys_color_dark_inverse_on_surface = 2131100055;
        public static int m3_sys_color_dark_inverse_primary = 2131100056;
        public static int m3_sys_color_dark_inverse_surface = 2131100057;
        public static int m3_sys_color_dark_on_background = 2131100058;
        public static int m3_sys_color_dark_on_error = 2131100059;
        public static int m3_sys_color_dark_on_error_container = 2131100060;
        public static int m3_sys_color_dark_on_primary = 2131100061;
        public static int m3_sys_color_dark_on_primary_container = 2131100062;
        public static int m3_sys_color_dark_on_secondary = 2131100063;
        public static int m3_sys_color_dark_on_secondary_container = 2131100064;
        public static int m3_sys_color_dark_on_surface = 2131100065;
        public static int m3_sys_color_dark_on_surface_variant = 2131100066;
        public static int m3_sys_color_dark_on_tertiary = 2131100067;
        public static int m3_sys_color_dark_on_tertiary_container = 2131100068;
        public static int m3_sys_color_dark_outline = 2131100069;
        public static int m3_sys_color_dark_outline_variant = 2131100070;
        public static int m3_sys_color_dark_primary = 2131100071;
        public static int m3_sys_color_dark_primary_container = 2131100072;
        public static int m3_sys_color_dark_secondary = 2131100073;
        public static int m3_sys_color_dark_secondary_container = 2131100074;
        public static int m3_sys_color_dark_surface = 2131100075;
        public static int m3_sys_color_dark_surface_bright = 2131100076;
        public static int m3_sys_color_dark_surface_container = 2131100077;
        public static int m3_sys_color_dark_surface_container_high = 2131100078;
        public static int m3_sys_color_dark_surface_container_highest = 2131100079;
        public static int m3_sys_color_dark_surface_container_low = 2131100080;
        public static int m3_sys_color_dark_surface_container_lowest = 2131100081;
        public static int m3_sys_color_dark_surface_dim = 2131100082;
        public static int m3_sys_color_dark_surface_variant = 2131100083;
        public static int m3_sys_color_dark_tertiary = 2131100084;
        public static int m3_sys_color_dark_tertiary_container = 2131100085;
        public static int m3_sys_color_dynamic_dark_background = 2131100086;
        public static int m3_sys_color_dynamic_dark_error = 2131100087;
        public static int m3_sys_color_dynamic_dark_error_container = 2131100088;
        public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100089;
        public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100090;
        public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100091;
        public static int m3_sys_color_dynamic_dark_on_background = 2131100092;
        public static int m3_sys_color_dynamic_dark_on_error = 2131100093;
        public static int m3_sys_color_dynamic_dark_on_error_container = 2131100094;
        public static int m3_sys_color_dynamic_dark_on_primary = 2131100095;
        public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100096;
        public static int m3_sys_color_dynamic_dark_on_secondary = 2131100097;
        public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100098;
        public static int m3_sys_color_dynamic_dark_on_surface = 2131100099;
        public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100100;
        public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100101;
        public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100102;
        public static int m3_sys_color_dynamic_dark_outline = 2131100103;
        public static int m3_sys_color_dynamic_dark_outline_variant = 2131100104;
        public static int m3_sys_color_dynamic_dark_primary = 2131100105;
        public static int m3_sys_color_dynamic_dark_primary_container = 2131100106;
        public static int m3_sys_color_dynamic_dark_secondary = 2131100107;
        public static int m3_sys_color_dynamic_dark_secondary_container = 2131100108;
        public static int m3_sys_color_dynamic_dark_surface = 2131100109;
        public static int m3_sys_color_dynamic_dark_surface_bright = 2131100110;
        public static int m3_sys_color_dynamic_dark_surface_container = 2131100111;
        public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100112;
        public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100113;
        public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100114;
        public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100115;
        public static int m3_sys_color_dynamic_dark_surface_dim = 2131100116;
        public static int m3_sys_color_dynamic_dark_surface_variant = 2131100117;
        public static int m3_sys_color_dynamic_dark_tertiary = 2131100118;
        public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100119;
        public static int m3_sys_color_dynamic_light_background = 2131100120;
        public static int m3_sys_color_dynamic_light_error = 2131100121;
        public static int m3_sys_color_dynamic_light_error_container = 2131100122;
        public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100123;
        public static int m3_sys_color_dynamic_light_inverse_primary = 2131100124;
        public static int m3_sys_color_dynamic_light_inverse_surface = 2131100125;
        public static int m3_sys_color_dynamic_light_on_background = 2131100126;
        public static int m3_sys_color_dynamic_light_on_error = 2131100127;
        public static int m3_sys_color_dynamic_light_on_error_container = 2131100128;
        public static int m3_sys_color_dynamic_light_on_primary = 2131100129;
        public static int m3_sys_color_dynamic_light_on_primary_container = 2131100130;
        public static int m3_sys_color_dynamic_light_on_secondary = 2131100131;
        public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100132;
        public static int m3_sys_color_dynamic_light_on_surface = 2131100133;
        public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100134;
        public static int m3_sys_color_dynamic_light_on_tertiary = 2131100135;
        public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100136;
        public static int m3_sys_color_dynamic_light_outline = 2131100137;
        public static int m3_sys_color_dynamic_light_outline_variant = 2131100138;
        public static int m3_sys_color_dynamic_light_primary = 2131100139;
        public static int m3_sys_color_dynamic_light_primary_container = 2131100140;
        public static int m3_sys_color_dynamic_light_secondary = 2131100141;
        public static int m3_sys_color_dynamic_light_secondary_container = 2131100142;
        public static int m3_sys_color_dynamic_light_surface = 2131100143;
        public static int m3_sys_color_dynamic_light_surface_bright = 2131100144;
        public static int m3_sys_color_dynamic_light_surface_container = 2131100145;
        public static int m3_sys_color_dynamic_light_surface_container_high = 2131100146;
        public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100147;
        public static int m3_sys_color_dynamic_light_surface_container_low = 2131100148;
        public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100149;
        public static int m3_sys_color_dynamic_light_surface_dim = 2131100150;
        public static int m3_sys_color_dynamic_light_surface_variant = 2131100151;
        public static int m3_sys_color_dynamic_light_tertiary = 2131100152;
        public static int m3_sys_color_dynamic_light_tertiary_container = 2131100153;
        /**
         * The fixed-color entries here have no dark or light part in their names. Each appears once in
         * the dynamic group and once in the plain m3_sys_color group below, under different ids.
         */
        public static int m3_sys_color_dynamic_on_primary_fixed = 2131100154;
        public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100155;
        public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100156;
        public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100157;
        public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100158;
        public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100159;
        public static int m3_sys_color_dynamic_primary_fixed = 2131100160;
        public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100161;
        public static int m3_sys_color_dynamic_secondary_fixed = 2131100162;
        public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100163;
        public static int m3_sys_color_dynamic_tertiary_fixed = 2131100164;
        public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100165;
        public static int m3_sys_color_light_background = 2131100166;
        public static int m3_sys_color_light_error = 2131100167;
        public static int m3_sys_color_light_error_container = 2131100168;
        public static int m3_sys_color_light_inverse_on_surface = 2131100169;
        public static int m3_sys_color_light_inverse_primary = 2131100170;
        public static int m3_sys_color_light_inverse_surface = 2131100171;
        public static int m3_sys_color_light_on_background = 2131100172;
        public static int m3_sys_color_light_on_error = 2131100173;
        public static int m3_sys_color_light_on_error_container = 2131100174;
        public static int m3_sys_color_light_on_primary = 2131100175;
        public static int m3_sys_color_light_on_primary_container = 2131100176;
        public static int m3_sys_color_light_on_secondary = 2131100177;
        public static int m3_sys_color_light_on_secondary_container = 2131100178;
        public static int m3_sys_color_light_on_surface = 2131100179;
        public static int m3_sys_color_light_on_surface_variant = 2131100180;
        public static int m3_sys_color_light_on_tertiary = 2131100181;
        public static int m3_sys_color_light_on_tertiary_container = 2131100182;
        public static int m3_sys_color_light_outline = 2131100183;
        public static int m3_sys_color_light_outline_variant = 2131100184;
        public static int m3_sys_color_light_primary = 2131100185;
        public static int m3_sys_color_light_primary_container = 2131100186;
        public static int m3_sys_color_light_secondary = 2131100187;
        public static int m3_sys_color_light_secondary_container = 2131100188;
        public static int m3_sys_color_light_surface = 2131100189;
        public static int m3_sys_color_light_surface_bright = 2131100190;
        public static int m3_sys_color_light_surface_container = 2131100191;
        public static int m3_sys_color_light_surface_container_high = 2131100192;
        public static int m3_sys_color_light_surface_container_highest = 2131100193;
        public static int m3_sys_color_light_surface_container_low = 2131100194;
        public static int m3_sys_color_light_surface_container_lowest = 2131100195;
        public static int m3_sys_color_light_surface_dim = 2131100196;
        public static int m3_sys_color_light_surface_variant = 2131100197;
        public static int m3_sys_color_light_tertiary = 2131100198;
        public static int m3_sys_color_light_tertiary_container = 2131100199;
        public static int m3_sys_color_on_primary_fixed = 2131100200;
        public static int m3_sys_color_on_primary_fixed_variant = 2131100201;
        public static int m3_sys_color_on_secondary_fixed = 2131100202;
        public static int m3_sys_color_on_secondary_fixed_variant = 2131100203;
        public static int m3_sys_color_on_tertiary_fixed = 2131100204;
        public static int m3_sys_color_on_tertiary_fixed_variant = 2131100205;
        public static int m3_sys_color_primary_fixed = 2131100206;
        public static int m3_sys_color_primary_fixed_dim = 2131100207;
        public static int m3_sys_color_secondary_fixed = 2131100208;
        public static int m3_sys_color_secondary_fixed_dim = 2131100209;
        public static int m3_sys_color_tertiary_fixed = 2131100210;
        public static int m3_sys_color_tertiary_fixed_dim = 2131100211;
        public static int m3_tabs_icon_color = 2131100212;
        public static int m3_tabs_icon_color_secondary = 2131100213;
        public static int m3_tabs_ripple_color = 2131100214;
        public static int m3_tabs_ripple_color_secondary = 2131100215;
        public static int m3_tabs_text_color = 2131100216;
        public static int m3_tabs_text_color_secondary = 2131100217;
        public static int m3_text_button_background_color_selector = 2131100218;
        public static int m3_text_button_foreground_color_selector = 2131100219;
        public static int m3_text_button_ripple_color_selector = 2131100220;
        public static int m3_textfield_filled_background_color = 2131100221;
        public static int m3_textfield_indicator_text_color = 2131100222;
        public static int m3_textfield_input_text_color = 2131100223;
        public static int m3_textfield_label_color = 2131100224;
        public static int m3_textfield_stroke_color = 2131100225;
        public static int m3_timepicker_button_background_color = 2131100226;
        public static int m3_timepicker_button_ripple_color = 2131100227;
        public static int m3_timepicker_button_text_color = 2131100228;
        public static int m3_timepicker_clock_text_color = 2131100229;
        public static int m3_timepicker_display_background_color = 2131100230;
        public static int m3_timepicker_display_ripple_color = 2131100231;
        public static int m3_timepicker_display_text_color = 2131100232;
        public static int m3_timepicker_secondary_text_button_ripple_color = 2131100233;
        public static int m3_timepicker_secondary_text_button_text_color = 2131100234;
        public static int m3_timepicker_time_input_stroke_color = 2131100235;
        public static int m3_tonal_button_ripple_color_selector = 2131100236;
        public static int material_blue_grey_800 = 2131100237;
        public static int material_blue_grey_900 = 2131100238;
        public static int material_blue_grey_950 = 2131100239;
        public static int material_cursor_color = 2131100240;
        public static int material_deep_teal_200 = 2131100241;
        public static int material_deep_teal_500 = 2131100242;
        public static int material_divider_color = 2131100243;
        public static int material_dynamic_color_dark_error = 2131100244;
        public static int material_dynamic_color_dark_error_container = 2131100245;
        public static int material_dynamic_color_dark_on_error = 2131100246;
        public static int material_dynamic_color_dark_on_error_container = 2131100247;
        public static int material_dynamic_color_light_error = 2131100248;
        public static int material_dynamic_color_light_error_container = 2131100249;
        public static int material_dynamic_color_light_on_error = 2131100250;
        public static int material_dynamic_color_light_on_error_container = 2131100251;
        public static int material_dynamic_neutral0 = 2131100252;
        public static int material_dynamic_neutral10 = 2131100253;
        public static int material_dynamic_neutral100 = 2131100254;
        public static int material_dynamic_neutral20 = 2131100255;
        public static int material_dynamic_neutral30 = 2131100256;
        public static int material_dynamic_neutral40 = 2131100257;
        public static int material_dynamic_neutral50 = 2131100258;
        public static int material_dynamic_neutral60 = 2131100259;
        public static int material_dynamic_neutral70 = 2131100260;
        public static int material_dynamic_neutral80 = 2131100261;
        public static int material_dynamic_neutral90 = 2131100262;
        public static int material_dynamic_neutral95 = 2131100263;
        public static int material_dynamic_neutral99 = 2131100264;
        public static int material_dynamic_neutral_variant0 = 2131100265;
        public static int material_dynamic_neutral_variant10 = 2131100266;
        public static int material_dynamic_neutral_variant100 = 2131100267;
        public static int material_dynamic_neutral_variant20 = 2131100268;
        public static int material_dynamic_neutral_variant30 = 2131100269;
        public static int material_dynamic_neutral_variant40 = 2131100270;
        public static int material_dynamic_neutral_variant50 = 2131100271;
        public static int material_dynamic_neutral_variant60 = 2131100272;
        public static int material_dynamic_neutral_variant70 = 2131100273;
        public static int material_dynamic_neutral_variant80 = 2131100274;
        public static int material_dynamic_neutral_variant90 = 2131100275;
        public static int material_dynamic_neutral_variant95 = 2131100276;
        public static int material_dynamic_neutral_variant99 = 2131100277;
        public static int material_dynamic_primary0 = 2131100278;
        public static int material_dynamic_primary10 = 2131100279;
        public static int material_dynamic_primary100 = 2131100280;
        public static int material_dynamic_primary20 = 2131100281;
        public static int material_dynamic_primary30 = 2131100282;
        public static int material_dynamic_primary40 = 2131100283;
        public static int material_dynamic_primary50 = 2131100284;
        public static int material_dynamic_primary60 = 2131100285;
        public static int material_dynamic_primary70 = 2131100286;
        public static int material_dynamic_primary80 = 2131100287;
        public static int material_dynamic_primary90 = 2131100288;
        public static int material_dynamic_primary95 = 2131100289;
        public static int material_dynamic_primary99 = 2131100290;
        public static int material_dynamic_secondary0 = 2131100291;
        public static int material_dynamic_secondary10 = 2131100292;
        public static int material_dynamic_secondary100 = 2131100293;
        public static int material_dynamic_secondary20 = 2131100294;
        public static int material_dynamic_secondary30 = 2131100295;
        public static int material_dynamic_secondary40 = 2131100296;
        public static int material_dynamic_secondary50 = 2131100297;
        public static int material_dynamic_secondary60 = 2131100298;
        public static int material_dynamic_secondary70 = 2131100299;
        public static int material_dynamic_secondary80 = 2131100300;
        public static int material_dynamic_secondary90 = 2131100301;
        public static int material_dynamic_secondary95 = 2131100302;
        public static int material_dynamic_secondary99 = 2131100303;
        public static int material_dynamic_tertiary0 = 2131100304;
        public static int material_dynamic_tertiary10 = 2131100305;
        public static int material_dynamic_tertiary100 = 2131100306;
        public static int material_dynamic_tertiary20 = 2131100307;
        public static int material_dynamic_tertiary30 = 2131100308;
        public static int material_dynamic_tertiary40 = 2131100309;
        public static int material_dynamic_tertiary50 = 2131100310;
        public static int material_dynamic_tertiary60 = 2131100311;
        public static int material_dynamic_tertiary70 = 2131100312;
        public static int material_dynamic_tertiary80 = 2131100313;
        public static int material_dynamic_tertiary90 = 2131100314;
        public static int material_dynamic_tertiary95 = 2131100315;
        public static int material_dynamic_tertiary99 = 2131100316;
        public static int material_grey_100 = 2131100317;
        public static int material_grey_300 = 2131100318;
        public static int material_grey_50 = 2131100319;
        public static int material_grey_600 = 2131100320;
        public static int material_grey_800 = 2131100321;
        public static int material_grey_850 = 2131100322;
        public static int material_grey_900 = 2131100323;
        public static int material_harmonized_color_error = 2131100324;
        public static int material_harmonized_color_error_container = 2131100325;
        public static int material_harmonized_color_on_error = 2131100326;
        public static int material_harmonized_color_on_error_container = 2131100327;
        public static int material_on_background_disabled = 2131100328;
        public static int material_on_background_emphasis_high_type = 2131100329;
        public static int material_on_background_emphasis_medium = 2131100330;
        public static int material_on_primary_disabled = 2131100331;
        public static int material_on_primary_emphasis_high_type = 2131100332;
        public static int material_on_primary_emphasis_medium = 2131100333;
        public static int material_on_surface_disabled = 2131100334;
        public static int material_on_surface_emphasis_high_type = 2131100335;
        public static int material_on_surface_emphasis_medium = 2131100336;
        public static int material_on_surface_stroke = 2131100337;
        public static int material_personalized__highlighted_text = 2131100338;
        public static int material_personalized__highlighted_text_inverse = 2131100339;
        public static int material_personalized_color_background = 2131100340;
        public static int material_personalized_color_control_activated = 2131100341;
        public static int material_personalized_color_control_highlight = 2131100342;
        public static int material_personalized_color_control_normal = 2131100343;
        public static int material_personalized_color_error = 2131100344;
        public static int material_personalized_color_error_container = 2131100345;
        public static int material_personalized_color_on_background = 2131100346;
        public static int material_personalized_color_on_error = 2131100347;
        public static int material_personalized_color_on_error_container = 2131100348;
        public static int material_personalized_color_on_primary = 2131100349;
        public static int material_personalized_color_on_primary_container = 2131100350;
        public static int material_personalized_color_on_secondary = 2131100351;
        public static int material_personalized_color_on_secondary_container = 2131100352;
        public static int material_personalized_color_on_surface = 2131100353;
        public static int material_personalized_color_on_surface_inverse = 2131100354;
        public static int material_personalized_color_on_surface_variant = 2131100355;
        public static int material_personalized_color_on_tertiary = 2131100356;
        public static int material_personalized_color_on_tertiary_container = 2131100357;
        public static int material_personalized_color_outline = 2131100358;
        public static int material_personalized_color_outline_variant = 2131100359;
        public static int material_personalized_color_primary = 2131100360;
        public static int material_personalized_color_primary_container = 2131100361;
        public static int material_personalized_color_primary_inverse = 2131100362;
        public static int material_personalized_color_primary_text = 2131100363;
        public static int material_personalized_color_primary_text_inverse = 2131100364;
        public static int material_personalized_color_secondary = 2131100365;
        public static int material_personalized_color_secondary_container = 2131100366;
        public static int material_personalized_color_secondary_text = 2131100367;
        public static int material_personalized_color_secondary_text_inverse = 2131100368;
        public static int material_personalized_color_surface = 2131100369;
        public static int material_personalized_color_surface_bright = 2131100370;
        public static int material_personalized_color_surface_container = 2131100371;
        public static int material_personalized_color_surface_container_high = 2131100372;
        public static int material_personalized_color_surface_container_highest = 2131100373;
        public static int material_personalized_color_surface_container_low = 2131100374;
        public static int material_personalized_color_surface_container_lowest = 2131100375;
        public static int material_personalized_color_surface_dim = 2131100376;
        public static int material_personalized_color_surface_inverse = 2131100377;
        public static int material_personalized_color_surface_variant = 2131100378;
        public static int material_personalized_color_tertiary = 2131100379;
        public static int material_personalized_color_tertiary_container = 2131100380;
        public static int material_personalized_color_text_hint_foreground_inverse = 2131100381;
        public static int material_personalized_color_text_primary_inverse = 2131100382;
        public static int material_personalized_color_text_primary_inverse_disable_only = 2131100383;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100384;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100385;
        public static int material_personalized_hint_foreground = 2131100386;
        public static int material_personalized_hint_foreground_inverse = 2131100387;
        public static int material_personalized_primary_inverse_text_disable_only = 2131100388;
        public static int material_personalized_primary_text_disable_only = 2131100389;
        public static int material_slider_active_tick_marks_color = 2131100390;
        public static int material_slider_active_track_color = 2131100391;
        public static int material_slider_halo_color = 2131100392;
        public static int material_slider_inactive_tick_marks_color = 2131100393;
        public static int material_slider_inactive_track_color = 2131100394;
        public static int material_slider_thumb_color = 2131100395;
        public static int material_timepicker_button_background = 2131100396;
        public static int material_timepicker_button_stroke = 2131100397;
        public static int material_timepicker_clock_text_color = 2131100398;
        public static int material_timepicker_clockface = 2131100399;
        public static int material_timepicker_modebutton_tint = 2131100400;
        /**
         * The md_theme names use camelCase after the dark or light part, unlike the snake_case names
         * elsewhere. Code that builds field names from strings has to match this exact spelling.
         */
        public static int md_theme_dark_background = 2131100401;
        public static int md_theme_dark_error = 2131100402;
        public static int md_theme_dark_errorContainer = 2131100403;
        public static int md_theme_dark_inverseOnSurface = 2131100404;
        public static int md_theme_dark_inversePrimary = 2131100405;
        public static int md_theme_dark_inverseSurface = 2131100406;
        public static int md_theme_dark_onBackground = 2131100407;
        public static int md_theme_dark_onError = 2131100408;
        public static int md_theme_dark_onErrorContainer = 2131100409;
        public static int md_theme_dark_onPrimary = 2131100410;
        public static int md_theme_dark_onPrimaryContainer = 2131100411;
        public static int md_theme_dark_onSecondary = 2131100412;
        public static int md_theme_dark_onSecondaryContainer = 2131100413;
        public static int md_theme_dark_onSurface = 2131100414;
        public static int md_theme_dark_onSurfaceVariant = 2131100415;
        public static int md_theme_dark_onTertiary = 2131100416;
        public static int md_theme_dark_onTertiaryContainer = 2131100417;
        public static int md_theme_dark_outline = 2131100418;
        public static int md_theme_dark_outlineVariant = 2131100419;
        public static int md_theme_dark_primary = 2131100420;
        public static int md_theme_dark_primaryContainer = 2131100421;
        public static int md_theme_dark_scrim = 2131100422;
        public static int md_theme_dark_secondary = 2131100423;
        public static int md_theme_dark_secondaryContainer = 2131100424;
        public static int md_theme_dark_shadow = 2131100425;
        public static int md_theme_dark_surface = 2131100426;
        public static int md_theme_dark_surfaceTint = 2131100427;
        public static int md_theme_dark_surfaceVariant = 2131100428;
        public static int md_theme_dark_tertiary = 2131100429;
        public static int md_theme_dark_tertiaryContainer = 2131100430;
        public static int md_theme_light_background = 2131100431;
        public static int md_theme_light_error = 2131100432;
        public static int md_theme_light_errorContainer = 2131100433;
        public static int md_theme_light_inverseOnSurface = 2131100434;
        public static int md_theme_light_inversePrimary = 2131100435;
        public static int md_theme_light_inverseSurface = 2131100436;
        public static int md_theme_light_onBackground = 2131100437;
        public static int md_theme_light_onError = 2131100438;
        public static int md_theme_light_onErrorContainer = 2131100439;
        public static int md_theme_light_onPrimary = 2131100440;
        public static int md_theme_light_onPrimaryContainer = 2131100441;
        public static int md_theme_light_onSecondary = 2131100442;
        public static int md_theme_light_onSecondaryContainer = 2131100443;
        public static int md_theme_light_onSurface = 2131100444;
        public static int md_theme_light_onSurfaceVariant = 2131100445;
        public static int md_theme_light_onTertiary = 2131100446;
        public static int md_theme_light_onTertiaryContainer = 2131100447;
        public static int md_theme_light_outline = 2131100448;
        public static int md_theme_light_outlineVariant = 2131100449;
        public static int md_theme_light_primary = 2131100450;
        public static int md_theme_light_primaryContainer = 2131100451;
        public static int md_theme_light_scrim = 2131100452;
        public static int md_theme_light_secondary = 2131100453;
        public static int md_theme_light_secondaryContainer = 2131100454;
        public static int md_theme_light_shadow = 2131100455;
        public static int md_theme_light_surface = 2131100456;
        public static int md_theme_light_surfaceTint = 2131100457;
        public static int md_theme_light_surfaceVariant = 2131100458;
        public static int md_theme_light_tertiary = 2131100459;
        public static int md_theme_light_tertiaryContainer = 2131100460;
        /**
         * The ids jump from 2131100460 to 2131100465. The four values in between have no field here.
         */
        public static int mtrl_btn_bg_color_selector = 2131100465;
        public static int mtrl_btn_ripple_color = 2131100466;
        public static int mtrl_btn_stroke_color_selector = 2131100467;
        public static int mtrl_btn_text_btn_bg_color_selector = 2131100468;
        public static int mtrl_btn_text_btn_ripple_color = 2131100469;
        public static int mtrl_btn_text_color_disabled = 2131100470;
        public static int mtrl_btn_text_color_selector = 2131100471;
        public static int mtrl_btn_transparent_bg_color = 2131100472;
        public static int mtrl_calendar_item_stroke_color = 2131100473;
        public static int mtrl_calendar_selected_range = 2131100474;
        public static int mtrl_card_view_foreground = 2131100475;
        public static int mtrl_card_view_ripple = 2131100476;
        public static int mtrl_chip_background_color = 2131100477;
        public static int mtrl_chip_close_icon_tint = 2131100478;
        public static int mtrl_chip_surface_color = 2131100479;
        public static int mtrl_chip_text_color = 2131100480;
        public static int mtrl_choice_chip_background_color = 2131100481;
        public static int mtrl_choice_chip_ripple_color = 2131100482;
        public static int mtrl_choice_chip_text_color = 2131100483;
        public static int mtrl_error = 2131100484;
        public static int mtrl_fab_bg_color_selector = 2131100485;
        public static int mtrl_fab_icon_text_color_selector = 2131100486;
        public static int mtrl_fab_ripple_color = 2131100487;
        public static int mtrl_filled_background_color = 2131100488;
        public static int mtrl_filled_icon_tint = 2131100489;
        public static int mtrl_filled_stroke_color = 2131100490;
        public static int mtrl_indicator_text_color = 2131100491;
        public static int mtrl_navigation_bar_colored_item_tint = 2131100492;
        public static int mtrl_navigation_bar_colored_ripple_color = 2131100493;
        public static int mtrl_navigation_bar_item_tint = 2131100494;
        public static int mtrl_navigation_bar_ripple_color = 2131100495;
        public static int mtrl_navigation_item_background_color = 2131100496;
        public static int mtrl_navigation_item_icon_tint = 2131100497;
        public static int mtrl_navigation_item_text_color = 2131100498;
        public static int mtrl_on_primary_text_btn_text_color_selector = 2131100499;
        public static int mtrl_on_surface_ripple_color = 2131100500;
        public static int mtrl_outlined_icon_tint = 2131100501;
        public static int mtrl_outlined_stroke_color = 2131100502;
        public static int mtrl_popupmenu_overlay_color = 2131100503;
        public static int mtrl_scrim_color = 2131100504;
        public static int mtrl_switch_thumb_icon_tint = 2131100505;
        public static int mtrl_switch_thumb_tint = 2131100506;
        public static int mtrl_switch_track_decoration_tint = 2131100507;
        public static int mtrl_switch_track_tint = 2131100508;
        public static int mtrl_tabs_colored_ripple_color = 2131100509;
        public static int mtrl_tabs_icon_color_selector = 2131100510;
        public static int mtrl_tabs_icon_color_selector_colored = 2131100511;
        public static int mtrl_tabs_legacy_text_color_selector = 2131100512;
        public static int mtrl_tabs_ripple_color = 2131100513;
        public static int mtrl_text_btn_text_color_selector = 2131100514;
        public static int mtrl_textinput_default_box_stroke_color = 2131100515;
        public static int mtrl_textinput_disabled_color = 2131100516;
        public static int mtrl_textinput_filled_box_default_background_color = 2131100517;
        public static int mtrl_textinput_focused_box_stroke_color = 2131100518;
        public static int mtrl_textinput_hovered_box_stroke_color = 2131100519;
        public static int navigation_bar_icon_tint = 2131100520;
        public static int notification_action_color_filter = 2131100521;
        public static int notification_icon_bg_color = 2131100522;
        public static int primary_dark_material_dark = 2131100523;
        public static int primary_dark_material_light = 2131100524;
        public static int primary_material_dark = 2131100525;
        public static int primary_material_light = 2131100526;
        public static int primary_text_default_material_dark = 2131100527;
        public static int primary_text_default_material_light = 2131100528;
        public static int primary_text_disabled_material_dark = 2131100529;
        public static int primary_text_disabled_material_light = 2131100530;
        public static int ripple_material_dark = 2131100531;
        public static int ripple_material_light = 2131100532;
        public static int secondary_text_default_material_dark = 2131100533;
        public static int secondary_text_default_material_light = 2131100534;
        public static int secondary_text_disabled_material_dark = 2131100535;
        public static int secondary_text_disabled_material_light = 2131100536;
        /**
         * This id is 2131100537, and the next field skips 2131100538. Lookups by nearby numbers will
         * not land on a declared color.
         */
        public static int seed = 2131100537;
        public static int switch_thumb_disabled_material_dark = 2131100539;
        public static int switch_thumb_disabled_material_light = 2131100540;
        public static int switch_thumb_material_dark = 2131100541;
        public static int switch_thumb_material_light = 2131100542;
        public static int switch_thumb_normal_material_dark = 2131100543;
        public static int switch_thumb_normal_material_light = 2131100544;
        /**
         * The ids jump from 2131100544 to 2131100547, leaving two undeclared values.
         */
        public static int tooltip_background_dark = 2131100547;
        public static int tooltip_background_light = 2131100548;
        /**
         * The ids jump from 2131100548 to 2131100559, the second-largest gap in this table. The last
         * three fields follow in unbroken order, ending at 2131100561, the highest id in this class.
         */
        public static int widget_card_ripple_color = 2131100559;
        public static int widget_color_confirm = 2131100560;
        public static int widget_color_warn = 2131100561;
    }

    /**
     * Resource IDs for drawables. Every value here carries package byte 0x7f and type byte 0x08, so
     * none can equal an ID in R$anim (0x01), R$animator (0x02) or R$bool (0x05), even when names
     * match. Fields are listed in name order and their values rise in the same order, but with gaps,
     * so an ID cannot be derived from a neighbouring one. The fields are static and non-final. They
     * are not constant expressions and cannot appear in switch case labels or annotation values.
     * Because any code may assign them, a write to one silently redirects every later lookup of that
     * name.
     */
    public static final class drawable {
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

      public static int editor_camera = 0x7f0801db;

      public static int editor_chapter = 0x7f0801d8;

      public static int editor_ocr = 0x7f0801d9;

      public static int editor_photo = 0x7f0801da;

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
      private drawable() {}
    }

    public static final class id {
        public static int barrier_suffix = 0x7f090079;
        public static int btn_cancel = 0x7f090094;
        public static int btn_create = 0x7f090097;
        public static int btn_ok = 0x7f0900a1;
        public static int btn_retry = 0x7f0900a3;
        public static int cl_alias_container = 0x7f0905fe;
        public static int cl_book_container = 0x7f090133;
        public static int design_bottom_sheet = 0x7f090179;
        public static int divider = 0x7f09018a;
        public static int drag_handle = 0x7f090198;
        public static int et_content = 0x7f0901b3;
        public static int et_input = 0x7f0901b7;
        public static int et_search = 0x7f0901be;
        public static int iv_arrow_right = 0x7f09027e;
        public static int iv_back = 0x7f090280;
        public static int iv_search = 0x7f0902b1;
        public static int lav_empty = 0x7f0902c3;
        public static int nav_host_fragment = 0x7f09034d;
        public static int rating = 0x7f0903a6;
        public static int rv_editor_options = 0x7f0903cc;
        public static int rv_options = 0x7f0903d2;
        public static int status_bar = 0x7f090461;
        public static int suffix_switch = 0x7f09046a;
        public static int switch_row_switch = 0x7f090471;
        public static int til_content = 0x7f09049e;
        public static int toolbar = 0x7f0904b2;
        public static int tv_cancel = 0x7f0904f1;
        public static int tv_confirm = 0x7f0904fc;
        public static int tv_content = 0x7f0904fd;
        public static int tv_empty = 0x7f090512;
        public static int tv_info = 0x7f090523;
        public static int tv_mode = 0x7f09052e;
        public static int tv_panda = 0x7f09053d;
        public static int tv_subtitle = 0x7f090573;
        public static int tv_title = 0x7f090584;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_markdown_text_input = 0x7f0c0038;
        public static int activity_review_input = 0x7f0c0041;
        public static int activity_text_input = 0x7f0c0050;
        public static int activity_web_view = 0x7f0c0055;
        public static int cell_common_row = 0x7f0c013e;
        public static int cell_editor_option = 0x7f0c013f;
        public static int cell_option = 0x7f0c014e;
        public static int cell_option_desc = 0x7f0c014f;
        public static int cell_option_title = 0x7f0c0150;
        public static int cell_selectable_row = 0x7f0c015a;
        public static int common_layout_empty = 0x7f0c01af;
        public static int dialog_center_confirm = 0x7f0c01d3;
        public static int dialog_text_input = 0x7f0c01dd;
        public static int fragment_book_shelf_option = 0x7f0c01fa;
        public static int layout_info_row = 0x7f0c036c;
        public static int setting_edit_item = 0x7f0c05e9;
        public static int setting_item = 0x7f0c05ea;
        public static int view_search = 0x7f0c0603;

        private layout() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f140016;
        public static int App_Theme_Dialog_Top = 0x7f140013;
        public static int Common_InTopOutTop = 0x7f140143;
        public static int Common_PopupAnimation = 0x7f140144;

        private style() {
        }
    }

    public static final class attr {
        public static int checked = 0x7f0403df;
        public static int hint = 0x7f0403e1;
        public static int hintType = 0x7f0403e2;
        public static int itemContent = 0x7f0403e3;
        public static int showBottomDivider = 0x7f0403e4;
        public static int subtitle = 0x7f0403e5;
        public static int suffixText = 0x7f0403e6;
        public static int suffixTextType = 0x7f0403e7;
        public static int suffixType = 0x7f0403e8;
        public static int title = 0x7f0403e9;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] SettingItem = {0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9};
        public static int SettingItem_hint = 0;
        public static int SettingItem_hintType = 1;
        public static int SettingItem_itemContent = 2;
        public static int SettingItem_showBottomDivider = 3;
        public static int SettingItem_subtitle = 4;
        public static int SettingItem_suffixText = 5;
        public static int SettingItem_suffixTextType = 6;
        public static int SettingItem_suffixType = 7;
        public static int SettingItem_title = 8;
        public static int[] SettingSelectableRow = {0x7f0403df, 0x7f0403e9};
        public static int SettingSelectableRow_checked = 0;
        public static int SettingSelectableRow_title = 1;

        private styleable() {
        }
    }
}
