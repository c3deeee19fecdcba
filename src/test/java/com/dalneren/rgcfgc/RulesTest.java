/*
 * Checks the limits behind each reward: how the balance is worked out, the input checks on sign-in
 * and profile, gift card costs, daily counts and cooldowns kept in shared preferences, and the
 * no-internet dialog. Many tests seed preference files or database rows directly to reach a state
 * such as a last card or an expired timer without playing up to it. The connectivity tests swap
 * the active network in the shadow ConnectivityManager and press retry on the offline dialog.
 */
package com.dalneren.rgcfgc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ldoblem.giftcardlib.GiftCardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the jobs rest on: balance, once-a-day and cooldowns, checks and the offline dialog. */
public class RulesTest extends AppTestBase {

    private static String today() {
        // Uses the same dd-MM-yyyy format the screens store for the day of their counts, so a
        // seeded date counts as today.
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    private static void type(android.app.Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void balanceIsTheLatestWithdrawElseTheSumOfCredits() {
        Database database = new Database(app);
        database.insert_trns("Spin", 100);
        database.insert_trns("Quiz", 50);
        // Without withdraws, the balance is the sum of the credits: 100 + 50 = 150.
        assertEquals("150", text(open(MainActivityRC.class), R.id.total_spin));

        database.insert_withdraw(500);
        database.insert_withdraw(20);
        // Once withdraws exist, the latest one, 20, is the balance, whatever the credits and the
        // earlier 500.
        assertEquals("20", text(open(MainActivityRC.class), R.id.total_spin));
    }

    @Test
    public void emailChecksComeBeforeSignIn() {
        SignInRC signIn = open(SignInRC.class);
        TextView warning = signIn.findViewById(R.id.war);

        click(signIn, R.id.submit);
        assertEquals("Please Enter Email Address", warning.getText().toString());
        type(signIn, R.id.email, "user@");
        click(signIn, R.id.submit);
        // A missing domain is rejected.
        assertEquals("Enter Valid Email Address", warning.getText().toString());
        type(signIn, R.id.email, "user@mail.c0m");
        click(signIn, R.id.submit);
        // A digit in the last part, c0m, is rejected as well, and no screen starts.
        assertEquals("Enter Valid Email Address", warning.getText().toString());
        assertNull(shadowOf(signIn).getNextStartedActivity());

        // The keyboard's done action submits just as the button does.
        type(signIn, R.id.email, "user@mail.org");
        ((EditText) signIn.findViewById(R.id.email)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("user@mail.org", app.getSharedPreferences("SignInRC", 0).getString("email", null));
        follow(signIn, MainActivityRC.class);
    }

    @Test
    public void giftCardNeedsAProfileAndABalanceAboveTheCost() {
        // Set directly, since the brand screen is skipped; the value screen then lists Xbox cards.
        MainGiftCardRC.label = "Xbox";
        SubGiftCardRC values = open(SubGiftCardRC.class);
        RecyclerView rows = values.findViewById(R.id.sub_list);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With no stored profile, a row tap only asks for one.
        assertEquals("Please Submit Your Profile", toast());

        new Database(app).ins_user("Ann", "Lee", "ann@mail.com", "555", "IN");
        new Database(app).insert_withdraw(48000);
        values = open(SubGiftCardRC.class);
        buy(values, 0);
        Dialog noCoin = dialog();
        assertTrue(noCoin.findViewById(R.id.more_coin) != null);
        // A balance equal to the 48,000 cost is not enough: the more_coin dialog shows and nothing
        // is spent.
        assertEquals("48000", new Database(app).withdraw_amount());
        noCoin.findViewById(R.id.more_coin).performClick();
        // More coin finishes the value screen, and a brand screen opened next finishes at once.
        assertTrue(values.isFinishing());
        ActivityController<MainGiftCardRC> brands = Robolectric.buildActivity(MainGiftCardRC.class).setup();
        assertTrue("More coin closes the gift cards too", brands.get().isFinishing());

        new Database(app).insert_withdraw(48001);
        buy(open(SubGiftCardRC.class), 0);
        // One coin above the cost is enough: 48,001 - 48,000 = 1.
        assertEquals("1", new Database(app).withdraw_amount());
    }

    /**
     * Taps a value row, then the card's Buy and Collect buttons, found by their text.
     */
    private static void buy(SubGiftCardRC values, int row) {
        ((RecyclerView) values.findViewById(R.id.sub_list)).findViewHolderForAdapterPosition(row)
                .itemView.performClick();
        GiftCardView card = dialog().findViewById(R.id.cardview);
        withText(card, "Buy").performClick();
        withText(card, "Collect").performClick();
        idle();
    }

    @Test
    public void profileNeedsEveryFieldButCountry() {
        UserProfileRC profile = open(UserProfileRC.class);

        click(profile, R.id.submit);
        // Checks go in field order, and each submit sets the error on the first empty field.
        assertEquals("Please Enter First Name", ((EditText) profile.findViewById(R.id.fname)).getError());
        type(profile, R.id.fname, "Ann");
        click(profile, R.id.submit);
        assertEquals("Please Enter Last Name", ((EditText) profile.findViewById(R.id.lname)).getError());
        type(profile, R.id.lname, "Lee");
        click(profile, R.id.submit);
        assertEquals("Please Enter Email", ((EditText) profile.findViewById(R.id.email)).getError());
        type(profile, R.id.email, "ann@mail.com");
        click(profile, R.id.submit);
        assertEquals("Please Enter Mobile Number", ((EditText) profile.findViewById(R.id.mobileno)).getError());
        // Nothing is credited while any checked field is empty.
        assertTrue(credits().isEmpty());

        type(profile, R.id.mobileno, "555");
        click(profile, R.id.submit);
        // Country is left empty, yet registration succeeds.
        assertEquals(Collections.singletonList("Registration 100"), credits());
    }

    @Test
    public void spinsAreTenADayAndComeBackOnANewDay() {
        SimpleSpinRC spin = open(SimpleSpinRC.class);
        for (int i = 0; i < 10; i++) {
            click(spin, R.id.spin_now);
            idleFor(5000);
        }
        // Ten spins credit ten rows and set the spiner_count preference.
        assertEquals(10, credits().size());
        assertTrue(Utils.getPref(app, Utils.spiner_count, false));

        click(spin, R.id.spin_now);
        idleFor(5000);
        // The eleventh spin shows the limit dialog and pays nothing.
        assertTrue(dialog().isShowing());
        assertEquals(10, credits().size());

        // A stored date that is not today makes the next open start again at 10.
        app.getSharedPreferences("LeftSpin", 0).edit().putString("date", "01-01-2020").commit();
        assertEquals("10", text(open(SimpleSpinRC.class), R.id.spin_left));
    }

    @Test
    public void luckySpinLocksAfterTwentySpins() throws Exception {
        LuckySpinRC spin = open(LuckySpinRC.class);
        for (int i = 0; i < 20; i++) spinWheel(spin, R.id.choice_1);
        // Twenty spins take the count to 0 and set the lucky_spin preference.
        assertEquals("0", text(spin, R.id.spin_left));
        assertTrue(Utils.getPref(app, Utils.lucky_spin, false));

        click(spin, R.id.choice_1);
        click(spin, R.id.spin_now);
        idleFor(1000);
        // Trying again shows a countdown starting at 23:59.
        assertTrue(((TextView) dialog().findViewById(R.id.txt_timer)).getText().toString().startsWith("23:59"));
    }

    @Test
    public void lastScratchCardLocksScratchingButNotTheLuckySpin() {
        // Seeds today's date with one card left, so the scratch below is the last one.
        app.getSharedPreferences("mypref2", 0).edit().putString("date", today()).putInt("left", 1).commit();
        ActivityController<ActivityScratch> scratch = Robolectric.buildActivity(ActivityScratch.class).setup();
        scratchAll(scratch.get().findViewById(R.id.aa));
        assertEquals("0", text(scratch.get(), R.id.left));

        click(scratch.get(), R.id.retry);
        assertTrue(scratch.get().isFinishing());
        // Finishing the last card sets scratch_card1 only, and lucky_spin stays false.
        assertTrue(Utils.getPref(app, Utils.scratch_card1, false));
        assertFalse(Utils.getPref(app, Utils.lucky_spin, false));
        scratch.pause().stop().destroy();

        open(ActivityScratch.class);
        // When reopened, the scratch screen shows its 23:59 countdown.
        assertTrue(((TextView) dialog().findViewById(R.id.txt_timer)).getText().toString().startsWith("23:59"));
        LuckySpinRC spin = open(LuckySpinRC.class);
        click(spin, R.id.choice_1);
        click(spin, R.id.spin_now);
        // The lucky spin still plays and uses one of its own 20 spins.
        assertEquals("19", text(spin, R.id.spin_left));
    }

    @Test
    public void scratchCardsComeBackOnANewDay() {
        app.getSharedPreferences("mypref2", 0).edit().putString("date", "01-01-2020").putInt("left", 0).commit();
        // An old date with 0 left restores all 15 cards.
        assertEquals("15", text(open(ActivityScratch.class), R.id.left));
    }

    @Test
    public void expiredDailyCountdownLetsTheBonusBeCollectedAgain() {
        Utils.setPref(app, Utils.lucky_timer, true);
        // Seeds a running timer whose end time is 5 s in the past.
        app.getSharedPreferences("prefs1", 0).edit().putBoolean("timerRunning1", true)
                .putLong("millisLeft1", 1000).putLong("endTime1", System.currentTimeMillis() - 5000).commit();

        DailyBonusRC bonus = open(DailyBonusRC.class);
        // Opening the screen finds the end has passed and clears lucky_timer, so collect pays
        // again.
        assertFalse(Utils.getPref(app, Utils.lucky_timer, false));
        click(bonus, R.id.collect);

        assertEquals(Collections.singletonList("Daily Bouns 200"), credits());
    }

    @Test
    public void quizPlaysOnceADayAndEveryTwoHours() {
        // A first create-to-destroy cycle of QuizRC runs before the one that plays.
        Robolectric.buildActivity(QuizRC.class).setup().pause().stop().destroy();
        ActivityController<QuizRC> quiz = Robolectric.buildActivity(QuizRC.class).setup();
        click(quiz.get(), R.id.playGame);
        follow(quiz.get(), QuestionsRC.class);
        quiz.pause().stop().destroy();

        QuizRC again = open(QuizRC.class);
        assertTrue(dialog().isShowing());
        click(again, R.id.playGame);
        assertNull(shadowOf(again).getNextStartedActivity());
        idleFor(1000);
        // The cooldown after a round shows as 01:59, just under two hours.
        assertTrue(((TextView) dialog().findViewById(R.id.txt_timer)).getText().toString().startsWith("01:59"));

        // The cooldown runs out later the same day: the countdown closes, but today's play is used.
        app.getSharedPreferences("prefs5", 0).edit().putLong("endTime1", System.currentTimeMillis() - 1000).commit();
        QuizRC later = open(QuizRC.class);
        assertFalse(later.dialog1.isShowing());
        click(later, R.id.playGame);
        assertNull(shadowOf(later).getNextStartedActivity());
        assertEquals("Today Your Quiz Is Over , Better Luck Tomorrow.", toast());

        // An old date in QuizLeft gives a new day's play.
        app.getSharedPreferences("QuizLeft", 0).edit().putString("date", "01-01-2020").commit();
        QuizRC tomorrow = open(QuizRC.class);
        click(tomorrow, R.id.playGame);
        follow(tomorrow, QuestionsRC.class);
    }

    @Test
    public void secondShareOfTheDayPaysNothing() {
        install("com.twitter.android");
        for (int i = 0; i < 2; i++) {
            tapTile(9);
            ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleFor(15000);
        }

        // The second tweet in a day pays nothing and shows a dialog instead.
        assertEquals(Collections.singletonList("Tweet 100"), credits());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void secondInviteWithinTheCooldownPaysNothing() {
        InviteFriendsRC invite = open(InviteFriendsRC.class);
        click(invite, R.id.share);
        idleFor(10000);
        click(invite, R.id.share);
        idleFor(10000);

        assertEquals(Collections.singletonList("Invite Friends 100"), credits());
        // The second share within the cooldown gets this toast.
        assertEquals("Sorry You Collected Today Coin Better Luck Tomorrow", toast());
    }

    @Test
    public void offlineScreensShowTheNoInternetDialogUntilRetrySucceeds() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The real network info is kept for restoring later; null means there is no active
        // network.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivityRC main = open(MainActivityRC.class);
        Dialog offline = dialog();
        offline.findViewById(R.id.retrye).performClick();
        assertEquals("Check Your Internet Connection", toast());
        // Retry while still offline shows a toast and leaves the dialog up.
        assertTrue(offline.isShowing());
        SignInRC signIn = open(SignInRC.class);
        Dialog signInOffline = dialog();

        shadowOf(connectivity).setActiveNetworkInfo(network);
        offline.findViewById(R.id.retrye).performClick();
        // On home, retry once online just closes the dialog and keeps the screen.
        assertFalse(offline.isShowing());
        assertFalse(main.isFinishing());
        signInOffline.findViewById(R.id.retrye).performClick();
        // On sign-in, retry once online starts a new SignInRC and finishes the old one.
        follow(signIn, SignInRC.class);
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void retryReopensAScreenOpenedOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        MainGiftCardRC.label = "Xbox";
        List<Class<? extends android.app.Activity>> screens = Arrays.asList(WinCardsRC.class, LuckySpinRC.class,
                SimpleSpinRC.class, TimeOverRC.class, LuckyVideoRC.class, SpecialVideoRC.class,
                SubGiftCardRC.class, TransactionRC.class, UserProfileRC.class, QuizRC.class, InviteFriendsRC.class);
        // Each screen is opened offline and then retried online; each must finish and start itself
        // again.
        for (Class<? extends android.app.Activity> type : screens) {
            shadowOf(connectivity).setActiveNetworkInfo(null);
            android.app.Activity screen = open(type);
            Dialog offline = dialog();
            shadowOf(connectivity).setActiveNetworkInfo(network);
            offline.findViewById(R.id.retrye).performClick();

            assertFalse(type.getSimpleName(), offline.isShowing());
            assertTrue(type.getSimpleName(), screen.isFinishing());
            follow(screen, type);
        }
    }

    @Test
    public void screensStopTheirPollingThreadsWhenClosed() throws Exception {
        install("com.giftcoin.freegiftcardgenerator");
        ActivityController<SpecialOfferRC> offer = Robolectric.buildActivity(SpecialOfferRC.class).setup();
        // The icon poll, thread_2, ends on its own within up to 3 s once its dialog is gone.
        for (int i = 0; i < 30 && offer.get().thread_2.isAlive(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertFalse("icon poll ends once its dialog is gone", offer.get().thread_2.isAlive());
        click(offer.get(), R.id.open_1);
        Thread first = offer.get().thread;
        // With time reset, a second tap starts a new count thread, and the first must end within 3
        // s.
        offer.get().time = 0;
        click(offer.get(), R.id.open_1);
        first.join(3000);
        assertFalse("a new count replaces the old", first.isAlive());

        List<Thread> threads = new ArrayList<>();
        threads.add(offer.get().thread);
        offer.pause().stop().destroy();
        ActivityController<MainActivityRC> main = Robolectric.buildActivity(MainActivityRC.class).setup();
        threads.add(main.get().thread);
        main.pause().stop().destroy();
        ActivityController<SignInRC> signIn = Robolectric.buildActivity(SignInRC.class).setup();
        threads.add(signIn.get().thread);
        signIn.pause().stop().destroy();
        ActivityController<InviteFriendsRC> invite = Robolectric.buildActivity(InviteFriendsRC.class).setup();
        threads.add(invite.get().thread);
        invite.pause().stop().destroy();
        ActivityController<QuizRC> quiz = Robolectric.buildActivity(QuizRC.class).setup();
        // QuizRC's thread field is private, so it is read by reflection.
        Field quizThread = QuizRC.class.getDeclaredField("thread");
        quizThread.setAccessible(true);
        threads.add((Thread) quizThread.get(quiz.get()));
        quiz.pause().stop().destroy();

        // Each thread gets up to 3 s after its screen is destroyed to stop.
        for (Thread thread : threads) {
            thread.join(3000);
            assertFalse(thread.isAlive());
        }
    }
}
