// Stand-in for the freight-location platform SDK's OnResultListener: the answer to init.
package com.hdgq.locationlib.listener;

public interface OnResultListener {
    void onSuccess();

    void onFailure(String code, String errorInfo);
}
