// Stand-in for the social SDK's app data set-up call (a sign-in service, not rebuilt): nothing to set up.
package unnamed;

import android.content.Context;

public class AppDataInitializer {
    /**
     * Does nothing, unlike the SDK call it imitates.
     */
    public static void init(Context context) {
    }
}
