/*
 * Shows a screen whose picture and label come from the "key" intent extra, offers an
 * encryption-type spinner, and fills the text field with a random 15-character string on each
 * button press. Before filling, it shows a rate dialog unless the "ratecheck" preference already
 * holds "y". Pressing the dialog's rate button stores "y" and opens the app's store page, so later
 * presses skip the dialog. Creation also shows an ad through Landing's static field when that
 * field is set. Back starts MainActivity and finishes this screen.
 */
package wifi.password.viewer.free;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Random;

public class Generator extends ActionBarActivity {
    EditText edittext;
    Button button;
    private String[] arraySpinner;
    Spinner spinner;
    /**
     * Holds the activity itself so the anonymous listeners below can reach preferences and build
     * the dialog with a plain field instead of a qualified this.
     */
    Context cx=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generator);
        edittext=(EditText)findViewById(R.id.editText);
        button=(Button)findViewById(R.id.button);
        spinner = (Spinner) findViewById(R.id.spinner);
        ImageView banner=(ImageView)findViewById(R.id.imageView3);

        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String getthisapp="https://play.google.com/store/apps/details?id=droidc.free.wifi.password.keygen";
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getthisapp)));
            }
        });

        // Landing.startAppAd is static and only assigned in Landing.onCreate, so it is null when
        // the system restores this screen in a new process without Landing.
        if (Landing.startAppAd != null) {
            Landing.startAppAd.showAd();
            // Loading right after showing fetches the next ad for a later showAd call on the same
            // shared object.
            Landing.startAppAd.loadAd();
        }

        // The keys handled are single letters a, c, e, g, i, k, m, o and q, each mapped to its own
        // drawable and label; any other key leaves the image and label as the layout defines them.
        final String value = getIntent().getStringExtra("key");


        ImageView presetImage = (ImageView) findViewById(R.id.lll);
        TextView presetName=(TextView)findViewById(R.id.kkk);



        if (value.equals("a")){
            presetImage.setImageResource(R.drawable.a);
            presetName.setText("Artotech 2CR");
        }
        else if (value.equals("c"))
        {
            presetImage.setImageResource(R.drawable.b);
            presetName.setText("Rumbot CBR");
        }
        else if (value.equals("e"))
        {
            presetImage.setImageResource(R.drawable.c);
            presetName.setText("Amantis Telecom");
        }
        else if (value.equals("g"))
        {
            presetImage.setImageResource(R.drawable.d);
            presetName.setText("Arazok 3XPL");
        }
        else if (value.equals("i"))
        {
            presetImage.setImageResource(R.drawable.e);
            presetName.setText("Grunter 351");
        }
        else if (value.equals("k"))
        {
            presetImage.setImageResource(R.drawable.f);
            presetName.setText("Olok Forte");
        }
        else if (value.equals("m"))
        {
            presetImage.setImageResource(R.drawable.g);
            presetName.setText("Surca 835");
        }
        else if (value.equals("o"))
        {
            presetImage.setImageResource(R.drawable.h);
            presetName.setText("Zafrot 2XP");
        }
        else if (value.equals("q"))
        {
            presetImage.setImageResource(R.drawable.i);
            presetName.setText("Mantis CRU7");
        }


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(cx);
                // The empty default means a user who never pressed the rate button counts as not
                // rated.
                String ratecheck = prefs.getString("ratecheck", "");

                if (!ratecheck.equals("y")) {


                    // ratedialog only builds and shows the dialog and then returns, so generador
                    // below runs in the same click whether or not the user rates, and the dialog
                    // sits over the already filled field.
                    ratedialog();
                }
                generador();

            }
        });

        arraySpinner = new String[] {
                "WPA", "WEP", "WPS","WPA2","OPEN"
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, arraySpinner);
        spinner.setAdapter(adapter);





    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_generator, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void generador(){
        // Thirty-six symbols, digits first and then upper-case letters; each of the 15 picks is
        // uniform over them, so nextInt returning 10 appends 'A' and returning 35 appends 'Z'.
        char[] chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 15; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String output = sb.toString();
        // Each press replaces the field's text with a fresh string rather than appending to it.
        edittext.setText(output);
    }


    public void ratedialog()
    {

        final Dialog dialog = new Dialog(cx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate);
        // Not cancelable, so back or a tap outside does not close it; only the rate button or the
        // close image dismisses it.
        dialog.setCancelable(false);
        TextView text = dialog.findViewById(R.id.text);
        text.setText("RATE THIS APP BEFORE GET PASSWORD. THANKS!");
        Button rateButton = dialog.findViewById(R.id.button1);

        ImageView closeButton = dialog.findViewById(R.id.imageView);

        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(cx);
                // commit writes synchronously before the store is opened, so the flag is already
                // saved when the user leaves for the store and the next press skips this dialog.
                prefs.edit().putString("ratecheck", "y").commit();


                // Builds the store link from this app's own package name rather than a fixed id,
                // unlike the banner link.
                String str = "https://play.google.com/store/apps/details?id="
                        + getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                dialog.dismiss();

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Closing without rating leaves "ratecheck" unset, so the dialog appears again on
                // the next press.
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    @Override
    public void onBackPressed () {

        // Back starts a new MainActivity instead of returning to whichever screen launched this
        // one, then finish removes this screen from the stack so back from MainActivity does not
        // return here.
        Intent myIntent = new Intent(Generator.this, MainActivity.class);
        Generator.this.startActivity(myIntent);
        finish ();


    }
}
