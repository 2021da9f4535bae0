/*
 * Holds one int ID per named color entry, each a compile-time constant of the form 0x7f06NNNN, so
 * code can name a color by field instead of by number. No method reads or writes anything here;
 * the class is a fixed table. The IDs run with no gap from 0x7f060000 to 0x7f0601d9, one per field
 * in name order, which gives 474 entries. Because each field is a constant variable, every class
 * that reads one copies its number into its own class file when built, so a changed value only
 * reaches callers that are built again.
 */
package com.telratro.weather;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; fields are reached through the class name alone, and that name must stay exactly
 * as written for references to resolve.
 */
public final class R$color {
  /**
   * A1C1 is entry 0 of the color type: 0x7f060000 splits into package byte 0x7f, type byte 0x06
   * and entry 0x0000. Names starting with capitals come first because the table follows code-point
   * order, where A to Z (0x41 to 0x5a) sort before a to z.
   */
  public static final int A1C1 = 0x7f060000;

  public static final int A9C9 = 0x7f060001;

  /**
   * From here the abc_ entries take indexes 0x0002 through 0x001a, 25 in a row; as with every
   * field in this class, adding one to the previous ID gives the next, so no index is skipped or
   * reused.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;

  public static final int abc_btn_colored_text_material = 0x7f060005;

  public static final int abc_color_highlight_material = 0x7f060006;

  public static final int abc_decor_view_status_guard = 0x7f060007;

  public static final int abc_decor_view_status_guard_light = 0x7f060008;

  public static final int abc_hint_foreground_material_dark = 0x7f060009;

  public static final int abc_hint_foreground_material_light = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;

  public static final int abc_primary_text_material_dark = 0x7f06000d;

  public static final int abc_primary_text_material_light = 0x7f06000e;

  public static final int abc_search_url_text = 0x7f06000f;

  public static final int abc_search_url_text_normal = 0x7f060010;

  public static final int abc_search_url_text_pressed = 0x7f060011;

  public static final int abc_search_url_text_selected = 0x7f060012;

  public static final int abc_secondary_text_material_dark = 0x7f060013;

  public static final int abc_secondary_text_material_light = 0x7f060014;

  public static final int abc_tint_btn_checkable = 0x7f060015;

  public static final int abc_tint_default = 0x7f060016;

  public static final int abc_tint_edittext = 0x7f060017;

  public static final int abc_tint_seek_thumb = 0x7f060018;

  public static final int abc_tint_spinner = 0x7f060019;

  public static final int abc_tint_switch_track = 0x7f06001a;

  /**
   * accent_material_dark is entry 0x1b, that is 27. The high 16 bits 0x7f06 stay the same for
   * every field here, so only the low 16 bits tell two colors apart, and comparing two IDs by
   * value is enough to tell whether they name the same entry.
   */
  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  public static final int androidx_core_ripple_material_light = 0x7f06001d;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;

  public static final int background_floating_material_dark = 0x7f06001f;

  public static final int background_floating_material_light = 0x7f060020;

  public static final int background_material_dark = 0x7f060021;

  public static final int background_material_light = 0x7f060022;

  /**
   * bg_main sits at 0x0023 (35). An entry's ID depends on its position in name order, so a number
   * kept outside the running program, such as in saved state, stays meaningful only while this
   * table is unchanged.
   */
  public static final int bg_main = 0x7f060023;

  /**
   * The black group runs from black (0x24, 36) to black_tab_selected (0x32, 50); black_33 precedes
   * black_33_trans because a name sorts right before any longer name it is a prefix of.
   */
  public static final int black = 0x7f060024;

  /**
   * The digits after black_ belong to the name only; the ID holds no color value, so black_12 at
   * 0x7f060025 says nothing about how dark the color is, and reading the actual color needs a
   * resource lookup with this ID.
   */
  public static final int black_12 = 0x7f060025;

  public static final int black_23 = 0x7f060026;

  public static final int black_25 = 0x7f060027;

  public static final int black_32 = 0x7f060028;

  public static final int black_33 = 0x7f060029;

  public static final int black_33_trans = 0x7f06002a;

  public static final int black_44 = 0x7f06002b;

  public static final int black_54 = 0x7f06002c;

  public static final int black_66 = 0x7f06002d;

  public static final int black_80 = 0x7f06002e;

  public static final int black_87 = 0x7f06002f;

  public static final int black_99 = 0x7f060030;

  public static final int black_tab_normal = 0x7f060031;

  public static final int black_tab_selected = 0x7f060032;

  public static final int bottom_txt_checked = 0x7f060033;

  public static final int bottom_txt_normal = 0x7f060034;

  public static final int bright_foreground_disabled_material_dark = 0x7f060035;

