// Stand-in for the Flutter engine's class (Flutter's embedding is served by no reachable registry).
package io.flutter.app;

import android.app.Application;

/**
 * Unlike Flutter's class, starts no Flutter loader in onCreate.
 */
public class FlutterApplication extends Application {
}
