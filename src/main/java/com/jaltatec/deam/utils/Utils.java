/*
 * Returns the context held by BaseApplication, cast to Application, for code that has no Context.
 */
package com.jaltatec.deam.utils;

import android.app.Application;

import com.jaltatec.deam.BaseApplication;

/**
 * Access to the running Application.
 */
public final class Utils {
    public static Application getApp() {
        return (Application) BaseApplication.getContext();
    }
}
