package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.WinnerInfo;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.model.AvatarModel;
import app.model.GameController;
import app.quavonia.bot.CardChooser2;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import b.a.a.a.a_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public static long animationDelay = 100L;
    public static boolean soloMode;
    public static Handler animationHandler;
    public static int gameType;
    public MagicTextView scoreText;
    public LinearLayout bottomCardRow;
    public TextView statusText;
    public ImageView arrowLeft;
    public MagicTextView bottomUserHands;
    public MagicTextView bidTextOne;
    public ImageView cardThree;
    public ImageView cardFour;
    public MagicTextView bidTextFour;
    public ImageView deckImage;
    public int bidCount1;
    public int cardHeight;
    public int cumulativeTricks1;
    public ImageView bottomAvatarView;
    public int bidTarget;
    public ImageView hintButtonTwo;
    public int countdownSeconds;
    public ImageView anchorView;
    public int cumulativeTricks4;
    public MagicTextView bottomUserName;
    public ImageView hintButtonFour;
    public MagicTextView buttonLabel;
    public MagicTextView leftCountView;
    public MagicTextView leftNameText;
    public MagicTextView rightCountView;
    public MagicTextView bidText;
    public MagicTextView topCountView;
    public MagicTextView bottomCountView;
    public Dialog dialog;
    public BidListAdapter scoreAdapter;
    public SoundManager soundManager;
    public String[] allCards;
    public GameController adHelper;
    public MagicTextView myScoreText;
    public MagicTextView bidTextTwo;
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};

    public final RotateAnimation spinAnimation = new RotateAnimation(-30.0F, 30.0F, 0.5F, 0.5F);

    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public ArrayList<Integer> discardedCards = new ArrayList<>();
    public DialogHelper settings = DialogHelper.getInstance();
    public GameState gameState;
    public QuavoniaStrategy quavoniaStrategy;
    public CardChooser2 cardChooser;
    public boolean isRoundOver;
    public ImageView[] coinViews;
    public String[] cardCodes;
    public String[] cardLabels;
    public String[] kittyCards;
    public int[][] scoreTable;
    public ArrayList<String> hand;
    public int[][] extraCardPositions;
    public int[] bidPosition;
    public int[] bidCounts;
    public HashMap<String, String> cardTextMap;
    public int highestBid;
    public int currentBid;
    public ArrayList<AvatarModel> roundHistory;
    public int lastRoundBid;
    public int myTricks;
    public int opponentTricks;
    public int cardsDealt;
    public int leadCard;
    public int lastBidIndex;
    public int handCount;
    public Dialog finishDialog;
    public boolean isSoloMode;


    public final void updateRoundScore() {

        AvatarModel scrModel = roundHistory.get((roundHistory.size() - 1));
        DebugLog.log(">>>>>>>0000 MY SCORE TO UPDATE  USER MyScore =  BID QUAVONIA MODE ");

        if (settings.pendingMessage.equals("bidwhist_mode")) {

            scrModel.bidLabel = a_2.a(a_2.a("(-").append(adHelper.targetScore).append("/"),
                    adHelper.targetScore, ")");
            if (gameType == 1 || gameType == 3) {
                if (myTricks >= highestBid + 6) {
                    DebugLog.log(a_2.a(">>>>>>>0000 MY SCORE TO UPDATE  USER MyScore = ").append(myTricks - 6)
                            .append(" OppoScore = ").append(opponentTricks - 6).toString());
                    System.out.println(a_2.a("MYHATH _  --   final my score 1 ")
                            .append(gameState.bidding ? ((myTricks - 6) * 2) : ((myTricks - 6))).toString());
                    scrModel.roundPoints = gameState.bidding ? ((myTricks - 6) * 2) : ((myTricks - 6));
                    scrModel.opponentPoints = 0;
                    currentBid = gameState.bidding ? (myTricks - 6) - highestBid + highestBid * 2 : myTricks - 6;
                } else {
                    System.out.println(a_2.a("MYHATH _  --   final my score 2 ")
                            .append(0 - (gameState.bidding ? (highestBid * 2) : highestBid)).toString());
                    scrModel.roundPoints = 0 - (gameState.bidding ? (highestBid * 2) : highestBid);
                    currentBid =0 - (gameState.bidding ? (highestBid * 2) : highestBid);
                    scrModel.opponentPoints = 0;
                }


                a_2.a(a_2.a("_SCORE OF PLAYERS  PLAYINGSCORE data BEFORE"), bidCount1);
                bidCount1 = bidCount1 + scrModel.roundPoints;

                a_2.a(a_2.a("_SCORE OF PLAYERS  PLAYINGSCORE data ").append(bidCount1).append(" ::"),
                        scrModel.roundPoints);
            } else if (gameType == 2 || gameType == 4) {
                if (opponentTricks >= highestBid + 6) {
                    scrModel.roundPoints = 0;
                    scrModel.opponentPoints = gameState.bidding ? ((opponentTricks - 6) - highestBid + (highestBid * 2)) : (opponentTricks - 6);
                    currentBid = gameState.bidding ? ((opponentTricks - 6) - highestBid + (highestBid * 2)) : (opponentTricks - 6);
                } else {
                    scrModel.roundPoints = 0;
                    currentBid = 0 - (gameState.bidding ? (highestBid * 2) : highestBid);
                    scrModel.opponentPoints = 0 - (gameState.bidding ? (highestBid * 2) : highestBid);
                }

                cardHeight = cardHeight + scrModel.opponentPoints;


            }
        } else {

            scrModel.bidLabel = "(7)";

            a_2.a(a_2.a("_SCORE OF PLAYERS  PLAYINGSCORE data 222 oppo ::").append(scrModel.roundPoints).append(" ::")
                    .append(scrModel.opponentPoints).append(" ::").append(bidCount1).append(" ::").append(cardHeight)
                    .append(" ::").append(settings.pendingCount).append(" ::"), settings.lastIndex);
            settings.lastIndex = scrModel.opponentPoints;

            if (myTricks > 6) {
                scrModel.roundPoints = (myTricks - 6);
                scrModel.opponentPoints = 0;
                bidCount1 = bidCount1 + scrModel.roundPoints;
            } else if (opponentTricks > 6) {
                scrModel.roundPoints = 0;
                scrModel.opponentPoints = (opponentTricks - 6);
                cardHeight = cardHeight + scrModel.opponentPoints;

            } else {
                scrModel.roundPoints = 0;
                scrModel.opponentPoints = 0;
            }


            a_2.a(a_2.a("_SCORE OF PLAYERS  PLAYINGSCORE data 222 ").append(bidCount1).append(" ::"),
                    scrModel.roundPoints);


            settings.pendingCount = bidCount1;
            settings.lastIndex = cardHeight;

            a_2.a(a_2.a("_SCORE OF PLAYERS  PLAYINGSCORE data 222  after oppo ::").append(scrModel.roundPoints)
                    .append(" ::").append(scrModel.opponentPoints).append(" ::").append(bidCount1).append(" ::")
                    .append(cardHeight).append(" ::").append(settings.pendingCount).append(" ::"), settings.lastIndex);

        }

        scrModel.bidCount = gameState.trumpSuit;

        scrModel.leftCount = Integer.parseInt(leftCountView.getText().toString());
        scrModel.topCount = Integer.parseInt(topCountView.getText().toString());
        scrModel.rightCount = Integer.parseInt(rightCountView.getText().toString());
        scrModel.bottomCount = Integer.parseInt(bottomCountView.getText().toString());

        scrModel.leftName = cardTextMap.get("left_user_name");
        scrModel.topName = cardTextMap.get("top_user_name");
        scrModel.rightName = cardTextMap.get("right_user_name");
        scrModel.bidValue = lastRoundBid;
        if(gameState.trumpSuit.equals("N")){
            scrModel.currentBid =  currentBid;
        }else{
            scrModel.currentBid =  currentBid;
        }

        scrModel.myTotal = bidCount1;
        scrModel.opponentTotal = cardHeight;


        DebugLog.log(a_2.a("_SCORE OF PLAYERS  PLAYINGSCORE data 222 FINALL >>> ").append(roundHistory.toString())
                .append("   ").append(roundHistory.size()).toString());

        roundHistory.set((roundHistory.size() - 1), scrModel);
        DebugLog.log("SOLO MODE ☺ → DATA SET  666********:" + roundHistory);


        if (scoreAdapter != null) {
            scoreAdapter.notifyDataSetChanged();
        }

        JSONObject jsonObject = new JSONObject();

        DebugLog.log(a_2.a("_SCORE OF PLAYERS  : PLAYING ").append(myTricks).append(" scoreLIST::")
                .append(roundHistory.toString()).toString());

        if (myTricks == 13) {
            myTricks = myTricks - 6;
        }
        a_2.a(a_2.a(""), bidCount1, bidTextOne);
        a_2.a(a_2.a(""), cardHeight, bidTextFour);

        int score1 = 0;
        int score2 = 0;
        seatIndexes.clear();
        discardedCards.clear();

        if (roundHistory != null) {
            for (int i = 0; i < roundHistory.size(); i++) {
                seatIndexes.add(roundHistory.get(i).roundPoints);
                discardedCards.add(roundHistory.get(i).opponentPoints);

                score1 += roundHistory.get(i).roundPoints;
                score2 += roundHistory.get(i).opponentPoints;
            }
        }


        myScoreText.setText("" + score1);
        bidTextTwo.setText("" + score2);

        bidTextOne.setText("" + score1);
        bidTextFour.setText("" + score2);

        bidCount1 = score1;
        cardHeight = score2;

        try {
            jsonObject.put("LeftName", cardTextMap.get("left_user_name"));
            jsonObject.put("RightName", cardTextMap.get("right_user_name"));
            jsonObject.put("TopName", cardTextMap.get("top_user_name"));

            jsonObject.put("LeftImage", cardTextMap.get("left_user_image"));
            jsonObject.put("RightImage", cardTextMap.get("right_user_image"));
            jsonObject.put("TopImage", cardTextMap.get("top_user_image"));

            jsonObject.put("prize", adHelper.prizeAmount);
            jsonObject.put("myTricks", myTricks);
            jsonObject.put("opponentTricks", opponentTricks);

            if (settings.pendingMessage.equals("bidwhist_mode")) {
                System.out.println("_SCORE OF PLAYERS  :  myTotalScore " + bidCount1 + "  <=com  " + adHelper.targetScore + ".....opponentTotalScore   " + cardHeight + "   >=-com  " + -adHelper.targetScore);
                if ((bidCount1) < adHelper.targetScore && (cardHeight) > -adHelper.targetScore) {
                    if ((bidCount1) <= -adHelper.targetScore || cardHeight >= adHelper.targetScore) {
                        jsonObject.put("SCORE_my", bidCount1);
                        jsonObject.put("SCORE_oppo", cardHeight);
                        jsonObject.put("winnerGroup", "oppo");
                    }
                } else {
                    jsonObject.put("SCORE_my", bidCount1);
                    jsonObject.put("SCORE_oppo", cardHeight);
                    jsonObject.put("winnerGroup", "mine");
                }
                if (jsonObject.has("winnerGroup")) {
                    if (jsonObject.getString("winnerGroup").equals("mine")) {
                        PreferenceManager.setWinCount(PreferenceManager.getWinCount() + 1);
                        PreferenceManager.setChips(PreferenceManager.getChips() + adHelper.prizeAmount);
                        scoreText.setText("" + DialogHelper.formatChips(PreferenceManager.getChips()));
                    }

                    DebugLog.log("WInner Screen ::: playing :: " + jsonObject.toString());
                    Intent intent = new Intent(getApplicationContext(), WinnerScreen.class);
                    intent.putExtra("DATA", jsonObject.toString());
                    startActivity(intent);
                    resetGame();
                    roundHistory.clear();
                    scoreAdapter.notifyDataSetChanged();
                    this.bidCount1 = 0;
                    this.cardHeight = 0;
                } else {

                    resetGame();
                    dismissDialogs();
                    // Dismiss finishDialog if still showing
                    if (finishDialog != null && finishDialog.isShowing() && !isFinishing()) {
                        finishDialog.dismiss();
                    }

                    Intent scoreboardIntent = new Intent(getApplicationContext(), ScoreBoard.class);
                    soloMode = false;
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<AvatarModel>>() {
                    }.getType();
                    DebugLog.log("_SCORE OF PLAYERS  PLAYINGSCORE  : type : " + listType + " ********:" + roundHistory);
                    scoreboardIntent.putExtra("DATA", gson.toJson(roundHistory, listType));
                    startActivity(scoreboardIntent);
                }

            } else if ((bidCount1) <= 6 && (cardHeight) <= 6) {
                resetGame();
                dismissDialogs();
                // Dismiss finishDialog if still showing
                if (finishDialog != null && finishDialog.isShowing() && !isFinishing()) {
                    finishDialog.dismiss();
                }

                Intent scoreboardIntent = new Intent(getApplicationContext(), ScoreBoard.class);
                soloMode = false;
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<AvatarModel>>() {
                }.getType();
                DebugLog.log("_SCORE OF PLAYERS  PLAYINGSCORE  : type : QUAVONIA " + listType + " ********:" + roundHistory);
                scoreboardIntent.putExtra("DATA", gson.toJson(roundHistory, listType));
                startActivity(scoreboardIntent);


            } else if ((bidCount1) > 6) {
                PreferenceManager.setLossCount(PreferenceManager.getQuavoniaWins() + 1);
                PreferenceManager.setChips(PreferenceManager.getChips() + adHelper.prizeAmount);
                scoreText.setText(DialogHelper.formatChips(PreferenceManager.getChips()));

                DebugLog.log("Winner screen :::: playing 222 ::" + jsonObject.toString());
                Intent intent = new Intent(getApplicationContext(), WinnerScreen.class);
                intent.putExtra("DATA", jsonObject.toString());
                startActivity(intent);
                resetGame();
                roundHistory.clear();
                scoreAdapter.notifyDataSetChanged();
                this.bidCount1 = 0;
                this.cardHeight = 0;

            } else {
                DebugLog.log("Winner screen :::: playing 222 ::" + jsonObject.toString());
                Intent intent = new Intent(getApplicationContext(), WinnerScreen.class);
                intent.putExtra("DATA", jsonObject.toString());
                startActivity(intent);
                resetGame();
                roundHistory.clear();
                scoreAdapter.notifyDataSetChanged();
                this.bidCount1 = 0;
                this.cardHeight = 0;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void finishSoloRound() {
        DebugLog.log(a_2.a("SOLO MODE ☺ → Highest Bid Index::::").append(gameType).toString());
        recordRoundData();
        AvatarModel scrModel = roundHistory.get((roundHistory.size() - 1));
        scrModel.leftCount = cardsDealt;
        scrModel.topCount = leadCard;
        scrModel.rightCount = lastBidIndex;
        scrModel.bottomCount = handCount;
        if (gameType == 1 && (scrModel.leftCount < highestBid)) {
            scrModel.leftCount = -highestBid;
        } else if (gameType == 2 && (scrModel.topCount < highestBid)) {
            scrModel.topCount = -highestBid;
        } else if (gameType == 3 && (scrModel.rightCount < highestBid)) {
            scrModel.rightCount = -highestBid;
        } else if (gameType == 4 && scrModel.bottomCount < highestBid) {
            scrModel.bottomCount = -highestBid;
        }
        cumulativeTricks1 = cumulativeTricks1 + scrModel.leftCount;
        bidTarget = bidTarget + scrModel.topCount;
        countdownSeconds = countdownSeconds + scrModel.rightCount;
        cumulativeTricks4 = cumulativeTricks4 + scrModel.bottomCount;


        scrModel.cumulativeTricks1 = cumulativeTricks1;
        scrModel.cumulativeTricks2 = bidTarget;
        scrModel.cumulativeTricks3 = countdownSeconds;
        scrModel.cumulativeTricks4 = cumulativeTricks4;

        scrModel.userId = PreferenceManager.getUserName();
        scrModel.leftName = String.valueOf(leftNameText.getText());
        scrModel.topName = String.valueOf(buttonLabel.getText());
        scrModel.rightName = String.valueOf(bidText.getText());


        roundHistory.set((roundHistory.size() - 1), scrModel);
        DebugLog.log("SOLO MODE ☺ → DATA SET  12 ********:" + roundHistory.toString());


        Integer[] list = {scrModel.cumulativeTricks1, scrModel.cumulativeTricks2, scrModel.cumulativeTricks3, scrModel.cumulativeTricks4};
        List<Integer> scoreList = Arrays.asList(list);
        List<Integer> listConvert = new ArrayList<>(scoreList);
        Collections.sort(listConvert);
        DebugLog.log("SOLO MODE ☺ →  highest hands → " + listConvert);
        int lastIndex = listConvert.get(listConvert.size() - 1);
        int first = listConvert.get(0);
        if (lastIndex >= adHelper.targetScore || first <= -adHelper.targetScore) {
            DebugLog.log(a_2.a("SOLO MODE ☺ →  Winner......").append(bottomAvatarView.getTag()).toString());


            ArrayList<WinnerInfo> dandrSolo = new ArrayList<>();
            dandrSolo.add(new WinnerInfo(2, (int) anchorView.getTag(), scrModel.cumulativeTricks2, scrModel.leftName));
            dandrSolo.add(new WinnerInfo(3, (int) hintButtonTwo.getTag(), scrModel.cumulativeTricks3, scrModel.topName));
            dandrSolo.add(new WinnerInfo(1, (int) hintButtonTwo.getTag(), scrModel.cumulativeTricks1, scrModel.userId));
            dandrSolo.add(new WinnerInfo(4, (int) hintButtonFour.getTag(), scrModel.cumulativeTricks4, scrModel.rightName));

            Collections.sort(dandrSolo, (o1, o2) -> (o2.point - o1.point));

            // Equal points share a rank; otherwise the rank goes up by one
            for (int i = 0; i < dandrSolo.size(); i++) {
                if (i == 0) {
                    dandrSolo.get(i).rank = i + 1;
                } else {
                    if (dandrSolo.get(i).point == dandrSolo.get(i - 1).point) {
                        dandrSolo.get(i).rank = dandrSolo.get(i - 1).rank;
                    } else {
                        dandrSolo.get(i).rank = (dandrSolo.get(i - 1).rank + 1);
                    }
                }
            }

            int rank = 0;
            for (int x = 0; x < dandrSolo.size(); x++) {
                if (dandrSolo.get(x).rank == 1) {
                    rank++;
                    dandrSolo.get(x).chips = (animationDelay * 2);
                } else if (rank < 2 && dandrSolo.get(x).rank == 2) {
                    dandrSolo.get(x).chips = ((animationDelay));
                } else {
                    dandrSolo.get(x).chips = 0;
                }
                if (dandrSolo.get(x).index == 1) {

                    if (dandrSolo.get(x).rank == 1) {
                        if (settings.pendingMessage.equals("bidwhist_mode")) {
                            PreferenceManager.setWinCount(PreferenceManager.getWinCount() + 1);
                        } else {
                            PreferenceManager.setLossCount(PreferenceManager.getQuavoniaWins() + 1);
                        }
                    }
                    long chips = PreferenceManager.getChips();
                    PreferenceManager.setChips(dandrSolo.get(x).chips + chips);
                }
            }

            DebugLog.log(a_2.a("SOLO MODE ☺ →  ScoreBoard...... afetr set RANK → ").append(dandrSolo.toString()).toString());

            Intent scoreboardIntent = new Intent(NewPlaying.this, WinnerScreenSolo.class);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<WinnerInfo>>() {
            }.getType();
            String jsonString = gson.toJson(dandrSolo, listType);

            DebugLog.log("SOLO MODE ☺ → _SCORE OF PLAYERS  final  : type : " + listType + " ********:" + jsonString);
            scoreboardIntent.putExtra("WINNER_INFO", jsonString);
            scoreboardIntent.putExtra("isSoloMode", isSoloMode);
            startActivity(scoreboardIntent);


        } else {
            DebugLog.log("SOLO MODE ☺ →  ScoreBoard......");
            Intent scoreboardIntent = new Intent(getApplicationContext(), ScoreBoard.class);
            soloMode = false;
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<AvatarModel>>() {
            }.getType();
            String jsonString = gson.toJson(roundHistory, listType);

            DebugLog.log("SOLO MODE ☺ → _SCORE OF PLAYERS  final  : type : " + listType + " ********:" + jsonString);
            scoreboardIntent.putExtra("DATA", jsonString);
            scoreboardIntent.putExtra("isSoloMode", isSoloMode);
            startActivity(scoreboardIntent);

        }


        DebugLog.log(">>>>>>>>>>.....HATHCOUNT.... game over nathi thyu ......");
    }

    public final void scheduleRefresh() {
        if (animationHandler != null) {
            animationHandler.postDelayed(() -> {
                refreshTableState();
                layoutCards();
            }, 7000L);
        }
    }


}
