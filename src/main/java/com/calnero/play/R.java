package com.calnero.play;

import android.content.Context;

import java.lang.reflect.Field;

public final class R {
    private static Context sContext;

    public static Context getsContext() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sContext;
    }

    public static int getRsId(String defType, String name) {
        return getsContext().getResources().getIdentifier(name, defType, sContext.getPackageName());
    }

    public static int[] getStyleableIntArray(String name) {
        try {
            //通过反射读取应用 R$styleable 中的字段
            Class clazz = Class.forName(getsContext().getPackageName() + ".R$styleable");
            Field field = clazz.getDeclaredField(name);
            int[] value = (int[]) field.get(null);
            return value;
        } catch (Throwable throwable) {
            return null;
        }
    }

    public static int getStyleableIntArrayIndex(String name) {
        try {
            //通过反射读取应用 R$styleable 中的字段
            Class clazz = Class.forName(getsContext().getPackageName() + ".R$styleable");
            Field field = clazz.getDeclaredField(name);
            Integer value = (Integer) field.get(null);
            return value.intValue();
        } catch (Throwable throwable) {
            return -1;
        }
    }


    public static final class anim {
        public static final int pop_from_bottom_anim_in = getRsId("anim", "pop_from_bottom_anim_in");
        public static final int pop_from_bottom_anim_out = getRsId("anim", "pop_from_bottom_anim_out");
    }

    public static final class attr {
        public static final int blockFillColor = getRsId("attr", "blockFillColor");
        public static final int blockHeight = getRsId("attr", "blockHeight");
        public static final int blockLeftAndRightSpacing = getRsId("attr", "blockLeftAndRightSpacing");
        public static final int blockTotal = getRsId("attr", "blockTotal");
        public static final int blurRadius = getRsId("attr", "blurRadius");
        public static final int cacheProgressColor = getRsId("attr", "cacheProgressColor");
        public static final int depend = getRsId("attr", "depend");
        public static final int downSampling = getRsId("attr", "downSampling");
        public static final int left_bottom_radius = getRsId("attr", "left_bottom_radius");
        public static final int left_top_radius = getRsId("attr", "left_top_radius");
        public static final int min_height = getRsId("attr", "min_height");
        public static final int progressBackground = getRsId("attr", "progressBackground");
        public static final int progressColor = getRsId("attr", "progressColor");
        public static final int progressLeftAndRightRoundedCorners = getRsId("attr", "progressLeftAndRightRoundedCorners");
        public static final int radius = getRsId("attr", "radius");
        public static final int right_bottom_radius = getRsId("attr", "right_bottom_radius");
        public static final int right_top_radius = getRsId("attr", "right_top_radius");
        public static final int scrolling_id = getRsId("attr", "scrolling_id");
    }

    public static final class color {
        public static final int activity_color_translucence = getRsId("color", "activity_color_translucence");
        public static final int black = getRsId("color", "black");
        public static final int bottom_layout_color_blue = getRsId("color", "bottom_layout_color_blue");
        public static final int cache_progress = getRsId("color", "cache_progress");
        public static final int center_bottom_sb_pg_color_blue = getRsId("color", "center_bottom_sb_pg_color_blue");
        public static final int center_bottom_sb_pg_color_blue_alpha = getRsId("color", "center_bottom_sb_pg_color_blue_alpha");
        public static final int center_bottom_sb_sec_color_blue = getRsId("color", "center_bottom_sb_sec_color_blue");
        public static final int center_bottom_text_color_blue = getRsId("color", "center_bottom_text_color_blue");
        public static final int center_bottom_text_color_gray = getRsId("color", "center_bottom_text_color_gray");
        public static final int center_bottom_text_color_red = getRsId("color", "center_bottom_text_color_red");
        public static final int center_layout_color_gray = getRsId("color", "center_layout_color_gray");
        public static final int center_layout_color_gray_deep = getRsId("color", "center_layout_color_gray_deep");
        public static final int center_left_text_color_gray = getRsId("color", "center_left_text_color_gray");
        public static final int center_right_botton_color_purple = getRsId("color", "center_right_botton_color_purple");
        public static final int center_right_text_color_black = getRsId("color", "center_right_text_color_black");
        public static final int center_right_text_color_green = getRsId("color", "center_right_text_color_green");
        public static final int center_view_color_blue = getRsId("color", "center_view_color_blue");
        public static final int commom_click_color_gray = getRsId("color", "commom_click_color_gray");
        public static final int commom_click_color_gray_half = getRsId("color", "commom_click_color_gray_half");
        public static final int commom_dialog_color_gray = getRsId("color", "commom_dialog_color_gray");
        public static final int commom_sline_color_gray = getRsId("color", "commom_sline_color_gray");
        public static final int left_text_color_blue = getRsId("color", "left_text_color_blue");
        public static final int polyv_bit_text_color = getRsId("color", "polyv_bit_text_color");
        public static final int progress = getRsId("color", "progress");
        public static final int read_ahead = getRsId("color", "read_ahead");
        public static final int calnero_transparent = getRsId("color", "calnero_transparent");
        public static final int top_layout_color_gray = getRsId("color", "top_layout_color_gray");
        public static final int top_layout_color_white = getRsId("color", "top_layout_color_white");
        public static final int top_left_layout_color_black = getRsId("color", "top_left_layout_color_black");
        public static final int top_left_layout_color_black_alpha = getRsId("color", "top_left_layout_color_black_alpha");
        public static final int top_right_text_color_black = getRsId("color", "top_right_text_color_black");
        public static final int top_right_text_color_gray = getRsId("color", "top_right_text_color_gray");
        public static final int top_sline_color_gray = getRsId("color", "top_sline_color_gray");
        public static final int top_text_color_black = getRsId("color", "top_text_color_black");
        public static final int top_text_color_black_alpha = getRsId("color", "top_text_color_black_alpha");
    }

    public static final class dimen {
        public static final int block_height = getRsId("dimen", "block_height");
        public static final int bottom_layout_height = getRsId("dimen", "bottom_layout_height");
        public static final int bottom_layout_height_l = getRsId("dimen", "bottom_layout_height_l");
        public static final int bottom_layout_height_l_half = getRsId("dimen", "bottom_layout_height_l_half");
        public static final int bottom_pb_height = getRsId("dimen", "bottom_pb_height");
        public static final int bottom_pb_margin_bottom = getRsId("dimen", "bottom_pb_margin_bottom");
        public static final int bottom_pb_margin_bottom_l = getRsId("dimen", "bottom_pb_margin_bottom_l");
        public static final int bottom_right_margin_left = getRsId("dimen", "bottom_right_margin_left");
        public static final int bottom_right_text_size = getRsId("dimen", "bottom_right_text_size");
        public static final int bottom_text_size = getRsId("dimen", "bottom_text_size");
        public static final int bottom_tv_margin_left = getRsId("dimen", "bottom_tv_margin_left");
        public static final int bottom_tv_margin_top = getRsId("dimen", "bottom_tv_margin_top");
        public static final int center_bottom_margin_bottom = getRsId("dimen", "center_bottom_margin_bottom");
        public static final int center_bottom_margin_left = getRsId("dimen", "center_bottom_margin_left");
        public static final int center_bottom_margin_left_s = getRsId("dimen", "center_bottom_margin_left_s");
        public static final int center_bottom_margin_right = getRsId("dimen", "center_bottom_margin_right");
        public static final int center_bottom_margin_top = getRsId("dimen", "center_bottom_margin_top");
        public static final int center_bottom_margin_top_m = getRsId("dimen", "center_bottom_margin_top_m");
        public static final int center_bottom_margin_top_s = getRsId("dimen", "center_bottom_margin_top_s");
        public static final int center_bottom_margin_top_s_s = getRsId("dimen", "center_bottom_margin_top_s_s");
        public static final int center_bottom_sub_layout_width = getRsId("dimen", "center_bottom_sub_layout_width");
        public static final int center_bottom_text_size = getRsId("dimen", "center_bottom_text_size");
        public static final int center_bottom_text_size_l = getRsId("dimen", "center_bottom_text_size_l");
        public static final int center_bottom_text_size_s = getRsId("dimen", "center_bottom_text_size_s");
        public static final int center_bottom_tv_margin_left = getRsId("dimen", "center_bottom_tv_margin_left");
        public static final int center_iv_set = getRsId("dimen", "center_iv_set");
        public static final int center_layout_height = getRsId("dimen", "center_layout_height");
        public static final int center_layout_height_l = getRsId("dimen", "center_layout_height_l");
        public static final int center_layout_width_l = getRsId("dimen", "center_layout_width_l");
        public static final int center_margin_right = getRsId("dimen", "center_margin_right");
        public static final int center_margin_right_s = getRsId("dimen", "center_margin_right_s");
        public static final int center_pb_width = getRsId("dimen", "center_pb_width");
        public static final int center_pb_width_l = getRsId("dimen", "center_pb_width_l");
        public static final int center_right_layout_height = getRsId("dimen", "center_right_layout_height");
        public static final int center_right_margin_bottom = getRsId("dimen", "center_right_margin_bottom");
        public static final int center_right_margin_right = getRsId("dimen", "center_right_margin_right");
        public static final int center_right_text_size = getRsId("dimen", "center_right_text_size");
        public static final int center_right_text_size_l = getRsId("dimen", "center_right_text_size_l");
        public static final int center_right_tv_margin_left = getRsId("dimen", "center_right_tv_margin_left");
        public static final int center_tab_view_width = getRsId("dimen", "center_tab_view_width");
        public static final int center_text_size = getRsId("dimen", "center_text_size");
        public static final int center_text_size_l = getRsId("dimen", "center_text_size_l");
        public static final int center_top_iv_height = getRsId("dimen", "center_top_iv_height");
        public static final int center_top_iv_height_s = getRsId("dimen", "center_top_iv_height_s");
        public static final int center_top_iv_width = getRsId("dimen", "center_top_iv_width");
        public static final int center_top_iv_width_s = getRsId("dimen", "center_top_iv_width_s");
        public static final int center_top_margin_bottom = getRsId("dimen", "center_top_margin_bottom");
        public static final int center_tv_margin_left = getRsId("dimen", "center_tv_margin_left");
        public static final int center_view_height = getRsId("dimen", "center_view_height");
        public static final int center_view_height_l = getRsId("dimen", "center_view_height_l");
        public static final int center_view_width = getRsId("dimen", "center_view_width");
        public static final int common_margin_lr = getRsId("dimen", "common_margin_lr");
        public static final int common_margin_lr_reverse = getRsId("dimen", "common_margin_lr_reverse");
        public static final int common_margin_tb = getRsId("dimen", "common_margin_tb");
        public static final int common_margin_tb_reverse = getRsId("dimen", "common_margin_tb_reverse");
        public static final int common_sline_height = getRsId("dimen", "common_sline_height");
        public static final int corners_common = getRsId("dimen", "corners_common");
        public static final int corners_common_l = getRsId("dimen", "corners_common_l");
        public static final int corners_common_m = getRsId("dimen", "corners_common_m");
        public static final int corners_common_s = getRsId("dimen", "corners_common_s");
        public static final int cursor_common_width = getRsId("dimen", "cursor_common_width");
        public static final int dmcolor_commom_tran = getRsId("dimen", "dmcolor_commom_tran");
        public static final int dmcolor_commom_wh = getRsId("dimen", "dmcolor_commom_wh");
        public static final int dp_159 = getRsId("dimen", "dp_159");
        public static final int dp_6 = getRsId("dimen", "dp_6");
        public static final int jz_start_button_w_h_fullscreen = getRsId("dimen", "jz_start_button_w_h_fullscreen");
        public static final int jz_start_button_w_h_normal = getRsId("dimen", "jz_start_button_w_h_normal");
        public static final int selbit_text_height = getRsId("dimen", "selbit_text_height");
        public static final int selbit_text_width = getRsId("dimen", "selbit_text_width");
        public static final int share_layout_width = getRsId("dimen", "share_layout_width");
        public static final int talk_common_margin = getRsId("dimen", "talk_common_margin");
        public static final int talk_common_margin_l = getRsId("dimen", "talk_common_margin_l");
        public static final int talk_common_margin_l_l = getRsId("dimen", "talk_common_margin_l_l");
        public static final int talk_et_margin_right = getRsId("dimen", "talk_et_margin_right");
        public static final int top_bottom_margin_right = getRsId("dimen", "top_bottom_margin_right");
        public static final int top_bottom_margin_top = getRsId("dimen", "top_bottom_margin_top");
        public static final int top_center_iv_margin_right = getRsId("dimen", "top_center_iv_margin_right");
        public static final int top_center_iv_margin_right_l = getRsId("dimen", "top_center_iv_margin_right_l");
        public static final int top_center_margin_top = getRsId("dimen", "top_center_margin_top");
        public static final int top_center_margin_top_s = getRsId("dimen", "top_center_margin_top_s");
        public static final int top_center_player_height = getRsId("dimen", "top_center_player_height");
        public static final int top_center_sb_width = getRsId("dimen", "top_center_sb_width");
        public static final int top_center_v_margin_right = getRsId("dimen", "top_center_v_margin_right");
        public static final int top_center_v_width = getRsId("dimen", "top_center_v_width");
        public static final int top_dm_et_height = getRsId("dimen", "top_dm_et_height");
        public static final int top_dm_iv_margin_right = getRsId("dimen", "top_dm_iv_margin_right");
        public static final int top_dm_tv_margin_right = getRsId("dimen", "top_dm_tv_margin_right");
        public static final int top_dm_tv_maring_bottom = getRsId("dimen", "top_dm_tv_maring_bottom");
        public static final int top_layout_dm_height = getRsId("dimen", "top_layout_dm_height");
        public static final int top_layout_dm_height_half_reverse = getRsId("dimen", "top_layout_dm_height_half_reverse");
        public static final int top_layout_height = getRsId("dimen", "top_layout_height");
        public static final int top_layout_height_l = getRsId("dimen", "top_layout_height_l");
        public static final int top_layout_height_s = getRsId("dimen", "top_layout_height_s");
        public static final int top_left_iv_height = getRsId("dimen", "top_left_iv_height");
        public static final int top_left_iv_width = getRsId("dimen", "top_left_iv_width");
        public static final int top_left_iv_width_l = getRsId("dimen", "top_left_iv_width_l");
        public static final int top_left_layout_height = getRsId("dimen", "top_left_layout_height");
        public static final int top_left_layout_width = getRsId("dimen", "top_left_layout_width");
        public static final int top_right_text_size = getRsId("dimen", "top_right_text_size");
        public static final int top_text_size = getRsId("dimen", "top_text_size");
        public static final int top_text_size_l = getRsId("dimen", "top_text_size_l");
    }

    public static final class drawable {
        public static final int jz_add_volume = getRsId("drawable", "jz_add_volume");
        public static final int jz_back_normal = getRsId("drawable", "jz_back_normal");
        public static final int jz_back_pressed = getRsId("drawable", "jz_back_pressed");
        public static final int jz_back_tiny_normal = getRsId("drawable", "jz_back_tiny_normal");
        public static final int jz_back_tiny_pressed = getRsId("drawable", "jz_back_tiny_pressed");
        public static final int jz_backward_icon = getRsId("drawable", "jz_backward_icon");
        public static final int jz_battery_level_10 = getRsId("drawable", "jz_battery_level_10");
        public static final int jz_battery_level_100 = getRsId("drawable", "jz_battery_level_100");
        public static final int jz_battery_level_30 = getRsId("drawable", "jz_battery_level_30");
        public static final int jz_battery_level_50 = getRsId("drawable", "jz_battery_level_50");
        public static final int jz_battery_level_70 = getRsId("drawable", "jz_battery_level_70");
        public static final int jz_battery_level_90 = getRsId("drawable", "jz_battery_level_90");
        public static final int jz_black = getRsId("drawable", "jz_black");
        public static final int jz_bottom_bg = getRsId("drawable", "jz_bottom_bg");
        public static final int jz_bottom_progress = getRsId("drawable", "jz_bottom_progress");
        public static final int jz_bottom_seek_poster = getRsId("drawable", "jz_bottom_seek_poster");
        public static final int jz_bottom_seek_progress = getRsId("drawable", "jz_bottom_seek_progress");
        public static final int jz_brightness_video = getRsId("drawable", "jz_brightness_video");
        public static final int jz_click_back_selector = getRsId("drawable", "jz_click_back_selector");
        public static final int jz_click_back_tiny_selector = getRsId("drawable", "jz_click_back_tiny_selector");
        public static final int jz_click_replay_selector = getRsId("drawable", "jz_click_replay_selector");
        public static final int jz_close_volume = getRsId("drawable", "jz_close_volume");
        public static final int jz_dialog_progress = getRsId("drawable", "jz_dialog_progress");
        public static final int jz_dialog_progress_bg = getRsId("drawable", "jz_dialog_progress_bg");
        public static final int jz_enlarge = getRsId("drawable", "jz_enlarge");
        public static final int jz_forward_icon = getRsId("drawable", "jz_forward_icon");
        public static final int jz_loading = getRsId("drawable", "jz_loading");
        public static final int jz_loading_bg = getRsId("drawable", "jz_loading_bg");
        public static final int jz_restart_normal = getRsId("drawable", "jz_restart_normal");
        public static final int jz_restart_pressed = getRsId("drawable", "jz_restart_pressed");
        public static final int jz_retry = getRsId("drawable", "jz_retry");
        public static final int jz_seek_poster_normal = getRsId("drawable", "jz_seek_poster_normal");
        public static final int jz_seek_poster_pressed = getRsId("drawable", "jz_seek_poster_pressed");
        public static final int jz_shrink = getRsId("drawable", "jz_shrink");
        public static final int jz_title_bg = getRsId("drawable", "jz_title_bg");
        public static final int jz_transparent = getRsId("drawable", "jz_transparent");
        public static final int layout_bottom_bj = getRsId("drawable", "layout_bottom_bj");
        public static final int layout_title_bj = getRsId("drawable", "layout_title_bj");
        public static final int live_title_bg = getRsId("drawable", "live_title_bg");
        public static final int polyv_btn_back_s = getRsId("drawable", "polyv_btn_back_s");
        public static final int polyv_btn_close = getRsId("drawable", "polyv_btn_close");
        public static final int polyv_btn_dm_off = getRsId("drawable", "polyv_btn_dm_off");
        public static final int polyv_btn_dm_on = getRsId("drawable", "polyv_btn_dm_on");
        public static final int polyv_btn_pause_port = getRsId("drawable", "polyv_btn_pause_port");
        public static final int polyv_btn_pip_l = getRsId("drawable", "polyv_btn_pip_l");
        public static final int polyv_btn_pip_p = getRsId("drawable", "polyv_btn_pip_p");
        public static final int polyv_btn_play_port = getRsId("drawable", "polyv_btn_play_port");
        public static final int polyv_btn_settings = getRsId("drawable", "polyv_btn_settings");
        public static final int polyv_btn_slider = getRsId("drawable", "polyv_btn_slider");
        public static final int polyv_btn_slider_settings = getRsId("drawable", "polyv_btn_slider_settings");
        public static final int polyv_commom_click_color_gray = getRsId("drawable", "polyv_commom_click_color_gray");
        public static final int polyv_ff_corners = getRsId("drawable", "polyv_ff_corners");
        public static final int polyv_ic_light_b = getRsId("drawable", "polyv_ic_light_b");
        public static final int polyv_ic_light_s = getRsId("drawable", "polyv_ic_light_s");
        public static final int polyv_ic_volume_b = getRsId("drawable", "polyv_ic_volume_b");
        public static final int polyv_ic_volume_s = getRsId("drawable", "polyv_ic_volume_s");
        public static final int polyv_icon_ff_00 = getRsId("drawable", "polyv_icon_ff_00");
        public static final int polyv_icon_ff_01 = getRsId("drawable", "polyv_icon_ff_01");
        public static final int polyv_icon_ff_02 = getRsId("drawable", "polyv_icon_ff_02");
        public static final int polyv_icon_ff_03 = getRsId("drawable", "polyv_icon_ff_03");
        public static final int polyv_icon_ff_04 = getRsId("drawable", "polyv_icon_ff_04");
        public static final int polyv_iv_ff_animation = getRsId("drawable", "polyv_iv_ff_animation");
        public static final int polyv_play_bt_pic_port = getRsId("drawable", "polyv_play_bt_pic_port");
        public static final int polyv_sb_pg_drawable = getRsId("drawable", "polyv_sb_pg_drawable");
        public static final int polyv_sb_thumb = getRsId("drawable", "polyv_sb_thumb");
    }

    public static final class id {
        public static final int JZ_player_touch_speed_layout = getRsId("id", "JZ_player_touch_speed_layout");
        public static final int back = getRsId("id", "back");
        public static final int back_tiny = getRsId("id", "back_tiny");
        public static final int battery_level = getRsId("id", "battery_level");
        public static final int battery_time_layout = getRsId("id", "battery_time_layout");
        public static final int bottom_progress = getRsId("id", "bottom_progress");
        public static final int bottom_seek_progress = getRsId("id", "bottom_seek_progress");
        public static final int brightness_progressbar = getRsId("id", "brightness_progressbar");
        public static final int clarity = getRsId("id", "clarity");
        public static final int current = getRsId("id", "current");
        public static final int custom = getRsId("id", "custom");
        public static final int duration_image_tip = getRsId("id", "duration_image_tip");
        public static final int duration_progressbar = getRsId("id", "duration_progressbar");
        public static final int ff_status_text = getRsId("id", "ff_status_text");
        public static final int ff_view = getRsId("id", "ff_view");
        public static final int frames = getRsId("id", "frames");
        public static final int fullscreen_ww = getRsId("id", "fullscreen_ww");
        public static final int function_instal = getRsId("id", "function_instal");
        public static final int iv_close_speed = getRsId("id", "iv_close_speed");
        public static final int iv_close_suspended = getRsId("id", "iv_close_suspended");
        public static final int iv_pip_portrait = getRsId("id", "iv_pip_portrait");
        public static final int iv_set = getRsId("id", "iv_set");
        public static final int jz_close_set = getRsId("id", "jz_close_set");
        public static final int jz_media_center_speed = getRsId("id", "jz_media_center_speed");
        public static final int jz_rongqi = getRsId("id", "jz_rongqi");
        public static final int jz_sys_strings = getRsId("id", "jz_sys_strings");
        public static final int jz_tiny_id = getRsId("id", "jz_tiny_id");
        public static final int layout_bottom = getRsId("id", "layout_bottom");
        public static final int layout_live_top = getRsId("id", "layout_live_top");
        public static final int layout_top = getRsId("id", "layout_top");
        public static final int live_img = getRsId("id", "live_img");
        public static final int live_title = getRsId("id", "live_title");
        public static final int live_top = getRsId("id", "live_top");
        public static final int ll_adaptive_mode = getRsId("id", "ll_adaptive_mode");
        public static final int loading = getRsId("id", "loading");
        public static final int login = getRsId("id", "login");
        public static final int netseep_content = getRsId("id", "netseep_content");
        public static final int netseep_top = getRsId("id", "netseep_top");
        public static final int play_strings = getRsId("id", "play_strings");
        public static final int poster = getRsId("id", "poster");
        public static final int replay_text = getRsId("id", "replay_text");
        public static final int retry_btn = getRsId("id", "retry_btn");
        public static final int retry_layout = getRsId("id", "retry_layout");
        public static final int rl_center_speed = getRsId("id", "rl_center_speed");
        public static final int sb_light = getRsId("id", "sb_light");
        public static final int sb_volume = getRsId("id", "sb_volume");
        public static final int spb = getRsId("id", "spb");
        public static final int start = getRsId("id", "start");
        public static final int start_layout = getRsId("id", "start_layout");
        public static final int calnero_play = getRsId("id", "calnero_play");
        public static final int surface_container = getRsId("id", "surface_container");
        public static final int sybf_title = getRsId("id", "sybf_title");
        public static final int total = getRsId("id", "total");
        public static final int tv_brightness = getRsId("id", "tv_brightness");
        public static final int tv_current = getRsId("id", "tv_current");
        public static final int tv_duration = getRsId("id", "tv_duration");
        public static final int tv_fit = getRsId("id", "tv_fit");
        public static final int tv_fourthree = getRsId("id", "tv_fourthree");
        public static final int tv_full = getRsId("id", "tv_full");
        public static final int tv_sixteennine = getRsId("id", "tv_sixteennine");
        public static final int tv_sp = getRsId("id", "tv_sp");
        public static final int tv_speed = getRsId("id", "tv_speed");
        public static final int tv_speed05 = getRsId("id", "tv_speed05");
        public static final int tv_speed10 = getRsId("id", "tv_speed10");
        public static final int tv_speed12 = getRsId("id", "tv_speed12");
        public static final int tv_speed15 = getRsId("id", "tv_speed15");
        public static final int tv_speed20 = getRsId("id", "tv_speed20");
        public static final int tv_volume = getRsId("id", "tv_volume");
        public static final int video_current_time = getRsId("id", "video_current_time");
        public static final int video_item = getRsId("id", "video_item");
        public static final int video_quality_wrapper_area = getRsId("id", "video_quality_wrapper_area");
        public static final int videoplayer = getRsId("id", "videoplayer");
        public static final int volume_image_tip = getRsId("id", "volume_image_tip");
        public static final int volume_progressbar = getRsId("id", "volume_progressbar");
        public static final int xiutan_lay = getRsId("id", "xiutan_lay");
        public static final int xiutan_schedule = getRsId("id", "xiutan_schedule");
    }

    public static final class layout {
        public static final int jz_controller_media_center_speed = getRsId("layout", "jz_controller_media_center_speed");
        public static final int jz_dialog_brightness = getRsId("layout", "jz_dialog_brightness");
        public static final int jz_dialog_progress = getRsId("layout", "jz_dialog_progress");
        public static final int jz_dialog_volume = getRsId("layout", "jz_dialog_volume");
        public static final int jz_layout_clarity = getRsId("layout", "jz_layout_clarity");
        public static final int jz_layout_clarity_item = getRsId("layout", "jz_layout_clarity_item");
        public static final int jz_layout_std = getRsId("layout", "jz_layout_std");
        public static final int jz_layout_std_bottom = getRsId("layout", "jz_layout_std_bottom");
        public static final int jz_layout_std_live_top = getRsId("layout", "jz_layout_std_live_top");
        public static final int jz_layout_std_set = getRsId("layout", "jz_layout_std_set");
        public static final int jz_layout_std_top = getRsId("layout", "jz_layout_std_top");
        public static final int jz_player_touch_speed_layout = getRsId("layout", "jz_player_touch_speed_layout");
    }

    public static final class string {
        public static final int click_to_restart = getRsId("string", "click_to_restart");
        public static final int no_url = getRsId("string", "no_url");
        public static final int replay = getRsId("string", "replay");
        public static final int tips_not_wifi = getRsId("string", "tips_not_wifi");
        public static final int tips_not_wifi_cancel = getRsId("string", "tips_not_wifi_cancel");
        public static final int tips_not_wifi_confirm = getRsId("string", "tips_not_wifi_confirm");
        public static final int video_loading_failed = getRsId("string", "video_loading_failed");
    }

    public static final class style {
        public static final int iv_click_controller_land_bottom = getRsId("style", "iv_click_controller_land_bottom");
        public static final int iv_click_controller_land_top = getRsId("style", "iv_click_controller_land_top");
        public static final int jz_click_controller_land_bottom = getRsId("style", "jz_click_controller_land_bottom");
        public static final int jz_click_controller_land_center = getRsId("style", "jz_click_controller_land_center");
        public static final int jz_popup_toast_anim = getRsId("style", "jz_popup_toast_anim");
        public static final int jz_style_dialog_progress = getRsId("style", "jz_style_dialog_progress");
        public static final int pop_animation = getRsId("style", "pop_animation");
        public static final int tv_click_controller_land_center_s = getRsId("style", "tv_click_controller_land_center_s");
    }

    public static final class styleable {
        public static final int[] GlassView = getStyleableIntArray("GlassView");
        public static final int GlassView_blurRadius = getStyleableIntArrayIndex("GlassView_blurRadius");
        public static final int GlassView_downSampling = getStyleableIntArrayIndex("GlassView_downSampling");
        public static final int[] JzvdDependBehavior = getStyleableIntArray("JzvdDependBehavior");
        public static final int JzvdDependBehavior_depend = getStyleableIntArrayIndex("JzvdDependBehavior_depend");
        public static final int[] JzvdSlideZoomBehavior = getStyleableIntArray("JzvdSlideZoomBehavior");
        public static final int JzvdSlideZoomBehavior_min_height = getStyleableIntArrayIndex("JzvdSlideZoomBehavior_min_height");
        public static final int JzvdSlideZoomBehavior_scrolling_id = getStyleableIntArrayIndex("JzvdSlideZoomBehavior_scrolling_id");
        public static final int[] JzvdStdRound = getStyleableIntArray("JzvdStdRound");
        public static final int JzvdStdRound_left_bottom_radius = getStyleableIntArrayIndex("JzvdStdRound_left_bottom_radius");
        public static final int JzvdStdRound_left_top_radius = getStyleableIntArrayIndex("JzvdStdRound_left_top_radius");
        public static final int JzvdStdRound_radius = getStyleableIntArrayIndex("JzvdStdRound_radius");
        public static final int JzvdStdRound_right_bottom_radius = getStyleableIntArrayIndex("JzvdStdRound_right_bottom_radius");
        public static final int JzvdStdRound_right_top_radius = getStyleableIntArrayIndex("JzvdStdRound_right_top_radius");
        public static final int[] ProgressBar = getStyleableIntArray("ProgressBar");
        public static final int ProgressBar_blockFillColor = getStyleableIntArrayIndex("ProgressBar_blockFillColor");
        public static final int ProgressBar_blockHeight = getStyleableIntArrayIndex("ProgressBar_blockHeight");
        public static final int ProgressBar_blockLeftAndRightSpacing = getStyleableIntArrayIndex("ProgressBar_blockLeftAndRightSpacing");
        public static final int ProgressBar_blockTotal = getStyleableIntArrayIndex("ProgressBar_blockTotal");
        public static final int ProgressBar_cacheProgressColor = getStyleableIntArrayIndex("ProgressBar_cacheProgressColor");
        public static final int ProgressBar_progressBackground = getStyleableIntArrayIndex("ProgressBar_progressBackground");
        public static final int ProgressBar_progressColor = getStyleableIntArrayIndex("ProgressBar_progressColor");
        public static final int ProgressBar_progressLeftAndRightRoundedCorners = getStyleableIntArrayIndex("ProgressBar_progressLeftAndRightRoundedCorners");
    }
}
