/*
 * Shows the end-of-game result board for a four-seat team game. onCreate binds the layout, locks
 * both buttons for 1.5 seconds and hands the intent's "DATA" JSON string to populateWinner.
 * populateWinner fills in avatars, names, scores and prizes, and starts a pulse on one trophy. It
 * also stores the outcome in winnerIsMine, myWin and prizeAmount: onResume reads winnerIsMine once
 * to pick the win or lose sound, and the Leave button copies prizeAmount out. Continue posts a
 * message to the playing screen's static handler and closes; Leave runs continueGame, which counts
 * leaves in preferences and returns to the dashboard.
 */
package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import androidx.databinding.DataBindingUtil;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import app.core.AppState;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.ui.WinnerMessageCallback;
import app.ui.binding.WinnerDialogBindingBase;

import io.utils.CircularImageView;
import io.utils.MagicTextView;
import io.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class WinnerScreen extends BaseActivity_New implements View.OnClickListener {
    public ScaleAnimation scaleAnimation;
    public SoundManager soundManager;
    public ObjectAnimator pulseAnimator;
    public MagicTextView titleView;
    public MagicTextView myNameView, topNameView, leftNameView, rightNameView;
    public CircularImageView topAvatar, leftAvatar, rightAvatar;

    public ImageView myCupView, opponentCupView; // "You" & Opponent trophy views

    public MagicTextView myPrizeView, partnerPrizeView, opponentPrize1View, opponentPrize2View;
    public MagicTextView myScoreView, opponentScoreView;

    public MagicTextView continueButton, leaveButton;

    /**
     * Shared singleton read for the game mode, scores, avatar ids, games-started count and rate
     * dialog; Continue writes the scores back to 0 through it.
     */
    public DialogHelper gameData = DialogHelper.getInstance();
    /**
     * True only when the local team wins; populateWinner uses it together with gamesStarted to
     * decide whether to offer the rate dialog.
     */
    public boolean myWin = false;
    /**
     * Prize read from the result JSON in either outcome branch, so it holds the prize even after a
     * loss; Leave copies it into DialogHelper.lastAdTime.
     */
    public int prizeAmount = 0;
    /**
     * Sent in milliseconds in the Continue message, so 15 becomes a "time" of 15000.
     */
    public int countdownSeconds = 15;

    /**
     * Decides in onResume whether the win or the lose sound plays.
     */
    public boolean winnerIsMine = false;
    /**
     * Cleared when the first sound plays, so later resumes of this screen stay silent.
     */
    public boolean firstResume = true;
    public AppState viewModel = AppState.getInstance();

    /**
     * Static, so it can be reached without an instance of this screen; finish drops its pending
     * messages and sets it back to null.
     */
    public static Handler handler;
    public WinnerDialogBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.winner_screen);
        binding.setWinner(viewModel);
        // WinnerMessageCallback receives this activity, so messages posted to the static handler
        // are handled against this screen.
        handler = new Handler(new WinnerMessageCallback(WinnerScreen.this));
        soundManager = SoundManager.getInstance();
        titleView = findViewById(R.id.winnerTitle);

        topAvatar = findViewById(R.id.img_user2);
        leftAvatar = findViewById(R.id.img_user3);
        rightAvatar = findViewById(R.id.img_user4);

        myNameView = findViewById(R.id.txt_user_name1);
        topNameView = findViewById(R.id.txt_user_name2);
        leftNameView = findViewById(R.id.txt_user_name3);
        rightNameView = findViewById(R.id.txt_user_name4);

        myCupView = findViewById(R.id.cup_my_winner);
        opponentCupView = findViewById(R.id.cup_opponent_winner);
        // Both cups start hidden; populateWinner reveals one of them, but only in bidwhist_mode or
        // quavonia_mode.
        myCupView.setVisibility(View.GONE);
        opponentCupView.setVisibility(View.GONE);

        myPrizeView = findViewById(R.id.txtMyPrize);
        partnerPrizeView = findViewById(R.id.txtPartnerPrize);
        opponentPrize1View = findViewById(R.id.txtOpponentPrize1);
        opponentPrize2View = findViewById(R.id.txtOpponentPrize2);
        myScoreView = findViewById(R.id.txtMyTotalScore);
        opponentScoreView = findViewById(R.id.opponentTotalScore);

        continueButton = findViewById(R.id.btnCountinue);
        leaveButton = findViewById(R.id.btnLeave);


        // Taps on either button are ignored for the first 1500 ms, until the delayed runnable on a
        // new Handler for the current thread re-enables them.
        leaveButton.setEnabled(false);
        continueButton.setEnabled(false);

        new Handler().postDelayed(() -> {
            leaveButton.setEnabled(true);
            continueButton.setEnabled(true);
        }, 1500);




        continueButton.setOnClickListener(this);
        leaveButton.setOnClickListener(this);

        // A malformed or incomplete DATA string throws JSONException, which is only logged, so the
        // screen stays up with whatever populateWinner had set before the failing key.
        try {
            Bundle data = getIntent().getExtras();
            // Java assertions are off unless enabled, so missing extras show up as a
            // NullPointerException on the next line, which this catch does not handle.
            assert data != null;
            populateWinner(data.getString("DATA"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // onClick branches only on the two buttons, so taps on these reward views run just the
        // click animation.
        binding.rewardGroup.setVisibility(View.GONE);
        binding.videoImage.setOnClickListener(this);
        binding.rewardIcon.setOnClickListener(this);
        binding.rewardChipText.setOnClickListener(this);


    }

    @Override
    public void finish() {

        // Teardown runs inside finish, so it happens as soon as a button closes the screen; any
        // exception is logged so that super.finish still runs.
        try {
            if (handler != null) {
                // Passing null removes every pending message and runnable on the handler before
                // the static reference is cleared.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (pulseAnimator != null) pulseAnimator.cancel();
            if (scaleAnimation != null) scaleAnimation.cancel();

            DialogHelper.dismissDialog(gameData.rateUsDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    public void onClick(View view) {

        // Every click gets the animation, including views that match neither branch below.
        gameData.animateClick(view);

        if (view == continueButton) {

            // Both team scores go back to 0 before the next round starts.
            gameData.opponentScore = gameData.myScore = 0;
            try {
                DebugLog.log(">>>>>>>>> finish activity from gamestatus screeen .......-------------xoxox-----------------");
                soundManager.playButtonClick();
                JSONObject dataJson = new JSONObject();
                // The countdown is converted to milliseconds, e.g. 15 seconds gives 15000.
                dataJson.put("time", countdownSeconds * 1000);
                JSONObject sendJson = new JSONObject();
                sendJson.put("data", dataJson);
                sendJson.put("en", "GS");
                // The playing screen's static handler receives the JSON ("en" = "GS" plus the data
                // object) with what 1017 and arg1 11111. If that handler is null, the message is
                // only logged and the screen still closes.
                Message msg = new Message();
                msg.what = 1017;
                msg.obj = sendJson;
                msg.arg1 = 11111;
                if (NewPlaying.uiHandler != null) {
                    DebugLog.log(">>>>>>>>> finish activity from gamestatus screeen .......-------------xoxox----------NULL OR NOT -------");
                    NewPlaying.uiHandler.sendMessage(msg);
                } else {
                    DebugLog.log(">>>>>>>>> finish activity from gamestatus screeen .......-------------xoxox------------ELSE -----");
                }


                finish();
                // finish does not end this method, so the analytics event is still logged after
                // it.
                gameData.logSelectContent("GAME STATUS", "On Click", "CONTINUE CLICK");
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.log("INDCND condition FALSE  .EXCEPTION . . ." + e);

            }


        } else if (view == leaveButton) {
            soundManager.playButtonClick();
            DebugLog.log(">>>>>>>>> finish activity from gamestatus screeen .......-------------xoxox-----------------");
            try {

                // Stores the prize from this result in DialogHelper.lastAdTime before leaving.
                DialogHelper.lastAdTime = prizeAmount;
                // continueGame, which may start the dashboard and finish this screen, runs first;
                // message 2026 is posted afterwards, and only when the dashboard handler exists.
                continueGame();
                Message msg = new Message();
                if (DashBoard.messageHandler != null) {
                    msg.what = 2026;
                    DashBoard.messageHandler.sendMessage(msg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void continueGame() {
        // The leave count lives in preferences, so it builds up across games. On the fourth leave
        // (3 becomes 4), message 2045 goes to the dashboard handler, if it exists, and the count
        // resets to 0.
        PreferenceManager.setLeaveCount(PreferenceManager.getLeaveCount() + 1);
        if (PreferenceManager.getLeaveCount() == 4) {
            if (DashBoard.messageHandler != null) {
                Message msg = new Message();
                msg.what = 2045;
                DashBoard.messageHandler.sendMessage(msg);
            }
            PreferenceManager.setLeaveCount(0);
        }
        if (PreferenceManager.getLeaveCount() == 4) {
            PreferenceManager.setLeaveCount(0);
        } else {
            // The dashboard opens with CLEAR_TOP | NEW_TASK, so activities above an existing
            // dashboard in its task are removed; then this screen finishes.
            final Intent intent = new Intent(getApplicationContext(),
                    DashBoard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            gameData.logSelectContent("GAME STATUS", "On Click", "CONTINUE CLICK");
        }
    }

    @Override
    public void onDestroy() {
        // The rate dialog is also dismissed here, which covers destruction that does not pass
        // through finish.
        DialogHelper.dismissDialog(gameData.rateUsDialog);
        super.onDestroy();
    }

    // =====================================
// Populate the data for Quavonia mode
// =====================================
    public final void populateWinner(String winnerJson) throws JSONException {
        DebugLog.log("Winner screen :::: get intent data:" + winnerJson);
        // Needs the keys LeftImage, TopImage, RightImage, TopName, LeftName, RightName, myTricks,
        // opponentTricks and prize, plus SCORE_my, SCORE_oppo and winnerGroup in bidwhist_mode.
        // getString and getInt throw JSONException when a key is missing.
        JSONObject json = new JSONObject(winnerJson);

        gameData.loadAvatar(binding.userAvatar, WinnerScreen.this);
        // An empty image string falls back to avatarIds[0]; any other value is parsed as an index,
        // so "3" selects avatarIds[3].
        if (json.getString("LeftImage").equals(""))
            leftAvatar.setImageResource(gameData.avatarIds[0]);
        else {
            int leftIndex = Integer.valueOf(json.getString("LeftImage"));
            leftAvatar.setImageResource(gameData.avatarIds[leftIndex]);
        }

        if (json.getString("TopImage").equals(""))
            topAvatar.setImageResource(gameData.avatarIds[0]);
        else {
            int topIndex = Integer.valueOf(json.getString("TopImage"));
            topAvatar.setImageResource(gameData.avatarIds[topIndex]);
        }

        if (json.getString("RightImage").equals(""))
            rightAvatar.setImageResource(gameData.avatarIds[0]);
        else {
            int rightIndex = Integer.valueOf(json.getString("RightImage"));
            rightAvatar.setImageResource(gameData.avatarIds[rightIndex]);
        }

        // The local name comes from preferences and is not shortened, unlike the three opponents
        // below.
        myNameView.setText(PreferenceManager.getUserName());
        // Display names longer than 7 characters are cut to their first 7: a 10-character name
        // keeps characters 0 to 6, and a 5-character name is shown whole.
        topNameView.setText(String.valueOf(PreferenceManager.getDisplayName(json.getString("TopName")).length() > 7 ?
                PreferenceManager.getDisplayName(json.getString("TopName")).substring(0, 7) : PreferenceManager.getDisplayName(json.getString("TopName"))));
        leftNameView.setText(String.valueOf(PreferenceManager.getDisplayName(json.getString("LeftName")).length() > 7 ?
                PreferenceManager.getDisplayName(json.getString("LeftName")).substring(0, 7) : PreferenceManager.getDisplayName(json.getString("LeftName"))));
        rightNameView.setText(String.valueOf(PreferenceManager.getDisplayName(json.getString("RightName")).length() > 7 ?
                PreferenceManager.getDisplayName(json.getString("RightName")).substring(0, 7) : PreferenceManager.getDisplayName(json.getString("RightName"))));

        // Trick counts decide the winner only in quavonia_mode; bidwhist_mode uses winnerGroup.
        int myTricks = json.getInt("myTricks");
        int opponentTricks = json.getInt("opponentTricks");

        DebugLog.log("Winner Screen --->>> MODE::" + gameData.gameMode + " myscore::" + gameData.myScore + " myTricks::" + myTricks + " opposcore::" + gameData.opponentScore + " opponentTricks::" + opponentTricks);
        titleView.setText(getApplicationContext().getResources().getString(R.string.winner_board));


        // The mode string picks the result source: bidwhist_mode takes scores and the winning
        // group from the JSON, and quavonia_mode takes scores from gameData and compares tricks.
        // Any other mode leaves scores, prizes and both cups untouched.
        if (gameData.gameMode.equals("bidwhist_mode")) {

            opponentScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), json.getString("SCORE_oppo")));
            myScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), json.getString("SCORE_my")));


            System.out.println("_SCORE OF PLAYERS BIDWHIST_MODE --->>>  " + "myTotalScore::" + json.getString("SCORE_my") + "  opponentTotalScore::" + json.getString("SCORE_oppo") + " winnerDetails::" + json.getString("winnerGroup"));

            // A winnerGroup of "mine" shows the prize on both local-team views and 0 on both
            // opponents; any other value does the reverse.
            if (json.getString("winnerGroup").equals("mine")) {
                winnerIsMine = true;
                myWin = true;
                prizeAmount = json.getInt("prize");
                myPrizeView.setText(DialogHelper.formatChips(json.getInt("prize")));
                partnerPrizeView.setText(DialogHelper.formatChips(json.getInt("prize")));
                opponentPrize1View.setText("0");
                opponentPrize2View.setText("0");
                myCupView.setVisibility(View.VISIBLE);
                startCupAnimation(myCupView);
            } else {
                winnerIsMine = false;
                myWin = false;
                prizeAmount = json.getInt("prize");
                opponentPrize1View.setText(DialogHelper.formatChips(json.getInt("prize")));
                opponentPrize2View.setText(DialogHelper.formatChips(json.getInt("prize")));
                myPrizeView.setText("0");
                partnerPrizeView.setText("0");
                opponentCupView.setVisibility(View.VISIBLE);
                startCupAnimation(opponentCupView);
            }
        } else if (gameData.gameMode.equals("quavonia_mode")) {
            System.out.println("vbfvhfbvhfbvhfbvfbvbfhvbfhvbfhvbfhbv   , n  hh bh bh b hb " + myTricks + " ROUND :: 0 . . . . " + opponentTricks + " ROUND :: 0");
            // In this mode the displayed scores come from gameData, not from the JSON.
            opponentScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), String.valueOf(gameData.opponentScore)));
            myScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), String.valueOf(gameData.myScore)));

            // Ties go to the opponent: with 6 tricks each, the comparison is false and the
            // opponent cup pulses.
            if (myTricks > opponentTricks) {
                winnerIsMine = true;
                System.out.println("vbfvhfbvhfbvhfbvfbvbfhvbfhvbfhvbfhbv  uifififififififfif , n  hh bh bh b hb ");
                myPrizeView.setText(DialogHelper.formatChips(json.getInt("prize")));
                partnerPrizeView.setText(DialogHelper.formatChips(json.getInt("prize")));
                myWin = true;
                prizeAmount = json.getInt("prize");
                opponentPrize1View.setText("0");
                opponentPrize2View.setText("0");
                myCupView.setVisibility(View.VISIBLE);
                startCupAnimation(myCupView);
            } else {
                winnerIsMine = false;
                System.out.println("vbfvhfbvhfbvhfbvfbvbfhvbfhvbfhvbfhbv else else lskfkenfkj  , n  hh bh bh b hb ");
                opponentPrize1View.setText(DialogHelper.formatChips(json.getInt("prize")));
                opponentPrize2View.setText(DialogHelper.formatChips(json.getInt("prize")));
                myWin = false;
                prizeAmount = json.getInt("prize");
                myPrizeView.setText("0");
                partnerPrizeView.setText("0");
                opponentCupView.setVisibility(View.VISIBLE);
                startCupAnimation(opponentCupView);

            }
        }

        // Visibility of Rate dialog
        if (gameData.gamesStarted > 3 && myWin) {
            // The rate dialog is offered only after a win, with more than 3 games started and no
            // rating saved. Resetting gamesStarted to 0 means it must climb past 3 again before
            // the next offer.
            if (!PreferenceManager.isRated()) {
                gameData.gamesStarted = 0;
                gameData.showRateUsDialog(this);
            }
        }

    }

    // Animation of Cup
    public final void startCupAnimation(ImageView cupView) {
        // Pulses the cup between normal and 1.2x size around its centre. Each 500 ms pass reverses
        // direction, and the pulse repeats until cancelled. The animation is kept in the field so
        // finish can cancel it; a second call replaces the reference.
        scaleAnimation = new ScaleAnimation(
                1f, 1.2f, // Start and end values for the X axis scaling
                1f, 1.2f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f // Pivot point of Y scaling
        );
        scaleAnimation.setDuration(500); // Duration in milliseconds
        scaleAnimation.setRepeatCount(Animation.INFINITE); // Repeat infinitely
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        cupView.startAnimation(scaleAnimation);
    }

    /**
     * Back is swallowed, so only Continue or Leave can close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.log("WINNER SCREEN ::: " + gameData.isDialogOpen + " ::" + winnerIsMine);
        // The sound plays at most once, on the first resume during which gameData reports no open
        // dialog; if a dialog is open, the sound waits for a later resume.
        if (!gameData.isDialogOpen && firstResume) {
            if (winnerIsMine) {
                //success
                firstResume = false;
                soundManager.playWinSound();
            } else {
                // fail
                firstResume = false;
                soundManager.playLoseSound();
            }
        }
    }
}
