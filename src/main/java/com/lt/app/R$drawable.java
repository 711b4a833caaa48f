/*
 * Maps each drawable name to a fixed positive int, so other code can refer to a drawable through a
 * compile-time constant instead of a string. Every member is a static final int with a literal
 * initializer, so there is no mutable state, nothing to initialise and no call order to keep. The
 * 732 values share the upper half 0x7f07, and their lower half runs without a gap from 0x0006 to
 * 0x02e1. Each value is one more than the one before, in the order the names sort by character
 * code.
 */
package com.lt.app;

/**
 * The class is final and declares no constructor, so Java gives it an implicit public no-argument
 * constructor, and any instance would hold no state of its own because every field is static.
 * Being final, it cannot be extended, so no subclass can declare a field with one of these names
 * that hides the value here.
 */
public final class R$drawable {
  /**
   * To turn any value here into the decimal form a log or debugger shows, add its lower half to
   * 0x7f070000, which is 2131165184. Here 0x0006 adds 6, giving 2131165190. Each field is a
   * constant variable, so javac copies the literal into every class that reads it. Changing a
   * value here leaves classes compiled earlier holding the old number until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  /**
   * This value, 0x7f070007, is exactly one above the previous field, and the same step holds
   * through to the last field. So no two constants share a value, and any set of them can serve as
   * case labels in one switch without a duplicate-label compile error.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  public static final int abc_btn_check_material = 0x7f070009;
  
  /**
   * When one name is a prefix of another, the shorter name sorts first. abc_btn_check_material
   * takes 0x7f070009 and abc_btn_check_material_anim takes the next value, 0x7f07000a.
   * abc_btn_check_to_on_mtrl_000 follows because, at the first character where the names differ,
   * 'm' comes before 't'.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  /**
   * Numeric suffixes are compared as text, one character at a time, not as numbers. 00001 and
   * 00012 first differ at their fourth character, '0' against '1', so the 00001 name gets
   * 0x7f070013 and the 00012 name gets 0x7f070014.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  /**
   * Worked number: 0x7f07001c is 2131165184 + 28 = 2131165212, because the lower half 0x1c is 28.
   * A decimal id from a log can be traced back to its name the same way: subtract 2131165184 and
   * convert the remainder to hex.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  
  public static final int abc_item_background_holo_dark = 0x7f070028;
  
  public static final int abc_item_background_holo_light = 0x7f070029;
  
  /**
   * abc_list_divider_material (0x7f07002a) comes before abc_list_divider_mtrl_alpha (0x7f07002b).
   * After the shared "m", the next characters are 'a' and 't', and 'a' sorts first. The ordering
   * ignores what the words mean.
   */
  public static final int abc_list_divider_material = 0x7f07002a;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  
  public static final int abc_list_focused_holo = 0x7f07002c;
  
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  
  public static final int abc_list_selector_holo_light = 0x7f070035;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  
  public static final int abc_ratingbar_material = 0x7f070039;
  
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  
  /**
   * The scrubber names show both ordering rules. control_off sorts before control_to because 'o'
   * precedes 't'. Then control_to_pressed_mtrl_000 (0x7f07003c) sorts before
   * control_to_pressed_mtrl_005 (0x7f07003d) because their last characters compare '0' before '5'.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  
  public static final int abc_seekbar_track_material = 0x7f070042;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  
  public static final int abc_star_black_48dp = 0x7f070045;
  
  public static final int abc_star_half_black_48dp = 0x7f070046;
  
  public static final int abc_switch_thumb_material = 0x7f070047;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  
  public static final int abc_tab_indicator_material = 0x7f070049;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  
  public static final int abc_text_cursor_material = 0x7f07004b;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_material = 0x7f070053;
  
  /**
   * abc_vector_test, at 0x7f070054, closes the run of abc_ names that began at 0x7f070006. That
   * run holds 0x54 - 0x06 + 1 = 84 - 6 + 1 = 79 constants, matching one value per field with no
   * gaps.
   */
  public static final int abc_vector_test = 0x7f070054;
  
  /**
   * The avd_ names follow the abc_ names because their second characters compare 'b' before 'v'.
   * The values continue without a gap, so avd_hide_password is 0x7f070055, one past
   * abc_vector_test.
   */
  public static final int avd_hide_password = 0x7f070055;
  
  public static final int avd_show_password = 0x7f070056;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f070057;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070058;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070059;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07005a;
  
  public static final int btn_radio_off_mtrl = 0x7f07005b;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07005c;
  
  public static final int btn_radio_on_mtrl = 0x7f07005d;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07005e;
  
  /**
   * custom_circle (0x7f07005f) sorts before the d2_ names because its first letter 'c' precedes
   * 'd'. Within the d2_ group, d2_shape_corner_10 comes before d2_shape_corner_22 because their
   * first differing characters compare '1' before '2'.
   */
  public static final int custom_circle = 0x7f07005f;
  
  public static final int d2_circle_button = 0x7f070060;
  
  public static final int d2_loading = 0x7f070061;
  
  public static final int d2_shape_corner_10 = 0x7f070062;
  
  public static final int d2_shape_corner_22 = 0x7f070063;
  
  public static final int d2_shape_download = 0x7f070064;
  
  public static final int d2_shape_top_corner_10 = 0x7f070065;
  
  /**
   * design_fab_background follows all the d2_ names. At the second character, '2' (code 50) sorts
   * before 'e' (code 101). In this ordering a digit always comes ahead of a lowercase letter at
   * the same position.
   */
  public static final int design_fab_background = 0x7f070066;
  
  public static final int design_ic_visibility = 0x7f070067;
  
  public static final int design_ic_visibility_off = 0x7f070068;
  
  public static final int design_password_eye = 0x7f070069;
  
  public static final int design_snackbar_background = 0x7f07006a;
  
  /**
   * The gdt_ names run from 0x7f07006b to 0x7f070086, which is 0x86 - 0x6b + 1 = 134 - 107 + 1 =
   * 28 constants in one unbroken range. Each constant names its own drawable, so two of them never
   * refer to the same drawable through one shared value.
   */
  public static final int gdt_ic_back = 0x7f07006b;
  
  public static final int gdt_ic_browse = 0x7f07006c;
  
  public static final int gdt_ic_download = 0x7f07006d;
  
  public static final int gdt_ic_enter_fullscreen = 0x7f07006e;
  
  public static final int gdt_ic_exit_fullscreen = 0x7f07006f;
  
  public static final int gdt_ic_express_back_to_port = 0x7f070070;
  
  public static final int gdt_ic_express_close = 0x7f070071;
  