  public static final int bright_foreground_disabled_material_light = 0x7f060036;

  public static final int bright_foreground_inverse_material_dark = 0x7f060037;

  public static final int bright_foreground_inverse_material_light = 0x7f060038;

  public static final int bright_foreground_material_dark = 0x7f060039;

  public static final int bright_foreground_material_light = 0x7f06003a;

  public static final int btn_color = 0x7f06003b;

  /**
   * bule (0x3c) comes after btn_color (0x3b) because u (0x75) is higher than t (0x74); names are
   * used exactly as spelled, so a caller must match each character.
   */
  public static final int bule = 0x7f06003c;

  public static final int button_material_dark = 0x7f06003d;

  public static final int button_material_light = 0x7f06003e;

  public static final int c_bar_background = 0x7f06003f;

  public static final int c_tool_bar_icon_color = 0x7f060040;

  public static final int c_tool_bar_text_color = 0x7f060041;

  public static final int card_bg_color = 0x7f060042;

  /**
   * The four cardview_ entries, 0x43 to 0x46, are contiguous like every run here, so a range test
   * from cardview_dark_background to cardview_shadow_start_color matches only them while no name
   * sorting between them is added.
   */
  public static final int cardview_dark_background = 0x7f060043;

  public static final int cardview_light_background = 0x7f060044;

  public static final int cardview_shadow_end_color = 0x7f060045;

  public static final int cardview_shadow_start_color = 0x7f060046;

  public static final int centerColorAccent = 0x7f060047;

  public static final int centerColorPrimary = 0x7f060048;

  public static final int checkbox_themeable_attribute_color = 0x7f060049;

  public static final int city_press_bg_color = 0x7f06004a;

  /**
   * colorAccent (0x4b) through colorPrimaryDark (0x50) come before color_999 (0x51) because
   * capitals (0x41 to 0x5a) sort below the underscore (0x5f); the same rule puts
   * selectorDisableColor ahead of selector_15_day_type_color further down.
   */
  public static final int colorAccent = 0x7f06004b;

  public static final int colorBlack = 0x7f06004c;

  public static final int colorKeyBlank = 0x7f06004d;

  public static final int colorKeyPressed = 0x7f06004e;

  /**
   * colorPrimary is 0x7f06004f, entry 79. Every field here lies between 0x7f060000 and 0x7f0601d9,
   * so none is 0 or negative, and those values never collide with a real entry in code that takes
   * one of these IDs.
   */
  public static final int colorPrimary = 0x7f06004f;

  public static final int colorPrimaryDark = 0x7f060050;

  public static final int color_999 = 0x7f060051;

  public static final int color_hint = 0x7f060052;

  public static final int color_loading_status = 0x7f060053;

  public static final int common_pressed = 0x7f060054;

  public static final int default_btn_color_filter = 0x7f060055;

  public static final int default_icon_color_filter = 0x7f060056;

  public static final int design_bottom_navigation_shadow_color = 0x7f060057;

  public static final int design_box_stroke_color = 0x7f060058;

  /**
   * The design_dark_default_color_ entries span 0x59 to 0x65 and the design_default_color_ entries
   * 0x66 to 0x72, thirteen each; matching suffixes sit exactly thirteen apart, for example
   * on_error at 0x5c and 0x69, but only while both runs keep the same members.
   */
  public static final int design_dark_default_color_background = 0x7f060059;

  public static final int design_dark_default_color_error = 0x7f06005a;

  public static final int design_dark_default_color_on_background = 0x7f06005b;

  public static final int design_dark_default_color_on_error = 0x7f06005c;

  public static final int design_dark_default_color_on_primary = 0x7f06005d;

  public static final int design_dark_default_color_on_secondary = 0x7f06005e;

  public static final int design_dark_default_color_on_surface = 0x7f06005f;

  public static final int design_dark_default_color_primary = 0x7f060060;

  public static final int design_dark_default_color_primary_dark = 0x7f060061;

  public static final int design_dark_default_color_primary_variant = 0x7f060062;

  public static final int design_dark_default_color_secondary = 0x7f060063;

  public static final int design_dark_default_color_secondary_variant = 0x7f060064;

  public static final int design_dark_default_color_surface = 0x7f060065;

  public static final int design_default_color_background = 0x7f060066;

  public static final int design_default_color_error = 0x7f060067;

  public static final int design_default_color_on_background = 0x7f060068;

  public static final int design_default_color_on_error = 0x7f060069;

  public static final int design_default_color_on_primary = 0x7f06006a;

  public static final int design_default_color_on_secondary = 0x7f06006b;

  public static final int design_default_color_on_surface = 0x7f06006c;

  public static final int design_default_color_primary = 0x7f06006d;

