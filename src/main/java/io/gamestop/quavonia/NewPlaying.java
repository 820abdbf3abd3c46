package io.gamestop.quavonia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.model.AvatarModel;
import app.model.Bid;
import app.model.GameController;
import app.quavonia.bot.BasicCardChooser;
import app.quavonia.bot.CardChooser;
import app.quavonia.bot.CardChooser2;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.TableState;
import app.quavonia.bot.QuavoniaStrategy;
import app.ui.binding.MainLayoutBinding;
import app.core.AppState;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.dialogs.CardMoveAnimator;
import io.utils.MagicTextView;
import java.util.ArrayList;
import java.util.HashMap;
import android.graphics.Color;
import android.os.SystemClock;
import app.resources.logging.DebugLog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.quavonia.bot.Card;
import app.quavonia.bot.DatabaseHelper;
import io.utils.PreferenceManager;
import java.lang.reflect.Type;
import app.ui.DismissDialogRunnable;
import java.util.Random;
import java.util.Arrays;
import java.util.Collections;
import android.view.animation.AnimationSet;
import org.json.JSONArray;
import org.json.JSONObject;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import java.util.List;
import org.json.JSONException;
import app.core.WinnerInfo;
import android.os.Message;
import android.view.animation.ScaleAnimation;
import androidx.constraintlayout.widget.ConstraintSet;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import app.ui.DealAnimationEndListener;
import app.ui.PlayAnimationEndListener;
import app.ui.SlideAnimationListener;
import app.ui.TrickAnimationEndListener;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import app.ui.SlotClearAnimationListener;
import app.ui.SlotHideAnimationListener;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    // ── core objects
    public QuavoniaStrategy gameState;
    public TableState roundState;
    public CardChooser2 secondaryChooser;
    public CardChooser cardChooser;
    public SimpleCardChooser simpleChooser;
    public BasicCardChooser basicChooser;
    public SoundManager soundManager;
    public DialogHelper settings = DialogHelper.getInstance();
    public AppState adManager;
    public GameController adHelper;
    public MainLayoutBinding bottomBinding;
    public CardMoveAnimator cardMoveAnimator;
    public static Handler uiHandler;
    public BidListAdapter scoreAdapter;

    // ── statics
    public static long animationDelay = 100L;
    public static int bidFlowStep;
    public static boolean isPaused;
    public static boolean isHumanTurn;
    public static boolean bottomBidActive;
    public static int dealerIndex;
    public static int bottomBidValue;
    public static boolean isDealing;
    public static int gameType;
    public static boolean bootValueCollected;
    // Avatar resource of the player on the left side
    public static int leftAvatarRes;
    // Avatar resource of the player on the top side
    public static int roundCount;
    // Avatar resource of the player on the right side
    public static int rightAvatarRes;

    // ── solo/team mode & counters
    public boolean isSoloMode;
    public boolean gameFinished;
    public int bookCountOwn;
    public int bookCountOpponent;
    public int cardsDealt;
    public int leadCard;
    public int lastBidIndex;
    public int handCount;
    public int trickCount;
    public int cumulativeTricks1;
    public int bidTarget;
    public int countdownSeconds;
    public int cumulativeTricks4;
    public int myScore;
    public int opponentScore;
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public ArrayList<Integer> discardedCards = new ArrayList<>();
    public int highestBid;
    public int currentBid;
    public int lastRoundBid;
    public int roundNumber;
    public int roundNumber2;
    public int roundScore;
    public int minBid;
    public int activeSeat;

    // ── flags
    public boolean isRoundOver;
    public boolean canPlay;
    public boolean biddingDone;
    public boolean isWaiting;
    public boolean animationPending;
    public boolean hasPlayedCard;
    public boolean canLead;
    public boolean cardsShown;
    public boolean cardsReady;
    public boolean animationsEnabled;
    public boolean bidPending;
    public boolean clickLocked;
    public boolean isTrumpSet;
    public boolean bidPassed;
    public boolean bidsLocked;
    public boolean extraRowAdded;
    public boolean isDealing2;
    public boolean isDoubleBid;
    public boolean hasTrumpLead;
    public boolean hukamReceived;
    public boolean trickStarted;
    public boolean resetBidTexts;
    public int cardCount;
    public String lastMessage;
    public int orderDarkRes;
    public int lostTricks;
    public int autoPlayCount;
    public int drawCount;
    public int nextPhase;
    public int dealCount;
    public int dealStep;
    public int trickLimit;
    public int passedBidValue;
    public long elapsedTime;
    public long startTime;
    public int lastTrickLeadSuit;
    public ArrayList<AvatarModel> tempGameStateArray1 = new ArrayList<>();

    // ── card data
    public String[] cardCodes;
    public String[] allCards;
    public String[] cardLabels;
    public int[] cardDrawables;
    public int[] hukamCardImages;
    public int[][] cardRotations;
    public int[][] arcOffsets;
    public int[] cardValues;
    public String[] suitNames;
    public final String[] suitCodes = new String[]{"L", "K", "S", "F", "NT"};
    public int[] cardOffsetX;
    public HashMap<String, String> cardTextMap;
    public String[] kittyCards;
    public ArrayList<String> discardedCardNames;
    public ArrayList<AvatarModel> roundHistory;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;

    // ── sizes / colors
    public int cardWidth;
    public int cardHeight2;
    public int cardPadding;
    public int dimColor;
    public int clearColor;
    public int bidBase;

    // ── positions
    public int[][] myCardPositions;
    public int[][] handCardPositions;
    public int[][] extraCardPositions;
    public int[][] tableCardPositions;
    public int[] centerPositions;
    public int[] bidPosition;
    public float slotX;
    public float slotY;
    public int centerX;
    public int centerY;
    public int anchorX;
    public int anchorY;
    public int leadSuit;
    public int passCount;
    public int eastSeatX;
    public int eastSeatY;
    public int bidsMade;
    public int roundScore2;
    public int leadSlotX;
    public int leadSlotY;
    public int eastSlotX;
    public int dealIndex;
    public int bidValue;
    public int dealerSeat;
    public int lostCount;
    public int northSlotY;
    public int bidRound;
    public int dealerSlotY;

    // ── animations
    public final RotateAnimation spinAnimation = new RotateAnimation(-30.0F, 30.0F, 0.5F, 0.5F);
    public final boolean[] seatReady = {true, true, true, true};
    public TranslateAnimation fadeInAnim;
    public TranslateAnimation leftSlideAnim;
    public TranslateAnimation slideAnimation;
    public TranslateAnimation bottomCardAnimation;
    public Animation fadeOutAnimation;
    public long animationDuration;
    public int animIndex;

    // ── listeners
    public View.OnClickListener cardClickListener;
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener bidClickListener;
    public View.OnClickListener helpClickListener;
    public View.OnClickListener clickListener2;

    // ── dialogs
    public Dialog activeDialog;
    public Dialog bidDialog;
    public Dialog trumpDialog;
    public Dialog nextRoundDialog;
    public Dialog scoreListDialog;
    public Dialog dialog;
    public Dialog miniScoreDialog;
    public Dialog finishDialog;
    public Dialog pauseDialog;
    public Dialog exitDialog;
    public CountDownTimer turnTimer;

    // ── views (R.id)
    public ConstraintLayout tableLayout;
    public ImageView dealerIcon;
    public MagicTextView bidPromptText;
    public MagicTextView centerText;
    public ImageView deckImage;
    public FrameLayout cardTable;
    public ImageView cardDeck;
    public ImageView cardDeal;
    public LinearLayout bottomLayout;
    public FrameLayout centerFrame;
    public ImageView centerSuitIcon;
    public MagicTextView chipsText;
    public MagicTextView betGetText;
    public MagicTextView dealerLabel;
    public MagicTextView prizeLabelText;
    public ImageView backButton;
    public ImageView bgScoreButton;
    public MagicTextView bidTextOne;
    public MagicTextView bidTextFour;
    public ImageView centerImage;
    public MagicTextView bottomScoreView;
    public MagicTextView soloScoreLeft;
    public MagicTextView rightScoreView;
    public MagicTextView scoreTextTwo;
    public MagicTextView highLabel;
    public ImageView topUserGlow;
    public ImageView leftUserGlow;
    public ImageView rightUserGlow;
    public ImageView bottomUserGlow;
    public ConstraintLayout bidLayoutLeft;
    public ConstraintLayout bidLayoutRight;
    public ConstraintLayout bidLayoutBottom;
    public ConstraintLayout bottomBidLayout;
    public MagicTextView topBidText;
    public MagicTextView leftBidLabel;
    public MagicTextView rightBidText;
    public MagicTextView bottomBidText;
    public ImageView topOrderArrow;
    public ImageView leftOrderArrow;
    public ImageView bidArrowBottom;
    public ImageView bottomOrderArrow;
    public ConstraintLayout topUserInfoLinear;
    public ConstraintLayout leftUserInfoLinear;
    public ConstraintLayout rightUserInfoLinear;
    public ConstraintLayout bottomUserInfoLinear;
    public MagicTextView topInfoText;
    public MagicTextView leftInfoText;
    public MagicTextView rightInfoText;
    public MagicTextView bottomBidText2;
    public ImageView topInfoIcon;
    public ImageView leftInfoIcon;
    public ImageView rightInfoIcon;
    public ImageView bidArrowLeft;
    public ImageView topUserFrame;
    public ImageView leftUserFrame;
    public ImageView rightUserFrame;
    public ImageView bottomUserFrame;
    public MagicTextView leftNameText;
    public MagicTextView leftUserName;
    public MagicTextView rightNameView;
    public MagicTextView scoreLabel;
    public ImageView topUserImage;
    public ImageView leftUserImage;
    public ImageView rightUserImage;
    public ImageView bottomAvatarView;
    public MagicTextView doneLabel;
    public MagicTextView leftBidText2;
    public MagicTextView rightBidText2;
    public MagicTextView bottomCountView;
    public ImageView iconTwo;
    public ImageView leftUserDealer;
    public ImageView hintButtonFour;
    public ImageView bottomUserDealer;
    public ImageView topBootAmount;
    public ImageView leftBootAmount;
    public ImageView rightBootAmount;
    public ImageView bottomBootAmount;
    public LinearLayout leftCardRow;
    public LinearLayout handLayout;
    public LinearLayout rightCardRow;
    public LinearLayout bottomCardRow;
    public ConstraintLayout kittyLayout;
    public TextView leftBidText;
    public MagicTextView winnerDescription;
    public ImageView dealerIconLeft;
    public MagicTextView redDeckCounter;
    public ImageView bottomCardView;
    public MagicTextView bottomScoreText;
    public ImageView cardThree;
    public ImageView arrowTop;
    public ImageView rightCard;
    public ImageView bottomCard;
    public ImageView dealerSlotView;
    public ImageView dealCardView;
    public ImageView bottomCardSlotA;
    public LinearLayout actionBar;
    public ImageView bidAnimationView;
    public FrameLayout blockerLayout;
    public LinearLayout bottomBidRow;
    public ConstraintLayout kittyPanel;
    public MagicTextView playButton;

    // ── dialog views
    public MagicTextView[] bidButtons;
    public MagicTextView leftButton;
    public MagicTextView rightButton;
    public MagicTextView noTrumpButton;
    public MagicTextView bidButton;
    public MagicTextView noTrumpButton2;
    public ImageView upTownLinear;
    public ImageView downTownLinear;
    public ListView bidListView;
    public MagicTextView myScoreText;
    public MagicTextView opponentScoreText;
    public MagicTextView tapForDetailButton;

    // ── view arrays
    public ImageView[] cardViews;
    public ImageView[] cardImageViews;
    public ImageView[] cardViews2;
    public ImageView[] cardViews3;
    public ImageView[] partnerCardViews;
    public ImageView[] coinViews;
    public ImageView[] leftCardViews;
    public ImageView[] eastCardViews;
    public ImageView[] player4Views;
    public ImageView[] bottomCardViews;
    public boolean gotoExit;
    public static boolean oyeTop;


    public NewPlaying() {
        super();
        if (QuavoniaStrategy.instance == null) {
            QuavoniaStrategy.instance = new QuavoniaStrategy();
        }
        gameState = QuavoniaStrategy.instance;
        roundState = TableState.getInstance();
        secondaryChooser = CardChooser2.getInstance();
        cardChooser = CardChooser.getInstance();
        basicChooser = BasicCardChooser.getInstance();
        simpleChooser = SimpleCardChooser.getInstance();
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
        hukamCardImages = new int[]{R.drawable.card_hukum_c_1, R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3, R.drawable.card_hukum_c_4, R.drawable.card_hukum_c_5, R.drawable.card_hukum_c_6, R.drawable.card_hukum_c_7, R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10, R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13, R.drawable.card_hukum_f_1, R.drawable.card_hukum_f_2, R.drawable.card_hukum_f_3, R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5, R.drawable.card_hukum_f_6, R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10, R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13, R.drawable.card_hukum_k_1, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13, R.drawable.card_hukum_l_1, R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3, R.drawable.card_hukum_l_4, R.drawable.card_hukum_l_5, R.drawable.card_hukum_l_6, R.drawable.card_hukum_l_7, R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10, R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12, R.drawable.card_hukum_l_13, R.drawable.card_j_15, R.drawable.card_j_16};
        cardRotations = new int[][]{{-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11, 13}, {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11}, {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11}, {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7}, {-7, -5, -3, 0, 3, 5, 7}, {-7, -5, -3, 0, 3, 5}, {-5, -3, 0, 3, 5}, {-6, -4, 3, 4}, {-3, 0, 3}, {0, 0}, {0}};
        arcOffsets = new int[][]{{195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195}, {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}, {130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}, {130, 85, 55, 30, 11, 0, 11, 30, 55, 85}, {85, 55, 30, 11, 0, 11, 30, 55, 85}, {85, 55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30}, {30, 11, 0, 11, 30}, {30, 11, 0, 11}, {11, 0, 11}, {0, 0}, {0}};
        cardViews = new ImageView[13];
        isTrumpSet = false;

        bidPassed = false;
        bidPending = false;
        myCardPositions = new int[6][2];
        handCardPositions = new int[6][2];
        extraCardPositions = new int[6][2];
        discardedCardNames = new ArrayList<>();

        canPlay = true;
        biddingDone = false;
        cardImageViews = new ImageView[6];
        tableCardPositions = new int[6][2];
        bidPosition = new int[2];
        centerPositions = new int[2];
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
        lastBidIndex = 0;
        handCount = 0;
        isDealing2 = true;
        dialog = null;
        leftCardViews = new ImageView[13];
        eastCardViews = new ImageView[13];
        player4Views = new ImageView[13];
        bottomCardViews = new ImageView[13];
        hasPlayedCard = true;
        trickCount = 0;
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
                            soundManager.playThrowCard();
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
                            soundManager.playThrowCard();
                            slotX = extraCardPositions[k][0];
                            slotY = extraCardPositions[k][1];

                            // Animate the tapped card into the free slot
                            TranslateAnimation animation = new TranslateAnimation(0, slotX - myCardPositions[i][0], 0, slotY - myCardPositions[i][1]);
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

                                    discardedCardNames.remove(cardViews2[cardIndex].getTag().toString().split("@")[0]);
                                    cardViews2[cardIndex].setBackgroundResource(0);

                                    cardViews2[cardIndex].setTag("empty");
                                    if (discardedCardNames.size() < 6) {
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
                        soundManager.playButtonClick();

                        int bidValue = bidBase + index;
                        Bid bid = new Bid();

                        view.setBackgroundResource(R.drawable.btnselectedbid1);
                        DebugLog.log(new StringBuilder("Log g gg g : : :  ").append(bidValue).append(" ,,,   ").append(highestBid).toString());

                        if (bidValue > highestBid) {
                            bid.value = bidValue;
                            drawCount = highestBid;
                            bidPassed = true;
                            setButtonsEnabled2(true);

                        } else if (bidValue == highestBid) {
                            bid.value = bidValue;
                            setButtonsEnabled2(false);

                            if (gameState.bidState.equals("order_up")) {
                                rightButton.setBackgroundResource(R.drawable.btn_enable1);
                                rightButton.setEnabled(true);
                                leftButton.setBackgroundResource(R.drawable.btn_disable);
                                leftButton.setEnabled(false);
                            } else if (gameState.bidState.equals("order_down")) {
                                leftButton.setBackgroundResource(R.drawable.btn_disable);
                                leftButton.setEnabled(false);
                                rightButton.setBackgroundResource(R.drawable.btn_disable);
                                rightButton.setEnabled(false);
                            }
                            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
                            noTrumpButton.setEnabled(true);

                            bid.suit = gameState.bidState;
                            DebugLog.log(new StringBuilder("og g gg g : : : ").append(gameState.noTrump).append("   ").append(gameState.dealerSeat).toString());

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
                                    soundManager.playThrowCard();
                                    NewPlaying.moveCardToTable(NewPlaying.this, true, index);
                                    return;
                                }
                            } else if (canPlay) {
                                if (biddingDone) {
                                    if (gameState.currentSuit.equals("N")) {
                                        NewPlaying.setSelectedIndex(NewPlaying.this, index);

                                    } else if (hasCurrentSuit()) {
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
        isSoloMode = false;
        clickListener2 = new View.OnClickListener() {
            public void onClick(View trumpOption) {
                settings.animateClick(trumpOption);

                gameState.trumpSuit = trumpOption.getTag().toString();
                roundState.trumpSuit = trumpOption.getTag().toString();
                trumpDialog.dismiss();
                soundManager.playButtonClick();
                bottomBidText2.setText(R.string.trump);

                switch (trumpOption.getTag().toString()) {
                    case "S":
                        bidArrowLeft.setImageResource(R.drawable.icn_diamond);
                        break;
                    case "K":
                        bidArrowLeft.setImageResource(R.drawable.icn_spade);
                        break;
                    case "L":
                        bidArrowLeft.setImageResource(R.drawable.icn_heart);
                        break;
                    case "F":
                        bidArrowLeft.setImageResource(R.drawable.icn_club);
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomBinding = DataBindingUtil.setContentView(this, R.layout.new_playing);
        bottomBinding.setToggleItem(adManager);
        if (DashBoard.instance == null) {
            finish();
            return;
        }
        settings.logSelectContent("PLAYINSCREEN", "On CREATE", "START UP");
        try {
            if (getIntent().getExtras() != null) {
                boolean isReloadData = getIntent().getExtras().getBoolean("ReloadData", false);
                if (isReloadData) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        spinAnimation.setDuration(500L);
        spinAnimation.setRepeatMode(Animation.REVERSE);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        int deviceheight = getResources().getDisplayMetrics().heightPixels;
        int deviceWidth = getResources().getDisplayMetrics().widthPixels;
        settings.isOnline(getApplicationContext());
        if (getIntent().hasExtra("tablePosition")) {
            Bundle extras = getIntent().getExtras();
            DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position → " + extras.getInt("tablePosition", 0) + "   → "
                    + settings.tables.size() + "   → " + settings.tables.toString());
            if (settings.tables.size() > 0) {
                adHelper = settings.tables.get(0);
                DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position select data → " + adHelper.toString());
            } else {
                finish();
            }
        }
        if (getIntent().hasExtra("isSoloMode")) {
            Bundle extras = getIntent().getExtras();
            this.isSoloMode = extras.getBoolean("isSoloMode", false);
        }
        DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position isSoloMode→ " + isSoloMode);
        animationDelay = settings.startingChips;
        soundManager = SoundManager.getInstance();
        new DatabaseHelper(getApplicationContext());
        cardWidth = settings.displayWidth * 101 / 1280;
        cardHeight2 = cardWidth * 137 / 101;
        this.fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mindi_scale_down);
        if (PreferenceManager.isFastMode()) {
            this.animationDuration = 150L;
        } else {
            this.animationDuration = 300L;
        }
        this.tableLayout = (ConstraintLayout) findViewById(R.id.main_frame);
        ImageView bidwhist2 = (ImageView) findViewById(R.id.img_logo_Mode_bidwhist);
        ImageView quavonia2 = (ImageView) findViewById(R.id.img_logo_Mode);
        this.dealerIcon = (ImageView) findViewById(R.id.info_frame);
        this.centerText = (MagicTextView) findViewById(R.id.txt_info);
        this.deckImage = (ImageView) findViewById(R.id.imgTrumpbg);
        this.bidPromptText = (MagicTextView) findViewById(R.id.txtWinOrLossMsg);
        this.cardTable = (FrameLayout) findViewById(R.id.cardsBunchFrame);
        this.cardDeck = (ImageView) findViewById(R.id.card_deck);
        this.cardDeal = (ImageView) findViewById(R.id.card_deal);
        for (int i11 = 0; i11 < cardViews3.length; i11++) {
            cardViews3[i11] = new ImageView(getApplicationContext());
            cardViews3[i11].setImageResource(R.drawable.back_card);
            this.cardTable.addView(cardViews3[i11]);
            cardViews3[i11].setVisibility(View.VISIBLE);
        }
        this.cardTable.setVisibility(View.INVISIBLE);
        this.bottomLayout = (LinearLayout) findViewById(R.id.table_cards_linear);
        for (int i13 = 0; i13 < partnerCardViews.length; i13++) {
            partnerCardViews[i13] = (ImageView) findViewById(getResources().getIdentifier("table_card" + i13, "id", getPackageName()));
            partnerCardViews[i13].bringToFront();
        }
        this.centerFrame = (FrameLayout) findViewById(R.id.hukam_middle_back);
        this.centerSuitIcon = (ImageView) findViewById(R.id.hukum_middle_icon);
        this.chipsText = (MagicTextView) findViewById(R.id.chip_btn);
        this.betGetText = (MagicTextView) findViewById(R.id.bet_get);
        this.dealerLabel = (MagicTextView) findViewById(R.id.point_msg);
        this.prizeLabelText = (MagicTextView) findViewById(R.id.prize_msg);
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        this.bgScoreButton = (ImageView) findViewById(R.id.score_button_linear);
        this.bidTextOne = (MagicTextView) findViewById(R.id.txtMyTotalScore);
        this.bidTextFour = (MagicTextView) findViewById(R.id.txtOpponentTotalScore);
        this.centerImage = (ImageView) findViewById(R.id.imgTrumpOfBtn);
        this.bottomScoreView = (MagicTextView) findViewById(R.id.solo_score_bottom);
        this.soloScoreLeft = (MagicTextView) findViewById(R.id.solo_score_left);
        this.rightScoreView = (MagicTextView) findViewById(R.id.solo_score_top);
        this.scoreTextTwo = (MagicTextView) findViewById(R.id.solo_score_right);
        this.highLabel = (MagicTextView) findViewById(R.id.txtRoundNo);
        String text = "Round<br><font color=\"#ffffff\"> " + roundNumber + "</font>";
        this.highLabel.setText(Html.fromHtml(text));
        this.topUserGlow = (ImageView) findViewById(R.id.top_user_glow);
        this.bidLayoutLeft = (ConstraintLayout) findViewById(R.id.top_user_bid_linear);
        this.topBidText = (MagicTextView) findViewById(R.id.txtTopBid);
        this.topOrderArrow = (ImageView) findViewById(R.id.imgTopOrder);
        this.topUserFrame = (ImageView) findViewById(R.id.top_user_frame);
        this.leftNameText = (MagicTextView) findViewById(R.id.top_user_name);
        this.topUserImage = (ImageView) findViewById(R.id.top_user_image);
        this.doneLabel = (MagicTextView) findViewById(R.id.top_user_hands);
        this.iconTwo = (ImageView) findViewById(R.id.top_user_dealer);
        this.topBootAmount = (ImageView) findViewById(R.id.top_user_boot_amount);
        this.topUserInfoLinear = (ConstraintLayout) findViewById(R.id.top_user_info_linear);
        this.topInfoText = (MagicTextView) findViewById(R.id.txtTopInfo);
        this.topInfoIcon = (ImageView) findViewById(R.id.imgTopInfo);
        this.bottomUserGlow = (ImageView) findViewById(R.id.bottom_user_glow);
        this.bottomBidLayout = (ConstraintLayout) findViewById(R.id.bottom_user_bid_linear);
        this.bottomBidText = (MagicTextView) findViewById(R.id.txtBottomBid);
        this.bottomOrderArrow = (ImageView) findViewById(R.id.imgBottomOrder);
        this.bottomUserFrame = (ImageView) findViewById(R.id.bottom_user_frame);
        this.scoreLabel = (MagicTextView) findViewById(R.id.bottom_user_name);
        this.bottomAvatarView = (ImageView) findViewById(R.id.bottom_user_image);
        this.bottomCountView = (MagicTextView) findViewById(R.id.bottom_user_hands);
        this.bottomUserDealer = (ImageView) findViewById(R.id.bottom_user_dealer);
        this.bottomBootAmount = (ImageView) findViewById(R.id.bottom_user_boot_amount);
        this.bottomUserInfoLinear = (ConstraintLayout) findViewById(R.id.bottom_user_info_linear);
        this.bottomBidText2 = (MagicTextView) findViewById(R.id.txtBottomInfo);
        this.bidArrowLeft = (ImageView) findViewById(R.id.imgBottomInfo);
        this.leftUserGlow = (ImageView) findViewById(R.id.left_user_glow);
        this.bidLayoutRight = (ConstraintLayout) findViewById(R.id.left_user_bid_linear);
        this.leftBidLabel = (MagicTextView) findViewById(R.id.txtLeftBid);
        this.leftOrderArrow = (ImageView) findViewById(R.id.imgLeftOrder);
        this.leftUserFrame = (ImageView) findViewById(R.id.left_user_frame);
        this.leftUserName = (MagicTextView) findViewById(R.id.left_user_name);
        this.leftUserImage = (ImageView) findViewById(R.id.left_user_image);
        this.leftBidText2 = (MagicTextView) findViewById(R.id.left_user_hands);
        this.leftUserDealer = (ImageView) findViewById(R.id.left_user_dealer);
        this.leftBootAmount = (ImageView) findViewById(R.id.left_user_boot_amount);
        this.leftUserInfoLinear = (ConstraintLayout) findViewById(R.id.left_user_info_linear);
        this.leftInfoText = (MagicTextView) findViewById(R.id.txtLeftInfo);
        this.leftInfoIcon = (ImageView) findViewById(R.id.imgLeftInfo);
        this.rightUserGlow = (ImageView) findViewById(R.id.right_user_glow);
        this.bidLayoutBottom = (ConstraintLayout) findViewById(R.id.right_user_bid_linear);
        this.bidArrowBottom = (ImageView) findViewById(R.id.imgRightOrder);
        this.rightBidText = (MagicTextView) findViewById(R.id.txtRightBid);
        this.rightUserFrame = (ImageView) findViewById(R.id.right_user_frame);
        this.rightNameView = (MagicTextView) findViewById(R.id.right_user_name);
        this.rightUserImage = (ImageView) findViewById(R.id.right_user_image);
        this.rightBidText2 = (MagicTextView) findViewById(R.id.right_user_hands);
        this.hintButtonFour = (ImageView) findViewById(R.id.right_user_dealer);
        this.rightBootAmount = (ImageView) findViewById(R.id.right_user_boot_amount);
        this.rightUserInfoLinear = (ConstraintLayout) findViewById(R.id.right_user_info_linear);
        this.rightInfoText = (MagicTextView) findViewById(R.id.txtRightInfo);
        this.rightInfoIcon = (ImageView) findViewById(R.id.imgRightInfo);

        this.leftCardRow = (LinearLayout) findViewById(R.id.left_user_card_linear);
        this.handLayout = (LinearLayout) findViewById(R.id.top_user_card_linear);
        this.rightCardRow = (LinearLayout) findViewById(R.id.right_user_card_linear);
        this.bottomCardRow = (LinearLayout) findViewById(R.id.bottom_user_card_linear);
        this.kittyLayout = (ConstraintLayout) findViewById(R.id.winner_frame);
        this.leftBidText = (TextView) findViewById(R.id.winner_text);
        this.winnerDescription = (MagicTextView) findViewById(R.id.winner_description);
        this.dealerIconLeft = (ImageView) findViewById(R.id.deck_red_card_frame_hath_winner);
        this.redDeckCounter = (MagicTextView) findViewById(R.id.deck_red_counter_hath_winner);
        this.bottomCardView = (ImageView) findViewById(R.id.deck_green_card_frame_hath_winner);
        this.bottomScoreText = (MagicTextView) findViewById(R.id.deck_green_counter_hath_winner);
        FrameLayout magicBoxFrame = (FrameLayout) findViewById(R.id.magic_box_frame);
        magicBoxFrame.setVisibility(View.VISIBLE);
        for (int i17 = 0; i17 < this.coinViews.length; i17++) {
            this.coinViews[i17] = new ImageView(getApplicationContext());
            this.coinViews[i17].setImageResource(R.drawable.ic_coin);
            magicBoxFrame.addView(this.coinViews[i17]);
            this.coinViews[i17].setVisibility(View.GONE);
        }
        this.cardThree = (ImageView) findViewById(R.id.top_card);
        this.rightCard = (ImageView) findViewById(R.id.right_card);
        this.arrowTop = (ImageView) findViewById(R.id.left_card);
        this.bottomCard = (ImageView) findViewById(R.id.bottom_card);
        this.dealerSlotView = (ImageView) findViewById(R.id.top_card_top);
        this.bottomCardSlotA = (ImageView) findViewById(R.id.right_card_right);
        this.dealCardView = (ImageView) findViewById(R.id.left_card_left);
        this.actionBar = (LinearLayout) findViewById(R.id.CardsFrame);
        for (int i19 = 0; i19 < cardViews.length; i19++) {
            cardViews[i19] = (ImageView) findViewById(getResources().getIdentifier("my_card_" + (i19 + 1), "id", getPackageName()));
        }
        for (int i21 = 0; i21 < this.cardImageViews.length; i21++) {
            this.cardImageViews[i21] = (ImageView) findViewById(getResources().getIdentifier("my_extra_card_" + (i21 + 1), "id", getPackageName()));
        }
        this.bidAnimationView = (ImageView) findViewById(R.id.rung_declared_image);
        this.bidAnimationView.setVisibility(View.INVISIBLE);
        if (settings.gameMode.equals("quavonia_mode")) {
            quavonia2.setVisibility(View.VISIBLE);
        } else if (settings.gameMode.equals("bidwhist_mode")) {
            bidwhist2.setVisibility(View.VISIBLE);
        }
        this.bottomBidRow = (LinearLayout) findViewById(R.id.extraCardsFrame);
        this.bottomBootAmount.setVisibility(View.INVISIBLE);
        this.topBootAmount.setVisibility(View.INVISIBLE);
        this.leftBootAmount.setVisibility(View.INVISIBLE);
        this.rightBootAmount.setVisibility(View.INVISIBLE);
        this.kittyPanel = (ConstraintLayout) findViewById(R.id.discardPopupLinear);
        this.blockerLayout = (FrameLayout) findViewById(R.id.main_bg1);
        this.blockerLayout.setOnClickListener(this);
        this.playButton = (MagicTextView) findViewById(R.id.btnDiscard);
        this.cardViews2 = new ImageView[6];
        for (int i23 = 0; i23 < this.cardViews2.length; i23++) {
            int resourceID = getResources().getIdentifier("card" + i23, "id", getPackageName());
            this.cardViews2[i23] = (ImageView) findViewById(resourceID);
            this.cardViews2[i23].setTag("empty");
            this.cardViews2[i23].setOnClickListener(this.cancelClickListener);
        }
        this.playButton.setOnClickListener(view -> {
            settings.animateClick(view);
            for (ImageView cardView : partnerCardViews) {
                cardView.setVisibility(View.VISIBLE);
            }
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>>>??????     notrump::" + this.gameState.bidState + "    ::" + gameState.lastBid);
            String tempData = "Playing → discardedCardsArray →→ " + discardedCardNames + "   throwedCard →→ " + roundState.cards.toString();
            for (int i = 0; i < discardedCardNames.size(); i++) {
                roundState.cards.add(new Card(discardedCardNames.get(i)));
            }
            tempData = "Playing → throwedCard →→ " + roundState.cards.toString();
            soundManager.playButtonClick();
            try {
                kittyPanel.setVisibility(View.GONE);
                blockerLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                int timer = 0;
                for (int i1 = 0; i1 < discardedCardNames.size(); i1++) {
                    for (int si = 0; si < cardCodes.length; si++) {
                        if (discardedCardNames.get(i1).contains(cardCodes[si])) {
                            partnerCardViews[i1].setImageResource(cardDrawables[si]);
                            int finalI1 = i1;
                            // discarded cards are flipped one after another, 500 ms apart
                            new Handler().postDelayed(() -> flipCard(partnerCardViews[finalI1], partnerCardViews[finalI1], 400, finalI1), timer * 500);
                            ++timer;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.bidPending = false;
            try {
                enableTurn(1);
                new Handler().postDelayed(() -> {
                    for (int i1 = 0; i1 < partnerCardViews.length; i1++) {
                        cardViews3[i1].setImageResource(0);
                        cardViews3[i1].setVisibility(View.GONE);
                    }
                }, 3500L);
                if (!isSoloMode) {
                    bottomCountView.setText("1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        kittyPanel.setVisibility(View.INVISIBLE);
        this.playButton.setBackgroundResource(R.drawable.btn_red);
        if (discardedCardNames.size() >= 6) {
            playButton.setBackgroundResource(R.drawable.btn_green);
            playButton.setEnabled(true);
        } else {
            playButton.setBackgroundResource(R.drawable.btn_red);
            playButton.setEnabled(false);
        }
        for (int i = 0; i < cardViews2.length; i++) {
            int finalI = i;
            cardViews2[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> cardViews2[finalI].getLocationOnScreen(myCardPositions[finalI]));
            cardViews3[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> cardViews3[finalI].getLocationOnScreen(handCardPositions[finalI]));
            cardImageViews[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> cardImageViews[finalI].getLocationOnScreen(extraCardPositions[finalI]));
            partnerCardViews[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> partnerCardViews[finalI].getLocationOnScreen(tableCardPositions[finalI]));
        }
        betGetText.getViewTreeObserver().addOnGlobalLayoutListener(() -> betGetText.getLocationOnScreen(bidPosition));
        cardTable.getViewTreeObserver().addOnGlobalLayoutListener(() -> cardTable.getLocationOnScreen(centerPositions));
        if (isSoloMode) {
            // solo mode offers bids 1..12
            this.bidButtons = new MagicTextView[12];
            bidBase = 1;
            activeDialog = new Dialog(this, R.style.Theme_Transparent);
            this.activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.activeDialog.setContentView(R.layout.bid_selection_solo);
            this.activeDialog.setCancelable(false);
            if (activeDialog.getWindow() != null) {
                this.activeDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            for (int j = 0; j < this.bidButtons.length; j++) {
                int resourceID = getResources().getIdentifier("btnBid" + (j + 1), "id", getPackageName());
                this.bidButtons[j] = (MagicTextView) this.activeDialog.findViewById(resourceID);
                this.bidButtons[j].setOnClickListener(this.bidClickListener);
            }
        } else {
            // team mode offers bids 3..7
            this.bidButtons = new MagicTextView[5];
            bidBase = 3;
            activeDialog = new Dialog(this, R.style.Theme_Transparent);
            this.activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.activeDialog.setContentView(R.layout.bid_selection);
            this.activeDialog.setCancelable(false);
            if (this.activeDialog.getWindow() != null) {
                this.activeDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            for (int i = 0; i < this.bidButtons.length; i++) {
                int resourceID = this.getResources().getIdentifier("btnBid" + (i + 3), "id", this.getPackageName());
                this.bidButtons[i] = (MagicTextView) this.activeDialog.findViewById(resourceID);
                this.bidButtons[i].setOnClickListener(this.bidClickListener);
            }
        }
        this.leftButton = (MagicTextView) this.activeDialog.findViewById(R.id.btnUptown);
        this.rightButton = (MagicTextView) this.activeDialog.findViewById(R.id.btnDowntown);
        this.noTrumpButton = (MagicTextView) this.activeDialog.findViewById(R.id.btnNoTrump);
        this.bidButton = (MagicTextView) this.activeDialog.findViewById(R.id.btnBid);
        this.noTrumpButton2 = (MagicTextView) this.activeDialog.findViewById(R.id.btnPass);
        setButtonsEnabled2(true);
        this.leftButton.setOnClickListener(view -> {
            dismissDialogs();
            if (!bidRecords.containsKey(1) || bidRecords.get(1) == null) {
                return;
            }
            settings.animateClick(view);
            soundManager.playButtonClick();
            bidButton.setEnabled(true);
            bidButton.setBackgroundResource(R.drawable.btn_green);
            bidRecords.get(1).noTrump = false;
            isTrumpSet = false;
            bidRecords.get(1).order = "order_up";
            leftButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (rightButton.isEnabled()) {
                rightButton.setBackgroundResource(R.drawable.btn_enable1);
            }
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
        });
        this.rightButton.setOnClickListener(view -> {
            dismissDialogs();
            if (!bidRecords.containsKey(1) || bidRecords.get(1) == null) {
                return;
            }
            settings.animateClick(view);
            soundManager.playButtonClick();
            bidButton.setEnabled(true);
            bidButton.setBackgroundResource(R.drawable.btn_green);
            bidRecords.get(1).noTrump = false;
            isTrumpSet = false;
            bidRecords.get(1).order = "order_down";
            rightButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (leftButton.isEnabled()) {
                leftButton.setBackgroundResource(R.drawable.btn_enable1);
            }
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
        });
        this.noTrumpButton.setOnClickListener(view -> {
            dismissDialogs();
            if (!bidRecords.containsKey(1) || bidRecords.get(1) == null) {
                return;
            }
            settings.animateClick(view);
            soundManager.playButtonClick();
            bidButton.setEnabled(true);
            bidButton.setBackgroundResource(R.drawable.btn_green);
            System.out.println("on click of no trump ....ELECTION BID CONDITION FJGFN........." + bidRecords.get(1).order + " .. /  " + gameState.bidState);
            if (!isTrumpSet) {
                boolean parent = bidRecords.get(1).noTrump;
                isTrumpSet = true;
            }
            bidRecords.get(1).order = "order_no_trump";
            bidRecords.get(1).noTrump = true;
            System.out.println("on click of no trump ....ELECTION BID CONDITION FJGFN.........111   " + bidRecords.get(1).order + " .. /  " + lastMessage);
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (rightButton.isEnabled()) {
                rightButton.setBackgroundResource(R.drawable.btn_enable1);
            } else if (!rightButton.isEnabled()) {
                rightButton.setBackgroundResource(R.drawable.btn_disable);
            }
            if (leftButton.isEnabled()) {
                leftButton.setBackgroundResource(R.drawable.btn_enable1);
            } else if (!leftButton.isEnabled()) {
                leftButton.setBackgroundResource(R.drawable.btn_disable);
            }
            bidArrowLeft.setBackgroundResource(0);
            bidArrowLeft.setVisibility(View.INVISIBLE);
        });
        this.bidButton.setOnClickListener(view -> {
            dismissDialogs();
            if (!bidRecords.containsKey(1) || bidRecords.get(1) == null || bidRecords.get(1).order.equals("") && bidRecords.get(1).value >= highestBid) {
                return;
            }
            settings.animateClick(view);
            soundManager.playButtonClick();
            System.out.println("on click of no trump ....ELECTION BID CONDITION FJGFN.....ONCLICK BID...." + bidRecords.get(1).order);
            if (bidRecords.get(1).value >= highestBid) {
                gameState.currentSeat = 1;
            }
            disableLowBids(bidRecords.get(1).value);
            bottomUserInfoLinear.setVisibility(View.VISIBLE);
            bottomUserInfoLinear.bringToFront();
            bottomBidText.setText("Bid " + bidRecords.get(1).value + " : ");
            bottomBidText2.setText("Bid " + bidRecords.get(1).value + " : ");
            if (bidRecords.get(1).order.equals("order_up")) {
                bidArrowLeft.setImageResource(R.drawable.uparrow);
                bidArrowLeft.setVisibility(View.VISIBLE);
            } else if (bidRecords.get(1).order.equals("order_down")) {
                bidArrowLeft.setImageResource(R.drawable.downarrow);
                bidArrowLeft.setVisibility(View.VISIBLE);
            } else if (bidRecords.get(1).order.equals("order_no_trump")) {
                highestBid = bidRecords.get(1).value;
                gameState.bidState = bidRecords.get(1).order;
                gameState.currentSeat = 1;
                bidArrowLeft.setImageResource(0);
                bottomBidText2.setText("Bid " + bidRecords.get(1).value + ": (NT)");
                bidArrowLeft.setVisibility(View.GONE);
            }
            if (bidRecords.get(1).value >= highestBid && !bidRecords.get(1).order.equals("order_no_trump") || bidRecords.get(1).value >= highestBid && bidRecords.get(1).order.equals("order_no_trump")) {
                this.highestBid = bidRecords.get(1).value;
                gameState.bidState = bidRecords.get(1).order;
                this.gameState.currentSeat = 1;
                if (gameState.bidState.equals("order_up")) {
                    bidArrowLeft.setImageResource(R.drawable.uparrow);
                    bidArrowLeft.setVisibility(View.VISIBLE);
                } else if (gameState.bidState.equals("order_down")) {
                    bidArrowLeft.setImageResource(R.drawable.downarrow);
                    bidArrowLeft.setVisibility(View.VISIBLE);
                } else if (gameState.bidState.equals("order_no_trump")) {
                    bidArrowLeft.setImageResource(0);
                    bottomBidText2.setText("Bid " + bidRecords.get(1).value + ": (NT)");
                    bidArrowLeft.setVisibility(View.GONE);
                }
            } else {
                bidRecords.get(1).order = gameState.bidState;
            }
            if (this.highestBid == 7 && this.gameState.bidState.equals("order_no_trump")) {
                highlightSeatTurn(-1);
                this.showBid(this.gameState.currentSeat);
            } else if (bidRecords.containsKey(2) && bidRecords.get(2) != null) {
                this.showBid(this.gameState.currentSeat);
            } else {
                this.highlightSeatTurn(2);
                this.updateBidSeat(2);
            }
            this.activeDialog.dismiss();
            bidFlowStep = 1;
        });
        this.noTrumpButton2.setOnClickListener(view -> {
            settings.animateClick(view);
            dismissDialogs();
            bottomUserInfoLinear.setVisibility(View.VISIBLE);
            bottomUserInfoLinear.bringToFront();
            soundManager.playButtonClick();
            bottomBidText2.setText("Pass");
            bidArrowLeft.setVisibility(View.GONE);
            Bid bid = new Bid();
            bid.value = findEnabledIndex();
            bid.passed = true;
            bidRecords.put(1, bid);
            this.gameState.bidState = lastMessage;
            bidRecords.get(1).order = this.gameState.bidState;
            if (isTrumpSet) {
                bidRecords.get(1).noTrump = false;
                isTrumpSet = false;
            }
            if (bidPassed) {
                bidPassed = false;
                bidRecords.get(1).value = passedBidValue;
                bidRecords.get(1).passed = true;
            }
            if (passedBidValue != 0) {
                bidPassed = false;
                bidRecords.get(1).value = passedBidValue;
            }

            bidArrowLeft.setImageResource(0);
            bidArrowLeft.setVisibility(View.GONE);
            if (bidRecords.containsKey(2) && bidRecords.get(2) != null) {
                this.showBid(this.gameState.currentSeat);
            } else {
                this.highlightSeatTurn(2);
                this.updateBidSeat(2);
            }
            activeDialog.dismiss();
        });

        this.trumpDialog = new Dialog(this, R.style.Theme_Transparent);
        this.trumpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.trumpDialog.setContentView(R.layout.select_trump_popup);
        this.trumpDialog.setCancelable(false);
        if (trumpDialog.getWindow() != null) {
            this.trumpDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        Button buttonUpTownH = (Button) this.trumpDialog.findViewById(R.id.btnTrumpH);
        Button buttonUpTownC = (Button) this.trumpDialog.findViewById(R.id.btnTrumpC);
        Button buttonDownTownD = (Button) this.trumpDialog.findViewById(R.id.btnTrumpD);
        Button buttonDownTownS = (Button) this.trumpDialog.findViewById(R.id.btnTrumpS);
        buttonUpTownH.setOnClickListener(this.clickListener2);
        buttonUpTownC.setOnClickListener(this.clickListener2);
        buttonDownTownD.setOnClickListener(this.clickListener2);
        buttonDownTownS.setOnClickListener(this.clickListener2);
        buttonUpTownH.setTag("L");
        buttonUpTownC.setTag("F");
        buttonDownTownD.setTag("S");
        buttonDownTownS.setTag("K");
        this.nextRoundDialog = new Dialog(this, R.style.Theme_Transparent);
        this.nextRoundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.nextRoundDialog.setContentView(R.layout.choose_rank_layout);
        this.nextRoundDialog.setCancelable(false);
        if (nextRoundDialog.getWindow() != null) {
            this.nextRoundDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        this.upTownLinear = (ImageView) this.nextRoundDialog.findViewById(R.id.upTownLinear);
        this.downTownLinear = (ImageView) this.nextRoundDialog.findViewById(R.id.downTownLinear);
        TextView btnUpTownRank = (MagicTextView) this.nextRoundDialog.findViewById(R.id.btnUpTownRank);
        TextView btnDownTownRank = (MagicTextView) this.nextRoundDialog.findViewById(R.id.btnDonwTownRank);
        ImageView upArrowLinear = (ImageView) this.nextRoundDialog.findViewById(R.id.imgUpArrow);
        ImageView downArrowLinear = (ImageView) this.nextRoundDialog.findViewById(R.id.imgDownArrow);
        this.upTownLinear.setOnClickListener(view -> {
            settings.animateClick(view);
            this.gameState.lastBid = "order_up";
            refreshTableState();
            nextRoundDialog.dismiss();
            soundManager.playButtonClick();
            bottomBidText2.setText("UPTOWN : ");
            bidArrowLeft.setImageResource(R.drawable.uparrow);
            this.bottomOrderArrow.setImageResource(R.drawable.uparrow);
            this.bottomOrderArrow.setVisibility(View.VISIBLE);
            startOrderIndicator();
        });
        btnUpTownRank.setOnClickListener(view -> {
            settings.animateClick(view);
            this.gameState.lastBid = "order_up";
            refreshTableState();
            nextRoundDialog.dismiss();
            soundManager.playButtonClick();
            bottomBidText2.setText("UPTOWN : ");
            bidArrowLeft.setImageResource(R.drawable.uparrow);
            this.bottomOrderArrow.setImageResource(R.drawable.uparrow);
            this.bottomOrderArrow.setVisibility(View.VISIBLE);
            startOrderIndicator();
        });
        upArrowLinear.setOnClickListener(view -> {
            settings.animateClick(view);
            this.gameState.lastBid = "order_up";
            refreshTableState();
            nextRoundDialog.dismiss();
            soundManager.playButtonClick();
            bottomBidText2.setText("UPTOWN : ");
            bidArrowLeft.setImageResource(R.drawable.uparrow);
            this.bottomOrderArrow.setImageResource(R.drawable.uparrow);
            this.bottomOrderArrow.setVisibility(View.VISIBLE);
            startOrderIndicator();
        });
        this.downTownLinear.setOnClickListener(view -> {
            settings.animateClick(view);
            this.gameState.lastBid = "order_down";
            refreshTableState();
            nextRoundDialog.dismiss();
            soundManager.playButtonClick();
            bottomBidText2.setText("DOWNTOWN : ");
            bidArrowLeft.setImageResource(R.drawable.downarrow);
            this.bottomOrderArrow.setImageResource(R.drawable.downarrow);
            this.bottomOrderArrow.setVisibility(View.VISIBLE);
            startOrderIndicator();
        });
        btnDownTownRank.setOnClickListener(view -> {
            settings.animateClick(view);
            this.gameState.lastBid = "order_down";
            refreshTableState();
            nextRoundDialog.dismiss();
            soundManager.playButtonClick();
            bottomBidText2.setText("DOWNTOWN : ");
            bidArrowLeft.setImageResource(R.drawable.downarrow);
            this.bottomOrderArrow.setImageResource(R.drawable.downarrow);
            this.bottomOrderArrow.setVisibility(View.VISIBLE);
            startOrderIndicator();
        });
        downArrowLinear.setOnClickListener(view -> {
            settings.animateClick(view);
            this.gameState.lastBid = "order_down";
            refreshTableState();
            nextRoundDialog.dismiss();
            soundManager.playButtonClick();
            bottomBidText2.setText("DOWNTOWN : ");
            bidArrowLeft.setImageResource(R.drawable.downarrow);
            this.bottomOrderArrow.setImageResource(R.drawable.downarrow);
            this.bottomOrderArrow.setVisibility(View.VISIBLE);
            startOrderIndicator();
        });

        initMessageHandler();
        this.scoreListDialog = new Dialog(this, R.style.Theme_Transparent);
        this.scoreListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.scoreListDialog.setContentView(R.layout.scorelist_dialog);
        this.scoreListDialog.setCancelable(true);
        Window window = this.scoreListDialog.getWindow();
        // let touches outside reach the table and close the score list
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getDecorView().setOnTouchListener((view, motionEvent) -> {
            scoreListDialog.dismiss();
            return false;
        });
        ImageView imageView3 = (ImageView) this.scoreListDialog.findViewById(R.id.mainLayout);
        MagicTextView magicTextView = (MagicTextView) this.scoreListDialog.findViewById(R.id.txtTitle);
        MagicTextView magicTextView2 = (MagicTextView) this.scoreListDialog.findViewById(R.id.btnYourTeam);
        MagicTextView magicTextView3 = (MagicTextView) this.scoreListDialog.findViewById(R.id.btnOpponents);
        this.bidListView = (ListView) this.scoreListDialog.findViewById(R.id.scoreList);
        this.myScoreText = (MagicTextView) this.scoreListDialog.findViewById(R.id.txtMyScore);
        this.opponentScoreText = (MagicTextView) this.scoreListDialog.findViewById(R.id.txtOpponentScore);
        this.tapForDetailButton = (MagicTextView) this.scoreListDialog.findViewById(R.id.btnTapForDetail);
        this.tapForDetailButton.setEnabled(false);
        this.bgScoreButton.setEnabled(false);

        initAnimationsAndSlots();
        this.backButton.setOnClickListener(this);
        try {
            bottomAvatarView.setOnClickListener(this);
            leftUserImage.setOnClickListener(this);
            topUserImage.setOnClickListener(this);
            rightUserImage.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (ImageView cardView : cardViews) {
            cardView.setOnClickListener(helpClickListener);
        }
        for (ImageView imageView : cardImageViews) {
            imageView.setOnClickListener(cardClickListener);
        }

        this.blockerLayout.setOnClickListener(this);
        this.tableLayout.setOnClickListener(this);
        this.bidTextOne.setText("" + myScore);
        this.bidTextFour.setText("" + opponentScore);
        String scoreLog = "Playing Screen :: myScore::" + myScore + " oppoScore::" + opponentScore;
        this.myScoreText.setText("" + myScore);
        this.opponentScoreText.setText("" + opponentScore);

        this.bgScoreButton.setOnClickListener(view -> {
            soundManager.playButtonClick();
            settings.animateClick(view);
            DebugLog.log("onclick event of mini scoreboard : : : : 1   " + isSoloMode);
            if (isSoloMode) {
                recordRoundData();
                Intent i = new Intent(getApplicationContext(), ScoreBoard.class);
                isDealing = true;
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<AvatarModel>>() {
                }.getType();
                String json = gson.toJson(roundHistory, type);
                DebugLog.log("SOLO MODE ☺ → _SCORE OF PLAYERS  PLAYINGSCORE  : type : " + type + " ********:" + json);
                i.putExtra("DATA", json);
                i.putExtra("isSoloMode", isSoloMode);
                startActivity(i);
            } else {
                recordSoloRound();
                if (scoreListDialog != null && scoreListDialog.isShowing()) {
                    scoreListDialog.dismiss();
                    DebugLog.log("onclick event of mini scoreboard : : : : 2");
                } else if (scoreListDialog != null && !isFinishing()) {
                    Dialog dialog = this.scoreListDialog;
                    settings.showDialogSafely(this, dialog);
                    DebugLog.log("onclick event of mini scoreboard : : : : 3");
                }
            }
            if (miniScoreDialog != null && miniScoreDialog.isShowing()) {
                miniScoreDialog.dismiss();
            }
        });
        tapForDetailButton.setOnClickListener(view -> {
            settings.animateClick(view);
            if (scoreListDialog.isShowing()) {
                scoreListDialog.dismiss();
                DebugLog.log("onclick event of mini scoreboard : : : : 2");
            }
            DebugLog.log("SOLO MODE ☺ → _SCORE OF PLAYERS  DETAILS  : ********:" + roundHistory.toString());
            recordSoloRound();
            DebugLog.log("SOLO MODE ☺ → _SCORE OF PLAYERS  DETAILS  : ********:" + roundHistory.toString());
            soundManager.playButtonClick();
            Intent i = new Intent(getApplicationContext(), ScoreBoard.class);
            isDealing = true;
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<AvatarModel>>() {
            }.getType();
            i.putExtra("DATA", gson.toJson(roundHistory, type));
            startActivity(i);
        });
        this.seatIndexes.clear();
        this.discardedCards.clear();
        DebugLog.log("position of rounds : : : 11111   " + roundHistory.size());
        this.scoreAdapter = new BidListAdapter();
        this.bidListView.setAdapter(this.scoreAdapter);
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        highlightSeatTurn(0);
        animationDelay = settings.startingChips;
        settings.currentTag = "4";
        setupPlayers();
        centerFrame.setVisibility(View.INVISIBLE);

        PreferenceManager.setGamesPlayed(PreferenceManager.getGamesPlayed() + 1);
        if (adHelper != null) {
            betGetText.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.bet), String.valueOf(0)));
            prizeLabelText.setText(getApplicationContext().getResources().getString(R.string.prize_));
            this.dealerLabel.setVisibility(View.VISIBLE);
            if (settings.gameMode.equals("quavonia_mode")) {
                String text13 = "Points<br> <font color=\"#ffffff\">" + (isSoloMode ? (Object) Integer.valueOf(adHelper.targetScore) : "7") + "</font>";
                this.dealerLabel.setText(Html.fromHtml(text13));
            } else {
                String text13 = "Points<br><font color=\"#ffffff\">-" + adHelper.targetScore + "/" + adHelper.targetScore + "</font>";
                this.dealerLabel.setText(Html.fromHtml(text13));
            }
        }
        roundState.cards.clear();
    }


    public final void updateCards() {
        try {
            for (int i = 0; i < gameState.bottomCards.size(); i++) {
                for (int j = 0; j < cardCodes.length; j++) {
                    if (gameState.bottomCards.get(i).contains(cardCodes[j])) {
                        cardViews[i].setImageResource(cardDrawables[j]);
                    }
                }
            }
            if (!gameState.trumpSuit.equals("N")){
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    for (int j = 0; j < cardCodes.length; j++) {
                        if (gameState.bottomCards.get(i).contains(gameState.trumpSuit)) {
                            if (gameState.bottomCards.get(i).contains(cardCodes[j])) {
                                cardViews[i].setImageResource(hukamCardImages[j]);
                            }
                        }
                    }
                }
            }
            // Dim the cards that may not be played on the current suit
            if (!gameState.currentSuit.equals("N")) {
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    if (gameState.bottomCards.get(i).contains(gameState.currentSuit)){
                        cardViews[i].setColorFilter(clearColor);
                    }
                    else if (gameState.currentSuit.equals(gameState.trumpSuit)){
                        if (gameState.bottomCards.get(i).contains("J")){
                            cardViews[i].setColorFilter(clearColor);
                        }else if (hasCurrentSuit()){
                            cardViews[i].setColorFilter(dimColor);
                        }else {
                            cardViews[i].setColorFilter(clearColor);
                        }
                    }
                    else if (gameState.currentSuit.equals("J")){
                        if (gameState.bottomCards.get(i).contains(gameState.trumpSuit)){
                            cardViews[i].setColorFilter(clearColor);
                        }else if (hasCurrentSuit()){
                            cardViews[i].setColorFilter(dimColor);
                        }else {
                            cardViews[i].setColorFilter(clearColor);
                        }
                    }
                    else if (hasCurrentSuit()){
                        cardViews[i].setColorFilter(dimColor);
                    }
                    else {
                        cardViews[i].setColorFilter(clearColor);
                    }

                }

            }
            if (!hasPlayedCard) {
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    if (gameState.bottomCards.get(i).contains(gameState.trumpSuit)) {
                        cardViews[i].setColorFilter(clearColor);
                    } else {
                        cardViews[i].setColorFilter(dimColor);
                    }
                }
            }

        } catch (OutOfMemoryError | Exception e) {

            e.printStackTrace();
        }
    }



    @Override
    public void onBackPressed() {
        if (kittyPanel.getVisibility() == View.VISIBLE) {
            return;
        } else if (activeDialog.isShowing()) {
            return;
        }

        if (dialog != null) {

            DebugLog.log(new StringBuilder("Playing-> backToLobby : ").append(dialog.isShowing()).toString());
            if (dialog.isShowing()) {
                DebugLog.log(new StringBuilder("Playing-> backToLobby -> isTrue -> ").append(dialog.isShowing()).toString());
                dialog.dismiss();
            } else {
                DebugLog.log(new StringBuilder("Playing-> backToLobby finishing : ").append(isFinishing()).toString());
                if (!isFinishing()) {
                    if (!dialog.isShowing()) {
                        DebugLog.log(new StringBuilder("Playing-> backToLobby -> isFinishing True -> ").append(isFinishing()).toString());
                        settings.showDialogSafely(this, dialog);
                    }
                }
            }
        }
    }



    @Override
    public void onClick(View view) {

        if(view == blockerLayout)
            return;

        // Ignore taps within a second of the previous one
        if (SystemClock.elapsedRealtime() - elapsedTime < 1000) {
            return;
        }
        elapsedTime = SystemClock.elapsedRealtime();
        bgScoreButton.setEnabled(true);

        if (clickLocked) return;
        if (bidDialog != null && bidDialog.isShowing()) {
            bidDialog.dismiss();
        }

        if (kittyPanel.getVisibility() == View.VISIBLE) {
            return;
        } else if (activeDialog != null && activeDialog.isShowing()) {
            return;
        }

        settings.animateClick(view);

        if (view == backButton) {

            soundManager.playButtonClick();

            DebugLog.log(new StringBuilder().append(">>>>>>>> isBootValueCollected = ").append(bootValueCollected)
                    .append("  RoundNo = ").append(roundNumber).toString());

            try {

                dialog = new Dialog(this, R.style.Theme_Transparent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alert_dialog1);
                dialog.setCancelable(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                }
                MagicTextView title = (MagicTextView) dialog.findViewById(R.id.title);
                MagicTextView msg = (MagicTextView) dialog.findViewById(R.id.message);
                TextView button1 = (MagicTextView) dialog.findViewById(R.id.button1);
                TextView button2 = (MagicTextView) dialog.findViewById(R.id.button2);
                button2.setVisibility(View.VISIBLE);
                button1.setText("Yes");
                button2.setText("No");
                title.setText("Exit");
                if (!bootValueCollected && roundNumber <= 1)
                    msg.setText(getApplicationContext().getResources().getString(R.string.exit_game_msg));
                else{
                    msg.setText(getApplicationContext().getResources().getString(R.string.exit_game_msg2));
                }


                button1.setOnClickListener(v -> {

                    try {
                        if (!isFinishing()) {
                            settings.animateClick(v);
                            soundManager.playButtonClick();
                            dialog.dismiss();
                            if (NewPlaying.animationDelay != 0){
                                DialogHelper.rateUsShown = true;
                                DialogHelper.lastAdTime = NewPlaying.animationDelay;
                            }
                            settings.loaded = true;
                            new Handler().post(() -> {
                                Intent intent = new Intent(this, DashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                button2.setOnClickListener(v -> {
                    try {
                        if (!isFinishing()) {
                            soundManager.playButtonClick();
                            settings.animateClick(v);
                            new Handler().post(new DismissDialogRunnable(this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                if (!isFinishing()) {
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.show();
                    dialog.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility());
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }

            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }

        }else if(view == bottomAvatarView){
            soundManager.playButtonClick();
            Intent intent = new Intent(getApplicationContext(), New_Profile_screen.class);
            intent.putExtra("MyProfile",true);
            intent.putExtra("FromWhere",true);
            startActivity(intent);
        }

    }


    @Override
    public void onDestroy() {

        int c = PreferenceManager.preferences.getInt("LAUNCH_COUNT", 0);
        c = c + 1;
        PreferenceManager.editor.putInt("LAUNCH_COUNT", c).commit();

        try {


            this.tableLayout.setBackgroundResource(0);
            for (ImageView iv : this.cardViews) {
                iv.setImageResource(0);
            }

            if (this.cardThree.getAnimation() != null) {
                this.cardThree.clearAnimation();
            }
            if (this.rightCard.getAnimation() != null) {
                this.rightCard.clearAnimation();
            }
            if (this.arrowTop.getAnimation() != null) {
                this.arrowTop.clearAnimation();
            }
            if (this.bottomCard.getAnimation() != null) {
                this.bottomCard.clearAnimation();
            }


            this.cardThree.setBackgroundResource(0);
            this.rightCard.setBackgroundResource(0);

            this.arrowTop.setBackgroundResource(0);
            this.bottomCard.setBackgroundResource(0);

            if (this.dealerSlotView.getAnimation() != null) {
                this.dealerSlotView.clearAnimation();
            }
            if (this.dealCardView.getAnimation() != null) {
                this.dealCardView.clearAnimation();
            }
            if (this.bottomCardSlotA.getAnimation() != null) {
                this.bottomCardSlotA.clearAnimation();
            }
            this.dealerSlotView.setBackgroundResource(0);
            this.dealCardView.setBackgroundResource(0);
            this.bottomCardSlotA.setBackgroundResource(0);


            try {
                this.topUserImage.setImageResource(0);
                this.leftUserImage.setImageResource(0);
                this.rightUserImage.setImageResource(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (this.topBootAmount.getAnimation() != null) {
                this.topBootAmount.clearAnimation();
            }
            if (this.leftBootAmount.getAnimation() != null) {
                this.leftBootAmount.clearAnimation();
            }
            if (this.bottomBootAmount.getAnimation() != null) {
                this.bottomBootAmount.clearAnimation();
            }
            if (this.rightBootAmount.getAnimation() != null) {
                this.rightBootAmount.clearAnimation();
            }
            this.topBootAmount.setBackgroundResource(0);
            this.leftBootAmount.setBackgroundResource(0);
            this.bottomBootAmount.setBackgroundResource(0);
            this.rightBootAmount.setBackgroundResource(0);
            this.dealerIconLeft.setBackgroundResource(0);
            this.bottomCardView.setBackgroundResource(0);
            this.bidTextOne.setBackgroundResource(0);
            this.bidTextFour.setBackgroundResource(0);

            this.backButton.setImageResource(0);
            this.chipsText.setBackgroundResource(0);
            this.cardTextMap = null;
            this.leftBidText.setBackgroundResource(0);

            this.leftSlideAnim = null;
            this.slideAnimation = null;
            this.fadeInAnim = null;
            this.bottomCardAnimation = null;

            if (this.bidAnimationView.getAnimation() != null) {
                this.bidAnimationView.clearAnimation();
            }
            this.bidAnimationView.setImageResource(0);
            this.cardMoveAnimator = null;

            for (ImageView iv : this.coinViews) {
                if (iv.getAnimation() != null) {
                    iv.clearAnimation();
                }
                iv.setImageResource(0);
            }

            for (int i = 0; i < this.leftCardViews.length; i++) {
                this.leftCardViews[i].setImageResource(0);
                this.eastCardViews[i].setImageResource(0);
                this.player4Views[i].setImageResource(0);
                this.bottomCardViews[i].setImageResource(0);

                this.leftCardViews[i].setBackgroundResource(0);
                this.eastCardViews[i].setBackgroundResource(0);
                this.player4Views[i].setBackgroundResource(0);
                this.bottomCardViews[i].setBackgroundResource(0);
            }


            this.centerFrame.setBackgroundResource(0);
            this.centerImage.setImageResource(0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            if (this.pauseDialog != null && this.pauseDialog.isShowing()) {
                this.pauseDialog.dismiss();
            }
            if (this.exitDialog != null && this.exitDialog.isShowing()) {
                this.exitDialog.dismiss();
            }
        } catch (Exception e22) {
            e22.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

        DebugLog.log(">>>>>>>>  onpaused called");

        this.animationsEnabled = false;
        if (this.turnTimer != null) {
            this.turnTimer.cancel();

            this.settings.chipsWon = this.dealCount;
            this.settings.handsPlayed = this.roundNumber2;
            DebugLog.log("logggggggggggggg  ...   2 " + this.settings.chipsWon + " ,,,,  " + this.settings.handsPlayed);
        }
    }


    @Override
    public void onResume() {
        super.onResume();


        if (this.bidDialog != null && this.bidDialog.isShowing()) {
            this.bidDialog.dismiss();
        }

        this.animationsEnabled = true;

        this.chipsText.setText(DialogHelper.formatChips(PreferenceManager.getChips()));

        if (this.isRoundOver) {
            layoutCards();
        }

        if (isDealing) {
            isDealing = false;
        }

        try {
            NotificationManager nm = (NotificationManager) getSystemService("notification");
            if (nm != null) {
                nm.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void refreshTableState() {

        this.leftUserInfoLinear.setVisibility(8);
        this.topUserInfoLinear.setVisibility(8);
        this.rightUserInfoLinear.setVisibility(8);
        this.bottomUserInfoLinear.setVisibility(8);
        this.centerSuitIcon.setVisibility(0);
        switch (this.gameState.trumpSuit) {
            case "K":  {
                this.centerSuitIcon.setBackgroundResource(R.drawable.icn_spade_color);
            }
            break;

            case "L":  {
                this.centerSuitIcon.setBackgroundResource(R.drawable.icn_heart_color);
            }
            break;

            case "S":  {
                this.centerSuitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
            }
            break;

            case "F":  {
                this.centerSuitIcon.setBackgroundResource(R.drawable.icn_club_color);
            }
            break;

            default:  {
                this.centerSuitIcon.setBackgroundResource(R.drawable.icn_nt_color);

                if(this.roundHistory.size() == 0)
                {
                    AvatarModel history = new AvatarModel();
                    history.trump = this.gameState.trumpSuit;
                    history.teamPoints = 0;
                    history.opponentPoints = 0;

                    if(settings.gameMode.equals("bidwhist_mode")) {
                        history.totalPointsLabel = "(-"+adHelper.targetScore+"/"+adHelper.targetScore+")";
                    }
                    else {
                        history.totalPointsLabel = "(7)";
                    }

                    this.roundHistory.add(history);

                    DebugLog.log("SOLO MODE \u263a \u2192 DATA SET  111 ********:"+ this.roundHistory);
                    scoreAdapter = new BidListAdapter();
                    this.bidListView.setAdapter(scoreAdapter);
                }
                else if(this.roundNumber > 1) {

                    // The extra row is added only once per game
                    if(!extraRowAdded) {
                        extraRowAdded = true;
                        AvatarModel history = new AvatarModel();

                        if(settings.gameMode.equals("bidwhist_mode")) {
                            history.totalPointsLabel = "(-" + adHelper.targetScore + "/" + adHelper.targetScore + ")";
                        }
                        else {
                            history.totalPointsLabel = "(7)";
                        }
                        history.trump = this.gameState.trumpSuit;
                        history.teamPoints = 0;
                        history.opponentPoints = 0;
                        this.roundHistory.add(history);

                        DebugLog.log("SOLO MODE \u263a \u2192 DATA SET  222 ********:"+ this.roundHistory);
                        scoreAdapter = new BidListAdapter();
                        this.bidListView.setAdapter(scoreAdapter);
                    }
                }
            }
        }
        this.discardedCardNames.clear();
        if (this.discardedCardNames.size() >= 6) {
            playButton.setBackgroundResource(R.drawable.btn_green);
            playButton.setEnabled(true);
        } else {
            playButton.setBackgroundResource(R.drawable.btn_red);
            playButton.setEnabled(false);
        }

        if (this.gameState.currentSeat == 1) {
            layoutCards();
            this.bidPending = true;
            this.blockerLayout.setVisibility(View.VISIBLE);
            this.blockerLayout.bringToFront();
            this.kittyPanel.setVisibility(View.VISIBLE);
            this.bottomBidRow.setVisibility(View.VISIBLE);
            this.kittyPanel.bringToFront();
            this.bottomBidRow.bringToFront();
            this.actionBar.bringToFront();
            layoutCardViews();

            for (int validation = 0; validation < this.cardImageViews.length; validation++) {
                this.cardViews2[validation].setTag("empty");
                this.cardViews2[validation].setBackgroundResource(0);
                this.cardImageViews[validation].setVisibility(0);
                for (int validation2 = 0; validation2 < this.cardDrawables.length; validation2++) {
                    if (!(this.kittyCards[validation] == null || !this.kittyCards[validation].contains(this.cardCodes[validation2]))) {
                        this.cardImageViews[validation].setVisibility(0);
                    }
                }
            }


            if (!this.isSoloMode) {
                this.bookCountOwn = 1;
                this.nextPhase = 1;
            }

        }


        if (this.gameState.currentSeat == 2) {

            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.leftCards);

            DebugLog.log("IIIIIIIII LEFT CARDS AFTER CHOOSING KITTY CARDS::::::::::" + this.gameState.leftCards);

            for (int i2 = 0; i2 < this.gameState.leftCards.size(); i2++) {

                if ((this.bidRecords.get(2).noTrump)) {
                    if (this.gameState.leftCards.get(i2).contains("J-15")) {
                        String str = this.gameState.leftCards.get(i2);
                        String str2 = this.kittyCards[0];
                        this.gameState.leftCards.set(i2, str2);
                        this.kittyCards[0] = str;
                    } else if (this.gameState.leftCards.get(i2).contains("J-16")) {
                        String str4 = this.gameState.leftCards.get(i2);
                        String str5 = this.kittyCards[1];
                        this.gameState.leftCards.set(i2, str5);
                        this.kittyCards[1] = str4;
                    }
                }
            }


            if (!this.isSoloMode) {
                this.bookCountOpponent = 1;
                this.nextPhase = 2;
                this.leftBidText2.setText("1");
            }
        }


        if (this.gameState.currentSeat == 4) {
            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.rightCards);

            this.nextPhase = 2;
            DebugLog.log("IIIIIIIII RIGHT CARDS AFTER CHOOSING KITTY CARDS:::::hehehehehehehehehe:::::" + this.gameState.rightCards);

            for (int i3 = 0; i3 < this.gameState.rightCards.size(); i3++) {

                if (this.bidRecords.get(4).noTrump) {

                    if (this.gameState.rightCards.get(i3).contains("J-15")) {
                        String str7 = this.gameState.rightCards.get(i3);
                        String str8 = this.kittyCards[0];
                        this.gameState.rightCards.set(i3 , str8);
                        this.kittyCards[0] = str7;
                    } else if (this.gameState.rightCards.get(i3).contains("J-16")) {
                        String str10 = this.gameState.rightCards.get(i3);
                        String str11 = this.kittyCards[1];
                        this.gameState.rightCards.set(i3, str11);
                        this.kittyCards[1] = str10;
                    }
                }
            }

            if (!this.isSoloMode) {
                this.bookCountOpponent = 1;
                this.rightBidText2.setText("1");
            }
        }


        if (this.gameState.currentSeat == 3) {
            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.topCards);

            this.nextPhase = 1;

            for (int i4 = 0; i4 < this.gameState.topCards.size(); i4++) {
                if (this.bidRecords.get(3).noTrump) {
                    if (this.gameState.topCards.get(i4).contains("J-15")) {
                        String str13 = this.gameState.topCards.get(i4);
                        String str14 = this.kittyCards[0];
                        this.gameState.topCards.set(i4 , str14);
                        this.kittyCards[0] = str13;
                    } else if (this.gameState.topCards.get(i4).contains("J-16")) {
                        String str16 = this.gameState.topCards.get(i4);
                        String str17 = this.kittyCards[1];
                        this.gameState.topCards.set(i4, str17);
                        this.kittyCards[1] = str16;
                    }
                }
            }

            if (!this.isSoloMode) {
                this.bookCountOwn = 1;
                this.doneLabel.setText("1");
            }
        }


        try {
            gameType = this.gameState.currentSeat;
            if (this.gameState.currentSeat != 1) {
                try {
                    moveKittyCards(true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception2) {
            exception2.printStackTrace();
        }


    }



    public final void disableLowBids(final int highestBid) {
        int range = highestBid - this.bidBase;

        for (int i = 0; i < range; i++) {
            this.bidButtons[i].setEnabled(false);
            this.bidButtons[i].setBackgroundResource(R.drawable.btnbid_dis1);
        }

        for (int i = 0; i < this.bidRecords.size(); i++) {


            if (this.bidsLocked && highestBid == this.highestBid) {

                    for (int i2 = 0; i2 <= range; i2++) {
                        this.bidButtons[i2].setEnabled(false);
                        this.bidButtons[i2].setBackgroundResource(R.drawable.btnbid_dis1);

                    }

            }


        }
    }



    public final void setupPlayers() {


        Random r = new Random();
        int bot1 = r.nextInt(50 - 0) + 0;

        int bot2 = 0, bot3 = 0;

        if (bot1 >= 0 && bot1 < 47) {
            bot2 = bot1 + 1;
            bot3 = bot2 + 1;
        } else {
            bot2 = bot1 - 1;
            bot3 = bot2 - 1;
        }


        this.scoreLabel.setText("" + PreferenceManager.getDisplayName(PreferenceManager.getUserName()));
        this.cardTextMap.put("bottom_user_name", PreferenceManager.getUserName() );

        this.settings.loadAvatar(this.bottomBinding.bottomUserImage, this);
        this.bottomAvatarView.setTag(this.bottomAvatarView.getDrawable());

        this.leftUserName.setText(PreferenceManager.getDisplayName(this.settings.playerNames[bot1]));
        this.leftUserImage.setBackgroundResource(this.settings.avatarIds[bot1]);
        this.leftUserImage.setTag(this.settings.avatarIds[bot1]);

        leftAvatarRes = this.settings.avatarIds[bot1];

        this.cardTextMap.put("left_user_name", this.settings.playerNames[bot1] );
        this.cardTextMap.put("left_user_image",bot1+"" );

        this.leftNameText.setText(PreferenceManager.getDisplayName(this.settings.playerNames[bot2]));
        this.topUserImage.setBackgroundResource(this.settings.avatarIds[bot2]);
        this.topUserImage.setTag(this.settings.avatarIds[bot2]);
        roundCount = this.settings.avatarIds[bot2];

        this.cardTextMap.put("top_user_name", this.settings.playerNames[bot2] );
        this.cardTextMap.put("top_user_image",bot2+"" );

        this.rightNameView.setText(PreferenceManager.getDisplayName(this.settings.playerNames[bot3]));
        this.rightUserImage.setBackgroundResource(this.settings.avatarIds[bot3]);
        this.rightUserImage.setTag(this.settings.avatarIds[bot3]);
        rightAvatarRes = this.settings.avatarIds[bot3];

        this.cardTextMap.put("right_user_name", this.settings.playerNames[bot3] );
        this.cardTextMap.put("right_user_image",bot3+"" );


        if (this.isSoloMode) {
            this.leftUserFrame.setBackgroundResource(R.drawable.user_frame_green);
            this.topUserFrame.setBackgroundResource(R.drawable.user_frame_green);
            this.rightUserFrame.setBackgroundResource(R.drawable.user_frame_green);
            this.bottomUserFrame.setBackgroundResource(R.drawable.user_frame_green);

            this.bgScoreButton.setBackgroundResource(R.drawable.bgscorebtn_solo);

            this.bottomUserGlow.setBackgroundResource(R.drawable.green_glow);
            this.leftUserGlow.setBackgroundResource(R.drawable.green_glow);
            this.topUserGlow.setBackgroundResource(R.drawable.green_glow);
            this.rightUserGlow.setBackgroundResource(R.drawable.green_glow);

            this.soloScoreLeft.setVisibility(View.VISIBLE);
            this.scoreTextTwo.setVisibility(View.VISIBLE);
            this.rightScoreView.setVisibility(View.VISIBLE);
            this.bottomScoreView.setVisibility(View.VISIBLE);

            this.bidTextOne.setVisibility(View.GONE);
            this.bidTextFour.setVisibility(View.GONE);
        }

        DebugLog.log("SOLO MODE \u263a \u2192 DATA SET  333********:"+this.roundHistory.toString());
        DebugLog.log("Playing set data AllUserData:"+this.cardTextMap);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    NewPlaying.this.animateBootValues();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }



    public final int determineWinner() {
        boolean flag = false;
        DebugLog.log(">>>>>>>  getwinner user = ");
        int index2 = 0;
        for (int i = 0; i < this.gameState.trickCards.size(); i++) {
            if (!(this.gameState.trumpSuit.equals("N") || !this.gameState.trickCards.get(i).contains(this.gameState.trumpSuit))) {
                flag = true;
            }
        }
        if (flag) {
            index2 = getHighCardIndex(this.gameState.trumpSuit);
            DebugLog.log(">>>>>>>  getwinner user ......hukum card chal ma che= " + index2);
        } else {
            index2 = getHighCardIndex(this.gameState.currentSuit);
            DebugLog.log(">>>>>>>  getwinner user ......hukum card chal ma nathi.....= " + index2);
        }
        return index2;
    }


    public final void layoutCardViews() {
        int screenWidth = settings.displayWidth;
        int imageWidth = (screenWidth * 101) / 1280;
        int imageHeight = (imageWidth * 137) / 105;


        cardOffsetX[0] = (int) ((double) screenWidth / 5.3D);
        DebugLog.log("Playing →→→   " + Arrays.toString(kittyCards));
        if (kittyCards != null) {
            // Overlap every card after the first by half its width
            for (int k = 0, j = 0; k < kittyCards.length; k++, j++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                if (j > 0) {
                    params.leftMargin = -(imageWidth / 2);
                }

                cardImageViews[k].setLayoutParams(params);
                for (int b = 0; b < cardCodes.length; b++) {
                    if (kittyCards[k] != null && kittyCards[k].contains(cardCodes[b])) {
                        cardImageViews[k].setVisibility(View.VISIBLE);
                        cardImageViews[k].setImageResource(cardDrawables[b]);
                    }
                }
            }
            // Trump cards get their highlighted images
            if (!gameState.trumpSuit.equals("N")) {
                for (int k = 0; k < kittyCards.length; k++) {
                    for (int b = 0; b < cardCodes.length; b++) {
                        if (kittyCards[k] != null && kittyCards[k].contains(gameState.trumpSuit) && kittyCards[k].contains(cardCodes[b])) {
                            try {
                                cardImageViews[k].setVisibility(View.VISIBLE);
                                cardImageViews[k].setImageResource(hukamCardImages[b]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }


    public final void initAnimationsAndSlots() {
        int halfCardWidth = cardWidth / 2;
        int halfCardHeight = cardHeight2 / 2;

        leftUserImage.post(() -> {
            int[] pos = new int[2];
            leftUserImage.getLocationOnScreen(pos);
            anchorX = pos[0];
            anchorY = pos[1];
        });

        arrowTop.post(() -> {
            bidsMade = getAbsoluteLeft(arrowTop);
            roundScore2 = getTopInRoot(arrowTop);
        });

        dealCardView.post(() -> {
            leadSlotX = getAbsoluteLeft(dealCardView);
            leadSlotY = getTopInRoot(dealCardView);
        });

        rightCard.post(() -> {
            eastSlotX = getAbsoluteLeft(rightCard);
            dealIndex = getTopInRoot(rightCard);
        });

        bottomCard.post(() -> {
            getAbsoluteLeft(bottomCard);
            getTopInRoot(bottomCard);
        });

        bottomCardSlotA.post(() -> {
            bidValue = getAbsoluteLeft(bottomCardSlotA);
            dealerSeat = getTopInRoot(bottomCardSlotA);
        });

        cardThree.post(() -> {
            lostCount = getAbsoluteLeft(cardThree);
            northSlotY = getTopInRoot(cardThree);
        });

        dealerSlotView.post(() -> {
            bidRound = getAbsoluteLeft(dealerSlotView);
            dealerSlotY = getTopInRoot(dealerSlotView);
        });

        rightUserImage.post(() -> {
            int[] pos = new int[2];
            rightUserImage.getLocationOnScreen(pos);
            eastSeatX = pos[0];
            eastSeatY = pos[1];
        });

        topUserImage.post(() -> {
            int[] pos = new int[2];
            topUserImage.getLocationOnScreen(pos);
            leadSuit = pos[0];
            passCount = pos[1];
        });

        bottomAvatarView.post(() -> {
            centerX = getAbsoluteLeft(bottomAvatarView);
            centerY = getTopInRoot(bottomAvatarView);
        });

        int bidWidth = (settings.displayWidth * 514) / 1280;
        int bidHeight = (bidWidth * 265) / 514;

        float bidStartX = (float) (cardHeight2 / 2 + cardWidth / 10);
        float bidEndX = (float) (settings.displayWidth / 2 - bidWidth / 2);
        float bidStartY = (float) (settings.displayHeight - cardHeight2 / 2);
        float bidEndY = (float) (settings.displayHeight / 2 - bidHeight / 2);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(tableLayout);
        constraintSet.connect(bidAnimationView.getId(), 3, ConstraintSet.PARENT_ID, 3, 0);
        constraintSet.connect(bidAnimationView.getId(), 1, ConstraintSet.PARENT_ID, 1, 0);
        constraintSet.setHorizontalBias(bidAnimationView.getId(), 0.5f);
        constraintSet.setVerticalBias(bidAnimationView.getId(), 0.52f);

        try {
            fadeInAnim = new TranslateAnimation(bidStartX, bidEndX, bidStartY, bidEndY);
            fadeInAnim.setDuration(1000);

            slideAnimation = new TranslateAnimation((float) (settings.displayWidth / 2 - bidWidth / 2), bidEndX, (float) (cardHeight2 / 2), bidEndY);
            slideAnimation.setDuration(1000);

            leftSlideAnim = new TranslateAnimation((float) (cardWidth / 2 + cardHeight2 / 2), bidEndX, (float) (settings.displayHeight / 2 - cardHeight2 / 2), bidEndY);
            leftSlideAnim.setDuration(1000);

            bottomCardAnimation = new TranslateAnimation((float) (settings.displayWidth - bidWidth), bidEndX, (float) (settings.displayHeight / 2 - cardHeight2 / 2), bidEndY);
            bottomCardAnimation.setDuration(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        fadeInAnim.setAnimationListener(new TranslateAnimation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    Animation anim = bidAnimationView.getAnimation();
                    if (anim != null) bidAnimationView.clearAnimation();

                    constraintSet.applyTo(tableLayout);

                    if (NewPlaying.this.isSoloMode) {
                        settings.setVisibilities(View.VISIBLE, new View[]{soloScoreLeft, scoreTextTwo, rightScoreView, bottomScoreView});
                        settings.setVisibilities(View.GONE, new View[]{bidTextOne, bidTextFour});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    Animation anim = bidAnimationView.getAnimation();
                    if (anim != null) bidAnimationView.clearAnimation();

                    constraintSet.applyTo(tableLayout);

                    if (NewPlaying.this.isSoloMode) {
                        settings.setVisibilities(View.VISIBLE, new View[]{soloScoreLeft, scoreTextTwo, rightScoreView, bottomScoreView});
                        settings.setVisibilities(View.GONE, new View[]{bidTextOne, bidTextFour});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        leftSlideAnim.setAnimationListener(new TranslateAnimation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    Animation anim = bidAnimationView.getAnimation();
                    if (anim != null) bidAnimationView.clearAnimation();

                    constraintSet.applyTo(tableLayout);

                    if (NewPlaying.this.isSoloMode) {
                        settings.setVisibilities(View.VISIBLE, new View[]{soloScoreLeft, scoreTextTwo, rightScoreView, bottomScoreView});
                        settings.setVisibilities(View.GONE, new View[]{bidTextOne, bidTextFour});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        bottomCardAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    Animation anim = bidAnimationView.getAnimation();
                    if (anim != null) bidAnimationView.clearAnimation();

                    constraintSet.applyTo(tableLayout);

                    if (NewPlaying.this.isSoloMode) {
                        settings.setVisibilities(View.VISIBLE, new View[]{soloScoreLeft, scoreTextTwo, rightScoreView, bottomScoreView});
                        settings.setVisibilities(View.GONE, new View[]{bidTextOne, bidTextFour});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    Animation anim = bidAnimationView.getAnimation();
                    if (anim != null) bidAnimationView.clearAnimation();

                    ConstraintSet cs = new ConstraintSet();
                    cs.clone(tableLayout);
                    cs.connect(bidAnimationView.getId(), 3, ConstraintSet.PARENT_ID, 3, 0);
                    cs.connect(bidAnimationView.getId(), 1, ConstraintSet.PARENT_ID, 1, 0);
                    cs.setHorizontalBias(bidAnimationView.getId(), 0.0f);
                    cs.setVerticalBias(bidAnimationView.getId(), 0.0f);
                    cs.applyTo(tableLayout);

                    bidAnimationView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        int leftCardWidth = (settings.displayWidth * 45) / 1280;
        int leftCardHeight = (leftCardWidth * 70) / 40;

        for (int j = 0; j < eastCardViews.length; j++) {
            LinearLayout.LayoutParams params;
            if (j == 0) {
                params = new LinearLayout.LayoutParams(leftCardWidth, leftCardHeight);
            } else {
                params = new LinearLayout.LayoutParams(leftCardWidth, leftCardHeight);
                params.leftMargin = -(leftCardWidth / 2);
            }
            params.topMargin = (settings.displayHeight * 100) / 720;

            leftCardViews[j] = new ImageView(getApplicationContext());
            eastCardViews[j] = new ImageView(getApplicationContext());
            player4Views[j] = new ImageView(getApplicationContext());
            bottomCardViews[j] = new ImageView(getApplicationContext());

            // Every card but the last is fanned out along an arc
            if (j < eastCardViews.length - 1) {
                params.leftMargin = -(leftCardWidth / 2);
                params.topMargin = (arcOffsets[1][j] * leftCardHeight) / 720;

                eastCardViews[j].setRotation((float) cardRotations[1][j]);
                leftCardViews[j].setRotation((float) cardRotations[1][j]);
                player4Views[j].setRotation((float) cardRotations[1][j]);
                bottomCardViews[j].setRotation((float) cardRotations[1][j]);
            }

            eastCardViews[j].setLayoutParams(params);
            leftCardViews[j].setLayoutParams(params);
            player4Views[j].setLayoutParams(params);
            bottomCardViews[j].setLayoutParams(params);

            handLayout.addView(eastCardViews[j]);
            leftCardRow.addView(leftCardViews[j]);
            rightCardRow.addView(player4Views[j]);
            bottomCardRow.addView(bottomCardViews[j]);

            eastCardViews[j].setVisibility(View.GONE);
            leftCardViews[j].setVisibility(View.GONE);
            player4Views[j].setVisibility(View.GONE);
            bottomCardViews[j].setVisibility(View.GONE);
        }
    }


    public static void refreshTable(NewPlaying activity) {
        activity.dismissDialogs();
    }



    public static int incrementTickCounter(NewPlaying activity) {
        return activity.minBid++;
    }



    public final void recordSoloRound() {
        AvatarModel data;
        if (roundHistory.size() > 0) {
            data = roundHistory.get(roundHistory.size() - 1);
        } else {
            data = new AvatarModel();
        }


        String modeLabel = settings.gameMode.equals("bidwhist_mode") ?
                "(-" + adHelper.targetScore + "/" + adHelper.targetScore + ")" :
                "(7)";


        data.totalPointsLabel = modeLabel;
        data.trump = gameState.trumpSuit;
        data.pointsOne = 0;
        data.pointsTwo = 0;
        data.pointsThree = 0;
        data.pointsFour = 0;
        data.opponentName1 = cardTextMap.get("left_user_name");
        data.partnerName = cardTextMap.get("top_user_name");
        data.opponentName2 = cardTextMap.get("right_user_name");

        if (roundHistory.size() > 0) {
            roundHistory.set(roundHistory.size() - 1, data);
        } else {
            roundHistory.add(data);
        }

        DebugLog.log("SOLO MODE ☺ → DATA SET  999 ********:" + roundHistory);
    }


    public final void recordRoundData() {
        AvatarModel data;
        if (roundHistory.size() > 0) {
            data = this.roundHistory.get(this.roundHistory.size() - 1);
        } else {
            data = new AvatarModel();
        }

        data.trump = gameState.trumpSuit;


        if (settings.gameMode.equals("quavonia_mode")) {
            data.totalPointsLabel = "(" + adHelper.targetScore + ")";
        } else {
            data.totalPointsLabel = "(-" + adHelper.targetScore + "/" + adHelper.targetScore + ")";
        }


        data.bidOneLabel = "-";
        data.bidTwoLabel = "-";
        data.bidThreeLabel = "-";
        data.bidFourLabel = "-";


        data.tricksOne = cardsDealt;
        data.tricksTwo = leadCard;
        data.tricksThree = lastBidIndex;
        data.tricksFour = handCount;


        data.nameOneLabel = PreferenceManager.getUserName();
        data.nameTwoLabel = leftUserName.getText().toString();
        data.nameThreeLabel = leftNameText.getText().toString();
        data.nameFourLabel = rightNameView.getText().toString();
        data.avatarTwoRes = (Integer) leftUserImage.getTag();
        data.avatarThreeRes = (Integer) topUserImage.getTag();
        data.avatarFourRes = (Integer) rightUserImage.getTag();


        String arrow;
        if (gameState.bidState.equals("order_up")) {
            arrow = "uparrow";
        } else if (gameState.bidState.equals("order_down")) {
            arrow = "downarrow";
        } else {
            arrow = "  NT";
        }


        if (gameType == 1) {
            data.bidOneLabel = (highestBid + "[img src=" + arrow + "/]");
        } else if (gameType == 2) {
            data.bidTwoLabel = (highestBid + "[img src=" + arrow + "/]");
        } else if (gameType == 3) {
            data.bidThreeLabel = (highestBid + "[img src=" + arrow + "/]");
        } else if (gameType == 4) {
            data.bidFourLabel = (highestBid + "[img src=" + arrow + "/]");
        }

        this.cumulativeTricks1 += data.pointsOne;
        this.bidTarget += data.pointsTwo;
        this.countdownSeconds += data.pointsThree;
        this.cumulativeTricks4 += data.pointsFour;

        data.totalOne = this.cumulativeTricks1;
        data.totalTwo = this.bidTarget;
        data.totalThree = this.countdownSeconds;
        data.bid = this.cumulativeTricks4;


        if (this.roundHistory.size() > 0) {
            this.roundHistory.set(this.roundHistory.size() - 1, data);
        } else {
            this.roundHistory.add(data);
        }

        DebugLog.log("SOLO MODE ☺ → DATA SET  888********:" + this.roundHistory);
    }


    // A contract needs six books plus the bid; a hand has thirteen books.
    public final boolean checkGameOver() {
        DebugLog.log(">>>>>>>>>>.....GAME TYPE::::" + gameType);
        if (settings.gameMode.equals("bidwhist_mode")) {
            if (gameType != 1 && gameType != 3) {
                if (gameType == 2 || gameType == 4) {
                    if (bookCountOpponent >= highestBid + 6 &&
                            gameState.leftCards.size() == 0 &&
                            gameState.rightCards.size() == 0) {
                        notifyScoreBoard();
                        tapForDetailButton.setEnabled(false);
                        bgScoreButton.setEnabled(false);
                        return true;
                    }

                    if (bookCountOwn > 13 - (highestBid + 6)) {
                        notifyScoreBoard();
                        tapForDetailButton.setEnabled(false);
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
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    return true;
                }

                if (bookCountOpponent > 13 - (highestBid + 6)) {
                    centerText.setText("You lost, bid cannot be obtained!\nOpponents made " + bookCountOpponent + " book(s)\n");
                    notifyScoreBoard();
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    return true;
                }
            }
        } else {
            if ((bookCountOpponent >= 6 && bookCountOwn >= 1) &&
                    (gameState.leftCards.size() == 0 && gameState.rightCards.size() == 0)) {
                notifyScoreBoard();
                tapForDetailButton.setEnabled(false);
                bgScoreButton.setEnabled(false);
                return true;
            }

            if ((bookCountOwn > 6 && bookCountOpponent >= 1) &&
                    (gameState.leftCards.size() == 0 && gameState.rightCards.size() == 0)) {
                notifyScoreBoard();
                tapForDetailButton.setEnabled(false);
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
        if (settings.gameMode.equals("bidwhist_mode")) {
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
                instance.soundManager.playThrowCard();
            }
        } else {
            instance.isWaiting = false;
            instance.cardCount = selectedIndex;
            instance.updateCards();
        }
    }


    public final void dismissDialogs() {
        if (bidDialog != null && bidDialog.isShowing()) {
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
            settings.setTexts("0", new MagicTextView[]{redDeckCounter, bottomScoreText, leftBidText2, doneLabel, rightBidText2, bottomCountView});
            bookCountOpponent = 0;
            bookCountOwn = 0;
            lastBidIndex = 0;
            leadCard = 0;
            handCount = 0;
            cardsDealt = 0;
            trickCount = 0;


            gameState.currentSuit = roundState.trumpSuit = gameState.trumpSuit = roundState.ledSuit = "N";
            hasPlayedCard = true;
            settings.setVisibilities(View.GONE, dealerIcon, bidLayoutLeft, bidLayoutBottom, bidLayoutRight,
                    bottomBidLayout, bottomUserDealer, leftUserDealer, iconTwo, hintButtonFour);

            bidRecords.clear();
            this.discardedCardNames.clear();

            highestBid = 0;
            gameType = 0;
            for (int i = 0; i < eastCardViews.length; i++) {
                cardViews[i].setVisibility(View.GONE);
                eastCardViews[i].setVisibility(View.GONE);
                leftCardViews[i].setVisibility(View.GONE);
                player4Views[i].setVisibility(View.GONE);
                bottomCardViews[i].setVisibility(View.GONE);
            }

            if (cardThree.getAnimation() != null) cardThree.clearAnimation();
            if (rightCard.getAnimation() != null) rightCard.clearAnimation();
            if (arrowTop.getAnimation() != null) arrowTop.clearAnimation();
            if (bottomCard.getAnimation() != null) bottomCard.clearAnimation();

            centerImage.setBackgroundResource(0);
            cardThree.setBackgroundResource(0);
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
                            int newbid = bidRecords.get(2).value;

                            try {
                                if (bidRecords != null && bidRecords.get(1) != null) {

                                    if (newbid > bidRecords.get(1).value) {

                                        bidFlowStep = 4;

                                    }
                                } else if (newbid > 0) {
                                    bidFlowStep = 4;

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                                if (newbid > 0) {
                                    bidFlowStep = 4;

                                }
                            }

                            boolean nt = bidRecords.get(2).noTrump;
                            bidsLocked = nt;
                            disableLowBids(newbid);

                            leftUserInfoLinear.setVisibility(View.VISIBLE);
                            isHumanTurn = false;


                            dealerIndex = newbid;

                            if (newbid > highestBid) {
                                highestBid = newbid;
                                gameState.bidState = bidRecords.get(2).order;
                                gameState.currentSeat = 2;

                            } else {
                                bidRecords.get(2).order = "";

                            }

                            if (bidRecords.containsKey(3) && bidRecords.get(3) != null) {
                                if (gameState.bidState.equals("")) {
                                    forceBid(2);
                                }
                                showBid(gameState.currentSeat);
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
                                leftInfoText.setText("Pass");

                                leftInfoIcon.setVisibility(View.GONE);
                            } else {
                                if (newbid != 0) {
                                    leftInfoText.setText("Bid " + newbid + " : ");
                                }
                                leftInfoIcon.setVisibility(View.VISIBLE);
                            }
                            DebugLog.log("NO TRUMP SELECTION  : " + gameState.bidState + " ... " + (gameState.bidState.equals("order_no_trump")));
                            if (bidRecords.get(2).upArrow) {
                                leftInfoIcon.setImageResource(R.drawable.uparrow);
                                leftOrderArrow.setImageResource(R.drawable.uparrow);
                                leftInfoIcon.setVisibility(View.VISIBLE);

                            } else if (bidRecords.get(2).noTrump) {
                                leftInfoIcon.setImageResource(0);
                                leftInfoIcon.setVisibility(View.GONE);
                                if (newbid != 0) {
                                    leftInfoText.setText("Bid " + newbid + " : " + "(NT)");
                                }

                            }
                            else {
                                switch (bidRecords.get(2).order) {
                                    case "order_up":
                                        leftInfoIcon.setImageResource(R.drawable.uparrow);
                                        leftOrderArrow.setImageResource(R.drawable.uparrow);
                                        leftInfoIcon.setVisibility(View.VISIBLE);
                                        break;
                                    case "order_down":
                                        leftInfoIcon.setImageResource(R.drawable.downarrow);
                                        leftOrderArrow.setImageResource(R.drawable.downarrow);
                                        leftInfoIcon.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        leftInfoIcon.setImageResource(0);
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
                            int newbid = bidRecords.get(4).value;

                            boolean nt = bidRecords.get(4).noTrump;


                            bidsLocked = nt;
                            disableLowBids(newbid);
                            rightUserInfoLinear.setVisibility(View.VISIBLE);

                            if (newbid > highestBid) {
                                highestBid = newbid;
                                gameState.bidState = bidRecords.get(4).order;
                                gameState.currentSeat = 4;

                            } else {
                                bidRecords.get(4).order = "";

                            }


                            bottomBidValue = newbid;

                            if (bidRecords.containsKey(1) && bidRecords.get(1) != null) {
                                if (gameState.bidState.equals("")) {
                                    forceBid(4);
                                }
                                showBid(gameState.currentSeat);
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
                                rightInfoText.setText("Pass");

                                rightInfoIcon.setVisibility(View.GONE);
                            } else {
                                if (newbid != 0) {
                                    rightInfoText.setText("Bid " + newbid + " : ");
                                }
                                rightInfoIcon.setVisibility(View.VISIBLE);
                            }
                            DebugLog.log("NO TRUMP SELECTION  : " + gameState.bidState + " ... " + (gameState.bidState.equals("order_no_trump")));
                            if (bidRecords.get(4).upArrow) {
                                rightInfoIcon.setImageResource(R.drawable.uparrow);
                                bidArrowBottom.setImageResource(R.drawable.uparrow);
                                rightInfoIcon.setVisibility(View.VISIBLE);

                            } else if (bidRecords.get(4).noTrump) {
                                rightInfoIcon.setImageResource(0);
                                rightInfoIcon.setVisibility(View.GONE);
                                if (newbid != 0) {
                                    rightInfoText.setText("Bid " + newbid + " : " + "(NT)");
                                }

                            }
                            else {

                                switch (bidRecords.get(4).order) {
                                    case "order_up":
                                        rightInfoIcon.setImageResource(R.drawable.uparrow);
                                        bidArrowBottom.setImageResource(R.drawable.uparrow);
                                        rightInfoIcon.setVisibility(View.VISIBLE);
                                        break;
                                    case "order_down":
                                        rightInfoIcon.setImageResource(R.drawable.downarrow);
                                        bidArrowBottom.setImageResource(R.drawable.downarrow);
                                        rightInfoIcon.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        rightInfoIcon.setImageResource(0);
                                        break;

                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (playerId == 3) {

                        try {
                            CharSequence bidPlayer = bottomBidText2.getText();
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
                            int newbid = bidRecords.get(3).value;
                            boolean nt = bidRecords.get(3).noTrump;
                            bidsLocked = nt;
                            disableLowBids(newbid);
                            isPaused = false;
                            topUserInfoLinear.setVisibility(View.VISIBLE);

                            if (newbid > highestBid) {
                                highestBid = newbid;
                                gameState.bidState = bidRecords.get(3).order;
                                gameState.currentSeat = 3;

                            } else {
                                bidRecords.get(3).order = "";

                            }

                            if (bidRecords.containsKey(4) && bidRecords.get(4) != null) {
                                if (gameState.bidState.equals("")) {
                                    forceBid(3);
                                }
                                showBid(gameState.currentSeat);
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
                                topInfoText.setText("Pass");

                                topInfoIcon.setVisibility(View.GONE);
                            } else {
                                if (newbid != 0) {
                                    topInfoText.setText("Bid " + newbid + " : ");
                                }
                                topInfoIcon.setVisibility(View.VISIBLE);
                            }
                            DebugLog.log("NO TRUMP SELECTION  : " + gameState.bidState + " ... " + (gameState.bidState.equals("order_no_trump")));
                            if (bidRecords.get(3).upArrow) {
                                topInfoIcon.setImageResource(R.drawable.uparrow);
                                topOrderArrow.setImageResource(R.drawable.uparrow);
                                topInfoIcon.setVisibility(View.VISIBLE);

                            } else if (bidRecords.get(3).noTrump) {
                                topInfoIcon.setImageResource(0);
                                topInfoIcon.setVisibility(View.GONE);
                                if (newbid != 0) {
                                    topInfoText.setText("Bid " + newbid + "(NT)");
                                }

                            }
                            else if (bidRecords.get(3).upArrow) {
                                topInfoIcon.setImageResource(R.drawable.uparrow);
                                topOrderArrow.setImageResource(R.drawable.uparrow);
                                topInfoIcon.setVisibility(View.VISIBLE);
                            } else {

                                if (bidRecords.get(3).order.equals("order_up")) {
                                    topInfoIcon.setImageResource(R.drawable.uparrow);
                                    topOrderArrow.setImageResource(R.drawable.uparrow);
                                    topInfoIcon.setVisibility(View.VISIBLE);
                                } else if (bidRecords.get(3).order.equals("order_down")) {
                                    topInfoIcon.setImageResource(R.drawable.downarrow);
                                    topOrderArrow.setImageResource(R.drawable.downarrow);
                                    topInfoIcon.setVisibility(View.VISIBLE);
                                } else {
                                    topInfoIcon.setImageResource(0);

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


    public final void showBid(int seat) {
        if (seat != 1)// bottom
        {
            gameState.trumpSuit = bidRecords.get(seat).suit;
            roundState.trumpSuit = bidRecords.get(seat).suit;
        }
        switch (seat) {
            case 3:
                topBidText.setText("Bid " + bidRecords.get(3).value + " : ");
                currentBid = bidRecords.get(3).value;

                if (bidRecords.get(3).value != 0) {
                    topInfoText.setText("Bid " + bidRecords.get(3).value + " : ");
                }

                bidLayoutLeft.setVisibility(View.VISIBLE);

                switch (bidRecords.get(3).order) {
                    case "order_up":
                        topOrderArrow.setImageResource(R.drawable.uparrow);
                        topOrderArrow.setTag("up");
                        break;
                    case "order_down":
                        topOrderArrow.setImageResource(R.drawable.downarrow);
                        topOrderArrow.setTag("down");

                        break;
                    default:
                        DebugLog.log("CASE NAI AVTO : TOP  ");
                        if (bidRecords.get(3).noTrump) {
                            DebugLog.log("CASE NAI AVTO : TOP  " + bidRecords.get(3).order);
                            if (bidRecords.get(3).order.equals("order_up")) {
                                topOrderArrow.setImageResource(R.drawable.uparrow);
                                topOrderArrow.setTag("up");
                            } else if (bidRecords.get(3).order.equals("order_down")) {
                                topOrderArrow.setImageResource(R.drawable.downarrow);
                                topOrderArrow.setTag("down");
                            }
                        }
                        if (bidRecords.get(3).value != 0) {
                            topInfoText.setText("Bid " + bidRecords.get(3).value + " : ");
                        }
                }

                if (!bidRecords.get(seat).noTrump) {
                    topInfoText.setText("TRUMP ");

                    if (gameState.trumpSuit.equalsIgnoreCase("K")) {
                        topInfoIcon.setImageResource(R.drawable.icn_spade);
                    } else if (gameState.trumpSuit.equalsIgnoreCase("L")) {
                        topInfoIcon.setImageResource(R.drawable.icn_heart);
                    } else if (gameState.trumpSuit.equalsIgnoreCase("S")) {
                        topInfoIcon.setImageResource(R.drawable.icn_diamond);
                    } else if (gameState.trumpSuit.equalsIgnoreCase("F")) {
                        topInfoIcon.setImageResource(R.drawable.icn_club);
                    }
                } else {
                    switch (bidRecords.get(seat).order) {
                        case "order_up":
                            topInfoText.setText("UPTOWN : ");
                            topInfoIcon.setImageResource(R.drawable.uparrow);
                            topOrderArrow.setImageResource(R.drawable.uparrow);
                            topInfoIcon.setVisibility(View.VISIBLE);
                            break;
                        case "order_down":
                            topInfoText.setText("DOWNTOWN : ");
                            topInfoIcon.setImageResource(R.drawable.downarrow);
                            topOrderArrow.setImageResource(R.drawable.downarrow);
                            topInfoIcon.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                if (gameState.trumpSuit.equals("L")) {
                    centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_heart_color);

                } else if (gameState.trumpSuit.equals("K")) {
                    centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_spade_color);

                } else if (gameState.trumpSuit.equals("S")) {
                    centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_diamond_color);


                } else if (gameState.trumpSuit.equals("F")) {
                    centerImage.setBackgroundResource(R.drawable.icn_club_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_club_color);

                } else {
                    if (gameState.noTrump) {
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
                bidLayoutBottom.setVisibility(View.VISIBLE);

                switch (bidRecords.get(4).order) {
                    case "order_up":
                        bidArrowBottom.setImageResource(R.drawable.uparrow);
                        bidArrowBottom.setTag("up");

                        break;
                    case "order_down":
                        bidArrowBottom.setImageResource(R.drawable.downarrow);
                        bidArrowBottom.setTag("down");

                        break;
                    default:
                        DebugLog.log("CASE NAI AVTO : RIGHT  ");
                        if (bidRecords.get(4).noTrump) {
                            DebugLog.log("CASE NAI AVTO : RIGHT  " + bidRecords.get(4).order);

                            if (bidRecords.get(4).order.equals("order_up")) {
                                bidArrowBottom.setImageResource(R.drawable.uparrow);
                                bidArrowBottom.setTag("up");
                            } else if (bidRecords.get(4).order.equals("order_down")) {
                                bidArrowBottom.setImageResource(R.drawable.downarrow);
                                bidArrowBottom.setTag("down");

                            }
                        }
                        if (bidRecords.get(4).value != 0) {
                            rightInfoText.setText("Bid " + bidRecords.get(4).value + " : ");
                        }

                }
                if (!bidRecords.get(seat).noTrump) {
                    rightInfoText.setText("TRUMP ");

                    switch (gameState.trumpSuit) {
                        case "K":
                            rightInfoIcon.setImageResource(R.drawable.icn_spade);
                            break;
                        case "L":
                            rightInfoIcon.setImageResource(R.drawable.icn_heart);
                            break;
                        case "S":
                            rightInfoIcon.setImageResource(R.drawable.icn_diamond);
                            break;
                        case "F":
                            rightInfoIcon.setImageResource(R.drawable.icn_club);
                            break;
                    }
                } else {
                    switch (bidRecords.get(seat).order) {
                        case "order_up":
                            rightInfoText.setText("UPTOWN : ");

                            rightInfoIcon.setImageResource(R.drawable.uparrow);
                            bidArrowBottom.setImageResource(R.drawable.uparrow);
                            rightInfoIcon.setVisibility(View.VISIBLE);
                            break;
                        case "order_down":
                            rightInfoText.setText("DOWNTOWN : ");
                            rightInfoIcon.setImageResource(R.drawable.downarrow);
                            bidArrowBottom.setImageResource(R.drawable.downarrow);
                            rightInfoIcon.setVisibility(View.VISIBLE);
                    }
                }

                if (gameState.trumpSuit.equals("L")) {
                    centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_heart_color);

                } else if (gameState.trumpSuit.equals("K")) {
                    centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_spade_color);

                } else if (gameState.trumpSuit.equals("S")) {
                    centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_diamond_color);


                } else if (gameState.trumpSuit.equals("F")) {
                    centerImage.setBackgroundResource(R.drawable.icn_club_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_club_color);

                } else {
                    if (gameState.noTrump) {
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
                leftBidLabel.setText("Bid " + bidRecords.get(2).value + " : ");
                currentBid = bidRecords.get(2).value;
                switch (bidRecords.get(2).order) {
                    case "order_up":
                        leftOrderArrow.setImageResource(R.drawable.uparrow);
                        leftOrderArrow.setTag("up");

                        break;
                    case "order_down":
                        leftOrderArrow.setImageResource(R.drawable.downarrow);
                        leftOrderArrow.setTag("down");

                        break;
                    default:
                        DebugLog.log("CASE NAI AVTO : LEFT  ");

                        if (bidRecords.get(2).noTrump) {

                            DebugLog.log("CASE NAI AVTO : LEFT  " + bidRecords.get(2).order);

                            if (bidRecords.get(2).order.equals("order_up")) {
                                leftOrderArrow.setImageResource(R.drawable.uparrow);
                                leftOrderArrow.setTag("up");
                            } else if (bidRecords.get(2).order.equals("order_down")) {
                                leftOrderArrow.setImageResource(R.drawable.downarrow);
                                leftOrderArrow.setTag("down");
                            }
                        }
                        if (bidRecords.get(2).value != 0) {
                            leftInfoText.setText("Bid " + bidRecords.get(2).value + " : ");
                        }
                        break;
                }

                bidLayoutRight.setVisibility(View.VISIBLE);
                if (!bidRecords.get(seat).noTrump) {
                    leftInfoText.setText("TRUMP ");

                    switch (gameState.trumpSuit) {
                        case "K":
                            leftInfoIcon.setImageResource(R.drawable.icn_spade);
                            break;
                        case "L":
                            leftInfoIcon.setImageResource(R.drawable.icn_heart);
                            break;
                        case "S":
                            leftInfoIcon.setImageResource(R.drawable.icn_diamond);
                            break;
                        case "F":
                            leftInfoIcon.setImageResource(R.drawable.icn_club);
                            break;
                    }
                } else {
                    switch (bidRecords.get(seat).order) {
                        case "order_up":
                            leftInfoText.setText("UPTOWN : ");
                            leftInfoIcon.setImageResource(R.drawable.uparrow);
                            leftOrderArrow.setImageResource(R.drawable.uparrow);
                            leftInfoIcon.setVisibility(View.VISIBLE);
                            break;
                        case "order_down":
                            leftInfoText.setText("DOWNTOWN : ");

                            leftInfoIcon.setImageResource(R.drawable.downarrow);
                            leftOrderArrow.setImageResource(R.drawable.downarrow);
                            leftInfoIcon.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                if (gameState.trumpSuit.equals("L")) {
                    centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_heart_color);

                } else if (gameState.trumpSuit.equals("K")) {
                    centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_spade_color);

                } else if (gameState.trumpSuit.equals("S")) {
                    centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_diamond_color);


                } else if (gameState.trumpSuit.equals("F")) {
                    centerImage.setBackgroundResource(R.drawable.icn_club_color);
                    centerSuitIcon.setImageResource(R.drawable.icn_club_color);

                } else {
                    if (gameState.noTrump) {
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


                switch (bidRecords.get(1).order) {
                    case "order_up":
                        bottomOrderArrow.setImageResource(R.drawable.uparrow);

                        break;
                    case "order_down":
                        bottomOrderArrow.setImageResource(R.drawable.downarrow);
                        break;
                    default:
                        bottomOrderArrow.setVisibility(View.GONE);
                }

                bottomBidLayout.setVisibility(View.VISIBLE);
                if (bidRecords.get(seat).noTrump) {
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

                            settings.showDialogSafely(NewPlaying.this, nextRoundDialog);
                    }, 800);

                }


                break;

        }

        if (gameState.currentSeat != 1) {
            if (gameState.trumpSuit.contains("N")) {
                startOrderIndicator();
            } else {
                playOrderAnimation();
            }
        }
        new Handler().postDelayed(() -> {
            if (bidRecords.get(seat).noTrump) {
                if (seat == 1) {
                    gameState.trumpSuit = "N";
                    roundState.trumpSuit = "N";
                    DebugLog.log("_NO TRUMP.............");
                    gameState.noTrump = true;
                    roundState.noTrump = true;
                    gameState.bidState = bidRecords.get(gameState.currentSeat).order;
                } else {
                    bidRecords.get(seat).noTrump = false;
                    gameState.noTrump = false;
                    roundState.noTrump = false;
                    highlightSeatTurn(seat);
                }
            } else {
                gameState.noTrump = false;
                roundState.noTrump = false;
                highlightSeatTurn(seat);
                if (seat == 1) {
                    if (trumpDialog != null && !trumpDialog.isShowing())
                        settings.showDialogSafely(NewPlaying.this, trumpDialog);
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
                "ORDER......." + bidRecords.get(key).order + ":::::BID:::::" + findEnabledIndex());
        int forcedBid = 3;
        bidRecords.get(key).value = forcedBid;
        trickLimit = forcedBid;
        gameState.currentSeat = key;
        bidRecords.get(key).passed = false;
        gameState.bidState = "order_up";
        bidRecords.get(key).order = "order_up";
        bidRecords.get(key).noTrump = false;
        bidRecords.get(key).forced = true;
        gameState.trumpSuit = bidRecords.get(key).suit;
        roundState.trumpSuit = bidRecords.get(key).suit;
        if (bidRecords.get(key).noTrump) {
            gameState.noTrump = false;
            roundState.noTrump = false;
            bidRecords.get(key).noTrump = false;
        }
    }


    public final void setButtonsEnabled(boolean enabled) {
        DebugLog.log(">>>,,,,,,cli>cked  = " + enabled);
        bgScoreButton.setEnabled(enabled);
        backButton.setEnabled(enabled);
    }


    // Reads the number after the first '-' in the text.
    public final int parseSeat(String text) {
        return Integer.parseInt(text.split("-")[1]);
    }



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
            this.gameState.bottomCards.clear();
            this.gameState.leftCards.clear();
            this.gameState.topCards.clear();
            this.gameState.rightCards.clear();
            this.roundState.history.clear();
            int playerlevel = PreferenceManager.getTotalCount();
            DebugLog.log(">>>>>>>>>..  gettotalcount  = " + playerlevel + ";;easy claunch count = " + 5);

                if (this.settings.gameMode.equals("quavonia_mode")) {
                    Collections.shuffle(deck);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: MyCardsArray >>" + this.gameState.bottomCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: TopCardsArray >>" + this.gameState.topCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: LeftCardsArray >>" + this.gameState.leftCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: RightCardsArray >>" + this.gameState.rightCards);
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
                        this.gameState.bottomCards.add(deck.get(i));
                        this.gameState.leftCards.add(deck.get(i + 12));
                        this.gameState.topCards.add(deck.get(i + 24));
                        this.gameState.rightCards.add(deck.get(i + 36));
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
                        for (int k = 0; k < this.gameState.bottomCards.size(); k++) {
                            if (this.gameState.bottomCards.get(k).contains("14") || this.gameState.bottomCards.get(k).contains("13") || this.gameState.bottomCards.get(k).contains("12")) {
                                noOfAK++;
                            }
                        }
                        if (noOfAK < 6 && noOfAK >= 4) {
                            lowestcard = getLowestCard(this.gameState.bottomCards);
                            String  highestcard2 = findHighestCard(this.gameState.leftCards);


                            swapCardInHand(1, lowestcard, highestcard2);
                        } else if (noOfAK < 4) {
                            String  lowestcard2 = getLowestCard(this.gameState.bottomCards);
                            String highestcard3 = findHighestCard(this.gameState.leftCards);
                            swapCardInHand(1, lowestcard2, highestcard3);
                            lowestcard2 = getLowestCard(this.gameState.bottomCards);
                             highestcard3 = findHighestCard(this.gameState.rightCards);
                            swapCardInHand(2, lowestcard2, highestcard3);
                            lowestcard2 = getLowestCard(this.gameState.bottomCards);
                            highestcard3 = findHighestCard(this.gameState.rightCards);
                            swapCardInHand(2, lowestcard2, highestcard3);
                        }
                    } else {
                        if (PreferenceManager.getChips() > 20000L) {
                            if (new Random().nextInt(5) != 1) {
                                ArrayList<String> arrayList = this.gameState.bottomCards;

                                int noOfAK2 = 0;
                                for (int k2 = 0; k2 < arrayList.size(); k2++) {
                                    if (arrayList.get(k2).contains("14") || arrayList.get(k2).contains("13") || arrayList.get(k2).contains("12")) {
                                        noOfAK2++;
                                    }
                                }
                                DebugLog.log("value of K AND A : " + noOfAK2);

                                if (noOfAK2 == 0) {
                                    lowestcard = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                    lowestcard = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                } else if (noOfAK2 == 1 || noOfAK2 == 2) {
                                    lowestcard = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                } else {
                                    String lowestcard2 = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestcard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestcard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                    lowestcard2 = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestcard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestcard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }

                              }
                      }
                        } else {
                            ArrayList<String> noOfAK3 = this.gameState.bottomCards;
                            int noOfAKb = 0;
                            for (int bc = 0; bc < noOfAK3.size(); bc++) {
                                if (noOfAK3.get(bc).contains("14") || noOfAK3.get(bc).contains("13") || noOfAK3.get(bc).contains("12")) {
                                    noOfAKb++;
                                }
                            }
                            DebugLog.log("value of K AND A : " + noOfAKb);
                            if (noOfAKb == 0) {
                                lowestcard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                    swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                    swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                }
                                lowestcard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                    swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                    swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                }
                                lowestcard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.rightCards, "14")) {
                                    swapCardInHand(2, lowestcard, this.gameState.findCardWithSuit(this.gameState.rightCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.rightCards, "13")) {
                                    swapCardInHand(2, lowestcard, this.gameState.findCardWithSuit(this.gameState.rightCards, "13"));
                                }
                            } else if (noOfAKb == 1 || noOfAKb == 2) {
                                lowestcard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                    swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                    swapCardInHand(1, lowestcard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                }
                            }
                        }
                    }
            }
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo.my tempcard = " + this.gameState.bottomCards + " \n>>>>>>>> sosyo.Left card array= " + this.gameState.leftCards + " \n >>>>>>>> sosyo.Top card array= " + this.gameState.topCards + " \n >>>>>>>> sosyo. Right Card Array= " + this.gameState.rightCards);
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo.Right card array= " + this.gameState.leftCards);
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo.Top card array= " + this.gameState.topCards);
            DebugLog.log("%%%%%%%%%%%%%%%%  sosyo. Left Card Array= " + this.gameState.rightCards);
            try {
                JSONObject obj = new JSONObject();
                JSONArray cards = new JSONArray();
                for (int h = 0; h < this.gameState.bottomCards.size(); h++) {
                    cards.put(this.gameState.bottomCards.get(h));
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
            DebugLog.log(">>>>>>...  @send Transffer ...current color of card = " + this.gameState.currentSuit);


            int handStr = isCardAvailable(this.gameState.currentSuit, from);
            if (this.settings.gameMode.equals("bidwhist_mode")) {
                if (this.gameState.bidState.equals("order_up")) {
                    card = this.secondaryChooser.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameState.bidState.equals("order_down")) {
                    card = this.cardChooser.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameState.lastBid.equals("order_up") && this.gameState.noTrump) {
                    card = this.simpleChooser.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameState.lastBid.equals("order_down") && this.gameState.noTrump) {
                    card = this.basicChooser.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameState.noTrump && this.gameState.bidState.equals("order_up")) {
                    card = this.simpleChooser.chooseCard(from, result, this.isSoloMode);
                } else if (this.gameState.noTrump && this.gameState.bidState.equals("order_down")) {
                    card = this.basicChooser.chooseCard(from, result, this.isSoloMode);
                } else if (this.bidLayoutBottom.getVisibility() == 0) {
                    if (this.bidArrowBottom.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState.bidState = "order_up";
                        card = this.secondaryChooser.chooseCard(from, result, this.isSoloMode);
                    } else {
                        this.gameState.bidState = "order_down";
                        card = this.cardChooser.chooseCard(from, result, this.isSoloMode);
                    }
                } else if (this.bidLayoutLeft.getVisibility() == 0) {
                    if (this.topOrderArrow.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState.bidState = "order_up";
                        card = this.secondaryChooser.chooseCard(from, result, this.isSoloMode);
                    } else {
                        this.gameState.bidState = "order_down";
                        card = this.cardChooser.chooseCard(from, result, this.isSoloMode);
                    }
                } else if (this.bidLayoutRight.getVisibility() == 0) {
                    if (this.leftOrderArrow.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState.bidState = "order_up";
                        card = this.secondaryChooser.chooseCard(from, result, this.isSoloMode);
                    } else {
                        this.gameState.bidState = "order_down";
                        card = this.cardChooser.chooseCard(from, result, this.isSoloMode);
                    }
                } else {
                    card = "N";
                }
            } else if (this.roundState.noTrump) {
                card = this.simpleChooser.chooseCard(from, result, this.isSoloMode);
            } else {
                card = this.secondaryChooser.chooseCard(from, result, this.isSoloMode);
            }
            DebugLog.log(">>>>>>  XOXOXOXO result card = " + card + "      " + this.gameState.noTrump + "     " + this.gameState.trumpSuit + "   noTrumpRobot" + "→" + this.roundState.noTrump);
            // A seat that trumps instead of following suit is recorded as void in that suit
            if (!this.gameState.currentSuit.equals(getPrefix(card)) && getPrefix(card).equals(this.gameState.trumpSuit)) {
                if (from == 1) {
                    markSuitClosed(this.gameState.passed, this.gameState.currentSuit);
                } else if (from == 2) {
                    markSuitClosed(this.gameState.declined, this.gameState.currentSuit);
                } else if (from == 4) {
                    markSuitClosed(this.gameState.bidMade, this.gameState.currentSuit);
                } else if (from == 3) {
                    markSuitClosed(this.gameState.finished, this.gameState.currentSuit);
                }
            }
            params.put("card", card);
            if (this.gameState.trumpSuit != null && this.gameState.trumpSuit.equals("N")) {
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
            DebugLog.log("_NULL CARD THROWED . . . . . .1 " + this.gameState.currentSuit + " . . . " + card);
            if (this.gameState.currentSuit.equals("N")) {
                params.put("cs", getPrefix(card));
                DebugLog.log("     RIGHT CARDS AFTER CHOOSING KITTY CARDS:::::hehehehehehehehehe " + this.gameState.currentSuit + " . . . " + card);
            } else {
                params.put("cs", this.gameState.currentSuit);
                DebugLog.log("_NULL CARD THROWED . . . . . .2 " + this.gameState.currentSuit + " . . . " + card);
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
            if (i >= this.cardCodes.length) {
                break;
            }
            if (cardName.contains(this.cardCodes[i])) {
                if (cardName.contains(this.gameState.trumpSuit)) {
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
        TranslateAnimation anime2 = new TranslateAnimation(0.0f, (float) (this.eastSlotX - this.bidValue), 0.0f, (float) (this.dealIndex - this.dealerSeat));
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
        removeCard(cardName, this.gameState.rightCards);
        if (this.canLead) {
            showPlayedCards(4, this.gameState.rightCards);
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

            if (this.gameState.currentSuit.equals("N")) {
                resetRound();
            }

            this.gameState.trickComplete = false;
            JSONObject update = new JSONObject(message).getJSONObject("data");
            int seat = update.getInt("seat");
            String card = update.getString("card");
            this.gameState.currentSuit = update.getString("cs");
            this.roundState.ledSuit = update.getString("cs");
            DebugLog.log("TransferCard card :: " + card);
            if (seat == 1) {
                if (!this.isWaiting) {
                    int cardIndex = 0;
                    for (int i = 0; i < this.gameState.bottomCards.size(); i++) {
                        if (card.equals(this.gameState.bottomCards.get(i))) {
                            cardIndex = i;
                        }
                    }
                    this.isWaiting = true;
                    this.animationPending = true;
                    this.canPlay = false;
                    animateCardPlay(cardIndex);
                    this.gameState.trickCards.add(card);
                    this.roundState.history.add(card);
                }
            } else if (seat == 2) {

                    throwLeftCard(card);


                this.gameState.trickCards.add(card);
                this.roundState.history.add(card);
            } else if (seat == 4) {

                    playTableCard(card);


                this.gameState.trickCards.add(card);
                this.roundState.history.add(card);
            } else if (seat == 3) {

                    animatePlayedCard(card);

                this.gameState.trickCards.add(card);
                this.roundState.history.add(card);
            }
            if (isFinishing()) {
                return;
            }
            long j = 1000;
            if (this.animationsEnabled) {
                this.soundManager.playThrowCard();
            }
            this.gameState.cardsInPlay.add(card);
            if (this.isDoubleBid) {
                return;
            }
            if (PreferenceManager.isFastMode()) {
                j = 300;
            }
            if (!card.equals("N")) {


                new Handler().postDelayed(() -> {
                    try {
                        DebugLog.log(">>>>>>  in handler checking is last turn....= isLastTurn() = " + (this.gameState.trickCards.size() == 4));
                        if (this.gameState.trickCards.size() == 4) {
                            highlightSeatTurn(0);
                            int winner = determineWinner();
                            DebugLog.log(">>>>>> WINNER USER :: " + winner);
                            if (!this.isFinishing()) {
                                sendWinnerOfRound(winner);
                            }
                            this.gameState.currentSeat = winner;
                            this.gameState.trickComplete = true;
                        } else if (!this.isFinishing()) {
                            if (seat == 1) {
                                sendPlayingTurn(2, this.gameState.leftCards);
                            } else if (seat == 4) {
                                sendPlayingTurn(1, this.gameState.bottomCards);
                            } else if (seat == 3) {
                                sendPlayingTurn(4, this.gameState.rightCards);
                            } else if (seat == 2) {
                                sendPlayingTurn(3, this.gameState.topCards);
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
        for (int i = 0; i < this.cardCodes.length; i++) {
            if (this.gameState.bottomCards.get(cardIndex).contains(this.cardCodes[i])) {
                if (this.gameState.bottomCards.get(cardIndex).contains(this.gameState.trumpSuit)) {
                    this.cardViews[cardIndex].setImageResource(this.hukamCardImages[i]);
                    this.bottomCard.setBackgroundResource(this.hukamCardImages[i]);
                } else {
                    this.cardViews[cardIndex].setImageResource(this.cardDrawables[i]);
                    this.bottomCard.setBackgroundResource(this.cardDrawables[i]);
                }
                if (this.gameState.currentSuit.equals("N")) {
                    String[] separated = this.cardCodes[i].split("-");
                    this.gameState.currentSuit = separated[0];
                    this.roundState.ledSuit = separated[0];
                    DebugLog.log(">>>>> new current color assingned = sosyo.currentColor" + this.gameState.currentSuit);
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
        for (int i = 0; i < this.gameState.bottomCards.size(); i++) {
            if (this.gameState.bottomCards.get(i).contains(this.gameState.currentSuit)) {
                return true;
            }
            if (this.gameState.currentSuit.equals("J") && this.gameState.bottomCards.get(i).contains(this.gameState.trumpSuit)) {
                return true;
            }
            if (this.gameState.currentSuit.equals(this.gameState.trumpSuit) && this.gameState.bottomCards.get(i).contains("J")) {
                return true;
            }
        }
        return false;
    }


    public final void decideTurn() {
        DebugLog.log("CARDS VAL : USER " + this.gameState.bottomCards);
        DebugLog.log("CARDS VAL : TOP " + this.gameState.topCards);
        DebugLog.log("CARDS VAL : LEFT " + this.gameState.leftCards);
        DebugLog.log("CARDS VAL : RIGHT " + this.gameState.rightCards);
        AvatarModel sm = new AvatarModel();
        this.tempGameStateArray1.add(sm);
        setMyCardsVisible(false);
        int gotomavel = this.gameState.random.nextInt(4);
        String trmp_int = this.suitNames[gotomavel];
        ArrayList<String> trmp_ArrayList = new ArrayList<>();
        for (String str : this.cardCodes) {
            if (str.contains(trmp_int)) {
                trmp_ArrayList.add(str);
            }
        }
        Collections.shuffle(trmp_ArrayList);
        int temp1 = parseSeat(trmp_ArrayList.get(0));
        int temp = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            int card_int = parseSeat(trmp_ArrayList.get(i2));
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..::: " + trmp_ArrayList.get(i2) + ",,,, temp1: " + temp1 + ",,,, temp: " + card_int);
            if (card_int >= temp1) {
                temp1 = card_int;
                temp = i2 + 1;
            }
        }
        this.gameState.currentSeat = temp;
        this.gameState.dealerSeat = temp;
        try {
            JSONArray ar = new JSONArray();
            for (int i = 0; i < 4; i++) {
                ar.put(trmp_ArrayList.get(i));
            }
            JSONObject dataobj = new JSONObject();
            dataobj.put("W", temp);
            dataobj.put("card", ar);
            JSONObject obj = new JSONObject();
            obj.put("en", "TC");
            obj.put("data", dataobj);
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>.. DECIDE TURN::: " + obj.toString());
            try {
                resetTrick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    public final void refreshBetAndPrize() {
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        NewPlaying.this.runOnUiThread(new Runnable() {
                            public void run() {
                                DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW INCREMENT COUNTER");
                                NewPlaying.this.betGetText.setText(String.format("%s %s", new Object[]{NewPlaying.this.getApplicationContext().getResources().getString(R.string.bet), DialogHelper.formatChips(NewPlaying.animationDelay)}));
                                NewPlaying.this.prizeLabelText.setText(String.format("Prize : %s", new Object[]{DialogHelper.formatChips(NewPlaying.this.adHelper.reward)}));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 600);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final int getAbsoluteLeft2(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        return view.getLeft() + getAbsoluteLeft2((View) view.getParent());
    }


    public final void setMyCardsVisible(boolean value) {
        int i;
        if (value) {
            this.gameState.bottomCards = sortCards(this.gameState.bottomCards);
            for (i = 0; i < this.gameState.bottomCards.size(); i++) {
                for (int j = 0; j < this.cardCodes.length; j++) {
                    if (this.gameState.bottomCards.get(i).contains(this.cardCodes[j])) {
                        this.cardViews[i].setImageResource(this.cardDrawables[j]);
                    }
                }
            }
            for (ImageView visibility : this.cardViews) {
                visibility.setVisibility(0);
            }
            return;
        }
        for (ImageView visibility2 : this.cardViews) {
            visibility2.setVisibility(8);
        }
    }


    public final void showPlayedCards(int seat, ArrayList<String> cardString) {
        int i;
        int i2;
        cardString = sortCards(cardString);
        ImageView[] imageViewArr;
        if (seat == 2) {
            imageViewArr = this.leftCardViews;
            for (ImageView toSit : imageViewArr) {
                toSit.setVisibility(8);
            }
            for (i = 0; i < cardString.size(); i++) {
                for (i2 = 0; i2 < this.cardCodes.length; i2++) {
                    if (cardString.get(i).contains(this.cardCodes[i2])) {
                        this.leftCardViews[i].setVisibility(0);
                        if (cardString.get(i).contains(this.gameState.trumpSuit)) {
                            this.leftCardViews[i].setImageResource(this.hukamCardImages[i2]);
                        } else {
                            this.leftCardViews[i].setImageResource(this.cardDrawables[i2]);
                        }
                    }
                }
            }
        } else if (seat == 3) {
            imageViewArr = this.eastCardViews;
            for (ImageView toSit2 : imageViewArr) {
                toSit2.setVisibility(8);
            }
            for (i2 = 0; i2 < cardString.size(); i2++) {
                for (i = 0; i < this.cardCodes.length; i++) {
                    if (cardString.get(i2).contains(this.cardCodes[i])) {
                        this.eastCardViews[i2].setVisibility(0);
                        if (cardString.get(i2).contains(this.gameState.trumpSuit)) {
                            this.eastCardViews[i2].setImageResource(this.hukamCardImages[i]);
                        } else {
                            this.eastCardViews[i2].setImageResource(this.cardDrawables[i]);
                        }
                    }
                }
            }
        } else if (seat == 4) {
            imageViewArr = this.player4Views;
            for (ImageView toSit3 : imageViewArr) {
                toSit3.setVisibility(8);
            }
            for (i2 = 0; i2 < cardString.size(); i2++) {
                for (i = 0; i < this.cardCodes.length; i++) {
                    if (cardString.get(i2).contains(this.cardCodes[i])) {
                        this.player4Views[i2].setVisibility(0);
                        if (cardString.get(i2).contains(this.gameState.trumpSuit)) {
                            this.player4Views[i2].setImageResource(this.hukamCardImages[i]);
                        } else {
                            this.player4Views[i2].setImageResource(this.cardDrawables[i]);
                        }
                    }
                }
            }
        } else if (seat == 1) {
            imageViewArr = this.bottomCardViews;
            for (ImageView toSit4 : imageViewArr) {
                toSit4.setVisibility(8);
            }
            for (i2 = 0; i2 < cardString.size(); i2++) {
                for (i = 0; i < this.cardCodes.length; i++) {
                    if (cardString.get(i2).contains(this.cardCodes[i])) {
                        this.bottomCardViews[i2].setVisibility(0);
                        if (cardString.get(i2).contains(this.gameState.trumpSuit)) {
                            this.bottomCardViews[i2].setImageResource(this.hukamCardImages[i]);
                        } else {
                            this.bottomCardViews[i2].setImageResource(this.cardDrawables[i]);
                        }
                    }
                }
            }
        }
        // Fan the cards out: rotation and offset depend on how many cards are left in the hand
        i = 0;
        while (i < cardString.size()) {
            int width = ((this.settings.displayWidth * 45) / 1280) / 1;
            int height = (width * 70) / 40;
            LinearLayout.LayoutParams trmp_layout = new LinearLayout.LayoutParams(width, height);
            int temp3 = this.arcOffsets.length - cardString.size();
            trmp_layout.leftMargin = width / -2;
            trmp_layout.topMargin = (height * this.arcOffsets[temp3][i]) / 720;
            this.eastCardViews[i].setRotation((float) this.cardRotations[temp3][i]);
            this.leftCardViews[i].setRotation((float) this.cardRotations[temp3][i]);
            this.player4Views[i].setRotation((float) this.cardRotations[temp3][i]);
            this.bottomCardViews[i].setRotation((float) this.cardRotations[temp3][i]);
            this.eastCardViews[i].setLayoutParams(trmp_layout);
            this.leftCardViews[i].setLayoutParams(trmp_layout);
            this.player4Views[i].setLayoutParams(trmp_layout);
            this.bottomCardViews[i].setLayoutParams(trmp_layout);
            i++;
        }
        this.rightCardRow.bringToFront();
        this.handLayout.bringToFront();
        this.leftCardRow.bringToFront();
        this.bottomCardRow.bringToFront();
        this.rightCardRow.setRotation(90.0f);
        this.handLayout.setRotation(180.0f);
        this.leftCardRow.setRotation(270.0f);
        this.tableLayout.invalidate();
    }


    public static void openHukum(final NewPlaying np, final int mytime) {
        np.gameState.trumpSuit = np.nextSuitLabel(0);
        np.roundState.trumpSuit = np.gameState.trumpSuit;
        List<ActivityManager.RunningTaskInfo> taskInfo = null;
        JSONObject dataobj = null;
        try {
            dataobj = new JSONObject();
            JSONObject obj = new JSONObject();
            obj.put("hukam", np.gameState.trumpSuit);
            dataobj.put("data", obj);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        DebugLog.log(" OPENHUKUM >>>>>>..  handler not null 111 " + np.gameState.trumpSuit);
        final String temp2 = dataobj.toString();
        if (uiHandler == null) {
            DebugLog.log(" OPENHUKUM >>>>>>..  handler null ");
            np.initMessageHandler();
        } else {
            DebugLog.log(" OPENHUKUM >>>>>>..  handler not null ");
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                np.onTrumpShown();
            }
        }, 2500);
        uiHandler.postDelayed(new Runnable() {
            public void run() {
                np.onTrumpTimeout();
            }
        }, 8000);
        DebugLog.log(" OPENHUKUM >>>>>>..  method started");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                np.showHukam(temp2, mytime);
            }
        }, 8500);
        ActivityManager am = (ActivityManager) np.getSystemService("activity");
        if (am != null) {
            taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
        }
        boolean oyeJunco = taskInfo != null && taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(np.getPackageName());
        // Only while this app is in front and the screen is not locked
        if (oyeJunco) {
            KeyguardManager keyguardManager = (KeyguardManager) np.getSystemService("keyguard");
            if (keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode()) {
                if (np.soundManager != null) {
                    np.soundManager.playHukumOpen();
                }
            }
        }
    }


    public final void throwLeftCard(String card) {
        if (this.arrowTop.getAnimation() != null) {
            this.arrowTop.clearAnimation();
        }
        this.arrowTop.setVisibility(4);
        this.dealCardView.setBackgroundResource(R.drawable.back_card);
        this.arrowTop.setBackgroundResource(R.drawable.back_card);
        int i2 = 0;
        while (i2 < this.cardCodes.length) {
            if (card.contains(this.cardCodes[i2])) {
                DebugLog.log("ThrowLeftCard >> card :: " + i2 + " :: " + card);
                DebugLog.log("ThrowLeftCard >> cardstring :: " + i2 + " :: " + this.cardCodes[i2]);
                DebugLog.log("ThrowLeftCard >> sosyo.hukamColor :: " + i2 + " :: " + this.gameState.trumpSuit);
                if (card.contains(this.gameState.trumpSuit)) {
                    DebugLog.log("ThrowLeftCard >> setimageHukum :: " + i2 + " :: " + this.hukamCardImages[i2]);
                    this.dealCardView.setBackgroundResource(this.hukamCardImages[i2]);
                    this.arrowTop.setBackgroundResource(this.hukamCardImages[i2]);
                } else {
                    DebugLog.log("ThrowLeftCard >> setimageDefault :: " + i2 + " :: " + this.cardDrawables[i2]);
                    this.dealCardView.setBackgroundResource(this.cardDrawables[i2]);
                    this.arrowTop.setBackgroundResource(this.cardDrawables[i2]);
                }
            }
            i2++;
        }
        AnimationSet jutanimation1 = new AnimationSet(true);
        RotateAnimation anim = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
        anim.setStartOffset(50);
        anim.setDuration(this.animationDuration - 50);
        jutanimation1.addAnimation(anim);
        float jfcx = (float) (this.bidsMade - this.leadSlotX);
        float jfcy = (float) (this.roundScore2 - this.leadSlotY);
        TranslateAnimation jutanimation3 = new TranslateAnimation(0.0f, jfcx, 0.0f, jfcy);
        jutanimation3.setDuration(this.animationDuration);
        jutanimation1.addAnimation(jutanimation3);
        jutanimation1.setFillAfter(false);
        this.tableLayout.invalidate();
        this.dealCardView.bringToFront();
        this.dealCardView.setVisibility(0);
        if (this.animationsEnabled) {
            this.dealCardView.startAnimation(jutanimation1);
        } else {
            this.dealCardView.setVisibility(4);
            this.arrowTop.setVisibility(0);
            this.arrowTop.bringToFront();
            bringButtonsToFront();
        }
        removeCard(card, this.gameState.leftCards);
        if (this.canLead) {
            showPlayedCards(2, this.gameState.leftCards);
        }
        invalidateTable();
        jutanimation1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    NewPlaying.this.dealCardView.setVisibility(4);
                    NewPlaying.this.arrowTop.setVisibility(0);
                    NewPlaying.this.arrowTop.bringToFront();
                    NewPlaying.this.bringButtonsToFront();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void swapCardInHand(int player, String myselected, String tempselected) {
        int i;
        if (player == 1) {
            for (i = 0; i < this.gameState.bottomCards.size(); i++) {
                if (this.gameState.bottomCards.get(i).equals(myselected)) {
                    this.gameState.bottomCards.set(i, tempselected);
                }
            }
            for (i = 0; i < this.gameState.leftCards.size(); i++) {
                if (this.gameState.leftCards.get(i).equals(tempselected)) {
                    this.gameState.leftCards.set(i, myselected);
                }
            }
        } else if (player == 2) {
            for (i = 0; i < this.gameState.bottomCards.size(); i++) {
                if (this.gameState.bottomCards.get(i).equals(myselected)) {
                    this.gameState.bottomCards.set(i, tempselected);
                }
            }
            for (i = 0; i < this.gameState.rightCards.size(); i++) {
                if (this.gameState.rightCards.get(i).equals(tempselected)) {
                    this.gameState.rightCards.set(i, myselected);
                }
            }
        }
    }


    public final void enableTurn(int seat) {
        this.tapForDetailButton.setEnabled(true);
        this.bgScoreButton.setEnabled(true);
        if (seat == 1) {
            this.biddingDone = true;
            this.canPlay = true;
            sendPlayingTurn(1, this.gameState.bottomCards);
            return;
        }
        QuavoniaStrategy jF;
        if (this.gameState.currentSeat == 1) {
            jF = this.gameState;
            sendPlayingTurn(jF.currentSeat, jF.bottomCards);
        } else if (this.gameState.currentSeat == 2) {
            jF = this.gameState;
            sendPlayingTurn(jF.currentSeat, jF.leftCards);
        } else if (this.gameState.currentSeat == 4) {
            jF = this.gameState;
            sendPlayingTurn(jF.currentSeat, jF.rightCards);
        } else if (this.gameState.currentSeat == 3) {
            jF = this.gameState;
            sendPlayingTurn(jF.currentSeat, jF.topCards);
        }
    }


    public final void distributeCards(ArrayList<String> arrCard, int mode) {
        ArrayList<String> saracard = new ArrayList<>();
        ArrayList<String> halkaCard = new ArrayList<>();
        ArrayList<String> apdaCard = new ArrayList<>();
        ArrayList<String> dushmanCard = new ArrayList<>();
        DebugLog.log(">>>>  size =   mode >" + mode);
        // High cards (value 11 and up) and low cards are dealt separately
        for (int i = 0; i < arrCard.size(); i++) {
            if (Integer.parseInt(arrCard.get(i).split("-")[1]) >= 11) {
                saracard.add(arrCard.get(i));
            }
        }
        DebugLog.log(">>>>  size = " + saracard.size() + "::srarararar... saracard =" + saracard);
        for (int i = 0; i < arrCard.size(); i++) {
            if (Integer.parseInt(arrCard.get(i).split("-")[1]) < 11) {
                halkaCard.add(arrCard.get(i));
            }
        }
        DebugLog.log(">>>>  size = " + halkaCard.size() + ":: halka halakak.....halkaCard =" + halkaCard);
        for (int i = 0; i < mode; i++) {
            apdaCard.add(saracard.get(i));
        }
        DebugLog.log(">>>> apdaCard size = " + apdaCard.size() + ":: apdaCard =" + apdaCard);
        for (int i2 = mode; i2 < saracard.size(); i2++) {
            dushmanCard.add(saracard.get(i2));
        }
        DebugLog.log(">>>> dushmanCard size = " + dushmanCard.size() + ":: dushmanCard =" + dushmanCard);
        int ls = 26 - mode;
        for (int i3 = 0; i3 < ls; i3++) {
            apdaCard.add(halkaCard.get(i3));
        }
        DebugLog.log(">>>> apdaCard size = " + apdaCard.size() + ":: apdaCard =" + apdaCard);
        for (int i4 = ls; i4 < halkaCard.size(); i4++) {
            dushmanCard.add(halkaCard.get(i4));
        }
        DebugLog.log(">>>> dushmanCard size = " + dushmanCard.size() + ":: dushmanCard =" + dushmanCard);
        for (int i5 = 0; i5 < dushmanCard.size(); i5++) {
            if (i5 % 2 == 0) {
                this.gameState.rightCards.add(dushmanCard.get(i5));
            } else {
                this.gameState.leftCards.add(dushmanCard.get(i5));
            }
        }
        for (int i6 = 0; i6 < apdaCard.size(); i6++) {
            if (i6 % 2 == 0) {
                this.gameState.bottomCards.add(apdaCard.get(i6));
            } else {
                this.gameState.topCards.add(apdaCard.get(i6));
            }
        }
        DebugLog.log(">>>> sosyo.tempTopCardsArray size = " + this.gameState.topCards.size() + ":: tempTopCardsArray =" + this.gameState.topCards);
        DebugLog.log(">>>> sosyo.tempMyCardsArray size = " + this.gameState.bottomCards.size() + ":: tempMyCardsArray =" + this.gameState.bottomCards);
        DebugLog.log(">>>> sosyo.tempRightCardsArray size = " + this.gameState.rightCards.size() + ":: tempRightCardsArray =" + this.gameState.rightCards);
        DebugLog.log(">>>> sosyo.tempLeftCardsArray size = " + this.gameState.leftCards.size() + ":: tempLeftCardsArray =" + this.gameState.leftCards);
    }


    public final void startDealAnimation() {
        oyeTop = true;
        DebugLog.log(">>>>>  MagicBoxCollectAnimation.......1111");
        DebugLog.log(">>>>>>>......22222.....bootvalu...true ");
        try {
            this.tableLayout.invalidate();
            this.soundManager.playMagicCollect();
            this.cardMoveAnimator = new CardMoveAnimator();
            int paachho = 7;
            this.cardMoveAnimator.initAnimations(paachho);
            int cardNumber = (this.settings.displayWidth * 48) / 1280;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardNumber, cardNumber);
            params.leftMargin = this.settings.displayWidth / 2;
            params.topMargin = this.settings.displayHeight / 2;
            for (int i = 0; i < paachho; i++) {
                this.coinViews[i].setLayoutParams(params);
            }
            String pluscoin;
            if (this.settings.gameMode != null) {
                pluscoin = this.settings.gameMode;
                if (pluscoin.equals("bidwhist_mode")) {
                    int bwg = PreferenceManager.getBidQuavoniaPlayed() + 1;
                    PreferenceManager.editor.putInt("BIDWHIST_PLAYED", bwg).commit();
                } else {
                    int wg = PreferenceManager.getQuavoniaPlayed() + 1;
                    PreferenceManager.editor.putInt("QUAVONIA_PLAYED", wg).commit();
                }
            } else {
                int wg2 = PreferenceManager.getQuavoniaPlayed() + 1;
                PreferenceManager.editor.putInt("QUAVONIA_PLAYED", wg2).commit();
            }
            PreferenceManager.setChips(PreferenceManager.getChips() - animationDelay);
            this.settings.gamesStarted++;
            this.chipsText.setText("" + DialogHelper.formatChips(PreferenceManager.getChips()));
            DialogHelper.eventCount++;
            this.cardMoveAnimator.createAnimations(this.settings.displayWidth / 2, this.bidPosition[0], this.settings.displayHeight / 2, this.bidPosition[1]);
            for (int i2 = 0; i2 < paachho; i2++) {
                this.coinViews[i2].setVisibility(0);
                this.coinViews[i2].startAnimation(this.cardMoveAnimator.animations[i2]);
                final int a0 = i2;
                this.cardMoveAnimator.animations[i2].setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation anim) {
                    }

                    public void onAnimationEnd(Animation anim) {
                        try {
                            NewPlaying.this.coinViews[a0].setVisibility(8);
                            if (a0 == 0) {
                                NewPlaying.this.refreshBetAndPrize();
                                NewPlaying.this.updateScoreDelayed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            if (uiHandler == null) {
                initMessageHandler();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (this.cardsShown) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            NewPlaying.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW START CARD DEALING ANIMATION AGAIN");
                                    NewPlaying.this.resetTrick();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1200);
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            NewPlaying.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW decide turn");
                                    NewPlaying.this.decideTurn();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1200);
            }
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }



    public final void updateRoundScore() {

        AvatarModel scrModel = roundHistory.get((roundHistory.size() - 1));
        DebugLog.log(">>>>>>>0000 MY SCORE TO UPDATE  USER MyScore =  BID QUAVONIA MODE ");

        if (settings.gameMode.equals("bidwhist_mode")) {

            scrModel.totalPointsLabel = new StringBuilder("(-").append(adHelper.targetScore).append("/").append(adHelper.targetScore).append(")").toString();
            if (gameType == 1 || gameType == 3) {
                if (bookCountOwn >= highestBid + 6) {
                    DebugLog.log(new StringBuilder(">>>>>>>0000 MY SCORE TO UPDATE  USER MyScore = ").append(bookCountOwn - 6)
                            .append(" OppoScore = ").append(bookCountOpponent - 6).toString());
                    System.out.println(new StringBuilder("MYHATH _  --   final my score 1 ")
                            .append(gameState.noTrump ? ((bookCountOwn - 6) * 2) : ((bookCountOwn - 6))).toString());
                    scrModel.teamPoints = gameState.noTrump ? ((bookCountOwn - 6) * 2) : ((bookCountOwn - 6));
                    scrModel.opponentPoints = 0;
                    currentBid = gameState.noTrump ? (bookCountOwn - 6) - highestBid + highestBid * 2 : bookCountOwn - 6;
                } else {
                    System.out.println(new StringBuilder("MYHATH _  --   final my score 2 ")
                            .append(0 - (gameState.noTrump ? (highestBid * 2) : highestBid)).toString());
                    scrModel.teamPoints = 0 - (gameState.noTrump ? (highestBid * 2) : highestBid);
                    currentBid =0 - (gameState.noTrump ? (highestBid * 2) : highestBid);
                    scrModel.opponentPoints = 0;
                }


                DebugLog.log(new StringBuilder("_SCORE OF PLAYERS  PLAYINGSCORE data BEFORE").append(myScore).toString());
                myScore = myScore + scrModel.teamPoints;

                DebugLog.log(new StringBuilder("_SCORE OF PLAYERS  PLAYINGSCORE data ").append(myScore).append(" ::").append(scrModel.teamPoints).toString());
            } else if (gameType == 2 || gameType == 4) {
                if (bookCountOpponent >= highestBid + 6) {
                    scrModel.teamPoints = 0;
                    scrModel.opponentPoints = gameState.noTrump ? ((bookCountOpponent - 6) - highestBid + (highestBid * 2)) : (bookCountOpponent - 6);
                    currentBid = gameState.noTrump ? ((bookCountOpponent - 6) - highestBid + (highestBid * 2)) : (bookCountOpponent - 6);
                } else {
                    scrModel.teamPoints = 0;
                    currentBid = 0 - (gameState.noTrump ? (highestBid * 2) : highestBid);
                    scrModel.opponentPoints = 0 - (gameState.noTrump ? (highestBid * 2) : highestBid);
                }

                opponentScore = opponentScore + scrModel.opponentPoints;


            }
        } else {

            scrModel.totalPointsLabel = "(7)";

            DebugLog.log(new StringBuilder("_SCORE OF PLAYERS  PLAYINGSCORE data 222 oppo ::").append(scrModel.teamPoints).append(" ::")
                    .append(scrModel.opponentPoints).append(" ::").append(myScore).append(" ::").append(opponentScore)
                    .append(" ::").append(settings.myScore).append(" ::").append(settings.opponentScore).toString());
            settings.opponentScore = scrModel.opponentPoints;

            if (bookCountOwn > 6) {
                scrModel.teamPoints = (bookCountOwn - 6);
                scrModel.opponentPoints = 0;
                myScore = myScore + scrModel.teamPoints;
            } else if (bookCountOpponent > 6) {
                scrModel.teamPoints = 0;
                scrModel.opponentPoints = (bookCountOpponent - 6);
                opponentScore = opponentScore + scrModel.opponentPoints;

            } else {
                scrModel.teamPoints = 0;
                scrModel.opponentPoints = 0;
            }


            DebugLog.log(new StringBuilder("_SCORE OF PLAYERS  PLAYINGSCORE data 222 ").append(myScore).append(" ::").append(scrModel.teamPoints).toString());


            settings.myScore = myScore;
            settings.opponentScore = opponentScore;

            DebugLog.log(new StringBuilder("_SCORE OF PLAYERS  PLAYINGSCORE data 222  after oppo ::").append(scrModel.teamPoints)
                    .append(" ::").append(scrModel.opponentPoints).append(" ::").append(myScore).append(" ::")
                    .append(opponentScore).append(" ::").append(settings.myScore).append(" ::").append(settings.opponentScore).toString());

        }

        scrModel.trump = gameState.trumpSuit;

        scrModel.teamBonusTricks = settings.gameMode.equals("bidwhist_mode") && (gameType == 1 || gameType == 3) ? 1 : 0;

        scrModel.opponentBonusTricks = settings.gameMode.equals("bidwhist_mode") && (gameType == 2 || gameType == 4) ? 1 : 0;

        scrModel.teamTricks = bookCountOwn - scrModel.teamBonusTricks;

        scrModel.opponentTricks = bookCountOpponent - scrModel.opponentBonusTricks;

        scrModel.bidTeam = gameType == 1 || gameType == 3 ? 1 : 2;

        scrModel.opponentName1 = cardTextMap.get("left_user_name");
        scrModel.partnerName = cardTextMap.get("top_user_name");
        scrModel.opponentName2 = cardTextMap.get("right_user_name");
        scrModel.bid = highestBid;

        scrModel.teamTotal = myScore;
        scrModel.opponentTotal = opponentScore;


        DebugLog.log(new StringBuilder("_SCORE OF PLAYERS  PLAYINGSCORE data 222 FINALL >>> ").append(roundHistory.toString())
                .append("   ").append(roundHistory.size()).toString());

        roundHistory.set((roundHistory.size() - 1), scrModel);
        DebugLog.log("SOLO MODE ☺ → DATA SET  666********:" + roundHistory);


        if (scoreAdapter != null) {
            scoreAdapter.notifyDataSetChanged();
        }

        JSONObject jsonObject = new JSONObject();

        DebugLog.log(new StringBuilder("_SCORE OF PLAYERS  : PLAYING ").append(bookCountOwn).append(" scoreLIST::")
                .append(roundHistory.toString()).toString());

        if (bookCountOwn == 13) {
            bookCountOwn = bookCountOwn - 6;
        }
        bidTextOne.setText(new StringBuilder("").append(myScore).toString());
        bidTextFour.setText(new StringBuilder("").append(opponentScore).toString());

        int score1 = 0;
        int score2 = 0;
        seatIndexes.clear();
        discardedCards.clear();

        if (roundHistory != null) {
            for (int i = 0; i < roundHistory.size(); i++) {
                seatIndexes.add(roundHistory.get(i).teamPoints);
                discardedCards.add(roundHistory.get(i).opponentPoints);

                score1 += roundHistory.get(i).teamPoints;
                score2 += roundHistory.get(i).opponentPoints;
            }
        }


        myScoreText.setText("" + score1);
        opponentScoreText.setText("" + score2);

        bidTextOne.setText("" + score1);
        bidTextFour.setText("" + score2);

        myScore = score1;
        opponentScore = score2;

        try {
            jsonObject.put("LeftName", cardTextMap.get("left_user_name"));
            jsonObject.put("RightName", cardTextMap.get("right_user_name"));
            jsonObject.put("TopName", cardTextMap.get("top_user_name"));

            jsonObject.put("LeftImage", cardTextMap.get("left_user_image"));
            jsonObject.put("RightImage", cardTextMap.get("right_user_image"));
            jsonObject.put("TopImage", cardTextMap.get("top_user_image"));

            jsonObject.put("prize", adHelper.reward);
            jsonObject.put("myTricks", bookCountOwn);
            jsonObject.put("opponentTricks", bookCountOpponent);

            if (settings.gameMode.equals("bidwhist_mode")) {
                System.out.println("_SCORE OF PLAYERS  :  myTotalScore " + myScore + "  <=com  " + adHelper.targetScore + ".....opponentTotalScore   " + opponentScore + "   >=-com  " + -adHelper.targetScore);
                if ((myScore) < adHelper.targetScore && (opponentScore) > -adHelper.targetScore) {
                    if ((myScore) <= -adHelper.targetScore || opponentScore >= adHelper.targetScore) {
                        jsonObject.put("SCORE_my", myScore);
                        jsonObject.put("SCORE_oppo", opponentScore);
                        jsonObject.put("winnerGroup", "oppo");
                    }
                } else {
                    jsonObject.put("SCORE_my", myScore);
                    jsonObject.put("SCORE_oppo", opponentScore);
                    jsonObject.put("winnerGroup", "mine");
                }
                if (jsonObject.has("winnerGroup")) {
                    if (jsonObject.getString("winnerGroup").equals("mine")) {
                        PreferenceManager.setWinCount(PreferenceManager.getWinCount() + 1);
                        PreferenceManager.setChips(PreferenceManager.getChips() + adHelper.reward);
                        chipsText.setText("" + DialogHelper.formatChips(PreferenceManager.getChips()));
                    }

                    DebugLog.log("WInner Screen ::: playing :: " + jsonObject.toString());
                    Intent intent = new Intent(getApplicationContext(), WinnerScreen.class);
                    intent.putExtra("DATA", jsonObject.toString());
                    startActivity(intent);
                    resetGame();
                    roundHistory.clear();
                    scoreAdapter.notifyDataSetChanged();
                    this.myScore = 0;
                    this.opponentScore = 0;
                } else {

                    resetGame();
                    dismissDialogs();
                    // Dismiss finishDialog if still showing
                    if (finishDialog != null && finishDialog.isShowing() && !isFinishing()) {
                        finishDialog.dismiss();
                    }

                    Intent scoreboardIntent = new Intent(getApplicationContext(), ScoreBoard.class);
                    isDealing = false;
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<AvatarModel>>() {
                    }.getType();
                    DebugLog.log("_SCORE OF PLAYERS  PLAYINGSCORE  : type : " + listType + " ********:" + roundHistory);
                    scoreboardIntent.putExtra("DATA", gson.toJson(roundHistory, listType));
                    startActivity(scoreboardIntent);
                }

            } else if ((myScore) <= 6 && (opponentScore) <= 6) {
                resetGame();
                dismissDialogs();
                // Dismiss finishDialog if still showing
                if (finishDialog != null && finishDialog.isShowing() && !isFinishing()) {
                    finishDialog.dismiss();
                }

                Intent scoreboardIntent = new Intent(getApplicationContext(), ScoreBoard.class);
                isDealing = false;
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<AvatarModel>>() {
                }.getType();
                DebugLog.log("_SCORE OF PLAYERS  PLAYINGSCORE  : type : QUAVONIA " + listType + " ********:" + roundHistory);
                scoreboardIntent.putExtra("DATA", gson.toJson(roundHistory, listType));
                startActivity(scoreboardIntent);


            } else if ((myScore) > 6) {
                PreferenceManager.setLossCount(PreferenceManager.getQuavoniaWins() + 1);
                PreferenceManager.setChips(PreferenceManager.getChips() + adHelper.reward);
                chipsText.setText(DialogHelper.formatChips(PreferenceManager.getChips()));

                DebugLog.log("Winner screen :::: playing 222 ::" + jsonObject.toString());
                Intent intent = new Intent(getApplicationContext(), WinnerScreen.class);
                intent.putExtra("DATA", jsonObject.toString());
                startActivity(intent);
                resetGame();
                roundHistory.clear();
                scoreAdapter.notifyDataSetChanged();
                this.myScore = 0;
                this.opponentScore = 0;

            } else {
                DebugLog.log("Winner screen :::: playing 222 ::" + jsonObject.toString());
                Intent intent = new Intent(getApplicationContext(), WinnerScreen.class);
                intent.putExtra("DATA", jsonObject.toString());
                startActivity(intent);
                resetGame();
                roundHistory.clear();
                scoreAdapter.notifyDataSetChanged();
                this.myScore = 0;
                this.opponentScore = 0;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public final void finishSoloRound() {
        DebugLog.log(new StringBuilder("SOLO MODE ☺ → Highest Bid Index::::").append(gameType).toString());
        recordRoundData();
        AvatarModel scrModel = roundHistory.get((roundHistory.size() - 1));
        scrModel.pointsOne = cardsDealt;
        scrModel.pointsTwo = leadCard;
        scrModel.pointsThree = lastBidIndex;
        scrModel.pointsFour = handCount;
        if (gameType == 1 && (scrModel.pointsOne < highestBid)) {
            scrModel.pointsOne = -highestBid;
        } else if (gameType == 2 && (scrModel.pointsTwo < highestBid)) {
            scrModel.pointsTwo = -highestBid;
        } else if (gameType == 3 && (scrModel.pointsThree < highestBid)) {
            scrModel.pointsThree = -highestBid;
        } else if (gameType == 4 && scrModel.pointsFour < highestBid) {
            scrModel.pointsFour = -highestBid;
        }
        cumulativeTricks1 = cumulativeTricks1 + scrModel.pointsOne;
        bidTarget = bidTarget + scrModel.pointsTwo;
        countdownSeconds = countdownSeconds + scrModel.pointsThree;
        cumulativeTricks4 = cumulativeTricks4 + scrModel.pointsFour;


        scrModel.totalOne = cumulativeTricks1;
        scrModel.totalTwo = bidTarget;
        scrModel.totalThree = countdownSeconds;
        scrModel.bid = cumulativeTricks4;

        scrModel.nameOneLabel = PreferenceManager.getUserName();
        scrModel.nameTwoLabel = String.valueOf(leftUserName.getText());
        scrModel.nameThreeLabel = String.valueOf(leftNameText.getText());
        scrModel.nameFourLabel = String.valueOf(rightNameView.getText());


        roundHistory.set((roundHistory.size() - 1), scrModel);
        DebugLog.log("SOLO MODE ☺ → DATA SET  12 ********:" + roundHistory.toString());


        Integer[] list = {scrModel.totalOne, scrModel.totalTwo, scrModel.totalThree, scrModel.bid};
        List<Integer> scoreList = Arrays.asList(list);
        List<Integer> listConvert = new ArrayList<>(scoreList);
        Collections.sort(listConvert);
        DebugLog.log("SOLO MODE ☺ →  highest hands → " + listConvert);
        int lastIndex = listConvert.get(listConvert.size() - 1);
        int first = listConvert.get(0);
        if (lastIndex >= adHelper.targetScore || first <= -adHelper.targetScore) {
            DebugLog.log(new StringBuilder("SOLO MODE ☺ →  Winner......").append(bottomAvatarView.getTag()).toString());


            ArrayList<WinnerInfo> dandrSolo = new ArrayList<>();
            dandrSolo.add(new WinnerInfo(2, (int) leftUserImage.getTag(), scrModel.totalTwo, scrModel.nameTwoLabel));
            dandrSolo.add(new WinnerInfo(3, (int) topUserImage.getTag(), scrModel.totalThree, scrModel.nameThreeLabel));
            dandrSolo.add(new WinnerInfo(1, (int) topUserImage.getTag(), scrModel.totalOne, scrModel.nameOneLabel));
            dandrSolo.add(new WinnerInfo(4, (int) rightUserImage.getTag(), scrModel.bid, scrModel.nameFourLabel));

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
                        if (settings.gameMode.equals("bidwhist_mode")) {
                            PreferenceManager.setWinCount(PreferenceManager.getWinCount() + 1);
                        } else {
                            PreferenceManager.setLossCount(PreferenceManager.getQuavoniaWins() + 1);
                        }
                    }
                    long chips = PreferenceManager.getChips();
                    PreferenceManager.setChips(dandrSolo.get(x).chips + chips);
                }
            }

            DebugLog.log(new StringBuilder("SOLO MODE ☺ →  ScoreBoard...... afetr set RANK → ").append(dandrSolo.toString()).toString());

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
            isDealing = false;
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
        if (uiHandler != null) {
            uiHandler.postDelayed(() -> {
                refreshTableState();
                layoutCards();
            }, 7000L);
        }
    }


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
                enableTurn(NewPlaying.this.gameState.currentSeat);
                highlightSeatTurn(NewPlaying.this.gameState.currentSeat);
            }), 2500L);
        });
    }


    // Quavonia: the trump is being revealed; the human sees the hand
    public void onTrumpShown() {
        setMyCardsVisible(true);
    }

    // Quavonia: after the trump reveal the cards are laid out and the leader's turn starts
    public void onTrumpTimeout() {
        onCardDistributionEnd();
    }

    // The trick has flown to its winner: the four trick cards leave the table
    public void onTrickCollected() {
        settings.setVisibilities(View.INVISIBLE, bottomCard, arrowTop, cardThree, rightCard);
    }

    public final void moveKittyCards(boolean showCardsInKitty) {
        int dx = 0;
        int dy = 0;

        if (gameState.bidState.equals("order_up") || gameState.lastBid.equals("order_up")) {
            deckImage.setBackgroundResource(R.drawable.uptown_dark);

        } else if (gameState.bidState.equals("order_down") || gameState.lastBid.equals("order_down")) {

            deckImage.setBackgroundResource(R.drawable.downtown_dark);
        }

        if (this.gameState.currentSeat == 2) {
            dx = (int) ((float) (this.anchorX) - centerPositions[0]);
            dy = (int) ((float) (this.anchorY) - centerPositions[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + cardTextMap.get("left_user_name"));

        } else if (this.gameState.currentSeat == 4) {
            dx = (int) ((float) (this.eastSeatX) - centerPositions[0]);
            dy = (int) ((float) (this.eastSeatY) - centerPositions[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + cardTextMap.get("right_user_name"));

        } else if (this.gameState.currentSeat == 3) {
            dx = (int) ((float) (this.leadSuit) - centerPositions[0]);
            dy = (int) ((float) (this.passCount) - centerPositions[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + cardTextMap.get("top_user_name"));

        } else if (this.gameState.currentSeat == 1) {
            dx = (int) ((float) (30) - centerPositions[0]);
            dy = (int) ((float) (settings.displayHeight - 100) - centerPositions[1]);
            bidPromptText.setText("CHOOSE KITTY CARDS " + PreferenceManager.getUserName());
        }

        if (this.roundHistory.size() == 0) {
            AvatarModel roundresult = new AvatarModel();
            roundresult.trump = gameState.trumpSuit;
            roundresult.teamPoints = 0;
            roundresult.opponentPoints = 0;

            if (settings.gameMode.equals("bidwhist_mode")) {
                roundresult.totalPointsLabel = "(-" + adHelper.targetScore + "/" + adHelper.targetScore + ")";
            } else {
                roundresult.totalPointsLabel = ("(7)");
            }

            roundHistory.add(roundresult);
            DebugLog.log("SOLO MODE ☺ → DATA SET  10 ********:" + roundHistory);
            this.scoreAdapter = new BidListAdapter();
            this.bidListView.setAdapter(this.scoreAdapter);


        } else if (this.roundNumber > 1 && this.extraRowAdded == false) {
            extraRowAdded = true;

            AvatarModel roundresult = new AvatarModel();

            if (settings.gameMode.equals("bidwhist_mode")) {
                roundresult.totalPointsLabel = "(-" + adHelper.targetScore + "/" + adHelper.targetScore + ")";
            } else {
                roundresult.totalPointsLabel = ("(7)");
            }

            roundresult.trump = gameState.trumpSuit;
            roundresult.teamPoints = 0;
            roundresult.opponentPoints = 0;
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
                            int seat = gameState.currentSeat;
                            if (seat != 1) {
                                enableTurn(seat);
                            }
                        } else {
                            int seat = gameState.currentSeat;
                            if (seat == 1) {
                                refreshTableState();
                            } else {
                                showChoosingKitty(seat);
                                scheduleRefresh();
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
            if (rightUserGlow.getAnimation() != null) {
                rightUserGlow.clearAnimation();
            }
            if (leftUserGlow.getAnimation() != null) {
                leftUserGlow.clearAnimation();
            }

            if (topUserGlow.getAnimation() != null) {
                topUserGlow.clearAnimation();
            }

            bottomUserGlow.setVisibility(View.GONE);
            rightUserGlow.setVisibility(View.GONE);
            leftUserGlow.setVisibility(View.GONE);
            topUserGlow.setVisibility(View.GONE);

            if (trickIndex == 1) {
                if (gameState.bottomCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);

                    if (ScoreBoard.isActive == true && gameState.bottomCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.handler != null) {
                            ScoreBoard.handler.sendMessage(msg);
                        }

                    }
                }
                bottomUserGlow.setVisibility(View.VISIBLE);
                bottomUserGlow.startAnimation(pulsateAnimation);

            } else if (trickIndex == 4) {
                rightUserGlow.setVisibility(View.VISIBLE);
                rightUserGlow.startAnimation(pulsateAnimation);

                if (gameState.rightCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    if (ScoreBoard.isActive == true && gameState.rightCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.handler != null) {
                            ScoreBoard.handler.sendMessage(msg);
                        }

                    }
                }
            } else if (trickIndex == 2) {
                leftUserGlow.setVisibility(View.VISIBLE);
                leftUserGlow.startAnimation(pulsateAnimation);

                if (gameState.leftCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);

                    if (ScoreBoard.isActive == true && gameState.leftCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.handler != null) {
                            ScoreBoard.handler.sendMessage(msg);
                        }
                    }
                }
            } else if (trickIndex == 3) {
                topUserGlow.setVisibility(View.VISIBLE);
                topUserGlow.startAnimation(pulsateAnimation);

                if (gameState.topCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    if (ScoreBoard.isActive == true && gameState.topCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.handler != null) {
                            ScoreBoard.handler.sendMessage(msg);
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
        trickCount++;

        if (gameState.bottomCards.size() == 1 && ScoreBoard.isActive == true) {
            Message msg = new Message();
            msg.what = 770077;

            if (ScoreBoard.handler != null) {
                ScoreBoard.handler.sendMessage(msg);
            }

        }

        this.gameState.currentSeat = 0;
        this.gameState.trickCards.clear();
        this.roundState.history.clear();
        this.isRoundOver = false;
        this.canPlay = true;
        this.biddingDone = false;
        this.isWaiting = false;

        this.gameState.currentSuit = "N";
        this.roundState.ledSuit = "N";

        try {
            JSONObject obj = (new JSONObject(response)).getJSONObject("data");
            int winnerSeat = obj.getInt("w");
            int winnerPlan = obj.getInt("hc");
            highlightSeatTurn(0);

            DebugLog.log("...refresh start count  of seat =" + winnerSeat);
            animateTrickToWinner(winnerSeat);

            soundManager.playHathComing();

            (new Handler()).postDelayed(() -> runOnUiThread(() -> {
                try {
                    if (!isFinishing()) {
                        if (winnerSeat != 1 && winnerSeat != 3) {
                            bottomScoreText.setText("" + winnerPlan);

                            if (winnerSeat == 2) {
                                int i1 = Integer.parseInt(leftBidText2.getText().toString());
                                leftBidText2.setText("" + (i1 + 1));
                            } else {
                                int i1 = Integer.parseInt(rightBidText2.getText().toString());
                                rightBidText2.setText("" + (i1 + 1));
                            }
                        } else {
                            redDeckCounter.setText("" + winnerPlan);

                            if (winnerSeat == 1) {
                                int i1 = Integer.parseInt(bottomCountView.getText().toString());
                                bottomCountView.setText("" + (i1 + 1));
                            } else {
                                int i1 = Integer.parseInt(doneLabel.getText().toString());
                                doneLabel.setText("" + (i1 + 1));
                            }

                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }), 600L);

            if (!isSoloMode && checkGameOver()) {

                notifyScoreBoard();
                clickLocked = true;
                setButtonsEnabled(false);

                if (settings.gameMode.equals("bidwhist_mode")) {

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


            } else if (isSoloMode && this.gameState.bottomCards.size() == 0) {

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

                            DebugLog.log(">>>>>>.  player turn after winner declared = " + gameState.currentSeat + "------------------------------->>>>>.....");

                            if (gameState.currentSeat == 1) {

                                sendPlayingTurn(gameState.currentSeat, gameState.bottomCards);

                            } else if (gameState.currentSeat == 2) {
                                sendPlayingTurn(gameState.currentSeat, gameState.leftCards);

                            } else if (gameState.currentSeat == 4) {
                                sendPlayingTurn(gameState.currentSeat, gameState.rightCards);

                            } else if (gameState.currentSeat == 3) {

                                sendPlayingTurn(gameState.currentSeat, gameState.topCards);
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
                uiHandler.removeCallbacksAndMessages(null);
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
            centerImage.setVisibility(View.VISIBLE);
            switch (gameState.trumpSuit) {

                case "L":
                    centerImage.setBackgroundResource(R.drawable.icn_heart_color);
                    break;
                case "K":
                    centerImage.setBackgroundResource(R.drawable.icn_spade_color);
                    break;
                case "S":
                    centerImage.setBackgroundResource(R.drawable.icn_diamond_color);
                    break;
                case "F":
                    centerImage.setBackgroundResource(R.drawable.icn_club_color);
                    break;
                default:
                    centerImage.setBackgroundResource(R.drawable.icn_nt_color);
                    break;
            }

        }

        this.dealerIcon.setVisibility(View.INVISIBLE);
        this.bidPromptText.setVisibility(View.GONE);
        return trumpLabel;
    }


    /**
     * Finds the winning card of the current trick, removes it from the hand cards
     * and returns the winner's seat (1 to 4).
     */
    public final int getHighCardIndex(String winningSuit) {
        DebugLog.log(">>>>>>>  getHighCardIndex....= " + winningSuit);
        DebugLog.log(">>>>>>>>>>>>>>>> robot.utterCards → " + roundState.history);
        DebugLog.log(">>>>>>>>>>>>>>>> sosyo.utterCards → " + gameState.trickCards);
        for (int i = 0; i < gameState.trickCards.size(); i++) {
            gameState.discards.add(gameState.trickCards.get(i));
            roundState.cards.add(new Card(roundState.history.get(i)));
        }

        ArrayList<String> winningCards = new ArrayList<>();
        String winningCard = "N";
        if (settings.gameMode.equals("bidwhist_mode")) {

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
                            if (parseSeat(winningCards.get(i)) >= winningValue) {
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


        if (gameState.currentSeat == 1) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                seatUpdate++;
            } else if (gameState.trickCards.get(2).equals(winningCard)) {
                seatUpdate = seatUpdate + 2;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                seatUpdate = seatUpdate + 3;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 1111   " + seatUpdate);
        } else if (gameState.currentSeat == 2) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                seatUpdate = seatUpdate + 2;
            } else if (gameState.trickCards.get(2).equals(winningCard)) {
                seatUpdate = seatUpdate + 3;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                seatUpdate++;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 22   " + seatUpdate);
        } else if (gameState.currentSeat == 3) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                seatUpdate = seatUpdate + 3;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                seatUpdate++;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                seatUpdate = seatUpdate + 2;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 333   " + seatUpdate);
        } else if (gameState.currentSeat == 4) {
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
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(tableLayout);

                constraintSet.connect(bidAnimationView.getId(), 3, ConstraintSet.PARENT_ID, 3, 0);
                constraintSet.connect(bidAnimationView.getId(), 1, ConstraintSet.PARENT_ID, 1, 0);

                constraintSet.setHorizontalBias(bidAnimationView.getId(), 0.f);
                constraintSet.setVerticalBias(bidAnimationView.getId(), 0.f);

                constraintSet.applyTo(tableLayout);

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

                    if (settings.gameMode.equals("quavonia_mode")) {
                        nextSuitLabel(1);
                    }


                    if (roundHistory.size() == 0) {

                        AvatarModel model = new AvatarModel();
                        model.trump = gameState.trumpSuit;
                        model.teamPoints = 0;
                        model.opponentPoints = 0;
                        if (settings.gameMode.equals("bidwhist_mode")) {
                            model.totalPointsLabel = "(-" + adHelper.targetScore + "/" + adHelper.targetScore + ")";
                        } else {
                            model.totalPointsLabel = "(7)";
                        }
                        roundHistory.add(model);
                        DebugLog.log("SOLO MODE ☺ → DATA SET  444********:" + roundHistory);
                        scoreAdapter = new BidListAdapter();
                        bidListView.setAdapter(scoreAdapter);
                    } else if (roundNumber > 1 && !extraRowAdded) {
                        extraRowAdded = true;
                        AvatarModel model = new AvatarModel();

                        if (settings.gameMode.equals("bidwhist_mode")) {
                            model.totalPointsLabel = "(-" + adHelper.targetScore + "/" + adHelper.targetScore + ")";
                        } else {
                            model.totalPointsLabel = "(7)";
                        }
                        model.trump = gameState.trumpSuit;
                        model.teamPoints = 0;
                        model.opponentPoints = 0;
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
                            myScore = 0;
                            opponentScore = 0;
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
                            tapForDetailButton.setEnabled(false);
                            bgScoreButton.setEnabled(false);
                            settings.setVisibilities(View.VISIBLE, bottomAvatarView, topUserImage, leftUserImage, rightUserImage);
                            settings.setVisibilities(View.INVISIBLE, kittyLayout, deckImage, centerImage);
                            gameState.discards.clear();
                            roundState.cards.clear();
                            gameState.bottomCards.clear();
                            bootValueCollected = roundState.noTrump =  gameState.noTrump = false;

                            resetGame();
                            settings.setTexts("0", new MagicTextView[]{myScoreText, opponentScoreText, bidTextOne, bidTextFour, bottomScoreView, soloScoreLeft, rightScoreView, scoreTextTwo});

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
                            tapForDetailButton.setEnabled(false);
                            bgScoreButton.setEnabled(false);
                            gameState.bidState = "";
                            gameState.lastBid = "";

                            if (resetBidTexts) {
                                settings.setTexts("0", new MagicTextView[]{myScoreText, opponentScoreText, bidTextOne, bidTextFour});
                            }
                            bottomScoreView.setText(String.valueOf(cumulativeTricks1));
                            soloScoreLeft.setText(String.valueOf(bidTarget));
                            rightScoreView.setText(String.valueOf(countdownSeconds));
                            scoreTextTwo.setText(String.valueOf(cumulativeTricks4));
                            settings.setVisibilities(View.VISIBLE, bottomAvatarView, topUserImage, leftUserImage, rightUserImage);
                            settings.setVisibilities(View.INVISIBLE, kittyLayout, deckImage, centerImage);
                            gameState.discards.clear();
                            roundState.cards.clear();
                            gameState.bottomCards.clear();

                            resetGame();
                            extraRowAdded = bootValueCollected = roundState.noTrump =  clickLocked = isTrumpSet = isRoundOver = false;

                            centerText.setText("");
                            deckImage.setImageResource(0);
                            centerImage.setImageResource(0);
                            continueGameStart();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                // refresh the chip counter
                case 2027:
                    chipsText.setText(("" + DialogHelper.formatChips(PreferenceManager.getChips())));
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
            leftUserInfoLinear.setVisibility(View.VISIBLE);
            leftInfoIcon.setVisibility(View.GONE);
            leftInfoText.setText("Choosing\nkitty cards...");
        } else if (deal_ACTION == 4) {
            rightUserInfoLinear.setVisibility(View.VISIBLE);
            rightInfoIcon.setVisibility(View.GONE);
            rightInfoText.setText("Choosing\nkitty cards... ");
        } else if (deal_ACTION == 3) {
            topUserInfoLinear.setVisibility(View.VISIBLE);
            topInfoIcon.setVisibility(View.GONE);
            topInfoText.setText("Choosing\nkitty cards...");
        }
    }


    public final void updateScoreDelayed() {
        try {
            new Handler().postDelayed(() -> {
                try {
                    runOnUiThread(() -> {
                        DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW INCREMENT COUNTER");
                        chipsText.setText("" + DialogHelper.formatChips(PreferenceManager.getChips()));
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
        gameState.currentSeat = gameState.dealerSeat;
        try {
            dealCards();
            tableLayout.invalidate();
            if (settings.gameMode.equals("bidwhist_mode")) cardPadding = 48;
            else cardPadding = 52;

            animateTrick(gameState.dealerSeat, cardPadding);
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
        if (active == 2) leftUserDealer.setVisibility(View.VISIBLE);
        if (active == 4) hintButtonFour.setVisibility(View.VISIBLE);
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
            if (gameState.dealerSeat == 1) {
                gameState.dealerSeat = 4;
            } else if (gameState.dealerSeat == 3) {
                gameState.dealerSeat = 2;
            } else if (gameState.dealerSeat == 4) {
                gameState.dealerSeat = 3;
            } else if (gameState.dealerSeat == 2) {
                gameState.dealerSeat = 1;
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
            if (cardThree.getAnimation() != null) {
                cardThree.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }
            dealCardView.setVisibility(View.INVISIBLE);
            dealerSlotView.setVisibility(View.INVISIBLE);
            bottomCardSlotA.setVisibility(View.INVISIBLE);
            bottomCard.setVisibility(View.INVISIBLE);
            arrowTop.setVisibility(View.INVISIBLE);
            cardThree.setVisibility(View.INVISIBLE);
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
                        finishSoloRound();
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

        if (ScoreBoard.handler != null) {
            ScoreBoard.handler.sendMessage(msgHistory);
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
        if (biddingDone) {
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
                            if (hasCurrentSuit())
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
                winnerDescription.setText(R.string.you_won);
                if (gameState.dealerSeat == 1) {
                    gameState.dealerSeat = 4;
                } else if (gameState.dealerSeat == 3) {
                    gameState.dealerSeat = 2;
                } else if (gameState.dealerSeat == 4) {
                    gameState.dealerSeat = 3;
                } else if (gameState.dealerSeat == 2) {
                    gameState.dealerSeat = 1;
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
                winnerDescription.setText(R.string.opponents);
                DebugLog.log(">>>>> FIRST SEAT INDEX::::: 111 " + gameState.currentSeat + " " + gameState.dealerSeat);

                if (gameState.dealerSeat == 1) {
                    gameState.dealerSeat = 4;
                } else if (gameState.dealerSeat == 3) {
                    gameState.dealerSeat = 2;
                } else if (gameState.dealerSeat == 4) {
                    gameState.dealerSeat = 3;
                } else if (gameState.dealerSeat == 2) {
                    gameState.dealerSeat = 1;
                }
                DebugLog.log(">>>>> FIRST SEAT INDEX::::: 222 " + gameState.currentSeat + " " + gameState.dealerSeat);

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
            if (cardThree.getAnimation() != null) {
                cardThree.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }
            dealCardView.setVisibility(View.INVISIBLE);
            dealerSlotView.setVisibility(View.INVISIBLE);
            bottomCardSlotA.setVisibility(View.INVISIBLE);
            bottomCard.setVisibility(View.INVISIBLE);
            arrowTop.setVisibility(View.INVISIBLE);
            cardThree.setVisibility(View.INVISIBLE);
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
                        updateRoundScore();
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


    public final void bringButtonsToFront() {
        int trickCount = this.gameState.currentSeat;
        if (trickCount == 1) {
            this.bottomCard.bringToFront();
            this.arrowTop.bringToFront();
            this.cardThree.bringToFront();
            this.rightCard.bringToFront();
        } else if (trickCount == 2) {
            this.arrowTop.bringToFront();
            this.cardThree.bringToFront();
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
        } else if (trickCount == 3) {
            this.cardThree.bringToFront();
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
            this.arrowTop.bringToFront();
        } else if (trickCount == 4) {
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
            this.arrowTop.bringToFront();
            this.cardThree.bringToFront();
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
            if (this.isSoloMode) {
                if (winner == 1) {
                    this.cardsDealt++;
                    object.put("hc", this.cardsDealt);
                } else if (winner == 2) {
                    this.leadCard++;
                    object.put("hc", this.leadCard);
                } else if (winner == 3) {
                    this.lastBidIndex++;
                    object.put("hc", this.lastBidIndex);
                } else if (winner == 4) {
                    this.handCount++;
                    object.put("hc", this.handCount);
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
            playing.discardedCardNames.add(playing.gameState.bottomCards.get(i));
            int i2 = 0;
            while (true) {
                ImageView[] imageViewArr = playing.cardImageViews;
                if (i2 >= imageViewArr.length) {
                    break;
                } else if (playing.kittyCards[i2] != null) {
                    imageViewArr[i2].setImageResource(0);
                    playing.cardImageViews[i2].setTag("empty");
                    playing.gameState.bottomCards.set(i, playing.kittyCards[i2]);
                    for (int i3 = 0; i3 < playing.cardCodes.length; i3++) {
                        if (!(playing.cardCodes[i3] == null || playing.kittyCards[i2] == null || !playing.kittyCards[i2].contains(playing.cardCodes[i3]))) {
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
            playing.discardedCardNames.add(playing.kittyCards[i]);
            playing.kittyCards[i] = null;
        }
        playing.layoutCardViews();
        if (playing.discardedCardNames.size() >= 6) {
            playing.playButton.setBackgroundResource(io.gamestop.quavonia.R.drawable.btn_green);
            playing.playButton.setEnabled(true);
        } else {
            playing.playButton.setBackgroundResource(io.gamestop.quavonia.R.drawable.btn_red);
            playing.playButton.setEnabled(false);
        }
        // Shows the last discarded card in the first empty discard slot.
        for (ImageView imageView : playing.cardViews2) {
            if (imageView.getTag().toString().equals("empty")) {
                for (int i2 = 0; i2 < playing.cardCodes.length; i2++) {
                    if (!(playing.discardedCardNames.get(playing.discardedCardNames.size() - 1) == null || !playing.discardedCardNames.get(playing.discardedCardNames.size() - 1).contains(playing.cardCodes[i2]))) {
                        for (int i4 = 0; i4 < playing.discardedCardNames.size(); i4++) {
                            for (int i5 = 0; i5 < playing.hukamCardImages.length; i5++) {
                                if (!(playing.cardCodes[i5] == null || playing.discardedCardNames.get(i4) == null || !playing.discardedCardNames.get(i4).contains(playing.cardCodes[i5]))) {
                                    if (playing.gameState.trumpSuit == null || playing.discardedCardNames.get(i4) == null || !playing.discardedCardNames.get(i4).contains(playing.gameState.trumpSuit)) {
                                        imageView.setTag(playing.discardedCardNames.get(playing.discardedCardNames.size() - 1) + "@" + playing.cardDrawables[i2]);
                                        imageView.setBackgroundResource(playing.cardDrawables[i2]);
                                    } else {
                                        try {
                                            imageView.setTag(playing.discardedCardNames.get(playing.discardedCardNames.size() - 1) + "@" + playing.hukamCardImages[i2]);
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
                DebugLog.log("Playing Screen :::: " + playing.discardedCardNames.toString() + " **" + imageView.getTag() + " :::" + playing.gameState.trumpSuit);
                return;
            }
        }
    }



    public final void animatePlayedCard(String card) {
        if (this.cardThree.getAnimation() != null) {
            this.cardThree.clearAnimation();
        }
        this.cardThree.setVisibility(View.INVISIBLE);
        dealerSlotView.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);
        cardThree.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);

        for (int i = 0; i < cardCodes.length; i++) {
            if (!card.contains(cardCodes[i])) continue;
            if (card.contains(gameState.trumpSuit)) {
                dealerSlotView.setBackgroundResource(hukamCardImages[i]);
                cardThree.setBackgroundResource(hukamCardImages[i]);
            } else {
                dealerSlotView.setBackgroundResource(cardDrawables[i]);
                cardThree.setBackgroundResource(cardDrawables[i]);
            }
        }

        AnimationSet animSet = new AnimationSet(true);

        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
        rotateAnim.setStartOffset(50);
        rotateAnim.setDuration(animationDuration - 50);
        animSet.addAnimation(rotateAnim);

        TranslateAnimation translateAnim = new TranslateAnimation(
                0.0f, lostCount - bidRound, 0.0f, northSlotY - dealerSlotY);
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
            cardThree.setVisibility(View.VISIBLE);
            cardThree.bringToFront();
            bringButtonsToFront();
        }

        removeCard(card, gameState.topCards);
        if (canLead) showPlayedCards(3, gameState.topCards);
        invalidateTable();

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    dealerSlotView.setVisibility(View.INVISIBLE);
                    cardThree.setVisibility(View.VISIBLE);
                    cardThree.bringToFront();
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

        if (winner == 1) showSeatIndicator(4);
        else if (winner == 2) showSeatIndicator(1);
        else if (winner == 3) showSeatIndicator(2);
        else if (winner == 4) showSeatIndicator(3);

        soundManager.playDealtCard();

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

        this.leftUserImage.post(() -> {
            leftUserImage.getLocationOnScreen(anchorPos);
            int anchorX = anchorPos[0];
            int anchorY = anchorPos[1];

            rightUserImage.getLocationOnScreen(bottomSlot);
            int bottomX = bottomSlot[0];
            int bottomY = bottomSlot[1];

            topUserImage.getLocationOnScreen(rightSlot);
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
            this.roundState.ledSuit = "N";

            if (this.bottomCardSlotA.getAnimation() != null) this.bottomCardSlotA.clearAnimation();
            if (this.dealerSlotView.getAnimation() != null) this.dealerSlotView.clearAnimation();
            if (this.dealCardView.getAnimation() != null) this.dealCardView.clearAnimation();
            if (this.bottomCard.getAnimation() != null) this.bottomCard.clearAnimation();
            if (this.arrowTop.getAnimation() != null) this.arrowTop.clearAnimation();
            if (this.cardThree.getAnimation() != null) this.cardThree.clearAnimation();
            if (this.rightCard.getAnimation() != null) this.rightCard.clearAnimation();

            this.bottomCardSlotA.setVisibility(View.INVISIBLE);
            this.dealerSlotView.setVisibility(View.INVISIBLE);
            this.dealCardView.setVisibility(View.INVISIBLE);
            this.bottomCard.setVisibility(View.INVISIBLE);
            this.arrowTop.setVisibility(View.INVISIBLE);
            this.cardThree.setVisibility(View.INVISIBLE);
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
                    soundManager.playUserTurns();
                    PreferenceManager.preferences.getBoolean("VIBRATE", false);
                }
                if (gameState.bottomCards.size() == 1) {
                    DebugLog.log(">>>>>>>>   last should be auto throw...");
                    animationPending = true;
                    canPlay = false;
                    biddingDone = false;
                    sendTransferCard(0);
                    soundManager.playThrowCard();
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
                    } else if (hasCurrentSuit()) {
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


    /**
     * Moves the four played cards towards the seat that won the trick.
     * @param winner The seat (1 to 4) that won the trick
     */
    public final void animateTrickToWinner(int winner) {
        lastTrickLeadSuit = -1;
        roundState.trumpLed = false;
        DebugLog.log("_WINNER OF ROUND : " + winner);

        // Collecting point of the winning seat
        int targetX, targetY;
        if (winner == 1) {
            targetX = centerX;
            targetY = centerY;
        } else if (winner == 2) {
            targetX = anchorX;
            targetY = anchorY;
        } else if (winner == 3) {
            targetX = leadSuit;
            targetY = passCount;
        } else if (winner == 4) {
            targetX = eastSeatX;
            targetY = eastSeatY;
        } else {
            return;
        }

        AnimationSet topCardSet = new AnimationSet(true);
        RotateAnimation topRotate = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        topRotate.setStartOffset(50);
        topRotate.setDuration(animationDuration - 50);
        topCardSet.addAnimation(topRotate);
        TranslateAnimation topMove = new TranslateAnimation(0, targetX - cardThree.getLeft(), 0, targetY - cardThree.getTop());
        topMove.setDuration(animationDuration);
        topCardSet.addAnimation(topMove);
        topCardSet.setFillAfter(false);

        AnimationSet leftCardSet = new AnimationSet(true);
        RotateAnimation leftRotate = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        leftRotate.setStartOffset(50);
        leftRotate.setDuration(animationDuration - 50);
        leftCardSet.addAnimation(leftRotate);
        TranslateAnimation leftMove = new TranslateAnimation(0, targetX - arrowTop.getLeft(), 0, targetY - arrowTop.getTop());
        leftMove.setDuration(animationDuration);
        leftCardSet.addAnimation(leftMove);
        leftCardSet.setFillAfter(false);

        TranslateAnimation bottomMove = new TranslateAnimation(0, targetX - bottomCard.getLeft(), 0, targetY - bottomCard.getTop());
        bottomMove.setDuration(animationDuration);
        bottomMove.setFillAfter(false);

        AnimationSet rightCardSet = new AnimationSet(true);
        RotateAnimation rightRotate = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rightRotate.setStartOffset(50);
        rightRotate.setDuration(animationDuration - 50);
        rightCardSet.addAnimation(rightRotate);
        TranslateAnimation rightMove = new TranslateAnimation(0, targetX - rightCard.getLeft(), 0, targetY - rightCard.getTop());
        rightMove.setDuration(animationDuration);
        rightCardSet.addAnimation(rightMove);
        rightCardSet.setFillAfter(false);

        cardThree.startAnimation(topCardSet);
        arrowTop.startAnimation(leftCardSet);
        bottomCard.startAnimation(bottomMove);
        rightCard.startAnimation(rightCardSet);

        new Handler().postDelayed(() -> {
            try {
                runOnUiThread(this::onTrickCollected);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, animationDuration);
    }


    /**
     * Retrieves the absolute left position of the provided view, considering its parent views.
     * @param view The view whose absolute left position needs to be found
     * @return The absolute left position of the view
     */
    public final int getAbsoluteLeft(View view) {
        return (view.getParent()==view.getRootView())?view.getLeft():view.getLeft()+getAbsoluteLeft((View)view.getParent());
    }



    public final void removeCard(String id, ArrayList<String> hand2) {
        DebugLog.log(">>>>>>...   remove card  = " + id);
        for (int i = 0; i < hand2.size(); i++) {
            if (id.equals(hand2.get(i))) {
                hand2.remove(i);
                break;
            }
        }
    }



    public final void animateBootValues() {
        roundState.noTrump = false;

        bidPromptText.setText("COLLECTING BOOT VALUES");

        DebugLog.log(">>>>>  BootValuAnimation.......1111");
        try {
            topBootAmount.setVisibility(View.VISIBLE);
            bottomBootAmount.setVisibility(View.VISIBLE);
            leftBootAmount.setVisibility(View.VISIBLE);
            rightBootAmount.setVisibility(View.VISIBLE);
            TranslateAnimation finalPositionAnimation1 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(topBootAmount),0, settings.displayHeight /2-getTopInRoot(topBootAmount));
            finalPositionAnimation1.setDuration(500);
            finalPositionAnimation1.setFillAfter(false);
            TranslateAnimation finalPositionAnimation3 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(bottomBootAmount),0, settings.displayHeight /2-getTopInRoot(bottomBootAmount));
            finalPositionAnimation3.setDuration(500);
            finalPositionAnimation3.setFillAfter(false);
            TranslateAnimation finalPositionAnimation4 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(leftBootAmount),0, settings.displayHeight /2-getTopInRoot(leftBootAmount));
            finalPositionAnimation4.setDuration(500);
            finalPositionAnimation4.setFillAfter(false);
            TranslateAnimation finalPositionAnimation2 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(rightBootAmount),0, settings.displayHeight /2-getTopInRoot(rightBootAmount));
            finalPositionAnimation2.setDuration(500);
            finalPositionAnimation2.setFillAfter(false);

            topBootAmount.startAnimation(finalPositionAnimation1);
            bottomBootAmount.startAnimation(finalPositionAnimation3);
            leftBootAmount.startAnimation(finalPositionAnimation4);

            rightBootAmount.startAnimation(finalPositionAnimation2);

            deckImage.setImageResource(0);
            deckImage.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(() -> {
                try{
                    if (!isFinishing()) {
                        topBootAmount.setVisibility(View.INVISIBLE);
                        bottomBootAmount.setVisibility(View.INVISIBLE);
                        leftBootAmount.setVisibility(View.INVISIBLE);
                        rightBootAmount.setVisibility(View.INVISIBLE);
                        startDealAnimation();
                    }}catch (Exception e){e.printStackTrace();}
            }, 500);

        } catch (Exception e) {

            e.printStackTrace();
        }


    }



    public void flipCard(final ImageView backCard, final ImageView faceCard, final int duration, final int index) {
        faceCard.setImageResource(R.drawable.back_card);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(new Animator[]{ObjectAnimator.ofFloat(backCard, "rotationY", new float[]{90.0f}).setDuration((long) (duration / 2)), ObjectAnimator.ofInt(backCard, "visibility", new int[]{0}).setDuration(0), ObjectAnimator.ofFloat(faceCard, "rotationY", new float[]{-90.0f}).setDuration(0), ObjectAnimator.ofInt(faceCard, "visibility", new int[]{0}).setDuration(0), ObjectAnimator.ofFloat(faceCard, "rotationY", new float[]{0.0f}).setDuration((long) (duration / 2))});
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {

                cardTable.setVisibility(View.VISIBLE);
                if (partnerCardViews[index].getAnimation() != null) {
                    partnerCardViews[index].clearAnimation();
                }

                TranslateAnimation animation = new TranslateAnimation(0, (float) (centerPositions[0] - tableCardPositions[index][0]), 0, (float) (centerPositions[1] - tableCardPositions[index][1]));
                animation.setDuration(400);
                animation.setFillAfter(false);
                partnerCardViews[index].setRotation(0.0f);
                partnerCardViews[index].startAnimation(animation);
                new Handler().postDelayed(() -> {
                    partnerCardViews[index].setVisibility(View.INVISIBLE);
                    cardViews3[index].setVisibility(View.VISIBLE);
                }, 400);
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationRepeat(Animator animator) {
            }
        });
    }



    public static void moveCardToTable(NewPlaying playing, boolean rotate, int cardIndex) {
        if (playing.discardedCardNames.size() != 6) {
            for (int i = 0; i < playing.cardViews2.length; i++) {
                if (playing.cardViews2[i].getTag().toString().equals("empty")) {
                    playing.slotX = playing.myCardPositions[i][0];
                    playing.slotY = playing.myCardPositions[i][1];
                    break;
                }
            }
            if (rotate) {
                TranslateAnimation animation = new TranslateAnimation(0.0f, playing.slotX - playing.getAbsoluteLeft(playing.cardViews[cardIndex]), 0.0f, playing.slotY - playing.getTopInRoot(playing.cardViews[cardIndex]));
                animation.setDuration(350);
                animation.setFillAfter(false);
                playing.cardViews[cardIndex].setRotation(0.0f);
                playing.cardViews[cardIndex].startAnimation(animation);
                int i2 = 0;
                while (i2 < playing.cardImageViews.length) {
                    if (playing.kittyCards[i2] != null) {
                        TranslateAnimation animation1 = new TranslateAnimation(0.0f, (float) (playing.getAbsoluteLeft(playing.cardViews[cardIndex]) - playing.extraCardPositions[i2][0]), 0.0f, (float) (playing.getTopInRoot(playing.cardViews[cardIndex]) - playing.extraCardPositions[i2][1]));
                        animation1.setDuration(350);
                        animation1.setFillAfter(false);
                        playing.cardImageViews[i2].startAnimation(animation1);
                        animation1.setAnimationListener(new SlotClearAnimationListener(
                                playing, i2, cardIndex));
                        return;
                    }
                    i2++;
                }
                return;
            }
            TranslateAnimation animation2 = new TranslateAnimation(0.0f, playing.slotX - playing.extraCardPositions[cardIndex][0], 0.0f, playing.slotY - playing.extraCardPositions[cardIndex][1]);
            animation2.setDuration(350);
            animation2.setFillAfter(false);
            playing.cardImageViews[cardIndex].setRotation(0.0f);
            playing.cardImageViews[cardIndex].startAnimation(animation2);
            playing.cardImageViews[cardIndex].setEnabled(false);
            animation2.setAnimationListener(new SlotHideAnimationListener(playing, cardIndex));
        }
    }



    public class BidListAdapter extends BaseAdapter {

        public class RoundScoreViewHolder {
            public MagicTextView myScoreText;
            public MagicTextView opponentScoreText;
            public ImageView trumpIcon;
        }


        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public int getCount() {
            return roundHistory.size();
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            RoundScoreViewHolder holder;
            DebugLog.log("position of rounds : : : " + position + "  " + roundHistory.toString());

            if (convertView == null) {
                holder = new RoundScoreViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.score_popup_item, parent, false);
                holder.myScoreText = convertView.findViewById(R.id.txtMyScoreNumber);
                holder.opponentScoreText = convertView.findViewById(R.id.txtOpponentScoreNumber);
                ConstraintLayout mainLayout = convertView.findViewById(R.id.mainLayout);
                holder.trumpIcon = convertView.findViewById(R.id.imgTrump);

                convertView.setTag(holder);
            } else {
                holder = (RoundScoreViewHolder) convertView.getTag();
            }

            //firstTeam
            holder.myScoreText.setText(String.format("%s", roundHistory.get(position).teamPoints));

            //secondTeam
            holder.opponentScoreText.setText(String.format("%s", roundHistory.get(position).opponentPoints));

            System.out.println("_Hukam ............  round " + position + " ...... " + roundHistory.get(position).trump+"  .....  "+roundHistory.get(position).opponentPoints);

            // Trump code of the round to its suit icon
            switch (roundHistory.get(position).trump) {
                case "K":
                    holder.trumpIcon.setImageResource(R.drawable.icn_spade_color);
                    break;
                case "F":
                    holder.trumpIcon.setImageResource(R.drawable.icn_club_color);
                    break;
                case "L":
                    holder.trumpIcon.setImageResource(R.drawable.icn_heart_color);
                    break;
                case "S":
                    holder.trumpIcon.setImageResource(R.drawable.icn_diamond_color);
                    break;
                default:
                    holder.trumpIcon.setImageResource(R.drawable.icn_nt_color);
                    break;

            }


            return convertView;
        }
    }
}
