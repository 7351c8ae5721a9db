package com.huawei.gb.huawei;

/**
 * 资源id，由AAPT工具扫描资源文件后自动生成
 */
public final class R {

    public static final class color {

        /**
         * 黑色
         */
        public static final int buoy_black    = 0x7f050000;

        /**
         * 白色
         */
        public static final int buoy_white    = 0x7f050001;

        /**
         * 灰色
         */
        public static final int buoy_gray     = 0x7f050002;

        /**
         * ProgressDialog 进度文字 color
         */
        public static final int buoy_progress_text     = 0x7f050003;

        /**
         * 弱化提示文字 color
         */
        public static final int buoy_item_desc_gray = 0x7f050004;

        /**
         * 按钮文字 color
         */
        public static final int buoy_button_text_color = 0x7f050005;

        /**
         * 存档loading文字color
         */
        public static final int buoy_save_title = 0x7f050006;

        /**
         * 存档loading文字color
         */
        public static final int buoy_save_detail = 0x7f050007;

        /**
         * transparent
         */
        public static final int buoy_transparent = 0x7f050008;

        /**
         * bridge progressbar color
         */
        public static final int buoy_progressbar_color = 0x7f050009;

        /**
         * buoy_button_select_pressed color
         */
        public static final int buoy_button_select_pressed = 0x7f05000A;

        /**
         * buoy_blue_007dff color
         */
        public static final int buoy_blue_text_007dff = 0x7f05000B;

        /**
         * buoy_button_select_stroke color
         */
        public static final int buoy_button_select_stroke = 0x7f05000C;

        /**
         * buoy_blue_007dff_20alpha color
         */
        public static final int buoy_blue_text_007dff_alpha_20 = 0x7f05000D;
    }

    public static final class dimen {

        /**
         * buoy icon_width
         */
        public static final int icon_width = 0x7f060000;

        /**
         * buoy big_height
         */
        public static final int big_height = 0x7f060001;

        /**
         * buoy red_icon margin
         */
        public static final int red_icon_margin = 0x7f060002;

        /**
         * buoy notice_textSize
         */
        public static final int buoy_notice_textSize = 0x7f060003;

        /**
         * buoy update_textSize
         */
        public static final int buoy_update_textSize = 0x7f060004;

        /**
         * buoy update dialog title text size
         */
        public static final int buoy_update_title = 0x7f060005;

        /**
         * buoy margin
         */
        public static final int buoy_notice_marginLR = 0x7f060006;

    }

    public static final class drawable {

        /**
         * buoy button resource selector
         */
        public static final int buoy_btn = 0x7f020000;

        /**
         * buoy button emphasis_normal layer
         */
        public static final int buoy_btn_emphasis_normal_layer = 0x7f020001;

        /**
         * buoy button notice normal
         */
        public static final int buoy_btn_notice_normal = 0x7f020002;

        /**
         * buoy button notice pressed
         */
        public static final int buoy_btn_notice_pressed = 0x7f020003;

        /**
         * buoy button pressed
         */
        public static final int buoy_btn_press = 0x7f020004;

        /**
         * buoy收回主键selector
         */
        public static final int buoy_definition_dialog_btn_selector = 0x7f020005;

        /**
         * buoy button bg
         */
        public static final int buoy_dialog_btn_bg = 0x7f020006;

        /**
         * buoy button normal emui图标
         */
        public static final int buoy_dialog_normal_emui = 0x7f020007;

        /**
         * buoy button pressed emui图标
         */
        public static final int buoy_dialog_pressed_emui = 0x7f020008;

        /**
         * buoy button emui图标
         */
        public static final int buoy_emui_button = 0x7f020009;

        /**
         * BUOY 大图标
         */
        public static final int buoy_game_icon = 0x7f02000A;

        /**
         * buoy small Icon
         */
        public static final int buoy_game_small_icon = 0x7f02000B;

        /**
         * buoy iconNor
         */
        public static final int buoy_icon_normal = 0x7f02000C;

        /**
         * buoy iconPress
         */
        public static final int buoy_icon_press = 0x7f02000D;

        /**
         * 弹窗背景
         */
        public static final int buoy_popup_full_bright_emui_notice = 0x7f02000E;

        /**
         * buoy radius bg
         */
        public static final int buoy_radius = 0x7f02000F;

        /**
         * 红点图标
         */
        public static final int buoy_red_dot = 0x7f020010;

        /**
         * 跳过按钮背景
         */
        public static final int buoy_splash_skip_btn = 0x7f020011;

        /** 左侧按钮背景 */
        public static final int buoy_update_all_button = 0x7f020012;
    }


