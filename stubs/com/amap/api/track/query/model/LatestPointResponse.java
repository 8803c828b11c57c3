// Stand-in for the AMap track SDK's LatestPointResponse: a success when the terminal has a point.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.LatestPoint;
import com.amap.api.track.query.entity.Point;

public class LatestPointResponse {
    private final Point point;

    public LatestPointResponse(Point point) {
        this.point = point;
    }

    /**
     * Success only means a point exists; AMap's response also carries an error code and message.
     */
    public boolean isSuccess() {
        return point != null;
    }

    public LatestPoint getLatestPoint() {
        return new LatestPoint(point);
    }
}
