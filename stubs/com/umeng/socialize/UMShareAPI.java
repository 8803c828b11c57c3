// Stand-in for the Umeng share SDK, which cannot be had here: each call is only logged.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {
    private static final String TAG = "UMShareAPI";

    public static UMShareAPI get(Context context) {
        Log.i(TAG, "get(" + context + ")");
        // Returns a new instance on every call, whereas Umeng's get returns one shared instance.
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");
    }
}
