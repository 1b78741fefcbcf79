// Stand-in for the ads SDK's interstitial ad (not served here). With no ad network, a shown ad
// closes at once: it unloads and tells the listener.
package unnamed;

import android.content.Context;

public class InterstitialAd {
    private AdCloseListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; with no ad network it is not used. */
    public void setAdUnitId(String unitId) {
    }

    /** Sets the listener told when the ad closes. */
    public void setAdListener(AdCloseListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void loadAd(BannerAdRequest request) {
        // Loads at once and never fails; the SDK loads in the background.
        loaded = true;
    }

    /** True while an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
