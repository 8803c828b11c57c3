/*
 * Boots the app in Robolectric from the launcher activity its manifest declares, then logs whether
 * a splash dialog is showing and which permissions were asked for; it asserts nothing.
 */
package com.valrobex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Starts the app as Android does, through its launcher intent, with its log on the terminal. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        // This is null if the package declares no launcher activity, and the next line then ends
        // the run with a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valrobex");
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // getLatestDialog gives null when no dialog was shown, so this line then throws.
        Log.i("Launcher", "splash showing: " + ShadowDialog.getLatestDialog().isShowing());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Log.i("Launcher", "permissions asked: " + (request == null ? "none"
                : Arrays.toString(request.requestedPermissions) + " with code " + request.requestCode));
    }
}
