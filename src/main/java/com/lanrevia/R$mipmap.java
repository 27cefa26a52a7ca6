/*
 * Holds integer identifiers for the app's mipmap image resources, one public static final int per
 * image name, so that other code can refer to an image by name instead of by raw number. The
 * private constructor keeps the class from being instantiated, so the constants are read only
 * through the class name. The fields are compile-time constants, so any caller that reads them has
 * the value inlined when it is compiled. A changed value therefore reaches that caller only after
 * it is recompiled.
 */
package com.lanrevia;

public final class R$mipmap {

    private R$mipmap() {
    }

    /**
     * Values rise with the alphabetical order of the field names but are not contiguous across the
     * class. ic_launcher is 2131623973 and the next field is 2131624033, a gap of 60, so no
     * identifier can be computed from another by adding an offset.
     */
    public static final int ic_launcher = 2131623973;

    public static final int icon_huyi_lottery_video_tip = 2131624033;

    public static final int icon_huyi_video_tip_redpacket = 2131624034;

    /**
     * live_loading and live_loading_cancel take adjacent values, 2131624074 and 2131624075. The
     * meteor_ entries then continue that run without a gap up to meteor_voice_mute at 2131624085.
     */
    public static final int live_loading = 2131624074;

    public static final int live_loading_cancel = 2131624075;

    public static final int meteor_bubble_angle = 2131624076;

    public static final int meteor_close = 2131624077;

    public static final int meteor_land_anim_bg = 2131624078;

    public static final int meteor_ling = 2131624079;

    public static final int meteor_logo = 2131624080;

    public static final int meteor_logo_gray = 2131624081;

    public static final int meteor_red_packet = 2131624082;

    public static final int meteor_red_packet_tip = 2131624083;

    public static final int meteor_voice = 2131624084;

    public static final int meteor_voice_mute = 2131624085;

    /**
     * After a gap of 12 past meteor_voice_mute, the xysdk entries form one unbroken run. Each
     * value is one more than the previous, from 2131624097 here to 2131624186 at the end of the
     * class, which makes 90 entries.
     */
    public static final int xysdk__general_winning_arrow = 2131624097;

    public static final int xysdk__general_winning_bg = 2131624098;

    public static final int xysdk__general_winning_coin = 2131624099;

    public static final int xysdk__general_winning_new_tag = 2131624100;

    /**
     * xysdk_background follows xysdk__general_winning_new_tag with 2131624101 because the double
     * underscore sorts before a letter in the name order the values follow.
     */
    public static final int xysdk_background = 2131624101;

    public static final int xysdk_banner_ad_style_1_close = 2131624102;

    public static final int xysdk_bg_button_style28 = 2131624103;

    public static final int xysdk_common_dialog2_top_coin = 2131624104;

    public static final int xysdk_common_dialog_little_coin_btn = 2131624105;

    public static final int xysdk_common_dialog_middle_close_btn = 2131624106;

    public static final int xysdk_common_dialog_top_close_btn_2 = 2131624107;

    public static final int xysdk_common_network_error_pic = 2131624108;

    public static final int xysdk_common_network_reload_pic = 2131624109;

    public static final int xysdk_csj_ad_tag = 2131624110;

    public static final int xysdk_default_scene_tag_icon = 2131624111;

    public static final int xysdk_dialog_privacy_agreement_again_close = 2131624112;

    public static final int xysdk_dialog_privacy_agreement_again_close2 = 2131624113;

    public static final int xysdk_download_ad_close = 2131624114;

    public static final int xysdk_energy_bottle = 2131624115;

    public static final int xysdk_energy_close_hand = 2131624116;

    public static final int xysdk_energy_close_icon = 2131624117;

    public static final int xysdk_energy_close_tip = 2131624118;

    public static final int xysdk_feed_ad_close_btn = 2131624119;

    public static final int xysdk_gdt_ic_express_close = 2131624120;

    public static final int xysdk_general_winning_close = 2131624121;

    public static final int xysdk_gift = 2131624122;

    public static final int xysdk_ic_right = 2131624123;

    public static final int xysdk_icon_close_gray = 2131624124;

    public static final int xysdk_icon_common_back_black = 2131624125;

    public static final int xysdk_icon_common_back_white = 2131624126;

    public static final int xysdk_icon_jindou = 2131624127;

    public static final int xysdk_icon_right_red = 2131624128;

