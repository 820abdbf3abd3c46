package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.AvatarModel;
import app.model.Bid;
import app.model.GameController;
import app.quavonia.bot.CardChooser2;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static long animationDelay = 100L;
    public final RotateAnimation spinAnimation = new RotateAnimation(-30.0f, 30.0f, 0.5f, 0.5f);
    public static Handler uiHandler;
    public static boolean isPaused;
    public ConstraintLayout panelLayout;
    public ConstraintLayout bottomPanel;
    public DialogHelper settings = DialogHelper.getInstance();
    public SoundManager soundManager;
    public QuavoniaStrategy gameState;
    public GameState roundState;
    public CardChooser2 cardTheme;
    public SimpleCardChooser cardImages;
    public ArrayList<String> hand;
    public TranslateAnimation slideAnimation, leftSlideAnim;
    public ConstraintLayout tableLayout;
    public ArrayList<AvatarModel> roundHistory;
    public String lastMessage;
    public int dimColor, clearColor;
    public int cardCount, cardPadding;
    public int cardWidth, cardHeight;
    public String[] cardCodes;
    public int[] cardDrawables, cardOffsetX;
    public int[] hukamCardImages;

    public Dialog dialog;

    public ImageView[] cardViews;
    public ImageView[] playedCardViews;
    public ImageView avatarView, anchorView, deckImage;
    public ImageView iconTwo, centerImage, bottomCard, rightCard;
    public ImageView bottomAvatarView, dealCardView, dealerSlotView, iconThree, iconFour, arrowTop, bottomCardSlotA, arrowLeft, hintButtonFour, bottomUserDealer, hintButtonTwo, kittyViewTwo, kittyViewOne;
    public ConstraintLayout kittyPanel, kittyLayout;
    public static boolean bootValueCollected;
    public boolean animationsEnabled;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;
    public boolean isBiddingComplete;
    public boolean hasPlayedCard, canLead;
    public int bidCount, bidValue, bidTarget, activeSeat, roundScore, countdownSeconds, bookCountOwn, bookCountOpponent;
    public int cardsDealt, roundNumber, drawCount, cumulativeTricks1;
    public String[] kittyCards;
    public boolean gameFinished, extraRowAdded, clickLocked, isTrumpSet, isRoundOver, resetBidTexts;
    public int cumulativeTricks4, autoPlayCount, handCount, dealStep;
    public MagicTextView scoreText;
    public GameController adHelper;

    public TextView leftBidText;
    public MagicTextView bidText, scoreTextTwo, leftBidText2, bottomBidText2, bottomScoreView, bidTextFour, myScoreText, betGetText, passButton, rightBidText2, rightScoreView, highLabel, bidTextOne, scoreLabel, infoLabel, prizeLabelText, centerText, leftNameText, leftScoreView, bidTextTwo;
    public ImageView bgScoreButton;

    public final void initMessageHandler() {
        uiHandler = new Handler(message -> {
            switch (message.what) {
                // game start: 11111 begins a new game, 22222 the next round
                case 1017:
                    DebugLog.log("Playing Screen  GAME_START:::");
                    if (message.arg1 == 11111) {
                        try {
                            DebugLog.log("Playing Screen  BEFORE:::" + roundHistory.toString());
                            roundHistory.clear();
                            DebugLog.log("Playing Screen  AFTER:::" + roundHistory.toString());
                            bidRecords.clear();
                            int totalPoints = PreferenceManager.getCounter();
                            PreferenceManager.setCounter(totalPoints  + 1);
                            setMyCardsVisible(false);
                            gameState.handCards.clear();
                            setButtonsEnabled(true);
                            roundNumber = 1;
                            String str = "Round<br><font color=\"#ffffff\"> " + this.roundNumber + "</font>";
                            highLabel.setText(Html.fromHtml(str));

                            betGetText.setText(getApplicationContext().getResources().getString(R.string.bet_));
                            prizeLabelText.setText(getApplicationContext().getResources().getString(R.string.prize_));
                            lastMessage = "";
                            isRoundOver = false;
                            clickLocked = false;
                            bidValue = 0;
                            bidCount = 0;
                            roundScore = 0;
                            drawCount = 0;
                            autoPlayCount = 0;
                            cumulativeTricks4 = 0;
                            countdownSeconds = 0;
                            bidTarget = 0;
                            cumulativeTricks1 = 0;
                            gameState.bidState = "";
                            gameState.lastBid = "";
                            bottomAvatarView.setEnabled(false);
                            passButton.setEnabled(false);
                            bgScoreButton.setEnabled(false);
                            settings.setVisibilities(View.VISIBLE, bottomAvatarView, hintButtonTwo, anchorView, hintButtonFour);
                            settings.setVisibilities(View.INVISIBLE, kittyLayout, deckImage, centerImage);
                            gameState.discards.clear();
                            roundState.cards.clear();
                            gameState.bottomCards.clear();
                            bootValueCollected = roundState.isBidQuavonia =  gameState.bidding = false;

                            resetGame();
                            settings.setTexts("0", new MagicTextView[]{myScoreText, bidTextTwo, bidTextOne, bidTextFour, leftScoreView, bottomScoreView, rightScoreView, scoreTextTwo});

                            centerText.setText("");
                            deckImage.setImageResource(0);
                            centerImage.setImageResource(0);

                            if (PreferenceManager.getChips() >= animationDelay) {
                                DebugLog.log("INDCND condition TRUE" + animationDelay + " . . . " + PreferenceManager.getChips());
                                animateBootValues();
                            } else {
                                DebugLog.log("INDCND condition FALSE  . . . .");
                                Message msg = new Message();
                                msg.what = 2009;
                                msg.arg1 = 1;
                                if (DashBoard.messageHandler != null) {
                                    DashBoard.messageHandler.sendMessage(msg);
                                }
                                finish();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            DebugLog.log("INDCND condition FALSE  .EXCEPTION . . ." + ex);
                        }
                    } else if (message.arg1 == 22222) {
                        roundNumber++;
                        String str = "Round<br> <font color=\"#ffffff\"> " + this.roundNumber + "</font>";
                        highLabel.setText(Html.fromHtml(str));
                        DebugLog.log("Playing Screen  GAME_START 2222:::");
                        try {
                            int counter = PreferenceManager.getCounter();
                            PreferenceManager.setCounter(counter + 1);
                            setMyCardsVisible(false);
                            gameState.handCards.clear();
                            setButtonsEnabled(true);
                            lastMessage = "";
                            autoPlayCount = 0;
                            drawCount = 0;

                            bottomAvatarView.setEnabled(false);
                            passButton.setEnabled(false);
                            bgScoreButton.setEnabled(false);
                            gameState.bidState = "";
                            gameState.lastBid = "";

                            if (resetBidTexts) {
                                settings.setTexts("0", new MagicTextView[]{myScoreText, bidTextTwo, bidTextOne, bidTextFour});
                            }
                            leftScoreView.setText(String.valueOf(cumulativeTricks1));
                            bottomScoreView.setText(String.valueOf(bidTarget));
                            rightScoreView.setText(String.valueOf(countdownSeconds));
                            scoreTextTwo.setText(String.valueOf(cumulativeTricks4));
                            settings.setVisibilities(View.VISIBLE, bottomAvatarView, hintButtonTwo, anchorView, hintButtonFour);
                            settings.setVisibilities(View.INVISIBLE, kittyLayout, deckImage, centerImage);
                            gameState.discards.clear();
                            roundState.cards.clear();
                            gameState.bottomCards.clear();

                            resetGame();
                            extraRowAdded = bootValueCollected = roundState.isBidQuavonia =  clickLocked = isTrumpSet = isRoundOver = false;

                            centerText.setText("");
                            deckImage.setImageResource(0);
                            centerImage.setImageResource(0);
                            dealNewRound();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                // refresh the chip counter
                case 2027:
                    scoreText.setText(("" + DialogHelper.formatChips(PreferenceManager.getChips())));
                    break;

                // leave the table and go back to the dashboard
                case 2009:
                    DialogHelper.rateUsShown = true;
                    DialogHelper.lastAdTime = animationDelay;
                    Intent intent = new Intent(getApplicationContext(), DashBoard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
            }
            return false;
        });
    }

    public final void showChoosingKitty(int deal_ACTION) {
        if (deal_ACTION == 2) {
            kittyPanel.setVisibility(View.VISIBLE);
            kittyViewTwo.setVisibility(View.GONE);
            leftBidText2.setText("Choosing\nkitty cards...");
        } else if (deal_ACTION == 4) {
            bottomPanel.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.GONE);
            bottomBidText2.setText("Choosing\nkitty cards... ");
        } else if (deal_ACTION == 3) {
            panelLayout.setVisibility(View.VISIBLE);
            kittyViewOne.setVisibility(View.GONE);
            rightBidText2.setText("Choosing\nkitty cards...");
        }
    }

    public final void updateScoreDelayed() {
        try {
            new Handler().postDelayed(() -> {
                try {
                    runOnUiThread(() -> {
                        DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW INCREMENT COUNTER");
                        scoreText.setText("" + DialogHelper.formatChips(PreferenceManager.getChips()));
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 600);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void sendTransferCard(int selectedIndex) {
        String cardId = "";
        Log.e("Bug Finding>>index111>>", "" + selectedIndex);
        for (int a = 0; a < cardCodes.length; a++) {
            if (gameState.bottomCards.get(selectedIndex).contains(cardCodes[a])) {
                cardId = gameState.bottomCards.get(selectedIndex);
                Log.e("Bug Finding>>Card111>>", cardId);
            }
        }
        hasPlayedCard = true;
        try {
            JSONObject cardInfo = new JSONObject();
            cardInfo.put("seat", 1);
            cardInfo.put("card", cardId);
            if (gameState.trickCards.size() == 0) {
                cardInfo.put("cs", "N");
            } else {
                cardInfo.put("cs", gameState.currentSuit);
            }
            JSONObject fullData = new JSONObject();
            fullData.put("data", cardInfo);
            fullData.put("en", "TOC");
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>.. SEND TRANSFER CARD::: " + fullData.toString());
            receiveCard(fullData.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void resetTrick() {
        resetGame();
        gameState.tricksTaken = gameState.round;
        try {
            dealCards();
            tableLayout.invalidate();
            if (settings.gameMode.equals("bidwhist_mode")) cardPadding = 48;
            else cardPadding = 52;

            animateTrick(gameState.round, cardPadding);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void invalidateTable() {
        try {
            tableLayout.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showSeatIndicator(int active) {
        activeSeat = active;
        if (active == 1) bottomUserDealer.setVisibility(View.VISIBLE);
        if (active == 2) iconThree.setVisibility(View.VISIBLE);
        if (active == 4) iconFour.setVisibility(View.VISIBLE);
        if (active == 3) iconTwo.setVisibility(View.VISIBLE);
    }

    public final void finishRound() {
        try {
            kittyLayout.setVisibility(View.INVISIBLE);
            if (canLead) {
                showPlayedCards(2, gameState.leftCards);
                showPlayedCards(3, gameState.topCards);
                showPlayedCards(4, gameState.rightCards);
                showPlayedCards(1, gameState.bottomCards);
            }
            if (cardsDealt == 12) {
                if (settings.gameMode.equals("bidwhist_mode")) {
                    PreferenceManager.setBidQuavoniaWins(PreferenceManager.getBidQuavoniaWins() + 1);
                } else {
                    int serverPoints = PreferenceManager.getQuavoniaWins();
                    serverPoints = serverPoints + 1;
                    PreferenceManager.setQuavoniaWins(serverPoints);
                }
            }
            updateScoreDelayed();
            if (gameState.round == 1) {
                gameState.round = 4;
            } else if (gameState.round == 3) {
                gameState.round = 2;
            } else if (gameState.round == 4) {
                gameState.round = 3;
            } else if (gameState.round == 2) {
                gameState.round = 1;
            }
            if (dealCardView.getAnimation() != null) {
                dealCardView.clearAnimation();
            }
            if (dealerSlotView.getAnimation() != null) {
                dealerSlotView.clearAnimation();
            }
            if (bottomCardSlotA.getAnimation() != null) {
                bottomCardSlotA.clearAnimation();
            }
            if (bottomCard.getAnimation() != null) {
                bottomCard.clearAnimation();
            }
            if (arrowTop.getAnimation() != null) {
                arrowTop.clearAnimation();
            }
            if (arrowLeft.getAnimation() != null) {
                arrowLeft.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }
            dealCardView.setVisibility(View.INVISIBLE);
            dealerSlotView.setVisibility(View.INVISIBLE);
            bottomCardSlotA.setVisibility(View.INVISIBLE);
            bottomCard.setVisibility(View.INVISIBLE);
            arrowTop.setVisibility(View.INVISIBLE);
            arrowLeft.setVisibility(View.INVISIBLE);
            rightCard.setVisibility(View.INVISIBLE);

            Handler handler = new Handler();
            Runnable r = () -> runOnUiThread(() -> {
                try {
                    if (!isFinishing()) {
                        setMyCardsVisible(false);
                        if (bookCountOwn == 13 || bookCountOpponent == 13) {
                            if (bookCountOpponent == 13) {
                                PreferenceManager.setChips(PreferenceManager.getChips() - animationDelay);
                            }
                        }
                        sendMatchFinish();
                        resetGame();
                        gameFinished = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            if (settings.gameMode.endsWith("bidwhist_mode"))
                handler.postDelayed(r, 3000);
            else
                handler.postDelayed(r, 3000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void notifyScoreBoard() {
        Message msgHistory = new Message();
        msgHistory.what = 2012;

        if (ScoreBoard.callbackHandler != null) {
            ScoreBoard.callbackHandler.sendMessage(msgHistory);
        }
    }

    public final void layoutCards() {
        cardCount = -1;
        double scaleFactor = (double)settings.screenWidth / 5.3;
        int baseOffsetX = (int) scaleFactor;
        int offsetStep = cardWidth / 4;
        int currentSize = gameState.bottomCards.size();
        try {
            int center = 13 - currentSize;
            if (gameState.bottomCards.size() > 0) {
                cardOffsetX = new int[gameState.bottomCards.size()];
                cardOffsetX[0] = baseOffsetX + (center * offsetStep);

                for (int i = 1; i < cardOffsetX.length; i++) {
                    double width = cardWidth;
                    double multiplier = (width / 1.8) * i;
                    cardOffsetX[i] = (int) (multiplier + cardOffsetX[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (ImageView view : cardViews) {
            if (view.getAnimation() != null) {
                view.clearAnimation();
            }
            view.setRotation(0);
            view.bringToFront();
            view.setVisibility(View.GONE);
        }
        invalidateTable();
        try {
            for (int j = 0; j < gameState.bottomCards.size(); j++) {
                cardViews[j].bringToFront();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        gameState.bottomCards = sortCards(gameState.bottomCards);
        try {
            for (int b = 0; b < gameState.bottomCards.size(); b++) {
                for (int c = 0; c < cardCodes.length; c++) {
                    if (gameState.bottomCards.get(b).contains(cardCodes[c])) {
                        try {
                            if (b < cardViews.length) {
                                cardViews[b].setColorFilter(clearColor);
                                cardViews[b].setImageResource(cardDrawables[c]);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (!gameState.trumpSuit.equals("N")) {
            for (int d = 0; d < gameState.bottomCards.size(); d++) {
                for (int e = 0; e < cardCodes.length; e++) {
                    if (gameState.bottomCards.get(d).contains(gameState.trumpSuit) && gameState.bottomCards.get(d).contains(cardCodes[e])) {
                        try {
                            if (d < cardViews.length) {
                                cardViews[d].setImageResource(hukamCardImages[e]);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        if (isBiddingComplete) {
            try {
                for (int f = 0; f < gameState.bottomCards.size(); f++) {
                    if (f < cardViews.length) {
                        if (gameState.bottomCards.get(f).contains(gameState.currentSuit)) {
                            cardViews[f].setColorFilter(clearColor);
                        } else if (gameState.currentSuit.equals(gameState.trumpSuit) && gameState.bottomCards.get(f).contains("J")) {
                            cardViews[f].setColorFilter(clearColor);
                        } else if (gameState.currentSuit.equals("J") && gameState.bottomCards.get(f).contains(gameState.trumpSuit)) {
                            cardViews[f].setColorFilter(clearColor);
                        } else {
                            if (hasLedSuit())
                                cardViews[f].setColorFilter(dimColor);
                            else
                                cardViews[f].setColorFilter(clearColor);
                        }
                    }
                }
                if (gameState.trumpSuit.equals("N")) {
                    if (gameState.anyCardContains(gameState.bottomCards, "J") && !gameState.anyCardContains(gameState.bottomCards, gameState.currentSuit)) {
                        autoPlayCount++;
                        for (int l = 0; l < gameState.bottomCards.size(); l++) {
                            if (gameState.trumpSuit.equals("N")) {
                                cardViews[l].setColorFilter(clearColor);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                for (int h = 0; h < gameState.bottomCards.size(); h++) {
                    if (h < cardViews.length) {
                        cardViews[h].setColorFilter(clearColor);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            for (int i = 0; i < gameState.bottomCards.size(); i++) {
                if (i < cardViews.length) {
                    cardViews[i].bringToFront();
                    cardViews[i].setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showRoundResult() {
        try {
            kittyLayout.setVisibility(View.INVISIBLE);
            if (canLead) {
                showPlayedCards(2, gameState.leftCards);
                showPlayedCards(3, gameState.topCards);
                showPlayedCards(4, gameState.rightCards);
                showPlayedCards(1, gameState.bottomCards);
            }

            if (canBid()) {
                leftBidText.setBackgroundResource(R.drawable.you_are_winner);
                infoLabel.setText(R.string.you_won);
                if (gameState.round == 1) {
                    gameState.round = 4;
                } else if (gameState.round == 3) {
                    gameState.round = 2;
                } else if (gameState.round == 4) {
                    gameState.round = 3;
                } else if (gameState.round == 2) {
                    gameState.round = 1;
                }
                if (bookCountOwn == 13) {
                    if (settings.gameMode.equals("bidwhist_mode")) {
                        PreferenceManager.setBidQuavoniaWins(PreferenceManager.getBidQuavoniaWins() + 1);
                    } else {
                        int quavoniaWins = PreferenceManager.getQuavoniaWins();
                        quavoniaWins = quavoniaWins + 1;
                        PreferenceManager.setQuavoniaWins(quavoniaWins);
                    }
                }
                updateScoreDelayed();
            } else {
                leftBidText.setBackgroundResource(R.drawable.you_lost);
                infoLabel.setText(R.string.opponents);
                DebugLog.log(">>>>> FIRST SEAT INDEX::::: 111 " + gameState.tricksTaken + " " + gameState.round);

                if (gameState.round == 1) {
                    gameState.round = 4;
                } else if (gameState.round == 3) {
                    gameState.round = 2;
                } else if (gameState.round == 4) {
                    gameState.round = 3;
                } else if (gameState.round == 2) {
                    gameState.round = 1;
                }
                DebugLog.log(">>>>> FIRST SEAT INDEX::::: 222 " + gameState.tricksTaken + " " + gameState.round);

            }

            if (dealCardView.getAnimation() != null) {
                dealCardView.clearAnimation();
            }
            if (dealerSlotView.getAnimation() != null) {
                dealerSlotView.clearAnimation();
            }
            if (bottomCardSlotA.getAnimation() != null) {
                bottomCardSlotA.clearAnimation();
            }
            if (bottomCard.getAnimation() != null) {
                bottomCard.clearAnimation();
            }
            if (arrowTop.getAnimation() != null) {
                arrowTop.clearAnimation();
            }
            if (arrowLeft.getAnimation() != null) {
                arrowLeft.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }
            dealCardView.setVisibility(View.INVISIBLE);
            dealerSlotView.setVisibility(View.INVISIBLE);
            bottomCardSlotA.setVisibility(View.INVISIBLE);
            bottomCard.setVisibility(View.INVISIBLE);
            arrowTop.setVisibility(View.INVISIBLE);
            arrowLeft.setVisibility(View.INVISIBLE);
            rightCard.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(() -> {
                try {
                    if (!isFinishing()) {
                        kittyLayout.setVisibility(View.VISIBLE);
                        kittyLayout.bringToFront();
                        tableLayout.invalidate();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 400L);
            Handler handler = new Handler();
            Runnable r = () -> runOnUiThread(() -> {
                try {
                    if (!isFinishing()) {
                        setMyCardsVisible(false);
                        kittyLayout.setVisibility(View.INVISIBLE);
                        if (bookCountOwn == 13 || bookCountOpponent == 13) {
                            if (bookCountOpponent == 13) {
                                PreferenceManager.setChips(PreferenceManager.getChips() - animationDelay);
                            }
                        }
                        sendRoundFinish();
                        resetGame();
                        gameFinished = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            if (settings.gameMode.endsWith("bidwhist_mode"))
                handler.postDelayed(r, 3000);
            else
                handler.postDelayed(r, 3000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String findHighestCard(ArrayList<String> playableCards) {
        ArrayList<String> suitCards = new ArrayList<>();
        for (int l = 0; l < playableCards.size(); l++) {
            suitCards.add(playableCards.get(l));
        }
        String result;
        if (suitCards.size() == 0) {
            result = findLowestCard(playableCards);
        } else {
            String bestCard = "N";
            int highest = parseSeat(suitCards.get(0));
            for (int m = 0; m < suitCards.size(); m++) {
                if (parseSeat(suitCards.get(m)) >= highest) {
                    highest = parseSeat(suitCards.get(m));
                    bestCard = suitCards.get(m);
                }
            }
            result = bestCard;
        }
        return result;
    }

}
