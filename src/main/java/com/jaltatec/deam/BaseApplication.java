/*
 * Runs once when the process starts. It stores itself as the static context, then starts the
 * analytics SDK and the one-key login manager, both of which receive this application.
 */
package com.jaltatec.deam;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import app.support.ChannelUtils;
import login.OneKeyLoginManager;

/**
 * The application; it keeps itself as the context the rest of the app reaches statically.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = this;
        // Analytics pre-start (AppManager.init starts it once the terms are agreed); the app key
        // is null, so the SDK reads it from the manifest.
        UMConfigure.preInit(this, null, ChannelUtils.getChannel(this));
        // One-key login; getInstance() throws until this ran. No SDK key is set.
        OneKeyLoginManager.init(this, "");
    }

    public static Context getContext() {
        return context;
    }
}
