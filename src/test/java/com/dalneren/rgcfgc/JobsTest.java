/*
 * Walks through each feature from the user's point of entry: sign-in from the launcher intent, the
 * home grid with its back and exit rating prompts, and each home tile from 0 to 15 in turn. Each
 * test opens the screen and acts on it. Where a reward is paid after a delay, it advances the
 * looper clock. It then checks the credit table, toasts, dialogs and shared preferences. Many
 * tests reopen the screen to check that a reward already collected shows a countdown dialog
 * instead of paying again.
 */
package com.dalneren.rgcfgc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.ScratchTextView;
import com.ldoblem.giftcardlib.GiftCardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One short test for each job the app sets out to do, started as a user starts it. */
public class JobsTest extends AppTestBase {

    /** What a wheel held still has under its pointer: item 6 of R.array.dummy. */
    private static final String LANDS_ON = "100";

    @Test
    public void signInStoresTheEmailAndOpensHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry must be SignInRC, and the test starts it with that very intent.
        assertEquals(SignInRC.class.getName(), launch.getComponent().getClassName());
        SignInRC signIn = Robolectric.buildActivity(SignInRC.class, launch).setup().get();

        ((EditText) signIn.findViewById(R.id.email)).setText("user@mail.com");
        click(signIn, R.id.submit);

        // The address is kept under the key email in the SignInRC preferences file, which the
        // profile form later shows.
        assertEquals("user@mail.com", app.getSharedPreferences("SignInRC", 0).getString("email", null));
        follow(signIn, MainActivityRC.class);
        // Sign-in finishes itself once home is started.
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void homeShowsTheTileGridAndTheBalance() throws Exception {
        MainActivityRC main = open(MainActivityRC.class);
        RecyclerView list = main.findViewById(R.id.main_list);

        // Sixteen tiles in two columns; the tile tests use positions 0 to 15.
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // With no transactions and no withdraws, the balance reads 00.
        assertEquals("00", text(main, R.id.total_spin));
        ImageView tile = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img);
        // The tile image arrives asynchronously, so the loop sleeps and idles up to 100 times at
        // 50 ms, 5 s in all, until a drawable is set.
        for (int i = 0; i < 100 && tile.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull("tile image", tile.getDrawable());
    }

