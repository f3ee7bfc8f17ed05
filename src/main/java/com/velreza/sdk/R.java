package com.velreza.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int circleCrop = 2130903166;
        public static final int imageAspectRatio = 2130903322;
        public static final int imageAspectRatioAdjust = 2130903323;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int common_full_open_on_phone = 2131165315;
    }

    public static final class id {
        private id() {
        }

        public static final int adjust_height = 2131296302;
        public static final int adjust_width = 2131296303;
        public static final int none = 2131296683;
        public static final int normal = 2131296684;
        public static final int wrap_content = 2131297088;
    }

    public static final class integer {
        private integer() {
        }

        public static final int google_play_services_version = 2131361802;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820615;
        public static final int common_google_play_services_enable_button = 2131820697;
        public static final int common_google_play_services_enable_text = 2131820698;
        public static final int common_google_play_services_enable_title = 2131820699;
        public static final int common_google_play_services_install_button = 2131820700;
        public static final int common_google_play_services_install_title = 2131820702;
        public static final int common_google_play_services_notification_ticker = 2131820704;
        public static final int common_google_play_services_unknown_issue = 2131820705;
        public static final int common_google_play_services_unsupported_text = 2131820706;
        public static final int common_google_play_services_update_button = 2131820707;
        public static final int common_google_play_services_update_text = 2131820708;
        public static final int common_google_play_services_update_title = 2131820709;
        public static final int common_open_on_phone = 2131820712;
        public static final int common_signin_button_text = 2131820713;
        public static final int common_signin_button_text_long = 2131820714;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_IAPTheme = 2131886476;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AdsAttrs = {2130903074, 2130903075, 2130903076};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130903166, 2130903322, 2130903323};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    }
}
