// Stand-in for React Native's WritableMap: the map that is handed to JS.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

/**
 * A class here, whereas React Native's WritableMap is an interface.
 */
public class WritableMap extends LinkedHashMap<String, Object> {
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putDouble(String key, double value) {
        put(key, value);
    }
}
