package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quavonia.bot.BasicCardChooser;
import app.quavonia.bot.CardChooser;
import app.quavonia.bot.CardChooser2;
import app.quavonia.bot.GameState;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.QuavoniaStrategy;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public DialogHelper preferences = DialogHelper.getInstance();
    public Dialog scoreDialog;
    public SoundManager soundManager;
    public final boolean[] seatReady = new boolean[]{true, true, true, true};
    public String[] cardLabels;
    public String[] cardNames;
    public int[] cardDrawables;
    public int[] hukamCardImages;
    public String[] allCards;
    public String[] kittyCards;
    public ArrayList<Integer> myRankList = new ArrayList<>();
    public final RotateAnimation rotateAnimation = new RotateAnimation(-30.0f, 30.0f, 0.5f, 0.5f);
    public boolean cardsShown;
    public boolean canLead;
    public boolean isWaiting;
    public boolean isDoubleBid;
    public int selectedIndex;
    public boolean gameFinished;
    public QuavoniaStrategy gameConfig;
    public GameState memory;
    public CardChooser2 simpleBot;
    public CardChooser advancedBot;
    public BasicCardChooser basicBot;
    public SimpleCardChooser bidAnalyzer;
    public boolean animationsEnabled;
    public ImageView[] cardViews;
    public ImageView[] cardViews3;
    public int[][] trickMatrix;
    public boolean animationPending;
    public long animationDuration;
    public int bookCountOpponent;
    public ArrayList<String> hand;
    public boolean canPlay;
    public int handCount;
    public int eastSlotY;
    public int eastSlotX;
    public int highestBid;
    public String lastMessage;
    public int slotX;
    public int slotY;
    public boolean isSoloMode;
    public MagicTextView bottomTotalView;
    public MagicTextView leftTotalView;
    public MagicTextView topNameView;
    public MagicTextView rightTotalView;
    public MagicTextView leftNameView;
    public MagicTextView rightNameView;
    public ConstraintLayout tableLayout;
    public ImageView bottomCard;
    public ImageView rightCard;
    public ImageView bottomCardSlotA;
    public ConstraintLayout bidLayoutBottom;
    public ConstraintLayout bidLayoutLeft;
    public ConstraintLayout bidLayoutRight;
    public MagicTextView bidLabel;
    public ImageView bidArrowLeft;
    public ImageView bidArrowRight;
    public ImageView bidArrowBottom;


    public final void continueGameStart() {
        DebugLog.log("Playing Screen  GAME_START contd:::" + this.cardsShown);
        try {
            if (this.cardsShown) {
                new Handler().postDelayed(() -> {
                    try {
                        runOnUiThread(this::resetTrick);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }, 1200);
            } else {
                new Handler().postDelayed(() -> {
                    try {
                        runOnUiThread(() -> {
                            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW decide turn");
                            decideTurn();
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, 1200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void dealCards() {
        try {
            ArrayList<String> deck = new ArrayList<String>();
            for (int f = 0; f < this.allCards.length; f++) {
                deck.add(this.allCards[f]);
            }
            this.gameConfig.bottomCards.clear();
            this.gameConfig.leftCards.clear();
            this.gameConfig.topCards.clear();
            this.gameConfig.rightCards.clear();
            this.memory.history.clear();
            int playerlevel = PreferenceManager.getTotalCount();
            DebugLog.log(">>>>>>>>>..  gettotalcount  = " + playerlevel + ";;easy claunch count = " + 5);

                if (this.preferences.gameMode.equals("quavonia_mode")) {
                    Collections.shuffle(deck);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: MyCardsArray >>" + this.gameConfig.bottomCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: TopCardsArray >>" + this.gameConfig.topCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: LeftCardsArray >>" + this.gameConfig.leftCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: RightCardsArray >>" + this.gameConfig.rightCards);
                    DebugLog.log("_TOTAL PLAYED GAMES QUAVONIA " + PreferenceManager.getQuavoniaPlayed() + "   BID QUAVONIA " + PreferenceManager.getBidQuavoniaPlayed());
                    int rand3 = new Random().nextInt(5);
                    if (PreferenceManager.getQuavoniaPlayed() <= 3) {
                        distributeCards(deck, 12);
                    } else if (PreferenceManager.getChips() <= 100000L) {
                        if (rand3 == 1) {
                            distributeCards(deck, 10);
                        } else {
                            distributeCards(deck, 8);
                        }
                    } else if (rand3 == 1) {
                        distributeCards(deck, 9);
                    } else {
                        distributeCards(deck, 7);
                    }
                } else {
                    DebugLog.log("CARD DEALING LOGIC BIDWHIST ::: size>" + deck.size() + " ::allcards>" + deck);
                    deck.add(0, this.cardLabels[0]);
                    deck.add(0, this.cardLabels[1]);
                    Collections.shuffle(deck);
                    DebugLog.log("PLAYING CARD->>>>>>  random card distribution size>" + deck.size() + " ::allcards>" + deck);
                    for (int i = 0; i < 12; i++) {
                        this.gameConfig.bottomCards.add(deck.get(i));
                        this.gameConfig.leftCards.add(deck.get(i + 12));
                        this.gameConfig.topCards.add(deck.get(i + 24));
                        this.gameConfig.rightCards.add(deck.get(i + 36));
                    }
                    this.kittyCards = new String[6];
                    for (int j = 48; j < deck.size(); j++) {
                        DebugLog.log("IIIIIII REMAINING KITTY CARDS......" + deck.get(j));
                        this.kittyCards[j - 48] = deck.get(j);
                    }
                    // Count the player's aces, kings and queens, then trade the player's lowest
                    // cards for opponents' high cards depending on how many there are.
                    int noOfAK;
                    String lowestcard;
                    if (PreferenceManager.getBidQuavoniaPlayed() <= 3) {


                        noOfAK = 0;
                        for (int k = 0; k < this.gameConfig.bottomCards.size(); k++) {
                            if (this.gameConfig.bottomCards.get(k).contains("14") || this.gameConfig.bottomCards.get(k).contains("13") || this.gameConfig.bottomCards.get(k).contains("12")) {
                                noOfAK++;
                            }
                        }
                        if (noOfAK < 6 && noOfAK >= 4) {
                            lowestcard = getLowestCard(this.gameConfig.bottomCards);
                            String  highestcard2 = findHighestCard(this.gameConfig.leftCards);


                            sendCardToSeat(1, lowestcard, highestcard2);
                        } else if (noOfAK < 4) {
                            String  lowestcard2 = getLowestCard(this.gameConfig.bottomCards);
                            String highestcard3 = findHighestCard(this.gameConfig.leftCards);
                            sendCardToSeat(1, lowestcard2, highestcard3);
                            lowestcard2 = getLowestCard(this.gameConfig.bottomCards);
                             highestcard3 = findHighestCard(this.gameConfig.rightCards);
                            sendCardToSeat(2, lowestcard2, highestcard3);
                            lowestcard2 = getLowestCard(this.gameConfig.bottomCards);
                            highestcard3 = findHighestCard(this.gameConfig.rightCards);
                            sendCardToSeat(2, lowestcard2, highestcard3);
                        }
                    } else {
                        if (PreferenceManager.getChips() > 20000L) {
                            if (new Random().nextInt(5) != 1) {
                                ArrayList<String> arrayList = this.gameConfig.bottomCards;

                                int noOfAK2 = 0;
                                for (int k2 = 0; k2 < arrayList.size(); k2++) {
                                    if (arrayList.get(k2).contains("14") || arrayList.get(k2).contains("13") || arrayList.get(k2).contains("12")) {
                                        noOfAK2++;
                                    }
                                }
                                DebugLog.log("value of K AND A : " + noOfAK2);

                                if (noOfAK2 == 0) {
                                    lowestcard = getLowestCard(this.gameConfig.bottomCards);
                                    if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                        sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                    } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                        sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                    }
                                    lowestcard = getLowestCard(this.gameConfig.bottomCards);
                                    if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                        sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                    } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                        sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                    }
                                } else if (noOfAK2 == 1 || noOfAK2 == 2) {
                                    lowestcard = getLowestCard(this.gameConfig.bottomCards);
                                    if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                        sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                    } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                        sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                    }
                                } else {
                                    String lowestcard2 = getLowestCard(this.gameConfig.bottomCards);
                                    if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                        sendCardToSeat(1, lowestcard2, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                    } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                        sendCardToSeat(1, lowestcard2, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                    }
                                    lowestcard2 = getLowestCard(this.gameConfig.bottomCards);
                                    if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                        sendCardToSeat(1, lowestcard2, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                    } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                        sendCardToSeat(1, lowestcard2, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                    }

                              }
                      }
                        } else {
                            ArrayList<String> noOfAK3 = this.gameConfig.bottomCards;
                            int noOfAKb = 0;
                            for (int bc = 0; bc < noOfAK3.size(); bc++) {
                                if (noOfAK3.get(bc).contains("14") || noOfAK3.get(bc).contains("13") || noOfAK3.get(bc).contains("12")) {
                                    noOfAKb++;
                                }
                            }
                            DebugLog.log("value of K AND A : " + noOfAKb);
                            if (noOfAKb == 0) {
                                lowestcard = getLowestCard(this.gameConfig.bottomCards);
                                if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                    sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                    sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                }
                                lowestcard = getLowestCard(this.gameConfig.bottomCards);
                                if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                    sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                    sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                }
                                lowestcard = getLowestCard(this.gameConfig.bottomCards);
                                if (this.gameConfig.anyCardHasSuit(this.gameConfig.rightCards, "14")) {
                                    sendCardToSeat(2, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.rightCards, "14"));
                                } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.rightCards, "13")) {
                                    sendCardToSeat(2, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.rightCards, "13"));
                                }
                            } else if (noOfAKb == 1 || noOfAKb == 2) {
                                lowestcard = getLowestCard(this.gameConfig.bottomCards);
                                if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "14")) {
                                    sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "14"));
                                } else if (this.gameConfig.anyCardHasSuit(this.gameConfig.leftCards, "13")) {
                                    sendCardToSeat(1, lowestcard, this.gameConfig.findCardWithSuit(this.gameConfig.leftCards, "13"));
                                }
                            }
                        }
                    }
            }
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo.my tempcard = " + this.gameConfig.bottomCards + " \n>>>>>>>> sosyo.Left card array= " + this.gameConfig.leftCards + " \n >>>>>>>> sosyo.Top card array= " + this.gameConfig.topCards + " \n >>>>>>>> sosyo. Right Card Array= " + this.gameConfig.rightCards);
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo.Right card array= " + this.gameConfig.leftCards);
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo.Top card array= " + this.gameConfig.topCards);
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo. Left Card Array= " + this.gameConfig.rightCards);
            try {
                JSONObject obj = new JSONObject();
                JSONArray cards = new JSONArray();
                for (int h = 0; h < this.gameConfig.bottomCards.size(); h++) {
                    cards.put(this.gameConfig.bottomCards.get(h));
                }
                obj.put("card", cards);
                JSONObject json = new JSONObject();
                json.put("data", obj);
                json.put("en", "PC");
                onCardsReceived(json.toString());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }


    public final void sendChosenCard(int from, ArrayList<String> result) {


        try {
            JSONObject params = new JSONObject();
            params.put("seat", from);
            String card;
            DebugLog.log(">>>>>>...  @send Transffer ...current color of card = " + this.gameConfig.currentSuit);


            int handStr = isCardAvailable(this.gameConfig.currentSuit, from);
            if (this.preferences.gameMode.equals("bidwhist_mode")) {
                if (this.gameConfig.bidState.equals("order_up")) {
                    card = this.simpleBot.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameConfig.bidState.equals("order_down")) {
                    card = this.advancedBot.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameConfig.lastBid.equals("order_up") && this.gameConfig.bidding) {
                    card = this.bidAnalyzer.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameConfig.lastBid.equals("order_down") && this.gameConfig.bidding) {
                    card = this.basicBot.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameConfig.bidding && this.gameConfig.bidState.equals("order_up")) {
                    card = this.bidAnalyzer.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameConfig.bidding && this.gameConfig.bidState.equals("order_down")) {
                    card = this.basicBot.chooseCard(from, result, this.isSoloMode);
                } else if (this.bidLayoutBottom.getVisibility() == 0) {
                    if (this.bidArrowBottom.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameConfig.bidState = "order_up";
                        card = this.simpleBot.chooseCard(from, result, this.isSoloMode);
                    } else {
                        this.gameConfig.bidState = "order_down";
                        card = this.advancedBot.chooseCard(from, result, this.isSoloMode);
                    }
                } else if (this.bidLayoutLeft.getVisibility() == 0) {
                    if (this.bidArrowLeft.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameConfig.bidState = "order_up";
                        card = this.simpleBot.chooseCard(from, result, this.isSoloMode);
                    } else {
                        this.gameConfig.bidState = "order_down";
                        card = this.advancedBot.chooseCard(from, result, this.isSoloMode);
                    }
                } else if (this.bidLayoutRight.getVisibility() == 0) {
                    if (this.bidArrowRight.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameConfig.bidState = "order_up";
                        card = this.simpleBot.chooseCard(from, result, this.isSoloMode);
                    } else {
                        this.gameConfig.bidState = "order_down";
                        card = this.advancedBot.chooseCard(from, result, this.isSoloMode);
                    }
                } else {
                    card = "N";
                }
            } else if (this.memory.noTrump) {
                card = this.bidAnalyzer.chooseCard(from, result, this.isSoloMode);
            } else {
                card = this.simpleBot.chooseCard(from, result, this.isSoloMode);
            }
            DebugLog.log(">>>>>>  XOXOXOXO result card = " + card + "      " + this.gameConfig.bidding + "     " + this.gameConfig.trumpSuit + "   noTrumpRobot" + "→" + this.memory.noTrump);
            // A seat that trumps instead of following suit is recorded as void in that suit
            if (!this.gameConfig.currentSuit.equals(getPrefix(card)) && getPrefix(card).equals(this.gameConfig.trumpSuit)) {
                if (from == 1) {
                    addSuitCards(this.gameConfig.bottomVoidSuits, this.gameConfig.currentSuit);
                } else if (from == 2) {
                    addSuitCards(this.gameConfig.leftVoidSuits, this.gameConfig.currentSuit);
                } else if (from == 4) {
                    addSuitCards(this.gameConfig.rightVoidSuits, this.gameConfig.currentSuit);
                } else if (from == 3) {
                    addSuitCards(this.gameConfig.topVoidSuits, this.gameConfig.currentSuit);
                }
            }
            params.put("card", card);
            if (this.gameConfig.trumpSuit != null && this.gameConfig.trumpSuit.equals("N")) {
                params.put("hs", handStr);
                if (handStr == 1) {
                    params.put("hukam", getPrefix(card));
                } else {
                    params.put("hukam", "N");
                }
            } else {
                params.put("hs", 0);
                params.put("hukam", "N");
            }
            DebugLog.log("_NULL CARD THROWED . . . . . .1 " + this.gameConfig.currentSuit + " . . . " + card);
            if (this.gameConfig.currentSuit.equals("N")) {
                params.put("cs", getPrefix(card));
                DebugLog.log("     RIGHT CARDS AFTER CHOOSING KITTY CARDS:::::hehehehehehehehehe " + this.gameConfig.currentSuit + " . . . " + card);
            } else {
                params.put("cs", this.gameConfig.currentSuit);
                DebugLog.log("_NULL CARD THROWED . . . . . .2 " + this.gameConfig.currentSuit + " . . . " + card);
            }
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            obj.put("en", "TOC");
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>.. SEND TRANSFER CARD::: " + obj.toString());
           if (!this.isDoubleBid) {
                receiveCard(obj.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playTableCard(String cardName) {
        int slot = 0;
        if (this.rightCard.getAnimation() != null) {
            this.rightCard.clearAnimation();
        }
        this.rightCard.setVisibility(4);
        this.bottomCardSlotA.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);
        this.rightCard.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);
        while (true) {


            int i = slot;
            if (i >= this.cardNames.length) {
                break;
            }
            if (cardName.contains(this.cardNames[i])) {
                if (cardName.contains(this.gameConfig.trumpSuit)) {
                    this.bottomCardSlotA.setBackgroundResource(this.hukamCardImages[i]);
                    this.rightCard.setBackgroundResource(this.hukamCardImages[i]);
                } else {
                    this.bottomCardSlotA.setBackgroundResource(this.cardDrawables[i]);
                    this.rightCard.setBackgroundResource(this.cardDrawables[i]);
                }
            }
            slot = i + 1;
        }
        AnimationSet set = new AnimationSet(true);
        RotateAnimation anime = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
        anime.setStartOffset(50);
        anime.setDuration(this.animationDuration - 50);
        set.addAnimation(anime);
        TranslateAnimation anime2 = new TranslateAnimation(0.0f, (float) (this.eastSlotX - this.slotX), 0.0f, (float) (this.eastSlotY - this.slotY));
        anime2.setDuration(this.animationDuration);
        set.addAnimation(anime2);
        set.setFillAfter(false);
        this.tableLayout.invalidate();
        this.bottomCardSlotA.bringToFront();
        this.bottomCardSlotA.setVisibility(0);
        if (this.animationsEnabled) {
            this.bottomCardSlotA.startAnimation(set);
        } else {
            this.bottomCardSlotA.setVisibility(4);
            this.rightCard.setVisibility(0);
            this.rightCard.bringToFront();
            bringButtonsToFront();
        }
        removeCard(cardName, this.gameConfig.rightCards);
        if (this.canLead) {
            showPlayedCards(4, this.gameConfig.rightCards);
        }
        invalidateTable();
        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
                try {
                    NewPlaying.this.bottomCardSlotA.setVisibility(4);
                    NewPlaying.this.rightCard.setVisibility(0);
                    NewPlaying.this.rightCard.bringToFront();
                    NewPlaying.this.bringButtonsToFront();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationStart(Animation arg0) {
            }
        });
    }

    public final void receiveCard(String message) {
        try {

            if (this.gameConfig.currentSuit.equals("N")) {
                resetRound();
            }

            this.gameConfig.dealerFlag = false;
            JSONObject update = new JSONObject(message).getJSONObject("data");
            int seat = update.getInt("seat");
            String card = update.getString("card");
            this.gameConfig.currentSuit = update.getString("cs");
            this.memory.currentSuit = update.getString("cs");
            DebugLog.debug("TransferCard card :: " + card);
            if (seat == 1) {
                if (!this.isWaiting) {
                    int cardIndex = 0;
                    for (int i = 0; i < this.gameConfig.bottomCards.size(); i++) {
                        if (card.equals(this.gameConfig.bottomCards.get(i))) {
                            cardIndex = i;
                        }
                    }
                    this.isWaiting = true;
                    this.animationPending = true;
                    this.canPlay = false;
                    animateCardPlay(cardIndex);
                    this.gameConfig.trickCards.add(card);
                    this.memory.playedCards.add(card);
                }
            } else if (seat == 2) {

                    throwLeftCard(card);


                this.gameConfig.trickCards.add(card);
                this.memory.playedCards.add(card);
            } else if (seat == 4) {

                    playTableCard(card);


                this.gameConfig.trickCards.add(card);
                this.memory.playedCards.add(card);
            } else if (seat == 3) {

                    animatePlayedCard(card);

                this.gameConfig.trickCards.add(card);
                this.memory.playedCards.add(card);
            }
            if (isFinishing()) {
                return;
            }
            long j = 1000;
            if (this.animationsEnabled) {
                this.soundManager.playThrowCard();
            }
            this.gameConfig.cardsInPlay.add(card);
            if (this.isDoubleBid) {
                return;
            }
            if (PreferenceManager.isFastMode()) {
                j = 300;
            }
            if (!card.equals("N")) {


                new Handler().postDelayed(() -> {
                    try {
                        DebugLog.log(">>>>>>  in handler checking is last turn....= isLastTurn() = " + (this.gameConfig.trickCards.size() == 4));
                        if (this.gameConfig.trickCards.size() == 4) {
                            highlightSeatTurn(0);
                            int winner = determineWinner();
                            DebugLog.log(">>>>>> WINNER USER :: " + winner);
                            if (!this.isFinishing()) {
                                sendWinnerOfRound(winner);
                            }
                            this.gameConfig.lastWinner = winner;
                            this.gameConfig.dealerFlag = true;
                        } else if (!this.isFinishing()) {
                            if (seat == 1) {
                                sendPlayingTurn(2, this.gameConfig.leftCards);
                            } else if (seat == 4) {
                                sendPlayingTurn(1, this.gameConfig.bottomCards);
                            } else if (seat == 3) {
                                sendPlayingTurn(4, this.gameConfig.rightCards);
                            } else if (seat == 2) {
                                sendPlayingTurn(3, this.gameConfig.topCards);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, j);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    public final void animateCardPlay(final int cardIndex) {

        if (this.cardViews[cardIndex].getAnimation() != null) {
            this.cardViews[cardIndex].clearAnimation();
        }
        this.cardViews[cardIndex].setRotation(0.0f);
        this.animationPending = true;
        this.bottomCard.setVisibility(4);
        for (int i = 0; i < this.cardNames.length; i++) {
            if (this.gameConfig.bottomCards.get(cardIndex).contains(this.cardNames[i])) {
                if (this.gameConfig.bottomCards.get(cardIndex).contains(this.gameConfig.trumpSuit)) {
                    this.cardViews[cardIndex].setImageResource(this.hukamCardImages[i]);
                    this.bottomCard.setBackgroundResource(this.hukamCardImages[i]);
                } else {
                    this.cardViews[cardIndex].setImageResource(this.cardDrawables[i]);
                    this.bottomCard.setBackgroundResource(this.cardDrawables[i]);
                }
                if (this.gameConfig.currentSuit.equals("N")) {
                    String[] separated = this.cardNames[i].split("-");
                    this.gameConfig.currentSuit = separated[0];
                    this.memory.currentSuit = separated[0];
                    DebugLog.log(">>>>> new current color assingned = sosyo.currentColor" + this.gameConfig.currentSuit);
                }
            }
        }
        AnimationSet set = new AnimationSet(true);
        RotateAnimation anime = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);


        anime.setStartOffset(50);
        anime.setDuration(this.animationDuration - 50);
        set.addAnimation(anime);
        TranslateAnimation anime2 = new TranslateAnimation(0.0f, ((float) getAbsoluteLeft2(this.bottomCard)) - ((float) getAbsoluteLeft2(this.cardViews[cardIndex])), 0.0f, ((float) getTopOffset(this.bottomCard)) - ((float) getTopOffset(this.cardViews[cardIndex])));
        anime2.setDuration(this.animationDuration);
        set.addAnimation(anime2);
        set.setFillAfter(false);
        if (this.animationsEnabled) {
            this.cardViews[cardIndex].startAnimation(set);
        } else if (this.animationPending) {
            this.animationPending = false;
            removeCard(cardIndex);
        }
        bringButtonsToFront();
        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
                try {
                    DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>> end call");
                    if (NewPlaying.this.animationPending) {
                        NewPlaying.this.animationPending = false;
                        NewPlaying.this.removeCard(cardIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationStart(Animation arg0) {
            }
        });
    }

    // Whether the player's hand can follow the current suit; "J" cards count as trump.
    public final boolean hasCurrentSuit() {
        for (int i = 0; i < this.gameConfig.bottomCards.size(); i++) {
            if (this.gameConfig.bottomCards.get(i).contains(this.gameConfig.currentSuit)) {
                return true;
            }
            if (this.gameConfig.currentSuit.equals("J") && this.gameConfig.bottomCards.get(i).contains(this.gameConfig.trumpSuit)) {
                return true;
            }
            if (this.gameConfig.currentSuit.equals(this.gameConfig.trumpSuit) && this.gameConfig.bottomCards.get(i).contains("J")) {
                return true;
            }
        }
        return false;
    }

}
