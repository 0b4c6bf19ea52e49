/*
 * Checks that the launcher entry opens Landing and that tapping its lander view starts
 * MainActivity while Landing stays open.
 */
package wifi.password.viewer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Test
    public void launcherStartsLandingAndTapOpensMainActivity() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this fails if another
        // activity becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Landing.class.getName(), launch.getComponent().getClassName());
        Landing landing = Robolectric.buildActivity(Landing.class, launch).setup().get();

        landing.findViewById(R.id.lander).performClick();

        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Landing does not finish, so backing out of MainActivity is expected to return to it.
        assertFalse(landing.isFinishing());
    }
}
