package com.calvilin.bsywy.gp.downjoy;

public final class R {

    public static final class anim {
        public static final int dcn_left_in = 0x7f0b0000;
        public static final int dcn_left_out = 0x7f0b0001;
    }

    public static final class attr {
        public static final int font = 0x7f010007;
        public static final int fontProviderAuthority = 0x7f010000;
        public static final int fontProviderCerts = 0x7f010003;
        public static final int fontProviderFetchStrategy = 0x7f010004;
        public static final int fontProviderFetchTimeout = 0x7f010005;
        public static final int fontProviderPackage = 0x7f010001;
        public static final int fontProviderQuery = 0x7f010002;
        public static final int fontStyle = 0x7f010006;
        public static final int fontWeight = 0x7f010008;
        public static final int layoutManager = 0x7f010009;
        public static final int spanCount = 0x7f01000a;
        public static final int stackFromEnd = 0x7f01000c;
        public static final int fastScrollEnabled = 0x7f01000d;
        public static final int fastScrollVerticalThumbDrawable = 0x7f01000e;
        public static final int fastScrollVerticalTrackDrawable = 0x7f01000f;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f010010;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f010011;
        public static final int reverseLayout = 0x7f01000b;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f070000;
        public static final int notification_icon_bg_color = 0x7f070001;
        public static final int ripple_material_light = 0x7f070002;
        public static final int secondary_text_default_material_light = 0x7f070003;
    }

    public static final class dimen {
        public static final int notification_right_side_padding_top = 0x7f060000;
        public static final int notification_content_margin_start = 0x7f060001;
        public static final int notification_main_column_padding_top = 0x7f060002;
        public static final int notification_media_narrow_margin = 0x7f060003;
        public static final int compat_button_inset_horizontal_material = 0x7f060004;
        public static final int compat_button_inset_vertical_material = 0x7f060005;
        public static final int compat_button_padding_horizontal_material = 0x7f060006;
        public static final int compat_button_padding_vertical_material = 0x7f060007;
        public static final int compat_control_corner_material = 0x7f060008;
        public static final int fastscroll_default_thickness = 0x7f060009;
        public static final int fastscroll_margin = 0x7f06000a;
        public static final int fastscroll_minimum_range = 0x7f06000b;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06000c;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06000d;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f06000e;
        public static final int notification_action_icon_size = 0x7f06000f;
        public static final int notification_action_text_size = 0x7f060010;
        public static final int notification_big_circle_margin = 0x7f060011;
        public static final int notification_large_icon_height = 0x7f060012;
        public static final int notification_large_icon_width = 0x7f060013;
        public static final int notification_right_icon_size = 0x7f060014;
        public static final int notification_small_icon_background_padding = 0x7f060015;
        public static final int notification_small_icon_size_as_large = 0x7f060016;
        public static final int notification_subtext_size = 0x7f060017;
        public static final int notification_top_pad = 0x7f060018;
        public static final int notification_top_pad_large_text = 0x7f060019;
    }

    public static final class drawable {
        public static final int icon = 0x7f020000;
        public static final int notification_action_background = 0x7f020001;
        public static final int notification_bg = 0x7f020002;
        public static final int notification_bg_low = 0x7f020003;
        public static final int notification_bg_low_normal = 0x7f020004;
        public static final int notification_bg_low_pressed = 0x7f020005;
        public static final int notification_bg_normal = 0x7f020006;
        public static final int notification_bg_normal_pressed = 0x7f020007;
        public static final int notification_icon_background = 0x7f020008;
        public static final int notification_tile_bg = 0x7f020009;
        public static final int notify_panel_notification_icon_bg = 0x7f02000a;
        public static final int notification_template_icon_bg = 0x7f02000b;
        public static final int notification_template_icon_low_bg = 0x7f02000c;
        public static final int dcn_animation_splash = 0x7f02000d;
        public static final int dcn_sdk_loading01 = 0x7f02000e;
        public static final int dcn_sdk_loading02 = 0x7f02000f;
        public static final int dcn_sdk_loading03 = 0x7f020010;
        public static final int dcn_sdk_loading04 = 0x7f020011;
        public static final int dcn_sdk_loading05 = 0x7f020012;
        public static final int dcn_sdk_splash = 0x7f020013;
        public static final int dyd_app_icon = 0x7f020014;
    }