  public static final int gdt_ic_express_enter_fullscreen = 0x7f070072;
  
  public static final int gdt_ic_express_pause = 0x7f070073;
  
  public static final int gdt_ic_express_play = 0x7f070074;
  
  public static final int gdt_ic_express_volume_off = 0x7f070075;
  
  public static final int gdt_ic_express_volume_on = 0x7f070076;
  
  public static final int gdt_ic_gesture_arrow_down = 0x7f070077;
  
  public static final int gdt_ic_gesture_arrow_right = 0x7f070078;
  
  public static final int gdt_ic_gesture_hand = 0x7f070079;
  
  public static final int gdt_ic_native_back = 0x7f07007a;
  
  public static final int gdt_ic_native_download = 0x7f07007b;
  
  public static final int gdt_ic_native_volume_off = 0x7f07007c;
  
  public static final int gdt_ic_native_volume_on = 0x7f07007d;
  
  public static final int gdt_ic_pause = 0x7f07007e;
  
  public static final int gdt_ic_play = 0x7f07007f;
  
  public static final int gdt_ic_progress_thumb_normal = 0x7f070080;
  
  public static final int gdt_ic_replay = 0x7f070081;
  
  public static final int gdt_ic_seekbar_background = 0x7f070082;
  
  public static final int gdt_ic_seekbar_progress = 0x7f070083;
  
  public static final int gdt_ic_video_detail_close = 0x7f070084;
  
  public static final int gdt_ic_volume_off = 0x7f070085;
  
  public static final int gdt_ic_volume_on = 0x7f070086;
  
  /**
   * ic10 takes 0x7f070087, ahead of ic6 (0x7f070088), ic7, ic8 and ic9 (0x7f07008b). Text
   * comparison looks only at the third character, where '1' sorts before '6'. The numbers 10 and 6
   * are never compared as numbers.
   */
  public static final int ic10 = 0x7f070087;
  
  public static final int ic6 = 0x7f070088;
  
  public static final int ic7 = 0x7f070089;
  
  public static final int ic8 = 0x7f07008a;
  
  public static final int ic9 = 0x7f07008b;
  
  /**
   * ic_back_home (0x7f07008c) comes right after ic9 (0x7f07008b) because '9' (code 57) sorts
   * before '_' (code 95). Across this class, digits sort before the underscore, and the underscore
   * sorts before lowercase letters (codes 97 to 122).
   */
  public static final int ic_back_home = 0x7f07008c;
  
  public static final int ic_back_x = 0x7f07008d;
  
  public static final int ic_clear = 0x7f07008e;
  
  public static final int ic_clock_black_24dp = 0x7f07008f;
  
  public static final int ic_copylink = 0x7f070090;
  
  public static final int ic_exit = 0x7f070091;
  
  public static final int ic_forward = 0x7f070092;
  
  public static final int ic_fullscreen_enter = 0x7f070093;
  
  public static final int ic_fullscreen_exit = 0x7f070094;
  
  public static final int ic_keyboard_black_24dp = 0x7f070095;
  
  public static final int ic_landscape = 0x7f070096;
  
  /**
   * ic_m3_chip_check sorts before ic_menu_pyq because, after "ic_m", '3' precedes 'e'. The three
   * ic_m3_ names therefore take 0x7f070097 to 0x7f070099, and ic_menu_pyq starts at 0x7f07009a.
   */
  public static final int ic_m3_chip_check = 0x7f070097;
  
  public static final int ic_m3_chip_checked_circle = 0x7f070098;
  
  public static final int ic_m3_chip_close = 0x7f070099;
  
  /**
   * ic_menu_pyq (0x7f07009a) and ic_menu_pyq_dark (0x7f07009b) hold neighbouring values only
   * because the longer name sorts straight after its prefix. Nothing in this class ties the two
   * together, so code should refer to each constant by name rather than add 1 to the other.
   */
  public static final int ic_menu_pyq = 0x7f07009a;
  
  public static final int ic_menu_pyq_dark = 0x7f07009b;
  
  public static final int ic_menu_qq = 0x7f07009c;
  
  public static final int ic_menu_qq_dark = 0x7f07009d;
  
  public static final int ic_menu_qz = 0x7f07009e;
  
  public static final int ic_menu_qz_dark = 0x7f07009f;
  
  public static final int ic_menu_wx = 0x7f0700a0;
  
  public static final int ic_menu_wx_dark = 0x7f0700a1;
  
  public static final int ic_more = 0x7f0700a2;
  
  /**
   * ic_mp_close_dark (0x7f0700a3) sorts before ic_mp_close_light (0x7f0700a4) because 'd' precedes
   * 'l'. So whether the dark or the other variant gets the lower value depends on the letters in
   * the names, as the ic_menu_ pairs above show the opposite way round.
   */
  public static final int ic_mp_close_dark = 0x7f0700a3;
  
  public static final int ic_mp_close_light = 0x7f0700a4;
  
  public static final int ic_mp_home_dark = 0x7f0700a5;
  
  public static final int ic_mp_home_light = 0x7f0700a6;
  
  public static final int ic_mp_more_dark = 0x7f0700a7;
  
  public static final int ic_mp_more_light = 0x7f0700a8;
  
  public static final int ic_mtrl_checked_circle = 0x7f0700a9;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0700aa;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700ab;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0700ac;
  
  public static final int ic_nav_back = 0x7f0700ad;
  
  public static final int ic_nav_drawer = 0x7f0700ae;
  
  public static final int ic_nav_home = 0x7f0700af;
  
  public static final int ic_nav_more = 0x7f0700b0;
  
  public static final int ic_nav_qr = 0x7f0700b1;
  
  public static final int ic_nav_share = 0x7f0700b2;
  
  public static final int ic_notify_sm = 0x7f0700b3;
  
  public static final int ic_openinbrowser = 0x7f0700b4;
  
  public static final int ic_orientation = 0x7f0700b5;
  
  public static final int ic_portait = 0x7f0700b6;
  
  public static final int ic_qqfriend = 0x7f0700b7;
  
  public static final int ic_qqzone = 0x7f0700b8;
  
  /**
   * Worked number: ic_refresh is 0x7f0700b9, and 0xb9 is 185, so the decimal value is 2131165184 +
   * 185 = 2131165369. That is the number to search for when a decimal id appears at run time.
   */
  public static final int ic_refresh = 0x7f0700b9;
  
  public static final int ic_scan = 0x7f0700ba;
  
  public static final int ic_sharemenu = 0x7f0700bb;
  
  public static final int ic_showimages = 0x7f0700bc;
  
  public static final int ic_sina = 0x7f0700bd;
  
