// Stand-in for the AMap track SDK's AddTerminalResponse: named by OnTrackListener, never answered here.
package com.amap.api.track.query.model;

/**
 * Has no members, unlike AMap's response, which reports status and result.
 */
public class AddTerminalResponse {
}
