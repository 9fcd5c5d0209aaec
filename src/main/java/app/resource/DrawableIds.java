/*
 * Holds integer identifiers for drawable resources, one public static final int per name, with no
 * methods and no mutable state. Some fields get their value in the declaration, and the rest are
 * blank finals filled in by the static initializer at the end. As a result, a class that reads
 * only the first kind gets the literal compiled into its own code and never triggers
 * initialization of this class, while any read of the second kind does. Values rise in declaration
 * order, and no two fields share a value.
 */
package app.resource;

/**
 * Final, so it cannot be extended; every member is static, so callers reach the identifiers
 * through the class name and never need an instance.
 */
public final class DrawableIds {
  /**
   * Blank final with no initializer: it takes its value only from the static block below, so it is
   * not a compile-time constant. Each read loads the field at run time, and it cannot serve as a
   * case label in a switch.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  
  /**
   * Initialized with a literal, which makes it a constant variable. The compiler copies 2131165191
   * into every class that reads it, so a change here reaches those classes only when they are
   * recompiled.
   */
  public static final int abc_action_bar_item_background_material = 2131165191;
  
  public static final int abc_btn_borderless_material;
  
  public static final int abc_btn_check_material;
  
  public static final int abc_btn_check_material_anim;
  
  /**
   * Inline and block-assigned fields interleave in one ascending sequence:
   * abc_btn_check_material_anim, declared just above, gets 2131165194 in the static block, and
   * this entry holds the next value, 2131165195.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
  
  public static final int abc_btn_colored_material;
  
  public static final int abc_btn_default_mtrl_shape;
  
  public static final int abc_btn_radio_material;
  
  public static final int abc_btn_radio_material_anim;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
  
  /**
   * The two switch frames continue the run at 2131165203 and 2131165204, right after the radio
   * frame at 2131165202.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
  
  public static final int abc_cab_background_internal_bg;
  
  public static final int abc_cab_background_top_material;
  
  public static final int abc_cab_background_top_mtrl_alpha;
  
  public static final int abc_control_background_material = 2131165208;
  
  public static final int abc_dialog_material_background;
  
  public static final int abc_edit_text_material;
  
  public static final int abc_ic_ab_back_material = 2131165211;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
  
  public static final int abc_ic_clear_material = 2131165213;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  
  public static final int abc_ic_go_search_api_material = 2131165215;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  
  public static final int abc_ic_menu_cut_mtrl_alpha;
  
  public static final int abc_ic_menu_overflow_material = 2131165218;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  
  public static final int abc_ic_menu_share_mtrl_alpha;
  
  public static final int abc_ic_search_api_material = 2131165222;
  
  public static final int abc_ic_star_black_16dp = 2131165223;
  
  public static final int abc_ic_star_black_36dp = 2131165224;
  
  public static final int abc_ic_star_black_48dp = 2131165225;
  
  public static final int abc_ic_star_half_black_16dp = 2131165226;
  
  public static final int abc_ic_star_half_black_36dp = 2131165227;
  
  public static final int abc_ic_star_half_black_48dp = 2131165228;
  
  public static final int abc_ic_voice_search_api_material = 2131165229;
  
  public static final int abc_item_background_holo_dark = 2131165230;
  
  public static final int abc_item_background_holo_light = 2131165231;
  
  /**
   * Here the inline abc_list_divider_material holds 2131165232, and its block-assigned neighbour
   * abc_list_divider_mtrl_alpha gets 2131165233, keeping the order intact across both forms.
   */
  public static final int abc_list_divider_material = 2131165232;
  
  public static final int abc_list_divider_mtrl_alpha;
  
  public static final int abc_list_focused_holo = 2131165234;
  
  public static final int abc_list_longpressed_holo = 2131165235;
  
  public static final int abc_list_pressed_holo_dark = 2131165236;
  
  public static final int abc_list_pressed_holo_light = 2131165237;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131165239;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131165240;
  
  public static final int abc_list_selector_disabled_holo_light = 2131165241;
  
  public static final int abc_list_selector_holo_dark = 2131165242;
  
  public static final int abc_list_selector_holo_light = 2131165243;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  
  public static final int abc_popup_background_mtrl_mult;
  
  public static final int abc_ratingbar_indicator_material;
  
  public static final int abc_ratingbar_material;
  
  public static final int abc_ratingbar_small_material;
  