  public static final int ic_start = 0x7f0700be;
  
  public static final int ic_wxfriend = 0x7f0700bf;
  
  public static final int ic_wxtimeline = 0x7f0700c0;
  
  /**
   * kasd_news_detail_expand_icon and kasd_news_more_icon come before every ksad_ name because, at
   * the second character, 'a' (97) sorts before 's' (115). Names are taken as they stand, spelling
   * included.
   */
  public static final int kasd_news_detail_expand_icon = 0x7f0700c1;
  
  public static final int kasd_news_more_icon = 0x7f0700c2;
  
  /**
   * The ksad_ names run from here, 0x7f0700c3, to ksad_webview_titlebar_back_normal at 0x7f070272.
   * That is 626 - 195 + 1 = 432 constants, more than half of the 732 in the class.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0700c3;
  
  public static final int ksad_ad_dislike_gray = 0x7f0700c4;
  
  public static final int ksad_ad_dislike_white = 0x7f0700c5;
  
  public static final int ksad_ad_hand = 0x7f0700c6;
  
  public static final int ksad_api_default_app_icon = 0x7f0700c7;
  
  public static final int ksad_arrow_left = 0x7f0700c8;
  
  public static final int ksad_author_icon_bg = 0x7f0700c9;
  
  public static final int ksad_author_live_tip = 0x7f0700ca;
  
  public static final int ksad_blur_def_bg = 0x7f0700cb;
  
  public static final int ksad_bottom_ad_tag_icon = 0x7f0700cc;
  
  public static final int ksad_bottom_adtag_bg = 0x7f0700cd;
  
  public static final int ksad_btn_arrow_gray = 0x7f0700ce;
  
  public static final int ksad_btn_arrow_light = 0x7f0700cf;
  
  public static final int ksad_click_wave_bg = 0x7f0700d0;
  
  public static final int ksad_comment_bottom_ad_bg = 0x7f0700d1;
  
  public static final int ksad_comment_bottom_ad_night_bg = 0x7f0700d2;
  
  public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f0700d3;
  
  public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f0700d4;
  
  public static final int ksad_comment_bottom_link_btn_bg = 0x7f0700d5;
  
  public static final int ksad_compliance_view_bg = 0x7f0700d6;
  
  public static final int ksad_compliance_white_bg = 0x7f0700d7;
  
  public static final int ksad_content_ad_dislike_bottom = 0x7f0700d8;
  
  public static final int ksad_content_alliance_detail_bottom_bg = 0x7f0700d9;
  
  public static final int ksad_content_bottom_bg = 0x7f0700da;
  
  public static final int ksad_content_bottom_ec_red = 0x7f0700db;
  
  public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f0700dc;
  
  public static final int ksad_content_draw_force_look_icon = 0x7f0700dd;
  
  public static final int ksad_content_feed_home_item_bg = 0x7f0700de;
  
  public static final int ksad_content_feed_item_close = 0x7f0700df;
  
  public static final int ksad_content_feed_item_close_night = 0x7f0700e0;
  
  public static final int ksad_content_feed_item_video_bottom_bg = 0x7f0700e1;
  
  public static final int ksad_content_feed_item_video_dislike_img = 0x7f0700e2;
  
  public static final int ksad_content_feed_item_video_title_bg = 0x7f0700e3;
  
  public static final int ksad_content_feed_play = 0x7f0700e4;
  
  public static final int ksad_content_feed_right_arrow = 0x7f0700e5;
  
  public static final int ksad_content_logo_bg = 0x7f0700e6;
  
  public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f0700e7;
  
  public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0700e8;
  
  public static final int ksad_content_navi_back = 0x7f0700e9;
  
  public static final int ksad_content_network_error = 0x7f0700ea;
  
  public static final int ksad_convert_app_icon_blank = 0x7f0700eb;
  
  public static final int ksad_convert_app_icon_white = 0x7f0700ec;
  
  public static final int ksad_convert_app_small_icon_blue = 0x7f0700ed;
  
  public static final int ksad_convert_h5_icon_blank = 0x7f0700ee;
  
  public static final int ksad_convert_h5_icon_white = 0x7f0700ef;
  
  public static final int ksad_convert_h5_small_icon_blue = 0x7f0700f0;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0700f1;
  
  public static final int ksad_coupon_dialog_bg = 0x7f0700f2;
  
  public static final int ksad_coupon_entry_close_img = 0x7f0700f3;
  
  public static final int ksad_default_ad_author_icon = 0x7f0700f4;
  
  public static final int ksad_default_app_icon = 0x7f0700f5;
  
  public static final int ksad_dialog_left_button_bg = 0x7f0700f6;
  
  public static final int ksad_dialog_panel_bg = 0x7f0700f7;
  
  public static final int ksad_dialog_right_button_bg = 0x7f0700f8;
  
  public static final int ksad_download_progress_mask_bg = 0x7f0700f9;
  
  public static final int ksad_draw_bottom_bg = 0x7f0700fa;
  
  public static final int ksad_draw_card_close = 0x7f0700fb;
  
  public static final int ksad_draw_card_white_bg = 0x7f0700fc;
  
  public static final int ksad_draw_concert_light_bg = 0x7f0700fd;
  
  public static final int ksad_draw_convert_light_press = 0x7f0700fe;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f0700ff;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f070100;
  
  public static final int ksad_draw_download_progress = 0x7f070101;
  
  public static final int ksad_draw_force_look_bg = 0x7f070102;
  
  public static final int ksad_edittext_background = 0x7f070103;
  
  public static final int ksad_emotion_loading = 0x7f070104;
  
  /**
   * ksad_enter_5_like (0x7f070105) sorts before every ksad_entry_ name because, after "ksad_ent",
   * 'e' precedes 'r'. The next constant, ksad_entry_5_video_bg, then sorts before ksad_entry_arrow
   * because '5' precedes 'a'.
   */
  public static final int ksad_enter_5_like = 0x7f070105;
  
  public static final int ksad_entry_5_video_bg = 0x7f070106;
  
  public static final int ksad_entry_arrow = 0x7f070107;
  
  public static final int ksad_entry_bg_ad_bottom = 0x7f070108;
  
  public static final int ksad_entry_bg_black = 0x7f070109;
  
  public static final int ksad_entry_bg_black_pressed = 0x7f07010a;
  
  public static final int ksad_entry_bg_black_selector = 0x7f07010b;
  
  public static final int ksad_entry_bg_gray = 0x7f07010c;
  
  public static final int ksad_entry_bg_gray_pressed = 0x7f07010d;
  
