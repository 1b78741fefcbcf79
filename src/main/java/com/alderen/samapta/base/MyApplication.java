/*
 * Sets up process-wide state once, before any activity starts. It registers a font asset with
 * MessageHelper, initializes ads with the app id, and then runs the app data and service
 * initializers.
 */
package com.alderen.samapta.base;

import android.app.Application;

import unnamed.AdsInitializer;
import unnamed.AppDataInitializer;
import unnamed.MessageHelper;
import unnamed.ServiceInitializer;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MessageHelper.setFont(getApplicationContext(), "SERIF", "fonts/Lato-Light.ttf");

        String appId = "ca-app-pub-0000000000000000~0000000000";
        AdsInitializer.init(getApplicationContext(), appId);

        AppDataInitializer.init(getApplicationContext());
        ServiceInitializer.init(this);
    }
}
