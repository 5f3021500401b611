/*
 * Launches MainActivity through the launcher intent the manifest declares and presses each of its
 * six image buttons. Each press is expected to show the button's pressed drawable for a fixed time
 * and to do one action: open the live wallpaper chooser with a toast, open a store page, ask for
 * the offer wall, open the exit confirmation dialog, or switch to TutorialActivity. The ad stubs
 * only write log lines, so the logged helper reads ShadowLog to see which ad calls were made.
 */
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
        // Confirms that the manifest's launcher entry is MainActivity before the activity is built
        // from that same intent.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private View button(int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    private static int backgroundOf(View view) {
        // getCreatedFromResId gives the drawable resource a background was inflated from, so
        // buttons are compared by resource id rather than by pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The button shows its pressed image until ms have passed, then its normal one again. */
    private static void assertPressedFor(View button, int pressed, int normal, long ms) {
        assertEquals(pressed, backgroundOf(button));
        // Idling ms - 1 and then 1 more pins the restore to exactly ms. For ms = 1000, the pressed
        // image still shows at 999 and the normal one is back at 1000.
        idle(ms - 1);
        assertEquals(pressed, backgroundOf(button));
        idle(1);
        assertEquals(normal, backgroundOf(button));
    }

    private static boolean logged(String tag, String message) {
        // Matches by prefix because some lines carry more after the call name; Airpush, for
        // example, logs "startPushNotification test=" followed by the flag.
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
        // These ad calls happen while launch sets the activity up, so their log lines are already
        // present.
        assertTrue(logged("AppBrain", "initApp"));
        assertTrue(logged("Airpush", "startPushNotification"));
        assertTrue(logged("Airpush", "startIconAd"));
        assertTrue(logged("Airpush", "startSmartWallAd"));
    }

    @Test
    public void runShowsTheHintAndOpensTheChooser() {
        View run = button(R.id.mainrun);
        run.performClick();
        // The toast and the chooser intent are both in place right after the click, before any
        // idle; only the restored image waits on the looper.
        assertEquals("Select Equalizer Live Wallpaper!", ShadowToast.getTextOfLatestToast());
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
            shadowOf(activity).getNextStartedActivity().getAction());
        assertPressedFor(run, R.drawable.run2, R.drawable.run, 1000);
    }

    @Test
    public void rateAndMoreOpenTheStore() {
        View rate = button(R.id.mainrate);
        rate.performClick();
        assertEquals("market://details?id=com.valvivex.wallpaper.equalizer",
            shadowOf(activity).getNextStartedActivity().getDataString());
        assertPressedFor(rate, R.drawable.rate2, R.drawable.rate, 1000);
        View more = button(R.id.mainmore);
        more.performClick();
        // Uses the same publisher store search form as the settings links, here with suffix 5.
        assertEquals("market://search?q=pub:examplepublisher5",
            shadowOf(activity).getNextStartedActivity().getDataString());
        assertPressedFor(more, R.drawable.more2, R.drawable.more, 1000);
    }

    @Test
    public void donateAsksForTheOfferWall() {
        View donate = button(R.id.donate);
        donate.performClick();
        assertTrue(logged("AppBrain", "showOfferWall"));
        // The offer-wall button keeps its pressed image for 1500 ms, longer than the 1000 ms of
        // the other buttons.
        assertPressedFor(donate, R.drawable.appbrain2, R.drawable.appbrain, 1500);
    }

    @Test
    public void exitAndBackOpenTheConfirmation() {
        button(R.id.mainexit).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // No closes the dialog and leaves the activity running.
        first.findViewById(R.id.dialogmainexit_no).performClick();
        assertFalse(first.isShowing());
        assertFalse(activity.isFinishing());

        // Back builds a new dialog rather than showing the first one again, which the check second
        // != first confirms.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        // Yes closes the dialog, requests the interstitial and finishes the activity, all before
        // any looper idle.
        second.findViewById(R.id.dialogmainexit_yes).performClick();
        assertFalse(second.isShowing());
        assertTrue(logged("AppBrain", "showInterstitial"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void howToUseSwapsToTheTutorialAndBackReturns() {
        button(R.id.maintutorial).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The tutorial button starts TutorialActivity and finishes MainActivity, so the two
        // screens replace each other rather than stack.
        assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The tutorial is built from the intent MainActivity actually sent, and Back there must
        // start MainActivity again and finish the tutorial.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, started).setup().get();
        tutorial.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(),
            shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }
}
