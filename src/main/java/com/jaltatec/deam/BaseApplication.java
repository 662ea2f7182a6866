package com.jaltatec.deam;

import android.app.Application;
import android.content.Context;

/**
 * The application; it keeps itself as the context the rest of the app reaches statically.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
