package com.jallatix.omg.txxxxxt.androidsdklib;

public final class R {
    public static final class string {
        /**
         * Resource id constant; must match the generated resource table.
         */
        public static final int app_name=0x7f070000;
    }

    public static final class style {
        /**
         * Style resource ids; values follow the resource table.
         */
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
