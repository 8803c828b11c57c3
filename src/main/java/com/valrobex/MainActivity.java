/*
 * React Native host activity that renders the JavaScript component "valrobex". On creation it
 * shows a splash screen, starts the JPush SDK, checks runtime permissions, initialises the
 * location library, registers update checks and sets up social sharing. A static field holds the
 * latest constructed instance, which other code reaches through getMainActivity. Pause and resume
 * are passed on to JPush, and activity results are passed on to the Umeng share API so that share
 * flows can finish.
 */
package com.valrobex;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.track.AMapTrackClient;
import com.cboy.rn.splashscreen.SplashScreen;
import com.valrobex.module.ShareModule;
import com.valrobex.util.PermissionUtils;
import com.facebook.react.ReactActivity;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.umeng.socialize.UMShareAPI;

public class MainActivity extends ReactActivity {

    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";

    /**
     * Assigned in the constructor, so it refers to the most recently constructed instance, or is
     * null before any instance exists.
     */
    private static MainActivity mainActivity;

    private boolean isGatherRunning; // 采集是否已开启
    private boolean isServiceRunning; // 服务(Service)是否已开启
    private long serviceId = 211898; // Journey System的服务ID
    private long terminalId = 312881284; // Journey Terminal的终端ID
    private long trackId = 40; // Journey的请求

    private AMapTrackClient aMapTrackClient;

    // 请求权限的RequestCode
    private static final int REQUEST_CODE_PERMISSION = 1;

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "valrobex";
  }

  //APP启动闪屏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the splash is requested before the React view is set
        // up.
        SplashScreen.show(this);// 引用SplashScreen
        super.onCreate(savedInstanceState);
        JPushInterface.setDebugMode(false);//正式版的时候设置false，关闭调试
        JPushInterface.init(this);
        // Prompts for permissions only when coarse location has not yet been granted.
        isPermissionLocal();
        Log.e("111111111111", "aaaabbb");

        // The result of this initialisation is only logged, so a failure does not stop the rest of
        // onCreate.
        LocationOpenApi.init(this, "com.valrobex", "YOUR_APP_SECURITY", "YOUR_ENTERPRISE_SENDER_CODE", "release", new OnResultListener() {
            @Override
            public void onSuccess() {
                Log.e("111111111111","aaaa");
            }
            @Override
            public void onFailure(String code, String errorInfo) {
                Log.e("111111111111",errorInfo);
            }
        });
        //注册应用更新新接口
        new PgyUpdateManager.Builder().register();
        //强制更新
        new PgyUpdateManager.Builder().setForced(true).setUserCanRetry(false).setDeleteHistroyApk(false).register();
        //分享
        ShareModule.initSocialSDK(this);
    }


    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    public MainActivity() {
        mainActivity = this;
    }
    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    private String[] permissionArray = new String[]{
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_SMS,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Runtime requests apply only on Android 6.0 (M) or later when the app also targets M or
     * later; otherwise the method does nothing. Coarse location alone is checked as the trigger,
     * but the whole permissionArray is passed to PermissionUtils with request code 2. Example: on
     * API 28 with targetSdk 28 and location denied, all five permissions are requested.
     */
    public void isPermissionLocal() {
        try {
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
                int checkPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission
                        .ACCESS_COARSE_LOCATION);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.checkPermissionArray(this, permissionArray, 2);
                }
            }
        } catch (PackageManager.NameNotFoundException exception) {
            // If looking up the app's own package fails, the stack trace is printed and no
            // permissions are requested.
            exception.printStackTrace();
        }
    }
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);

        // Passing the result on lets the share SDK finish share or login flows that returned
        // through this activity.
        UMShareAPI.get(MainActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
