// Stand-in for the reward-video ad SDK's show listener (not served by any reachable registry).
package io.dcloud.adnative.model;

public interface IShowAwardVideoListener {
    void onError(int code, String message);

    void onRewardGet();

    void onHandleClose();

    void onAllFail();

    void onADClick();

    void onVideoComplete();

    void onADShow(String s);

    void onSkipVideo();
}
