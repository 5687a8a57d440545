package androidx.swiperefreshlayout;

public final class R {

    public static final class attr {
        public static int alpha = 2130968634;
        public static int font = 2130969214;
        public static int fontProviderAuthority = 2130969216;
        public static int fontProviderCerts = 2130969217;
        public static int fontProviderFetchStrategy = 2130969219;
        public static int fontProviderFetchTimeout = 2130969220;
        public static int fontProviderPackage = 2130969221;
        public static int fontProviderQuery = 2130969222;
        public static int fontStyle = 2130969224;
        public static int fontVariationSettings = 2130969225;
        public static int fontWeight = 2130969226;
        public static int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2130969951;
        public static int ttcIndex = 2130970174;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100780;
        public static int notification_icon_bg_color = 2131100781;
        public static int ripple_material_light = 2131100810;
        public static int secondary_text_default_material_light = 2131100813;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165337;
        public static int compat_button_inset_vertical_material = 2131165338;
        public static int compat_button_padding_horizontal_material = 2131165339;
        public static int compat_button_padding_vertical_material = 2131165340;
        public static int compat_control_corner_material = 2131165341;
        public static int compat_notification_large_icon_max_height = 2131165342;
        public static int compat_notification_large_icon_max_width = 2131165343;
        public static int notification_action_icon_size = 2131166469;
        public static int notification_action_text_size = 2131166470;
        public static int notification_big_circle_margin = 2131166471;
        public static int notification_content_margin_start = 2131166472;
        public static int notification_large_icon_height = 2131166473;
        public static int notification_large_icon_width = 2131166474;
        public static int notification_main_column_padding_top = 2131166475;
        public static int notification_media_narrow_margin = 2131166476;
        public static int notification_right_icon_size = 2131166477;
        public static int notification_right_side_padding_top = 2131166478;
        public static int notification_small_icon_background_padding = 2131166479;
        public static int notification_small_icon_size_as_large = 2131166480;
        public static int notification_subtext_size = 2131166481;
        public static int notification_top_pad = 2131166482;
        public static int notification_top_pad_large_text = 2131166483;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231400;
        public static int notification_bg = 2131231401;
        public static int notification_bg_low = 2131231402;
        public static int notification_bg_low_normal = 2131231403;
        public static int notification_bg_low_pressed = 2131231404;
        public static int notification_bg_normal = 2131231405;
        public static int notification_bg_normal_pressed = 2131231406;
        public static int notification_icon_background = 2131231407;
        public static int notification_template_icon_bg = 2131231409;
        public static int notification_template_icon_low_bg = 2131231410;
        public static int notification_tile_bg = 2131231411;
        public static int notify_panel_notification_icon_bg = 2131231412;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361809;
        public static int accessibility_custom_action_0 = 2131361810;
        public static int accessibility_custom_action_1 = 2131361811;
        public static int accessibility_custom_action_10 = 2131361812;
        public static int accessibility_custom_action_11 = 2131361813;
        public static int accessibility_custom_action_12 = 2131361814;
        public static int accessibility_custom_action_13 = 2131361815;
        public static int accessibility_custom_action_14 = 2131361816;
        public static int accessibility_custom_action_15 = 2131361817;
        public static int accessibility_custom_action_16 = 2131361818;
        public static int accessibility_custom_action_17 = 2131361819;
        public static int accessibility_custom_action_18 = 2131361820;
        public static int accessibility_custom_action_19 = 2131361821;
        public static int accessibility_custom_action_2 = 2131361822;
        public static int accessibility_custom_action_20 = 2131361823;
        public static int accessibility_custom_action_21 = 2131361824;
        public static int accessibility_custom_action_22 = 2131361825;
        public static int accessibility_custom_action_23 = 2131361826;
        public static int accessibility_custom_action_24 = 2131361827;
        public static int accessibility_custom_action_25 = 2131361828;
        public static int accessibility_custom_action_26 = 2131361829;
        public static int accessibility_custom_action_27 = 2131361830;
        public static int accessibility_custom_action_28 = 2131361831;
        public static int accessibility_custom_action_29 = 2131361832;
        public static int accessibility_custom_action_3 = 2131361833;
        public static int accessibility_custom_action_30 = 2131361834;
        public static int accessibility_custom_action_31 = 2131361835;
        public static int accessibility_custom_action_4 = 2131361836;
        public static int accessibility_custom_action_5 = 2131361837;
        public static int accessibility_custom_action_6 = 2131361838;
        public static int accessibility_custom_action_7 = 2131361839;
        public static int accessibility_custom_action_8 = 2131361840;
        public static int accessibility_custom_action_9 = 2131361841;
        public static int action_container = 2131361854;
        public static int action_divider = 2131361857;
        public static int action_image = 2131361858;
        public static int action_text = 2131361877;
        public static int actions = 2131361878;
        public static int async = 2131361953;
        public static int blocking = 2131361987;
        public static int chronometer = 2131362107;
        public static int dialog_button = 2131362198;
        public static int forever = 2131362362;
        public static int icon = 2131362452;
        public static int icon_group = 2131362454;
        public static int info = 2131362469;
        public static int italic = 2131362505;
        public static int line1 = 2131362530;
        public static int line3 = 2131362531;
        public static int normal = 2131362656;
        public static int notification_background = 2131362659;
        public static int notification_main_column = 2131362660;
        public static int notification_main_column_container = 2131362661;
        public static int right_icon = 2131362837;
        public static int right_side = 2131362838;
        public static int tag_accessibility_actions = 2131362993;
        public static int tag_accessibility_clickable_spans = 2131362994;
        public static int tag_accessibility_heading = 2131362995;
        public static int tag_accessibility_pane_title = 2131362996;
        public static int tag_screen_reader_focusable = 2131363001;
        public static int tag_transition_group = 2131363004;
        public static int tag_unhandled_key_event_manager = 2131363005;
        public static int tag_unhandled_key_listeners = 2131363006;
        public static int text = 2131363018;
        public static int text2 = 2131363019;
        public static int time = 2131363040;
        public static int title = 2131363041;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427439;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558497;
        public static int notification_action = 2131558717;
        public static int notification_action_tombstone = 2131558718;
        public static int notification_template_custom_big = 2131558725;
        public static int notification_template_icon_group = 2131558726;
        public static int notification_template_part_chronometer = 2131558730;
        public static int notification_template_part_time = 2131558731;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132018658;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083300;
        public static int TextAppearance_Compat_Notification_Info = 2132083301;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083303;
        public static int TextAppearance_Compat_Notification_Time = 2132083306;
        public static int TextAppearance_Compat_Notification_Title = 2132083308;
        public static int Widget_Compat_NotificationActionContainer = 2132083721;
        public static int Widget_Compat_NotificationActionText = 2132083722;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x00000000;
        public static int[] ColorStateListItem = {
        16843173, 16843551, 16844359, 2130968634,
        2130969357
        };
        public static int[] FontFamily = {
        2130969216, 2130969217, 2130969218, 2130969219,
        2130969220, 2130969221, 2130969222, 2130969223
        };
        public static int[] FontFamilyFont = {
        16844082, 16844083, 16844095, 16844143,
        16844144, 2130969214, 2130969224, 2130969225,
        2130969226, 2130970174
        };
        public static int[] GradientColor = {
        16843165, 16843166, 16843169, 16843170,
        16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051
        };
        public static int[] GradientColorItem = {
        16843173, 16844052
        };
        public static int[] SwipeRefreshLayout = {
        2130969951
        };

        private styleable() {
        }
    }

    private R() {
    }
}