  public static final int ksad_entry_bg_gray_selector = 0x7f07010e;
  
  public static final int ksad_entry_duration_bg = 0x7f07010f;
  
  public static final int ksad_entry_item_ad_button_bg = 0x7f070110;
  
  public static final int ksad_entry_item_ad_button_bg_selector = 0x7f070111;
  
  public static final int ksad_entry_item_ad_button_focus_bg = 0x7f070112;
  
  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f070113;
  
  public static final int ksad_entry_like = 0x7f070114;
  
  public static final int ksad_entry_lookmore_black_bg = 0x7f070115;
  
  public static final int ksad_entry_play = 0x7f070116;
  
  public static final int ksad_entry_play_pressed = 0x7f070117;
  
  public static final int ksad_entry_play_selector = 0x7f070118;
  
  public static final int ksad_entrybig_play = 0x7f070119;
  
  public static final int ksad_entrybig_play_pressed = 0x7f07011a;
  
  public static final int ksad_entrybig_play_selector = 0x7f07011b;
  
  /**
   * ksad_entryitem4_play and ksad_entryitem5_play come before ksad_entryitem_top_bg because the
   * digits '4' and '5' sort before '_'. This matches the digit, underscore, letter order seen with
   * ic9 and ic_back_home.
   */
  public static final int ksad_entryitem4_play = 0x7f07011c;
  
  public static final int ksad_entryitem5_play = 0x7f07011d;
  
  public static final int ksad_entryitem_top_bg = 0x7f07011e;
  
  public static final int ksad_entrytitle_arrow = 0x7f07011f;
  
  public static final int ksad_entrytitle_arrow_night = 0x7f070120;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f070121;
  
  public static final int ksad_feed_download_progress = 0x7f070122;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f070123;
  
  public static final int ksad_feed_item_cover_bg = 0x7f070124;
  
  public static final int ksad_feed_item_cover_bg_night = 0x7f070125;
  
  public static final int ksad_feed_item_cover_large_bg = 0x7f070126;
  
  public static final int ksad_feed_item_cover_large_bg_night = 0x7f070127;
  
  public static final int ksad_feed_item_cover_small_bg = 0x7f070128;
  
  public static final int ksad_feed_item_cover_small_bg_night = 0x7f070129;
  
  public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f07012a;
  
  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f07012b;
  
  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f07012c;
  
  public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f07012d;
  
  public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f07012e;
  
  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f07012f;
  
  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f070130;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f070131;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f070132;
  
  public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f070133;
  
  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f070134;
  
  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f070135;
  
  public static final int ksad_feed_wallpaper_like_selected = 0x7f070136;
  
  public static final int ksad_feed_wallpaper_like_unselected = 0x7f070137;
  
  public static final int ksad_feed_wallpaper_video_like_item = 0x7f070138;
  
  public static final int ksad_feedback_submit_btn_gb = 0x7f070139;
  
  public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f07013a;
  
  public static final int ksad_feedback_submit_btn_gb_selector = 0x7f07013b;
  
  public static final int ksad_func_button_media_share = 0x7f07013c;
  
  public static final int ksad_func_button_media_share_night = 0x7f07013d;
  
  public static final int ksad_func_button_photo_author_shield = 0x7f07013e;
  
  public static final int ksad_func_button_photo_author_shield_night = 0x7f07013f;
  
  public static final int ksad_func_button_photo_report_dislike = 0x7f070140;
  
  public static final int ksad_func_button_photo_report_dislike_night = 0x7f070141;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f070142;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f070143;
  
  public static final int ksad_func_button_photo_share_2 = 0x7f070144;
  
  /**
   * ksad_func_button_photo_share_2 (0x7f070144) sorts before ksad_func_button_photo_share_night
   * (0x7f070145) because '2' precedes 'n'. So a name ending in a digit does not always sit next to
   * the other name with the same stem.
   */
  public static final int ksad_func_button_photo_share_night = 0x7f070145;
  
  public static final int ksad_home_banner_ad_link_btn = 0x7f070146;
  
  public static final int ksad_home_banner_bg = 0x7f070147;
  
  public static final int ksad_home_banner_close_img = 0x7f070148;
  
  public static final int ksad_home_feed_item_like_icon = 0x7f070149;
  
  public static final int ksad_home_tab_color = 0x7f07014a;
  
  public static final int ksad_horizontal_back_btn = 0x7f07014b;
  
  public static final int ksad_horizontal_detail_bottom_bg = 0x7f07014c;
  
  public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f07014d;
  
  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f07014e;
  
  public static final int ksad_horizontal_detail_related_cover_bg = 0x7f07014f;
  
  public static final int ksad_horizontal_detail_top_bg = 0x7f070150;
  
  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f070151;
  
  public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f070152;
  
  public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f070153;
  
  public static final int ksad_horizontal_detail_video_pause_img = 0x7f070154;
  
  public static final int ksad_horizontal_detail_video_play_img = 0x7f070155;
  
  public static final int ksad_horizontal_detail_video_progress_bg = 0x7f070156;
  
  public static final int ksad_horizontal_detail_video_related_arrow = 0x7f070157;
  
  public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f070158;
  
  public static final int ksad_horizontal_detail_video_replay_img = 0x7f070159;
  
  public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f07015a;
  
  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f07015b;
  
  public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f07015c;
  
  public static final int ksad_horizontal_feed_news_divider_bg = 0x7f07015d;
  
  public static final int ksad_horizontal_feed_video_pause_img = 0x7f07015e;
  
  public static final int ksad_horizontal_feed_video_play_img = 0x7f07015f;
  
  public static final int ksad_horizontal_video_like_item = 0x7f070160;
  
  /**
   * ksad_ic_ad_logo_weak follows ksad_horizontal_video_like_item because 'h' precedes 'i'. The
   * jump from one group of names to the next adds no gap: the value goes from 0x7f070160 to
   * 0x7f070161.
   */
  public static final int ksad_ic_ad_logo_weak = 0x7f070161;
  
  public static final int ksad_ic_arrow_right = 0x7f070162;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f070163;
  
  public static final int ksad_ic_clock = 0x7f070164;
  
  public static final int ksad_ic_clock_grey = 0x7f070165;
  
  public static final int ksad_ic_default_user_avatar = 0x7f070166;
  
  public static final int ksad_ic_fire = 0x7f070167;
  
  public static final int ksad_ic_reflux_recommend = 0x7f070168;
  
  public static final int ksad_ic_relate_vide_play = 0x7f070169;
  
  public static final int ksad_ic_rotate_line = 0x7f07016a;
  
  public static final int ksad_ic_rotate_phone = 0x7f07016b;
  
