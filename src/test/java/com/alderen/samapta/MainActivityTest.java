/*
 * Drives the home screen through Robolectric. JUnit builds a new instance, and so a fresh
 * MainActivity, for every test method. Taps go through Pages.tap, which returns the next started
 * intent. The tests check which page each tile opens and its "kelamin" extra: 1 for men and swim,
 * 2 for women, none for history and info. They also check the interstitial ad's loaded state
 * around each tap, the two sends the share menu starts, and the double back press to exit.
 */
package com.alderen.samapta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.alderen.samapta.pages.HistoryActivity;
import com.alderen.samapta.pages.InfoActivity;
import com.alderen.samapta.pages.PriaActivity;
import com.alderen.samapta.pages.RenangActivity;
import com.alderen.samapta.pages.WanitaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tap(int tileId) {
        return Pages.tap(home, tileId);
    }

    /**
     * getIntExtra falls back to 0, so expecting 0 passes whether the extra is absent or holds 0.
     * The info tile's absence is checked separately below.
     */
    private void assertOpens(int tileId, Class<?> page, int kelamin) {
        Intent opened = tap(tileId);
        assertEquals(page.getName(), opened.getComponent().getClassName());
        assertEquals(kelamin, opened.getIntExtra("kelamin", 0));
    }

    @Test
    public void tileTapShowsTheLoadedAdThenOpensItsPageAndReloads() {
        // Reads the private field by name, so renaming it in MainActivity breaks this test at run
        // time, not at compile time.
        InterstitialAd ad = ReflectionHelpers.getField(home, "interstitialAd");
        int[] tiles = {R.id.garjas_pria, R.id.garjas_wanita, R.id.garjas_renang, R.id.garjas_history, R.id.info_aplikasi};
        Class<?>[] pages = {PriaActivity.class, WanitaActivity.class, RenangActivity.class, HistoryActivity.class, InfoActivity.class};
        int[] kelamin = {1, 2, 1, 0, 0};
        for (int i = 0; i < tiles.length; i++) {
            // Checking before and after each of the five taps shows the ad is loaded again after
            // every tap, ready for the next one.
            assertTrue(ad.isLoaded());
            assertOpens(tiles[i], pages[i], kelamin[i]);
            assertTrue(ad.isLoaded());
        }
        assertFalse(tap(R.id.info_aplikasi).hasExtra("kelamin"));

        // The page opens from onAdClosed: an ad that closes with no listener opens nothing.
        InterstitialAd silent = new InterstitialAd(home);
        silent.loadAd(new unnamed.BannerAdRequest.Builder().build());
        ReflectionHelpers.setField(home, "interstitialAd", silent);
        assertNull(tap(R.id.garjas_pria));
        assertFalse(silent.isLoaded());
    }

    @Test
    public void withNoAdLoadedThePageOpensAtOnce() {
        // Never loaded, and the tap leaves it unloaded while the page still opens.
        InterstitialAd unloaded = new InterstitialAd(home);
        ReflectionHelpers.setField(home, "interstitialAd", unloaded);
        assertOpens(R.id.garjas_wanita, WanitaActivity.class, 2);
        assertFalse(unloaded.isLoaded());
    }

    @Test
    public void shareAppStartsAChooserAndSendsTheShortTextToTwitterFirst() {
        // No Twitter resolver is registered yet, so only the chooser starts. It carries the long
        // share text.
        String text = Pages.share(home, R.id.item_share_aplikasi);
        assertTrue(text.startsWith("Hitung nilai kesegaran jasmani mu di Aplikasi SAMAPTA Garjas"));

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo twitter = new ResolveInfo();
        twitter.activityInfo = new ActivityInfo();
        twitter.activityInfo.name = "com.twitter.android";
        twitter.activityInfo.packageName = "com.twitter.android";
        twitter.activityInfo.applicationInfo = new ApplicationInfo();
        // Registering a resolver for a plain-text send makes the package manager report Twitter as
        // present. That adds the direct send checked below.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(send, twitter);

        home.onOptionsItemSelected(new RoboMenuItem(R.id.item_share_aplikasi));
        // Robolectric gives the latest started activity first: the chooser, then the direct send.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent direct = shadowOf(home).getNextStartedActivity();
        assertEquals("com.twitter.android", direct.getPackage());
        assertTrue(direct.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hitung Nilai Kesegaran Jasmani di SAMAPTA App"));
        Intent wrapped = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the same short text as the direct send, not the long text seen before
        // the resolver existed.
        assertEquals(direct.getStringExtra(Intent.EXTRA_TEXT), wrapped.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        // No clock advance happens between the two presses, so the second falls well within the
        // two-second window.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
