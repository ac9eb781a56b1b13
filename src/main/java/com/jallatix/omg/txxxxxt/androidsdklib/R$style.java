package com.jallatix.omg.txxxxxt.androidsdklib;

public final class R$style {
    /**
     * Style resource ids; values follow the resource table.
     */
    public static final int AppBaseTheme=0x7f080000;
    public static final int AppTheme=0x7f080001;
}
