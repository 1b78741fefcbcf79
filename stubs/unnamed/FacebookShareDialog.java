// Stand-in for the social SDK's share dialog (a sign-in service, not rebuilt): hands the content
// to the social app as a plain ACTION_SEND.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class FacebookShareDialog {
    private final Activity activity;

    public FacebookShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return FacebookLinkContent.class.equals(contentType);
    }

    public void show(FacebookLinkContent content) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.setPackage("com.facebook.katana");
        send.putExtra(Intent.EXTRA_SUBJECT, content.getContentTitle());
        send.putExtra(Intent.EXTRA_TEXT, content.getContentDescription());
        // Without that app installed, this throws ActivityNotFoundException; the SDK's dialog
        // falls back to the web.
        activity.startActivity(send);
    }
}