    public static final class id {
        public static final int action_container = 0x7f09000b;
        public static final int action_text = 0x7f09000d;
        public static final int actions = 0x7f090016;
        public static final int async = 0x7f090006;
        public static final int blocking = 0x7f090007;
        public static final int chronometer = 0x7f090013;
        public static final int forever = 0x7f090008;
        public static final int icon = 0x7f090018;
        public static final int icon_group = 0x7f090017;
        public static final int info = 0x7f090014;
        public static final int italic = 0x7f090009;
        public static final int item_touch_helper_previous_elevation = 0x7f090000;
        public static final int line1 = 0x7f090001;
        public static final int line3 = 0x7f090002;
        public static final int normal = 0x7f09000a;
        public static final int notification_background = 0x7f09000e;
        public static final int notification_main_column = 0x7f090010;
        public static final int notification_main_column_container = 0x7f09000f;
        public static final int right_icon = 0x7f090019;
        public static final int right_side = 0x7f090011;
        public static final int text = 0x7f090003;
        public static final int text2 = 0x7f090004;
        public static final int time = 0x7f090012;
        public static final int title = 0x7f090005;
        public static final int action_divider = 0x7f090015;
        public static final int action_image = 0x7f09000c;
        public static final int dcn_init_img = 0x7f09001a;
        public static final int dcn_init_msg = 0x7f09001d;
        public static final int dcn_splash_img_frame = 0x7f09001c;
        public static final int dcn_splash_linear = 0x7f09001b;
        public static final int dcn_version_tv = 0x7f09001e;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a0000;
    }

    public static final class layout {
        public static final int notification_action = 0x7f030000;
        public static final int notification_action_tombstone = 0x7f030001;
        public static final int notification_template_custom_big = 0x7f030002;
        public static final int notification_template_icon_group = 0x7f030003;
        public static final int notification_template_part_chronometer = 0x7f030004;
        public static final int notification_template_part_time = 0x7f030005;
        public static final int dcn_sdk_splash = 0x7f030006;
    }

    public static final class string {
        public static final int app_name = 0x7f040001;
        public static final int btn_cancel = 0x7f040002;
        public static final int btn_exit = 0x7f040003;
        public static final int btn_sure = 0x7f040004;
        public static final int dcn_frame_version_name = 0x7f040007;
        public static final int dcn_full_version = 0x7f040009;
        public static final int dcn_init_msg = 0x7f040008;
        public static final int dcn_update_plugin_failed = 0x7f04000a;
        public static final int dcn_update_plugin_finish = 0x7f04000e;
        public static final int dcn_update_plugin_md5_failed = 0x7f04000b;
        public static final int dcn_update_plugin_progress = 0x7f04000d;
        public static final int dcn_update_plugin_sign_failed = 0x7f04000c;
        public static final int dcn_version_name = 0x7f040006;
        public static final int exit_title = 0x7f040005;
        public static final int status_bar_notification_info_overflow = 0x7f040000;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f080000;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f080001;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f080006;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f080002;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f080003;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f080004;
        public static final int Widget_Compat_NotificationActionText = 0x7f080005;
        public static final int dcn_dialog_activity = 0x7f080007;
        public static final int dcn_full_screen_activity = 0x7f080008;
        public static final int dcn_float_activity = 0x7f080009;
        public static final int dcn_dialogWindowAnim = 0x7f08000a;
    }

    public static final class xml {
        public static final int dcn_fileprovider_paths = 0x7f0c0000;
        public static final int network_security_config = 0x7f0c0001;
    }
}