    public final static class id {
        /**header 布局*/
        public final static int head_layout = 0x7f090000;
        /**头部标题*/
        public final static int title_id = 0x7f090001;
        /**分割线*/
        public final static int head_devider = 0x7f090002;
        /**信息内容区域*/
        public final static int content_id = 0x7f090003;
        /**底部按钮区域*/
        public final static int button_layout = 0x7f090004;
        /**底部内容区*/
        public final static int notice_buttom_layout = 0x7f090005;
        /**取消按钮*/
        public final static int dialog_cancel = 0x7f090006;
        /**确认按钮*/
        public final static int dialog_confirm = 0x7f090007;
        /**下载进度弹窗*/
        public final static int progress_download_dialog_layout = 0x7f090008;
        /**弹窗标题*/
        public final static int uniform_dialog_title = 0x7f090009;
        /**进度条内容布局*/
        public final static int progress_bar_layout = 0x7f09000a;
        /**进度提示文本*/
        public final static int progress_text = 0x7f09000c;
        /**下载信息进度条*/
        public final static int download_info_progress = 0x7f09000b;
        /**登录公告框 **/
        public final static int buoy_notice_title = 0x7f09000d;
        public final static int buoy_notice_content = 0x7f09000e;
        public final static int buoy_notice_ok = 0x7f09000f;
        public final static int buoy_notice_bottom = 0x7f090010;
        public final static int loading_tips_layout = 0x7f090011;
        public final static int loading_tips_text = 0x7f090012;
        public final static int loading_light = 0x7f090013;
        public final static int splash_image = 0x7f090014;
        /**开屏页**/
        public final static int clock_layout = 0x7f090015;
        public final static int clock_textview = 0x7f090016;
        /** 异步登陆*/
        public final static int login_notice_view = 0x7f090017;
        public final static int top_notice_bg = 0x7f090018;
        public final static int top_notice_text = 0x7f090019;
        public final static int buoy_title = 0x7f09001A;
        public final static int buoy_button = 0x7f09001B;
        public final static int buoy_cancel = 0x7f09001C;
        public final static int buoy_update = 0x7f09001D;
        public final static int buoy_container = 0x7f09001E;
        public final static int buoy_content = 0x7f09001F;
        public final static int small_window_layout = 0x7f090020;
        public final static int half_hide_small_icon = 0x7f090021;
        public final static int small_icon = 0x7f090022;
    }

    public final static class layout {

        /**
         * buoy update dialog
         */
        public final static int buoy_update_dialog = 0x7f030006;

        /**
         * buoy download dialog
         */
        public final static int buoy_download_dialog = 0x7f030000;

        /**
         * buoy download progress dialog
         */
        public final static int buoy_download_progress_dialog = 0x7f030001;

        /**
         * buoy_notice_dialog
         */
        public final static int buoy_notice_dialog = 0x7f030002;

        /**
         * 进度弹窗
         */
        public final static int buoy_progress_dialog = 0x7f030003;

        /** 开屏页*/
        public final static int buoy_splash_fragment = 0x7f030004;

        /** 异步登陆*/
        public final static int buoy_top_async_login = 0x7f030005;
        public final static int buoy_window_small = 0x7f030007;
    }

    public final static class string {

        /**
         * buoy close string
         */
        public final static int buoy_close = 0x7f070000;

        /**
         * buoy cancel string
         */
        public final static int buoy_cancel = 0x7f070001;

        /**
         * update
         */
        public final static int buoy_update = 0x7f070002;


        /**
         * buoy confirm string
         */
        public final static int buoy_confirm = 0x7f070003;

        /**
         * buoy start string
         */
        public final static int buoy_start = 0x7f070004;

        /**
         * buoy app update string
         */
        public final static int buoy_app_update = 0x7f070005;

        /**
         * buoy async login notice
         */
        public final static int buoy_async_login_notice = 0x7f070006;

        /**
         * buoy login game coupon tips
         */
        public final static int buoy_notification_title_game_coupon = 0x7f070007;

        /**
         * buoy 下载游戏中心弹窗文本
         */
        public final static int buoy_download_gamebox_tips = 0x7f070008;

        /** 下载游戏中心到后台弹窗文本 */
        public final static int buoy_download_gamebox_background_toast = 0x7f070009;

        /** 重新下载游戏中心弹窗文本 */
        public final static int buoy_redownload_gamebox_tips = 0x7f07000A;

        /** 下载游戏中心 */
        public final static int buoy_dialog_download_gamebox_tips = 0x7f07000B;

        /** 下载游戏中心 */
        public final static int buoy_dialog_download_gamebox_title = 0x7f07000C;

        /** 下载游戏中心通知文本 */
        public final static int buoy_download_notification_tips = 0x7f07000D;

        /** 游戏盒子名称 */
        public final static int buoy_gamebox_appname = 0x7f07000E;

        /** Hms名称 */
        public final static int buoy_hms_appname = 0x7f07000F;

        /** 安装文本 */
        public final static int buoy_install = 0x7f070010;

        /** 跳过文本 */
        public final static int buoy_splash_skip = 0x7f070011;

        /** Server异常 */
        public final static int buoy_server_exception = 0x7f070012;

        /** Server Response异常 */
        public final static int buoy_server_response_error = 0x7f070013;

        /** 网络未连接 */
        public final static int buoy_network_error = 0x7f070014;

        /** 重试 */
        public final static int buoy_retry = 0x7f070015;

        /** server繁忙稍后重试 */
        public final static int buoy_server_retry = 0x7f070016;

        /** 存储空间不足 */
        public final static int buoy_download_storage_not_enough = 0x7f070017;

        /** higame下载失败 */
        public final static int buoy_download_higame_error = 0x7f070018;

        /** 游戏中心公告 */
        public final static int buoy_dialog_install_gamebox_msg = 0x7f070019;

        /** 游戏中心公告 */
        public final static int buoy_dialog_openbuoy_install_gamebox_msg = 0x7f07001A;

        /** HMS公告 */
        public final static int buoy_dialog_install_gamebox_hms_msg = 0x7f07001B;

        /** HMS公告 */
        public final static int buoy_dialog_openbuoy_install_gamebox_hms_msg = 0x7f07001C;
    }

    public final static class style {

        /**
         * buoy baseDialog
         */
        public final static int buoy_baseDialog = 0x7f080000;

        /**
         * buoy Dialog
         */
        public final static int buoyDialog = 0x7f080001;

        /**
         * buoy loading activity style
         */
        public final static int buoy_loading_activity_style = 0x7f080002;

        /**
         * bridge progress Dialog
         */
        public final static int buoy_progressDialog = 0x7f080003;

        /**
         * buoy style dialog
         */
        public final static int buoy_style_dialog = 0x7f080004;
    }

    public final static class xml {

        /**
         * buoy provider path
         */
        public final static int buoy_provider_paths = 0x7f040000;

    }
}
