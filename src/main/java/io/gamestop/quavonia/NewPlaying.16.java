package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdHelper;
import app.control.GameController;
import app.ui.DealAnimationEndListener;
import app.ui.PlayAnimationEndListener;
import app.ui.SlideAnimationListener;
import app.ui.TrickAnimationEndListener;
import app.game.model.CardImages;
import app.quavonia.bot.GameState;
import app.game.model.RoundState;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static Handler uiHandler;
    public LinearLayout handLayout;
    public ImageView arrowLeft;
    public ImageView rightCard;
    public ImageView arrowTop;
    public ImageView bottomCard;
    public ImageView dealerSlotView;
    public ImageView bottomCardSlotA;
    public ImageView dealCardView;
    public MagicTextView bidLabel;
    public int northSlotX;
    public ImageView[] passTargets;
    public MagicTextView playButton;
    public int northSlotY;
    public long startTime;
    public ImageView hintButtonTwo;
    public ImageView anchorView;
    public MagicTextView buttonLabel;
    public ImageView hintButtonFour;
    public MagicTextView bidText;
    public MagicTextView scoreLabel;
    public Dialog activeDialog;
    public GameController gameController;
    public String[] kittyCards;
    public ImageView cardDeck;
    public ImageView cardDeal;
    public AdHelper adHelper;
    public ConstraintLayout tableLayout;
    public int dealerSlotX;
    public int dealerSlotY;
    public ImageView lowerLeftCard;
    public ImageView upperRightCard;
    public Dialog alertDialog;
    public ImageView centerSuitIcon;
    public final RotateAnimation rotateAnimation = new RotateAnimation(-30.0f, 30.0f, 0.5f, 0.5f);
    public final boolean[] seatReady = {true, true, true, true};
    public GameState gameState;
    public RoundState roundState;
    public CardImages cardImages;
    public boolean animationsEnabled;
    public String[] seatNames;
    public int[] cardDrawables;
    public int[] hukamCardImages;
    public int[][] cardRotations;
    public ImageView[] cardViews;
    public ArrayList<String> hand;
    public boolean canPlay;
    public boolean biddingDone;
    public ImageView[] cardImageViews;
    public int[][] scoreTable;
    public int findCount;
    public int bookCountOwn;
    public int bookCountOpponent;
    public int handCount;
    public int leadCard;
    public int lastBidIndex;
    public int cardsDealt;
    public boolean hasPlayedCard;
    public int autoPlayCount;
    public boolean cardsShown;
    public boolean canLead;
    public boolean trickStarted;
    public boolean cardsReady;
    public int dimColor;
    public int clearColor;
    public boolean isWaiting;
    public boolean animationPending;
    public long animationDuration;
    public int animIndex;
    public int dealStep;
    public boolean gameFinished;

    public final void bringButtonsToFront() {
        int trickCount = this.gameState.tricksTaken;
        if (trickCount == 1) {
            this.bottomCard.bringToFront();
            this.arrowTop.bringToFront();
            this.arrowLeft.bringToFront();
            this.rightCard.bringToFront();
        } else if (trickCount == 2) {
            this.arrowTop.bringToFront();
            this.arrowLeft.bringToFront();
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
        } else if (trickCount == 3) {
            this.arrowLeft.bringToFront();
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
            this.arrowTop.bringToFront();
        } else if (trickCount == 4) {
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
            this.arrowTop.bringToFront();
            this.arrowLeft.bringToFront();
        }
    }

    public String findLowestCard(ArrayList<String> list) {
        int parseSeat = parseSeat(list.get(0));
        String str = list.get(0);
        for (int i = 0; i < list.size(); i++) {
            if (parseSeat(list.get(i)) < parseSeat) {
                parseSeat = parseSeat(list.get(i));
                str = list.get(i);
            }
        }
        return str;
    }

    public final void sendWinnerOfRound(int winner) {
        try {
            JSONObject object = new JSONObject();
            object.put("w", winner);
            if (this.gameFinished) {
                if (winner == 1) {
                    this.handCount++;
                    object.put("hc", this.handCount);
                } else if (winner == 2) {
                    this.leadCard++;
                    object.put("hc", this.leadCard);
                } else if (winner == 3) {
                    this.lastBidIndex++;
                    object.put("hc", this.lastBidIndex);
                } else if (winner == 4) {
                    this.cardsDealt++;
                    object.put("hc", this.cardsDealt);
                }
            } else if (winner == 1 || winner == 3) {
                this.bookCountOwn++;
                object.put("hc", this.bookCountOwn);
            } else {
                this.bookCountOpponent++;
                object.put("hc", this.bookCountOpponent);
            }

            JSONObject root = new JSONObject();
            root.put("data", object);
            root.put("en", "WOR");
            DebugLog.log("SOLO MODE ☺ → SendWinnerOfRound:→sendObject → " + root);
            refreshGameState(root.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onCardsReceived(String response) {
        try {
            for (ImageView imageView : this.cardViews) {
                imageView.setColorFilter(this.clearColor);
            }

            JSONObject root = new JSONObject(response);
            JSONArray cards = root.getJSONObject("data").getJSONArray("card");
            this.gameState.bottomCards.clear();

            for (int i = 0; i < cards.length(); i++) {
                String card = cards.getString(i);
                this.gameState.bottomCards.add(card);
            }

            this.cardsReady = true;
            this.cardsShown = false;

            if (this.gameState.bottomCards.size() == 12) {
                this.gameState.bottomCards.add("U-0-0");
            }

            layoutCards();

            if (this.canLead) {
                showPlayedCards(2, this.gameState.leftCards);
                showPlayedCards(3, this.gameState.topCards);
                showPlayedCards(4, this.gameState.rightCards);
                showPlayedCards(1, this.gameState.bottomCards);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void removeCard(final int index) {
        this.bottomCard.setVisibility(View.VISIBLE);
        this.bottomCard.bringToFront();
        invalidateTable();
        this.gameState.bottomCards.remove(index);
        layoutCards();
    }

    // Moves a card to the discarded list; a card taken from the hand is replaced by the first kitty card left.
    public static void playCard(NewPlaying playing, boolean fromHand, int i) {
        if (fromHand) {
            playing.hand.add(playing.gameState.bottomCards.get(i));
            int i2 = 0;
            while (true) {
                ImageView[] imageViewArr = playing.cardImageViews;
                if (i2 >= imageViewArr.length) {
                    break;
                } else if (playing.kittyCards[i2] != null) {
                    imageViewArr[i2].setImageResource(0);
                    playing.cardImageViews[i2].setTag("empty");
                    playing.gameState.bottomCards.set(i, playing.kittyCards[i2]);
                    for (int i3 = 0; i3 < playing.seatNames.length; i3++) {
                        if (!(playing.seatNames[i3] == null || playing.kittyCards[i2] == null || !playing.kittyCards[i2].contains(playing.seatNames[i3]))) {
                            playing.cardViews[i].setImageResource(playing.cardDrawables[i3]);
                            playing.cardViews[i].setRotation((float) playing.cardRotations[0][i]);
                        }
                    }
                    playing.kittyCards[i2] = null;
                    break;
                } else {
                    i2++;
                }
            }
            playing.layoutCards();
        } else {
            playing.hand.add(playing.kittyCards[i]);
            playing.kittyCards[i] = null;
        }
        playing.layoutCardViews();
        if (playing.hand.size() >= 6) {
            playing.playButton.setBackgroundResource(io.gamestop.quavonia.R.drawable.btn_green);
            playing.playButton.setEnabled(true);
        } else {
            playing.playButton.setBackgroundResource(io.gamestop.quavonia.R.drawable.btn_red);
            playing.playButton.setEnabled(false);
        }
        // Shows the last discarded card in the first empty discard slot.
        for (ImageView imageView : playing.passTargets) {
            if (imageView.getTag().toString().equals("empty")) {
                for (int i2 = 0; i2 < playing.seatNames.length; i2++) {
                    if (!(playing.hand.get(playing.hand.size() - 1) == null || !playing.hand.get(playing.hand.size() - 1).contains(playing.seatNames[i2]))) {
                        for (int i4 = 0; i4 < playing.hand.size(); i4++) {
                            for (int i5 = 0; i5 < playing.hukamCardImages.length; i5++) {
                                if (!(playing.seatNames[i5] == null || playing.hand.get(i4) == null || !playing.hand.get(i4).contains(playing.seatNames[i5]))) {
                                    if (playing.gameState.trumpSuit == null || playing.hand.get(i4) == null || !playing.hand.get(i4).contains(playing.gameState.trumpSuit)) {
                                        imageView.setTag(playing.hand.get(playing.hand.size() - 1) + "@" + playing.cardDrawables[i2]);
                                        imageView.setBackgroundResource(playing.cardDrawables[i2]);
                                    } else {
                                        try {
                                            imageView.setTag(playing.hand.get(playing.hand.size() - 1) + "@" + playing.hukamCardImages[i2]);
                                            imageView.setBackgroundResource(playing.hukamCardImages[i5]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                DebugLog.log("Playing Screen :::: " + playing.hand.toString() + " **" + imageView.getTag() + " :::" + playing.gameState.trumpSuit);
                return;
            }
        }
    }


    public final void animatePlayedCard(String card) {
        if (this.arrowLeft.getAnimation() != null) {
            this.arrowLeft.clearAnimation();
        }
        this.arrowLeft.setVisibility(View.INVISIBLE);
        dealerSlotView.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);
        arrowLeft.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);

        for (int i = 0; i < seatNames.length; i++) {
            if (!card.contains(seatNames[i])) continue;
            if (card.contains(gameState.trumpSuit)) {
                dealerSlotView.setBackgroundResource(hukamCardImages[i]);
                arrowLeft.setBackgroundResource(hukamCardImages[i]);
            } else {
                dealerSlotView.setBackgroundResource(cardDrawables[i]);
                arrowLeft.setBackgroundResource(cardDrawables[i]);
            }
        }

        AnimationSet animSet = new AnimationSet(true);

        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
        rotateAnim.setStartOffset(50);
        rotateAnim.setDuration(animationDuration - 50);
        animSet.addAnimation(rotateAnim);

        TranslateAnimation translateAnim = new TranslateAnimation(
                0.0f, northSlotX - dealerSlotX, 0.0f, northSlotY - dealerSlotY);
        translateAnim.setDuration(animationDuration);
        animSet.addAnimation(translateAnim);

        animSet.setFillAfter(false);
        tableLayout.invalidate();
        dealerSlotView.bringToFront();
        dealerSlotView.setVisibility(View.VISIBLE);

        if (animationsEnabled) {
            dealerSlotView.startAnimation(animSet);
        } else {
            dealerSlotView.setVisibility(View.INVISIBLE);
            arrowLeft.setVisibility(View.VISIBLE);
            arrowLeft.bringToFront();
            bringButtonsToFront();
        }

        removePlayedCard(card, gameState.topCards);
        if (canLead) showPlayedCards(3, gameState.topCards);
        invalidateTable();

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    dealerSlotView.setVisibility(View.INVISIBLE);
                    arrowLeft.setVisibility(View.VISIBLE);
                    arrowLeft.bringToFront();
                    bringButtonsToFront();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void animateTrick(final int winner, final int delay) {
        for (ImageView imageView : this.cardViews) {
            imageView.setVisibility(View.INVISIBLE);
        }

        this.roundState.history.clear();
        this.gameState.trickCards.clear();

        if (winner == 1) prepareNextTurn(4);
        else if (winner == 2) prepareNextTurn(1);
        else if (winner == 3) prepareNextTurn(2);
        else if (winner == 4) prepareNextTurn(3);

        gameController.playDealtCard();

        int[] anchorPos = new int[2];
        int[] bottomSlot = new int[2];
        int[] targetPos = new int[2];
        int[] rightSlot = new int[2];
        int[] deckPos = new int[2];

        ScaleAnimation scaleDown = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, 1, 0.5f, 1, 0.5f);
        scaleDown.setDuration(60L);
        scaleDown.setFillAfter(false);

        this.cardDeal.setVisibility(View.VISIBLE);
        this.cardDeal.bringToFront();
        this.cardDeck.setVisibility(View.VISIBLE);
        this.cardDeck.bringToFront();

        if (this.cardDeal.getAnimation() != null) {
            this.cardDeal.clearAnimation();
        }

        this.dealStep = 0;
        this.cardsReady = false;

        this.anchorView.post(() -> {
            anchorView.getLocationOnScreen(anchorPos);
            int anchorX = anchorPos[0];
            int anchorY = anchorPos[1];

            hintButtonFour.getLocationOnScreen(bottomSlot);
            int bottomX = bottomSlot[0];
            int bottomY = bottomSlot[1];

            hintButtonTwo.getLocationOnScreen(rightSlot);
            int rightX = rightSlot[0];
            int rightY = rightSlot[1];

            cardDeal.getLocationOnScreen(deckPos);
            int deckX = deckPos[0];
            int deckY = deckPos[1];

            TranslateAnimation moveRight = new TranslateAnimation(0.0f, rightX - deckX, 0.0f, rightY - deckY);
            moveRight.setDuration(60L);
            moveRight.setFillAfter(false);

            TranslateAnimation moveAnchor = new TranslateAnimation(0.0f, anchorX - deckX, 0.0f, anchorY - deckY);
            moveAnchor.setDuration(60L);
            moveAnchor.setFillAfter(false);

            TranslateAnimation moveBottom = new TranslateAnimation(0.0f, bottomX - deckX, 0.0f, bottomY - deckY);
            moveBottom.setDuration(60L);
            moveBottom.setFillAfter(false);

            AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 1.0f);
            alphaAnim.setDuration(60L);

            AnimationSet animRight = new AnimationSet(true);
            animRight.addAnimation(scaleDown);
            animRight.addAnimation(alphaAnim);
            animRight.addAnimation(moveRight);

            AnimationSet animAnchor = new AnimationSet(true);
            animAnchor.addAnimation(scaleDown);
            animAnchor.addAnimation(alphaAnim);
            animAnchor.addAnimation(moveAnchor);

            AnimationSet animBottom = new AnimationSet(true);
            animBottom.addAnimation(scaleDown);
            animBottom.addAnimation(alphaAnim);
            animBottom.addAnimation(moveBottom);

            TranslateAnimation[] targetAnims = new TranslateAnimation[13];
            for (int i = 0; i < targetAnims.length; i++) {
                cardViews[i].getLocationOnScreen(targetPos);
                int targetX = targetPos[0];
                int targetY = targetPos[1];

                targetAnims[i] = new TranslateAnimation(0.0f, targetX - deckX, 0.0f, targetY - deckY);
                targetAnims[i].setDuration(60L);
                targetAnims[i].setFillAfter(false);
            }

            this.animIndex = 0;
            if (seatReady[0]) cardDeal.startAnimation(targetAnims[animIndex]);
            else if (seatReady[1]) cardDeal.startAnimation(animAnchor);
            else if (seatReady[3]) cardDeal.startAnimation(animBottom);
            else if (seatReady[2]) cardDeal.startAnimation(animRight);

            for (TranslateAnimation anim : targetAnims) {
                anim.setAnimationListener(new TrickAnimationEndListener(NewPlaying.this, delay, animAnchor, animRight, animBottom));
            }

            animAnchor.getAnimations().get(2).setAnimationListener(new DealAnimationEndListener(NewPlaying.this, delay, animRight, animBottom, targetAnims));
            animBottom.getAnimations().get(2).setAnimationListener(new SlideAnimationListener(NewPlaying.this, delay, targetAnims, animAnchor, animRight));
            animRight.getAnimations().get(2).setAnimationListener(new PlayAnimationEndListener(NewPlaying.this, delay, animBottom, targetAnims, animAnchor));
        });
    }


    public final int getTopInRoot(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getTopInRoot((View) view.getParent());
    }

    public final int getTopOffset(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getTopOffset((View) view.getParent());
    }


    public final void resetRound() {
        try {
            this.trickStarted = false;
            this.canPlay = true;
            this.biddingDone = false;
            this.isWaiting = false;
            this.gameState.currentSuit = "N";
            this.roundState.bidState = "N";

            if (this.bottomCardSlotA.getAnimation() != null) this.bottomCardSlotA.clearAnimation();
            if (this.dealerSlotView.getAnimation() != null) this.dealerSlotView.clearAnimation();
            if (this.dealCardView.getAnimation() != null) this.dealCardView.clearAnimation();
            if (this.bottomCard.getAnimation() != null) this.bottomCard.clearAnimation();
            if (this.arrowTop.getAnimation() != null) this.arrowTop.clearAnimation();
            if (this.arrowLeft.getAnimation() != null) this.arrowLeft.clearAnimation();
            if (this.rightCard.getAnimation() != null) this.rightCard.clearAnimation();

            this.bottomCardSlotA.setVisibility(View.INVISIBLE);
            this.dealerSlotView.setVisibility(View.INVISIBLE);
            this.dealCardView.setVisibility(View.INVISIBLE);
            this.bottomCard.setVisibility(View.INVISIBLE);
            this.arrowTop.setVisibility(View.INVISIBLE);
            this.arrowLeft.setVisibility(View.INVISIBLE);
            this.rightCard.setVisibility(View.INVISIBLE);

            for (int i = 0; i < this.gameState.bottomCards.size(); i++) {
                this.cardViews[i].setColorFilter(this.clearColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendPlayingTurn(int seat, ArrayList<String> playedCards) {
        try {
            DebugLog.log(">>>>>>...>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>. SEND PLAYING TURN:::  fun in ");

            if (gameState.currentSuit.equals("N")) {
                resetRound();
            }

            biddingDone = false;
            hasPlayedCard = true;

            if (seat != 1) {
                new Handler().postDelayed(() -> {
                    try {
                        sendChosenCard(seat, playedCards);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 1000L);
            }

            if (seat == 1) {
                biddingDone = true;
                if (animationsEnabled && !isFinishing()) {
                    gameController.playUserTurns();
                    PreferenceManager.preferences.getBoolean("VIBRATE", false);
                }
                if (gameState.bottomCards.size() == 1) {
                    DebugLog.log(">>>>>>>>   last should be auto throw...");
                    animationPending = true;
                    canPlay = false;
                    biddingDone = false;
                    sendTransferCard(0);
                    gameController.playThrowCard();
                }
            }

            highlightSeatTurn(seat);

            if (seat == 1) {
                // Dims the cards that may not be played on the led suit.
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    if (gameState.bottomCards.get(i).contains(gameState.currentSuit)) {
                        cardViews[i].setColorFilter(clearColor);
                    } else if (gameState.currentSuit.equals(gameState.trumpSuit) && gameState.bottomCards.get(i).contains("J")) {
                        cardViews[i].setColorFilter(clearColor);
                    } else if (gameState.currentSuit.equals("J") && gameState.bottomCards.get(i).contains(gameState.trumpSuit)) {
                        cardViews[i].setColorFilter(clearColor);
                    } else if (hasLedSuit()) {
                        cardViews[i].setColorFilter(dimColor);
                    } else {
                        cardViews[i].setColorFilter(clearColor);
                    }
                }

                if (gameState.trumpSuit.equals("N")
                        && gameState.anyCardContains(gameState.bottomCards, "J")
                        && !gameState.anyCardContains(gameState.bottomCards, gameState.currentSuit)) {
                    autoPlayCount++;
                    for (int i = 0; i < gameState.bottomCards.size(); i++) {
                        if (gameState.trumpSuit.equals("N")) {
                            cardViews[i].setColorFilter(clearColor);
                        }
                    }
                }
            } else {
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    cardViews[i].setColorFilter(clearColor);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Returns 0 when the suit is "N" or the seat still holds a card of it, else 1.
    public final int isCardAvailable(String suit, int seat) {
        if (suit.equals("N")) return 0;
        if (seat == 1) {
            for (int i = 0; i < this.gameState.bottomCards.size(); i++) {
                if (this.gameState.bottomCards.get(i).contains(suit)) return 0;
            }
        } else if (seat == 2) {
            for (int i = 0; i < this.gameState.leftCards.size(); i++) {
                if (this.gameState.leftCards.get(i).contains(suit)) return 0;
            }
        } else if (seat == 3) {
            for (int i = 0; i < this.gameState.topCards.size(); i++) {
                if (this.gameState.topCards.get(i).contains(suit)) return 0;
            }
        } else if (seat == 4) {
            for (int i = 0; i < this.gameState.rightCards.size(); i++) {
                if (this.gameState.rightCards.get(i).contains(suit)) return 0;
            }
        }
        return 1;
    }

    public final void markSuitClosed(boolean[] closedSuits, String suit) {
        int index = -1;
        switch (suit) {
            case "K":
                index = 0;
                break;
            case "L":
                index = 1;
                break;
            case "F":
                index = 2;
                break;
            case "S":
                index = 3;
                break;
        }

        switch (index) {
            case 0:
                closedSuits[0] = true;
                DebugLog.log("K KAPAT TRUE");
                break;
            case 1:
                closedSuits[1] = true;
                DebugLog.log("L KAPAT TRUE");
                break;
            case 2:
                closedSuits[2] = true;
                DebugLog.log("F KAPAT TRUE");
                break;
            case 3:
                closedSuits[3] = true;
                DebugLog.log("S KAPAT TRUE");
                break;
        }
    }
}
