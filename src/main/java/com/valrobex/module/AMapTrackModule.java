/*
 * React Native module, exposed to JavaScript as AMapTrackModule, that drives the AMap track client
 * for a single service, terminal and track. startGatherLocation stores the three ids and starts
 * the track service. The shared lifecycle listener then starts gathering once the track has
 * started, and reports the gather result to JavaScript as the event amap.trackModule.event.
 * stopTrack and queryTrack reuse the stored ids, and queryTrack emits the latest point as
 * amap.location.onLocationResult. The methods return nothing; results reach JavaScript only as
 * events.
 */
package com.valrobex.module;

import android.app.Activity;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class AMapTrackModule extends ReactContextBaseJavaModule {
    private static Activity ma;
    private ReactApplicationContext contect;
    private AMapTrackClient aMapTrackClient;
    private OnTrackLifecycleListener onTrackLifecycleListener;

    /**
     * These ids are zero until startGatherLocation parses them, and stopTrack and queryTrack read
     * whatever values are stored here.
     */
    private long serviceId;
    private long terminalId;
    private long trackId;

    public AMapTrackModule(ReactApplicationContext reactContext) {
        super(reactContext);
        contect = reactContext;
        aMapTrackClient = new AMapTrackClient(reactContext);
        aMapTrackClient.setLocationMode(2);

        // One listener instance is shared by startTrack, stopTrack and startGather, so every
        // lifecycle result for this module arrives here.
        onTrackLifecycleListener = new OnTrackLifecycleListener() {
            /**
             * 绑定轨迹服务结果的回调方法
             */
            @Override
            public void onBindServiceCallback(int status, String msg) {

            }

            /**
             * 开启轨迹采集结果的的回调方法，结果发送给JS
             */
            @Override
            public void onStartGatherCallback(int status, String msg) {
                WritableMap map = Arguments.createMap();
                // Statuses 2009 and 2010 both count as success. Any other status sends isSuccess
                // false, and the message is dropped.
                if (status == 2010 || status == 2009) {
                    map.putBoolean("isSuccess", true);
                } else {
                    map.putBoolean("isSuccess", false);
                }
                contect.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("amap.trackModule.event", map);
            }


            /**
             * 停止轨迹采集结果的回调方法
             */
            @Override
            public void onStopGatherCallback(int status, String msg) {

            }

            /**
             * 开启轨迹上报结果的回调方法，成功后开始采集
             */
            @Override
            public void onStartTrackCallback(int status, String msg) {
                // Only statuses 2005, 2006 and 2007 go on to gathering; any other status ends the
                // flow with no event sent to JavaScript. The track id is set on the client before
                // startGather, and passing this reuses the same listener for the gather result.
                if (status == 2005 || status == 2006 || status == 2007) {
                    aMapTrackClient.setTrackId(trackId);
                    aMapTrackClient.startGather(this);
                }
            }

            /**
             * 停止轨迹上报结果的回调方法
             */
            @Override
            public void onStopTrackCallback(int status, String msg) {

            }
        };
    }

    public static void initTrackSDK(Activity activity) {
        ma = activity;
    }


    @ReactMethod
    public void startGatherLocation(String serviceId, String terminalId, String trackId) {

        // Long.parseLong throws NumberFormatException for null or non-numeric strings. Because the
        // ids are parsed one at a time, a bad terminalId leaves the new serviceId stored alongside
        // the old terminal and track ids. Example: "211898", "abc", "40" sets serviceId to 211898
        // and then throws before the track starts.
        this.serviceId = Long.parseLong(serviceId);
        this.terminalId = Long.parseLong(terminalId);
        this.trackId = Long.parseLong(trackId);

        TrackParam trackParam = new TrackParam(this.serviceId,this.terminalId);
        trackParam.setTrackId(this.trackId);
        aMapTrackClient.startTrack(trackParam, onTrackLifecycleListener);
    }

    /**
     * 结束轨迹服务
     */
    @ReactMethod
    public void stopTrack() {
        // Builds a fresh TrackParam from the stored ids, so it must follow startGatherLocation to
        // stop the same track.
        TrackParam trackParam = new TrackParam(serviceId,terminalId);
        trackParam.setTrackId(trackId);
        aMapTrackClient.stopTrack(trackParam, onTrackLifecycleListener);
    }

    @ReactMethod
    public void queryTrack() {
        // Only the latest-point callback is used; the other OnTrackListener methods ignore their
        // responses.
        aMapTrackClient.queryLatestPoint(new LatestPointRequest(serviceId, terminalId), new OnTrackListener() {
            @Override
            public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {

            }

            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {

            }

            @Override
            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
                WritableMap map = Arguments.createMap();

                // On success the event carries isSuccess, lat and lng; on failure it carries only
                // isSuccess false, so JavaScript must check the flag before reading coordinates.
                if (latestPointResponse.isSuccess()) {
                    Point myPoint = latestPointResponse.getLatestPoint().getPoint();

                    map.putBoolean("isSuccess", true);
                    map.putDouble("lat", myPoint.getLat());
                    map.putDouble("lng", myPoint.getLng());
                } else {
                    map.putBoolean("isSuccess", false);
                }
                contect.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("amap.location.onLocationResult", map);
            }

            @Override
            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {

            }

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {

            }

            @Override
            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {

            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

            }

            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {

            }
        });
    }


    @Override
    public String getName() {
        return "AMapTrackModule";
    }
}
