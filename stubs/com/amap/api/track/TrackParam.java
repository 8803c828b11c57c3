// Stand-in for the AMap track SDK's TrackParam: the service, terminal and track of a track.
package com.amap.api.track;

public class TrackParam {
    private final long sid;
    private final long tid;
    private long trackId;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    long getSid() {
        return sid;
    }

    long getTid() {
        return tid;
    }
}
