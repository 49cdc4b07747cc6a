/*
 * Paints the status bar in a chosen color and lets an activity's content extend beneath it.
 */
package com.alvotec.happyvalley.ad.content;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class AppImmersiveUtils {

    /**
     * The status bar takes color (0 is transparent) and the content is laid out behind it; dark
     * picks dark status-bar icons.
     */
    public static void startImmersiveMode(Activity activity, int color, boolean dark) {
        Window window = activity.getWindow();
        // setStatusBarColor only works with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so both flag changes come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Setting the whole flag set replaces any system UI flags set before.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