  public static final int design_default_color_primary_dark = 0x7f06006e;

  public static final int design_default_color_primary_variant = 0x7f06006f;

  public static final int design_default_color_secondary = 0x7f060070;

  public static final int design_default_color_secondary_variant = 0x7f060071;

  public static final int design_default_color_surface = 0x7f060072;

  /**
   * design_error (0x73) sorts after the design_default_ run since e (0x65) is higher than d (0x64)
   * at the eighth character.
   */
  public static final int design_error = 0x7f060073;

  public static final int design_fab_shadow_end_color = 0x7f060074;

  public static final int design_fab_shadow_mid_color = 0x7f060075;

  public static final int design_fab_shadow_start_color = 0x7f060076;

  public static final int design_fab_stroke_end_inner_color = 0x7f060077;

  public static final int design_fab_stroke_end_outer_color = 0x7f060078;

  public static final int design_fab_stroke_top_inner_color = 0x7f060079;

  public static final int design_fab_stroke_top_outer_color = 0x7f06007a;

  public static final int design_icon_tint = 0x7f06007b;

  public static final int design_snackbar_background_color = 0x7f06007c;

  public static final int dim_foreground_disabled_material_dark = 0x7f06007d;

  public static final int dim_foreground_disabled_material_light = 0x7f06007e;

  public static final int dim_foreground_material_dark = 0x7f06007f;

  public static final int dim_foreground_material_light = 0x7f060080;

  public static final int divider_color = 0x7f060081;

  public static final int ec_store_window_background = 0x7f060082;

  public static final int edit_under_line_activated = 0x7f060083;

  public static final int edit_under_line_normal = 0x7f060084;

  public static final int endColorAccent = 0x7f060085;

  public static final int endColorPrimary = 0x7f060086;

  public static final int error_color_material_dark = 0x7f060087;

  public static final int error_color_material_light = 0x7f060088;

  public static final int foreground_material_dark = 0x7f060089;

  public static final int foreground_material_light = 0x7f06008a;

  /**
   * gay_jsq precedes gray because a (0x61) is lower than r (0x72) at the second character.
   */
  public static final int gay_jsq = 0x7f06008b;

  public static final int gray = 0x7f06008c;

  public static final int gray_15 = 0x7f06008d;

  public static final int gray_b = 0x7f06008e;

  public static final int gray_bg = 0x7f06008f;

  public static final int gray_c = 0x7f060090;

  public static final int gray_search = 0x7f060091;

  public static final int green = 0x7f060092;

  public static final int green_bg = 0x7f060093;

  /**
   * The hiad_ run takes 68 indexes, from 0x94 to 0xd7; names in it that start with digits, such as
   * hiad_0_percent_black, come before names with letters because 0 to 9 (0x30 to 0x39) sort below
   * a to z.
   */
  public static final int hiad_0_percent_black = 0x7f060094;

  public static final int hiad_10_percent_white = 0x7f060095;

  public static final int hiad_20_percent_black = 0x7f060096;

  public static final int hiad_30_percent_black = 0x7f060097;

  public static final int hiad_30_percent_white = 0x7f060098;

  public static final int hiad_40_percent_white = 0x7f060099;

  public static final int hiad_50_percent_black = 0x7f06009a;

  public static final int hiad_50_percent_white = 0x7f06009b;

  public static final int hiad_62_percent_black = 0x7f06009c;

  public static final int hiad_70_percent_black = 0x7f06009d;

  public static final int hiad_80_percent_white = 0x7f06009e;

  public static final int hiad_90_percent_white = 0x7f06009f;

  /**
   * hiad_90_white follows hiad_90_percent_white since p (0x70) is lower than w (0x77) where the
   * two names first differ.
   */
  public static final int hiad_90_white = 0x7f0600a0;

  public static final int hiad_activie_app_desc_color = 0x7f0600a1;

  public static final int hiad_app_allow_install_dialog_bg = 0x7f0600a2;

  public static final int hiad_app_allow_install_dialog_btn_bg = 0x7f0600a3;

  public static final int hiad_app_down_installing_bg = 0x7f0600a4;

  /**
   * Names ending in _hm sit right after their base name, as hiad_app_down_installing_bg at 0xa4
   * and hiad_app_down_installing_bg_hm at 0xa5, by the prefix rule.
   */
  public static final int hiad_app_down_installing_bg_hm = 0x7f0600a5;

  public static final int hiad_app_down_installing_stroke = 0x7f0600a6;

  public static final int hiad_app_down_installing_text = 0x7f0600a7;

  public static final int hiad_app_down_processing_backgroud = 0x7f0600a8;

  public static final int hiad_app_down_processing_progress = 0x7f0600a9;

