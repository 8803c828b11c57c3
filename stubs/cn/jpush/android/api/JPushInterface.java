// Stand-in for the JPush push SDK, which cannot be had here: each call is only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";

    public static void setDebugMode(boolean debugMode) {
        Log.i(TAG, "setDebugMode(" + debugMode + ")");
    }

    /**
     * JPush's init starts its push service; nothing connects here, so no messages ever arrive.
     */
    public static void init(Context context) {
        Log.i(TAG, "init(" + context + ")");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume(" + context + ")");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause(" + context + ")");
    }
}
