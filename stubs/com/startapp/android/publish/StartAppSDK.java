/*
 * init ignores its id and flag.
 */
package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for the StartApp ad SDK, which is not served here: it shows no ads. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
