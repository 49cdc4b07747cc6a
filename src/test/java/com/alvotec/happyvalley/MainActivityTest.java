/*
 * Builds MainActivity under Robolectric and sends calls on the plugin's channel as the Dart side
 * would, checking replies, FlutterPluginAd log lines and started activities. Each test gets a new
 * resumed activity, so tests that need plugin state call init first. An empty reply list means no
 * answer yet, and award-video replies arrive only once the main looper is idled.
 */
package com.alvotec.happyvalley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.alvotec.happyvalley.ad.content.ContentAllianceActivity;
import com.alvotec.happyvalley.plugin.ad.FlutterPluginAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The Dart side calling the plugin's channel through MainActivity's engine. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the activity through create and resume, so its engine and channel handler exist
     * before a test body runs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    /** Sends a call as the Dart side does and returns every reply it got. */
    private List<Object> call(String method, Map<String, ?> arguments) {
        // A list shows how many answers came, including none while a reply is still pending.
        List<Object> replies = new ArrayList<>();
        controller.get().getFlutterEngine().getDartExecutor().send(FlutterPluginAd.CHANNEL_NAME,
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        replies.add(result);
                    }

                    @Override
                    public void notImplemented() {
                        replies.add("notImplemented");
                    }
                });
        return replies;
    }

    /**
     * Only videoAppId varies between tests; an empty one makes the content SDK's init fail.
     */
    private List<Object> init(String videoAppId) {
        Map<String, String> arguments = new HashMap<>();
        arguments.put("appId", "app");
        arguments.put("uniId", "uni");
        arguments.put("awardPosId", "4001");
        arguments.put("videoAppId", videoAppId);
        arguments.put("videoPosId", "123");
        return call("init", arguments);
    }

    /**
     * Prefix match, because the failure line goes on with a code and message.
     */
    private boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlutterPluginAd")) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartsAndInitSucceeds() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstanse());
        assertEquals(List.of("success"), init("90010"));
        assertTrue(logged("init success"));
    }

    @Test
    public void initWithEmptyVideoAppIdLogsFailure() {
        // Init failure reaches the Dart side as success too; only the log tells it apart.
        assertEquals(List.of("success"), init(""));
        assertTrue(logged("init fail code:"));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertEquals(List.of("notImplemented"), call("share", null));
    }

    @Test
    public void awardVideoAfterInitGivesReward() {
        init("90010");
        List<Object> replies = call("showAwardVideo", null);
        // Before this idle the list is still empty: the reply is sent only when the posted
        // playback runs and grants the reward.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), replies);
    }

    @Test
    public void awardVideoCalledAgainWhileShowingFailsAndFirstIsAnswered() {
        init("90010");
        List<Object> first = call("showAwardVideo", null);
        // While the first call waits on its posted playback, a second is refused at once; idling
        // then answers the first exactly once.
        assertEquals(List.of("fail"), call("showAwardVideo", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), first);
    }

    @Test
    public void awardVideoWithoutInitFails() {
        assertEquals(List.of("fail"), call("showAwardVideo", null));
    }

    @Test
    public void showContentVideoStartsContentScreen() {
        init("90010");
        assertEquals(List.of("success"), call("showContentVideo", null));
        // Reads the intent the plugin fired without launching it; posId carries videoPosId as a
        // string.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ContentAllianceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("123", started.getStringExtra("posId"));
    }

    @Test
    public void destroyedActivityNoLongerReachesPlugin() {
        // Destroying the activity destroys its engine, which detaches the plugin and leaves the
        // channel without a handler.
        controller.pause().stop().destroy();
        assertEquals(List.of("notImplemented"), init("90010"));
    }
}
