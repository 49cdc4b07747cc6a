/*
 * Launches ContentAllianceActivity with a posId extra and checks that the content page's fragment
 * sits in its container, that the page-enter log names that posId, that the status bar is
 * transparent with fullscreen layout, and that back finishes the screen.
 */
package com.alvotec.happyvalley.ad.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvotec.happyvalley.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ContentAllianceActivityTest {

    @Test
    public void showsContentPageAndClosesOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentAllianceActivity.class)
                .putExtra("posId", "123");
        ContentAllianceActivity activity = Robolectric.buildActivity(ContentAllianceActivity.class, intent).setup().get();

        ViewGroup container = activity.findViewById(R.id.container);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The parent must be the container itself, which proves the page was placed in
        // R.id.container.
        assertSame(container, ((View) page.getView().getParent()));
        assertTrue(ShadowLog.getLogsForTag("ContentPage").stream()
                .anyMatch(item -> item.msg.startsWith("页面Enter:") && item.msg.contains("123")));
        // Color 0 and fullscreen layout are what startImmersiveMode sets for a transparent bar.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);

        // The page has nothing to go back to, so back falls through to finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
