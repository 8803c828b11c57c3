// Stand-in for the AMap track SDK's OnTrackListener: answers of the track service's queries.
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTrackCallback(QueryTrackResponse queryTrackResponse);

    void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse);

    void onLatestPointCallback(LatestPointResponse latestPointResponse);

    void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse);

    void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse);

    void onAddTrackCallback(AddTrackResponse addTrackResponse);

    void onParamErrorCallback(ParamErrorResponse paramErrorResponse);

    void onDistanceCallback(DistanceResponse distanceResponse);
}
