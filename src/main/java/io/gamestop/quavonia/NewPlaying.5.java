package io.gamestop.quavonia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.resources.logging.DebugLog;
import app.quavonia.bot.BasicCardChooser;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.core.GameController;
import app.core.AvatarModel;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public final String[] suitCodes = new String[]{"L", "K", "S", "F", "NT"};
    public final RotateAnimation rotateAnimation = new RotateAnimation(-30.0F, 30.0F, 0.5F, 0.5F);
    public DialogHelper settings = DialogHelper.getInstance();
    public ArrayList<AvatarModel> roundHistory;
    public int lostTricks;
    public int roundNumber;
    public int[][] trickMatrix;
    public boolean extraRowAdded;
    public ImageView[] cardViews3;
    public int pendingTricks;
    public View.OnClickListener bidClickListener;
    public MagicTextView statusText;
    public MagicTextView bidTextTwo;
    public MagicTextView bidPromptText;
    public MagicTextView bottomUserHands;
    public MagicTextView bottomScoreText;
    public MagicTextView centerText;
    public int leadSuit;
    public int passCount;
    public int bidValue;
    public boolean clickLocked;
    public int[] trickTotals;
    public ImageView deckImage;
    public ImageView dealerIcon;
    public SoundManager gameController;
    public int eastSeatX;
    public int eastSeatY;
    public TranslateAnimation slideAnimation;
    public boolean isDealing2;
    public int anchorX;
    public int anchorY;
    public BidListAdapter scoreAdapter;
    public GameController adHelper;
    public int orderDarkRes;
    public GameState roundState;
    public QuavoniaStrategy gameState;
    public SimpleCardChooser cardImages;
    public boolean isRoundOver;
    public BasicCardChooser cardTheme;
    public MagicTextView backLabel;
    public MagicTextView doneLabel;
    public MagicTextView helpLabel;
    public boolean biddingDone;
    public MagicTextView buttonLabel;
    public boolean isWaiting;
    public ArrayList<String> hand;
    public MagicTextView bidText;
    public static boolean animationsEnabled;
    public boolean gameFinished;
    public String lastMessage;
    public MagicTextView scoreLabel;
    public ImageView bgScoreButton;
    public int roundScore;
    public ImageView cardThree;
    public ImageView cardFour;
    public boolean isHumanTurn;
    public ImageView bottomGlow;
    public boolean canPlay;
    public ImageView bottomUserGlow;
    public boolean hasTrumpLead;
    public HashMap<String, String> cardTextMap;
    public ImageView arrowTop;
    public ImageView arrowLeft;
    public int handCount;
    public ImageView rightCard;
    public int bookCountOpponent;
    public LinearLayout bottomLayout;
    public static Handler uiHandler;
    public MagicTextView leftNameText;
    public MagicTextView leftNameView;
    public MagicTextView passButton;
    public FrameLayout cardTable;
    public boolean canLead;
    public int[][] handCardPositions;
    public int roundScore2;
    public ListView bidListView;
    public int dealerSeat;
    public MagicTextView infoText;
    public ImageView trumpSuitIcon;
    public ImageView[] cardViews;
    public Dialog gameDialog;

    public void showAllPlayerRows() {
        if (canLead == true) {
            showPlayedCards(2, this.gameState.leftCards);
            showPlayedCards(3, this.gameState.topCards);
            showPlayedCards(4, this.gameState.rightCards);
            showPlayedCards(1, this.gameState.bottomCards);
        }
    }

    public final void playOrderAnimation() {
        if (gameState.bidState.equals("order_up")) {
            orderDarkRes = R.drawable.uptown_dark;
            lostTricks = R.drawable.uptown_white;
        } else if (gameState.bidState.equals("order_down")) {
            orderDarkRes = R.drawable.downtown_dark;
            lostTricks = R.drawable.downtown_white;
        }

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.6F, 1.0F, 0.6F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(6);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        deckImage.setVisibility(View.VISIBLE);
        deckImage.startAnimation(scaleAnimation);
        dealerIcon.setVisibility(View.GONE);
        isDealing2 = true;
        deckImage.setBackgroundResource(orderDarkRes);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
                if (isDealing2) {
                    deckImage.setBackgroundResource(lostTricks);
                    isDealing2 = false;
                } else {
                    deckImage.setBackgroundResource(orderDarkRes);
                    isDealing2 = true;
                }
            }

            public void onAnimationEnd(Animation animation) {
                deckImage.setBackgroundResource(orderDarkRes);
                (new Handler()).postDelayed(() -> refreshBoard(NewPlaying.this), 2000L);
            }

        });
    }

    public void onCardDistributionEnd() {
        runOnUiThread(() -> {
            DebugLog.log(">>>>>>>>   end card distribution....555555");
            setMyCardsVisible(true);
            layoutCards();
            DebugLog.log("PLAYING SCREEN  endCardDistributeAnimation ");
            (new Handler()).postDelayed(() -> runOnUiThread(() -> {
                enableTurn(NewPlaying.this.gameState.tricksTaken);
                highlightSeatTurn(NewPlaying.this.gameState.tricksTaken);
            }), 2500L);
        });
    }

    public final void moveKittyCards(boolean showCardsInKitty) {
        int dx = 0;
        int dy = 0;

        if (gameState.bidState.equals("order_up") || gameState.lastBid.equals("order_up")) {
            deckImage.setBackgroundResource(R.drawable.uptown_dark);

        } else if (gameState.bidState.equals("order_down") || gameState.lastBid.equals("order_down")) {

            deckImage.setBackgroundResource(R.drawable.downtown_dark);
        }

        if (this.gameState.tricksTaken == 2) {
            dx = (int) ((float) (this.anchorX) - trickTotals[0]);
            dy = (int) ((float) (this.anchorY) - trickTotals[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + cardTextMap.get("left_user_name"));

        } else if (this.gameState.tricksTaken == 4) {
            dx = (int) ((float) (this.eastSeatX) - trickTotals[0]);
            dy = (int) ((float) (this.eastSeatY) - trickTotals[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + cardTextMap.get("right_user_name"));

        } else if (this.gameState.tricksTaken == 3) {
            dx = (int) ((float) (this.leadSuit) - trickTotals[0]);
            dy = (int) ((float) (this.passCount) - trickTotals[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + cardTextMap.get("top_user_name"));

        } else if (this.gameState.tricksTaken == 1) {
            dx = (int) ((float) (30) - trickTotals[0]);
            dy = (int) ((float) (settings.displayHeight - 100) - trickTotals[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + PreferenceManager.getUserName());
        }

        if (this.roundHistory.size() == 0) {
            AvatarModel roundresult = new AvatarModel();
            roundresult.trumpSuit = gameState.trumpSuit;
            roundresult.teamOneScore = 0;
            roundresult.teamTwoScore = 0;

            if (settings.pendingMessage.equals("bidwhist_mode")) {
                roundresult.bidLabel = "(-" + adHelper.modeLabels + "/" + adHelper.modeLabels + ")";
            } else {
                roundresult.bidLabel = ("(7)");
            }

            roundHistory.add(roundresult);
            DebugLog.log("SOLO MODE ☺ → DATA SET  10 ********:" + roundHistory);
            this.scoreAdapter = new BidListAdapter();
            this.bidListView.setAdapter(this.scoreAdapter);


        } else if (this.roundNumber > 1 && this.extraRowAdded == false) {
            extraRowAdded = true;

            AvatarModel roundresult = new AvatarModel();

            if (settings.pendingMessage.equals("bidwhist_mode")) {
                roundresult.bidLabel = "(-" + adHelper.modeLabels + "/" + adHelper.modeLabels + ")";
            } else {
                roundresult.bidLabel = ("(7)");
            }

            roundresult.trumpSuit = gameState.trumpSuit;
            roundresult.teamOneScore = 0;
            roundresult.teamTwoScore = 0;
            roundHistory.add(roundresult);
            DebugLog.log("SOLO MODE ☺ → DATA SET  11 ********:" + roundHistory);

            this.scoreAdapter = new BidListAdapter();
            this.bidListView.setAdapter(this.scoreAdapter);

        }

        this.cardTable.setVisibility(View.VISIBLE);
        this.bottomLayout.bringToFront();

        for (int i = 0; i < this.cardViews3.length; i++) {
            this.cardViews3[i].setVisibility(View.VISIBLE);

            TranslateAnimation animator;
            if (showCardsInKitty) {
                animator = new TranslateAnimation(dx, 0, dy, 0);
            } else {
                animator = new TranslateAnimation(0, dx, 0, dy);
            }

            final int kittyCardIndex = i;
            int delay = i * 25;
            animator.setStartOffset(delay);
            animator.setDuration(2000L);
            this.cardViews3[i].startAnimation(animator);

            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    NewPlaying.this.cardViews3[kittyCardIndex].setVisibility(View.INVISIBLE);
                    // the last card finishes the whole kitty move
                    if (kittyCardIndex == cardViews3.length - 1) {
                        cardTable.setVisibility(View.INVISIBLE);
                        if (showCardsInKitty) {
                            int seat = gameState.tricksTaken;
                            if (seat != 1) {
                                enableTurn(seat);
                            }
                        } else {
                            int seat = gameState.tricksTaken;
                            if (seat == 1) {
                                refreshTableState();
                            } else {
                                showChoosingKitty(seat);
                                onKittyComplete();
                            }
                        }
                    }

                }
            }, delay + 2000);
        }

    }

    public final void highlightSeatTurn(int trickIndex) {
        try {

            ScaleAnimation pulsateAnimation = new ScaleAnimation(1.3F, 1.0F, 1.3F, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            pulsateAnimation.setDuration(500L);
            pulsateAnimation.setRepeatMode(Animation.REVERSE);
            pulsateAnimation.setRepeatCount(Animation.INFINITE);

            if (bottomUserGlow.getAnimation() != null) {
                bottomUserGlow.clearAnimation();
            }
            if (cardFour.getAnimation() != null) {
                cardFour.clearAnimation();
            }
            if (cardThree.getAnimation() != null) {
                cardThree.clearAnimation();
            }

            if (bottomGlow.getAnimation() != null) {
                bottomGlow.clearAnimation();
            }

            bottomUserGlow.setVisibility(View.GONE);
            cardFour.setVisibility(View.GONE);
            cardThree.setVisibility(View.GONE);
            bottomGlow.setVisibility(View.GONE);

            if (trickIndex == 1) {
                if (gameState.bottomCards.size() == 1) {
                    passButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);

                    if (ScoreBoard.isOpen == true && gameState.bottomCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.callbackHandler != null) {
                            ScoreBoard.callbackHandler.sendMessage(msg);
                        }

                    }
                }
                bottomUserGlow.setVisibility(View.VISIBLE);
                bottomUserGlow.startAnimation(pulsateAnimation);

            } else if (trickIndex == 4) {
                cardFour.setVisibility(View.VISIBLE);
                cardFour.startAnimation(pulsateAnimation);

                if (gameState.rightCards.size() == 1) {
                    passButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    if (ScoreBoard.isOpen == true && gameState.rightCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.callbackHandler != null) {
                            ScoreBoard.callbackHandler.sendMessage(msg);
                        }

                    }
                }
            } else if (trickIndex == 2) {
                cardThree.setVisibility(View.VISIBLE);
                cardThree.startAnimation(pulsateAnimation);

                if (gameState.leftCards.size() == 1) {
                    passButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);

                    if (ScoreBoard.isOpen == true && gameState.leftCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.callbackHandler != null) {
                            ScoreBoard.callbackHandler.sendMessage(msg);
                        }
                    }
                }
            } else if (trickIndex == 3) {
                bottomGlow.setVisibility(View.VISIBLE);
                bottomGlow.startAnimation(pulsateAnimation);

                if (gameState.topCards.size() == 1) {
                    passButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    if (ScoreBoard.isOpen == true && gameState.topCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.callbackHandler != null) {
                            ScoreBoard.callbackHandler.sendMessage(msg);
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    public final void startOrderIndicator() {

        if (gameState.lastBid.equals("order_up") || gameState.bidState.equals("order_up")) {

            orderDarkRes = R.drawable.uptown_dark;
            lostTricks = R.drawable.uptown_white;

        } else if (gameState.lastBid.equals("order_down") || gameState.bidState.equals("order_down")) {

            orderDarkRes = R.drawable.downtown_dark;
            lostTricks = R.drawable.downtown_white;
        }

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.6F, 1.0F, 0.6F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(6);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        deckImage.setVisibility(View.VISIBLE);
        deckImage.startAnimation(scaleAnimation);
        dealerIcon.setVisibility(View.GONE);

        deckImage.setBackgroundResource(orderDarkRes);
        isDealing2 = true;
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

                if (isDealing2) {
                    deckImage.setBackgroundResource(lostTricks);
                    isDealing2 = false;
                } else {
                    deckImage.setBackgroundResource(orderDarkRes);
                    isDealing2 = true;

                }
            }

            public void onAnimationEnd(Animation animation) {
                deckImage.setBackgroundResource(orderDarkRes);

            }
        });

    }

    public final void refreshGameState(String response) {
        handCount++;

        if (gameState.bottomCards.size() == 1 && ScoreBoard.isOpen == true) {
            Message msg = new Message();
            msg.what = 770077;

            if (ScoreBoard.callbackHandler != null) {
                ScoreBoard.callbackHandler.sendMessage(msg);
            }

        }

        this.gameState.tricksTaken = 0;
        this.gameState.trickCards.clear();
        this.roundState.history.clear();
        this.isRoundOver = false;
        this.canPlay = true;
        this.biddingDone = false;
        this.isWaiting = false;

        this.gameState.currentSuit = "N";
        this.roundState.bidState = "N";

        try {
            JSONObject obj = (new JSONObject(response)).getJSONObject("data");
            int winnerSeat = obj.getInt("w");
            int winnerPlan = obj.getInt("hc");
            highlightSeatTurn(0);

            DebugLog.log("...refresh start count  of seat =" + winnerSeat);
            moveTrickToWinner(winnerSeat);

            gameController.play();

            (new Handler()).postDelayed(() -> runOnUiThread(() -> {
                try {
                    if (!isFinishing()) {
                        if (winnerSeat != 1 && winnerSeat != 3) {
                            bottomScoreText.setText("" + winnerPlan);

                            if (winnerSeat == 2) {
                                int i1 = Integer.parseInt(doneLabel.getText().toString());
                                doneLabel.setText("" + (i1 + 1));
                            } else {
                                int i1 = Integer.parseInt(helpLabel.getText().toString());
                                helpLabel.setText("" + (i1 + 1));
                            }
                        } else {
                            leftNameView.setText("" + winnerPlan);

                            if (winnerSeat == 1) {
                                int i1 = Integer.parseInt(bottomUserHands.getText().toString());
                                bottomUserHands.setText("" + (i1 + 1));
                            } else {
                                int i1 = Integer.parseInt(backLabel.getText().toString());
                                backLabel.setText("" + (i1 + 1));
                            }

                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }), 600L);

            if (!gameFinished && checkGameOver()) {

                notifyScoreBoard();
                clickLocked = true;
                setButtonsEnabled(false);

                if (settings.pendingMessage.equals("bidwhist_mode")) {

                    notifyScoreBoard();
                    this.deckImage.setImageResource(0);
                    this.deckImage.setVisibility(View.INVISIBLE);
                    centerText.bringToFront();

                    showPlayedCards(2, this.gameState.leftCards);
                    showPlayedCards(3, this.gameState.topCards);
                    showPlayedCards(4, this.gameState.rightCards);
                    showPlayedCards(1, this.gameState.bottomCards);

                }

                (new Handler()).postDelayed(() -> runOnUiThread(() -> {
                    notifyScoreBoard();
                    try {
                        if (!isFinishing()) {
                            showRoundResult();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }), 2000L);


            } else if (gameFinished && this.gameState.bottomCards.size() == 0) {

                (new Handler()).postDelayed(() -> runOnUiThread(() -> {
                    notifyScoreBoard();
                    try {
                        if (!isFinishing()) {
                            finishRound();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }), 2000L);

            } else {
                (new Handler()).postDelayed(() -> runOnUiThread(() -> {
                    try {
                        if (!isFinishing()) {

                            DebugLog.log(">>>>>>.  player turn after winner declared = " + gameState.tricksTaken + "------------------------------->>>>>.....");

                            if (gameState.tricksTaken == 1) {

                                sendPlayingTurn(gameState.tricksTaken, gameState.bottomCards);

                            } else if (gameState.tricksTaken == 2) {
                                sendPlayingTurn(gameState.tricksTaken, gameState.leftCards);

                            } else if (gameState.tricksTaken == 4) {
                                sendPlayingTurn(gameState.tricksTaken, gameState.rightCards);

                            } else if (gameState.tricksTaken == 3) {

                                sendPlayingTurn(gameState.tricksTaken, gameState.topCards);
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }), 1000L);

            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void finish() {
        try {
            if (settings.alertDialog != null) {
                if (settings.alertDialog.isShowing()) {
                    DialogHelper.dismissDialog(settings.alertDialog);
                }
            }

            if (uiHandler != null) {
                uiHandler.removeCallbacksAndMessages(uiHandler);
                uiHandler = null;
            } else {
                Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                if (i != null) {
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(i);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }


    public final String nextSuitLabel(int direction) {
        String trumpLabel = "";

        DebugLog.log(" OPENHUKUM >>>>>>..  handler not null --->>>  111 " + this.suitCodes[roundScore] + "   ::" + roundScore + "   ::" + direction + "   ::"
                + gameState.trumpSuit);

        // direction 0 cycles through the suit codes
        if (direction == 0) {
            trumpLabel = this.suitCodes[roundScore];
            roundScore++;
            if (roundScore == this.suitCodes.length) {
                roundScore = 0;
            }
        }


        if (direction == 1) {
            trumpSuitIcon.setVisibility(View.VISIBLE);
            switch (gameState.trumpSuit) {

                case "L":
                    trumpSuitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                    break;
                case "K":
                    trumpSuitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                    break;
                case "S":
                    trumpSuitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                    break;
                case "F":
                    trumpSuitIcon.setBackgroundResource(R.drawable.icn_club_color);
                    break;
                default:
                    trumpSuitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                    break;
            }

        }

        this.dealerIcon.setVisibility(View.INVISIBLE);
        this.bidPromptText.setVisibility(View.GONE);
        return trumpLabel;
    }
}
