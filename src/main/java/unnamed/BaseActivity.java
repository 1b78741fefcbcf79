/*
 * Gives pages a getSupportActionBar that returns the platform Activity's own action bar.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/**
 * The activity every page extends. Its action bar comes from the theme.
 */
public class BaseActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
