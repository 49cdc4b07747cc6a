// Stand-in for the Flutter engine (Flutter's embedding is served by no reachable registry): it
// holds the messenger that the Dart side sends on and the plugins added to it.
package io.flutter.embedding.engine;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

public class FlutterEngine {
    private final BinaryMessenger dartExecutor = new BinaryMessenger();
    private final FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(dartExecutor);
    private final PluginRegistry plugins = new PluginRegistry();

    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Detaches every added plugin. */
    public void destroy() {
        for (FlutterPlugin plugin : plugins.added) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.added.clear();
    }

    public class PluginRegistry {
        private final List<FlutterPlugin> added = new ArrayList<>();

        /** Attaches the plugin at once to this engine's messenger. */
        public void add(FlutterPlugin plugin) {
            // No duplicate check here; Flutter's registry ignores a second plugin of an already
            // added class.
            added.add(plugin);
            plugin.onAttachedToEngine(binding);
        }
    }
}
