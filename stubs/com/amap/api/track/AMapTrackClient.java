// Stand-in for the AMap track SDK's AMapTrackClient: a small track service in process. It keeps the
// started tracks per terminal, gathers real fixes from Android's LocationManager (GPS provider) and
// answers each terminal's latest point.
package com.amap.api.track;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;

import java.util.HashMap;
import java.util.Map;

public class AMapTrackClient {
    public static final int START_TRACK_SUCCESS = 2005;
    public static final int START_TRACK_ALREADY_STARTED = 2007;
    public static final int START_TRACK_FAILED = -2005;
    public static final int START_GATHER_SUCCESS = 2010;
    public static final int START_GATHER_ALREADY_STARTED = 2009;
    public static final int START_GATHER_FAILED = -2010;
    public static final int STOP_GATHER_SUCCESS = 2013;
    public static final int STOP_TRACK_SUCCESS = 2014;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<Long, TrackParam> tracks = new HashMap<>(); // started tracks by terminal
    private final Map<String, Point> latestPoints = new HashMap<>(); // by service and terminal
    private TrackParam lastStarted;
    private TrackParam gathering;
    private final LocationListener locationListener = location -> latestPoints.put(
            key(gathering.getSid(), gathering.getTid()), new Point(location.getLatitude(), location.getLongitude()));

    public AMapTrackClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationMode(int mode) {
        // Fixes always come from the GPS provider here.
    }

    public void setTrackId(long trackId) {
        // Points are kept per terminal, whichever of its tracks they belong to.
    }

    /**
     * Calls the listener before returning, whereas the AMap SDK answers later, from its track
     * service.
     */
    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        if (param.getSid() <= 0 || param.getTid() <= 0) {
            listener.onStartTrackCallback(START_TRACK_FAILED, "service or terminal id is not positive");
            return;
        }
        lastStarted = param;
        if (tracks.put(param.getTid(), param) != null) {
            listener.onStartTrackCallback(START_TRACK_ALREADY_STARTED, "track already started");
        } else {
            listener.onStartTrackCallback(START_TRACK_SUCCESS, "track started");
        }
    }

    public void startGather(OnTrackLifecycleListener listener) {
        if (lastStarted == null || !tracks.containsKey(lastStarted.getTid())) {
            listener.onStartGatherCallback(START_GATHER_FAILED, "no track started");
        } else if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            listener.onStartGatherCallback(START_GATHER_FAILED, "no location permission");
        } else if (gathering != null) {
            listener.onStartGatherCallback(START_GATHER_ALREADY_STARTED, "already gathering");
        } else {
            gathering = lastStarted;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0,
                    locationListener, Looper.getMainLooper());
            listener.onStartGatherCallback(START_GATHER_SUCCESS, "gathering");
        }
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        if (gathering != null) {
            locationManager.removeUpdates(locationListener);
            gathering = null;
            listener.onStopGatherCallback(STOP_GATHER_SUCCESS, "gather stopped");
        }
        tracks.remove(param.getTid());
        listener.onStopTrackCallback(STOP_TRACK_SUCCESS, "track stopped");
    }

    /**
     * Answers at once, from fixes gathered in this process; the AMap SDK queries its server for
     * the terminal's last uploaded point and answers asynchronously.
     */
    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        listener.onLatestPointCallback(
                new LatestPointResponse(latestPoints.get(key(request.getSid(), request.getTid()))));
    }

    private static String key(long sid, long tid) {
        return sid + "/" + tid;
    }
}
