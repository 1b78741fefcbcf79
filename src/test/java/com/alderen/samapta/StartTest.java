/*
 * Checks two effects of the splash. It starts MainActivity with isPertama true and finishes itself
 * exactly at 2000 ms, and the app font has replaced Typeface.SERIF. The timing is pinned by idling
 * the main looper 1999 ms, finding nothing started, and then idling 1 ms more. The font is checked
 * by comparing text widths, since two Typeface objects cannot be compared for the font they draw.
 */
package com.alderen.samapta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensHomeAfterTwoSecondsWithTheAppFont() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alderen.samapta");
        // The clock stands still through onCreate, where the splash posts its delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
        ShadowActivity shadow = shadowOf(splash);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent home = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default is false, so a missing extra fails here.
        assertTrue(home.getBooleanExtra("isPertama", false));
        assertTrue(splash.isFinishing());

        // Text measures as the font from assets does, not as the system's serif.
        Typeface assetFont = Typeface.createFromAsset(splash.getAssets(), "fonts/Lato-Light.ttf");
        // Matching the asset font ties SERIF to Lato-Light. The inequality below shows the system
        // serif looked up by name is still different, so the match is not simply serif against
        // serif.
        assertEquals(width(assetFont), width(Typeface.SERIF), 0.001f);
        assertNotEquals(width(Typeface.create("serif", Typeface.NORMAL)), width(Typeface.SERIF), 0.001f);
    }

    /**
     * The class's NATIVE graphics mode gives real glyph metrics, so different fonts measure the
     * same string at different widths.
     */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("Samapta Garjas");
    }
}
