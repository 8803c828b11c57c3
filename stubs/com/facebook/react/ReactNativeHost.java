// Stand-in for React Native's ReactNativeHost: its JS engine and bridge are native and cannot run
// here, so it only holds the context in which the packages' modules are registered.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactApplicationContext mReactContext;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    protected abstract List<ReactPackage> getPackages();

    /** Makes one context and registers in it every module of every package, as NativeModules has them. */
    ReactApplicationContext createReactContext() {
        // Built on the calling thread; React Native builds its context in the background after
        // loading JS.
        mReactContext = new ReactApplicationContext(mApplication);
        for (ReactPackage reactPackage : getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
                mReactContext.addNativeModule(module);
            }
        }
        return mReactContext;
    }

    public ReactApplicationContext getCurrentReactContext() {
        return mReactContext;
    }
}