  public static final int hiad_app_down_processing_text = 0x7f0600aa;

  public static final int hiad_app_text_color = 0x7f0600ab;

  public static final int hiad_circle_fill = 0x7f0600ac;

  public static final int hiad_circle_inner = 0x7f0600ad;

  public static final int hiad_circle_outer = 0x7f0600ae;

  public static final int hiad_circle_text = 0x7f0600af;

  public static final int hiad_color_black_alpha_20 = 0x7f0600b0;

  public static final int hiad_color_gray_5_dark_no_change = 0x7f0600b1;

  public static final int hiad_continue_play_btn_text = 0x7f0600b2;

  public static final int hiad_dialog_gray_10 = 0x7f0600b3;

  public static final int hiad_down_normal_bg = 0x7f0600b4;

  public static final int hiad_down_normal_bg_hm = 0x7f0600b5;

  public static final int hiad_down_normal_bg_press = 0x7f0600b6;

  public static final int hiad_down_normal_bg_press_hm = 0x7f0600b7;

  public static final int hiad_down_normal_stroke = 0x7f0600b8;

  public static final int hiad_down_normal_text = 0x7f0600b9;

  public static final int hiad_dtimageview_shadow_end_color = 0x7f0600ba;

  public static final int hiad_dtimageview_shadow_start_color = 0x7f0600bb;

  public static final int hiad_emui_8_btn_color = 0x7f0600bc;

  public static final int hiad_emui_accent = 0x7f0600bd;

  public static final int hiad_emui_black = 0x7f0600be;

  public static final int hiad_emui_color_1 = 0x7f0600bf;

  public static final int hiad_emui_color_2 = 0x7f0600c0;

  public static final int hiad_emui_white = 0x7f0600c1;

  public static final int hiad_font = 0x7f0600c2;

  public static final int hiad_landing_app_down_normal_bg = 0x7f0600c3;

  public static final int hiad_landing_app_down_normal_bg_pressed = 0x7f0600c4;

  public static final int hiad_open_btn_normal_bg = 0x7f0600c5;

  public static final int hiad_open_btn_pressed_bg = 0x7f0600c6;

  public static final int hiad_seekbar_thumb_edge_color = 0x7f0600c7;

  public static final int hiad_source_shadow_color = 0x7f0600c8;

  public static final int hiad_text_color_ad_hiden = 0x7f0600c9;

  public static final int hiad_transparent = 0x7f0600ca;

  public static final int hiad_video_buffer_progress_end = 0x7f0600cb;

  public static final int hiad_video_buffer_progress_start = 0x7f0600cc;

  public static final int hiad_video_progress_bg = 0x7f0600cd;

  public static final int hiad_video_progress_blue = 0x7f0600ce;

  public static final int hiad_video_progress_buffer = 0x7f0600cf;

  public static final int hiad_whythisad_btn_fb_bg_normal_color = 0x7f0600d0;

  public static final int hiad_whythisad_btn_fb_bg_special_color = 0x7f0600d1;

  public static final int hiad_whythisad_btn_fb_text_color = 0x7f0600d2;

  public static final int hiad_whythisad_btn_hide_text_color = 0x7f0600d3;

  public static final int hiad_whythisad_btn_why_text_color = 0x7f0600d4;

  public static final int hiad_whythisad_normal_bg = 0x7f0600d5;

  public static final int hiad_whythisad_normal_bg_pressed = 0x7f0600d6;

  public static final int hiad_whythisad_root_bg = 0x7f0600d7;

  public static final int highlighted_text_material_dark = 0x7f0600d8;

  public static final int highlighted_text_material_light = 0x7f0600d9;

  /**
   * The four home_bottom_navigation_bar_ entries, 0xda to 0xdd, differ only in their last word;
   * picking the wrong field still compiles and yields a valid but different color, since the plain
   * int type gives no check against mixing IDs.
   */
  public static final int home_bottom_navigation_bar_active_color = 0x7f0600da;

  public static final int home_bottom_navigation_bar_background_color = 0x7f0600db;

  public static final int home_bottom_navigation_bar_inactive_color = 0x7f0600dc;

  public static final int home_bottom_navigation_bar_top_line_color = 0x7f0600dd;

  public static final int indicator_color = 0x7f0600de;

  public static final int indicator_color_unselect = 0x7f0600df;

  /**
   * The ksad_ run covers 0xe0 to 0xfc, 29 entries; ksad_88_white at 224 is its first because
   * digits sort before letters after the underscore.
   */
  public static final int ksad_88_white = 0x7f0600e0;

  public static final int ksad_99_black = 0x7f0600e1;

  public static final int ksad_99_white = 0x7f0600e2;

  public static final int ksad_black_6c = 0x7f0600e3;

