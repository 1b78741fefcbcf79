// Stand-in for the ads SDK's interstitial listener (not served here).
package unnamed;

public interface AdCloseListener {
    void onAdClosed();
}
