package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import game.core.Bid;
import game.core.GameController;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.QuavoniaStrategy;
import app.dialogs.DialogHelper;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public static Handler uiHandler;
    public static int bidButton1;
    public static boolean isPaused;
    public static boolean isHumanTurn;
    public static boolean bottomBidActive;
    public static int dealerIndex;
    public static int bottomBidValue;
    public ImageView bidArrowLeft;
    public ImageView kittyViewTwo;
    public MagicTextView[] bidButtons;
    public ImageView bidArrowBottom;
    public MagicTextView bidPromptText;
    public MagicTextView noTrumpButton2;
    public LinearLayout actionBar;
    public MagicTextView roundText;
    public ImageView leftArrowIcon;
    public ImageView bidArrowRight;
    public ImageView bottomArrowIcon;
    public MagicTextView headerText;
    public MagicTextView statusText;
    public MagicTextView messageText;
    public MagicTextView footerText;
    public Dialog infoDialog;
    public GameController gameController;
    public ConstraintLayout panelLayout;
    public ConstraintLayout topPanel;
    public ConstraintLayout bottomPanel;
    public MagicTextView bottomInfoText;
    public MagicTextView rightBidText2;
    public MagicTextView bidText;
    public MagicTextView bottomBidText2;
    public Dialog activeDialog;
    public final String[] suitLabels = {"L", "K", "S", "F", "NT"};
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public DialogHelper settings = DialogHelper.getInstance();
    public QuavoniaStrategy gameState;
    public SimpleCardChooser cardChooser;
    public boolean dealStarted;
    public ArrayList<String> handCards;
    public HashMap<String, String> cardTextMap;
    public String lastMessage;
    public boolean bidsLocked;
    public int highestBid;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;
    public int activeSeat;

    // Seat 1 is the local player and gets the bid dialog; the other seats bid automatically after a delay.
    public final void updateBidSeat(int playerId){

        if(playerId==1){

            lastMessage=gameState.bidState;
            for (MagicTextView bid:bidButtons) {
                bid.setBackgroundResource(R.drawable.btnbid1);
                bid.setEnabled(true);
            }

            DebugLog.log("Playing \u2192 "+bidRecords.toString());
            if ((bidRecords.containsKey(2))&&(bidRecords.containsKey(3))&&(bidRecords.containsKey(4))&&gameState.bidState.equals("")){
                noTrumpButton2.setEnabled(false);
                noTrumpButton2.setBackgroundResource(R.drawable.btn_red);
            }
            else {
                if ((bidRecords.get(2)!=null)&&(bidRecords.get(3)!=null)&&(bidRecords.get(4)!=null)) {

                    if ((bidRecords.get(2).passed) && (bidRecords.get(3).passed) && (bidRecords.get(4).passed)) {

                        highestBid = 0;
                    }
                }
                disableLowBids(highestBid);
                noTrumpButton2.setEnabled(true);
                noTrumpButton2.setBackgroundResource(R.drawable.btn_red);
                if ((bidRecords.containsKey(2))&&(bidRecords.containsKey(3))&&(bidRecords.containsKey(4))&&gameState.bidState.equals("")) {
                    if ((bidRecords.get(2).passed) && (bidRecords.get(3).passed) && (bidRecords.get(4).passed)) {
                        noTrumpButton2.setEnabled(false);
                        noTrumpButton2.setBackgroundResource(R.drawable.btn_red);
                    }
                }

            }

            if ((bidRecords.containsKey(2))&&(bidRecords.containsKey(3))&&(bidRecords.containsKey(4))) {

                        if ((( bidRecords.get(2)).passed)&& bidRecords.get(3).passed && bidRecords.get(4).passed) {
                        DebugLog.log("<<<<<CARDS VAL : USER " + bidRecords.get(2).passed + "  " + bidRecords.get(3).passed + "  " + bidRecords.get(4).passed);
                            noTrumpButton2.setEnabled(false);
                            noTrumpButton2.setBackgroundResource(R.drawable.btn_red);
                        }

            }

            bidPromptText.setText ("Select your bid " + "\n" + PreferenceManager.getUserName());


            if (isFinishing()) {} else {
                if (activeDialog != null && !activeDialog.isShowing()) {
                    settings.showDialogSafely(NewPlaying.this,activeDialog);
                }

            }

            actionBar.bringToFront ();

        }
        else {

            if (NewPlaying.uiHandler != null) {

                uiHandler.postDelayed(() -> {

                    if (playerId == 2) {
                        try {
                            isHumanTurn = true;
                            bidRecords.put(2, gameState.chooseBid(gameState.leftCards, highestBid));
                            bidRecords.get(2).upArrow = false;

                            if (activeSeat == 2) {
                                if (bidRecords != null && (bidRecords.get(4).passed) && (bidRecords.get(3).passed) && (bidRecords.get(1).passed) && (bidRecords.get(2).passed)) {
                                    forceBid(2);
                                }
                            }
                            int newbid = bidRecords.get(2).points;

                            try {
                                if (bidRecords != null && bidRecords.get(1) != null) {

                                    if (newbid > bidRecords.get(1).points) {

                                        bidButton1 = 4;

                                    }
                                } else if (newbid > 0) {
                                    bidButton1 = 4;

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                                if (newbid > 0) {
                                    bidButton1 = 4;

                                }
                            }

                            boolean nt = bidRecords.get(2).noTrump;
                            bidsLocked = nt;
                            disableLowBids(newbid);

                            topPanel.setVisibility(View.VISIBLE);
                            isHumanTurn = false;


                            dealerIndex = newbid;

                            if (newbid > highestBid) {
                                highestBid = newbid;
                                gameState.bidState = bidRecords.get(2).order;
                                gameState.tricksTaken = 2;

                            } else {
                                bidRecords.get(2).order = "";

                            }

                            if (bidRecords.containsKey(3) && bidRecords.get(3) != null) {
                                if (gameState.bidState.equals("")) {
                                    forceBid(2);
                                }
                                showBid(gameState.tricksTaken);
                            } else {

                                highlightSeatTurn(3);
                                try {
                                    String username = cardTextMap.get("top_user_name");
                                    bidPromptText.setText("Select your bid " + "\n" + username);
                                    updateBidSeat(3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                            if (bidRecords.get(2).passed) {
                                bidText.setText("Pass");

                                kittyViewTwo.setVisibility(View.GONE);
                            } else {
                                if (newbid != 0) {
                                    bidText.setText("Bid " + newbid + " : ");
                                }
                                kittyViewTwo.setVisibility(View.VISIBLE);
                            }
                            DebugLog.log("NO TRUMP SELECTION  : " + gameState.bidState + " ... " + (gameState.bidState.equals("order_no_trump")));
                            if (bidRecords.get(2).upArrow) {
                                kittyViewTwo.setImageResource(R.drawable.uparrow);
                                bidArrowRight.setImageResource(R.drawable.uparrow);
                                kittyViewTwo.setVisibility(View.VISIBLE);

                            } else if (bidRecords.get(2).noTrump) {
                                kittyViewTwo.setImageResource(0);
                                kittyViewTwo.setVisibility(View.GONE);
                                if (newbid != 0) {
                                    bidText.setText("Bid " + newbid + " : " + "(NT)");
                                }

                            }
                            else {
                                switch (bidRecords.get(2).order) {
                                    case "order_up":
                                        kittyViewTwo.setImageResource(R.drawable.uparrow);
                                        bidArrowRight.setImageResource(R.drawable.uparrow);
                                        kittyViewTwo.setVisibility(View.VISIBLE);
                                        break;
                                    case "order_down":
                                        kittyViewTwo.setImageResource(R.drawable.downarrow);
                                        bidArrowRight.setImageResource(R.drawable.downarrow);
                                        kittyViewTwo.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        kittyViewTwo.setImageResource(0);
                                        break;

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (playerId == 4) {
                        try {

                            bottomBidActive = true;
                            bidRecords.put(4, gameState.chooseBid(gameState.rightCards, highestBid));
                            bidRecords.get(4).upArrow = false;
                            if (activeSeat == 4) {
                                if (bidRecords != null && bidRecords.get(2) != null && bidRecords.get(3) != null && bidRecords.get(1) != null && (bidRecords != null && ((bidRecords.get(2).passed) && (bidRecords.get(3).passed) && (bidRecords.get(1).passed) && (bidRecords.get(4).passed)))) {
                                    forceBid(4);
                                }
                            }
                            int newbid = bidRecords.get(4).points;

                            boolean nt = bidRecords.get(4).noTrump;


                            bidsLocked = nt;
                            disableLowBids(newbid);
                            bottomPanel.setVisibility(View.VISIBLE);

                            if (newbid > highestBid) {
                                highestBid = newbid;
                                gameState.bidState = bidRecords.get(4).order;
                                gameState.tricksTaken = 4;

                            } else {
                                bidRecords.get(4).order = "";

                            }


                            bottomBidValue = newbid;

                            if (bidRecords.containsKey(1) && bidRecords.get(1) != null) {
                                if (gameState.bidState.equals("")) {
                                    forceBid(4);
                                }
                                showBid(gameState.tricksTaken);
                            } else {
                                highlightSeatTurn(1);
                                try {
                                    String username = cardTextMap.get("bottom_user_name");
                                    bidPromptText.setText("Select your bid " + "\n" + username);
                                    updateBidSeat(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            bottomBidActive = false;

                            if (bidRecords.get(4).passed) {
                                bottomBidText2.setText("Pass");

                                bidArrowBottom.setVisibility(View.GONE);
                            } else {
                                if (newbid != 0) {
                                    bottomBidText2.setText("Bid " + newbid + " : ");
                                }
                                bidArrowBottom.setVisibility(View.VISIBLE);
                            }
                            DebugLog.log("NO TRUMP SELECTION  : " + gameState.bidState + " ... " + (gameState.bidState.equals("order_no_trump")));
                            if (bidRecords.get(4).upArrow) {
                                bidArrowBottom.setImageResource(R.drawable.uparrow);
                                bottomArrowIcon.setImageResource(R.drawable.uparrow);
                                bidArrowBottom.setVisibility(View.VISIBLE);

                            } else if (bidRecords.get(4).noTrump) {
                                bidArrowBottom.setImageResource(0);
                                bidArrowBottom.setVisibility(View.GONE);
                                if (newbid != 0) {
                                    bottomBidText2.setText("Bid " + newbid + " : " + "(NT)");
                                }

                            }
                            else {

                                switch (bidRecords.get(4).order) {
                                    case "order_up":
                                        bidArrowBottom.setImageResource(R.drawable.uparrow);
                                        bottomArrowIcon.setImageResource(R.drawable.uparrow);
                                        bidArrowBottom.setVisibility(View.VISIBLE);
                                        break;
                                    case "order_down":
                                        bidArrowBottom.setImageResource(R.drawable.downarrow);
                                        bottomArrowIcon.setImageResource(R.drawable.downarrow);
                                        bidArrowBottom.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        bidArrowBottom.setImageResource(0);
                                        break;

                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (playerId == 3) {

                        try {
                            CharSequence bidPlayer = bottomInfoText.getText();
                            if (!bidPlayer.equals("Pass")) {
                                isPaused = true;
                            }
                            bidRecords.put(3, gameState.chooseBid(gameState.topCards, highestBid));
                            bidRecords.get(3).upArrow = false;

                            if (activeSeat == 3) {
                                if (bidRecords != null && ((bidRecords.get(4).passed) && (bidRecords.get(2).passed) && (bidRecords.get(1).passed) && (bidRecords.get(3).passed))) {
                                    forceBid(3);
                                }
                            }
                            int newbid = bidRecords.get(3).points;
                            boolean nt = bidRecords.get(3).noTrump;
                            bidsLocked = nt;
                            disableLowBids(newbid);
                            isPaused = false;
                            panelLayout.setVisibility(View.VISIBLE);

                            if (newbid > highestBid) {
                                highestBid = newbid;
                                gameState.bidState = bidRecords.get(3).order;
                                gameState.tricksTaken = 3;

                            } else {
                                bidRecords.get(3).order = "";

                            }

                            if (bidRecords.containsKey(4) && bidRecords.get(4) != null) {
                                if (gameState.bidState.equals("")) {
                                    forceBid(3);
                                }
                                showBid(gameState.tricksTaken);
                            } else {
                                try {
                                    highlightSeatTurn(4);

                                    String username = cardTextMap.get("right_user_name");
                                    bidPromptText.setText("Select your bid " + "\n" + username);
                                    updateBidSeat(4);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            if (bidRecords.get(3).passed) {
                                rightBidText2.setText("Pass");

                                bidArrowLeft.setVisibility(View.GONE);
                            } else {
                                if (newbid != 0) {
                                    rightBidText2.setText("Bid " + newbid + " : ");
                                }
                                bidArrowLeft.setVisibility(View.VISIBLE);
                            }
                            DebugLog.log("NO TRUMP SELECTION  : " + gameState.bidState + " ... " + (gameState.bidState.equals("order_no_trump")));
                            if (bidRecords.get(3).upArrow) {
                                bidArrowLeft.setImageResource(R.drawable.uparrow);
                                leftArrowIcon.setImageResource(R.drawable.uparrow);
                                bidArrowLeft.setVisibility(View.VISIBLE);

                            } else if (bidRecords.get(3).noTrump) {
                                bidArrowLeft.setImageResource(0);
                                bidArrowLeft.setVisibility(View.GONE);
                                if (newbid != 0) {
                                    rightBidText2.setText("Bid " + newbid + "(NT)");
                                }

                            }
                            else if (bidRecords.get(3).upArrow) {
                                bidArrowLeft.setImageResource(R.drawable.uparrow);
                                leftArrowIcon.setImageResource(R.drawable.uparrow);
                                bidArrowLeft.setVisibility(View.VISIBLE);
                            } else {

                                if (bidRecords.get(3).order.equals("order_up")) {
                                    bidArrowLeft.setImageResource(R.drawable.uparrow);
                                    leftArrowIcon.setImageResource(R.drawable.uparrow);
                                    bidArrowLeft.setVisibility(View.VISIBLE);
                                } else if (bidRecords.get(3).order.equals("order_down")) {
                                    bidArrowLeft.setImageResource(R.drawable.downarrow);
                                    leftArrowIcon.setImageResource(R.drawable.downarrow);
                                    bidArrowLeft.setVisibility(View.VISIBLE);
                                } else {
                                    bidArrowLeft.setImageResource(0);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, 1500);
            }


        }
    }

}
