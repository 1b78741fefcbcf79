/*
 * Walks the real launch path rather than asserting anything. It resolves the launcher intent from
 * the manifest, sets up the splash and advances the main looper two seconds so the splash's
 * delayed start fires. It then builds home from whatever intent the splash started. The printed
 * tile labels and the PNG are for a person to inspect. The run fails only if a step throws, for
 * example on a missing view or file.
 */
package com.alderen.samapta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher does, in its host Robolectric: the manifest's launcher intent, 2 s
 * of splash, then the home screen. Prints its title and tiles and saves it to target/start.png.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alderen.samapta");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor runs only tasks whose delay falls within these 2 s. If the splash waited longer,
        // next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the window, so the decor view is laid out with a real size before it
        // is drawn below.
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();

        System.out.println("Title: " + home.getTitle());
        for (int id : new int[]{R.id.garjas_pria, R.id.garjas_wanita, R.id.garjas_renang,
                R.id.garjas_history, R.id.info_aplikasi}) {
            System.out.println("Tile: " + ((TextView) home.findViewById(id)).getText());
        }

        View screen = home.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which is another reason the activity must
        // be visible first.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target directory must
        // already exist, or the stream throws FileNotFoundException.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
