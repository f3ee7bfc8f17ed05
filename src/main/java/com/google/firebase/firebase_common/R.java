package com.google.firebase.firebase_common;

public final class R {

    private R() {}

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131820705;
        public static final int status_bar_notification_info_overflow = 2131821205;

        private string() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {}
    }

    public static final class id {
        public static final int forever = 2131296517;
        public static final int icon_group = 2131296594;
        public static final int action_container = 2131296277;
        public static final int end_padder = 2131296498;
        public static final int cancel_action = 2131296357;
        public static final int line1 = 2131296627;
        public static final int text = 2131297034;
        public static final int blocking = 2131296318;
        public static final int line3 = 2131296628;
        public static final int info = 2131296605;
        public static final int actions = 2131296290;
        public static final int notification_background = 2131296686;
        public static final int action0 = 2131296268;
        public static final int chronometer = 2131296409;
        public static final int italic = 2131296616;
        public static final int action_divider = 2131296279;
        public static final int text2 = 2131297035;
        public static final int time = 2131297052;
        public static final int normal = 2131296684;
        public static final int media_actions = 2131296646;
        public static final int right_icon = 2131296937;
        public static final int title = 2131297053;
        public static final int status_bar_latest_event_content = 2131297014;
        public static final int notification_main_column_container = 2131296688;
        public static final int right_side = 2131296938;
        public static final int notification_main_column = 2131296687;
        public static final int async = 2131296308;
        public static final int icon = 2131296593;
        public static final int action_image = 2131296283;
        public static final int action_text = 2131296289;

        private id() {}
    }

    public static final class color {
        public static final int ripple_material_light = 2131034304;
        public static final int primary_text_default_material_dark = 2131034297;
        public static final int secondary_text_default_material_dark = 2131034305;
        public static final int notification_material_background_media_default_color = 2131034291;
        public static final int secondary_text_default_material_light = 2131034306;
        public static final int notification_action_color_filter = 2131034289;
        public static final int notification_icon_bg_color = 2131034290;

        private color() {}
    }

    public static final class drawable {
        public static final int notification_bg_low_pressed = 2131165450;
        public static final int notification_bg_low = 2131165448;
        public static final int notification_tile_bg = 2131165456;
        public static final int notification_template_icon_bg = 2131165454;
        public static final int notification_bg_normal_pressed = 2131165452;
        public static final int notification_bg_low_normal = 2131165449;
        public static final int notification_bg = 2131165447;
        public static final int notification_icon_background = 2131165453;
        public static final int notification_action_background = 2131165446;
        public static final int notify_panel_notification_icon_bg = 2131165457;
        public static final int notification_template_icon_low_bg = 2131165455;
        public static final int notification_bg_normal = 2131165451;

        private drawable() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361813;
        public static final int google_play_services_version = 2131361802;
        public static final int cancel_button_image_alpha = 2131361796;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_template_big_media_narrow = 2131493021;
        public static final int notification_action_tombstone = 2131493016;
        public static final int notification_media_cancel_action = 2131493018;
        public static final int notification_template_part_chronometer = 2131493028;
        public static final int notification_template_big_media_narrow_custom = 2131493022;
        public static final int notification_template_custom_big = 2131493023;
        public static final int notification_template_lines_media = 2131493025;
        public static final int notification_template_big_media_custom = 2131493020;
        public static final int notification_action = 2131493015;
        public static final int notification_template_icon_group = 2131493024;
        public static final int notification_template_media_custom = 2131493027;
        public static final int notification_template_part_time = 2131493029;
        public static final int notification_media_action = 2131493017;
        public static final int notification_template_big_media = 2131493019;
        public static final int notification_template_media = 2131493026;

        private layout() {}
    }

    public static final class dimen {
        public static final int notification_content_margin_start = 2131099941;
        public static final int notification_main_column_padding_top = 2131099944;
        public static final int notification_large_icon_height = 2131099942;
        public static final int notification_big_circle_margin = 2131099940;
        public static final int compat_button_padding_vertical_material = 2131099773;
        public static final int notification_action_icon_size = 2131099938;
        public static final int notification_top_pad_large_text = 2131099952;
        public static final int compat_button_padding_horizontal_material = 2131099772;
        public static final int notification_media_narrow_margin = 2131099945;
        public static final int notification_right_icon_size = 2131099946;
        public static final int notification_large_icon_width = 2131099943;
        public static final int compat_control_corner_material = 2131099774;
        public static final int notification_subtext_size = 2131099950;
        public static final int notification_action_text_size = 2131099939;
        public static final int notification_right_side_padding_top = 2131099947;
        public static final int notification_small_icon_size_as_large = 2131099949;
        public static final int compat_button_inset_horizontal_material = 2131099770;
        public static final int notification_small_icon_background_padding = 2131099948;
        public static final int notification_top_pad = 2131099951;
        public static final int compat_button_inset_vertical_material = 2131099771;

        private dimen() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131886416;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886411;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131886414;
        public static final int TextAppearance_Compat_Notification_Media = 2131886412;
        public static final int TextAppearance_Compat_Notification_Title = 2131886415;
        public static final int Widget_Compat_NotificationActionText = 2131886640;
        public static final int TextAppearance_Compat_Notification = 2131886407;
        public static final int TextAppearance_Compat_Notification_Info = 2131886408;
        public static final int TextAppearance_Compat_Notification_Time = 2131886413;
        public static final int Widget_Compat_NotificationActionContainer = 2131886639;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131886409;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886410;

        private style() {}
    }

    public static final class attr {
        public static final int fontWeight = 2130903295;
        public static final int fontProviderCerts = 2130903288;
        public static final int fontProviderFetchStrategy = 2130903289;
        public static final int fontProviderAuthority = 2130903287;
        public static final int font = 2130903285;
        public static final int fontProviderFetchTimeout = 2130903290;
        public static final int fontProviderQuery = 2130903292;
        public static final int fontProviderPackage = 2130903291;
        public static final int fontStyle = 2130903293;

        private attr() {}
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int[] FontFamilyFont = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130903285,
                2130903293, 2130903294, 2130903295, 2130903624
        };
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int[] FontFamily = new int[]{
                2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292
        };

        private styleable() {}
    }
}
