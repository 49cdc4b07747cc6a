/*
 * Bridges a Flutter method channel to two ad SDKs. Dart first calls init with its ids; these are
 * stored in fields, the reward-video manager is initialised, a reward video is preloaded, and the
 * content-page SDK is initialised. showAwardVideo shows a reward video and replies only when the
 * ad closes or all sources fail, returning success if a reward was granted during that show.
 * showContentVideo opens the content activity with the stored position id, and the channel exists
 * only between engine attach and detach.
 */
package com.alvotec.happyvalley.plugin.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.alvotec.happyvalley.App;
import com.alvotec.happyvalley.R;
import com.alvotec.happyvalley.UserDataObtainController;
import com.alvotec.happyvalley.ad.content.ContentAllianceActivity;

import io.dcloud.adnative.UniAdManager;
import io.dcloud.adnative.model.IPreloadAwardVideoListener;
import io.dcloud.adnative.model.IShowAwardVideoListener;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class FlutterPluginAd implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private static final String TAG = "FlutterPluginAd";
    // 插件标识
    public static final String CHANNEL_NAME = "com.alvotec.happyvalley.ad/plugin";
    // PI返回结果
    public static final String PI_Success = "success";
    public static final String PI_Fail = "fail";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_WB_KEY = "YOUR_APP_WEB_KEY";
    // 奖励视频 PosId
    private String awardPosId = "";
    // 视频AppId
    private String videoAppId = "";
    // 视频PosId
    private String videoPosId = "0";
    private MethodChannel mChannel;
    /**
     * The Dart reply held open across an asynchronous reward-video show; a non-null value marks a
     * show in progress, and rewardResult clears it.
     */
    private MethodChannel.Result methodAdAwardShowResult = null;
    // Context
    private Context mContext;
    /**
     * Set by the show listener's onRewardGet and read when the show ends; reset when a show starts
     * and again after replying.
     */
    private boolean isRewardGet = false;

    /**
     * showAwardAD later casts this context to Activity, so it must be an Activity rather than the
     * application context, or that cast throws ClassCastException.
     */
    public FlutterPluginAd(Context context) {
        mContext = context;
    }

    // 调用方法通道 回调
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("init")) {
            String appId = call.argument("appId");
            String uniId = call.argument("uniId");
            // 注册联盟 SDK
            awardPosId = call.argument("awardPosId");
            videoAppId = call.argument("videoAppId");
            videoPosId = call.argument("videoPosId");
            UniAdManager.Config config = UniAdManager.obtainDefaultConfig(appId, uniId);
            UniAdManager.init(App.getInstanse(), config);
            // Runs right after manager init and reads the awardPosId assigned above, so the ids
            // must be stored first; its listener ignores every callback.
            preloadAwardVideo();
            // 注册轻视频SDK
            KsAdSDK.init(App.getInstanse(), new SdkConfig.Builder()
                    .appId(videoAppId)
                    .appName(App.getInstanse().getString(R.string.app_name))
                    .appKey(APP_KEY)
                    .appWebKey(APP_WB_KEY)
                    .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                    .showNotification(true) // 是否展示下载通知
                    .customController(UserDataObtainController.getInstance().setUserAgree(true)) // 配置信息获取
                    .debug(true)
                    .setInitCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i(TAG, "init success");
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.i(TAG, "init fail code:" + code + "--msg:" + msg);
                        }
                    })
                    .build());
            // Replies success as soon as both init calls have been issued; the content SDK's
            // actual outcome arrives later and only reaches the log callback.
            result.success(PI_Success);
        } else if (call.method.equals("showAwardVideo")) {
            // Only one pending reply is kept; while a show is open its close answers the earlier
            // call, and a new call fails at once.
            if (methodAdAwardShowResult != null) {
                result.success(PI_Fail);
                return;
            }
            // The result is not answered here; it waits until rewardResult runs from the ad's
            // close or all-fail callback.
            methodAdAwardShowResult = result;
            showAwardAD();
        }else if (call.method.equals("showContentVideo")) {
            // Relies on init having stored the Dart-supplied videoPosId; the reply is sent without
            // waiting for the activity.
            ContentAllianceActivity.start(mContext, videoPosId);
            result.success(PI_Success);
        }else {
            result.notImplemented();
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        setupChannel(binding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        teardownChannel();
    }

    //设置方法通道 用于插件间的通信
    private void setupChannel(BinaryMessenger messenger) {
        mChannel = new MethodChannel(messenger, CHANNEL_NAME);
        mChannel.setMethodCallHandler(this);
    }

    private void teardownChannel() {
        if (mChannel != null) {
            // Removing the handler before dropping the channel stops further calls from reaching
            // this instance after detach.
            mChannel.setMethodCallHandler(null);
            mChannel = null;
        }
    }

    /**
     * 预加载激励视频
     */
    public void preloadAwardVideo() {
        UniAdManager.AwardVideoOption option = new UniAdManager.AwardVideoOption();
        option.awardPosId = awardPosId;
        option.adHeight = 1920;
        option.adWidth = 1080;
        UniAdManager.doPreloadAwardVideo(App.getInstanse(), option, new IPreloadAwardVideoListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onRewardGet() {

            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkipVideo() {

            }

            @Override
            public void onHandleClose() {

            }
        });
    }

    private void showAwardAD() {
        // Cleared before each show so that a reward from an earlier show cannot count toward this
        // one.
        isRewardGet = false;
        UniAdManager.AwardVideoOption option = new UniAdManager.AwardVideoOption();
        option.awardPosId = awardPosId;//广告位id必填
        option.adHeight = 1920;//激励视频宽高比填写长，根据图片/视频的宽高比确定,留空为允许的最大值
        option.adWidth = 1080;
        UniAdManager.showAwardVideo((Activity) mContext, option, new IShowAwardVideoListener() {
            // onError only logs and does not reply; the pending result is answered only by
            // onHandleClose or onAllFail.
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError     code  --- " + code + "  message --- " + message);
            }

            @Override
            public void onRewardGet() {
                // Recorded rather than answered immediately, because the reply is sent when the ad
                // closes.
                isRewardGet = true;
                Log.e(TAG, "onRewardGet");
            }

            @Override
            public void onHandleClose() {
                Log.e(TAG, "onHandleClose");
                rewardResult();
            }

            @Override
            public void onAllFail() {
                Log.e(TAG, "onAllFail");
                rewardResult();
            }

            @Override
            public void onADClick() {
                Log.e(TAG, "onADClick");
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "onVideoComplete");
            }

            @Override
            public void onADShow(String s) {
                Log.e(TAG, "onADShow" + s);
            }

            @Override
            public void onSkipVideo() {
                Log.e(TAG, "onSkipVideo");
            }
        });

    }

    /**
     * Answers the pending Dart call at most once: success if onRewardGet fired since the show
     * began, otherwise fail, so an ad closed before its reward gives fail. The null check turns a
     * second closing callback, such as onAllFail arriving after onHandleClose, into a no-op.
     */
    private void rewardResult() {
        if (methodAdAwardShowResult != null) {
            if(isRewardGet){
                methodAdAwardShowResult.success(PI_Success);
            }else{
                methodAdAwardShowResult.success(PI_Fail);
            }
            methodAdAwardShowResult = null;
            isRewardGet= false;
        }
    }

}