  public static final int ksad_black_alpha100 = 0x7f0600e4;

  public static final int ksad_black_alpha20 = 0x7f0600e5;

  public static final int ksad_black_alpha50 = 0x7f0600e6;

  public static final int ksad_default_dialog_bg_color = 0x7f0600e7;

  public static final int ksad_default_privacy_link_color = 0x7f0600e8;

  public static final int ksad_gray_9c = 0x7f0600e9;

  public static final int ksad_jinniu_end_origin_color = 0x7f0600ea;

  public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f0600eb;

  public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f0600ec;

  public static final int ksad_play_again_desc_text_color = 0x7f0600ed;

  public static final int ksad_play_again_desc_text_color_horizontal = 0x7f0600ee;

  public static final int ksad_play_again_horizontal_bg = 0x7f0600ef;

  public static final int ksad_play_again_horizontal_bg_light = 0x7f0600f0;

  public static final int ksad_play_again_title_text_color = 0x7f0600f1;

  public static final int ksad_play_again_title_text_color_horizontal = 0x7f0600f2;

  public static final int ksad_playable_pre_tips_icon_bg = 0x7f0600f3;

  public static final int ksad_reward_main_color = 0x7f0600f4;

  public static final int ksad_reward_original_price = 0x7f0600f5;

  public static final int ksad_reward_undone_color = 0x7f0600f6;

  public static final int ksad_secondary_btn_color = 0x7f0600f7;

  public static final int ksad_shake_icon_bg_start_color = 0x7f0600f8;

  public static final int ksad_text_black_222 = 0x7f0600f9;

  /**
   * ksad_translucent at 0xfa and ksad_white_alpha_20 at 0xfc are IDs, not alpha values; any
   * transparency lives in the resource each ID points to, and nothing in this class can be read as
   * an opacity.
   */
  public static final int ksad_translucent = 0x7f0600fa;

  public static final int ksad_white = 0x7f0600fb;

  public static final int ksad_white_alpha_20 = 0x7f0600fc;

  public static final int light_ripple_color = 0x7f0600fd;

  /**
   * line (0xfe) precedes line_color (0xff) by the prefix rule, and line_color is the last entry
   * whose index fits in one byte; main_active at 0x100 starts the three-hex-digit indexes, which
   * changes nothing in how IDs compare.
   */
  public static final int line = 0x7f0600fe;

  public static final int line_color = 0x7f0600ff;

  public static final int main_active = 0x7f060100;

  public static final int main_background = 0x7f060101;

  public static final int main_bg = 0x7f060102;

  public static final int main_color = 0x7f060103;

  /**
   * The material_ entries run 0x104 to 0x118, 21 in a row; material_grey_50 (0x10b) lands after
   * material_grey_300 (0x10a) because 5 (0x35) is higher than 3 (0x33), so numeric suffixes sort
   * as text, not by value.
   */
  public static final int material_blue_grey_800 = 0x7f060104;

  public static final int material_blue_grey_900 = 0x7f060105;

  public static final int material_blue_grey_950 = 0x7f060106;

  public static final int material_deep_teal_200 = 0x7f060107;

  public static final int material_deep_teal_500 = 0x7f060108;

  public static final int material_grey_100 = 0x7f060109;

  public static final int material_grey_300 = 0x7f06010a;

  public static final int material_grey_50 = 0x7f06010b;

  public static final int material_grey_600 = 0x7f06010c;

  public static final int material_grey_800 = 0x7f06010d;

  public static final int material_grey_850 = 0x7f06010e;

  public static final int material_grey_900 = 0x7f06010f;

  public static final int material_on_background_disabled = 0x7f060110;

  public static final int material_on_background_emphasis_high_type = 0x7f060111;

  public static final int material_on_background_emphasis_medium = 0x7f060112;

  public static final int material_on_primary_disabled = 0x7f060113;

  public static final int material_on_primary_emphasis_high_type = 0x7f060114;

  public static final int material_on_primary_emphasis_medium = 0x7f060115;

  public static final int material_on_surface_disabled = 0x7f060116;

  public static final int material_on_surface_emphasis_high_type = 0x7f060117;

  public static final int material_on_surface_emphasis_medium = 0x7f060118;

  /**
   * mfv_common_acb (0x119) comes before mfvc_black_elements_color_90 (0x11a) because the
   * underscore (0x5f) is lower than c (0x63).
   */
  public static final int mfv_common_acb = 0x7f060119;

  public static final int mfvc_black_elements_color_90 = 0x7f06011a;