  public static final int ksad_ic_shake_hand = 0x7f07016c;
  
  public static final int ksad_ic_shake_phone = 0x7f07016d;
  
  public static final int ksad_ic_shopping = 0x7f07016e;
  
  public static final int ksad_icon_ad_logo = 0x7f07016f;
  
  public static final int ksad_icon_auto_close = 0x7f070170;
  
  public static final int ksad_install_dialog_bg = 0x7f070171;
  
  public static final int ksad_install_tips_bg = 0x7f070172;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f070173;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f070174;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f070175;
  
  public static final int ksad_install_tips_ic_close = 0x7f070176;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070177;
  
  public static final int ksad_interstitial_btn_bg = 0x7f070178;
  
  public static final int ksad_interstitial_btn_voice = 0x7f070179;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f07017a;
  
  public static final int ksad_interstitial_close = 0x7f07017b;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f07017c;
  
  public static final int ksad_interstitial_left_arrow = 0x7f07017d;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f07017e;
  
  public static final int ksad_interstitial_mute = 0x7f07017f;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f070180;
  
  public static final int ksad_interstitial_right_arrow = 0x7f070181;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f070182;
  
  public static final int ksad_interstitial_toast_bg = 0x7f070183;
  
  public static final int ksad_interstitial_toast_logo = 0x7f070184;
  
  public static final int ksad_interstitial_unmute = 0x7f070185;
  
  public static final int ksad_interstitial_video_play = 0x7f070186;
  
  public static final int ksad_jinniu_light_sweep = 0x7f070187;
  
