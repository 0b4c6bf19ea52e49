/*
 * Robolectric tests of Generator, the screen a preset opens: each builds it with a "key" extra and
 * checks the preset name and picture, the 15-symbol code, the spinner's types, the rate dialog,
 * both store links, back navigation and the settings menu. Most tests go through open(), so the
 * static Landing.startAppAd is already set when Generator starts, as on a normal launch. One test
 * clears that field to show Generator still opens without it. Rating state is read from default
 * SharedPreferences under "ratecheck", and the dialog test depends on it across three generate
 * clicks.
 */
package wifi.password.viewer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {
    /**
     * Prefix of the Play Store web links that both store intents are checked against; the target
     * package id is appended.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** Opens Generator as the preset list does, after Landing has made the shared ad. */
    private Generator open(String key) {
        // The built Landing is thrown away; only its side effect on the static ad field is kept.
        Robolectric.buildActivity(Landing.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Generator.class);
        // setup() runs create, start and resume, so the views are filled by the time get()
        // returns.
        return Robolectric.buildActivity(Generator.class, intent.putExtra("key", key)).setup().get();
    }

    @Test
    public void knownKeyShowsItsPresetAndUnknownKeyKeepsTheDefaults() {
        Generator known = open("c");
        assertEquals("Rumbot CBR", ((TextView) known.findViewById(R.id.kkk)).getText().toString());
        ImageView picture = (ImageView) known.findViewById(R.id.lll);
        // getCreatedFromResId compares the resource the drawable was loaded from, not its pixels.
        assertEquals(R.drawable.b, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // An unknown key such as "z" is expected to leave the name empty and the picture unset
        // rather than fail.
        Generator unknown = open("z");
        assertEquals("", ((TextView) unknown.findViewById(R.id.kkk)).getText().toString());
        assertNull(((ImageView) unknown.findViewById(R.id.lll)).getDrawable());
    }

    @Test
    public void opensWhenRestoredWithoutLanding() {
        // Clearing the static ad mimics a restored process that goes straight back into Generator
        // without Landing; the test passes if setup does not throw and the preset still shows.
        Landing.startAppAd = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Generator.class);
        Generator restored = Robolectric.buildActivity(Generator.class, intent.putExtra("key", "a"))
                .setup().get();
        assertEquals("Artotech 2CR", ((TextView) restored.findViewById(R.id.kkk)).getText().toString());
    }

    @Test
    public void generateWritesA15SymbolCodeAndSpinnerOffersTheTypes() {
        Generator generator = open("a");
        generator.findViewById(R.id.button).performClick();
        String code = ((EditText) generator.findViewById(R.id.editText)).getText().toString();
        // Passing code as the message prints the generated value on failure; the pattern needs
        // exactly 15 digits or capital letters.
        assertTrue(code, code.matches("[0-9A-Z]{15}"));

        SpinnerAdapter types = ((Spinner) generator.findViewById(R.id.spinner)).getAdapter();
        StringBuilder offered = new StringBuilder();
        for (int i = 0; i < types.getCount(); i++) {
            offered.append(types.getItem(i)).append(' ');
        }
        // A space follows every item, so the five types leave a trailing space in the expected
        // string.
        assertEquals("WPA WEP WPS WPA2 OPEN ", offered.toString());
    }

    @Test
    public void rateDialogComesBackUntilRatedThenStays() {
        Generator generator = open("a");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(generator);
        View generate = generator.findViewById(R.id.button);

        generate.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        // Back is expected to leave the rate dialog open, so it cannot be dismissed that way.
        first.onBackPressed();
        assertTrue(first.isShowing());
        // The dialog's imageView closes it without rating, so ratecheck stays unset and reads as
        // "".
        first.findViewById(R.id.imageView).performClick();
        assertFalse(first.isShowing());
        assertEquals("", prefs.getString("ratecheck", ""));

        // Because nothing was stored, the next generate shows a dialog again.
        generate.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        // button1 is the rate choice: it stores "y", closes the dialog and opens this app's own
        // store page.
        second.findViewById(R.id.button1).performClick();
        assertFalse(second.isShowing());
        assertEquals("y", prefs.getString("ratecheck", ""));
        Intent store = shadowOf(generator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "wifi.password.viewer.free", store.getDataString());

        generate.performClick();
        // Once rated, generate makes no new dialog, so the latest one is still the second.
        assertSame(second, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerOpensTheOtherAppsStorePage() {
        Generator generator = open("a");
        // The banner links to a different package's store page, not this app's.
        generator.findViewById(R.id.imageView3).performClick();
        Intent store = shadowOf(generator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "droidc.free.wifi.password.keygen", store.getDataString());
    }

    @Test
    public void backReturnsToThePresetList() {
        Generator generator = open("a");
        // Back is expected to start MainActivity explicitly and finish Generator, not just pop the
        // back stack.
        generator.onBackPressed();
        Intent next = shadowOf(generator).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(generator.isFinishing());
    }

    @Test
    public void settingsItemIsHandledOnLandingAndGenerator() {
        Activity landing = Robolectric.buildActivity(Landing.class).setup().get();
        // RoboMenu needs no window, so each screen's onCreateOptionsMenu can inflate straight into
        // it.
        for (Activity screen : new Activity[] {landing, open("a")}) {
            Menu menu = new RoboMenu(screen);
            screen.onCreateOptionsMenu(menu);
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
            // A true result means the screen itself consumed the settings item.
            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }
}
