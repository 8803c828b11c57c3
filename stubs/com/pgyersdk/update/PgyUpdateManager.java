// Stand-in for the Pgyer update SDK: there is no update server here, so a registered check is
// logged and finds no newer version.
package com.pgyersdk.update;

import android.util.Log;

public class PgyUpdateManager {
    public static class Builder {
        private boolean forced;

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        /**
         * Ignores the flag, as setDeleteHistroyApk also does; Pgyer's builder keeps both.
         */
        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistroyApk) {
            return this;
        }

        public void register() {
            Log.i("PgyUpdateManager", "update check registered (forced=" + forced + "): no newer version");
        }
    }
}
