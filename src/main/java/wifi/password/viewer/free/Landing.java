package wifi.password.viewer.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Entry screen that owns the shared ad instance Generator reads.
 */
public class Landing extends ActionBarActivity {
    public static StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // The SDK is initialised before the splash is shown and before the ad object is created
        // below.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        RelativeLayout landingclick=(RelativeLayout)findViewById(R.id.lander);
        landingclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Landing is not finished here, so back from MainActivity returns to it.
                Intent myIntent = new Intent(Landing.this, MainActivity.class);
                Landing.this.startActivity(myIntent);
            }
        });
        StartAppAd.showSplash(this, savedInstanceState);
        // Replaced on every onCreate, so Generator always uses the instance from the latest
        // Landing.
        startAppAd = new StartAppAd(this);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_landing, menu);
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


}