    @Test
    public void homeBackAsksForARatingUntilRated() {
        MainActivityRC main = open(MainActivityRC.class);

        main.onBackPressed();
        AlertDialog rating = (AlertDialog) dialog();
        // The negative button only closes the prompt, and the screen stays.
        rating.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse("Cancel stays", main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Rating stores login = 1 under RateD; with that set, the third back press finishes
        // without asking.
        assertEquals(1, app.getSharedPreferences("RateD", 0).getInt("login", 0));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.dalneren.rgcfgc"), store.getData());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void dailyBonusCollectsOnceThenCountsDown() {
        ActivityController<DailyBonusRC> bonus = fromTile(0, DailyBonusRC.class);

        click(bonus.get(), R.id.collect);

        // The stored category is exactly Daily Bouns and the amount 200.
        assertEquals(Collections.singletonList("Daily Bouns 200"), credits());
        assertEquals("200 Coin Collected..", toast());
        assertTrue(bonus.get().isFinishing());
        // Destroying the first screen before reopening mirrors leaving and coming back later.
        bonus.pause().stop().destroy();

        DailyBonusRC again = open(DailyBonusRC.class);
        Dialog countdown = dialog();
        assertTrue(countdown.isShowing());
        // The countdown starts at 23:59, and a second collect adds no row.
        assertTrue(((TextView) countdown.findViewById(R.id.txt_timer)).getText().toString().startsWith("23:59"));
        click(again, R.id.collect);
        assertEquals(1, credits().size());
    }

    @Test
    public void rateTileOpensTheStorePage() {
        MainActivityRC main = tapTile(1);

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The tile sends a market URI for this app's own package.
        assertEquals("market://details?id=com.dalneren.rgcfgc", store.getDataString());
    }

    @Test
    public void inviteFriendsPaysTenSecondsAfterSharing() {
        ActivityController<InviteFriendsRC> invite = fromTile(2, InviteFriendsRC.class);

        click(invite.get(), R.id.share);
        // Sharing goes through a chooser, and nothing is credited until the delayed reward runs.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(invite.get()).getNextStartedActivity().getAction());
        assertTrue(credits().isEmpty());
        // Ten seconds of looper time reach the reward task posted when the share was made.
        idleFor(10000);

        assertEquals(Collections.singletonList("Invite Friends 100"), credits());
        assertEquals("You get 100 Coin", toast());
        invite.pause().stop().destroy();

        open(InviteFriendsRC.class);
        // When reopened, the screen shows its countdown dialog starting at 23:59.
        assertTrue(((TextView) dialog().findViewById(R.id.txt_timer)).getText().toString().startsWith("23:59"));
    }

    @Test
    public void giftCardBuySpendsTheCostAndOpensTheWinScreen() {
        // The buy flow needs a stored profile and a balance; 50,000 in the latest withdraw covers
        // the first card.
        new Database(app).ins_user("Ann", "Lee", "ann@mail.com", "555", "IN");
        new Database(app).insert_withdraw(50000);
        ActivityController<MainGiftCardRC> brands = fromTile(3, MainGiftCardRC.class);
        RecyclerView cards = brands.get().findViewById(R.id.main_cards);
        assertEquals(8, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_images).performClick();
        idle();
        // Tapping a brand stores its name in the static MainGiftCardRC.label, which the value
        // screen then uses.
        assertEquals("Airhub", MainGiftCardRC.label);
        ActivityController<SubGiftCardRC> screen = follow(brands.get(), SubGiftCardRC.class);
        SubGiftCardRC values = screen.get();
        RecyclerView rows = values.findViewById(R.id.sub_list);
        assertEquals(6, rows.getAdapter().getItemCount());
        // Row 0 costs 48,000, shown with a thousands separator.
        assertEquals("48,000", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.sub_amount)).getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        GiftCardView card = dialog().findViewById(R.id.cardview);
        // The card's Buy and Collect buttons are found by their text inside the GiftCardView.
        withText(card, "Buy").performClick();
        withText(card, "Collect").performClick();
        idle();

        // 50,000 - 48,000 = 2,000 is written as the new latest withdraw and shown as the balance.
        assertEquals("2000", new Database(app).withdraw_amount());
        assertEquals("2000", text(values, R.id.total_spin));
        follow(values, WinCardsRC.class);

        // Back on the list, the same card now costs more than the 2,000 left.
        screen.pause().stop().restart().start().resume();
        idleFor(100);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        card = dialog().findViewById(R.id.cardview);
        withText(card, "Buy").performClick();
        withText(card, "Collect").performClick();
        idle();
        // The more_coin dialog shows, and the balance stays unchanged.
        assertNotNull(dialog().findViewById(R.id.more_coin));
        assertEquals("2000", new Database(app).withdraw_amount());
    }

