/*
 * Keeps the activity statically and passes it to UMShareAPI.get, not keeping what that returns.
 */
package com.valrobex.module;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;

public class ShareModule {
    private static Activity ma;

    public static void initSocialSDK(Activity activity) {
        ma = activity;
        UMShareAPI.get(activity);
    }
}