  /**
   * ksad_ksad_reward_btn_blue_bg follows ksad_jinniu_light_sweep because 'j' precedes 'k'. The
   * repeated prefix is simply part of the name and is compared like any other characters.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f070188;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f070189;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f07018a;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f07018b;
  
  public static final int ksad_live_top_back = 0x7f07018c;
  
  public static final int ksad_loading_btn_bg = 0x7f07018d;
  
  public static final int ksad_loading_entry = 0x7f07018e;
  
  public static final int ksad_login_back = 0x7f07018f;
  
  public static final int ksad_logo_gray = 0x7f070190;
  
  public static final int ksad_logo_white = 0x7f070191;
  
  public static final int ksad_look_related_close_btn = 0x7f070192;
  
  public static final int ksad_main_color_card_bg = 0x7f070193;
  
  public static final int ksad_message_toast_2_bg = 0x7f070194;
  
  public static final int ksad_message_toast_bg = 0x7f070195;
  
  public static final int ksad_native_video_duration_bg = 0x7f070196;
  
  public static final int ksad_nav_btn_back_white_normal = 0x7f070197;
  
  public static final int ksad_nav_btn_back_white_shadow = 0x7f070198;
  
  public static final int ksad_nav_btn_more_white_normal = 0x7f070199;
  
  public static final int ksad_nav_btn_more_white_shadow = 0x7f07019a;
  
  public static final int ksad_navi_back_selector = 0x7f07019b;
  
  public static final int ksad_navi_close_selector = 0x7f07019c;
  
  public static final int ksad_navigation_back = 0x7f07019d;
  
  public static final int ksad_navigation_back_pressed = 0x7f07019e;
  
  public static final int ksad_navigation_close = 0x7f07019f;
  
  public static final int ksad_navigation_close_pressed = 0x7f0701a0;
  
  public static final int ksad_new_goods_discount_bg = 0x7f0701a1;
  
  public static final int ksad_news_back_icon = 0x7f0701a2;
  
  public static final int ksad_news_detail_expand_bg = 0x7f0701a3;
  
  public static final int ksad_news_web_expand_bg = 0x7f0701a4;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f0701a5;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0701a6;
  
  public static final int ksad_notification_default_icon = 0x7f0701a7;
  
  public static final int ksad_notification_install_bg = 0x7f0701a8;
  
  public static final int ksad_notification_progress = 0x7f0701a9;
  
  public static final int ksad_notification_small_icon = 0x7f0701aa;
  
  public static final int ksad_page_close = 0x7f0701ab;
  
  public static final int ksad_page_loading_error_retry_dark_bg = 0x7f0701ac;
  
  public static final int ksad_page_loading_error_retry_light_bg = 0x7f0701ad;
  
  public static final int ksad_page_loading_network_error = 0x7f0701ae;
  
  public static final int ksad_patch_ad_actionbar_bg = 0x7f0701af;
  
  public static final int ksad_patch_ad_close_btn = 0x7f0701b0;
  
  public static final int ksad_patch_goods_source_jd = 0x7f0701b1;
  
  public static final int ksad_patch_goods_source_kwai = 0x7f0701b2;
  
  public static final int ksad_patch_goods_source_tb = 0x7f0701b3;
  
  public static final int ksad_photo_bottom_ec_text_bg = 0x7f0701b4;
  
  public static final int ksad_photo_bottom_panel_bg = 0x7f0701b5;
  
  public static final int ksad_photo_bottom_panel_night_bg = 0x7f0701b6;
  
  public static final int ksad_photo_comment_ad_item_link_img = 0x7f0701b7;
  
  public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f0701b8;
  
  public static final int ksad_photo_comment_button_2 = 0x7f0701b9;
  
  public static final int ksad_photo_comment_item_self = 0x7f0701ba;
  
  public static final int ksad_photo_comment_like_button_2_normal = 0x7f0701bb;
  
  public static final int ksad_photo_comment_like_button_2_selected = 0x7f0701bc;
  
  public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f0701bd;
  
  public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f0701be;
  
  public static final int ksad_photo_default_author_icon = 0x7f0701bf;
  
  public static final int ksad_photo_default_author_icon_2 = 0x7f0701c0;
  
  public static final int ksad_photo_detail_top_mask_bg = 0x7f0701c1;
  
  public static final int ksad_photo_hot_enter_label = 0x7f0701c2;
  
  public static final int ksad_photo_like_button_2_normal = 0x7f0701c3;
  
  public static final int ksad_photo_like_button_2_selected = 0x7f0701c4;
  
  public static final int ksad_photo_look_related_bottom_button = 0x7f0701c5;
  
  public static final int ksad_photo_more_button_2_bg = 0x7f0701c6;
  
  public static final int ksad_photo_related_cover_bg = 0x7f0701c7;
  
  public static final int ksad_photo_video_play_icon = 0x7f0701c8;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f0701c9;
  
  public static final int ksad_play_again_dialog_img = 0x7f0701ca;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f0701cb;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f0701cc;
  
  public static final int ksad_profile_author_icon = 0x7f0701cd;
  
  public static final int ksad_profile_author_shield_image = 0x7f0701ce;
  
  public static final int ksad_profile_like_icon = 0x7f0701cf;
  
  public static final int ksad_profile_nav_btn_back_shadow = 0x7f0701d0;
  
  public static final int ksad_profile_nav_btn_back_white = 0x7f0701d1;
  
  public static final int ksad_profile_nav_btn_more_shadow = 0x7f0701d2;
  
  public static final int ksad_profile_nav_btn_more_white = 0x7f0701d3;
  
  public static final int ksad_profile_shield_relief_btn_bg = 0x7f0701d4;
  
  public static final int ksad_profile_watched_icon = 0x7f0701d5;
  
  public static final int ksad_progress_panel_bg = 0x7f0701d6;
  
  public static final int ksad_realted_video_cover_bg = 0x7f0701d7;
  
  public static final int ksad_reflux_card_cover = 0x7f0701d8;
  
  public static final int ksad_reflux_card_divider = 0x7f0701d9;
  
  public static final int ksad_reflux_left_app_download_before_bg = 0x7f0701da;
  
  public static final int ksad_reflux_left_download_progress = 0x7f0701db;
  
  public static final int ksad_reflux_title_bg = 0x7f0701dc;
  
  public static final int ksad_reflux_top_app_download_before_bg = 0x7f0701dd;
  
  public static final int ksad_reflux_top_download_progress = 0x7f0701de;
  
  public static final int ksad_related_item_bottom_bg = 0x7f0701df;
  
  public static final int ksad_related_panel_bg = 0x7f0701e0;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f0701e1;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f0701e2;
  
  public static final int ksad_reward_call_bg = 0x7f0701e3;
  
  public static final int ksad_reward_card_bg = 0x7f0701e4;
  
  public static final int ksad_reward_card_close = 0x7f0701e5;
  
  public static final int ksad_reward_card_tag_bg = 0x7f0701e6;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f0701e7;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f0701e8;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f0701e9;
  
  public static final int ksad_reward_dialog_image = 0x7f0701ea;
  
  public static final int ksad_reward_follow_add = 0x7f0701eb;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f0701ec;
  
  public static final int ksad_reward_gift = 0x7f0701ed;
  
  public static final int ksad_reward_install_btn_bg = 0x7f0701ee;
  
  public static final int ksad_reward_jinniu_close = 0x7f0701ef;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f0701f0;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f0701f1;
  
  public static final int ksad_reward_live_download_progress = 0x7f0701f2;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0701f3;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f0701f4;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0701f5;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f0701f6;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f0701f7;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0701f8;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f0701f9;
  
  public static final int ksad_reward_preload = 0x7f0701fa;
  
  public static final int ksad_reward_red_right_arrow = 0x7f0701fb;
  
  public static final int ksad_reward_reflux_recommand = 0x7f0701fc;
  
  public static final int ksad_reward_reflux_title_close = 0x7f0701fd;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f0701fe;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0701ff;
  
  public static final int ksad_reward_step_icon_checked = 0x7f070200;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f070201;
  
  public static final int ksad_round_light = 0x7f070202;
  
  public static final int ksad_sdk_logo = 0x7f070203;
  
  public static final int ksad_seekbar_btn_slider = 0x7f070204;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f070205;
  
  public static final int ksad_shake_center_bg = 0x7f070206;
  
  public static final int ksad_shake_layout_bg = 0x7f070207;
  
  public static final int ksad_shake_tips_bg = 0x7f070208;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f070209;
  
  public static final int ksad_skip_view_bg = 0x7f07020a;
  
  public static final int ksad_slide_profile_corner_left_bottom = 0x7f07020b;
  
  public static final int ksad_slide_profile_corner_left_top = 0x7f07020c;
  
  public static final int ksad_slide_profile_corner_right_bottom = 0x7f07020d;
  
  public static final int ksad_slide_profile_corner_right_top = 0x7f07020e;
  
  public static final int ksad_slide_profile_item_bg = 0x7f07020f;
  
  public static final int ksad_slide_profile_item_bg_normal = 0x7f070210;
  
  public static final int ksad_slide_profile_item_bg_selected = 0x7f070211;
  
  public static final int ksad_slide_profile_item_play_icon = 0x7f070212;
  
  public static final int ksad_slide_profile_pause = 0x7f070213;
  
  public static final int ksad_slide_profile_play = 0x7f070214;
  
  public static final int ksad_splash_actionbar_bg = 0x7f070215;
  
  public static final int ksad_splash_bg_slide = 0x7f070216;
  
  public static final int ksad_splash_float_white_bg = 0x7f070217;
  
  public static final int ksad_splash_hand = 0x7f070218;
  
  public static final int ksad_splash_hand_lb = 0x7f070219;
  
  public static final int ksad_splash_hand_lt = 0x7f07021a;
  
  public static final int ksad_splash_hand_rb = 0x7f07021b;
  
  public static final int ksad_splash_hand_rt = 0x7f07021c;
  
  public static final int ksad_splash_logo = 0x7f07021d;
  
  public static final int ksad_splash_logo_bg = 0x7f07021e;
  
  public static final int ksad_splash_mute = 0x7f07021f;
  
  public static final int ksad_splash_mute_pressed = 0x7f070220;
  
  public static final int ksad_splash_side_bg = 0x7f070221;
  
  public static final int ksad_splash_sound_selector = 0x7f070222;
  
  public static final int ksad_splash_unmute = 0x7f070223;
  
  public static final int ksad_splash_unmute_pressed = 0x7f070224;
  
  public static final int ksad_splash_vplus_close = 0x7f070225;
  
  public static final int ksad_star_checked = 0x7f070226;
  
  public static final int ksad_star_half = 0x7f070227;
  
  public static final int ksad_star_unchecked = 0x7f070228;
  
  public static final int ksad_stay_dialog_bg = 0x7f070229;
  
  public static final int ksad_stay_dialog_close = 0x7f07022a;
  
  public static final int ksad_stay_dialog_header = 0x7f07022b;
  
  public static final int ksad_stay_dialog_positive_btn_bg = 0x7f07022c;
  
  public static final int ksad_stay_dialog_right_arrow = 0x7f07022d;
  
  public static final int ksad_tips_card_bg = 0x7f07022e;
  
  public static final int ksad_toast_corner_bg = 0x7f07022f;
  
  public static final int ksad_toast_text = 0x7f070230;
  
  public static final int ksad_trend_list_logo_1 = 0x7f070231;
  
  public static final int ksad_trend_list_logo_2 = 0x7f070232;
  
  public static final int ksad_trend_list_logo_3 = 0x7f070233;
  
  public static final int ksad_trend_list_panel_bg = 0x7f070234;
  
  public static final int ksad_trend_list_panel_close_button = 0x7f070235;
  
  public static final int ksad_trend_panel_item_cover_bg = 0x7f070236;
  
  public static final int ksad_trend_title_bg = 0x7f070237;
  
  public static final int ksad_trends_rolling_bg = 0x7f070238;
  
  public static final int ksad_trends_rolling_up_arrow = 0x7f070239;
  
  public static final int ksad_tube_channel_enter_icon = 0x7f07023a;
  
  public static final int ksad_tube_channel_enter_icon_dark = 0x7f07023b;
  
  public static final int ksad_tube_cover_bg = 0x7f07023c;
  
  public static final int ksad_tube_enter_bg = 0x7f07023d;
  
  public static final int ksad_tube_enter_icon = 0x7f07023e;
  
  public static final int ksad_tube_episode_cover_bg = 0x7f07023f;
  
  public static final int ksad_tube_expand_arrow = 0x7f070240;
  
  public static final int ksad_tube_icon_back_black = 0x7f070241;
  
  public static final int ksad_tube_item_cover_gradient = 0x7f070242;
  
  public static final int ksad_tube_navi_back = 0x7f070243;
  
  public static final int ksad_tube_page_back_icon = 0x7f070244;
  
  public static final int ksad_tube_page_back_icon_dark = 0x7f070245;
  
  public static final int ksad_tube_pannel_bg = 0x7f070246;
  
  public static final int ksad_tube_pannel_collapse_arrow = 0x7f070247;
  
  public static final int ksad_tube_pannel_collapse_arrow_dark = 0x7f070248;
  
  public static final int ksad_tube_pannel_enter_bg = 0x7f070249;
  
  public static final int ksad_tube_pannel_item_view_count_icon = 0x7f07024a;
  
  public static final int ksad_tube_pannel_item_view_count_icon_dark = 0x7f07024b;
  
  public static final int ksad_tube_play_icon = 0x7f07024c;
  
  public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7f07024d;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f07024e;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f07024f;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f070250;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f070251;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f070252;
  
  /**
   * ksad_video_app_12_bg, ksad_video_app_16_bg and ksad_video_app_20_bg happen to land in numeric
   * order because each suffix has two digits. With suffixes of different lengths the text order
   * can differ from numeric order, as ic10 sorting before ic6 shows.
   */
  public static final int ksad_video_app_12_bg = 0x7f070253;
  