    @Test
    public void spinRecordsAPrizeOfTheWheel() {
        ActivityController<SimpleSpinRC> spin = fromTile(4, SimpleSpinRC.class);
        // The day starts with ten simple spins.
        assertEquals("10", text(spin.get(), R.id.spin_left));

        click(spin.get(), R.id.spin_now);
        // Five seconds cover the wheel animation and the payment after it.
        idleFor(5000);

        assertEquals("9", text(spin.get(), R.id.spin_left));
        assertEquals(1, credits().size());
        String[] credit = credits().get(0).split(" ");
        assertEquals("Spin", credit[0]);
        // The prize is random, so the test only checks that it is one of the wheel's values and
        // that the toast repeats it between tabs.
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.dummy)).contains(credit[1]));
        assertEquals("Congrats You Win\t" + credit[1] + "\tCoin", toast());
    }

    @Test
    public void quizRoundWonPaysAndPlayAgainStartsANewRound() {
        ActivityController<QuizRC> quiz = fromTile(5, QuizRC.class);
        click(quiz.get(), R.id.playGame);
        // Starting a round finishes QuizRC and sets the quiz_timer preference.
        assertTrue(quiz.get().isFinishing());
        assertTrue(Utils.getPref(app, Utils.quiz_timer, false));
        QuestionsRC round = follow(quiz.get(), QuestionsRC.class).get();

        int[] answers = app.getResources().getIntArray(R.array.quiz_answers);
        int[] options = {R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4};
        // Each answers value is an option index, mapped to that button's id, so every answer given
        // is right.
        for (int answer : answers) click(round, options[answer]);

        assertEquals(Collections.singletonList("Quiz 100"), credits());
        assertTrue(round.isFinishing());
        GameWonRC won = follow(round, GameWonRC.class).get();
        // Play Again is found by its text on GameWonRC.
        withText(won.getWindow().getDecorView(), "Play Again").performClick();
        follow(won, QuestionsRC.class);
    }

    @Test
    public void quizWrongAnswerAndTimeOut() {
        QuestionsRC round = open(QuestionsRC.class);
        // Picks a button whose index differs from answer 0, so the first answer is always wrong.
        int wrong = app.getResources().getIntArray(R.array.quiz_answers)[0] == 0 ? R.id.option_2 : R.id.option_1;

        click(round, wrong);
        PlayAgainRC again = follow(round, PlayAgainRC.class).get();
        click(again, R.id.playAgainButton);
        // PlayAgainRC closes itself, and the round underneath keeps its question and its timer.
        assertTrue(again.isFinishing());
        assertFalse(round.isFinishing());

        // Sixty seconds of looper time is the whole round, so onFinish opens TimeOverRC.
        idleFor(60000);
        assertTrue(round.isFinishing());
        TimeOverRC over = follow(round, TimeOverRC.class).get();
        click(over, R.id.playAgainButton);
        follow(over, QuestionsRC.class);
        // A lost or timed-out round credits nothing.
        assertTrue(credits().isEmpty());
    }

    @Test
    public void luckyVideoPaysAfterTheVideo() {
        ActivityController<LuckyVideoRC> video = fromTile(6, LuckyVideoRC.class);

        video.get().findViewById(R.id.lvideo).performClick();
        // Stopping and later resuming stands for leaving to watch the video and coming back; two
        // returns, with 2 s and then 1 s of looper time between them, lead to the single payment
        // checked below.
        video.pause().stop();
        idleFor(2000);
        video.restart().start().resume();
        idleFor(1000);
        video.pause().stop().restart().start().resume();

        assertEquals(Collections.singletonList("Lucky Video 100"), credits());
        assertEquals("You get 100 Coin", toast());
        // The luckey_video preference marks the reward as used; the next tap shows a countdown
        // starting at 00:59 and pays nothing.
        assertTrue(Utils.getPref(app, Utils.luckey_video, false));
        click(video.get(), R.id.lvideo);
        assertTrue(((TextView) dialog().findViewById(R.id.txt_timer)).getText().toString().startsWith("00:59"));
        assertEquals(1, credits().size());
    }

    @Test
    public void specialVideoPaysTwoVideosThenLocks() {
        ActivityController<SpecialVideoRC> video = fromTile(7, SpecialVideoRC.class);

        click(video.get(), R.id.svideo);
        idleFor(2000);
        click(video.get(), R.id.svideo);
        // Each tap pays 80 after 2 s of looper time, and two taps reach the limit.
        idleFor(2000);

        assertEquals(Arrays.asList("Special Video 80", "Special Video 80"), credits());
        assertTrue(Utils.getPref(app, Utils.special_video, false));
        SpecialVideoRC reopened = open(SpecialVideoRC.class);
        // A fresh instance shows its locking dialog, dialog1, with a countdown starting at 00:59.
        assertTrue(((TextView) reopened.dialog1.findViewById(R.id.txt_timer)).getText().toString().startsWith("00:59"));
        click(video.get(), R.id.svideo);
        // A third tap on the first screen shows the dialog and adds no credit.
        assertTrue(dialog().isShowing());
        idleFor(2000);
        assertEquals(2, credits().size());
    }

    @Test
    public void profileRegistersOnceAndIsPrefilled() {
        app.getSharedPreferences("SignInRC", 0).edit().putString("email", "ann@mail.com").commit();
        ActivityController<UserProfileRC> profile = fromTile(8, UserProfileRC.class);
        // The email field is filled in from the address stored at sign-in.
        assertEquals("ann@mail.com", text(profile.get(), R.id.email));
        ((EditText) profile.get().findViewById(R.id.fname)).setText("Ann");
        ((EditText) profile.get().findViewById(R.id.lname)).setText("Lee");
        ((EditText) profile.get().findViewById(R.id.mobileno)).setText("555");

        profile.get().findViewById(R.id.submit).performClick();
        // Submit shows the rewarded video first, so the screen only finishes after idle.
        assertFalse("the rewarded video shows first", profile.get().isFinishing());
        idle();
        assertTrue(profile.get().isFinishing());

        assertEquals(Collections.singletonList("Registration 100"), credits());
        assertEquals("Register Successful", toast());
        UserProfileRC later = open(UserProfileRC.class);
        // A later open reads the stored profile back into the form.
        assertEquals("Ann", text(later, R.id.fname));
        click(later, R.id.submit);
        // A second submit is refused with a toast and adds no credit.
        assertEquals("You Already Registered...", toast());
        assertEquals(1, credits().size());
    }

    @Test
    public void twitterSharePaysFifteenSecondsLater() {
        // The share targets this package, so it is installed first.
        install("com.twitter.android");
        MainActivityRC main = tapTile(9);

        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("com.twitter.android", share.getPackage());
        // The 100 coins follow 15 s after the share.
        idleFor(15000);

        assertEquals(Collections.singletonList("Tweet 100"), credits());
        assertEquals("You Get 100 Coin", toast());
    }

    @Test
    public void twitterShareWithoutTheApp() {
        tapTile(9);

        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(15000);

        // Without the app the screen only shows a toast, and nothing is credited even after 15 s.
        assertEquals("Please Install Twitter..", toast());
        assertTrue(credits().isEmpty());
    }

    @Test
    public void instagramSharePaysFifteenSecondsLater() {
        // Same flow as the tweet, with the Instagram package and its own category.
        install("com.instagram.android");
        MainActivityRC main = tapTile(10);

        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("com.instagram.android", shadowOf(main).getNextStartedActivity().getPackage());
        idleFor(15000);

        assertEquals(Collections.singletonList("Insta Share 100"), credits());
    }

    @Test
    public void transactionsListOneRowPerCredit() {
        Database database = new Database(app);
        // Two credits give ids 1 and 2 in insert order.
        database.insert_trns("Spin", 30);
        database.insert_trns("Quiz", 100);

        TransactionRC list = fromTile(11, TransactionRC.class).get();
        RecyclerView rows = list.findViewById(R.id.trans_recycle);

        assertEquals(2, rows.getAdapter().getItemCount());
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", ((TextView) second.findViewById(R.id.idTextview)).getText().toString());
        assertEquals("Quiz", ((TextView) second.findViewById(R.id.cartTextview)).getText().toString());
        assertEquals("100", ((TextView) second.findViewById(R.id.amountTextview)).getText().toString());
        // The date reads as dd-MM-yyyy and the time as hh:mm:ss followed by a space and more text.
        assertTrue(((TextView) second.findViewById(R.id.dateTextview)).getText().toString()
                .matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(((TextView) second.findViewById(R.id.timeTextview)).getText().toString()
                .matches("\\d\\d:\\d\\d:\\d\\d .+"));
    }

    @Test
    public void luckySpinPaysOnlyWhenTheWheelLandsOnTheChoice() throws Exception {
        new Database(app).insert_withdraw(500);
        ActivityController<LuckySpinRC> spin = fromTile(12, LuckySpinRC.class);
        // Without a chosen value the spin is refused, and all 20 spins remain.
        click(spin.get(), R.id.spin_now);
        assertEquals("Please Select Value", toast());
        assertEquals("20", text(spin.get(), R.id.spin_left));

        // The wheel held still lands on 100; choice_b does not match it, so a spin is used but no
        // coin is paid.
        spinWheel(spin.get(), R.id.choice_b);
        assertEquals("Sorry  You Don't Get Coin", toast());
        assertTrue(credits().isEmpty());
        assertEquals("500", new Database(app).withdraw_amount());
        assertEquals("19", text(spin.get(), R.id.spin_left));

        // choice_d matches the landing value on a new screen: 100 is credited, and the balance
        // goes from 500 to 500 + 100 = 600.
        spinWheel(open(LuckySpinRC.class), R.id.choice_d);
        assertEquals(Collections.singletonList("Special Spin " + LANDS_ON), credits());
        assertEquals(String.valueOf(500 + Integer.parseInt(LANDS_ON)), new Database(app).withdraw_amount());
    }

    @Test
    public void scratchCardRevealsAndRecordsItsValue() {
        ActivityController<ActivityScratch> scratch = fromTile(13, ActivityScratch.class);
        // Fifteen scratch cards a day.
        assertEquals("15", text(scratch.get(), R.id.left));
        ScratchTextView card = scratch.get().findViewById(R.id.aa);
        // The value is read before scratching, since the card already holds it as its text.
        String value = card.getText().toString();

        scratchAll(card);

        assertEquals("14", text(scratch.get(), R.id.left));
        assertEquals(Collections.singletonList("Scratch Card " + value), credits());
        assertEquals("You win\t" + value + "\tCoin", toast());
        click(scratch.get(), R.id.retry);
        // Retry opens a new ActivityScratch for the next card.
        follow(scratch.get(), ActivityScratch.class);
    }

    @Test
    public void exitTileAsksForARatingThenCloses() {
        MainActivityRC main = tapTile(14);
        // Not yet rated: the exit tile shows the rating prompt, and home stays open.
        assertTrue(dialog() instanceof AlertDialog);
        assertFalse(main.isFinishing());

        app.getSharedPreferences("RateD", 0).edit().putInt("login", 1).commit();
        main = tapTile(14);
        // Once RateD login is 1, the exit tile finishes home at once.
        assertTrue(main.isFinishing());
    }

    @Test
    public void specialOfferPaysOnceAfterSixtySecondsAway() throws Exception {
        // With this package installed, the open_1 button is visible.
        install("com.giftcoin.freegiftcardgenerator");
        ActivityController<SpecialOfferRC> offer = fromTile(15, SpecialOfferRC.class);
        assertEquals(View.VISIBLE, offer.get().findViewById(R.id.open_1).getVisibility());

        for (int round = 0; round < 2; round++) {
            click(offer.get(), R.id.open_1);
            offer.pause().stop();
            // Setting time to 58 leaves two seconds for the counter to reach 60 while the screen
            // is stopped; the loop waits up to 4 s for that.
            offer.get().time = 58;
            for (int i = 0; i < 40 && offer.get().time < 60; i++) {
                Thread.sleep(100);
                idle();
            }
            offer.restart().start().resume();
        }

        // Two full rounds pay only once: 250 coins in a single row.
        assertEquals(Collections.singletonList("Special Offer 250"), credits());
    }
}
