// Stand-in for the Flutter engine's messenger (Flutter's embedding is served by no reachable
// registry). Calls pass as MethodCall objects, with no codec between the two sides.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /** Registers the handler for the channel; null removes it. */
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** What the Dart side calls: a channel with no handler answers notImplemented. */
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            // Runs the handler at once on the caller's thread; Flutter delivers Dart messages
            // later on the platform thread.
            handler.onMethodCall(call, reply);
        }
    }
}
