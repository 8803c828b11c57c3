/*
 * Application class that supplies the React Native host, whose only package creates an
 * AMapTrackModule for each React context. It also keeps a static application context. On creation
 * it registers lifecycle callbacks that push a weak reference to every created activity onto a
 * stack, and currentActivity reads that stack to find the newest one.
 */
package com.valrobex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.valrobex.module.AMapTrackModule;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public class BaseApp extends Application implements ReactApplication {

    public static final int LablePrinterPort = 1;
    private int LablePrinterVersion = 0;
    public String lablePrinterHost = "192.168.216.156";
    public String port = "9100";
    private String priceIn;

    public static final int MSG_SET_ALIAS = 1001;
    public static final int MSG_SET_TAGS = 1002;
    /**
     * Weak references let activities be garbage-collected while still on the stack. The shown
     * callbacks push an entry on creation and never remove one, so the stack only grows.
     */
    private final Stack<WeakReference<Activity>> activitys = new Stack<>();
    public static String imei;
    public static int state;

    private boolean isupdate = false;
    public static boolean firstLogin = true;

    //打印机型号
    private int printerType = 0;


    private static Context sContext;
    public static Context context;

    private int maxImgCount = 3;

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(
                    reactContext -> Arrays.<NativeModule>asList(new AMapTrackModule(reactContext)));
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so getContext returns a non-null context once
        // onCreate has run.
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activitys.push(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }
    public static Context getContext() {
        return sContext;
    }

    public static boolean isLivenessRandom = false;
    /**
     * Returns the last activity created, which is not necessarily the one in the foreground. With
     * an empty stack, lastElement throws NoSuchElementException. If that activity has been
     * collected, the result is null.
     */
    public Activity currentActivity() {
        return activitys.lastElement().get();
    }
}
