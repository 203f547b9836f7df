/*
 * Stand-in for part of Google's ads SDK, which no registry here serves: only what
 * MainActivity calls, no network. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * A plain banner: a solid grey strip, empty until an ad is loaded, then naming the kind of ad the
 * request asked for.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }

    /** Non-personalized when the request's AdMob extras hold npa "1", personalized otherwise. */
    public void loadAd(AdRequest request) {
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        boolean nonPersonalized = extras != null && "1".equals(extras.getString("npa"));
        // Sets the text at once, with no network or ad callbacks; the real AdView fetches its ad
        // asynchronously.
        setText(nonPersonalized ? "Non-personalized ad" : "Personalized ad");
    }
}