  public static final int ksad_video_app_16_bg = 0x7f070254;
  
  public static final int ksad_video_app_20_bg = 0x7f070255;
  
  public static final int ksad_video_btn_bg = 0x7f070256;
  
  public static final int ksad_video_closedialog_bg = 0x7f070257;
  
  public static final int ksad_video_install_bg = 0x7f070258;
  
  /**
   * ksad_video_play_165 (0x7f070259) comes before ksad_video_play_176 (0x7f07025a) because their
   * second digits compare '6' before '7'. Their values differ by exactly one, even though 165 and
   * 176 differ by eleven.
   */
  public static final int ksad_video_play_165 = 0x7f070259;
  
  public static final int ksad_video_play_176 = 0x7f07025a;
  
  public static final int ksad_video_player_back_btn = 0x7f07025b;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f07025c;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f07025d;
  
  public static final int ksad_video_player_pause_btn = 0x7f07025e;
  
  public static final int ksad_video_player_pause_center = 0x7f07025f;
  
  public static final int ksad_video_player_play_btn = 0x7f070260;
  
  public static final int ksad_video_progress = 0x7f070261;
  
  public static final int ksad_video_progress_normal = 0x7f070262;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f070263;
  
  public static final int ksad_video_reward_icon = 0x7f070264;
  
  public static final int ksad_video_seek_line = 0x7f070265;
  
  public static final int ksad_video_skip_icon = 0x7f070266;
  
  public static final int ksad_video_sound_close = 0x7f070267;
  
  public static final int ksad_video_sound_open = 0x7f070268;
  
  public static final int ksad_video_sound_selector = 0x7f070269;
  
  public static final int ksad_video_water_mark_icon = 0x7f07026a;
  
  public static final int ksad_wallpaper_icon = 0x7f07026b;
  
  public static final int ksad_water_logo = 0x7f07026c;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07026d;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f07026e;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f07026f;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f070270;
  
  public static final int ksad_webview_titlebar_back = 0x7f070271;
  
  /**
   * This name ends the ksad_ run at 0x7f070272. The next name, m3_appbar_background, continues at
   * 0x7f070273 with no gap, because 'k' sorts before 'm'.
   */
  public static final int ksad_webview_titlebar_back_normal = 0x7f070272;
  
  /**
   * m3_ names sort before material_ names because, at the second character, '3' precedes 'a'. The
   * eight m3_ constants therefore take 0x7f070273 to 0x7f07027a, and material_cursor_drawable
   * follows at 0x7f07027b.
   */
  public static final int m3_appbar_background = 0x7f070273;
  
  public static final int m3_popupmenu_background_overlay = 0x7f070274;
  
  public static final int m3_radiobutton_ripple = 0x7f070275;
  
  public static final int m3_selection_control_ripple = 0x7f070276;
  
  public static final int m3_tabs_background = 0x7f070277;
  
  public static final int m3_tabs_line_indicator = 0x7f070278;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f070279;
  
  public static final int m3_tabs_transparent_background = 0x7f07027a;
  
  public static final int material_cursor_drawable = 0x7f07027b;
  
  public static final int material_ic_calendar_black_24dp = 0x7f07027c;
  
  public static final int material_ic_clear_black_24dp = 0x7f07027d;
  
  public static final int material_ic_edit_black_24dp = 0x7f07027e;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07027f;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070280;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070281;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070282;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070283;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070284;
  
  /**
   * md_ names come after every material_ name because their second characters compare 'a' before
   * 'd'. The md_ group starts at 0x7f070285, right after material_ic_menu_arrow_up_black_24dp at
   * 0x7f070284.
   */
  public static final int md_btn_selected = 0x7f070285;
  
  public static final int md_btn_selected_dark = 0x7f070286;
  
  public static final int md_btn_selector = 0x7f070287;
  
  public static final int md_btn_selector_dark = 0x7f070288;
  
  public static final int md_btn_selector_ripple = 0x7f070289;
  
  public static final int md_btn_selector_ripple_dark = 0x7f07028a;
  
  public static final int md_btn_shape = 0x7f07028b;
  
