/*
 * Tests AMapTrackModule as React Native holds it, reading its answers to JS from the ReactNativeJS
 * log, where the context's device event emitter writes them. GPS fixes are injected through the
 * shadow LocationManager. The latest point must follow those fixes while gathering and stay fixed
 * once tracking stops.
 */
package com.valrobex.module;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.valrobex.MainActivity;
import com.valrobex.app.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AMapTrackModuleTest {
    private static final String RESULT = "amap.location.onLocationResult ";

    /**
     * Launching MainActivity makes the host build its React context, and the module is then
     * fetched from it by the name JS would use.
     */
    private static AMapTrackModule launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return (AMapTrackModule) ((BaseApp) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getCurrentReactContext().getNativeModule("AMapTrackModule");
    }

    /**
     * Returns the most recent event sent to JS, and throws if none has been sent yet.
     */
    private static String lastEventToJs() {
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("ReactNativeJS");
        return events.get(events.size() - 1).msg;
    }

    private static void gpsFix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs everything queued on the main looper, where location updates are delivered, so the
        // fix is stored before the next query.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gathersTheLatestPointUntilStopped() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        AMapTrackModule module = launch();
        module.startGatherLocation("211898", "312881284", "40");
        assertEquals("amap.trackModule.event {isSuccess=true}", lastEventToJs());
        module.queryTrack();
        // Before any fix the terminal has no point, so the query answers isSuccess=false.
        assertEquals(RESULT + "{isSuccess=false}", lastEventToJs());

        gpsFix(30.5, 114.25);
        module.queryTrack();
        assertEquals(RESULT + "{isSuccess=true, lat=30.5, lng=114.25}", lastEventToJs());
        // stopTrack must end gathering: the later fix at 31, 115 has to leave the answer at 30.5,
        // 114.25.
        module.stopTrack();
        gpsFix(31, 115);
        module.queryTrack();
        assertEquals(RESULT + "{isSuccess=true, lat=30.5, lng=114.25}", lastEventToJs());
    }

    @Test
    public void gatherFailsWithoutLocationPermission() {
        // No location permission is granted here, so gathering has to be refused.
        launch().startGatherLocation("211898", "312881284", "40");
        assertEquals("amap.trackModule.event {isSuccess=false}", lastEventToJs());
    }
}
