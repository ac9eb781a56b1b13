package com.jallatix.omg.txxxxxt.androidsdklib;

public final class R$string {
    /**
     * Resource id constant; must match the generated resource table.
     */
    public static final int app_name=0x7f070000;
}