  /**
   * The mtrl_ run spans 0x11b to 0x14e, 52 entries. The int alone does not tell whether an entry
   * is a single color or a state list; that depends on the resource behind it, not on anything in
   * this class.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06011b;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06011c;

  public static final int mtrl_bottom_nav_item_tint = 0x7f06011d;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f06011e;

  public static final int mtrl_btn_bg_color_selector = 0x7f06011f;

  public static final int mtrl_btn_ripple_color = 0x7f060120;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060121;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060122;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060123;

  public static final int mtrl_btn_text_color_disabled = 0x7f060124;

  public static final int mtrl_btn_text_color_selector = 0x7f060125;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060126;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060127;

  public static final int mtrl_calendar_selected_range = 0x7f060128;

  public static final int mtrl_card_view_foreground = 0x7f060129;

  public static final int mtrl_card_view_ripple = 0x7f06012a;

  public static final int mtrl_chip_background_color = 0x7f06012b;

  public static final int mtrl_chip_close_icon_tint = 0x7f06012c;

  public static final int mtrl_chip_ripple_color = 0x7f06012d;

  public static final int mtrl_chip_surface_color = 0x7f06012e;

  public static final int mtrl_chip_text_color = 0x7f06012f;

  public static final int mtrl_choice_chip_background_color = 0x7f060130;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060131;

  public static final int mtrl_choice_chip_text_color = 0x7f060132;

  public static final int mtrl_error = 0x7f060133;

  public static final int mtrl_extended_fab_bg_color_selector = 0x7f060134;

  public static final int mtrl_extended_fab_ripple_color = 0x7f060135;

  public static final int mtrl_extended_fab_text_color_selector = 0x7f060136;

  public static final int mtrl_fab_ripple_color = 0x7f060137;

  public static final int mtrl_filled_background_color = 0x7f060138;

  public static final int mtrl_filled_icon_tint = 0x7f060139;

  public static final int mtrl_filled_stroke_color = 0x7f06013a;

  public static final int mtrl_indicator_text_color = 0x7f06013b;

  public static final int mtrl_navigation_item_background_color = 0x7f06013c;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06013d;

  public static final int mtrl_navigation_item_text_color = 0x7f06013e;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06013f;

  public static final int mtrl_outlined_icon_tint = 0x7f060140;

  public static final int mtrl_outlined_stroke_color = 0x7f060141;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060142;

  public static final int mtrl_scrim_color = 0x7f060143;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060144;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060145;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060146;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060147;

  public static final int mtrl_tabs_ripple_color = 0x7f060148;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060149;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06014a;

  public static final int mtrl_textinput_disabled_color = 0x7f06014b;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06014c;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06014d;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06014e;

  public static final int normal = 0x7f06014f;

  public static final int notification_action_color_filter = 0x7f060150;

  public static final int notification_icon_bg_color = 0x7f060151;

  public static final int notification_material_background_media_default_color = 0x7f060152;

  /**
   * The picture_ run covers 0x153 to 0x178, 38 entries; picture_color_20 at 0x153 precedes
   * picture_color_20c064 at 0x154 by the prefix rule, and picture_color_394a3e follows because 3
   * is higher than 2.
   */
  public static final int picture_color_20 = 0x7f060153;

  public static final int picture_color_20c064 = 0x7f060154;

  public static final int picture_color_394a3e = 0x7f060155;

  public static final int picture_color_4d = 0x7f060156;

  public static final int picture_color_4e4d4e = 0x7f060157;

  /**
   * picture_color_529BeA keeps its mixed case, and capitals sort below lowercase letters, so
   * mixed-case names can land away from where a case-blind reading would put them; here 2 against
   * 3 in picture_color_53575e already decides the order.
   */
  public static final int picture_color_529BeA = 0x7f060158;

  public static final int picture_color_53575e = 0x7f060159;

  public static final int picture_color_70 = 0x7f06015a;

  public static final int picture_color_80 = 0x7f06015b;

  public static final int picture_color_9b = 0x7f06015c;

  public static final int picture_color_a83 = 0x7f06015d;

  public static final int picture_color_aab2bd = 0x7f06015e;

  public static final int picture_color_ba3 = 0x7f06015f;

  public static final int picture_color_bfe85d = 0x7f060160;

  public static final int picture_color_black = 0x7f060161;

  public static final int picture_color_blue = 0x7f060162;

  public static final int picture_color_e = 0x7f060163;

  /**
   * picture_color_e (0x163) sorts right before picture_color_e0ff6100 (0x164) as its prefix, and
   * picture_color_eb follows at 0x165 since 0 (0x30) is lower than b (0x62).
   */
  public static final int picture_color_e0ff6100 = 0x7f060164;

  public static final int picture_color_eb = 0x7f060165;

  public static final int picture_color_ec = 0x7f060166;

  public static final int picture_color_f0 = 0x7f060167;

