package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968680;
        public static final int cardCornerRadius = 2130968682;
        public static final int cardElevation = 2130968683;
        public static final int cardMaxElevation = 2130968687;
        public static final int cardPreventCornerOverlap = 2130968688;
        public static final int cardUseCompatPadding = 2130968689;
        public static final int cardViewStyle = 2130968690;
        public static final int contentPadding = 2130968758;
        public static final int contentPaddingBottom = 2130968759;
        public static final int contentPaddingLeft = 2130968760;
        public static final int contentPaddingRight = 2130968761;
        public static final int contentPaddingTop = 2130968762;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099697;
        public static final int cardview_light_background = 2131099698;
        public static final int cardview_shadow_end_color = 2131099699;
        public static final int cardview_shadow_start_color = 2131099700;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165261;
        public static final int cardview_default_elevation = 2131165262;
        public static final int cardview_default_radius = 2131165263;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755020;
        public static final int CardView = 2131755203;
        public static final int CardView_Dark = 2131755204;
        public static final int CardView_Light = 2131755205;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_bgEndColor = 2;
        public static final int CardView_bgPackColor = 3;
        public static final int CardView_bgStartColor = 4;
        public static final int CardView_buttonByText = 5;
        public static final int CardView_buttonCheckText = 6;
        public static final int CardView_buyButtonColor = 7;
        public static final int CardView_cardBackgroundColor = 8;
        public static final int CardView_cardBgColor = 9;
        public static final int CardView_cardCornerRadius = 10;
        public static final int CardView_cardElevation = 11;
        public static final int CardView_cardGiftLogo = 12;
        public static final int CardView_cardGiftPrice = 13;
        public static final int CardView_cardGiftTitle = 14;
        public static final int CardView_cardMaxElevation = 15;
        public static final int CardView_cardPreventCornerOverlap = 16;
        public static final int CardView_cardUseCompatPadding = 17;
        public static final int CardView_checkButtonColor = 18;
        public static final int CardView_contentPadding = 19;
        public static final int CardView_contentPaddingBottom = 20;
        public static final int CardView_contentPaddingLeft = 21;
        public static final int CardView_contentPaddingRight = 22;
        public static final int CardView_contentPaddingTop = 23;
        public static final int CardView_priceTextColor = 24;
        public static final int[] CardView = { 16843071, 16843072, 2130968646, 2130968647, 2130968648, 2130968669, 2130968670, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968692, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968996 };

        private styleable() {
        }
    }
}
