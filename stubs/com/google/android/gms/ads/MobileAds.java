/*
 * Stand-in for part of Google's ads SDK, which no registry here serves: only what
 * MainActivity calls, no network. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Nothing to set up here, so initialization completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning; the real SDK calls back asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
