package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.BidRecord;
import app.core.GameController;
import app.quavonia.bot.CardTheme;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import io.utils.MagicTextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public static int gameType;

    public MagicTextView[] bidButtons;
    public MagicTextView leftButton, rightButton, noTrumpButton, passButton;
    public MagicTextView centerText, leftNameView, bottomScoreText, leftCountView, rightCountView, topCountView,
            bottomCountView, bidLabel, myScoreText, topTrumpBid;
    public Dialog bidDialog, miniScoreDialog;

    public ImageView bottomInfoIcon, arrowLeft, rightCard, arrowTop, bottomCard, dealerSlotView, dealCardView,
            bottomCardSlotA, bottomUserDealer, iconTwo, iconThree, iconFour, bgScoreButton, centerImage, dealerIcon;
    public ConstraintLayout bidLayoutLeft, bidLayoutRight, bidLayoutBottom, bidLayoutTop;

    public SoundManager gameController;
    public int cardWidth, cardHeight, iconSize;
    public TranslateAnimation slideAnimation;
    public GameController adHelper;
    public final RotateAnimation spinAnimation = new RotateAnimation(-30, 30, 0.5f, 0.5f);
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public DialogHelper settings = DialogHelper.getInstance();
    public QuavoniaStrategy gameState;
    public GameState roundState;
    public CardTheme cardTheme;

    public ImageView[] coinViews;
    public String[] cardCodes, cardLabels;
    public ImageView[] cardViews;
    public ArrayList<String> hand;
    public boolean biddingDone, canPlay;
    public int[][] cardPositions;
    public int highestBid;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, BidRecord> bidRecords;
    public int bookCountOwn, bookCountOpponent, pendingTricks, bidTrackerIndex, handCount, leadCard;
    public ImageView[] leftCardViews, eastCardViews, player4Views, bottomCardViews;
    public boolean hasPlayedCard;
    public int lastBidIndex;
    public boolean isWaiting, animationPending;
    public int cardCount, bidBase;

    // A contract needs six books plus the bid; a hand has thirteen books.
    public final boolean checkGameOver() {
        DebugLog.log(">>>>>>>>>>.....GAME TYPE::::" + gameType);
        if (settings.pendingMessage.equals("bidwhist_mode")) {
            if (gameType != 1 && gameType != 3) {
                if (gameType == 2 || gameType == 4) {
                    if (bookCountOpponent >= highestBid + 6 &&
                            gameState.leftCards.size() == 0 &&
                            gameState.rightCards.size() == 0) {
                        notifyScoreBoard();
                        passButton.setEnabled(false);
                        bgScoreButton.setEnabled(false);
                        return true;
                    }

                    if (bookCountOwn > 13 - (highestBid + 6)) {
                        notifyScoreBoard();
                        passButton.setEnabled(false);
                        bgScoreButton.setEnabled(false);
                        centerText.setText(" Your team made " + bookCountOwn + " book(s)\n Opponents lose! ");
                        return true;
                    }
                }
            } else {
                DebugLog.log(">>>>>>>>>>.....total tricks to be done::::" + (highestBid + 6));
                if (bookCountOwn >= highestBid + 6 &&
                        gameState.bottomCards.size() == 0 &&
                        gameState.topCards.size() == 0) {
                    centerText.setText(" Your team made \n" + bookCountOwn + " book(s) Opponents lose! ");
                    notifyScoreBoard();
                    passButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    return true;
                }

                if (bookCountOpponent > 13 - (highestBid + 6)) {
                    centerText.setText("You lost, bid cannot be obtained!\nOpponents made " + bookCountOpponent + " book(s)\n");
                    notifyScoreBoard();
                    passButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    return true;
                }
            }
        } else {
            if ((bookCountOpponent >= 6 && bookCountOwn >= 1) &&
                    (gameState.leftCards.size() == 0 && gameState.rightCards.size() == 0)) {
                notifyScoreBoard();
                passButton.setEnabled(false);
                bgScoreButton.setEnabled(false);
                return true;
            }

            if ((bookCountOwn > 6 && bookCountOpponent >= 1) &&
                    (gameState.leftCards.size() == 0 && gameState.rightCards.size() == 0)) {
                notifyScoreBoard();
                passButton.setEnabled(false);
                bgScoreButton.setEnabled(false);
                return true;
            }
        }

        if (gameState.bottomCards.size() > 0) {
            DebugLog.log(">>>>>>>>>>.....HATHCOUNT.... game over nathi thyu ......");
            return false;
        } else {
            notifyScoreBoard();
            return true;
        }
    }

    public final boolean canBid() {
        if (settings.pendingMessage.equals("bidwhist_mode")) {
            if (gameType != 1 && gameType != 3) {
                return bookCountOpponent < highestBid + 6;
            } else {
                DebugLog.log(">>>>>>>>>>.....total tricks to be done::::" + (highestBid + 6));
                return bookCountOwn >= highestBid + 6;
            }
        } else {
            return bookCountOpponent <= 6;
        }
    }

    public static void refreshBoard(NewPlaying instance) {
        instance.startOrderIndicator();
    }

    public static void setSelectedIndex(NewPlaying instance, int selectedIndex) {
        if (instance.cardCount == selectedIndex) {
            if (!instance.isWaiting) {
                instance.animationPending = true;
                instance.biddingDone = false;
                instance.canPlay = false;
                instance.sendTransferCard(selectedIndex);
                instance.gameController.playThrowCard();
            }
        } else {
            instance.isWaiting = false;
            instance.cardCount = selectedIndex;
            instance.updateCards();
        }
    }

    public final void dismissDialogs() {
        if (bidDialog.isShowing()) {
            bidDialog.dismiss();
        }

        if (miniScoreDialog != null && miniScoreDialog.isShowing()) {
            miniScoreDialog.dismiss();
        }

    }

    // Non-trump suits first, then the trump suit, each from high to low; the two cards of cardLabels go last.
    public final ArrayList<String> sortCards(ArrayList<String> cards) {
        ArrayList<String> sortedCards = new ArrayList<>();


        DebugLog.log("HHHHHHHH SortMyCards >>> ::::::" + cards);
        Collections.sort(cards);
        DebugLog.log("HHHHHHHH SortMyCards >>>  sorting::::::" + cards);

        ArrayList spadeCards = new ArrayList();

        if (!gameState.trumpSuit.equals("S")) {
            for (int i = 0; i < cards.size(); ++i) {
                if (cards.get(i).startsWith("S")) {
                    spadeCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace("S", "")));
                }
            }

            Collections.sort(spadeCards);
            Collections.reverse(spadeCards);

            for (int i = 0; i < spadeCards.size(); ++i) {
                String cardValue = String.valueOf(spadeCards.get(i));
                if (cardValue.length() == 3) {
                    cardValue = cardValue.substring(0, 2) + "-" + cardValue.charAt(2);
                } else {
                    cardValue = cardValue.charAt(0) + "-" + cardValue.charAt(1);
                }

                sortedCards.add("S-" + cardValue);
            }
        }

        if (!gameState.trumpSuit.equals("F")) {
            ArrayList clubCards = new ArrayList();

            for (int i = 0; i < cards.size(); ++i) {
                if (cards.get(i).startsWith("F")) {
                    clubCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace("F", "")));
                }
            }

            Collections.sort(clubCards);
            Collections.reverse(clubCards);

            for (int i = 0; i < clubCards.size(); ++i) {
                String cardValue = String.valueOf(clubCards.get(i));
                if (cardValue.length() == 3) {
                    cardValue = cardValue.substring(0, 2) + "-" + cardValue.charAt(2);
                } else {
                    cardValue = cardValue.charAt(0) + "-" + cardValue.charAt(1);
                }

                sortedCards.add("F-" + cardValue);
            }
        }

        if (!gameState.trumpSuit.equals("L")) {
            ArrayList heartCards = new ArrayList();

            for (int i = 0; i < cards.size(); ++i) {
                if (cards.get(i).startsWith("L")) {
                    heartCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace("L", "")));
                }
            }

            Collections.sort(heartCards);
            Collections.reverse(heartCards);

            for (int i = 0; i < heartCards.size(); ++i) {
                String cardValue = String.valueOf(heartCards.get(i));
                if (cardValue.length() == 3) {
                    cardValue = cardValue.substring(0, 2) + "-" + cardValue.charAt(2);
                } else {
                    cardValue = cardValue.charAt(0) + "-" + cardValue.charAt(1);
                }

                sortedCards.add("L-" + cardValue);
            }
        }

        if (!gameState.trumpSuit.equals("K")) {
            ArrayList diamondCards = new ArrayList();

            for (int i = 0; i < cards.size(); ++i) {
                if (cards.get(i).startsWith("K")) {
                    diamondCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace("K", "")));
                }
            }

            Collections.sort(diamondCards);
            Collections.reverse(diamondCards);

            for (int i = 0; i < diamondCards.size(); ++i) {
                String cardValue = String.valueOf(diamondCards.get(i));
                if (cardValue.length() == 3) {
                    cardValue = cardValue.substring(0, 2) + "-" + cardValue.charAt(2);
                } else {
                    cardValue = cardValue.charAt(0) + "-" + cardValue.charAt(1);
                }

                sortedCards.add("K-" + cardValue);
            }
        }

        ArrayList tSuit = new ArrayList();
        for (int i = 0; i < cards.size(); ++i) {
            if (cards.get(i).startsWith(gameState.trumpSuit)) {
                tSuit.add(Integer.valueOf(cards.get(i).replace("-", "").replace(gameState.trumpSuit, "").replaceAll("\\D+", "")));
            }
        }

        Collections.sort(tSuit);
        Collections.reverse(tSuit);

        for (int i = 0; i < tSuit.size(); ++i) {
            String formattedCard = String.valueOf(tSuit.get(i));
            if (formattedCard.length() == 3) {
                formattedCard = formattedCard.substring(0, 2) + "-" + formattedCard.charAt(2);
            } else {
                formattedCard = formattedCard.charAt(0) + "-" + formattedCard.charAt(1);
            }

            sortedCards.add(gameState.trumpSuit + "-" + formattedCard);
        }

        if (cards.contains(cardLabels[0])) {
            sortedCards.add(cardLabels[0]);
        }

        if (cards.contains(cardLabels[1])) {
            sortedCards.add(cardLabels[1]);
        }

        return sortedCards;
    }

    public final void setButtonsEnabled2(boolean enabled) {
        if (enabled) {
            leftButton.setBackgroundResource(R.drawable.btn_enable1);
            rightButton.setBackgroundResource(R.drawable.btn_enable1);
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
        } else {
            leftButton.setBackgroundResource(R.drawable.btn_disable);
            rightButton.setBackgroundResource(R.drawable.btn_disable);
            noTrumpButton.setBackgroundResource(R.drawable.btn_disable);
        }

        leftButton.setEnabled(enabled);
        rightButton.setEnabled(enabled);
        noTrumpButton.setEnabled(enabled);
    }

    public int findEnabledIndex() {
        for (int index = 0; index < bidButtons.length; ++index) {
            if (bidButtons[index].isEnabled()) {
                return index + bidBase;
            }
        }

        return 0;
    }

    public final void resetGame() {
        try {
            settings.setTexts("0", new MagicTextView[]{leftNameView, bottomScoreText, leftCountView, topCountView, rightCountView, bottomCountView});
            bookCountOpponent = 0;
            bookCountOwn = 0;
            lastBidIndex = 0;
            leadCard = 0;
            handCount = 0;
            bidTrackerIndex = 0;
            pendingTricks = 0;


            gameState.currentSuit = roundState.trumpSuit = gameState.trumpSuit = roundState.bidState = "N";
            hasPlayedCard = true;
            settings.setVisibilities(View.GONE, dealerIcon, bidLayoutLeft, bidLayoutBottom, bidLayoutRight,
                    bidLayoutTop, bottomUserDealer, iconThree, iconTwo, iconFour);

            bidRecords.clear();
            this.hand.clear();

            highestBid = 0;
            gameType = 0;
            for (int i = 0; i < eastCardViews.length; i++) {
                cardViews[i].setVisibility(View.GONE);
                eastCardViews[i].setVisibility(View.GONE);
                leftCardViews[i].setVisibility(View.GONE);
                player4Views[i].setVisibility(View.GONE);
                bottomCardViews[i].setVisibility(View.GONE);
            }

            if (arrowLeft.getAnimation() != null) arrowLeft.clearAnimation();
            if (rightCard.getAnimation() != null) rightCard.clearAnimation();
            if (arrowTop.getAnimation() != null) arrowTop.clearAnimation();
            if (bottomCard.getAnimation() != null) bottomCard.clearAnimation();

            centerImage.setBackgroundResource(0);
            arrowLeft.setBackgroundResource(0);
            rightCard.setBackgroundResource(0);
            arrowTop.setBackgroundResource(0);
            bottomCard.setBackgroundResource(0);

            if (dealerSlotView.getAnimation() != null) dealerSlotView.clearAnimation();
            if (dealCardView.getAnimation() != null) dealCardView.clearAnimation();
            if (bottomCardSlotA.getAnimation() != null) bottomCardSlotA.clearAnimation();

            dealerSlotView.setBackgroundResource(0);
            dealCardView.setBackgroundResource(0);
            bottomCardSlotA.setBackgroundResource(0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
