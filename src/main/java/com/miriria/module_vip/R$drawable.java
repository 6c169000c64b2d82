/*
 * Declares int constants that name drawable resources, so Java code can pass a checked symbol
 * instead of a raw literal to Android calls that take a drawable resource id. Every field is
 * public static final and holds a value of the form 0x7f08xxxx: the top byte 0x7f marks the app
 * package, the next byte 0x08 the drawable type, and the low 16 bits the entry index. Fields
 * appear in alphabetical order, and their values rise with that order, though not always by one
 * per step. The class has no methods and no mutable state, so callers only read the constants.
 */
package com.miriria.module_vip;

/**
 * Final with no declared constructor, so it cannot be subclassed but still gets Java's implicit
 * public constructor; an instance carries nothing, because every field is static. Each field is a
 * compile-time constant, so Java inlines its value into any class that reads it, and a class
 * compiled against an older value keeps using that value until it is compiled again.
 */
public final class R$drawable {
    /**
     * Worked split of the lowest id in the class: 0x7f080007 gives package 0x7f, type 0x08 and
     * entry index 0x0007, which is 7. From here through abc_vector_test at 0x5c, the abc_ entries
     * run without a break: 86 fields covering indices 0x07 to 0x5c.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * Numbering jumps here from 0x5c to 0x60, so no id may be derived by adding an offset to a
     * neighbouring field; code should always name the field it needs.
     */
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    /**
     * After bg_base_dialog_shape at 0x64, the next value is 0x70, a step of 12. Alphabetical
     * neighbours in this class are often not numeric neighbours.
     */
    public static final int bg_base_dialog_shape = 0x7f080064;
    public static final int bg_freeze = 0x7f080070;
    public static final int bg_gray_5 = 0x7f080071;
    public static final int bg_input = 0x7f080072;
    public static final int bg_inputphone = 0x7f080073;
    public static final int bg_open_vip = 0x7f080077;
    public static final int bg_pay_ali = 0x7f080078;
    /**
     * Between bg_pay_ali at 0x78 and this field at 0x7c, no field in the class holds 0x79 to 0x7b.
     * This is one more reason to treat every value as opaque.
     */
    public static final int bg_pay_wechat = 0x7f08007c;
    public static final int bg_phone = 0x7f08007d;
    public static final int bg_tip_n = 0x7f080085;
    public static final int bg_tip_p = 0x7f080086;
    public static final int bg_toast = 0x7f080087;
    public static final int bg_vip_default = 0x7f08008a;
    public static final int bg_vip_n = 0x7f08008b;
    public static final int bg_vip_p = 0x7f08008c;
    public static final int bga_adapter_divider_shape = 0x7f080093;
    public static final int bga_adapter_white_gray = 0x7f080094;
    public static final int bga_refresh_loding = 0x7f080095;
    public static final int black_background = 0x7f080096;
    public static final int brvah_sample_footer_loading = 0x7f080097;
    public static final int brvah_sample_footer_loading_progress = 0x7f080098;
    public static final int btn_checkbox_checked_mtrl = 0x7f08009a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009d;
    /**
     * The four radio entries take the consecutive values 0xa1 to 0xa4, matching the four checkbox
     * entries above at 0x9a to 0x9d. The two runs are separated by a gap of four indices.
     */
    public static final int btn_radio_off_mtrl = 0x7f0800a1;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a2;
    public static final int btn_radio_on_mtrl = 0x7f0800a3;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a4;
    /**
     * The step from 0xa4 to 0xb4 spans sixteen entry indices. It is the widest gap between
     * adjacent fields up to this point in the class.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800b4;
    public static final int design_fab_background = 0x7f0800b5;
    public static final int design_ic_visibility = 0x7f0800b6;
    public static final int design_ic_visibility_off = 0x7f0800b7;
    public static final int design_password_eye = 0x7f0800b8;
    public static final int design_snackbar_background = 0x7f0800b9;
    public static final int gray_radius = 0x7f0800c4;
    public static final int ic_launcher_background = 0x7f0800cd;
    public static final int ic_launcher_foreground = 0x7f0800ce;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d0;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d1;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800d2;
    /**
     * Here the gap grows to 27, from ic_mtrl_chip_close_circle at 0xd2 to this field at 0xed. That
     * is the largest jump between neighbouring fields anywhere in the class.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f0800ed;
    public static final int navigation_empty_icon = 0x7f0800ee;
    public static final int no_banner = 0x7f0800f0;
    /**
     * The notification entries form one unbroken run of twelve values, 0xf2 through 0xfd, ending
     * at notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 0x7f0800f2;
    public static final int notification_bg = 0x7f0800f3;
    public static final int notification_bg_low = 0x7f0800f4;
    public static final int notification_bg_low_normal = 0x7f0800f5;
    public static final int notification_bg_low_pressed = 0x7f0800f6;
    public static final int notification_bg_normal = 0x7f0800f7;
    public static final int notification_bg_normal_pressed = 0x7f0800f8;
    public static final int notification_icon_background = 0x7f0800f9;
    public static final int notification_template_icon_bg = 0x7f0800fa;
    public static final int notification_template_icon_low_bg = 0x7f0800fb;
    public static final int notification_tile_bg = 0x7f0800fc;
    public static final int notify_panel_notification_icon_bg = 0x7f0800fd;
    /**
     * At 0x10c, which is 268, this is the first entry index in the class that needs three hex
     * digits. An 8-bit entry field could not hold it, which is why the low 16 bits of the id carry
     * the index.
     */
    public static final int selector_pickerview_btn = 0x7f08010c;
    public static final int tooltip_frame_dark = 0x7f080114;
    public static final int tooltip_frame_light = 0x7f080115;
    /**
     * The last jump in the class, from tooltip_frame_light at 0x115 to this field at 0x12a, spans
     * 21 indices.
     */
    public static final int white_10 = 0x7f08012a;
    /**
     * This is the highest id in the class, with entry index 0x12b, which is 299. white_10 just
     * above it holds 298, so the class ends on a consecutive pair.
     */
    public static final int white_radius = 0x7f08012b;

}
