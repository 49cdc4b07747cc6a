// Stand-in for the reward-video ad SDK (not served by any reachable registry; ad services are not
// rebuilt). A preloaded ad "plays" on the main looper's next turn, after the show call returns as
// an ad screen would, and grants its reward; no ad is fetched or shown.
package io.dcloud.adnative;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import io.dcloud.adnative.model.IPreloadAwardVideoListener;
import io.dcloud.adnative.model.IShowAwardVideoListener;

public class UniAdManager {
    private static Config config;
    private static final Set<String> preloaded = new HashSet<>();

    public static class Config {
        final String appId;
        final String uniId;

        Config(String appId, String uniId) {
            this.appId = appId;
            this.uniId = uniId;
        }
    }

    public static class AwardVideoOption {
        public String awardPosId;
        public int adHeight;
        public int adWidth;
    }

    public static Config obtainDefaultConfig(String appId, String uniId) {
        return new Config(appId, uniId);
    }

    public static void init(Context context, Config config) {
        UniAdManager.config = config;
    }

    public static void doPreloadAwardVideo(Context context, AwardVideoOption option, IPreloadAwardVideoListener listener) {
        if (config == null) {
            listener.onError(-1, "not inited");
        } else if (TextUtils.isEmpty(option.awardPosId)) {
            listener.onError(-2, "empty awardPosId");
        } else {
            preloaded.add(option.awardPosId);
        }
    }

    public static void showAwardVideo(Activity activity, AwardVideoOption option, IShowAwardVideoListener listener) {
        if (!preloaded.contains(option.awardPosId)) {
            listener.onError(-3, "no ad preloaded for " + option.awardPosId);
            listener.onAllFail();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADShow(option.awardPosId);
            listener.onVideoComplete();
            listener.onRewardGet();
            listener.onHandleClose();
        });
    }
}
