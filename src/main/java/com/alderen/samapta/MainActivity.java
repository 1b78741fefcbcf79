/*
 * Runs the home screen: a banner ad loads on create, and one interstitial is kept loaded so that
 * tile taps can show it before navigating. onKlik records the tapped view in pendingView, goToPage
 * maps a view id to a target activity, and the interstitial's close listener requests the next ad
 * and then replays goToPage with pendingView. The options menu offers app sharing, and back must
 * be pressed twice within two seconds to leave.
 */
package com.alderen.samapta;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.alderen.samapta.pages.HistoryActivity;
import com.alderen.samapta.pages.InfoActivity;
import com.alderen.samapta.pages.PriaActivity;
import com.alderen.samapta.pages.RenangActivity;
import com.alderen.samapta.pages.WanitaActivity;

import java.util.Iterator;
import java.util.List;

import unnamed.AdCloseListener;
import unnamed.BaseActivity;
import unnamed.MessageHelper;
import unnamed.BannerAdRequest;
import unnamed.FacebookLinkContent;
import unnamed.FacebookShareDialog;
import unnamed.InterstitialAd;

/**
 * Home screen. Each tile tap goes through onKlik, which may call interstitialAd.show() first and
 * open the page only after onAdClosed.
 */
public class MainActivity extends BaseActivity {
    /**
     * Fades a tapped tile to 70% opacity; one instance is shared by every tile.
     */
    private AlphaAnimation clickAnimation = new AlphaAnimation(1.0f, 0.7f);
    /**
     * Set on each tap and read by the ad close listener to decide which page to open once the ad
     * is dismissed.
     */
    private View pendingView = null;

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press never exits.
     */
    private long lastBackPressTime;
    /**
     * One interstitial reused for the activity's whole life; it is reloaded after each close so
     * isLoaded() can be true again for the next tap.
     */
    private InterstitialAd interstitialAd;

    /**
     * Holds this activity and is used as the Intent context in goToPage.
     */
    private Context context;
    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context = this;
        // The banner request goes out as soon as the layout is set; findViewById needs
        // setContentView to have run first.
        AdView mAdView = (AdView)findViewById(R.id.adView);
        BannerAdRequest adRequest = new BannerAdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The listener is attached before the first load so the close callback is in place before
        // any show(). It requests a fresh ad before navigating, so a later tap can show one again.
        interstitialAd.setAdListener(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                loadAdRequest();
                if(pendingView != null) {
                    goToPage(pendingView);
                }
            }
        });

        // Initial request. onKlik calls show() only while isLoaded() returns true.
        loadAdRequest();

    }

    /**
     * Builds a fresh request for every load; called once from onCreate and again after each close.
     */
    private void loadAdRequest() {
        BannerAdRequest adRequest = new BannerAdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }
    /**
     * The view is stored before anything else so the close listener can open its page. When
     * isLoaded() is false the page opens at once.
     */
    public void onKlik(View v) {
        pendingView = v;
        v.startAnimation(clickAnimation);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            goToPage(v);
        }
    }
    /**
     * PriaActivity and RenangActivity get "kelamin" 1 and WanitaActivity gets 2; HistoryActivity
     * and InfoActivity get no extras, and any other view id does nothing.
     */
    public void goToPage(View v) {
        switch (v.getId()){
            case R.id.garjas_pria:
                Intent i = new Intent(context, PriaActivity.class);
                i.putExtra("kelamin", 1);
                startActivity(i);
                break;
            case R.id.garjas_wanita:
                Intent iw = new Intent(context, WanitaActivity.class);
                iw.putExtra("kelamin", 2);
                startActivity(iw);
                break;
            case R.id.garjas_renang:
                Intent renang = new Intent(context, RenangActivity.class);
                renang.putExtra("kelamin", 1);
                startActivity(renang);
                break;
            case R.id.garjas_history:
                startActivity(new Intent(context, HistoryActivity.class));
                break;
            case R.id.info_aplikasi:
                startActivity(new Intent(context, InfoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The share item is consumed here; any other item falls through to the base class.
            case R.id.item_share_aplikasi :
                shareApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Builds a plain-text ACTION_SEND intent, then scans the activities able to receive it in the
     * order the package manager returns them. The loop stops at the first entry whose activity
     * name equals one of three strings: one just stops, one shows a FacebookShareDialog when
     * canShow allows link content, and one restricts the intent to that package and starts it
     * directly. Whatever the loop did, the chooser at the end is then started with the same
     * intent.
     */
    private void shareApp(){
        //Create the share Intent
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Samapta Garjas App");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hitung nilai kesegaran jasmani mu di Aplikasi SAMAPTA Garjas, download segera https://download.example/link");

        //Get a list of potential applications.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, 0);

        Iterator<ResolveInfo> i = resInfo.iterator();
        while(i.hasNext()){
            ResolveInfo ri = i.next();

            if ("com.twitter.android.PostActivity".equals(ri.activityInfo.name)){
                break;
            } else if(ri.activityInfo.name.equals("com.facebook.katana")){
                //fb selected
                MessageHelper.log("fb selected");
                FacebookShareDialog shareDialog = new FacebookShareDialog(this);
                if(FacebookShareDialog.canShow(FacebookLinkContent.class)){
                    FacebookLinkContent content = new FacebookLinkContent.ShareContentBuilder()
                            .setContentTitle("Samapta Garjas App")
                            .setContentDescription("Hitung nilai kesegaran jasmani mu di Aplikasi SAMAPTA Garjas, download segera https://download.example/link")
                            .build();

                    shareDialog.show(content);
                }
                break;
            } else if(ri.activityInfo.name.equals("com.twitter.android")){
                MessageHelper.log("twitter selected");
                // Replaces the earlier EXTRA_TEXT with a shorter text; the setPackage call also
                // stays on shareIntent, so the chooser below receives the package-restricted
                // intent.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hitung Nilai Kesegaran Jasmani di SAMAPTA App, download https://download.example/link");
                shareIntent.setPackage("com.twitter.android");
                startActivity(shareIntent);
                break;
            }
        }

        startActivity(Intent.createChooser(shareIntent, "Share Aplikasi"));
    }

    @Override
    public void onBackPressed() {
        // Exits only if the previous toast-showing press was under 2000 ms ago. Example: a press
        // at t=10000 with lastBackPressTime 0 gives 2000 > 10000, false, so the toast shows and
        // the time becomes 10000; a press at 11500 exits since 12000 > 11500, while one at 12500
        // shows the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        } else {
            Toast.makeText(getBaseContext(), "Please click BACK again to exit",
                    Toast.LENGTH_SHORT).show();
        }

        // Reached only on the toast branch, because the exit branch returns; this starts a new
        // 2000 ms window.
        lastBackPressTime = System.currentTimeMillis();
    }
}
