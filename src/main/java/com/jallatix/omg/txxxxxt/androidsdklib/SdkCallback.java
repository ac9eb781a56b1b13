package com.jallatix.omg.txxxxxt.androidsdklib;

/**
 * Part of the plain stand-in for the ad service: the callback handed to SdkManager.load and start.
 * Nothing calls a member of it, so it has none.
 */
public interface SdkCallback {
}
