/*
 * Runs the LiveWallpaperSettings preference activity under Robolectric and checks two paths.
 * Picking a speed in the list writes it to the wallpaper's private shared preferences, and a
 * GifEngine that is already running uses it on its next tick. Each of the four link preferences
 * starts a store search of its own.
 */
package com.valvivex.wallpaper.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.ListPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {
    private LiveWallpaperSettings settings;

    @Before
    public void open() {
        settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
    }

    @Test
    public void chosenSpeedReachesTheRunningWallpaper() {
        // The engine is created before the speed changes, so the tick below shows that it picks up
        // a change made after it was built.
        LiveWallpaper.GifEngine engine =
            (LiveWallpaper.GifEngine) Robolectric.setupService(LiveWallpaper.class).onCreateEngine();
        ListPreference speed = (ListPreference) settings.findPreference(LiveWallpaper.PREFERENCE_SPEED);
        assertArrayEquals(new CharSequence[] {"25", "50", "100"}, speed.getEntryValues());
        assertEquals("50", speed.getValue());

        speed.setValue("100");
        assertEquals("100", RuntimeEnvironment.getApplication()
            .getSharedPreferences(LiveWallpaper.PREFERENCES, Context.MODE_PRIVATE)
            .getString(LiveWallpaper.PREFERENCE_SPEED, null));
        engine.tick();
        // A fresh engine steps from -1 by 2000 / speed, so speed 100 gives -1 + 20 = 19, where the
        // default 50 would have given 39.
        assertEquals(-1 + 2000 / 100, engine.mWhen);
    }

    @Test
    public void linksOpenTheirStoreSearches() {
        String[] keys = {"gif", "more", "puzzle", "memory"};
        // Keys are clicked in order, and key i is expected to open the search ending in i + 1, so
        // gif maps to suffix 1 and memory to suffix 4.
        for (int i = 0; i < keys.length; i++) {
            settings.findPreference(keys[i]).performClick(settings.getPreferenceScreen());
            assertEquals("market://search?q=pub:examplepublisher" + (i + 1),
                shadowOf(settings).getNextStartedActivity().getDataString());
        }
    }
}
