/*
 * Shared steps for the Robolectric tests: a per-test reset of static state, control of the paused
 * main looper, opening screens and following the intents they send, tapping home tiles, and
 * reading toasts, dialogs, views and the credit table. A test opens a screen with open, fromTile
 * or follow and acts on it with click, spinWheel or scratchAll. It then runs queued or delayed
 * work with idle or idleFor before checking the results.
 */
package com.dalneren.rgcfgc;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adefruandta.spinningwheel.SpinningWheelView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does: the home tiles, the screens they start, taps and the clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;

    @Before
    public void resetProcessState() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Static flags outlive an activity, as in one app process; each test starts a fresh process.
        MainActivityRC.twitterflage = 0;
        MainActivityRC.instaflage = 0;
        InviteFriendsRC.refreshHome = 0;
        Sub_Adapter.moreCoinTapped = 0;
        SubGiftCardRC.winbk = 0;
        WinCardsRC.wibk = 0;
        // Clears the private static rewardedVideoAd field of MobileAds by reflection, so no ad
        // object left by an earlier test stays in place.
        Field ad = com.google.android.gms.ads.MobileAds.class.getDeclaredField("rewardedVideoAd");
        ad.setAccessible(true);
        ad.set(null, null);
    }

    protected static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the looper clock forward and runs each delayed task that falls due; this is how
        // the 10 s, 15 s and 60 s waits in the tests pass at once.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start, post-create, resume and makes the window visible, so the
        // screen is showing when it is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity that from asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // screen started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent gives the new screen the same extras and data.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Taps home tile n and lets its interstitial close. */
    protected static MainActivityRC tapTile(int n) {
        // Each call opens a fresh home screen, so the tile is tapped on a new instance.
        MainActivityRC main = open(MainActivityRC.class);
        RecyclerView list = main.findViewById(R.id.main_list);
        list.scrollToPosition(n);
        // The scroll only takes effect after a measure and layout pass; without it the tile at n
        // may have no view holder yet.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        idle();
        return main;
    }

    protected static <T extends Activity> ActivityController<T> fromTile(int n, Class<T> screen) {
        return follow(tapTile(n), screen);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The first view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        // Searches depth-first in child order, so the first match found wins; returns null when no
        // view matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every recorded credit as "category amount", oldest first. */
    protected List<String> credits() {
        // Columns 1 and 2 are the category and amount, read in table order; an empty table gives
        // an empty list.
        List<String> rows = new ArrayList<>();
        Cursor cursor = new Database(app).RetrivIncomeData();
        while (cursor.moveToNext()) rows.add(cursor.getString(1) + " " + cursor.getString(2));
        cursor.close();
        return rows;
    }

    /**
     * Picks a choice (0 for none) and spins with the wheel's random speed held at 0, so the wheel
     * stops as it stands, with item 6 of R.array.dummy under the pointer at the top.
     */
    protected static void spinWheel(Activity screen, int choiceId) throws Exception {
        if (choiceId != 0) click(screen, choiceId);
        SpinningWheelView wheel = screen.findViewById(R.id.wheel);
        // Replaces the wheel's private Random by reflection, so every nextFloat call returns -1.
        Field random = SpinningWheelView.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(wheel, new Random() {
            @Override
            public float nextFloat() {
                return -1f;
            }
        });
        click(screen, R.id.spin_now);
        // Five seconds of looper time let the spin run out and its result handling run.
        idleFor(5000);
    }

    /** Drags a finger over the whole card. */
    protected static void scratchAll(View card) {
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Moves every 10 px along both axes, edges included: a 100 by 50 card gets 11 by 6 = 66
        // moves.
        for (int y = 0; y <= card.getHeight(); y += 10) {
            for (int x = 0; x <= card.getWidth(); x += 10) {
                card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    protected void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Registers the package with the shadow package manager, so the share and offer screens
        // that look for an installed app find it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
