// Stand-in for the social SDK's service set-up call (a sign-in service, not rebuilt): nothing to set up.
package unnamed;

import android.app.Application;

public class ServiceInitializer {
    /**
     * Does nothing, unlike the SDK set-up it imitates.
     */
    public static void init(Application application) {
    }
}
