/*
 * Shows an ad-filled screen that will not let the user move on to Main3Activity until the rate
 * button has been pressed. onCreate loads a banner, two native express ads and an interstitial,
 * then wires two buttons that share the isusrateClicked flag. The rate button sets the flag and
 * opens the rating flow. The next button shows an error toast while the flag is false; once it is
 * true, the button starts Main3Activity and shows the interstitial if it is ready. onResume runs
 * again when the user comes back from rating, and it then unlocks the next button visually and
 * prompts the user to continue.
 */
package com.quaterix.you.aslana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Main2Activity extends Activity {
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private NativeExpressAdView nadsmain2;
    private ImageButton img_next,img_usrate;
    /**
     * Starts false, and only the rate button's listener sets it true; nothing sets it back, so the
     * next button stays unlocked for the rest of this instance's life.
     */
    private boolean isusrateClicked= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));

        // An interstitial can be shown once per load, so closing it triggers a fresh request and
        // the ad is ready again on the next tap of the next button.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Starts the first load early, so an ad has time to arrive before the user can reach the
        // next button.
        requestNewInterstitial();

        // Load ads into Native Express Ad Views
        NativeExpressAdView nads = findViewById(R.id.activitymain2_nads);
        AdRequest adRequest = new AdRequest.Builder().build();
        nads.loadAd(adRequest);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest1);

        nadsmain2 = findViewById(R.id.natt1);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        nadsmain2.loadAd(adRequest2);


        img_next = findViewById(R.id.nxt);
        img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the gate: until the rate button has been tapped, the next button only
                // shows a toast and does not navigate.
                if(!isusrateClicked)
                {
                    LayoutInflater inflater1 = getLayoutInflater();
                    View layout2 = inflater1.inflate(R.layout.toast, findViewById(R.id.toastLayout));

                    // set a message
                    ImageView image = layout2.findViewById(R.id.image);
                    image.setImageResource(R.drawable.stp);
                    TextView text = layout2.findViewById(R.id.text);
                    text.setText("ERROR :\n Rate US FIRST");
                    text.setGravity(Gravity.CENTER);
                    Toast toast2 = new Toast(Main2Activity.this);
                    toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast2.setDuration(Toast.LENGTH_LONG);
                    toast2.setView(layout2);
                    toast2.show();
                }
                else
                {
                    //Start Next Activity

                    Intent myIntent = new Intent( Main2Activity.this, Main3Activity.class );
                    // Main3Activity is started before the interstitial is shown, so the ad appears
                    // on top and closing it leaves the user on the new screen; if no ad has loaded
                    // yet, the user simply moves on without one.
                    startActivity(myIntent);
                    if (mInterstitialAd.isLoaded())
                    {
                        mInterstitialAd.show();
                    }
                }
            }
        });

        img_usrate=findViewById(R.id.rate);
        img_usrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before rateNow, so it is already true when onResume runs after
                // the user returns from rating.
                isusrateClicked= true;

                AppRater.rateNow(Main2Activity.this);

            }
        });
    }

    /**
     * Shared by onCreate and the close listener, and builds a new request each time, so every
     * reload uses a fresh AdRequest.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs on the first launch, while the flag is still false, so the prompt and
        // the image swap happen only after rating.
        if(isusrateClicked)
        {
            // Swapping the image makes the next button look active, to match the gate that is now
            // open.
            img_next.setImageResource(R.drawable.btn_nxt);
            // inflate my custom layout
            LayoutInflater inflater1 = getLayoutInflater();
            View layout2 = inflater1.inflate(R.layout.toast, findViewById(R.id.toastLayout));

            // set a message
            ImageView image = layout2.findViewById(R.id.image);
            image.setImageResource(R.drawable.warning);
            TextView text = layout2.findViewById(R.id.text);
            text.setText("INFO :\n PLEASE CLICK NEXT \nTo Continue");
            text.setGravity(Gravity.CENTER);
            Toast toast2 = new Toast(Main2Activity.this);
            toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast2.setDuration(Toast.LENGTH_LONG);
            toast2.setView(layout2);
            toast2.show();
        }

    }
}
