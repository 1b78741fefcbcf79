/*
 * Static helpers with no state of their own beyond the log tag. Each needs only a context or an
 * input view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers the pages share: the app font, logging, toasts, empty inputs and the save date.
 */
public class MessageHelper {

    private static final String TAG = "Samapta";

    /**
     * Replaces the Typeface static field named fieldName (e.g. "SERIF") with the font at assetPath,
     * so every view that uses that typeface shows the app's font.
     */
    public static void setFont(Context context, String fieldName, String assetPath) {
        try {
            Typeface font = Typeface.createFromAsset(context.getAssets(), assetPath);
            // getDeclaredField sees only fields declared on Typeface itself. An unknown name, or a
            // refused reflective write, lands in the catch, which logs the failure and leaves the
            // old typeface in place.
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (Exception e) {
            Log.e(TAG, "font " + assetPath + " not set", e);
        }
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isEmpty(EditText editText) {
        // trim makes an input of only spaces count as empty, unlike checks on EditText.length().
        return editText.getText().toString().trim().isEmpty();
    }

    public static String getCurrentDate() {
        // HH is the 24-hour clock, so a save at 9 pm reads 21:00. Locale.US keeps Western digits
        // whatever the device locale.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(new Date());
    }
}