  /**
   * The scrubber entries take 2131165249 through 2131165253, following the last ratingbar value,
   * 2131165248, set in the static block.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
  
  public static final int abc_seekbar_thumb_material;
  
  public static final int abc_seekbar_tick_mark_material;
  
  public static final int abc_seekbar_track_material;
  
  public static final int abc_spinner_mtrl_am_alpha;
  
  public static final int abc_spinner_textfield_background_material;
  
  public static final int abc_switch_thumb_material;
  
  public static final int abc_switch_track_mtrl_alpha;
  
  public static final int abc_tab_indicator_material;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
  
  public static final int abc_text_cursor_material;
  
  public static final int abc_text_select_handle_left_mtrl_dark;
  
  public static final int abc_text_select_handle_left_mtrl_light;
  
  public static final int abc_text_select_handle_middle_mtrl_dark;
  
  public static final int abc_text_select_handle_middle_mtrl_light;
  
  public static final int abc_text_select_handle_right_mtrl_dark;
  
  public static final int abc_text_select_handle_right_mtrl_light;
  
  public static final int abc_textfield_activated_mtrl_alpha;
  
  public static final int abc_textfield_default_mtrl_alpha;
  
  public static final int abc_textfield_search_activated_mtrl_alpha;
  
  public static final int abc_textfield_search_default_mtrl_alpha;
  
  public static final int abc_textfield_search_material;
  
  /**
   * Highest value in the unbroken run that starts at 2131165190: every field above this one sits
   * on a consecutive id.
   */
  public static final int abc_vector_test = 2131165275;
  
  /**
   * The sequence jumps from 2131165275 to 2131165287 here, and from 2131165290 to 2131165292 two
   * entries below. Ids are not contiguous, so none may be derived by adding an offset to a
   * neighbour.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165287;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165288;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131165289;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165290;
  
  public static final int btn_radio_off_mtrl = 2131165292;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165293;
  
  public static final int btn_radio_on_mtrl = 2131165294;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165295;
  
  /**
   * Another jump, from 2131165295 to 2131165443; the next field then skips 2131165444 and holds
   * 2131165445.
   */
  public static final int notification_action_background = 2131165443;
  
  public static final int notification_bg = 2131165445;
  
  public static final int notification_bg_low = 2131165446;
  
  public static final int notification_bg_low_normal = 2131165447;
  
  public static final int notification_bg_low_pressed = 2131165448;
  
  public static final int notification_bg_normal = 2131165449;
  
  public static final int notification_bg_normal_pressed = 2131165450;
  
  public static final int notification_icon_background = 2131165451;
  
  public static final int notification_template_icon_bg = 2131165452;
  
  public static final int notification_template_icon_low_bg = 2131165453;
  
  public static final int notification_tile_bg = 2131165454;
  
  public static final int notify_panel_notification_icon_bg = 2131165455;
  
  /**
   * The tooltip frames resume at 2131165489 after notify_panel_notification_icon_bg at 2131165455.
   */
  public static final int tooltip_frame_dark = 2131165489;
  
  public static final int tooltip_frame_light = 2131165490;
  
  static {
    // Assigns each blank final declared above exactly once. Java's definite-assignment rules
    // reject the class if a blank final is left unassigned or assigned twice, so a new blank-final
    // field needs a matching line here.
    abc_ab_share_pack_mtrl_alpha = 2131165190;
    abc_btn_borderless_material = 2131165192;
    abc_btn_check_material = 2131165193;
    abc_btn_check_material_anim = 2131165194;
    abc_btn_colored_material = 2131165197;
    abc_btn_default_mtrl_shape = 2131165198;
    abc_btn_radio_material = 2131165199;
    abc_btn_radio_material_anim = 2131165200;
    abc_cab_background_internal_bg = 2131165205;
    abc_cab_background_top_material = 2131165206;
    abc_cab_background_top_mtrl_alpha = 2131165207;
    abc_dialog_material_background = 2131165209;
    abc_edit_text_material = 2131165210;
    abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    abc_ic_menu_cut_mtrl_alpha = 2131165217;
    abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    abc_ic_menu_share_mtrl_alpha = 2131165221;
    abc_list_divider_mtrl_alpha = 2131165233;
    abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    abc_popup_background_mtrl_mult = 2131165245;
    abc_ratingbar_indicator_material = 2131165246;
    abc_ratingbar_material = 2131165247;
    abc_ratingbar_small_material = 2131165248;
    abc_seekbar_thumb_material = 2131165254;
    abc_seekbar_tick_mark_material = 2131165255;
    abc_seekbar_track_material = 2131165256;
    abc_spinner_mtrl_am_alpha = 2131165257;
    abc_spinner_textfield_background_material = 2131165258;
    abc_switch_thumb_material = 2131165259;
    abc_switch_track_mtrl_alpha = 2131165260;
    abc_tab_indicator_material = 2131165261;
    abc_text_cursor_material = 2131165263;
    abc_text_select_handle_left_mtrl_dark = 2131165264;
    abc_text_select_handle_left_mtrl_light = 2131165265;
    abc_text_select_handle_middle_mtrl_dark = 2131165266;
    abc_text_select_handle_middle_mtrl_light = 2131165267;
    abc_text_select_handle_right_mtrl_dark = 2131165268;
    abc_text_select_handle_right_mtrl_light = 2131165269;
    abc_textfield_activated_mtrl_alpha = 2131165270;
    abc_textfield_default_mtrl_alpha = 2131165271;
    abc_textfield_search_activated_mtrl_alpha = 2131165272;
    abc_textfield_search_default_mtrl_alpha = 2131165273;
    // Last assignment: when the block finishes, class initialization is complete and every field
    // holds its final value. This one, 2131165274, sits just below abc_vector_test's inline
    // 2131165275.
    abc_textfield_search_material = 2131165274;
  }
}
