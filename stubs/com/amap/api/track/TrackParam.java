// Stand-in for the AMap track SDK's TrackParam: the service and terminal of a track.
package com.amap.api.track;

public class TrackParam {
    private final long sid;
    private final long tid;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    /**
     * AMap's TrackParam keeps this id so that points upload into that track; here it is dropped.
     */
    public void setTrackId(long trackId) {
        // Points are kept per terminal.
    }

    long getSid() {
        return sid;
    }

    long getTid() {
        return tid;
    }
}