  public static final int picture_color_f2 = 0x7f060168;

  public static final int picture_color_fa = 0x7f060169;

  public static final int picture_color_fa632d = 0x7f06016a;

  public static final int picture_color_ff572e = 0x7f06016b;

  public static final int picture_color_ffd042 = 0x7f06016c;

  public static final int picture_color_ffe85d = 0x7f06016d;

  public static final int picture_color_grey = 0x7f06016e;

  public static final int picture_color_grey_3e = 0x7f06016f;

  public static final int picture_color_half_grey = 0x7f060170;

  public static final int picture_color_half_white = 0x7f060171;

  public static final int picture_color_light_grey = 0x7f060172;

  public static final int picture_color_transparent = 0x7f060173;

  public static final int picture_color_transparent_e0db = 0x7f060174;

  public static final int picture_color_transparent_white = 0x7f060175;

  public static final int picture_color_white = 0x7f060176;

  public static final int picture_list_text_color = 0x7f060177;

  public static final int picture_preview_text_color = 0x7f060178;

  /**
   * The primary_ entries run 0x179 to 0x180, each _dark name directly before its _light name at
   * consecutive IDs because d (0x64) sorts below l (0x6c).
   */
  public static final int primary_dark_material_dark = 0x7f060179;

  public static final int primary_dark_material_light = 0x7f06017a;

  public static final int primary_material_dark = 0x7f06017b;

  public static final int primary_material_light = 0x7f06017c;

  public static final int primary_text_default_material_dark = 0x7f06017d;

  public static final int primary_text_default_material_light = 0x7f06017e;

  public static final int primary_text_disabled_material_dark = 0x7f06017f;

  public static final int primary_text_disabled_material_light = 0x7f060180;

  /**
   * purple_200 through purple_700 (0x181 to 0x183) sort by number only because all three suffixes
   * have the same length; material_grey_50 shows what happens when lengths differ.
   */
  public static final int purple_200 = 0x7f060181;

  public static final int purple_500 = 0x7f060182;

  public static final int purple_700 = 0x7f060183;

  public static final int red = 0x7f060184;

  public static final int red_1 = 0x7f060185;

  public static final int red_normal = 0x7f060186;

  public static final int red_pressed = 0x7f060187;

  public static final int ripple_material_dark = 0x7f060188;

  public static final int ripple_material_light = 0x7f060189;

  public static final int search_text_color = 0x7f06018a;

  public static final int secondary_text_default_material_dark = 0x7f06018b;

  public static final int secondary_text_default_material_light = 0x7f06018c;

  public static final int secondary_text_disabled_material_dark = 0x7f06018d;

  public static final int secondary_text_disabled_material_light = 0x7f06018e;

  /**
   * selectorDisableColor, selectorNormalColor and selectorPressedColor take 0x18f to 0x191 and
   * precede selector_15_day_type_color at 0x192, because capitals sort below the underscore.
   */
  public static final int selectorDisableColor = 0x7f06018f;

  public static final int selectorNormalColor = 0x7f060190;

  public static final int selectorPressedColor = 0x7f060191;

  public static final int selector_15_day_type_color = 0x7f060192;

  public static final int selector_bottom_txt_color = 0x7f060193;

  public static final int startColorAccent = 0x7f060194;

  public static final int startColorPrimary = 0x7f060195;

  public static final int subBlack = 0x7f060196;

  public static final int switch_thumb_disabled_material_dark = 0x7f060197;

  public static final int switch_thumb_disabled_material_light = 0x7f060198;

  public static final int switch_thumb_material_dark = 0x7f060199;

  public static final int switch_thumb_material_light = 0x7f06019a;

  public static final int switch_thumb_normal_material_dark = 0x7f06019b;

  public static final int switch_thumb_normal_material_light = 0x7f06019c;

  public static final int tab_text_color_nor = 0x7f06019d;

  public static final int teal_700 = 0x7f06019e;

  public static final int test_mtrl_calendar_day = 0x7f06019f;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601a0;

  public static final int theme_main_color = 0x7f0601a1;

  public static final int theme_vice2_color = 0x7f0601a2;

  public static final int today_text_color = 0x7f0601a3;

  public static final int tooltip_background_dark = 0x7f0601a4;

  public static final int tooltip_background_light = 0x7f0601a5;

  /**
   * translate (0x1a6), transparent (0x1a7) and transport (0x1a8) are separate entries with
   * separate IDs despite similar spellings, so swapping one for another compiles but resolves to a
   * different resource.
   */
  public static final int translate = 0x7f0601a6;

  public static final int transparent = 0x7f0601a7;

  public static final int transport = 0x7f0601a8;

