/*
 * Every body here is empty, so creating, loading or showing an ad does nothing.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for the StartApp ad SDK, which is not served here: it shows no ads. */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }
}
