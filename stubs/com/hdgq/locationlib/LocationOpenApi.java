// Stand-in for the freight-location platform SDK, which cannot be had here: init logs its
// arguments and answers success.
package com.hdgq.locationlib;

import android.content.Context;
import android.util.Log;

import com.hdgq.locationlib.listener.OnResultListener;

public class LocationOpenApi {
    public static void init(Context context, String appId, String appSecurity,
            String enterpriseSenderCode, String environment, OnResultListener listener) {
        Log.i("LocationOpenApi", "init(" + appId + ", " + appSecurity + ", " + enterpriseSenderCode
                + ", " + environment + ")");
        listener.onSuccess();
    }
}
