/*
 * Holds int constants that identify the app's mipmap image resources, so code can hand a readable
 * name such as ic_launcher to Android resource APIs instead of a raw number. Each value follows
 * the standard Android resource ID layout: 0x7f in the top byte for the app package, 0x0e as the
 * type byte shared by every field here, and an entry index in the low 16 bits. The class holds no
 * state and no behavior beyond these constants, and nothing can create an instance of it.
 */
package com.midaza.shortvideo.greathit;

/**
 * Declared final with only static members, so it cannot be subclassed and acts purely as a
 * namespace for the IDs.
 */
public final class R$mipmap {
    /**
     * These are static final int compile-time constants, so Java copies their values into every
     * class that reads them; if a value here changes, those classes must be recompiled or they
     * keep the old number. Worked example: 0x7f0e0001 splits into package 0x7f, type 0x0e and
     * entry 0x0001.
     */
    public static final int bg_cd_w_312 = 0x7f0e0001;
    public static final int dialog_bg_wrong = 0x7f0e000e;
    public static final int dialog_img_wrong = 0x7f0e000f;
    public static final int homepage_img_correct = 0x7f0e0013;
    public static final int ic_arrow_w_24 = 0x7f0e0015;
    public static final int ic_back_w_20 = 0x7f0e0017;
    public static final int ic_good_w_14 = 0x7f0e0020;
    /**
     * The field only carries the numeric ID; loading the image itself takes a Context or Resources
     * lookup that uses this number.
     */
    public static final int ic_launcher = 0x7f0e0025;
    public static final int ic_mine_setting = 0x7f0e002d;
    public static final int icon_greathit_mine_about_us = 0x7f0e005f;
    public static final int icon_huyi_lottery_video_tip = 0x7f0e0061;
    public static final int icon_huyi_video_tip_redpacket = 0x7f0e0062;
    /**
     * The two loading icons sit next to each other in the name order, so their IDs differ by one,
     * 0x8a and 0x8b.
     */
    public static final int live_loading = 0x7f0e008a;
    public static final int live_loading_cancel = 0x7f0e008b;
    /**
     * Fields are listed in ascending name order, and their IDs rise in the same order. The ten
     * meteor_ entries, for example, run without a break from 0x7f0e008c to 0x7f0e0095.
     */
    public static final int meteor_bubble_angle = 0x7f0e008c;
    public static final int meteor_close = 0x7f0e008d;
    public static final int meteor_land_anim_bg = 0x7f0e008e;
    public static final int meteor_ling = 0x7f0e008f;
    public static final int meteor_logo = 0x7f0e0090;
    public static final int meteor_logo_gray = 0x7f0e0091;
    public static final int meteor_red_packet = 0x7f0e0092;
    public static final int meteor_red_packet_tip = 0x7f0e0093;
    public static final int meteor_voice = 0x7f0e0094;
    public static final int meteor_voice_mute = 0x7f0e0095;
    public static final int song_top_bg = 0x7f0e0099;
    public static final int song_top_bg_2 = 0x7f0e009a;
    /**
     * Names with a double underscore come before xysdk_background because '_' (0x5F) sorts before
     * 'b' (0x62), so xysdk__general_winning_new_tag gets 0x7f0e00a4 and xysdk_background gets
     * 0x7f0e00a5.
     */
    public static final int xysdk__general_winning_arrow = 0x7f0e00a1;
    public static final int xysdk__general_winning_bg = 0x7f0e00a2;
    public static final int xysdk__general_winning_coin = 0x7f0e00a3;
    public static final int xysdk__general_winning_new_tag = 0x7f0e00a4;
    public static final int xysdk_background = 0x7f0e00a5;
    public static final int xysdk_banner_ad_style_1_close = 0x7f0e00a6;
    public static final int xysdk_bg_button_style28 = 0x7f0e00a7;
    public static final int xysdk_common_dialog2_top_coin = 0x7f0e00a8;
    public static final int xysdk_common_dialog_little_coin_btn = 0x7f0e00a9;
    public static final int xysdk_common_dialog_middle_close_btn = 0x7f0e00aa;
    public static final int xysdk_common_dialog_top_close_btn_2 = 0x7f0e00ab;
    public static final int xysdk_common_network_error_pic = 0x7f0e00ac;
    public static final int xysdk_common_network_reload_pic = 0x7f0e00ad;
    public static final int xysdk_csj_ad_tag = 0x7f0e00ae;
    public static final int xysdk_default_scene_tag_icon = 0x7f0e00af;
    public static final int xysdk_dialog_privacy_agreement_again_close = 0x7f0e00b0;
    public static final int xysdk_dialog_privacy_agreement_again_close2 = 0x7f0e00b1;
    public static final int xysdk_download_ad_close = 0x7f0e00b2;
    public static final int xysdk_energy_bottle = 0x7f0e00b3;
    public static final int xysdk_energy_close_hand = 0x7f0e00b4;
    public static final int xysdk_energy_close_icon = 0x7f0e00b5;
    public static final int xysdk_energy_close_tip = 0x7f0e00b6;
    public static final int xysdk_feed_ad_close_btn = 0x7f0e00b7;
    public static final int xysdk_gdt_ic_express_close = 0x7f0e00b8;
    public static final int xysdk_general_winning_close = 0x7f0e00b9;
    public static final int xysdk_gift = 0x7f0e00ba;
    public static final int xysdk_ic_right = 0x7f0e00bb;
    public static final int xysdk_icon_close_gray = 0x7f0e00bc;
    public static final int xysdk_icon_common_back_black = 0x7f0e00bd;
    public static final int xysdk_icon_common_back_white = 0x7f0e00be;
    public static final int xysdk_icon_jindou = 0x7f0e00bf;
    public static final int xysdk_icon_right_red = 0x7f0e00c0;
    public static final int xysdk_icon_small_right = 0x7f0e00c1;
    public static final int xysdk_icon_video = 0x7f0e00c2;
    public static final int xysdk_interaction_style_11_close_btn = 0x7f0e00c3;
    public static final int xysdk_interaction_style_12_bg = 0x7f0e00c4;
    public static final int xysdk_interaction_style_12_button = 0x7f0e00c5;
    public static final int xysdk_interaction_style_12_close = 0x7f0e00c6;
    public static final int xysdk_interaction_style_12_title = 0x7f0e00c7;
    /**
     * The spelling interction is part of the resource name, so code must use it exactly as written
     * to find these IDs.
     */
    public static final int xysdk_interction_style_2_img_bg = 0x7f0e00c8;
    public static final int xysdk_interction_style_3_img_bg = 0x7f0e00c9;
    public static final int xysdk_interction_style_5_bg = 0x7f0e00ca;
    public static final int xysdk_interction_style_5_bg_light = 0x7f0e00cb;
    public static final int xysdk_interction_style_5_btn = 0x7f0e00cc;
    public static final int xysdk_interction_style_5_close_btn = 0x7f0e00cd;
    public static final int xysdk_interction_style_7_bg = 0x7f0e00ce;
    public static final int xysdk_interction_style_7_btn_bg = 0x7f0e00cf;
    public static final int xysdk_interction_style_7_close_btn = 0x7f0e00d0;
    public static final int xysdk_interction_style_8_bg = 0x7f0e00d1;
    public static final int xysdk_interction_style_8_close_btn = 0x7f0e00d2;
    public static final int xysdk_interction_style_9_bg = 0x7f0e00d3;
    public static final int xysdk_interction_style_9_btn_bg = 0x7f0e00d4;
    public static final int xysdk_interction_style_9_close_btn = 0x7f0e00d5;
    public static final int xysdk_interction_style_9_light = 0x7f0e00d6;
    public static final int xysdk_jindou_float_img = 0x7f0e00d7;
    public static final int xysdk_jindou_reward_delegate_coin = 0x7f0e00d8;
    public static final int xysdk_jindou_reward_delegate_fo_light = 0x7f0e00d9;
    public static final int xysdk_left_big_coin = 0x7f0e00da;
    public static final int xysdk_left_top_coin = 0x7f0e00db;
    /**
     * The six loading frames have consecutive IDs from 0x7f0e00dc to 0x7f0e00e1, one apart per
     * frame, so xysdk_loading_1 + 5 equals xysdk_loading_6.
     */
    public static final int xysdk_loading_1 = 0x7f0e00dc;
    public static final int xysdk_loading_2 = 0x7f0e00dd;
    public static final int xysdk_loading_3 = 0x7f0e00de;
    public static final int xysdk_loading_4 = 0x7f0e00df;
    public static final int xysdk_loading_5 = 0x7f0e00e0;
    public static final int xysdk_loading_6 = 0x7f0e00e1;
    public static final int xysdk_module_baidu_ad_logo = 0x7f0e00e2;
    public static final int xysdk_native_interction_bg = 0x7f0e00e3;
    public static final int xysdk_native_interction_close_img = 0x7f0e00e4;
    public static final int xysdk_native_interction_close_img_2 = 0x7f0e00e5;
    public static final int xysdk_native_interction_title_img = 0x7f0e00e6;
    public static final int xysdk_privacy_blue_style_icon = 0x7f0e00e7;
    public static final int xysdk_right_top_coin = 0x7f0e00e8;
    public static final int xysdk_set_up_back = 0x7f0e00e9;
    public static final int xysdk_setting_arow = 0x7f0e00ea;
    public static final int xysdk_setting_pop_window_bg = 0x7f0e00eb;
    public static final int xysdk_splash_style_default_icon = 0x7f0e00ec;
    public static final int xysdk_title_image = 0x7f0e00ed;
    public static final int xysdk_video_home_list_item_ad_tag = 0x7f0e00ee;
    public static final int xysdk_web_task_progress_bg = 0x7f0e00ef;
    public static final int xysdk_web_task_progress_end = 0x7f0e00f0;
    public static final int xysdk_webview_action_bar_back = 0x7f0e00f1;
    public static final int xysdk_webview_action_bar_cancel = 0x7f0e00f2;
    public static final int xysdk_webview_action_bar_more = 0x7f0e00f3;
    public static final int xysdk_webview_button_more = 0x7f0e00f4;
    public static final int xysdk_webview_button_redpoint = 0x7f0e00f5;
    public static final int xysdk_webview_task_red_envelope_big = 0x7f0e00f6;
    public static final int xysdk_webview_task_red_envelope_small = 0x7f0e00f7;
    public static final int xysdk_webview_task_view_star = 0x7f0e00f8;
    public static final int xysdk_winning_dialog_anim_img = 0x7f0e00f9;
    /**
     * This is the highest ID in the class, entry 0x00fa, which is 250 in decimal.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 0x7f0e00fa;

    /**
     * The private constructor stops other code from creating an instance, because every member is
     * static.
     */
    private R$mipmap() {
    }
}
