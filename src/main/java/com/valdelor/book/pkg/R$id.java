package com.valdelor.book.pkg;

/**
 * Holds the int id for each named view, layout state and tag key that Java code uses to look them
 * up. Each name maps to exactly one number, and no two fields in this listing share a number. The
 * fields are listed in ASCII order of their names: upper case first, then the underscore, then
 * lower case. The numbers rise down the list in that same order.
 */
public final
class R$id {
  /**
   * The private constructor means nothing outside this class can create an instance. Every member
   * is static, so callers read the ids as R$id.name and never need an object.
   */
  private R$id() {}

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
}
