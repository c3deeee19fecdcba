/*
 * Runs a timed round over three parallel resource arrays: the questions, four option strings per
 * question, and the index of the right option. Each button click goes to Answer, which opens
 * PlayAgainRC, shows the next question through ShowQuestion, or pays and ends the round. One
 * CountDownTimer, started in onCreate, shows the seconds left and opens TimeOverRC when it runs
 * out. Answer and onDestroy cancel that timer so it cannot fire once the round is over.
 */
package com.dalneren.rgcfgc;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One quiz round. A right answer moves to the next question and a wrong one opens PlayAgainRC
 * over the same question. When the countdown ends TimeOverRC opens; after the last right answer
 * the round pays 100 coins and GameWonRC opens.
 */
public class QuestionsRC extends AppCompatActivity {

    /**
     * 60,000 ms = one minute for the whole round.
     */
    private static final long ROUND_TIME_IN_MILLIS = 60000;
    /**
     * Credited once per won round, both as the transaction amount and as the raise to the latest
     * withdraw.
     */
    private static final int COIN = 100;

    private String[] questions, options;
    private int[] answers;
    /**
     * Index of the question on screen; it starts at 0 and only grows, so a wrong answer leaves it
     * where it is.
     */
    private int current;
    private TextView question, question_timer;
    private Button[] option_buttons;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        questions = getResources().getStringArray(R.array.quiz_questions);
        options = getResources().getStringArray(R.array.quiz_options);
        answers = getResources().getIntArray(R.array.quiz_answers);
        question = findViewById(R.id.question);
        question_timer = findViewById(R.id.question_timer);
        // Order matters: button i stands for answer index i, so the answer values run from 0 to 3.
        option_buttons = new Button[]{findViewById(R.id.option_1), findViewById(R.id.option_2),
                findViewById(R.id.option_3), findViewById(R.id.option_4)};
        for (int i = 0; i < option_buttons.length; i++) {
            final int chosen = i;
            option_buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Answer(chosen);
                }
            });
        }
        ShowQuestion();

        mCountDownTimer = new CountDownTimer(ROUND_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59,400 ms left shows as 59.
                question_timer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(QuestionsRC.this, TimeOverRC.class));
                finish();
            }
        }.start();
    }

    private void ShowQuestion() {
        question.setText(questions[current]);
        for (int i = 0; i < option_buttons.length; i++) {
            // Options are stored flat, four per question: question 2, button 3 reads index 2 * 4 +
            // 3 = 11.
            option_buttons[i].setText(options[current * option_buttons.length + i]);
        }
    }

    private void Answer(int chosen) {
        // This screen is not finished and the timer keeps running behind PlayAgainRC.
        if (chosen != answers[current]) {
            startActivity(new Intent(QuestionsRC.this, PlayAgainRC.class));
        } else if (++current < questions.length) {
            ShowQuestion();
        } else {
            // Paid the way the other screens pay: the transaction, then the latest withdraw raised
            // by the same amount when there is one.
            Database database = new Database(QuestionsRC.this);
            database.insert_trns("Quiz", COIN);
            try {
                // Any exception from reading, parsing or inserting is dropped, so the transaction
                // row alone stays recorded.
                database.insert_withdraw(Integer.parseInt(database.withdraw_amount()) + COIN);
            } catch (Exception e) {
            }
            // Cancelled before leaving, so onFinish cannot later open TimeOverRC on top of
            // GameWonRC.
            mCountDownTimer.cancel();
            startActivity(new Intent(QuestionsRC.this, GameWonRC.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownTimer.cancel();
    }
}
