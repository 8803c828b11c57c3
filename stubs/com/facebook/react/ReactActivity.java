// Stand-in for React Native's ReactActivity: a plain activity that starts the app's React Native
// host and logs the component that JS would render.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {

    protected String getMainComponentName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view is set; React Native's activity renders the component in a root view.
        ReactApplicationContext reactContext =
                ((ReactApplication) getApplication()).getReactNativeHost().createReactContext();
        Log.i("ReactNative", "Running \"" + getMainComponentName() + "\" with NativeModules "
                + reactContext.getNativeModuleNames());
    }
}
