/*
 * Checks under Robolectric that the app's launcher opens the guide screen, that skipping the guide
 * starts the main screen and finishes the guide, and that the main screen opens with its home tab
 * selected.
 */
package com.garnevia.seller_zhenyuan;

import android.content.Intent;
import android.view.View;

import com.garnevia.seller_zhenyuan.activity.GuideActivity;
import com.garnevia.seller_zhenyuan.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSkipsToMainOnHomeTab() throws Exception {
        Backend.start();
        // The intent comes from the package manager, so this assertion tests the manifest's
        // launcher entry, not a class picked by the test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        assertEquals(View.GONE, guide.findViewById(R.id.Next).getVisibility());
        guide.findViewById(R.id.skipGuide).performClick();
        // Robolectric records started intents instead of running them, so the next activity is
        // read back here and built by hand below.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Building from the intent the guide actually sent means any extras it carries reach the
        // main screen, as on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.tv_main_tab_home).isSelected());
    }
}
