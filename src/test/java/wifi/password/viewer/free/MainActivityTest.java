/*
 * Finds preset buttons by their visible label and checks that each starts Generator with that
 * preset's key, tying the name shown to the key Generator looks up.
 */
package wifi.password.viewer.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void choosingAPresetByItsNameStartsGeneratorWithItsKey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[][] presets = {{"Artotech 2CR", "a"}, {"Mantis CRU7", "q"}};
        for (String[] preset : presets) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches the label as a substring ignoring case, so the count of
            // one also catches two views sharing a label.
            main.getWindow().getDecorView().findViewsWithText(found, preset[0], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            found.get(0).performClick();

            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(Generator.class.getName(), next.getComponent().getClassName());
            assertEquals(preset[1], next.getStringExtra("key"));
        }
    }
}
