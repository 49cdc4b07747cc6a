/*
 * Flutter application class that stores itself in a static field on creation, so other code can
 * reach the application context.
 */
package com.alvotec.happyvalley;

import io.flutter.app.FlutterApplication;

public class App extends FlutterApplication {
    private static App mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static App getInstanse() {
        return mInstance;
    }
}
