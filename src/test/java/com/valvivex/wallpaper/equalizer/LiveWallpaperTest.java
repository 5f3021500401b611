/*
 * Drives LiveWallpaper's GifEngine under Robolectric and checks five things. The manifest entry
 * binds the service and names its settings activity. onSurfaceChanged turns the 48 by 48 animation
 * into per-axis scale factors. tick steps mWhen by 2000 / speed and wraps. drawGif paints the
 * frame that matches mWhen. Redraw callbacks on the static myHandler, which every engine shares,
 * run only while the engine is visible.
 */
package com.valvivex.wallpaper.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    /** raw/equalizer: 48 x 48, four solid frames of 500 ms each. */
    private static final int[] FRAME_COLOURS = {0xffe53935, 0xff43a047, 0xff1e88e5, 0xfffdd835};

    private LiveWallpaper.GifEngine engine;

    @Before
    public void createEngine() {
        engine = (LiveWallpaper.GifEngine) Robolectric.setupService(LiveWallpaper.class).onCreateEngine();
    }

    @Test
    public void manifestRegistersTheWallpaperWithItsSettings() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent bind = new Intent(WallpaperService.SERVICE_INTERFACE)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The query finds services for the wallpaper bind action inside this package, and the
        // first match must be LiveWallpaper, guarded by BIND_WALLPAPER.
        ServiceInfo service = pm.queryIntentServices(bind, PackageManager.GET_META_DATA).get(0).serviceInfo;
        assertEquals(LiveWallpaper.class.getName(), service.name);
        assertEquals(Manifest.permission.BIND_WALLPAPER, service.permission);
        XmlResourceParser xml = service.loadXmlMetaData(pm, WallpaperService.SERVICE_META_DATA);
        // Advances the parser to the first start tag, the root element of the wallpaper meta-data
        // XML, whose settingsActivity attribute is read next.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals(LiveWallpaperSettings.class.getName(),
            xml.getAttributeValue("http://schemas.android.com/apk/res/android", "settingsActivity"));
    }

    @Test
    public void engineScalesTheAnimationToTheSurface() {
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 96, 24);
        // The scale is surface size over animation size on each axis on its own: 96 / 48 = 2
        // across and 24 / 48 = 0.5 down, so the aspect ratio is not kept.
        assertEquals(2f, engine.mScaleX, 0f);
        assertEquals(0.5f, engine.mScaleY, 0f);
    }

    @Test
    public void tickAdvancesDurationBySpeedAndWraps() {
        engine.tick();
        // At the default speed 50 each tick adds 2000 / 50 = 40, and a fresh engine starts from
        // -1, so the first tick gives 39.
        assertEquals(-1 + 2000 / 50, engine.mWhen);
        // 1999 is still below the 2000 ms that the four 500 ms frames last, so the next tick adds
        // 40 to reach 2039 without wrapping. Only the tick after that, once mWhen has passed the
        // length, restarts at -1 + 40 = 39.
        engine.mWhen = 1999;
        engine.tick();
        assertEquals(1999 + 2000 / 50, engine.mWhen);
        engine.tick();
        assertEquals(-1 + 2000 / 50, engine.mWhen);
    }

    @Test
    public void drawsTheFrameForTheCurrentTime() {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 48, 48);
        for (int frame = 0; frame < FRAME_COLOURS.length; frame++) {
            // frame * 500 + 250 lands in the middle of each 500 ms frame, for example 1250 for
            // frame 2, away from the boundaries at 500, 1000 and 1500.
            engine.mWhen = frame * 500 + 250;
            engine.drawGif(new Canvas(bitmap));
            assertEquals(FRAME_COLOURS[frame], bitmap.getPixel(10, 10));
        }
    }

    @Test
    public void drawsWhileVisibleAndStopsWhenHiddenOrDestroyed() {
        // WallpaperService.Engine.isVisible() returns this private field, so setting it makes the
        // engine count as shown before onVisibilityChanged(true) starts the redraw loop.
        ReflectionHelpers.setField(engine, "mReportedVisible", true);
        engine.onVisibilityChanged(true);
        int when = engine.mWhen;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Idling the main looper for 10 ms runs one tick that adds 40 to mWhen, and it leaves the
        // next callback queued on the handler.
        assertEquals(when + 40, engine.mWhen);
        assertTrue(LiveWallpaper.myHandler.hasMessagesOrCallbacks());

        engine.onVisibilityChanged(false);
        // Hiding the engine must remove every pending callback from the shared static handler.
        assertFalse(LiveWallpaper.myHandler.hasMessagesOrCallbacks());

        engine.onVisibilityChanged(true);
        // Destroying an engine that is still visible must clear the handler in the same way.
        engine.onDestroy();
        assertFalse(LiveWallpaper.myHandler.hasMessagesOrCallbacks());
    }
}
