package com.dorlevo.xjzfz.huawei;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int buoy_btn = 2130837504;

        public static final int buoy_btn_emphasis_normal_layer = 2130837505;

        public static final int buoy_btn_notice_normal = 2130837506;

        public static final int buoy_btn_notice_pressed = 2130837507;

        public static final int buoy_btn_press = 2130837508;

        public static final int buoy_definition_dialog_btn_selector = 2130837509;

        public static final int buoy_dialog_btn_bg = 2130837510;

        public static final int buoy_dialog_normal_emui = 2130837511;

        public static final int buoy_dialog_pressed_emui = 2130837512;

        public static final int buoy_emui_button = 2130837513;

        public static final int buoy_game_icon = 2130837514;

        public static final int buoy_game_small_icon = 2130837515;

        public static final int buoy_icon_normal = 2130837516;

        public static final int buoy_icon_press = 2130837517;

        public static final int buoy_popup_full_bright_emui_notice = 2130837518;

        public static final int buoy_radius = 2130837519;

        public static final int buoy_red_dot = 2130837520;

        public static final int buoy_splash_skip_btn = 2130837521;

        public static final int buoy_update_all_button = 2130837522;

        public static final int flash_logo = 2130837523;

        public static final int icon = 2130837524;

        public static final int progressbar = 2130837525;
    }

    public static final class dimen {

        public static final int icon_width = 2131099648;

        public static final int big_height = 2131099649;

        public static final int red_icon_margin = 2131099650;

        public static final int buoy_notice_textSize = 2131099651;

        public static final int buoy_update_textSize = 2131099652;

        public static final int buoy_update_title = 2131099653;

        public static final int buoy_notice_marginLR = 2131099654;
    }

    public static final class color {

        public static final int buoy_black = 2131034112;

        public static final int buoy_white = 2131034113;

        public static final int buoy_gray = 2131034114;

        public static final int buoy_progress_text = 2131034115;

        public static final int buoy_item_desc_gray = 2131034116;

        public static final int buoy_button_text_color = 2131034117;

        public static final int buoy_save_title = 2131034118;

        public static final int buoy_save_detail = 2131034119;

        public static final int buoy_transparent = 2131034120;

        public static final int buoy_progressbar_color = 2131034121;

        public static final int buoy_button_select_pressed = 2131034122;

        public static final int buoy_blue_text_007dff = 2131034123;

        public static final int buoy_button_select_stroke = 2131034124;

        public static final int buoy_blue_text_007dff_alpha_20 = 2131034125;
    }

    public static final class id {

        public static final int small_window_layout = 2131296288;

        public static final int half_hide_small_icon = 2131296289;

        public static final int small_icon = 2131296290;

        public static final int text = 2131296291;

        public static final int progress_bar = 2131296292;

        public static final int process = 2131296293;

        public static final int head_layout = 2131296256;

        public static final int title_id = 2131296257;

        public static final int head_devider = 2131296258;

        public static final int content_id = 2131296259;

        public static final int button_layout = 2131296260;

        public static final int notice_buttom_layout = 2131296261;

        public static final int dialog_cancel = 2131296262;

        public static final int dialog_confirm = 2131296263;

        public static final int progress_download_dialog_layout = 2131296264;

        public static final int uniform_dialog_title = 2131296265;

        public static final int progress_bar_layout = 2131296266;

        public static final int download_info_progress = 2131296267;

        public static final int progress_text = 2131296268;

        public static final int buoy_notice_title = 2131296269;

        public static final int buoy_notice_content = 2131296270;

        public static final int buoy_notice_ok = 2131296271;

        public static final int buoy_notice_bottom = 2131296272;

        public static final int loading_tips_layout = 2131296273;

        public static final int loading_tips_text = 2131296274;

        public static final int loading_light = 2131296275;

        public static final int splash_image = 2131296276;

        public static final int clock_layout = 2131296277;

        public static final int clock_textview = 2131296278;

        public static final int login_notice_view = 2131296279;

        public static final int top_notice_bg = 2131296280;

        public static final int top_notice_text = 2131296281;

        public static final int buoy_title = 2131296282;

        public static final int buoy_button = 2131296283;

        public static final int buoy_cancel = 2131296284;

        public static final int buoy_update = 2131296285;

        public static final int buoy_container = 2131296286;

        public static final int buoy_content = 2131296287;
    }

    public static final class layout {

        public static final int buoy_download_dialog = 2130903040;

        public static final int buoy_download_progress_dialog = 2130903041;

        public static final int buoy_notice_dialog = 2130903042;

        public static final int buoy_progress_dialog = 2130903043;

        public static final int buoy_splash_fragment = 2130903044;

        public static final int buoy_top_async_login = 2130903045;

        public static final int buoy_update_dialog = 2130903046;

        public static final int buoy_window_small = 2130903047;

        public static final int dialog = 2130903048;
    }

    public static final class string {

        public static final int plugin_login = 2131165216;

        public static final int plugin_cancel = 2131165217;

        public static final int plugin_pay_content = 2131165218;

        public static final int plugin_pay = 2131165219;

        public static final int plugin_rank = 2131165220;

        public static final int plugin_achievement = 2131165221;

        public static final int plugin_center = 2131165222;

        public static final int plugin_showTool = 2131165223;

        public static final int plugin_hideTool = 2131165224;

        public static final int plugin_realNameRegister = 2131165225;

        public static final int plugin_antiAddictionQuery = 2131165226;

        public static final int plugin_exit = 2131165227;

        public static final int plugin_pause = 2131165228;

        public static final int plugin_sure = 2131165229;

        public static final int plugin_accountSwitch = 2131165230;

        public static final int plugin_logout = 2131165231;

        public static final int plugin_submitLoginGameRole = 2131165232;

        public static final int plugin_tips = 2131165233;

        public static final int app_name = 2131165234;

        public static final int buoy_close = 2131165184;

        public static final int buoy_cancel = 2131165185;

        public static final int buoy_update = 2131165186;

        public static final int buoy_confirm = 2131165187;

        public static final int buoy_start = 2131165188;

        public static final int buoy_app_update = 2131165189;

        public static final int buoy_async_login_notice = 2131165190;

        public static final int buoy_notification_title_game_coupon = 2131165191;

        public static final int buoy_download_gamebox_tips = 2131165192;

        public static final int buoy_download_gamebox_background_toast = 2131165193;

        public static final int buoy_redownload_gamebox_tips = 2131165194;

        public static final int buoy_dialog_download_gamebox_tips = 2131165195;

        public static final int buoy_dialog_download_gamebox_title = 2131165196;

        public static final int buoy_download_notification_tips = 2131165197;

        public static final int buoy_gamebox_appname = 2131165198;

        public static final int buoy_hms_appname = 2131165199;

        public static final int buoy_install = 2131165200;

        public static final int buoy_splash_skip = 2131165201;

        public static final int buoy_server_exception = 2131165202;

        public static final int buoy_server_response_error = 2131165203;

        public static final int buoy_network_error = 2131165204;

        public static final int buoy_retry = 2131165205;

        public static final int buoy_server_retry = 2131165206;

        public static final int buoy_download_storage_not_enough = 2131165207;

        public static final int buoy_download_higame_error = 2131165208;

        public static final int buoy_dialog_install_gamebox_msg = 2131165209;

        public static final int buoy_dialog_openbuoy_install_gamebox_msg = 2131165210;

        public static final int buoy_dialog_install_gamebox_hms_msg = 2131165211;

        public static final int buoy_dialog_openbuoy_install_gamebox_hms_msg = 2131165212;

        public static final int plugin_login_title = 2131165213;

        public static final int plugin_login_account = 2131165214;

        public static final int plugin_login_password = 2131165215;
    }

    public static final class style {

        public static final int buoy_baseDialog = 2131230720;

        public static final int buoyDialog = 2131230721;

        public static final int buoy_loading_activity_style = 2131230722;

        public static final int buoy_progressDialog = 2131230723;

        public static final int buoy_style_dialog = 2131230724;

        public static final int MyProgressBarStyleHorizontal = 2131230725;
    }

    public static final class xml {

        public static final int buoy_provider_paths = 2130968576;
    }
}
