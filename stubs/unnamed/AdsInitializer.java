// Stand-in for the ads SDK's set-up call (not served here): nothing to set up.
package unnamed;

import android.content.Context;

public class AdsInitializer {
    /**
     * Does nothing, unlike the SDK's set-up call.
     */
    public static void init(Context context, String appId) {
    }
}
