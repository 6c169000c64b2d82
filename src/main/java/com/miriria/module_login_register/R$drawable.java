/*
 * Maps each drawable resource name to one public int constant, so code in this package can name a
 * drawable by field instead of by raw number. Every field is static final with a literal
 * initializer, which makes it a compile-time constant: the Java compiler copies the value into any
 * class that reads it. A class compiled against these numbers keeps the old values until it is
 * itself recompiled. The class has no methods and no mutable state, so no call order or shared
 * data applies.
 */
package com.miriria.module_login_register;

/**
 * Declared final so no subclass can add or hide fields; callers read the constants statically, for
 * example R$drawable.bg_toast yields 2131230855.
 */
public final class R$drawable
{
    /**
     * From here to the last field, each value is larger than the one above it, so no two fields
     * share a value. Since they are constant expressions, any of them can serve as a switch case
     * label, and uniqueness keeps such a switch free of duplicate labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 pair sit on consecutive values, 2131230732 and 2131230733, but callers
     * should still read each field by name rather than add 1 to its partner.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Trailing digits such as 00001 and 00012 are part of the identifier; they are not used as
     * numbers anywhere here.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * This is the last of the run of abc_ fields with consecutive values; the next field jumps
     * from 2131230812 to 2131230816. Deriving an id by adding an offset to another field therefore
     * gives a number that matches no field in this class.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The hide and show entries are adjacent, 2131230816 and 2131230817, and are two separate
     * constants, so toggling between them means switching which field is passed.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    public static final int bg_base_dialog_shape = 2131230820;
    public static final int bg_confirm = 2131230825;
    /**
     * Names ending in _n and _p come in pairs with consecutive values, here 2131230830 and
     * 2131230831; the same holds for bg_tip_n/bg_tip_p (2131230853/2131230854) and
     * get_code_n/get_code_p (2131230910/2131230911).
     */
    public static final int bg_finish_n = 2131230830;
    public static final int bg_finish_p = 2131230831;
    public static final int bg_freeze = 2131230832;
    /**
     * The 5 in bg_gray_5, like the 15 in bg_white_15 and the 10 in white_10, is part of the name
     * and carries no value that code here reads.
     */
    public static final int bg_gray_5 = 2131230833;
    public static final int bg_input = 2131230834;
    public static final int bg_inputphone = 2131230835;
    public static final int bg_open_vip = 2131230839;
    public static final int bg_pay_ali = 2131230840;
    public static final int bg_pay_wechat = 2131230844;
    public static final int bg_phone = 2131230845;
    public static final int bg_shape = 2131230850;
    public static final int bg_tip_n = 2131230853;
    public static final int bg_tip_p = 2131230854;
    public static final int bg_toast = 2131230855;
    public static final int bg_up = 2131230857;
    public static final int bg_vip_default = 2131230858;
    public static final int bg_vip_n = 2131230859;
    public static final int bg_vip_p = 2131230860;
    public static final int bg_white_15 = 2131230862;
    /**
     * Three bga_ entries take consecutive values 2131230867 to 2131230869.
     */
    public static final int bga_adapter_divider_shape = 2131230867;
    public static final int bga_adapter_white_gray = 2131230868;
    public static final int bga_refresh_loding = 2131230869;
    public static final int black_background = 2131230870;
    public static final int brvah_sample_footer_loading = 2131230871;
    public static final int brvah_sample_footer_loading_progress = 2131230872;
    /**
     * The four btn_checkbox entries run 2131230874 to 2131230877, then the btn_radio entries
     * restart at 2131230881, leaving values in between unused by this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230874;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230875;
    public static final int btn_checkbox_unchecked_mtrl = 2131230876;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230877;
    public static final int btn_radio_off_mtrl = 2131230881;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230882;
    public static final int btn_radio_on_mtrl = 2131230883;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230884;
    /**
     * Six design_ entries occupy 2131230900 to 2131230905 with no gaps.
     */
    public static final int design_bottom_navigation_item_background = 2131230900;
    public static final int design_fab_background = 2131230901;
    public static final int design_ic_visibility = 2131230902;
    public static final int design_ic_visibility_off = 2131230903;
    public static final int design_password_eye = 2131230904;
    public static final int design_snackbar_background = 2131230905;
    public static final int get_code_n = 2131230910;
    public static final int get_code_p = 2131230911;
    public static final int gray_radius = 2131230916;
    /**
     * The launcher background and foreground are adjacent values, 2131230925 and 2131230926.
     */
    public static final int ic_launcher_background = 2131230925;
    public static final int ic_launcher_foreground = 2131230926;
    public static final int ic_mtrl_chip_checked_black = 2131230928;
    public static final int ic_mtrl_chip_checked_circle = 2131230929;
    public static final int ic_mtrl_chip_close_circle = 2131230930;
    public static final int mtrl_tabs_default_indicator = 2131230957;
    public static final int navigation_empty_icon = 2131230958;
    public static final int no_banner = 2131230960;
    /**
     * Twelve notification entries, including notify_panel_notification_icon_bg, fill 2131230962 to
     * 2131230973 without gaps. An int range check over these bounds would match exactly these
     * twelve fields in this class.
     */
    public static final int notification_action_background = 2131230962;
    public static final int notification_bg = 2131230963;
    public static final int notification_bg_low = 2131230964;
    public static final int notification_bg_low_normal = 2131230965;
    public static final int notification_bg_low_pressed = 2131230966;
    public static final int notification_bg_normal = 2131230967;
    public static final int notification_bg_normal_pressed = 2131230968;
    public static final int notification_icon_background = 2131230969;
    public static final int notification_template_icon_bg = 2131230970;
    public static final int notification_template_icon_low_bg = 2131230971;
    public static final int notification_tile_bg = 2131230972;
    public static final int notify_panel_notification_icon_bg = 2131230973;
    /**
     * quit_dialog_bg and quit_diamiss are adjacent, 2131230980 and 2131230981; quit_diamiss is
     * spelled as it stands and must be referenced with that exact spelling.
     */
    public static final int quit_dialog_bg = 2131230980;
    public static final int quit_diamiss = 2131230981;
    public static final int selector_pickerview_btn = 2131230988;
    public static final int tooltip_frame_dark = 2131230996;
    public static final int tooltip_frame_light = 2131230997;
    /**
     * Eighteen umcsdk_ entries run without gaps from 2131230998 to 2131231015.
     */
    public static final int umcsdk_check_image = 2131230998;
    public static final int umcsdk_exception_bg = 2131230999;
    public static final int umcsdk_exception_icon = 2131231000;
    public static final int umcsdk_get_smscode_btn_bg = 2131231001;
    public static final int umcsdk_load_complete_w = 2131231002;
    public static final int umcsdk_load_dot_white = 2131231003;
    public static final int umcsdk_login_btn_bg = 2131231004;
    public static final int umcsdk_login_btn_normal = 2131231005;
    public static final int umcsdk_login_btn_press = 2131231006;
    public static final int umcsdk_login_btn_unable = 2131231007;
    public static final int umcsdk_mobile_logo = 2131231008;
    public static final int umcsdk_return_bg = 2131231009;
    public static final int umcsdk_shape_input = 2131231010;
    public static final int umcsdk_sms_normal = 2131231011;
    public static final int umcsdk_sms_press = 2131231012;
    public static final int umcsdk_sms_unable = 2131231013;
    public static final int umcsdk_toast_bg = 2131231014;
    public static final int umcsdk_uncheck_image = 2131231015;
    /**
     * The final three fields hold 2131231018 to 2131231020, and 2131231020 is the largest value in
     * the class. Adding a field means picking a value unique among all the others.
     */
    public static final int white_10 = 2131231018;
    public static final int white_radius = 2131231019;
    public static final int white_top_radius = 2131231020;
}
