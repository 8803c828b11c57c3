/*
 * Drives MainActivity through Robolectric and checks what it does at launch: it shows a splash
 * dialog built from launch_screen, makes one permission request, starts React Native with
 * AMapTrackModule, and forwards lifecycle calls and activity results to JPushInterface and
 * UMShareAPI. Those two classes write each call to the log, so the log is the record the tests
 * read. Other tests cover the BaseApp accessors, the effect of an already granted coarse location
 * permission, the manifest's JPush permission level, and an EventBean passed through a parcelled
 * Bundle.
 */
package com.valrobex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrobex.Bean.EventBean;
import com.valrobex.app.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the message text of every line logged under the tag so far, oldest first, so a test
     * can check both which calls were made and in what order.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchShowsSplashAsksPermissionsAndForwardsLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // getMainActivity must hand back the very instance that Robolectric created.
        assertSame(activity, MainActivity.getMainActivity());

        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        // The colors are compared rather than the views: the dialog's content view must carry the
        // same solid background color as a freshly inflated launch_screen, and the cast throws if
        // either background is not a ColorDrawable.
        View shown = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        View launchScreen = LayoutInflater.from(activity).inflate(R.layout.launch_screen, null);
        assertEquals(((ColorDrawable) launchScreen.getBackground()).getColor(),
                ((ColorDrawable) shown.getBackground()).getColor());

        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // No permission is granted in this test, so all five are expected under code 2, in exactly
        // this order.
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{permission.CALL_PHONE, permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_SMS, permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION},
                request.requestedPermissions);

        // This is the line ReactActivity logs: the main component name, then the registered module
        // names in registration order.
        assertTrue(log("ReactNative").contains("Running \"valrobex\" with NativeModules [AMapTrackModule]"));
        controller.pause();
        // The order is fixed: debug mode off, then init, then onResume, and pause adds onPause;
        // each line holds the activity's toString.
        assertEquals(List.of("setDebugMode(false)", "init(" + activity + ")", "onResume(" + activity + ")",
                "onPause(" + activity + ")"), log("JPush"));

        // RESULT_OK is -1, so the logged text shows that code and result reach UMShareAPI
        // unchanged.
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        assertTrue(log("UMShareAPI").contains("onActivityResult(7, -1, null)"));
    }

    @Test
    public void baseAppGivesContextAndCurrentActivity() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApp.getContext());
        assertSame(activity, app.currentActivity());
    }

    @Test
    public void noPermissionIsAskedWhenCoarseLocationIsGranted() {
        // Only coarse location is granted, yet the test expects no request at all, even though the
        // four other permissions are still missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void jpushMessagePermissionIsDeclared() throws Exception {
        // Manifest here is the app's generated com.valrobex.Manifest, not android.Manifest; the
        // JPush message permission must have signature protection.
        PermissionInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
    }

    @Test
    public void eventBeanTravelsThroughABundle() {
        EventBean bean = new EventBean();
        bean.setOrder(true);
        bean.setLogin(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("event", bean);
        // Writing the bundle into a Parcel and reading it back from position 0 forces the bean
        // through serialization instead of returning the same object.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        EventBean back = (EventBean) parcel.readBundle(getClass().getClassLoader()).getSerializable("event");
        // Only order and login were set, so the other three flags must come back false.
        assertTrue(back.isOrder() && back.isLogin() && !back.isInapp() && !back.isOutapp() && !back.isPush());
    }
}
