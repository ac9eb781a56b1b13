/*
 * Application subclass that adds nothing beyond the default startup.
 */
package com.jallatix.omg.txxxxxt.androidsdklib;

import android.app.Application;

public class SdkApplication extends Application {

    @Override
    public void onCreate()
    {
        super.onCreate();
    }
}
