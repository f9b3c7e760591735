package com.zennovel.trail;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int ambientEnabled = 2130903089;
        public static int buttonSize = 2130903207;
        public static int cameraBearing = 2130903212;
        public static int cameraMaxZoomPreference = 2130903213;
        public static int cameraMinZoomPreference = 2130903214;
        public static int cameraTargetLat = 2130903215;
        public static int cameraTargetLng = 2130903216;
        public static int cameraTilt = 2130903217;
        public static int cameraZoom = 2130903218;
        public static int circleCrop = 2130903284;
        public static int colorScheme = 2130903372;
        public static int font = 2130903609;
        public static int fontProviderAuthority = 2130903611;
        public static int fontProviderCerts = 2130903612;
        public static int fontProviderFetchStrategy = 2130903613;
        public static int fontProviderFetchTimeout = 2130903614;
        public static int fontProviderPackage = 2130903615;
        public static int fontProviderQuery = 2130903616;
        public static int fontStyle = 2130903618;
        public static int fontWeight = 2130903620;
        public static int imageAspectRatio = 2130903664;
        public static int imageAspectRatioAdjust = 2130903665;
        public static int latLngBoundsNorthEastLatitude = 2130903725;
        public static int latLngBoundsNorthEastLongitude = 2130903726;
        public static int latLngBoundsSouthWestLatitude = 2130903727;
        public static int latLngBoundsSouthWestLongitude = 2130903728;
        public static int liteMode = 2130903825;
        public static int mapType = 2130903830;
        public static int routePrimaryColor = 2130904052;
        public static int routeSecondaryColor = 2130904053;
        public static int routeShadowColor = 2130904054;
        public static int scopeUris = 2130904057;
        public static int uiCompass = 2130904335;
        public static int uiMapToolbar = 2130904336;
        public static int uiRotateGestures = 2130904337;
        public static int uiScrollGestures = 2130904338;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130904339;
        public static int uiTiltGestures = 2130904340;
        public static int uiZoomControls = 2130904341;
        public static int uiZoomGestures = 2130904342;
        public static int useViewLifecycle = 2130904347;
        public static int zOrderOnTop = 2130904379;
    }

    public static final class bool {
        private bool() {}

        public static int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        private color() {}

        public static int common_google_signin_btn_text_dark = 2131034202;
        public static int common_google_signin_btn_text_dark_default = 2131034203;
        public static int common_google_signin_btn_text_dark_disabled = 2131034204;
        public static int common_google_signin_btn_text_dark_focused = 2131034205;
        public static int common_google_signin_btn_text_dark_pressed = 2131034206;
        public static int common_google_signin_btn_text_light = 2131034207;
        public static int common_google_signin_btn_text_light_default = 2131034208;
        public static int common_google_signin_btn_text_light_disabled = 2131034209;
        public static int common_google_signin_btn_text_light_focused = 2131034210;
        public static int common_google_signin_btn_text_light_pressed = 2131034211;
        public static int common_google_signin_btn_tint = 2131034212;
        public static int notification_action_color_filter = 2131034952;
        public static int notification_icon_bg_color = 2131034953;
        public static int notification_material_background_media_default_color = 2131034954;
        public static int primary_text_default_material_dark = 2131034991;
        public static int ripple_material_light = 2131035344;
        public static int routePrimaryColor = 2131035345;
        public static int routeSecondaryColor = 2131035346;
        public static int routeShadowColor = 2131035347;
        public static int secondary_text_default_material_dark = 2131035348;
        public static int secondary_text_default_material_light = 2131035349;
    }

    public static final class dimen {
        private dimen() {}

        public static int compat_button_inset_horizontal_material = 2131099755;
        public static int compat_button_inset_vertical_material = 2131099756;
        public static int compat_button_padding_horizontal_material = 2131099757;
        public static int compat_button_padding_vertical_material = 2131099758;
        public static int compat_control_corner_material = 2131099759;
        public static int notification_action_icon_size = 2131100472;
        public static int notification_action_text_size = 2131100473;
        public static int notification_big_circle_margin = 2131100474;
        public static int notification_content_margin_start = 2131100475;
        public static int notification_large_icon_height = 2131100476;
        public static int notification_large_icon_width = 2131100477;
        public static int notification_main_column_padding_top = 2131100478;
        public static int notification_media_narrow_margin = 2131100479;
        public static int notification_right_icon_size = 2131100480;
        public static int notification_right_side_padding_top = 2131100481;
        public static int notification_small_icon_background_padding = 2131100482;
        public static int notification_small_icon_size_as_large = 2131100483;
        public static int notification_subtext_size = 2131100484;
        public static int notification_top_pad = 2131100485;
        public static int notification_top_pad_large_text = 2131100486;
    }

    public static final class drawable {
        private drawable() {}

        public static int common_full_open_on_phone = 2131165424;
        public static int common_google_signin_btn_icon_dark = 2131165425;
        public static int common_google_signin_btn_icon_dark_focused = 2131165426;
        public static int common_google_signin_btn_icon_dark_normal = 2131165427;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131165428;
        public static int common_google_signin_btn_icon_disabled = 2131165429;
        public static int common_google_signin_btn_icon_light = 2131165430;
        public static int common_google_signin_btn_icon_light_focused = 2131165431;
        public static int common_google_signin_btn_icon_light_normal = 2131165432;
        public static int common_google_signin_btn_icon_light_normal_background = 2131165433;
        public static int common_google_signin_btn_text_dark = 2131165434;
        public static int common_google_signin_btn_text_dark_focused = 2131165435;
        public static int common_google_signin_btn_text_dark_normal = 2131165436;
        public static int common_google_signin_btn_text_dark_normal_background = 2131165437;
        public static int common_google_signin_btn_text_disabled = 2131165438;
        public static int common_google_signin_btn_text_light = 2131165439;
        public static int common_google_signin_btn_text_light_focused = 2131165440;
        public static int common_google_signin_btn_text_light_normal = 2131165441;
        public static int common_google_signin_btn_text_light_normal_background = 2131165442;
        public static int googleg_disabled_color_18 = 2131165513;
        public static int googleg_standard_color_18 = 2131165514;
        public static int notification_action_background = 2131165852;
        public static int notification_bg = 2131165853;
        public static int notification_bg_low = 2131165854;
        public static int notification_bg_low_normal = 2131165855;
        public static int notification_bg_low_pressed = 2131165856;
        public static int notification_bg_normal = 2131165857;
        public static int notification_bg_normal_pressed = 2131165858;
        public static int notification_icon_background = 2131165859;
        public static int notification_template_icon_bg = 2131165860;
        public static int notification_template_icon_low_bg = 2131165861;
        public static int notification_tile_bg = 2131165862;
        public static int notify_panel_notification_icon_bg = 2131165863;
    }

    public static final class id {
        private id() {}

        public static int action0 = 2131296307;
        public static int action_container = 2131296318;
        public static int action_divider = 2131296321;
        public static int action_image = 2131296322;
        public static int action_text = 2131296329;
        public static int actions = 2131296330;
        public static int adjust_height = 2131296340;
        public static int adjust_width = 2131296341;
        public static int async = 2131296368;
        public static int auto = 2131296370;
        public static int blocking = 2131296386;
        public static int cancel_action = 2131296433;
        public static int chronometer = 2131296460;
        public static int dark = 2131296512;
        public static int end_padder = 2131296572;
        public static int forever = 2131296616;
        public static int hybrid = 2131296658;
        public static int icon = 2131296659;
        public static int icon_group = 2131296660;
        public static int icon_only = 2131296661;
        public static int info = 2131296682;
        public static int italic = 2131296688;
        public static int light = 2131296768;
        public static int line1 = 2131296770;
        public static int line3 = 2131296772;
        public static int media_actions = 2131296834;
        public static int none = 2131296885;
        public static int normal = 2131296887;
        public static int notification_background = 2131296889;
        public static int notification_main_column = 2131296890;
        public static int notification_main_column_container = 2131296891;
        public static int right_icon = 2131297026;
        public static int right_side = 2131297027;
        public static int satellite = 2131297034;
        public static int standard = 2131297104;
        public static int status_bar_latest_event_content = 2131297111;
        public static int terrain = 2131297144;
        public static int text = 2131297145;
        public static int text2 = 2131297146;
        public static int time = 2131297167;
        public static int title = 2131297169;
        public static int wide = 2131297341;
    }

    public static final class integer {
        private integer() {}

        public static int cancel_button_image_alpha = 2131361796;
        public static int google_play_services_version = 2131361800;
        public static int status_bar_notification_info_maxnum = 2131361860;
    }

    public static final class layout {
        private layout() {}

        public static int notification_action = 2131493044;
        public static int notification_action_tombstone = 2131493045;
        public static int notification_media_action = 2131493046;
        public static int notification_media_cancel_action = 2131493047;
        public static int notification_template_big_media = 2131493048;
        public static int notification_template_big_media_custom = 2131493049;
        public static int notification_template_big_media_narrow = 2131493050;
        public static int notification_template_big_media_narrow_custom = 2131493051;
        public static int notification_template_custom_big = 2131493052;
        public static int notification_template_icon_group = 2131493053;
        public static int notification_template_lines_media = 2131493054;
        public static int notification_template_media = 2131493055;
        public static int notification_template_media_custom = 2131493056;
        public static int notification_template_part_chronometer = 2131493057;
        public static int notification_template_part_time = 2131493058;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886114;
        public static int common_google_play_services_enable_button = 2131886158;
        public static int common_google_play_services_enable_text = 2131886159;
        public static int common_google_play_services_enable_title = 2131886160;
        public static int common_google_play_services_install_button = 2131886161;
        public static int common_google_play_services_install_text = 2131886162;
        public static int common_google_play_services_install_title = 2131886163;
        public static int common_google_play_services_notification_channel_name = 2131886164;
        public static int common_google_play_services_notification_ticker = 2131886165;
        public static int common_google_play_services_unknown_issue = 2131886166;
        public static int common_google_play_services_unsupported_text = 2131886167;
        public static int common_google_play_services_update_button = 2131886168;
        public static int common_google_play_services_update_text = 2131886169;
        public static int common_google_play_services_update_title = 2131886170;
        public static int common_google_play_services_updating_text = 2131886171;
        public static int common_google_play_services_wear_update_text = 2131886172;
        public static int common_open_on_phone = 2131886173;
        public static int common_signin_button_text = 2131886174;
        public static int common_signin_button_text_long = 2131886175;
        public static int status_bar_notification_info_overflow = 2131886343;
    }

    public static final class style {
        private style() {}

        public static int TextAppearance_Compat_Notification = 2131952101;
        public static int TextAppearance_Compat_Notification_Info = 2131952102;
        public static int TextAppearance_Compat_Notification_Info_Media = 2131952103;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952104;
        public static int TextAppearance_Compat_Notification_Line2_Media = 2131952105;
        public static int TextAppearance_Compat_Notification_Media = 2131952106;
        public static int TextAppearance_Compat_Notification_Time = 2131952107;
        public static int TextAppearance_Compat_Notification_Time_Media = 2131952108;
        public static int TextAppearance_Compat_Notification_Title = 2131952109;
        public static int TextAppearance_Compat_Notification_Title_Media = 2131952110;
        public static int Widget_Compat_NotificationActionContainer = 2131952471;
        public static int Widget_Compat_NotificationActionText = 2131952472;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] FontFamily = new int[]{2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903609, 2130903618, 2130903619, 2130903620, 2130904334};
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] LoadingImageView = new int[]{2130903284, 2130903664, 2130903665};
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int[] MapAttrs = new int[]{2130903089, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903725, 2130903726, 2130903727, 2130903728, 2130903825, 2130903830, 2130904335, 2130904336, 2130904337, 2130904338, 2130904339, 2130904340, 2130904341, 2130904342, 2130904347, 2130904379};
        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_cameraBearing = 1;
        public static int MapAttrs_cameraMaxZoomPreference = 2;
        public static int MapAttrs_cameraMinZoomPreference = 3;
        public static int MapAttrs_cameraTargetLat = 4;
        public static int MapAttrs_cameraTargetLng = 5;
        public static int MapAttrs_cameraTilt = 6;
        public static int MapAttrs_cameraZoom = 7;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 8;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 9;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 11;
        public static int MapAttrs_liteMode = 12;
        public static int MapAttrs_mapType = 13;
        public static int MapAttrs_uiCompass = 14;
        public static int MapAttrs_uiMapToolbar = 15;
        public static int MapAttrs_uiRotateGestures = 16;
        public static int MapAttrs_uiScrollGestures = 17;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;
        public static int MapAttrs_uiTiltGestures = 19;
        public static int MapAttrs_uiZoomControls = 20;
        public static int MapAttrs_uiZoomGestures = 21;
        public static int MapAttrs_useViewLifecycle = 22;
        public static int MapAttrs_zOrderOnTop = 23;
        public static int[] RouteOverlayView = new int[]{2130904052, 2130904053, 2130904054};
        public static int RouteOverlayView_routePrimaryColor = 0;
        public static int RouteOverlayView_routeSecondaryColor = 1;
        public static int RouteOverlayView_routeShadowColor = 2;
        public static int[] SignInButton = new int[]{2130903207, 2130903372, 2130904057};
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
    }
}