  /**
   * The tt_appdownloader_ entries (0x1a9 to 0x1af) precede ttdownloader_transparent (0x1b0)
   * because the underscore (0x5f) is lower than d (0x64); their suffixes s1, s13, s18, s4, s8 sort
   * as text, which puts s13 and s18 before s4.
   */
  public static final int tt_appdownloader_notification_material_background_color = 0x7f0601a9;

  public static final int tt_appdownloader_notification_title_color = 0x7f0601aa;

  public static final int tt_appdownloader_s1 = 0x7f0601ab;

  public static final int tt_appdownloader_s13 = 0x7f0601ac;

  public static final int tt_appdownloader_s18 = 0x7f0601ad;

  public static final int tt_appdownloader_s4 = 0x7f0601ae;

  public static final int tt_appdownloader_s8 = 0x7f0601af;

  public static final int ttdownloader_transparent = 0x7f0601b0;

  /**
   * The ucrop_ run spans 0x1b1 to 0x1cb, 27 entries, ending with ucrop_scale_text_view_selector,
   * which sorts after every ucrop_color_ name because s (0x73) is higher than c (0x63).
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f0601b1;

  public static final int ucrop_color_active_controls_color = 0x7f0601b2;

  public static final int ucrop_color_ba3 = 0x7f0601b3;

  public static final int ucrop_color_black = 0x7f0601b4;

  public static final int ucrop_color_blaze_orange = 0x7f0601b5;

  public static final int ucrop_color_crop_background = 0x7f0601b6;

  public static final int ucrop_color_default_crop_frame = 0x7f0601b7;

  public static final int ucrop_color_default_crop_grid = 0x7f0601b8;

  public static final int ucrop_color_default_dimmed = 0x7f0601b9;

  public static final int ucrop_color_default_logo = 0x7f0601ba;

  public static final int ucrop_color_ebony_clay = 0x7f0601bb;

  public static final int ucrop_color_ec = 0x7f0601bc;

  public static final int ucrop_color_heather = 0x7f0601bd;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f0601be;

  public static final int ucrop_color_inactive_controls_color = 0x7f0601bf;

  public static final int ucrop_color_progress_wheel_line = 0x7f0601c0;

  public static final int ucrop_color_statusbar = 0x7f0601c1;

  public static final int ucrop_color_toolbar = 0x7f0601c2;

  public static final int ucrop_color_toolbar_widget = 0x7f0601c3;

  public static final int ucrop_color_white = 0x7f0601c4;

  public static final int ucrop_color_widget = 0x7f0601c5;

  public static final int ucrop_color_widget_active = 0x7f0601c6;

  public static final int ucrop_color_widget_background = 0x7f0601c7;

  public static final int ucrop_color_widget_rotate_angle = 0x7f0601c8;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f0601c9;

  public static final int ucrop_color_widget_text = 0x7f0601ca;

  public static final int ucrop_scale_text_view_selector = 0x7f0601cb;

  public static final int vip_color = 0x7f0601cc;

  /**
   * The five weather_ entries, 0x1cd to 0x1d1, are adjacent; weather_line_color sits between
   * weather_cloudy_bg and weather_rain_bg only by name order, so the IDs carry no grouping beyond
   * what the names share.
   */
  public static final int weather_cloudy_bg = 0x7f0601cd;

  public static final int weather_line_color = 0x7f0601ce;

  public static final int weather_rain_bg = 0x7f0601cf;

  public static final int weather_snow_bg = 0x7f0601d0;

  public static final int weather_sun_bg = 0x7f0601d1;

  /**
   * white is entry 0x1d2, 466; white_33 and white_70 follow at 467 and 468 by the prefix rule.
   */
  public static final int white = 0x7f0601d2;

  public static final int white_33 = 0x7f0601d3;

  public static final int white_70 = 0x7f0601d4;

  /**
   * The x_recycler_ entries at 0x1d5 to 0x1d8 keep loading_color1 to loading_color3 in numeric
   * order because those suffixes are single digits.
   */
  public static final int x_recycler_color_loading_color1 = 0x7f0601d5;

  public static final int x_recycler_color_loading_color2 = 0x7f0601d6;

  public static final int x_recycler_color_loading_color3 = 0x7f0601d7;

  public static final int x_recycler_color_text_gray = 0x7f0601d8;

  /**
   * yellow_jsq ends the table at 0x7f0601d9, entry 473, so 474 entries exist in all; any ID above
   * this value with the same 0x7f06 prefix names no field in this class.
   */
  public static final int yellow_jsq = 0x7f0601d9;

  /**
   * The private constructor blocks instantiation, since every member is static and an instance
   * would carry nothing; with final on the class, it can serve only as a holder of constants.
   */
  private R$color() {
  }
}
