package io.gamestop.quavonia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.bidding.Bid;
import app.dialogs.DialogHelper;
import app.quavonia.bot.GameState;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.QuavoniaStrategy;
import app.resources.logging.DebugLog;
import io.utils.MagicTextView;
import java.util.ArrayList;
import java.util.HashMap;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public ImageView topSuitIcon, leftSuitIcon, rightSuitIcon, bidAnimationView, leftCard, rightCard;
    public ImageView bottomArrow, topArrow, leftArrow, rightArrow, actionButton, backButton, centerImage, centerSuitIcon;
    public FrameLayout centerFrame;
    public ConstraintLayout bottomBidLayout, topBidLayout, leftBidLayout, rightBidLayout;
    public MagicTextView bottomBidText, topBidText, leftBidText, rightBidText, topModeText, leftModeText, rightModeText, leftNameView, rightNameView;

    public Dialog trumpDialog, nextRoundDialog, dialog;

    public TranslateAnimation slideAnimation;

    public DialogHelper preferences = DialogHelper.getInstance();
    public QuavoniaStrategy gameConfig;
    public GameState roundScoreWriter;
    public SimpleCardChooser cardChooser;

    public int[][] handCardPositions;
    public ArrayList<String> hand;
    public boolean canPlay;
    public int trickLimit;
    // store all the info like value,mode etc
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;
    public int currentBid;
    public int topBidScore;
    public int myBidScore;

    public final void showBid(int seat) {
        if (seat != 1)// bottom
        {
            gameConfig.trumpSuit = bidRecords.get(seat).suit;
            roundScoreWriter.trumpSuit = bidRecords.get(seat).suit;
        }
        switch (seat) {
            case 3:
                topBidText.setText("Bid " + bidRecords.get(3).value + " : ");
                currentBid = bidRecords.get(3).value;

                if (bidRecords.get(3).value != 0) {
                    topModeText.setText("Bid " + bidRecords.get(3).value + " : ");
                }

                topBidLayout.setVisibility(View.VISIBLE);

                switch (bidRecords.get(3).modeLabels) {
                    case "order_up":
                        topArrow.setImageResource(R.drawable.uparrow);
                        topArrow.setTag("up");
                        break;
                    case "order_down":
                        topArrow.setImageResource(R.drawable.downarrow);
                        topArrow.setTag("down");

                        break;
                    default:
                        DebugLog.log("CASE NAI AVTO : TOP  ");
                        if (bidRecords.get(3).auto) {
                            DebugLog.log("CASE NAI AVTO : TOP  " + bidRecords.get(3).modeLabels);
                            if (bidRecords.get(3).modeLabels.equals("order_up")) {
                                topArrow.setImageResource(R.drawable.uparrow);
                                topArrow.setTag("up");
                            } else if (bidRecords.get(3).modeLabels.equals("order_down")) {
                                topArrow.setImageResource(R.drawable.downarrow);
                                topArrow.setTag("down");
                            }
                        }
                        if (bidRecords.get(3).value != 0) {
                            topModeText.setText("Bid " + bidRecords.get(3).value + " : ");
                        }
                }

                if (!bidRecords.get(seat).auto) {
                    topModeText.setText("TRUMP ");

                    if (gameConfig.trumpSuit.equalsIgnoreCase("K")) {
                        topSuitIcon.setImageResource(R.drawable.icn_spade);
                    } else if (gameConfig.trumpSuit.equalsIgnoreCase("L")) {
                        topSuitIcon.setImageResource(R.drawable.icn_heart);
                    } else if (gameConfig.trumpSuit.equalsIgnoreCase("S")) {
                        topSuitIcon.setImageResource(R.drawable.icn_diamond);
                    } else if (gameConfig.trumpSuit.equalsIgnoreCase("F")) {
                        topSuitIcon.setImageResource(R.drawable.icn_club);
                    }
                } else {
                    switch (bidRecords.get(seat).modeLabels) {
                        case "order_up":
                            topModeText.setText("UPTOWN : ");
                            topSuitIcon.setImageResource(R.drawable.uparrow);
                            topArrow.setImageResource(R.drawable.uparrow);
                            topSuitIcon.setVisibility(View.VISIBLE);
                            break;
                        case "order_down":
                            topModeText.setText("DOWNTOWN : ");
                            topSuitIcon.setImageResource(R.drawable.downarrow);
                            topArrow.setImageResource(R.drawable.downarrow);
                            topSuitIcon.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                if (gameConfig.trumpSuit.equals("L")) {
                    centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_heart_color);

                } else if (gameConfig.trumpSuit.equals("K")) {
                    centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_spade_color);

                } else if (gameConfig.trumpSuit.equals("S")) {
                    centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_diamond_color);


                } else if (gameConfig.trumpSuit.equals("F")) {
                    centerImage.setBackgroundResource(R.drawable.icn_club_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_club_color);

                } else {
                    if (gameConfig.bidding) {
                        centerImage.setBackgroundResource(R.drawable.icn_nt_color);
                        centerSuitIcon.setImageResource(R.drawable.icn_nt_color);
                    }
                }

                float x1 = getAbsoluteLeft(centerImage) - getAbsoluteLeft(centerFrame);
                float y1 = getTopInRoot(centerImage) - getTopInRoot(centerFrame);
                TranslateAnimation anim1 = new TranslateAnimation(0, x1, 0, y1);
                anim1.setDuration(500);
                anim1.setFillAfter(false);
                if (centerFrame.getAnimation() != null)
                    centerFrame.clearAnimation();

                if (bidAnimationView.getAnimation() != null)
                    bidAnimationView.clearAnimation();
                centerFrame.startAnimation(anim1);


                break;
            case 4:
                rightBidText.setText("Bid " + bidRecords.get(4).value + " : ");
                currentBid = bidRecords.get(4).value;
                rightBidLayout.setVisibility(View.VISIBLE);

                switch (bidRecords.get(4).modeLabels) {
                    case "order_up":
                        rightArrow.setImageResource(R.drawable.uparrow);
                        rightArrow.setTag("up");

                        break;
                    case "order_down":
                        rightArrow.setImageResource(R.drawable.downarrow);
                        rightArrow.setTag("down");

                        break;
                    default:
                        DebugLog.log("CASE NAI AVTO : RIGHT  ");
                        if (bidRecords.get(4).auto) {
                            DebugLog.log("CASE NAI AVTO : RIGHT  " + bidRecords.get(4).modeLabels);

                            if (bidRecords.get(4).modeLabels.equals("order_up")) {
                                rightArrow.setImageResource(R.drawable.uparrow);
                                rightArrow.setTag("up");
                            } else if (bidRecords.get(4).modeLabels.equals("order_down")) {
                                rightArrow.setImageResource(R.drawable.downarrow);
                                rightArrow.setTag("down");

                            }
                        }
                        if (bidRecords.get(4).value != 0) {
                            rightModeText.setText("Bid " + bidRecords.get(4).value + " : ");
                        }

                }
                if (!bidRecords.get(seat).auto) {
                    rightModeText.setText("TRUMP ");

                    switch (gameConfig.trumpSuit) {
                        case "K":
                            rightSuitIcon.setImageResource(R.drawable.icn_spade);
                            break;
                        case "L":
                            rightSuitIcon.setImageResource(R.drawable.icn_heart);
                            break;
                        case "S":
                            rightSuitIcon.setImageResource(R.drawable.icn_diamond);
                            break;
                        case "F":
                            rightSuitIcon.setImageResource(R.drawable.icn_club);
                            break;
                    }
                } else {
                    switch (bidRecords.get(seat).modeLabels) {
                        case "order_up":
                            rightModeText.setText("UPTOWN : ");

                            rightSuitIcon.setImageResource(R.drawable.uparrow);
                            rightArrow.setImageResource(R.drawable.uparrow);
                            rightSuitIcon.setVisibility(View.VISIBLE);
                            break;
                        case "order_down":
                            rightModeText.setText("DOWNTOWN : ");
                            rightSuitIcon.setImageResource(R.drawable.downarrow);
                            rightArrow.setImageResource(R.drawable.downarrow);
                            rightSuitIcon.setVisibility(View.VISIBLE);
                    }
                }

                if (gameConfig.trumpSuit.equals("L")) {
                    centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_heart_color);

                } else if (gameConfig.trumpSuit.equals("K")) {
                    centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_spade_color);

                } else if (gameConfig.trumpSuit.equals("S")) {
                    centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_diamond_color);


                } else if (gameConfig.trumpSuit.equals("F")) {
                    centerImage.setBackgroundResource(R.drawable.icn_club_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_club_color);

                } else {
                    if (gameConfig.bidding) {
                        centerImage.setBackgroundResource(R.drawable.icn_nt_color);
                        centerSuitIcon.setImageResource(R.drawable.icn_nt_color);
                    }
                }

                float x = getAbsoluteLeft(centerImage) - getAbsoluteLeft(centerFrame);
                float y = getTopInRoot(centerImage) - getTopInRoot(centerFrame);
                TranslateAnimation anim = new TranslateAnimation(0, x, 0, y);
                anim.setDuration(500);
                anim.setFillAfter(false);
                if (centerFrame.getAnimation() != null)
                    centerFrame.clearAnimation();

                if (bidAnimationView.getAnimation() != null)
                    bidAnimationView.clearAnimation();
                centerFrame.startAnimation(anim);


                break;

            case 2:
                leftBidText.setText("Bid " + bidRecords.get(2).value + " : ");
                currentBid = bidRecords.get(2).value;
                switch (bidRecords.get(2).modeLabels) {
                    case "order_up":
                        leftArrow.setImageResource(R.drawable.uparrow);
                        leftArrow.setTag("up");

                        break;
                    case "order_down":
                        leftArrow.setImageResource(R.drawable.downarrow);
                        leftArrow.setTag("down");

                        break;
                    default:
                        DebugLog.log("CASE NAI AVTO : LEFT  ");

                        if (bidRecords.get(2).auto) {

                            DebugLog.log("CASE NAI AVTO : LEFT  " + bidRecords.get(2).modeLabels);

                            if (bidRecords.get(2).modeLabels.equals("order_up")) {
                                leftArrow.setImageResource(R.drawable.uparrow);
                                leftArrow.setTag("up");
                            } else if (bidRecords.get(2).modeLabels.equals("order_down")) {
                                leftArrow.setImageResource(R.drawable.downarrow);
                                leftArrow.setTag("down");
                            }
                        }
                        if (bidRecords.get(2).value != 0) {
                            leftModeText.setText("Bid " + bidRecords.get(2).value + " : ");
                        }
                        break;
                }

                leftBidLayout.setVisibility(View.VISIBLE);
                if (!bidRecords.get(seat).auto) {
                    leftModeText.setText("TRUMP ");

                    switch (gameConfig.trumpSuit) {
                        case "K":
                            leftSuitIcon.setImageResource(R.drawable.icn_spade);
                            break;
                        case "L":
                            leftSuitIcon.setImageResource(R.drawable.icn_heart);
                            break;
                        case "S":
                            leftSuitIcon.setImageResource(R.drawable.icn_diamond);
                            break;
                        case "F":
                            leftSuitIcon.setImageResource(R.drawable.icn_club);
                            break;
                    }
                } else {
                    switch (bidRecords.get(seat).modeLabels) {
                        case "order_up":
                            leftModeText.setText("UPTOWN : ");
                            leftSuitIcon.setImageResource(R.drawable.uparrow);
                            leftArrow.setImageResource(R.drawable.uparrow);
                            leftSuitIcon.setVisibility(View.VISIBLE);
                            break;
                        case "order_down":
                            leftModeText.setText("DOWNTOWN : ");

                            leftSuitIcon.setImageResource(R.drawable.downarrow);
                            leftArrow.setImageResource(R.drawable.downarrow);
                            leftSuitIcon.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                if (gameConfig.trumpSuit.equals("L")) {
                    centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_heart_color);

                } else if (gameConfig.trumpSuit.equals("K")) {
                    centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_spade_color);

                } else if (gameConfig.trumpSuit.equals("S")) {
                    centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_diamond_color);


                } else if (gameConfig.trumpSuit.equals("F")) {
                    centerImage.setBackgroundResource(R.drawable.icn_club_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_club_color);

                } else {
                    if (gameConfig.bidding) {
                        centerImage.setBackgroundResource(R.drawable.icn_nt_color);
                        centerSuitIcon.setImageResource(R.drawable.icn_nt_color);
                    }
                }

                float x2 = getAbsoluteLeft(centerImage) - getAbsoluteLeft(centerFrame);
                float y2 = getTopInRoot(centerImage) - getTopInRoot(centerFrame);
                TranslateAnimation anim2 = new TranslateAnimation(0, x2, 0, y2);
                anim2.setDuration(500);
                anim2.setFillAfter(false);
                if (centerFrame.getAnimation() != null)
                    centerFrame.clearAnimation();

                if (bidAnimationView.getAnimation() != null)
                    bidAnimationView.clearAnimation();
                centerFrame.startAnimation(anim2);
                break;

            case 1:

                bottomBidText.setText("Bid " + bidRecords.get(1).value + " : ");
                currentBid = bidRecords.get(1).value;


                switch (bidRecords.get(1).modeLabels) {
                    case "order_up":
                        bottomArrow.setImageResource(R.drawable.uparrow);

                        break;
                    case "order_down":
                        bottomArrow.setImageResource(R.drawable.downarrow);
                        break;
                    default:
                        bottomArrow.setVisibility(View.GONE);
                }

                bottomBidLayout.setVisibility(View.VISIBLE);
                if (bidRecords.get(seat).auto) {
                    highlightSeatTurn(seat);

                    centerSuitIcon.setImageResource(R.drawable.icn_nt_color);

                    float x3 = getAbsoluteLeft(centerImage) - getAbsoluteLeft(centerFrame);
                    float y3 = getTopInRoot(centerImage) - getTopInRoot(centerFrame);
                    TranslateAnimation anim3 = new TranslateAnimation(0, x3, 0, y3);
                    anim3.setDuration(500);
                    anim3.setFillAfter(false);
                    if (centerFrame.getAnimation() != null)
                        centerFrame.clearAnimation();

                    if (bidAnimationView.getAnimation() != null)
                        bidAnimationView.clearAnimation();
                    centerFrame.startAnimation(anim3);

                    new Handler().postDelayed(() -> {
                        if (nextRoundDialog != null && !nextRoundDialog.isShowing())

                            preferences.showDialogSafely(NewPlaying.this, nextRoundDialog);
                    }, 800);

                }


                break;

        }

        if (gameConfig.tricksTaken != 1) {
            if (gameConfig.trumpSuit.contains("N")) {
                startOrderIndicator();
            } else {
                startIntroAnimation();
            }
        }
        new Handler().postDelayed(() -> {
            if (bidRecords.get(seat).auto) {
                if (seat == 1) {
                    gameConfig.trumpSuit = "N";
                    roundScoreWriter.trumpSuit = "N";
                    DebugLog.log("_NO TRUMP.............");
                    gameConfig.bidding = true;
                    roundScoreWriter.isBidQuavonia = true;
                    gameConfig.bidState = bidRecords.get(gameConfig.tricksTaken).modeLabels;
                } else {
                    bidRecords.get(seat).auto = false;
                    gameConfig.bidding = false;
                    roundScoreWriter.isBidQuavonia = false;
                    highlightSeatTurn(seat);
                }
            } else {
                gameConfig.bidding = false;
                roundScoreWriter.isBidQuavonia = false;
                highlightSeatTurn(seat);
                if (seat == 1) {
                    if (trumpDialog != null && !trumpDialog.isShowing())
                        preferences.showDialogSafely(NewPlaying.this, trumpDialog);
                }
            }
            if (seat != 1) {
                try {
                    moveKittyCards(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }, 2500);
    }

    public final void forceBid(int key) {
        System.out.println("_SET FORCE FULLY BID....." +
                "ORDER......." + bidRecords.get(key).modeLabels + ":::::BID:::::" + findEnabledIndex());
        int forcedBid = 3;
        bidRecords.get(key).value = forcedBid;
        trickLimit = forcedBid;
        gameConfig.tricksTaken = key;
        bidRecords.get(key).skipped = false;
        gameConfig.bidState = "order_up";
        bidRecords.get(key).modeLabels = "order_up";
        bidRecords.get(key).auto = false;
        bidRecords.get(key).forced = true;
        gameConfig.trumpSuit = bidRecords.get(key).suit;
        roundScoreWriter.trumpSuit = bidRecords.get(key).suit;
        if (bidRecords.get(key).auto) {
            gameConfig.bidding = false;
            roundScoreWriter.isBidQuavonia = false;
            bidRecords.get(key).auto = false;
        }
    }

    public final void setButtonsEnabled(boolean enabled) {
        DebugLog.log(">>>,,,,,,cli>cked  = " + enabled);
        actionButton.setEnabled(enabled);
        backButton.setEnabled(enabled);
    }

    // Reads the number after the first '-' in the text.
    public final int parseSeat(String text) {
        return Integer.parseInt(text.split("-")[1]);
    }

}
