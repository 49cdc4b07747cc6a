// Stand-in for the content SDK (not served by any reachable registry; ad services are not
// rebuilt): init answers its callback, and content pages are local stand-in pages.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static SdkConfig config;

    public static void init(Context context, SdkConfig config) {
        KsAdSDK.config = config;
        if (TextUtils.isEmpty(config.appId)) {
            config.initCallback.onFail(-1, "empty appId");
        } else {
            config.initCallback.onSuccess();
        }
    }

    public static LoadManager getLoadManager() {
        return new LoadManager();
    }

    public static class LoadManager {
        public KsContentPage loadContentPage(KsScene scene) {
            return new KsContentPage(scene.posId);
        }
    }
}
