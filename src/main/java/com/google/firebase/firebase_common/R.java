package com.google.firebase.firebase_common;

public final class R {

    public static final class color {
        public static final int notification_action_color_filter = 0x7f05007d;
        public static final int notification_icon_bg_color = 0x7f05007e;
        public static final int notification_material_background_media_default_color = 0x7f05007f;
        public static final int primary_text_default_material_dark = 0x7f050084;
        public static final int ripple_material_light = 0x7f050089;
        public static final int secondary_text_default_material_dark = 0x7f05008b;
        public static final int secondary_text_default_material_light = 0x7f05008c;
    }
    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f0f003b;
        public static final int status_bar_notification_info_overflow = 0x7f0f006b;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f100116;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f100117;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f100118;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100119;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f10011a;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f10011b;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f10011c;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f10011d;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f10011e;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f10011f;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1001c5;
        public static final int Widget_Compat_NotificationActionText = 0x7f1001c6;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f060050;
        public static final int compat_button_inset_vertical_material = 0x7f060051;
        public static final int compat_button_padding_horizontal_material = 0x7f060052;
        public static final int compat_button_padding_vertical_material = 0x7f060053;
        public static final int compat_control_corner_material = 0x7f060054;
        public static final int notification_action_icon_size = 0x7f0600c2;
        public static final int notification_action_text_size = 0x7f0600c3;
        public static final int notification_big_circle_margin = 0x7f0600c4;
        public static final int notification_content_margin_start = 0x7f0600c5;
        public static final int notification_large_icon_height = 0x7f0600c6;
        public static final int notification_large_icon_width = 0x7f0600c7;
        public static final int notification_main_column_padding_top = 0x7f0600c8;
        public static final int notification_media_narrow_margin = 0x7f0600c9;
        public static final int notification_right_icon_size = 0x7f0600ca;
        public static final int notification_right_side_padding_top = 0x7f0600cb;
        public static final int notification_small_icon_background_padding = 0x7f0600cc;
        public static final int notification_small_icon_size_as_large = 0x7f0600cd;
        public static final int notification_subtext_size = 0x7f0600ce;
        public static final int notification_top_pad = 0x7f0600cf;
        public static final int notification_top_pad_large_text = 0x7f0600d0;
    }
    public static final class drawable {
        public static final int notification_action_background = 0x7f0700ba;
        public static final int notification_bg = 0x7f0700bb;
        public static final int notification_bg_low = 0x7f0700bc;
        public static final int notification_bg_low_normal = 0x7f0700bd;
        public static final int notification_bg_low_pressed = 0x7f0700be;
        public static final int notification_bg_normal = 0x7f0700bf;
        public static final int notification_bg_normal_pressed = 0x7f0700c0;
        public static final int notification_icon_background = 0x7f0700c1;
        public static final int notification_template_icon_bg = 0x7f0700c2;
        public static final int notification_template_icon_low_bg = 0x7f0700c3;
        public static final int notification_tile_bg = 0x7f0700c4;
        public static final int notify_panel_notification_icon_bg = 0x7f0700c6;
    }
    public static final class id {
        public static final int action0 = 0x7f080008;
        public static final int action_container = 0x7f080010;
        public static final int action_divider = 0x7f080012;
        public static final int action_image = 0x7f080014;
        public static final int action_text = 0x7f08001d;
        public static final int actions = 0x7f08001e;
        public static final int async = 0x7f080029;
        public static final int blocking = 0x7f08002e;
        public static final int cancel_action = 0x7f08003c;
        public static final int chronometer = 0x7f080042;
        public static final int end_padder = 0x7f08005f;
        public static final int forever = 0x7f08006b;
        public static final int icon = 0x7f080077;
        public static final int icon_group = 0x7f080078;
        public static final int info = 0x7f080081;
        public static final int italic = 0x7f080083;
        public static final int line1 = 0x7f08008b;
        public static final int line3 = 0x7f08008c;
        public static final int media_actions = 0x7f08009a;
        public static final int normal = 0x7f0800ab;
        public static final int notification_background = 0x7f0800ac;
        public static final int notification_main_column = 0x7f0800af;
        public static final int notification_main_column_container = 0x7f0800b0;
        public static final int right_icon = 0x7f0800cb;
        public static final int right_side = 0x7f0800cc;
        public static final int status_bar_latest_event_content = 0x7f0800f8;
        public static final int text = 0x7f080101;
        public static final int text2 = 0x7f080102;
        public static final int time = 0x7f08010c;
        public static final int title = 0x7f08010d;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090004;
        public static final int google_play_services_version = 0x7f090008;
        public static final int status_bar_notification_info_maxnum = 0x7f09000f;
    }
    public static final class layout {
        public static final int notification_action = 0x7f0b0050;
        public static final int notification_action_tombstone = 0x7f0b0051;
        public static final int notification_media_action = 0x7f0b0052;
        public static final int notification_media_cancel_action = 0x7f0b0053;
        public static final int notification_template_big_media = 0x7f0b0054;
        public static final int notification_template_big_media_custom = 0x7f0b0055;
        public static final int notification_template_big_media_narrow = 0x7f0b0056;
        public static final int notification_template_big_media_narrow_custom = 0x7f0b0057;
        public static final int notification_template_custom_big = 0x7f0b0058;
        public static final int notification_template_icon_group = 0x7f0b0059;
        public static final int notification_template_lines_media = 0x7f0b005a;
        public static final int notification_template_media = 0x7f0b005b;
        public static final int notification_template_media_custom = 0x7f0b005c;
        public static final int notification_template_part_chronometer = 0x7f0b005d;
        public static final int notification_template_part_time = 0x7f0b005e;
    }
    public static final class attr {
        public static final int font = 0x7f0300e2;
        public static final int fontProviderAuthority = 0x7f0300e4;
        public static final int fontProviderCerts = 0x7f0300e5;
        public static final int fontProviderFetchStrategy = 0x7f0300e6;
        public static final int fontProviderFetchTimeout = 0x7f0300e7;
        public static final int fontProviderPackage = 0x7f0300e8;
        public static final int fontProviderQuery = 0x7f0300e9;
        public static final int fontStyle = 0x7f0300ea;
        public static final int fontWeight = 0x7f0300ec;
    }
    public static final class styleable {
        public static final int[] FontFamily = { 0x7f0300e4, 0x7f0300e5, 0x7f0300e6, 0x7f0300e7, 0x7f0300e8, 0x7f0300e9 };
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0300e2, 0x7f0300ea, 0x7f0300eb, 0x7f0300ec, 0x7f030216 };
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
    }
}
