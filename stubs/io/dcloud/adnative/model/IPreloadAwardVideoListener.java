// Stand-in for the reward-video ad SDK's preload listener (not served by any reachable registry).
package io.dcloud.adnative.model;

public interface IPreloadAwardVideoListener {
    void onError(int code, String message);

    void onRewardGet();

    void onADClick();

    void onADShow();

    void onVideoComplete();

    void onSkipVideo();

    void onHandleClose();
}
