/*
 * Shows a scrolling list of 51 fixed strings, opens a detail screen for the tapped entry, and
 * loads a banner ad only once the user's ad-consent status is known. onCreate starts an
 * asynchronous consent lookup, initializes the Mobile Ads SDK and fills the list. The consent
 * callback later picks a personalized or a non-personalized ad request, or first shows a consent
 * form when the device may be in the EEA. The form is built in requestConsent, kept in the form
 * field and shown from its own load callback through showForm, so the field must be set before
 * load is called. The options menu and the back-key dialog lead to external links, a share
 * chooser, the consent form again, or closing the activity.
 */
package com.obsavel.wasaktate.alaknia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Single activity holding the list, the consent flow and the banner; every listener below reads
 * and writes this instance's fields.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Log tag used by every Log.d call in the consent and form paths.
     */
    private static final String TAG = "MainActivity";
    /**
     * Banner view, looked up again from R.id.adView by each ad-loading method just before it
     * requests an ad; it stays null until consent resolves.
     */
    private AdView mAdView;

    /**
     * Set to this in onCreate and used where the adapter, Toast and Intent need a Context.
     */
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter; entries are added once in onCreate and the click handler
     * indexes it by adapter position, so its order must match the rows shown.
     */
    private ArrayList<String> titleText;

    /**
     * Consent form built by requestConsent; it is kept in a field because its load callback calls
     * showForm, which reads it from here. Each requestConsent call replaces it.
     */
    private ConsentForm form;

    /**
     * Sets the layout, starts the consent check, initializes ads, then fills and binds the list.
     * The consent request answers asynchronously, so the list is bound without waiting and the
     * banner is loaded later from the consent callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Called after setContentView so the ad view already exists when a consent callback calls
        // findViewById(R.id.adView).
        checkForConsent();

        // The completion listener is empty; nothing waits for initialization, and ad loads depend
        // only on the consent callbacks.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // mContext is the activity itself, so the Toast and Intent in the click handler are built
        // against it.
        mContext = this;
        // A fresh list each onCreate means a recreated activity rebuilds the same 51 entries
        // instead of appending to old ones.
        titleText = new ArrayList<>();
        // Entries are Unicode-escaped literals; their order sets both the row order and the index
        // the click handler reads, so inserting one shifts every later position.
        titleText.add("\u0627\u0644\u0641\u0635\u0644 \u0627\u0644\u0623\u0648\u0644");
        titleText.add("\u0627\u0644\u0641\u0635\u0644 \u0627\u0644\u062b\u0627\u0646\u064a");

        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u062b\u0640\u0640\u0627\u0644\u0640\u0640\u062b");
        titleText.add("\u0627\u0644\u0641\u0635\u0644 \u0627\u0644\u0631\u0627\u0628\u0639");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062e\u0627\u0645\u0640\u0640\u0633");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0644 \u0627\u0644\u0640\u0640\u0633\u0627\u062f\u0633");
        titleText.add("\u0627\u0644\u0641\u0635\u0644 \u0627\u0644\u0633\u0627\u0628\u0639");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u062b\u0640\u0627\u0645\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0644 \u0627\u0644\u062a\u0640\u0640\u0627\u0633\u0640\u0640\u0639");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0639\u0640\u0627\u0634\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0641\u0640\u0635\u0640\u0644 \u0627\u0644\u0640\u062d\u0640\u0627\u062f\u064a \u0639\u0640\u0634\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0644 \u0627\u0644\u0640\u062b\u0640\u0627\u0646\u0640\u064a \u0639\u0640\u0634\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u062b\u0627\u0644\u062b \u0639\u0640\u0634\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0640\u0631\u0627\u0628\u0640\u0640\u0639 \u0639\u0640\u0640\u0640\u0634\u0640\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0644 \u0627\u0644\u0640\u0640\u062e\u0640\u0640\u0627\u0645\u0640\u0640\u0633 \u0639\u0640\u0640\u0634\u0640\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0633\u0640\u0640\u0627\u062f\u0633 \u0639\u0640\u0640\u0634\u0640\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0633\u0640\u0640\u0627\u0628\u0639 \u0639\u0640\u0640\u0634\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u062b\u0640\u0640\u0627\u0645\u0640\u0646 \u0639\u0640\u0640\u0634\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u062a\u0640\u0627\u0633\u0640\u0640\u0639 \u0639\u0640\u0640\u0634\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0640\u0635\u0640\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0640\u0640\u0639\u0640\u0640\u0640\u0634\u0640\u0640\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062d\u0640\u0640\u0640\u0627\u062f\u064a \u0648\u0627\u0644\u0640\u0640\u0639\u0640\u0640\u0640\u0634\u0640\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u062b\u0640\u0627\u0646\u0640\u0640\u064a \u0648\u0627\u0644\u0639\u0640\u0640\u0634\u0640\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0627\u0644\u0640\u0640\u0640\u062b \u0648\u0627\u0644\u0639\u0640\u0640\u0634\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0640\u0631\u0627\u0628\u0640\u0640\u0639 \u0648\u0627\u0644\u0640\u0640\u0639\u0640\u0634\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062e\u0640\u0640\u0627\u0645\u0640\u0640\u0633 \u0648\u0627\u0644\u0640\u0639\u0640\u0640\u0634\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0640\u0633\u0640\u0640\u0627\u062f\u0633 \u0648\u0627\u0644\u0640\u0639\u0640\u0640\u0634\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0640\u0633\u0640\u0640\u0640\u0627\u0628\u0640\u0640\u0639 \u0648\u0627\u0644\u0640\u0640\u0640\u0639\u0640\u0640\u0640\u0634\u0640\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0627\u0645\u0640\u0640\u0646 \u0648\u0627\u0644\u0640\u0640\u0639\u0634\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062a\u0640\u0640\u0627\u0633\u0640\u0640\u0640\u0639 \u0648\u0627\u0644\u0640\u0640\u0639\u0634\u0640\u0640\u0640\u0631\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0648\u0627\u062d\u0640\u0640\u062f \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0640\u0627\u0646\u0640\u0640\u0640\u0640\u064a \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0640\u0635\u0640\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0640\u062b\u0640\u0640\u0640\u0627\u0644\u0640\u0640\u062b \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0640\u0635\u0640\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0640\u0631\u0627\u0628\u0640\u0640\u0639 \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062e\u0640\u0640\u0627\u0645\u0640\u0640\u0633 \u0648\u0627\u0644\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0633\u0627\u062f\u0633 \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0633\u0640\u0640\u0640\u0627\u0628\u0640\u0640\u0640\u0639 \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0627\u0645\u0646 \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062a\u0640\u0640\u0627\u0633\u0640\u0640\u0639 \u0648\u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0644\u0627\u062b\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0639\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0648\u0627\u062d\u0640\u0640\u0640\u062f \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0640\u0639\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0627\u0646\u0640\u0640\u064a \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0640\u0639\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0640\u0640\u0627\u0644\u0640\u0640\u0640\u0640\u062b \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0640\u0639\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0631\u0627\u0628\u0640\u0640\u0639 \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0639\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062e\u0640\u0640\u0627\u0645\u0640\u0640\u0633 \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0639\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0633\u0640\u0640\u0627\u062f\u0633 \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0639\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u0633\u0640\u0640\u0627\u0628\u0640\u0640\u0639 \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0639\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0640\u0640\u0641\u0640\u0640\u0635\u0640\u0640\u0644 \u0627\u0644\u0640\u0640\u062b\u0640\u0640\u0627\u0645\u0640\u0640\u0646 \u0648\u0627\u0644\u0623\u0631\u0628\u0640\u0640\u0639\u0640\u0640\u0640\u0640\u0648\u0646");
        titleText.add("\u0627\u0644\u0641\u0635\u0644 \u0627\u0644\u062a\u0627\u0633\u0639 \u0648\u0627\u0644\u0623\u0631\u0628\u0639\u0648\u0646");
        titleText.add("\u0627\u0644\u0641\u0635\u0644 \u0627\u0644\u0623\u062e\u064a\u0640\u0640\u0631");
        titleText.add("\u0627\u0644\u0640\u0640\u062e\u0640\u0640\u0627\u062a\u0640\u0640\u0640\u0640\u0640\u0640\u0645\u0647");

        // The RecyclerView comes from activity_main, the same layout that holds the ad view.
        mRecyclerView = findViewById(R.id.title_layout_recyclerView);
        // A LinearLayoutManager with its default vertical orientation stacks rows top to bottom in
        // list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Declares that adapter content changes do not alter the RecyclerView's own size; nothing
        // in this code modifies titleText after binding.
        mRecyclerView.setHasFixedSize(true);

        // The adapter receives the same list instance and a click callback; the callback's
        // position is used directly as an index into titleText.
        TitleAdapter adapter = new TitleAdapter(mContext, titleText, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Toast text is "clicked - " followed by the tapped entry; for position 0 that is
                // the first string added above.
                Toast.makeText(mContext, "clicked - " + titleText.get(position), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(mContext, DescriptionActivity.class);
                // The tapped string is passed to DescriptionActivity under the key "titles", the
                // only extra set on this intent.
                intent.putExtra("titles", titleText.get(position));
                startActivity(intent);
            }
        });

        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Asks the consent SDK for the stored status for the listed publisher ID and loads the banner
     * according to the answer. The request is asynchronous; on failure the empty handler leaves
     * the banner unloaded.
     */
    private void checkForConsent() {
        // ConsentInformation is fetched from the context; the UNKNOWN branch and the settings menu
        // item fetch it again the same way.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // The SDK takes an array, so one or more publisher IDs can be checked in a single request.
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Three outcomes: a stored personalized or non-personalized choice loads the
                // matching ad request at once, while UNKNOWN needs a decision first.
                switch (consentStatus){
                    case PERSONALIZED:
                        Log.d(TAG,"Showing Personalized ads");
                        showPersonalizedAds();
                        break;
                    case  NON_PERSONALIZED:
                        Log.d(TAG,"Showing Non-Personalized ads");
                        showNonPersonalizedAds();
                        break;
                    case UNKNOWN:
                        Log.d(TAG,"Requesting Consent");
                        // Only devices the SDK places in the EEA, or whose location it cannot
                        // determine, get the form; others go straight to personalized ads without
                        // being asked.
                        if(ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown())
                        {
                            requestConsent();
                        }
                        else {
                            showPersonalizedAds();
                        }
                        break;
                }
            }

            // Nothing runs here, so if the status lookup fails no ad request is made by this
            // activity.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }

    /**
     * Builds a consent form with a privacy link and both personalized and non-personalized
     * choices, stores it in form, then loads it. Loading is asynchronous; the form is shown only
     * from onConsentFormLoaded, not here.
     */
    private void requestConsent() {
        // Stays null only if the URL constructor throws; the catch exists because
        // MalformedURLException is a checked exception.
        URL privacyUrl = null;
        try{
            privacyUrl = new URL("https://studio.example/privacy-policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Assigned to the field before load() below, because the loaded callback reaches the form
        // only through showForm's read of this field.
        form = new ConsentForm.Builder(this,privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        Log.d(TAG,"Requesting Consent: onConsentFormLoaded");
                        // Showing from the load callback means show() is called only once the form
                        // has finished loading.
                        showForm();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        Log.d(TAG,"Requesting Consent: onConsentFormOpened");
                    }

                    // Runs when the user dismisses the form; the returned status decides which ad
                    // request to make, much as in the initial lookup.
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d(TAG,"Requesting Consent: onConsentFormClosed");
                        // An ad-free preference only logs; no ad is loaded on that branch.
                        if(userPrefersAdFree)
                        {
                            Log.d(TAG,"Requesting Consent: User prefers AdFree");
                        }
                        else {
                            Log.d(TAG,"Requesting Consent: Requesting consent again");
                            switch (consentStatus){
                                case PERSONALIZED:
                                    showPersonalizedAds();
                                    break;
                                case NON_PERSONALIZED:
                                    showNonPersonalizedAds();
                                    break;
                                // Unlike the initial lookup, an UNKNOWN result after the form
                                // closes falls back to non-personalized ads rather than asking
                                // again.
                                case UNKNOWN:
                                    showNonPersonalizedAds();
                                    break;
                            }
                        }
                    }

                    // Form errors are only logged, so a failed form leaves the banner unloaded.
                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.d(TAG,"Requesting Consent: onConsentFormError. Error - "+errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        // Starts the asynchronous load; onConsentFormLoaded then calls showForm.
        form.load();
    }

    /**
     * Loads the banner with a plain request carrying no extras, used for PERSONALIZED consent and
     * for users outside the EEA.
     */
    private void showPersonalizedAds() {
        // Looked up here rather than in onCreate because this runs from a consent callback, after
        // the layout has been set.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Loads the banner with AdMob network extras from getNonPersonalizedAdsBundle, used when
     * consent is NON_PERSONALIZED, or UNKNOWN after the form closes.
     */
    private void showNonPersonalizedAds() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,getNonPersonalizedAdsBundle())
                .build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Builds a new extras bundle on each call; the AdMob adapter reads the "npa" key, and the
     * value "1" asks for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Calls show() only on a built form; with a null field it logs twice and returns without
     * showing anything.
     */
    private void showForm() {
        if(form == null)
        {
            Log.d(TAG, "Consent form is null");
        }
        // This check repeats the one above; its else branch runs only when form is null.
        if (form != null) {
            Log.d(TAG,"Showing consent form");
            form.show();
        }
        else {
            Log.d(TAG,"Not Showing consent form");
        }
    }

    /**
     * Returning true tells the framework to display the menu inflated from R.menu.main.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Each known item is handled and returns true to mark the selection consumed; unknown IDs go
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Link items send ACTION_VIEW intents that the system resolves to a browser or store app
        // for the given URI.
        switch (item.getItemId()) {
            case R.id.fbpage:
                //FB Group
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/group/")));
                return true;
            case R.id.more:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                return true;
            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obsavel.wasaktate.alaknia")));
                return true;
            // Share sends fixed plain text and a subject through a system chooser titled "Share
            // Using".
            case R.id.sharebtn:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Your Body Here");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Subject Here");
                startActivity(Intent.createChooser(shareIntent, "Share Using"));
                return true;
            case R.id.about:
                // About only shows a long toast; nothing is opened.
                Toast.makeText(this, "Copyright © 2022 Example Studio", Toast.LENGTH_LONG).show();
                return true;
            // Settings reopens the consent form behind the same EEA-or-unknown check used at
            // startup, so a user can change a stored choice; elsewhere it only shows a toast.
            case R.id.settings:
                if(ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown())
                {
                    requestConsent();
                }
                else {
                    Toast.makeText(this, "This option is available only for European Users", Toast.LENGTH_LONG).show();
                }
                return true;
            case R.id.privacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://author.example/privacy-policy")));
                return true;
            // IDs not listed above fall back to the superclass, which handles items such as the
            // home button.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Replaces the default back handling with a confirmation dialog; super is not called, so the
     * activity closes only through the positive button's finish().
     */
    @Override
    public void onBackPressed() {
        // The dialog is built fresh on every back press, with three buttons whose labels are
        // literals.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("خروج");
        builder.setMessage("هل أنت متأكد ؟");
        // The neutral button opens this app's store page and leaves the activity running.
        builder.setNeutralButton("تقييم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obsavel.wasaktate.alaknia")));
            }
        });
        builder.setPositiveButton("خروج", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // finish() closes only this activity; other activities in the task are not
                // touched.
                finish();
            }
        });
        // The negative button's handler is empty; clicking it just dismisses the dialog and keeps
        // the activity open.
        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        // show() creates and displays the dialog in one step.
        builder.show();
    }
}
