package com.daltatro.core;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable(){}
        public static final int themes_android_close = 2131231402;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_aandroidactivity = 2131558428;
        public static final int activity_ocenterandroidactivity = 2131558429;
        public static final int activity_qeinterstitialactivity = 2131558430;
        public static final int activity_rmmanifestactivity = 2131558431;
        public static final int lr_base_strings = 2131558632;
    }

    public static final class style {
        private style(){}
        public static final int TransparentTheme = 2131952213;
    }
}
