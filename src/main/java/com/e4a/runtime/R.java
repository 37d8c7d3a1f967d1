package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;

@SimpleObject
public final class R
{
	@SimpleDataElement
	public static final int a_5 = 0x7f020000;
	@SimpleDataElement
	public static final int a_6 = 0x7f020001;
	@SimpleDataElement
	public static final int a_7 = 0x7f020002;
	@SimpleDataElement
	public static final int an = 0x7f020003;
	@SimpleDataElement
	public static final int anniu = 0x7f020004;
	@SimpleDataElement
	public static final int b = 0x7f020005;
	@SimpleDataElement
	public static final int background_toast = 0x7f020006;
	@SimpleDataElement
	public static final int beijing = 0x7f020007;
	@SimpleDataElement
	public static final int beijing1 = 0x7f020008;
	@SimpleDataElement
	public static final int beom = 0x7f020009;
	@SimpleDataElement
	public static final int bj = 0x7f02000a;
	@SimpleDataElement
	public static final int bkg = 0x7f02000b;
	@SimpleDataElement
	public static final int com_ico = 0x7f02000c;
	@SimpleDataElement
	public static final int confirm_dialog_bg = 0x7f02000d;
	@SimpleDataElement
	public static final int confirm_dialog_cancel_selector = 0x7f02000e;
	@SimpleDataElement
	public static final int confirm_dialog_ok_selector = 0x7f02000f;
	@SimpleDataElement
	public static final int daojishi = 0x7f020010;
	@SimpleDataElement
	public static final int default_toast = 0x7f020011;
	@SimpleDataElement
	public static final int dge = 0x7f020012;
	@SimpleDataElement
	public static final int e4a_seekbar_1 = 0x7f020013;
	@SimpleDataElement
	public static final int e4alistview_new_message = 0x7f020014;
	@SimpleDataElement
	public static final int episode = 0x7f020015;
	@SimpleDataElement
	public static final int error_toast = 0x7f020016;
	@SimpleDataElement
	public static final int etc = 0x7f020017;
	@SimpleDataElement
	public static final int hb_anniu1a00012 = 0x7f020018;
	@SimpleDataElement
	public static final int ic_back_24dp = 0x7f020019;
	@SimpleDataElement
	public static final int ic_close_16dp = 0x7f02001a;
	@SimpleDataElement
	public static final int ic_history_24dp = 0x7f02001b;
	@SimpleDataElement
	public static final int ic_search_24dp = 0x7f02001c;
	@SimpleDataElement
	public static final int ic_search_bg_24dp = 0x7f02001d;
	@SimpleDataElement
	public static final int icon = 0x7f02001e;
	@SimpleDataElement
	public static final int icon_1 = 0x7f02001f;
	@SimpleDataElement
	public static final int icon_2 = 0x7f020020;
	@SimpleDataElement
	public static final int icon_3 = 0x7f020021;
	@SimpleDataElement
	public static final int icon_4 = 0x7f020022;
	@SimpleDataElement
	public static final int icon_5 = 0x7f020023;
	@SimpleDataElement
	public static final int idiamfo = 0x7f020024;
	@SimpleDataElement
	public static final int img_default_zw_21 = 0x7f020025;
	@SimpleDataElement
	public static final int img_default_zw_22 = 0x7f020026;
	@SimpleDataElement
	public static final int info_toast = 0x7f020027;
	@SimpleDataElement
	public static final int ingo = 0x7f020028;
	@SimpleDataElement
	public static final int jz_add_volume = 0x7f020029;
	@SimpleDataElement
	public static final int jz_back_normal = 0x7f02002a;
	@SimpleDataElement
	public static final int jz_back_pressed = 0x7f02002b;
	@SimpleDataElement
	public static final int jz_back_tiny_normal = 0x7f02002c;
	@SimpleDataElement
	public static final int jz_back_tiny_pressed = 0x7f02002d;
	@SimpleDataElement
	public static final int jz_backward_icon = 0x7f02002e;
	@SimpleDataElement
	public static final int jz_battery_level_10 = 0x7f02002f;
	@SimpleDataElement
	public static final int jz_battery_level_100 = 0x7f020030;
	@SimpleDataElement
	public static final int jz_battery_level_30 = 0x7f020031;
	@SimpleDataElement
	public static final int jz_battery_level_50 = 0x7f020032;
	@SimpleDataElement
	public static final int jz_battery_level_70 = 0x7f020033;
	@SimpleDataElement
	public static final int jz_battery_level_90 = 0x7f020034;
	@SimpleDataElement
	public static final int jz_black = 0x7f020035;
	@SimpleDataElement
	public static final int jz_bottom_bg = 0x7f020036;
	@SimpleDataElement
	public static final int jz_bottom_progress = 0x7f020037;
	@SimpleDataElement
	public static final int jz_bottom_seek_poster = 0x7f020038;
	@SimpleDataElement
	public static final int jz_bottom_seek_progress = 0x7f020039;
	@SimpleDataElement
	public static final int jz_brightness_video = 0x7f02003a;
	@SimpleDataElement
	public static final int jz_click_back_selector = 0x7f02003b;
	@SimpleDataElement
	public static final int jz_click_back_tiny_selector = 0x7f02003c;
	@SimpleDataElement
	public static final int jz_click_replay_selector = 0x7f02003d;
	@SimpleDataElement
	public static final int jz_close_volume = 0x7f02003e;
	@SimpleDataElement
	public static final int jz_dialog_progress = 0x7f02003f;
	@SimpleDataElement
	public static final int jz_dialog_progress_bg = 0x7f020040;
	@SimpleDataElement
	public static final int jz_enlarge = 0x7f020041;
	@SimpleDataElement
	public static final int jz_forward_icon = 0x7f020042;
	@SimpleDataElement
	public static final int jz_loading = 0x7f020043;
	@SimpleDataElement
	public static final int jz_loading_bg = 0x7f020044;
	@SimpleDataElement
	public static final int jz_restart_normal = 0x7f020045;
	@SimpleDataElement
	public static final int jz_restart_pressed = 0x7f020046;
	@SimpleDataElement
	public static final int jz_retry = 0x7f020047;
	@SimpleDataElement
	public static final int jz_seek_poster_normal = 0x7f020048;
	@SimpleDataElement
	public static final int jz_seek_poster_pressed = 0x7f020049;
	@SimpleDataElement
	public static final int jz_shrink = 0x7f02004a;
	@SimpleDataElement
	public static final int jz_title_bg = 0x7f02004b;
	@SimpleDataElement
	public static final int jz_transparent = 0x7f02004c;
	@SimpleDataElement
	public static final int kinda_payloading_00 = 0x7f02004d;
	@SimpleDataElement
	public static final int kinda_payloading_01 = 0x7f02004e;
	@SimpleDataElement
	public static final int kinda_payloading_02 = 0x7f02004f;
	@SimpleDataElement
	public static final int kinda_payloading_03 = 0x7f020050;
	@SimpleDataElement
	public static final int kinda_wechat_pay = 0x7f020051;
	@SimpleDataElement
	public static final int kinda_wechat_pay1 = 0x7f020052;
	@SimpleDataElement
	public static final int kinda_wechat_pay2 = 0x7f020053;
	@SimpleDataElement
	public static final int kinda_wechat_pay3 = 0x7f020054;
	@SimpleDataElement
	public static final int layout_bottom_bj = 0x7f020055;
	@SimpleDataElement
	public static final int layout_title_bj = 0x7f020056;
	@SimpleDataElement
	public static final int live_title_bg = 0x7f020057;
	@SimpleDataElement
	public static final int m8 = 0x7f020058;
	@SimpleDataElement
	public static final int myu2 = 0x7f020059;
	@SimpleDataElement
	public static final int mz_back = 0x7f02005a;
	@SimpleDataElement
	public static final int mz_battery_base = 0x7f02005b;
	@SimpleDataElement
	public static final int mz_battery_charge = 0x7f02005c;
	@SimpleDataElement
	public static final int mz_bg_battery = 0x7f02005d;
	@SimpleDataElement
	public static final int mz_bg_battery_charge = 0x7f02005e;
	@SimpleDataElement
	public static final int mz_bg_bright = 0x7f02005f;
	@SimpleDataElement
	public static final int mz_bg_connect_type = 0x7f020060;
	@SimpleDataElement
	public static final int mz_bg_controller_bottom = 0x7f020061;
	@SimpleDataElement
	public static final int mz_bg_controller_top = 0x7f020062;
	@SimpleDataElement
	public static final int mz_bg_play_back = 0x7f020063;
	@SimpleDataElement
	public static final int mz_bg_play_go = 0x7f020064;
	@SimpleDataElement
	public static final int mz_bg_volume = 0x7f020065;
	@SimpleDataElement
	public static final int mz_bg_volume_close = 0x7f020066;
	@SimpleDataElement
	public static final int mz_bright = 0x7f020067;
	@SimpleDataElement
	public static final int mz_lock = 0x7f020068;
	@SimpleDataElement
	public static final int mz_pause = 0x7f020069;
	@SimpleDataElement
	public static final int mz_play = 0x7f02006a;
	@SimpleDataElement
	public static final int mz_play_back = 0x7f02006b;
	@SimpleDataElement
	public static final int mz_play_go = 0x7f02006c;
	@SimpleDataElement
	public static final int mz_progress_battery = 0x7f02006d;
	@SimpleDataElement
	public static final int mz_progress_seek = 0x7f02006e;
	@SimpleDataElement
	public static final int mz_selector_back = 0x7f02006f;
	@SimpleDataElement
	public static final int mz_selector_lock = 0x7f020070;
	@SimpleDataElement
	public static final int mz_selector_option_bg = 0x7f020071;
	@SimpleDataElement
	public static final int mz_selector_option_bg_oval = 0x7f020072;
	@SimpleDataElement
	public static final int mz_selector_pause = 0x7f020073;
	@SimpleDataElement
	public static final int mz_selector_play = 0x7f020074;
	@SimpleDataElement
	public static final int mz_selector_tiny_close = 0x7f020075;
	@SimpleDataElement
	public static final int mz_selector_tiny_end = 0x7f020076;
	@SimpleDataElement
	public static final int mz_selector_tiny_resume = 0x7f020077;
	@SimpleDataElement
	public static final int mz_selector_tiny_start = 0x7f020078;
	@SimpleDataElement
	public static final int mz_selector_to_full = 0x7f020079;
	@SimpleDataElement
	public static final int mz_selector_to_tiny = 0x7f02007a;
	@SimpleDataElement
	public static final int mz_selector_unlock = 0x7f02007b;
	@SimpleDataElement
	public static final int mz_thumb_seek = 0x7f02007c;
	@SimpleDataElement
	public static final int mz_tiny_close = 0x7f02007d;
	@SimpleDataElement
	public static final int mz_tiny_end = 0x7f02007e;
	@SimpleDataElement
	public static final int mz_tiny_start = 0x7f02007f;
	@SimpleDataElement
	public static final int mz_to_full = 0x7f020080;
	@SimpleDataElement
	public static final int mz_to_tiny = 0x7f020081;
	@SimpleDataElement
	public static final int mz_unlock = 0x7f020082;
	@SimpleDataElement
	public static final int mz_volume_base = 0x7f020083;
	@SimpleDataElement
	public static final int mz_volume_close = 0x7f020084;
	@SimpleDataElement
	public static final int nvp = 0x7f020085;
	@SimpleDataElement
	public static final int ny = 0x7f020086;
	@SimpleDataElement
	public static final int polyv_btn_back_s = 0x7f020087;
	@SimpleDataElement
	public static final int polyv_btn_close = 0x7f020088;
	@SimpleDataElement
	public static final int polyv_btn_dm_off = 0x7f020089;
	@SimpleDataElement
	public static final int polyv_btn_dm_on = 0x7f02008a;
	@SimpleDataElement
	public static final int polyv_btn_pause_port = 0x7f02008b;
	@SimpleDataElement
	public static final int polyv_btn_pip_l = 0x7f02008c;
	@SimpleDataElement
	public static final int polyv_btn_pip_p = 0x7f02008d;
	@SimpleDataElement
	public static final int polyv_btn_play_port = 0x7f02008e;
	@SimpleDataElement
	public static final int polyv_btn_settings = 0x7f02008f;
	@SimpleDataElement
	public static final int polyv_btn_slider = 0x7f020090;
	@SimpleDataElement
	public static final int polyv_btn_slider_settings = 0x7f020091;
	@SimpleDataElement
	public static final int polyv_commom_click_color_gray = 0x7f020092;
	@SimpleDataElement
	public static final int polyv_ff_corners = 0x7f020093;
	@SimpleDataElement
	public static final int polyv_ic_light_b = 0x7f020094;
	@SimpleDataElement
	public static final int polyv_ic_light_s = 0x7f020095;
	@SimpleDataElement
	public static final int polyv_ic_volume_b = 0x7f020096;
	@SimpleDataElement
	public static final int polyv_ic_volume_s = 0x7f020097;
	@SimpleDataElement
	public static final int polyv_icon_ff_00 = 0x7f020098;
	@SimpleDataElement
	public static final int polyv_icon_ff_01 = 0x7f020099;
	@SimpleDataElement
	public static final int polyv_icon_ff_02 = 0x7f02009a;
	@SimpleDataElement
	public static final int polyv_icon_ff_03 = 0x7f02009b;
	@SimpleDataElement
	public static final int polyv_icon_ff_04 = 0x7f02009c;
	@SimpleDataElement
	public static final int polyv_iv_ff_animation = 0x7f02009d;
	@SimpleDataElement
	public static final int polyv_play_bt_pic_port = 0x7f02009e;
	@SimpleDataElement
	public static final int polyv_sb_pg_drawable = 0x7f02009f;
	@SimpleDataElement
	public static final int polyv_sb_thumb = 0x7f0200a0;
	@SimpleDataElement
	public static final int progress_custom_bg = 0x7f0200a1;
	@SimpleDataElement
	public static final int qj_hkt1 = 0x7f0200a2;
	@SimpleDataElement
	public static final int qj_hkt3 = 0x7f0200a3;
	@SimpleDataElement
	public static final int qj_qhq16 = 0x7f0200a4;
	@SimpleDataElement
	public static final int right_in = 0x7f0200a5;
	@SimpleDataElement
	public static final int right_out = 0x7f0200a6;
	@SimpleDataElement
	public static final int sgtub = 0x7f0200a7;
	@SimpleDataElement
	public static final int sgtubm = 0x7f0200a8;
	@SimpleDataElement
	public static final int shape_corner_white = 0x7f0200a9;
	@SimpleDataElement
	public static final int so = 0x7f0200aa;
	@SimpleDataElement
	public static final int success_toast = 0x7f0200ab;
	@SimpleDataElement
	public static final int sy_bottom_bg = 0x7f0200ac;
	@SimpleDataElement
	public static final int sy_zxgxjd_progressbar = 0x7f0200ad;
	@SimpleDataElement
	public static final int warning_toast = 0x7f0200ae;
	@SimpleDataElement
	public static final int xiaz_progress_horizontals = 0x7f0200af;
	@SimpleDataElement
	public static final int xztplbcs = 0x7f0200b0;
	@SimpleDataElement
	public static final int yinqianganniu = 0x7f0200b1;
	@SimpleDataElement
	public static final int yinqing = 0x7f0200b2;
}
