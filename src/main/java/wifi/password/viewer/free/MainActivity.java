/*
 * Shows the preset list from activity_main and, when a preset is tapped, starts Generator with
 * that view's tag as the "key" extra.
 */
package wifi.password.viewer.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * List of the presets Generator knows; each button carries its key as its tag.
 */
public class MainActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void preset(View v) {
        Intent myIntent = new Intent(MainActivity.this, Generator.class);
        // The tag is cast to String, so a tapped view needs a string tag; a view with no tag sends
        // a null key.
        myIntent.putExtra("key", (String) v.getTag());
        MainActivity.this.startActivity(myIntent);
    }
}
