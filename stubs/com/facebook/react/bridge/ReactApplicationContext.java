// Stand-in for React Native's ReactApplicationContext: the app's context with its native modules by
// name, as JS's NativeModules reaches them; what is sent to JS goes to the log (tag ReactNativeJS).
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ReactApplicationContext extends ContextWrapper {
    private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();

    public ReactApplicationContext(Context context) {
        super(context);
    }

    public void addNativeModule(NativeModule module) {
        mNativeModules.put(module.getName(), module);
    }

    public NativeModule getNativeModule(String moduleName) {
        return mNativeModules.get(moduleName);
    }

    public Set<String> getNativeModuleNames() {
        return mNativeModules.keySet();
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        // Works only for RCTDeviceEventEmitter; React Native returns a proxy for any JS module
        // interface.
        RCTDeviceEventEmitter emitter = (eventName, data) -> Log.i("ReactNativeJS", eventName + " " + data);
        return jsInterface.cast(emitter);
    }
}
