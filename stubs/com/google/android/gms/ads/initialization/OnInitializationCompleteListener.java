/*
 * Stand-in for part of Google's ads SDK, which no registry here serves: only what
 * MainActivity calls, no network. See README.md.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
