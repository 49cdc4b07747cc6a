/*
 * Hosts the Flutter UI and adds the ad plugin, built with this activity, to the engine being
 * configured.
 */
package com.alvotec.happyvalley

import com.alvotec.happyvalley.plugin.ad.FlutterPluginAd
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterActivity() {

    /**
     * 重写configureFlutterEngine方法，可以把Plugin添加到这里
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Runs the default engine setup before the ad plugin is added.
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(FlutterPluginAd(this))
    }
}
