package io.gamestop.quavonia;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.logging.DebugLog;
import a.f.b.c_2;
import game.cards.rules.config.GameConfig;
import app.quavonia.bot.Card;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import game.data.AvatarModel;
import game.data.GameController;
import app.dialogs.DialogHelper;

import io.utils.MagicTextView;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public static Handler uiHandler;
    public static boolean isHumanTurn;
    public int[] cardValues;
    public GameController adHelper;
    public boolean canPlay;
    public int cardWidth, cardHeight2, handCount, cardsDealt, roundNumber, picWidth, picHeight;
    public View.OnClickListener bidClickListener;
    public ListView bidListView;
    public final RotateAnimation spinAnimation = new RotateAnimation(-30f, 30f, 0.5f, 0.5f);
    public boolean extraRowAdded;
    public boolean hukamReceived;
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public DialogHelper settings = DialogHelper.getInstance();
    public GameState gameState;
    public QuavoniaStrategy robot;
    public ConstraintLayout tableLayout;

    public MagicTextView leftNameText, bidText, bidTextTwo;
    public ImageView bidAnimationView;

    public ImageView[] cardImageViews;
    public ImageView centerImage, dealerIcon;
    public ImageView centerSuitIcon;
    public FrameLayout centerFrame;
    public String[] suitNames;
    public ArrayList<String> hand;
    public int[][] cardPositions;
    public TranslateAnimation leftSlideAnim, slideAnimation, fadeInAnim, bottomCardAnimation;

    public BidListAdapter scoreAdapter;
    public ArrayList<AvatarModel> roundHistory;
    public ImageView[] cardViews3;

    /**
     * Finds the winning card of the current trick, removes it from the hand cards
     * and returns the winner's seat (1 to 4).
     */
    public final int getHighCardIndex(String winningSuit) {
        DebugLog.log(">>>>>>>  getHighCardIndex....= " + winningSuit);
        DebugLog.log(">>>>>>>>>>>>>>>> robot.utterCards → " + robot.playedCards);
        DebugLog.log(">>>>>>>>>>>>>>>> sosyo.utterCards → " + gameState.trickCards);
        for (int i = 0; i < gameState.trickCards.size(); i++) {
            gameState.discards.add(gameState.trickCards.get(i));
            robot.cards.add(new Card(robot.playedCards.get(i)));
        }

        ArrayList<String> winningCards = new ArrayList<>();
        String winningCard = "N";
        if (GameConfig.gameMode.equals("bidwhist_mode")) {

            for (int i = 0; i < gameState.trickCards.size(); i++) {
                if (gameState.trickCards.get(i).contains(winningSuit) || gameState.trickCards.get(i).contains("J")) {
                    winningCards.add(gameState.trickCards.get(i));
                    String addedCards = "11443 >>>>>>> Card Add of Same Color >>>>> " + gameState.trickCards.get(i);
                }
            }
            int winningValue;

            winningValue = parseSeat(winningCards.get(0));
            if (gameState.bidState.equals("order_up")) {

                for (int i = 0; i < winningCards.size(); i++) {
                    DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  sosyo.ThrowedCard :  " + gameState.discards);
                    if (parseSeat(winningCards.get(i)) >= winningValue) {
                        winningValue = parseSeat(winningCards.get(i));
                        winningCard = winningCards.get(i);
                    }
                }
            } else if (gameState.bidState.equals("order_down")) {

                DebugLog.log(" +LOGGERERER  JOKER   " + gameState.trickCards + " ... " + gameState.findCardMatching(gameState.trickCards, gameState.trumpSuit, "14") + " ... " + gameState.anyCardContains(gameState.trickCards, "J-15"));

                if (gameState.anyCardContains(gameState.trickCards, "J-16") && gameState.hasCardMatching(gameState.trickCards, gameState.trumpSuit, "14")) {
                    DebugLog.log(" +LOGGERERER  JOKER   " + gameState.trickCards + " ... " + gameState.findCardMatching(gameState.trickCards, gameState.trumpSuit, "14"));
                    winningCard = gameState.findCardMatching(gameState.trickCards, "J", "16");
                } else if (gameState.anyCardContains(gameState.trickCards, "J-15") && gameState.hasCardMatching(gameState.trickCards, gameState.trumpSuit, "14")) {
                    winningCard = gameState.findCardMatching(gameState.trickCards, "J", "15");
                    DebugLog.log(" +LOGGERERER  JOKER   " + winningCard);
                } else {
                    for (int i = 0; i < winningCards.size(); i++) {
                        if (winningValue < 14) {
                            if ((parseSeat(winningCards.get(i)) <= winningValue) || (parseSeat(winningCards.get(i)) >= 14)) {
                                winningValue = parseSeat(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        } else {
                            if (parseSeat(winningCards.get(i)) >= 14) {
                                winningValue = parseSeat(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        }
                    }

                    // with both jokers in the trick, the big joker wins
                    int jackCount = 0;
                    for (int x = 0; x < gameState.trickCards.size(); x++) {
                        if (gameState.trickCards.get(x).contains("J")) {
                            jackCount++;
                        }
                    }
                    if (jackCount == 2) {
                        for (int x = 0; x < gameState.trickCards.size(); x++) {
                            if (gameState.trickCards.get(x).contains("J-16")) {
                                winningCard = gameState.trickCards.get(x);
                            }
                        }
                    }
                }
            } else if (gameState.bidState.equals("order_no_trump")) {

                DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_UP  1 " + winningCards + " .. " + gameState.trickCards);
                if (gameState.anyCardContains(gameState.trickCards, "J")) {
                    for (int i = 0; i < gameState.trickCards.size(); i++) {
                        if (!gameState.trickCards.get(i).contains("J")) {
                            winningSuit = gameState.getCardSuit(gameState.trickCards.get(i));
                            break;
                        }
                    }

                    winningCards.clear();
                    for (int i = 0; i < gameState.trickCards.size(); i++) {
                        if (gameState.trickCards.get(i).contains(winningSuit)) {
                            winningCards.add(gameState.trickCards.get(i));
                            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_UP  1 " + winningCards);
                        }
                    }
                }

                if (gameState.lastBid.equals("order_up")) {

                    DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_UP  " + winningCards + " .. " + gameState.trickCards);

                    if (gameState.trickCards.get(0).contains("J")) {
                        winningValue = parseSeat(winningCards.get(0));
                        DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editingER_UP  " + winningValue + " / / / " + winningCards.size());

                        for (int i = 0; i < winningCards.size(); i++) {
                            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_UP  " + winningCards.get(i));
                            if (parseSeat(winningCards.get(i)) >= winningValue) {
                                winningValue = parseSeat(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        }

                    }

                    for (int i = 0; i < winningCards.size(); i++) {
                        DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_UP  " + winningCards.get(i));
                        if (parseSeat(winningCards.get(i)) >= winningValue) {
                            winningValue = parseSeat(winningCards.get(i));
                            winningCard = winningCards.get(i);
                        }
                    }

                } else if (gameState.lastBid.equals("order_down")) {

                    DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_DOWN  ");

                    if (gameState.trickCards.get(0).contains("J")) {
                        winningValue = parseSeat(winningCards.get(0));
                        for (int i = 0; i < winningCards.size(); i++) {
                            if (winningValue < 14) {
                                if ((parseSeat(winningCards.get(i)) <= winningValue) || (parseSeat(winningCards.get(i)) >= 14)) {
                                    winningValue = parseSeat(winningCards.get(i));
                                    winningCard = winningCards.get(i);
                                }
                            } else {
                                if (parseSeat(winningCards.get(i)) >= 14) {
                                    winningValue = parseSeat(winningCards.get(i));
                                    winningCard = winningCards.get(i);
                                }
                            }
                        }
                    }
                    for (int i = 0; i < winningCards.size(); i++) {
                        if (winningValue < 14) {
                            if ((parseSeat(winningCards.get(i)) <= winningValue) || (parseSeat(winningCards.get(i)) >= 14)) {
                                winningValue = parseSeat(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        } else {
                            if (parseSeat(winningCards.get(i)) >= 14) {
                                winningValue = parseSeat(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < gameState.trickCards.size(); i++) {
                if (gameState.trickCards.get(i).contains(winningSuit)) {

                    winningCards.add(gameState.trickCards.get(i));
                }
            }
            int winningValue;
            winningValue = parseSeat(winningCards.get(0));

            for (int i = 0, cardsTrickLength = winningCards.size(); i < cardsTrickLength; i++) {
                if (parseSeat(winningCards.get(i)) >= winningValue) {
                    winningValue = parseSeat(winningCards.get(i));
                    winningCard = winningCards.get(i);
                }
            }
        }
        DebugLog.log(" +LOGGERERER  JOKER   " + winningCard);

        if (gameState.handCards.size() == 0) {
            for (int i = 0; i < gameState.trickCards.size(); i++) {
                DebugLog.log(">>>>>>>  getHighCardIndex.....in loop...111...of uttercards..= ");
                gameState.handCards.add(gameState.trickCards.get(i));
            }
        }
        for (int i = 0; i < gameState.trickCards.size(); i++) {
            DebugLog.log(">>>>>>>  getHighCardIndex.....in loop...222...of uttercards..= ");
            if (gameState.handCards.size() == 3) {
                gameState.handCards.add(gameState.trickCards.get(i));
            }
            gameState.handCards.set(i, gameState.trickCards.get(i));
        }


        DebugLog.log(">>>>>>>  getHighCardIndex.....after ,,,,editing uttrcard 2..= ");
        DebugLog.log(">>>>>>>  getHighCardIndex.....before remoiving....uttarcards.size =" + gameState.handCards.size() + " and that array = " + gameState.handCards);


        gameState.handCards.remove(winningCard);

        DebugLog.log(">>>>>>>  getHighCardIndex.....after remoiving....uttarcards.size =" + gameState.handCards.size() + " and that array = " + gameState.handCards);


        DebugLog.log("...WW WINNING CARD>>>>>>.::winning card is .... " + winningCard);


        int seatUpdate = 1;


        if (gameState.tricksTaken == 1) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                seatUpdate++;
            } else if (gameState.trickCards.get(2).equals(winningCard)) {
                seatUpdate = seatUpdate + 2;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                seatUpdate = seatUpdate + 3;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 1111   " + seatUpdate);
        } else if (gameState.tricksTaken == 2) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                seatUpdate = seatUpdate + 2;
            } else if (gameState.trickCards.get(2).equals(winningCard)) {
                seatUpdate = seatUpdate + 3;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                seatUpdate++;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 22   " + seatUpdate);
        } else if (gameState.tricksTaken == 3) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                seatUpdate = seatUpdate + 3;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                seatUpdate++;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                seatUpdate = seatUpdate + 2;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 333   " + seatUpdate);
        } else if (gameState.tricksTaken == 4) {
            if (gameState.trickCards.get(2).equals(winningCard)) {
                seatUpdate++;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                seatUpdate = seatUpdate + 2;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                seatUpdate = seatUpdate + 3;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 4444   " + seatUpdate);
        }

        return seatUpdate;
    }

    public void showHukam(String message, int seat) {
        hukamReceived = true;
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject dataObject = jsonObject.getJSONObject("data");

            String hukamValue = dataObject.getString("hukam");

            for (int i = 0; i < suitNames.length; i++) {
                DebugLog.log("_HUKAM COLCO : " + hukamValue);
                if (hukamValue.equals(suitNames[i])) {
                    centerSuitIcon.setImageResource(cardValues[i]);
                } else if (hukamValue.equals("NT")) {
                    centerSuitIcon.setImageResource(R.drawable.icn_nt_color);
                }
            }

            centerFrame.setVisibility(View.GONE);
            if (seat == 2) {
                bidAnimationView.setVisibility(View.VISIBLE);
                bidAnimationView.startAnimation(leftSlideAnim);

            } else if (seat == 4) {
                if (bidAnimationView != null) {
                    bidAnimationView.setVisibility(View.VISIBLE);
                    bidAnimationView.startAnimation(bottomCardAnimation);
                }
            } else if (seat == 1) {
                bidAnimationView.setVisibility(View.VISIBLE);

                bidAnimationView.startAnimation(fadeInAnim);
            } else if (seat == 3) {
                bidAnimationView.setVisibility(View.VISIBLE);

                bidAnimationView.startAnimation(slideAnimation);
            }

            uiHandler.postDelayed(() -> {
                if (bidAnimationView.getAnimation() != null) {
                    bidAnimationView.clearAnimation();
                }
                bidAnimationView.setVisibility(View.GONE);
                c_2 constraintSet = new c_2();
                constraintSet.c(tableLayout);

                constraintSet.a(bidAnimationView.getId(), 3, bidAnimationView.getId(), 3, 0);
                constraintSet.a(bidAnimationView.getId(), 1, bidAnimationView.getId(), 1, 0);

                constraintSet.a(bidAnimationView.getId(), 0.f);
                constraintSet.b(bidAnimationView.getId(), 0.f);

                constraintSet.a(tableLayout);

                bidAnimationView.setVisibility(View.GONE);

                ScaleAnimation scaleUp = new ScaleAnimation(
                        0f, 1f, 0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scaleUp.setDuration(500);
                scaleUp.setFillAfter(false);

                centerFrame.setVisibility(View.VISIBLE);
                centerFrame.startAnimation(scaleUp);
            }, 1000);


            // Move the frame onto the center image
            uiHandler.postDelayed(() -> runOnUiThread(() -> {
                float startX = getAbsoluteLeft(centerImage) - getAbsoluteLeft(centerFrame);
                float startY = getTopInRoot(centerImage) - getTopInRoot(centerFrame);

                TranslateAnimation moveImage = new TranslateAnimation(
                        0, startX,
                        0, startY
                );
                moveImage.setDuration(500);
                moveImage.setFillAfter(false);

                if (centerFrame.getAnimation() != null) {
                    centerFrame.clearAnimation();
                }
                if (bidAnimationView.getAnimation() != null) {
                    bidAnimationView.clearAnimation();
                }

                bidAnimationView.setVisibility(View.GONE);
                centerFrame.startAnimation(moveImage);
            }), 1500);

            // Show the dealer icon and add the round to the bid list
            uiHandler.postDelayed(() -> runOnUiThread(() -> {
                try {
                    if (gameState.trumpSuit.equals("NT")) {
                        dealerIcon.setVisibility(View.VISIBLE);
                    } else {
                        dealerIcon.setVisibility(View.VISIBLE);
                    }

                    // Clear animations and hide elements
                    if (centerFrame.getAnimation() != null) {
                        centerFrame.clearAnimation();
                    }
                    if (bidAnimationView.getAnimation() != null) {
                        bidAnimationView.clearAnimation();
                    }

                    bidAnimationView.setVisibility(View.GONE);
                    centerFrame.setVisibility(View.GONE);

                    if (GameConfig.gameMode.equals("quavonia_mode")) {
                        nextSuitLabel(1);
                    }


                    if (roundHistory.size() == 0) {

                        AvatarModel model = new AvatarModel();
                        model.trumpSuit = gameState.trumpSuit;
                        model.teamAPoints = 0;
                        model.teamBPoints = 0;
                        if (GameConfig.gameMode.equals("bidwhist_mode")) {
                            model.bidLabel = "(-" + adHelper.bidValue + "/" + adHelper.bidValue + ")";
                        } else {
                            model.bidLabel = "(7)";
                        }
                        roundHistory.add(model);
                        DebugLog.log("SOLO MODE ☺ → DATA SET  444********:" + roundHistory);
                        scoreAdapter = new BidListAdapter();
                        bidListView.setAdapter(scoreAdapter);
                    } else if (roundNumber > 1 && !extraRowAdded) {
                        extraRowAdded = true;
                        AvatarModel model = new AvatarModel();

                        if (GameConfig.gameMode.equals("bidwhist_mode")) {
                            model.bidLabel = "(-" + adHelper.bidValue + "/" + adHelper.bidValue + ")";
                        } else {
                            model.bidLabel = "(7)";
                        }
                        model.trumpSuit = gameState.trumpSuit;
                        model.teamAPoints = 0;
                        model.teamBPoints = 0;
                        roundHistory.add(model);
                        DebugLog.log("SOLO MODE ☺ → DATA SET  555********:" + roundHistory);
                        scoreAdapter = new BidListAdapter();
                        bidListView.setAdapter(scoreAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }), 2000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getLowestCard(ArrayList<String> cards) {
        Collections.shuffle(cards);
        String card;
        card = cards.get(0);
        int lowestValue = parseSeat(card);
        for (int i = 0; i < cards.size(); i++) {
            if (parseSeat(cards.get(i)) < lowestValue) {
                card = cards.get(i);
                lowestValue = parseSeat(card);
            }
        }

        return card;
    }

    public final String getPrefix(String str) {
        String[] response = new String[0];
        try {
            response = str.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mydata = response[0];
        return mydata;
    }

}