    public static final int xysdk_icon_small_right = 2131624129;

    public static final int xysdk_icon_video = 2131624130;

    /**
     * interaction and interction are distinct prefixes, so each group sorts on its own. style_11
     * and style_12 take 2131624131 to 2131624135, and interction style_2 follows at 2131624136.
     */
    public static final int xysdk_interaction_style_11_close_btn = 2131624131;

    public static final int xysdk_interaction_style_12_bg = 2131624132;

    public static final int xysdk_interaction_style_12_button = 2131624133;

    public static final int xysdk_interaction_style_12_close = 2131624134;

    public static final int xysdk_interaction_style_12_title = 2131624135;

    public static final int xysdk_interction_style_2_img_bg = 2131624136;

    public static final int xysdk_interction_style_3_img_bg = 2131624137;

    public static final int xysdk_interction_style_5_bg = 2131624138;

    public static final int xysdk_interction_style_5_bg_light = 2131624139;

    public static final int xysdk_interction_style_5_btn = 2131624140;

    public static final int xysdk_interction_style_5_close_btn = 2131624141;

    public static final int xysdk_interction_style_7_bg = 2131624142;

    public static final int xysdk_interction_style_7_btn_bg = 2131624143;

    public static final int xysdk_interction_style_7_close_btn = 2131624144;

    public static final int xysdk_interction_style_8_bg = 2131624145;

    public static final int xysdk_interction_style_8_close_btn = 2131624146;

    public static final int xysdk_interction_style_9_bg = 2131624147;

    public static final int xysdk_interction_style_9_btn_bg = 2131624148;

    public static final int xysdk_interction_style_9_close_btn = 2131624149;

    public static final int xysdk_interction_style_9_light = 2131624150;

    public static final int xysdk_jindou_float_img = 2131624151;

    public static final int xysdk_jindou_reward_delegate_coin = 2131624152;

    public static final int xysdk_jindou_reward_delegate_fo_light = 2131624153;

    public static final int xysdk_left_big_coin = 2131624154;

    public static final int xysdk_left_top_coin = 2131624155;

    /**
     * The six xysdk_loading_ images take consecutive values, 2131624156 to 2131624161, so
     * xysdk_loading_3 is 2131624158.
     */
    public static final int xysdk_loading_1 = 2131624156;

    public static final int xysdk_loading_2 = 2131624157;

    public static final int xysdk_loading_3 = 2131624158;

    public static final int xysdk_loading_4 = 2131624159;

    public static final int xysdk_loading_5 = 2131624160;

    public static final int xysdk_loading_6 = 2131624161;

    public static final int xysdk_module_baidu_ad_logo = 2131624162;

    public static final int xysdk_native_interction_bg = 2131624163;

    public static final int xysdk_native_interction_close_img = 2131624164;

    public static final int xysdk_native_interction_close_img_2 = 2131624165;

    public static final int xysdk_native_interction_title_img = 2131624166;

    public static final int xysdk_privacy_blue_style_icon = 2131624167;

    public static final int xysdk_right_top_coin = 2131624168;

    public static final int xysdk_set_up_back = 2131624169;

    public static final int xysdk_setting_arow = 2131624170;

    public static final int xysdk_setting_pop_window_bg = 2131624171;

    public static final int xysdk_splash_style_default_icon = 2131624172;

    public static final int xysdk_title_image = 2131624173;

    public static final int xysdk_video_home_list_item_ad_tag = 2131624174;

    public static final int xysdk_web_task_progress_bg = 2131624175;

    public static final int xysdk_web_task_progress_end = 2131624176;

    public static final int xysdk_webview_action_bar_back = 2131624177;

    public static final int xysdk_webview_action_bar_cancel = 2131624178;

    public static final int xysdk_webview_action_bar_more = 2131624179;

    public static final int xysdk_webview_button_more = 2131624180;

    public static final int xysdk_webview_button_redpoint = 2131624181;

    public static final int xysdk_webview_task_red_envelope_big = 2131624182;

    public static final int xysdk_webview_task_red_envelope_small = 2131624183;

    public static final int xysdk_webview_task_view_star = 2131624184;

    public static final int xysdk_winning_dialog_anim_img = 2131624185;

    /**
     * This field holds the highest value in the class, 2131624186, and closes the 90-entry xysdk
     * run.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 2131624186;
}