  public static final int md_item_selected = 0x7f07028c;
  
  public static final int md_item_selected_dark = 0x7f07028d;
  
  public static final int md_nav_back = 0x7f07028e;
  
  public static final int md_selector = 0x7f07028f;
  
  public static final int md_selector_dark = 0x7f070290;
  
  public static final int md_transparent = 0x7f070291;
  
  public static final int mp_bg_dark = 0x7f070292;
  
  public static final int mp_bg_light = 0x7f070293;
  
  /**
   * mtrl_dialog_background follows mp_bg_light because, at the second character, 'p' precedes 't'.
   * The value steps from 0x7f070293 to 0x7f070294, as everywhere else in the class.
   */
  public static final int mtrl_dialog_background = 0x7f070294;
  
  public static final int mtrl_dropdown_arrow = 0x7f070295;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f070296;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f070297;
  
  public static final int mtrl_ic_cancel = 0x7f070298;
  
  public static final int mtrl_ic_error = 0x7f070299;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f07029a;
  
  public static final int mtrl_popupmenu_background = 0x7f07029b;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f07029c;
  
  public static final int mtrl_tabs_default_indicator = 0x7f07029d;
  
  public static final int navigation_empty_icon = 0x7f07029e;
  
  public static final int notification_action_background = 0x7f07029f;
  
  public static final int notification_bg = 0x7f0702a0;
  
  public static final int notification_bg_low = 0x7f0702a1;
  
  public static final int notification_bg_low_normal = 0x7f0702a2;
  
  public static final int notification_bg_low_pressed = 0x7f0702a3;
  
  public static final int notification_bg_normal = 0x7f0702a4;
  
  public static final int notification_bg_normal_pressed = 0x7f0702a5;
  
  public static final int notification_icon_background = 0x7f0702a6;
  
  public static final int notification_template_icon_bg = 0x7f0702a7;
  
  public static final int notification_template_icon_low_bg = 0x7f0702a8;
  
  public static final int notification_tile_bg = 0x7f0702a9;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0702aa;
  
  public static final int plg_ic_back = 0x7f0702ab;
  
  public static final int plg_ic_close = 0x7f0702ac;
  
  /**
   * Renaming a field is caught by the compiler only where code names the field directly. If a name
   * is built as a string and looked up by reflection, the compiler does not check it, and a
   * renamed field only fails at run time.
   */
  public static final int progress_horizontal = 0x7f0702ad;
  
  public static final int r_corner = 0x7f0702ae;
  
  /**
   * r_corner (0x7f0702ae) sorts before ripple (0x7f0702af) because, at the second character, '_'
   * (95) precedes 'i' (105). An underscore ends a word earlier in this order than any lowercase
   * letter would.
   */
  public static final int ripple = 0x7f0702af;
  
  public static final int sig_cta_bg = 0x7f0702b0;
  
  public static final int sig_dislike_layout_background = 0x7f0702b1;
  
  public static final int sig_dislike_suggest_ev = 0x7f0702b2;
  
  public static final int sig_image_shake = 0x7f0702b3;
  
  public static final int sig_image_video_back_left = 0x7f0702b4;
  
  public static final int sig_image_video_back_left_black = 0x7f0702b5;
  
  public static final int sig_image_video_back_right = 0x7f0702b6;
  
  public static final int sig_image_video_background_block = 0x7f0702b7;
  
  public static final int sig_image_video_background_white = 0x7f0702b8;
  
  public static final int sig_image_video_fullscreen = 0x7f0702b9;
  
  public static final int sig_image_video_mute = 0x7f0702ba;
  
  public static final int sig_image_video_play = 0x7f0702bb;
  
  public static final int sig_image_video_replay = 0x7f0702bc;
  
  public static final int sig_image_video_small = 0x7f0702bd;
  
  public static final int sig_image_video_unmute = 0x7f0702be;
  
  public static final int sig_shake_layout_background = 0x7f0702bf;
  
  public static final int sig_video_bottom_progress = 0x7f0702c0;
  
  /**
   * The slt_ names follow the sig_ names because, at the second character, 'i' precedes 'l'. The
   * five slt_as_ios7_ names then order by their last word: cancel before other, and bottom,
   * middle, single, top alphabetically.
   */
  public static final int slt_as_ios7_cancel_bt = 0x7f0702c1;
  
  public static final int slt_as_ios7_other_bt_bottom = 0x7f0702c2;
  
  public static final int slt_as_ios7_other_bt_middle = 0x7f0702c3;
  
  public static final int slt_as_ios7_other_bt_single = 0x7f0702c4;
  
  public static final int slt_as_ios7_other_bt_top = 0x7f0702c5;
  
  public static final int splash_bottom = 0x7f0702c6;
  
  /**
   * splash_bottom (0x7f0702c6) sorts before splash_bottomx (0x7f0702c7) because a name that is a
   * prefix of another comes first. splash_top and splash_topx follow the same rule at 0x7f0702c8
   * and 0x7f0702c9.
   */
  public static final int splash_bottomx = 0x7f0702c7;
  
  public static final int splash_top = 0x7f0702c8;
  
  public static final int splash_topx = 0x7f0702c9;
  
  public static final int test_custom_background = 0x7f0702ca;
  
  public static final int test_level_drawable = 0x7f0702cb;
  
  public static final int tooltip_frame_dark = 0x7f0702cc;
  
  public static final int tooltip_frame_light = 0x7f0702cd;
  
  /**
   * The tt_appdownloader_ names sort before the ttdownloader_ names because, at the third
   * character, '_' (95) precedes 'd' (100). Both groups stay in one unbroken range, from
   * 0x7f0702ce to 0x7f0702df.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0702ce;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f0702cf;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702d0;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702d1;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702d2;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702d3;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702d4;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0702d5;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702d6;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0702d7;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0702d8;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0702d9;
  
  public static final int ttdownloader_bg_transparent = 0x7f0702da;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0702db;
  
  public static final int ttdownloader_dash_line = 0x7f0702dc;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0702dd;
  
  public static final int ttdownloader_icon_download = 0x7f0702de;
  
  public static final int ttdownloader_icon_yes = 0x7f0702df;
  
  public static final int ym_splash = 0x7f0702e0;
  
  /**
   * Last and highest value: 0x2e1 is 737, so 2131165184 + 737 = 2131165921, still below
   * Integer.MAX_VALUE (2147483647). The top byte 0x7f leaves the int sign bit clear, so every
   * constant in this class is positive, and a test such as id > 0 holds for each one.
   */
  public static final int yw_1222_baichuan = 0x7f0702e1;
}
