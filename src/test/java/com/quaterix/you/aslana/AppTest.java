/*
 * Robolectric tests drive the app's screens by clicking their buttons and checking the intent each
 * click tries to start. Helpers wrap that pattern: click records the started intent, assertOpens
 * compares its target class, toastText reads the latest toast and interstitial fetches an
 * activity's private ad field. The tests cover the launcher, the rule that the next button on
 * Main2 works only after rating, the store link and its package override, and the chain of screens
 * from Main3 back to welc.
 */
package com.quaterix.you.aslana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Returns the next intent the shadow recorded, or null when the click started nothing, which
     * the rate-gating test relies on.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /**
     * Expects the latest toast to use a custom view holding a TextView with id text.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * Reads a private InterstitialAd field by name through reflection, so renaming that field in
     * the activity breaks these tests with NoSuchFieldException.
     */
    private static InterstitialAd interstitial(Activity activity, String name) throws Exception {
        Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    @Test
    public void launcherIsWelcAndItsButtonOpensMain2() {
        // Resolves the launcher through the manifest, so this fails if welc stops being the launch
        // activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quaterix.you.aslana");
        assertOpens(welc.class, launch);
        welc activity = Robolectric.buildActivity(welc.class, launch).setup().get();
        assertOpens(Main2Activity.class, click(activity, R.id.start));
    }

    @Test
    public void nextBeforeRateShowsErrorAndOpensNothing() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        assertNull(click(activity, R.id.nxt));
        assertEquals("ERROR :\n Rate US FIRST", toastText());
    }

    @Test
    public void rateOpensStoreThenNextOpensMain3() throws Exception {
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity activity = controller.get();
        Intent store = click(activity, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quaterix.you.aslana", store.getDataString());

        // Pausing and resuming stands for coming back from the store; the test then expects the
        // continue toast and the swapped next-button image.
        controller.pause().resume();
        assertEquals("INFO :\n PLEASE CLICK NEXT \nTo Continue", toastText());
        ImageButton next = activity.findViewById(R.id.nxt);
        assertEquals(R.drawable.btn_nxt, shadowOf(next.getDrawable()).getCreatedFromResId());

        assertOpens(Main3Activity.class, click(activity, R.id.nxt));
        // the interstitial was shown and closed, and a new one is loaded
        assertTrue(interstitial(activity, "mInterstitialAd").isLoaded());
    }

    @Test
    public void overriddenPackageNameGoesIntoTheStoreLink() {
        // Market.packageName is static, so the override would leak into later tests unless the
        // finally block resets it to null.
        new GoogleMarket().overridePackageName("com.example.other");
        try {
            Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
            assertEquals("market://details?id=com.example.other", click(activity, R.id.rate).getDataString());
        } finally {
            Market.packageName = null;
        }
    }

    @Test
    public void chainRunsBackToWelcShowingInterstitials() throws Exception {
        // Each screen is set up on its own rather than from the previous intent; only the started
        // intent's target is checked.
        assertOpens(Main5Activity.class, click(Robolectric.setupActivity(Main3Activity.class), R.id.nxt3));
        Main5Activity main5 = Robolectric.setupActivity(Main5Activity.class);
        assertOpens(Main6Activity.class, click(main5, R.id.nxt4));
        // InterstitialAd.loadAd sets the loaded flag and show() clears it, so false after the
        // click means either no load or a show with no reload; the Main2 test expects the
        // opposite.
        assertFalse(interstitial(main5, "interstitial").isLoaded());
        assertOpens(Main7Activity.class, click(Robolectric.setupActivity(Main6Activity.class), R.id.nxt6));
        Main7Activity main7 = Robolectric.setupActivity(Main7Activity.class);
        assertOpens(welc.class, click(main7, R.id.nxt7));
        assertFalse(interstitial(main7, "interstitial").isLoaded());
    }
}
