package io.gamestop.quavonia;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.AppState;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.game.AvatarModel;
import app.game.Bid;
import app.game.GameController;
import app.quavonia.bot.BasicCardChooser;
import app.quavonia.bot.CardChooser;
import app.quavonia.bot.CardChooser2;
import app.quavonia.bot.GameState;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.QuavoniaStrategy;
import util.text.builder.support.TextBuilder;

import io.utils.MagicTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public Dialog trumpDialog;
    public MagicTextView[] bidButtons;
    public MagicTextView leftButton;
    public ImageView bidAnimationView;
    public LinearLayout handLayout;
    public MagicTextView bidLabel;
    public MagicTextView noTrumpButton;
    public MagicTextView bidButton;
    public ImageView arrowTop;
    public MagicTextView bottomScoreText;
    public FrameLayout centerFrame;
    public ImageView[] cardViews2;
    public MagicTextView playButton;
    public long startTime;
    public MagicTextView myScoreText;
    public Dialog dialog;
    public SoundManager gameController;
    public String[] kittyCards;
    public int cardHeight2;
    public TranslateAnimation slideAnimation;
    public int cardWidth;
    public GameController adHelper;
    public MagicTextView scoreLabel;
    public int handCount1;
    public MagicTextView bottomInfoText;
    public ImageView centerImage;
    public ImageView bottomInfoIcon;
    public ImageView centerSuitIcon;
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
    public final RotateAnimation spinAnimation = new RotateAnimation(-30f, 30f, 0.5f, 0.5f);
    public final boolean[] seatReady = {true, true, true, true};
    public DialogHelper settings = DialogHelper.getInstance();
    public QuavoniaStrategy gameState;
    public GameState roundState;
    public CardChooser2 cardTheme;
    public CardChooser bidCalculator;
    public BasicCardChooser bidHelper;
    public SimpleCardChooser cardImages;
    public boolean animationsEnabled;
    public boolean isRoundOver;
    public int roundNumber2;
    public int dealCount;
    public ImageView[] cardViews3;
    public ImageView[] coinViews;
    public String[] cardCodes;
    public String[] allCards;
    public String[] cardLabels;
    public int[] cardDrawables;
    public int[] cardDrawables2;
    public int[][] cardRotations;
    public int[][] arcOffsets;
    public ImageView[] cardViews;
    public boolean isTrumpSet;
    public boolean bidPassed;
    public boolean bidPending;
    public int[][] handLayout2;
    public int[][] handCardPositions;
    public int[][] extraCardPositions;
    public ArrayList<String> hand;
    public boolean canPlay;
    public boolean biddingDone;
    public ImageView[] cardImageViews;
    public int[][] scoreTable;
    public int[] bidPosition;
    public int[] bidCounts;
    public float slotX;
    public float slotY;
    public int[] cardOffsetX;
    public HashMap<String, String> cardTextMap;
    public String lastMessage;
    public boolean bidsLocked;
    public int highestBid;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;
    public int orderDarkRes;
    public int lostTricks;
    public int drawCount;
    public int activeSeat;
    public int currentBid;
    public ArrayList<AvatarModel> roundHistory;
    public int roundNumber;
    public int nextPhase;
    public int bookCountOwn;
    public int bookCountOpponent;
    public int cardsDealt;
    public int leadCard;
    public int bidPassCount;
    public int handCount;
    public boolean isDealing2;
    public Dialog gameOverDialog;
    public ImageView[] leftCardViews;
    public ImageView[] eastCardViews;
    public ImageView[] player4Views;
    public ImageView[] bottomCardViews;
    public boolean hasPlayedCard;
    public int pendingTricks;
    public int roundScore;
    public int autoPlayCount;
    public boolean cardsShown;
    public String[] suitNames;
    public int[] cardValues;
    public boolean canLead;
    public boolean hasTrumpLead;
    public boolean cardsReady;
    public int dimColor;
    public int clearColor;
    public int cardPadding;
    public boolean isWaiting;
    public boolean animationPending;
    public boolean isDoubleBid;
    public int cardCount;
    public long animationDuration;
    public View.OnClickListener cardClickListener;
    public View.OnClickListener cancelClickListener;
    public AppState adManager;
    public int bidBase;
    public View.OnClickListener bidClickListener;
    public int animIndex;
    public int dealIndex;
    public ImageView[] partnerCardViews;
    public boolean extraRowAdded;
    public View.OnClickListener helpClickListener;
    public boolean gotoExit;
    public long elapsedTime;
    public boolean gameFinished;
    public View.OnClickListener clickListener;

    public NewPlaying() {
        super();
        if (QuavoniaStrategy.instance == null) {
            QuavoniaStrategy.instance = new QuavoniaStrategy();
        }
        gameState = QuavoniaStrategy.instance;
        roundState = GameState.getInstance();
        cardTheme = CardChooser2.getInstance();
        bidCalculator = CardChooser.getInstance();
        bidHelper = BasicCardChooser.getInstance();
        cardImages = SimpleCardChooser.getInstance();
        animationsEnabled = true;
        isRoundOver = false;
        roundNumber2 = 0;
        dealCount = 0;
        cardViews3 = new ImageView[6];
        coinViews = new ImageView[10];
        cardCodes = new String[]{"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12", "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13", "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13", "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13", "J-15", "J-16"};
        allCards = new String[]{"S-14-0", "S-2-0", "S-3-0", "S-4-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "S-9-0", "S-10-0", "S-11-0", "S-12-0", "S-13-0", "F-14-0", "F-2-0", "F-3-0", "F-4-0", "F-5-0", "F-6-0", "F-7-0", "F-8-0", "F-9-0", "F-10-0", "F-11-0", "F-12-0", "F-13-0", "K-14-0", "K-2-0", "K-3-0", "K-4-0", "K-5-0", "K-6-0", "K-7-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0", "L-14-0", "L-2-0", "L-3-0", "L-4-0", "L-5-0", "L-6-0", "L-7-0", "L-8-0", "L-9-0", "L-10-0", "L-11-0", "L-12-0", "L-13-0"};
        cardLabels = new String[]{"J-15-0", "J-16-0"};
        cardDrawables = new int[]{R.drawable.card_c_1, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13, R.drawable.card_f_1, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_k_1, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4, R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7, R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13, R.drawable.card_l_1, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13, R.drawable.card_j_15, R.drawable.card_j_16};
        cardDrawables2 = new int[]{R.drawable.card_hukum_c_1, R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3, R.drawable.card_hukum_c_4, R.drawable.card_hukum_c_5, R.drawable.card_hukum_c_6, R.drawable.card_hukum_c_7, R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10, R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13, R.drawable.card_hukum_f_1, R.drawable.card_hukum_f_2, R.drawable.card_hukum_f_3, R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5, R.drawable.card_hukum_f_6, R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10, R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13, R.drawable.card_hukum_k_1, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13, R.drawable.card_hukum_l_1, R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3, R.drawable.card_hukum_l_4, R.drawable.card_hukum_l_5, R.drawable.card_hukum_l_6, R.drawable.card_hukum_l_7, R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10, R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12, R.drawable.card_hukum_l_13, R.drawable.card_j_15, R.drawable.card_j_16};
        cardRotations = new int[][]{{-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11, 13}, {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11}, {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11}, {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7}, {-7, -5, -3, 0, 3, 5, 7}, {-7, -5, -3, 0, 3, 5}, {-5, -3, 0, 3, 5}, {-6, -4, 3, 4}, {-3, 0, 3}, {0, 0}, {0}};
        arcOffsets = new int[][]{{195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195}, {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}, {130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}, {130, 85, 55, 30, 11, 0, 11, 30, 55, 85}, {85, 55, 30, 11, 0, 11, 30, 55, 85}, {85, 55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30}, {30, 11, 0, 11, 30}, {30, 11, 0, 11}, {11, 0, 11}, {0, 0}, {0}};
        cardViews = new ImageView[13];
        isTrumpSet = false;

        bidPassed = false;
        bidPending = false;
        handLayout2 = new int[6][2];
        handCardPositions = new int[6][2];
        extraCardPositions = new int[6][2];
        hand = new ArrayList<>();

        canPlay = true;
        biddingDone = false;
        cardImageViews = new ImageView[6];
        scoreTable = new int[6][2];
        bidPosition = new int[2];
        bidCounts = new int[2];
        slotX = 0f;
        slotY = 0f;
        cardOffsetX = new int[13];
        cardTextMap = new HashMap<>();
        lastMessage = "";
        bidsLocked = false;
        highestBid = 0;
        bidRecords = new HashMap<>();
        orderDarkRes = 0;
        lostTricks = 0;
        drawCount = 0;
        activeSeat = 0;
        currentBid = 0;
        roundHistory = new ArrayList<>();
        roundNumber = 1;
        nextPhase = 0;
        bookCountOwn = 0;
        bookCountOpponent = 0;
        cardsDealt = 0;
        leadCard = 0;
        bidPassCount = 0;
        handCount = 0;
        isDealing2 = true;
        gameOverDialog = null;
        leftCardViews = new ImageView[13];
        eastCardViews = new ImageView[13];
        player4Views = new ImageView[13];
        bottomCardViews = new ImageView[13];
        hasPlayedCard = true;
        pendingTricks = 0;
        roundScore = 0;
        autoPlayCount = 0;
        cardsShown = false;
        suitNames = new String[]{"S", "F", "L", "K"};
        cardValues = new int[]{R.drawable.hukum_chircut_icon, R.drawable.hukum_fully_icon, R.drawable.hukum_heart_icon, R.drawable.hukum_kali_icon, R.drawable.icn_nt_color};
        canLead = false;
        hasTrumpLead = false;
        cardsReady = false;
        dimColor = Color.argb(150, 77, 77, 77);
        clearColor = Color.argb(0, 0, 0, 0);
        cardPadding = 48;
        isWaiting = false;
        animationPending = true;
        isDoubleBid = false;
        cardCount = -1;
        animationDuration = 0;
        cardClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - startTime >= 500) {
                    startTime = SystemClock.elapsedRealtime();
                    for (int i = 0; i < cardImageViews.length; ++i) {
                        if (view == cardImageViews[i]) {
                            gameController.playThrowCard();
                            NewPlaying.moveCardToTable(NewPlaying.this, false, i);
                        }
                    }
                    return;
                }
            }
        };
        cancelClickListener = new View.OnClickListener() {
            public void onClick(View clickedCard) {
                if (clickedCard.getTag().toString().equals("empty")) {
                    return;
                }
                for (int i = 0; i < cardViews2.length; i++) {
                    if (clickedCard == cardViews2[i]) {
                        if (SystemClock.elapsedRealtime() - startTime < 500)
                            return;
                        startTime = SystemClock.elapsedRealtime();
                        for (int k = 0; k < cardImageViews.length; k++) {
                            if (kittyCards[k] != null)
                                continue;
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardImageViews[k].getLayoutParams();
                            layoutParams.width = cardWidth;
                            layoutParams.height = cardHeight2;
                            if (k > 0) {
                                layoutParams.leftMargin = -cardWidth / 2;
                            }
                            cardImageViews[k].setVisibility(View.VISIBLE);
                            gameController.playThrowCard();
                            slotX = extraCardPositions[k][0];
                            slotY = extraCardPositions[k][1];

                            // Animate the tapped card into the free slot
                            TranslateAnimation animation = new TranslateAnimation(0, slotX - handLayout2[i][0], 0, slotY - handLayout2[i][1]);
                            animation.setDuration(350);
                            animation.setFillAfter(false);
                            cardViews2[i].startAnimation(animation);
                            // The tag holds "<card code>@<drawable id>"
                            cardImageViews[k].setImageResource(Integer.parseInt(cardViews2[i].getTag().toString().split("@")[1]));
                            cardImageViews[k].setTag(null);
                            kittyCards[k] = cardViews2[i].getTag().toString().split("@")[0];
                            final int kittySlot = k;
                            final int cardIndex = i;
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationEnd(Animation animation) {
                                    cardImageViews[kittySlot].setVisibility(View.VISIBLE);
                                    layoutCardViews();

                                    hand.remove(cardViews2[cardIndex].getTag().toString().split("@")[0]);
                                    cardViews2[cardIndex].setBackgroundResource(0);

                                    cardViews2[cardIndex].setTag("empty");
                                    if (hand.size() < 6) {
                                        playButton.setBackgroundResource(R.drawable.btn_red);
                                        playButton.setEnabled(false);
                                    }
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationStart(Animation animation) {
                                    playButton.setBackgroundResource(R.drawable.btn_red);
                                    playButton.setEnabled(false);
                                }
                            });
                            break;
                        }
                    }
                }
            }
        };
        adManager = AppState.getInstance();
        bidBase = 3;
        bidClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                for (int index = 0; index < bidButtons.length; index++) {
                    bidButtons[index].setBackgroundResource(R.drawable.btnbid1);
                    if (bidButtons[index] == view) {
                        for (int i = 0; i < index; i++) {
                            if (bidButtons[i].isEnabled()) {
                                bidButtons[i].setBackgroundResource(R.drawable.btnbid1);
                            } else if (!bidButtons[i].isEnabled()) {
                                bidButtons[i].setBackgroundResource(R.drawable.btnbid_dis1);
                            }
                        }

                        settings.animateClick(view);
                        gameController.playButtonClick();

                        int bidValue = bidBase + index;
                        Bid bid = new Bid();

                        view.setBackgroundResource(R.drawable.btnselectedbid1);
                        TextBuilder.log(TextBuilder.format("Log g gg g : : :  ", bidValue, " ,,,   "), highestBid);

                        if (bidValue > highestBid) {
                            bid.value = bidValue;
                            drawCount = highestBid;
                            bidPassed = true;
                            setButtonsEnabled2(true);

                        } else if (bidValue == highestBid) {
                            bid.value = bidValue;
                            setButtonsEnabled2(false);

                            if (gameState.bidState.equals("order_up")) {
                                bidLabel.setBackgroundResource(R.drawable.btn_enable1);
                                bidLabel.setEnabled(true);
                                leftButton.setBackgroundResource(R.drawable.btn_disable);
                                leftButton.setEnabled(false);
                            } else if (gameState.bidState.equals("order_down")) {
                                leftButton.setBackgroundResource(R.drawable.btn_disable);
                                leftButton.setEnabled(false);
                                bidLabel.setBackgroundResource(R.drawable.btn_disable);
                                bidLabel.setEnabled(false);
                            }
                            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
                            noTrumpButton.setEnabled(true);

                            bid.suit = gameState.bidState;
                            TextBuilder.log(TextBuilder.start("og g gg g : : : ").append(gameState.bidding).append("   "), gameState.round);

                        } else {
                            bid.suit = gameState.bidState;
                            bidButton.setEnabled(true);
                            bidButton.setBackgroundResource(R.drawable.btn_green);
                            setButtonsEnabled2(false);
                        }

                        bidButton.setEnabled(false);
                        bidButton.setBackgroundResource(R.drawable.btn_green);

                        bidRecords.put(1, bid);
                    }
                }
            }
        };
        animIndex = 0;
        dealIndex = 0;
        partnerCardViews = new ImageView[6];
        extraRowAdded = false;

        helpClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                NewPlaying.refreshTable(NewPlaying.this);
                try {
                    for (int index = 0; index < cardViews.length; index++) {
                        if (view == cardViews[index]) {
                            if (bidPending) {
                                if (SystemClock.elapsedRealtime() - startTime < 500)
                                    return;
                                else {
                                    startTime = SystemClock.elapsedRealtime();
                                    gameController.playThrowCard();
                                    NewPlaying.moveCardToTable(NewPlaying.this, true, index);
                                    return;
                                }
                            } else if (canPlay) {
                                if (biddingDone) {
                                    if (gameState.currentSuit.equals("N")) {
                                        NewPlaying.setSelectedIndex(NewPlaying.this, index);

                                    } else if (hasLedSuit()) {
                                        if (gameState.bottomCards.get(index).contains(gameState.currentSuit)) {
                                            NewPlaying.setSelectedIndex(NewPlaying.this, index);
                                        } else if (gameState.currentSuit.equals(gameState.trumpSuit)
                                                && gameState.bottomCards.get(index).contains("J")) {
                                            NewPlaying.setSelectedIndex(NewPlaying.this, index);
                                        } else if (gameState.currentSuit.equals("J")
                                                && gameState.bottomCards.get(index).contains(gameState.trumpSuit)) {
                                            NewPlaying.setSelectedIndex(NewPlaying.this, index);
                                        }

                                    } else if (hasTrumpLead) {
                                        if (!hasPlayedCard) {
                                            boolean hasTrump = false;
                                            for (int i = 0; i < gameState.bottomCards.size(); i++) {
                                                if (gameState.bottomCards.get(i).contains(gameState.trumpSuit)) {
                                                    hasTrump = true;
                                                    break;
                                                }
                                            }
                                            if (hasTrump) {
                                                if (gameState.bottomCards.get(index).contains(gameState.trumpSuit)) {
                                                    NewPlaying.setSelectedIndex(NewPlaying.this, index);
                                                }
                                            } else {
                                                NewPlaying.setSelectedIndex(NewPlaying.this, index);
                                            }
                                        } else {
                                            NewPlaying.setSelectedIndex(NewPlaying.this, index);
                                        }

                                    } else {
                                        NewPlaying.setSelectedIndex(NewPlaying.this, index);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        gotoExit = false;
        elapsedTime = 0;
        gameFinished = false;
        clickListener = new View.OnClickListener() {
            public void onClick(View trumpOption) {
                settings.animateClick(trumpOption);

                gameState.trumpSuit = trumpOption.getTag().toString();
                roundState.trumpSuit = trumpOption.getTag().toString();
                trumpDialog.dismiss();
                gameController.playButtonClick();
                bottomInfoText.setText(R.string.trump);

                switch (trumpOption.getTag().toString()) {
                    case "S":
                        bottomInfoIcon.setImageResource(R.drawable.icn_diamond);
                        break;
                    case "K":
                        bottomInfoIcon.setImageResource(R.drawable.icn_spade);
                        break;
                    case "L":
                        bottomInfoIcon.setImageResource(R.drawable.icn_heart);
                        break;
                    case "F":
                        bottomInfoIcon.setImageResource(R.drawable.icn_club);
                        break;
                    default:
                        break;
                }

                switch (trumpOption.getTag().toString()) {
                    case "S":
                        centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                        centerSuitIcon.setImageResource(R.drawable.icn_diamond_color);
                        break;
                    case "K":
                        centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                        centerSuitIcon.setImageResource(R.drawable.icn_spade_color);
                        break;
                    case "L":
                        centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                        centerSuitIcon.setImageResource(R.drawable.icn_heart_color);
                        break;
                    case "F":
                        centerImage.setBackgroundResource(R.drawable.icn_club_color);
                        centerSuitIcon.setImageResource(R.drawable.icn_club_color);
                        break;
                    default:
                        break;
                }

                float fromX = getAbsoluteLeft(centerImage) - getAbsoluteLeft(centerFrame);
                float fromY = getTopInRoot(centerImage) - getTopInRoot(centerFrame);

                TranslateAnimation move = new TranslateAnimation(0, fromX, 0, fromY);
                move.setDuration(500);
                move.setFillAfter(false);

                if (centerFrame.getAnimation() != null) {
                    centerFrame.clearAnimation();
                }
                if (bidAnimationView.getAnimation() != null) {
                    bidAnimationView.clearAnimation();
                }

                centerFrame.startAnimation(move);

                playOrderAnimation();

                try {
                    moveKittyCards(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
