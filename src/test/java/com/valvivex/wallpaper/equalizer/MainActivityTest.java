package com.valvivex.wallpaper.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /** Starts the launcher activity that the package's manifest names. */
    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private View button(int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    private static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(message));
    }

    @Test
    public void opensWithItsSixButtonsAndStartsTheAds() {
        assertEquals(R.drawable.run, backgroundOf(button(R.id.mainrun)));
        assertEquals(R.drawable.rate, backgroundOf(button(R.id.mainrate)));
        assertEquals(R.drawable.more, backgroundOf(button(R.id.mainmore)));
        assertEquals(R.drawable.tutorial, backgroundOf(button(R.id.maintutorial)));
        assertEquals(R.drawable.appbrain, backgroundOf(button(R.id.donate)));
        assertEquals(R.drawable.exit, backgroundOf(button(R.id.mainexit)));
        assertTrue(logged("AppBrain", "initApp"));
        assertTrue(logged("Airpush", "startPushNotification"));
        assertTrue(logged("Airpush", "startIconAd"));
        assertTrue(logged("Airpush", "startSmartWallAd"));
    }

    @Test
    public void runShowsTheHintAndOpensTheChooser() {
        View run = button(R.id.mainrun);
        run.performClick();
        assertEquals("Select Equalizer Live Wallpaper!", ShadowToast.getTextOfLatestToast());
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
            shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(R.drawable.run2, backgroundOf(run));
        idle(999);
        assertEquals(R.drawable.run2, backgroundOf(run));
        idle(1);
        assertEquals(R.drawable.run, backgroundOf(run));
    }

    @Test
    public void rateAndMoreOpenTheStore() {
        View rate = button(R.id.mainrate);
        rate.performClick();
        assertEquals("market://details?id=com.valvivex.wallpaper.equalizer",
            shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(R.drawable.rate2, backgroundOf(rate));
        View more = button(R.id.mainmore);
        more.performClick();
        assertEquals("market://search?q=pub:examplepublisher5",
            shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(R.drawable.more2, backgroundOf(more));
        idle(1000);
        assertEquals(R.drawable.rate, backgroundOf(rate));
        assertEquals(R.drawable.more, backgroundOf(more));
    }

    @Test
    public void donateAsksForTheOfferWall() {
        View donate = button(R.id.donate);
        donate.performClick();
        assertTrue(logged("AppBrain", "showOfferWall"));
        assertEquals(R.drawable.appbrain2, backgroundOf(donate));
        idle(1000);
        assertEquals(R.drawable.appbrain2, backgroundOf(donate));
        idle(500);
        assertEquals(R.drawable.appbrain, backgroundOf(donate));
    }

    @Test
    public void exitAndBackOpenTheConfirmation() {
        button(R.id.mainexit).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.dialogmainexit_no).performClick();
        assertFalse(first.isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        second.findViewById(R.id.dialogmainexit_yes).performClick();
        assertFalse(second.isShowing());
        assertTrue(logged("AppBrain", "showInterstitial"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void howToUseSwapsToTheTutorialAndBackReturns() {
        button(R.id.maintutorial).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, started).setup().get();
        tutorial.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(),
            shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }
}
