package com.quaterix.you.aslana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Same flow as Main5Activity, but Next opens welc.
 */
public class Main7Activity extends Activity {

    private InterstitialAd interstitial;
    private AdView mAdView;
    private NativeExpressAdView natload7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        final ImageButton mybutton = findViewById(R.id.nxt7);

        // interstitial is assigned further down. Taps can only come after onCreate returns, so it
        // is set by then.
        mybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Main7Activity.this, welc.class);
                startActivity(myIntent);
                displayInterstitial();
            }
        });

        // Load ads into Native Express Ad Views / Banner
        NativeExpressAdView nads = findViewById(R.id.nativ7);
        AdRequest adRequest1 = new AdRequest.Builder().build(); nads.loadAd(adRequest1);
        //End  Load ads into Native Express Ad Banner


        natload7 = findViewById(R.id.nativ77);
        AdRequest adRequest2 = new AdRequest.Builder().build(); natload7.loadAd(adRequest2);

        //End  Load ads into Native Express Ad Banner

        mAdView = findViewById(R.id.bannr);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(Main7Activity.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getResources()
                .getString(R.string.interstitial));

        // Now load the Interstitial
        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Single load with no reload after closing, so at most one show per instance.
        interstitial.loadAd(adRequest3);

    }
    /**
     * Does nothing when no ad is loaded yet.
     */
    public void displayInterstitial() {
        // If the Interstitial Ad has been loaded, then show it
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
