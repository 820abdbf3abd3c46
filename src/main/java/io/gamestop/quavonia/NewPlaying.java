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
    public CardChooser2 upTrumpBot;
    public CardChooser downTrumpBot;
    public SimpleCardChooser upNoTrumpBot;
    public BasicCardChooser downNoTrumpBot;
    public SoundManager soundManager;
    public DialogHelper settings = DialogHelper.getInstance();
    public AppState appState;
    public GameController tableConfig;
    public MainLayoutBinding binding;
    public CardMoveAnimator cardMoveAnimator;
    public static Handler uiHandler;
    public BidListAdapter scoreAdapter;

    // ── statics
    public static long bootAmount = 100L;
    public static int bidFlowStep;
    public static boolean topBidding;
    public static boolean leftBidding;
    public static boolean rightBidding;
    public static int leftBidValue;
    public static int rightBidValue;
    public static boolean midRoundScoreBoard;
    public static int declarerSeat;
    public static boolean bootValueCollected;
    // Avatar resource of the player on the left side
    public static int leftAvatarRes;
    // Avatar resource of the player on the top side
    public static int topAvatarRes;
    // Avatar resource of the player on the right side
    public static int rightAvatarRes;

    // ── solo/team mode & counters
    public boolean isSoloMode;
    public boolean roundFinished;
    public int bookCountOwn;
    public int bookCountOpponent;
    public int soloTricks1;
    public int soloTricks2;
    public int soloTricks3;
    public int soloTricks4;
    public int trickCount;
    public int soloTotal1;
    public int soloTotal2;
    public int soloTotal3;
    public int soloTotal4;
    public int myScore;
    public int opponentScore;
    public ArrayList<Integer> teamPointsList = new ArrayList<>();
    public ArrayList<Integer> opponentPointsList = new ArrayList<>();
    public int highestBid;
    public int currentBid;
    public int lastRoundBid;
    public int roundNumber;
    public int roundNumber2;
    public int suitCycleIndex;
    public int dealTickCount;
    public int dealerSeat;

    // ── flags
    public boolean isRoundOver;
    public boolean canPlay;
    public boolean myTurn;
    public boolean isWaiting;
    public boolean animationPending;
    public boolean hasPlayedCard;
    public boolean showAllHands;
    public boolean cardsShown;
    public boolean cardsReady;
    public boolean animationsEnabled;
    public boolean choosingDiscards;
    public boolean clickLocked;
    public boolean isTrumpSet;
    public boolean bidPassed;
    public boolean bidsLocked;
    public boolean extraRowAdded;
    public boolean orderBlinkOn;
    public boolean isDoubleBid;
    public boolean hasTrumpLead;
    public boolean hukamReceived;
    public boolean trickStarted;
    public boolean resetBidTexts;
    public int selectedCardIndex;
    public String savedBidState;
    public int orderDarkRes;
    public int orderLightRes;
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
    public ArrayList<AvatarModel> tempRounds = new ArrayList<>();

    // ── card data
    public String[] cardCodes;
    public String[] allCards;
    public String[] jokerCards;
    public int[] cardDrawables;
    public int[] hukamCardImages;
    public int[][] cardRotations;
    public int[][] arcOffsets;
    public int[] trumpSuitIcons;
    public String[] suitNames;
    public final String[] suitCodes = new String[]{"L", "K", "S", "F", "NT"};
    public int[] cardOffsetX;
    public HashMap<String, String> playerInfo;
    public String[] kittyCards;
    public ArrayList<String> discardedCardNames;
    public ArrayList<AvatarModel> roundHistory;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;

    // ── sizes / colors
    public int cardWidth;
    public int cardHeight;
    public int cardsToDeal;
    public int dimColor;
    public int clearColor;
    public int bidBase;

    // ── positions
    public int[][] discardSlotPositions;
    public int[][] kittyBackPositions;
    public int[][] kittyCardPositions;
    public int[][] tableCardPositions;
    public int[] cardsBunchPos;
    public int[] betTextPos;
    public float slotX;
    public float slotY;
    public int bottomAvatarX;
    public int bottomAvatarY;
    public int leftAvatarX;
    public int leftAvatarY;
    public int topAvatarX;
    public int topAvatarY;
    public int rightAvatarX;
    public int rightAvatarY;
    public int leftCardX;
    public int leftCardY;
    public int leftCardLeftX;
    public int leftCardLeftY;
    public int rightCardX;
    public int rightCardY;
    public int rightCardRightX;
    public int rightCardRightY;
    public int topCardX;
    public int topCardY;
    public int topCardTopX;
    public int topCardTopY;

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
    public View.OnClickListener trumpClickListener;

    // ── dialogs
    public Dialog bidSelectionDialog;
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
    public ImageView infoFrame;
    public MagicTextView bidPromptText;
    public MagicTextView infoText;
    public ImageView trumpBgImage;
    public FrameLayout cardTable;
    public ImageView cardDeck;
    public ImageView cardDeal;
    public LinearLayout tableCardsRow;
    public FrameLayout centerFrame;
    public ImageView centerSuitIcon;
    public MagicTextView chipsText;
    public MagicTextView betGetText;
    public MagicTextView pointMsg;
    public MagicTextView prizeLabelText;
    public ImageView backButton;
    public ImageView bgScoreButton;
    public MagicTextView myTotalText;
    public MagicTextView opponentTotalText;
    public ImageView centerImage;
    public MagicTextView soloScoreBottom;
    public MagicTextView soloScoreLeft;
    public MagicTextView soloScoreTop;
    public MagicTextView soloScoreRight;
    public MagicTextView roundText;
    public ImageView topUserGlow;
    public ImageView leftUserGlow;
    public ImageView rightUserGlow;
    public ImageView bottomUserGlow;
    public ConstraintLayout topBidLayout;
    public ConstraintLayout leftBidLayout;
    public ConstraintLayout rightBidLayout;
    public ConstraintLayout bottomBidLayout;
    public MagicTextView topBidText;
    public MagicTextView leftBidText;
    public MagicTextView rightBidText;
    public MagicTextView bottomBidText;
    public ImageView topOrderArrow;
    public ImageView leftOrderArrow;
    public ImageView rightOrderArrow;
    public ImageView bottomOrderArrow;
    public ConstraintLayout topUserInfoLinear;
    public ConstraintLayout leftUserInfoLinear;
    public ConstraintLayout rightUserInfoLinear;
    public ConstraintLayout bottomUserInfoLinear;
    public MagicTextView topInfoText;
    public MagicTextView leftInfoText;
    public MagicTextView rightInfoText;
    public MagicTextView bottomInfoText;
    public ImageView topInfoIcon;
    public ImageView leftInfoIcon;
    public ImageView rightInfoIcon;
    public ImageView bottomInfoIcon;
    public ImageView topUserFrame;
    public ImageView leftUserFrame;
    public ImageView rightUserFrame;
    public ImageView bottomUserFrame;
    public MagicTextView topUserName;
    public MagicTextView leftUserName;
    public MagicTextView rightUserName;
    public MagicTextView bottomUserName;
    public ImageView topAvatarView;
    public ImageView leftAvatarView;
    public ImageView rightAvatarView;
    public ImageView bottomAvatarView;
    public MagicTextView topUserHands;
    public MagicTextView leftUserHands;
    public MagicTextView rightUserHands;
    public MagicTextView bottomUserHands;
    public ImageView topUserDealer;
    public ImageView leftUserDealer;
    public ImageView rightUserDealer;
    public ImageView bottomUserDealer;
    public ImageView topBootAmount;
    public ImageView leftBootAmount;
    public ImageView rightBootAmount;
    public ImageView bottomBootAmount;
    public LinearLayout leftCardRow;
    public LinearLayout topCardRow;
    public LinearLayout rightCardRow;
    public LinearLayout bottomCardRow;
    public ConstraintLayout winnerFrame;
    public TextView winnerText;
    public MagicTextView winnerDescription;
    public ImageView deckRedCardFrame;
    public MagicTextView deckRedCounter;
    public ImageView deckGreenCardFrame;
    public MagicTextView deckGreenCounter;
    public ImageView topCard;
    public ImageView leftCard;
    public ImageView rightCard;
    public ImageView bottomCard;
    public ImageView topCardTop;
    public ImageView leftCardLeft;
    public ImageView rightCardRight;
    public LinearLayout cardsFrame;
    public ImageView bidAnimationView;
    public FrameLayout blockerLayout;
    public LinearLayout extraCardsFrame;
    public ConstraintLayout discardPopup;
    public MagicTextView discardButton;

    // ── dialog views
    public MagicTextView[] bidButtons;
    public MagicTextView uptownButton;
    public MagicTextView downtownButton;
    public MagicTextView noTrumpButton;
    public MagicTextView bidButton;
    public MagicTextView passBidButton;
    public ImageView upTownLinear;
    public ImageView downTownLinear;
    public ListView bidListView;
    public MagicTextView myScoreText;
    public MagicTextView opponentScoreText;
    public MagicTextView tapForDetailButton;

    // ── view arrays
    public ImageView[] cardViews;
    public ImageView[] kittyCardViews;
    public ImageView[] discardSlotViews;
    public ImageView[] kittyBackViews;
    public ImageView[] tableCardViews;
    public ImageView[] coinViews;
    public ImageView[] leftCardViews;
    public ImageView[] topCardViews;
    public ImageView[] rightCardViews;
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
        upTrumpBot = CardChooser2.getInstance();
        downTrumpBot = CardChooser.getInstance();
        downNoTrumpBot = BasicCardChooser.getInstance();
        upNoTrumpBot = SimpleCardChooser.getInstance();
        animationsEnabled = true;
        isRoundOver = false;
        roundNumber2 = 0;
        dealCount = 0;
        kittyBackViews = new ImageView[6];
        coinViews = new ImageView[10];
        cardCodes = new String[]{"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12", "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13", "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13", "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13", "J-15", "J-16"};
        allCards = new String[]{"S-14-0", "S-2-0", "S-3-0", "S-4-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "S-9-0", "S-10-0", "S-11-0", "S-12-0", "S-13-0", "F-14-0", "F-2-0", "F-3-0", "F-4-0", "F-5-0", "F-6-0", "F-7-0", "F-8-0", "F-9-0", "F-10-0", "F-11-0", "F-12-0", "F-13-0", "K-14-0", "K-2-0", "K-3-0", "K-4-0", "K-5-0", "K-6-0", "K-7-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0", "L-14-0", "L-2-0", "L-3-0", "L-4-0", "L-5-0", "L-6-0", "L-7-0", "L-8-0", "L-9-0", "L-10-0", "L-11-0", "L-12-0", "L-13-0"};
        jokerCards = new String[]{"J-15-0", "J-16-0"};
        cardDrawables = new int[]{R.drawable.card_c_1, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13, R.drawable.card_f_1, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_k_1, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4, R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7, R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13, R.drawable.card_l_1, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13, R.drawable.card_j_15, R.drawable.card_j_16};
        hukamCardImages = new int[]{R.drawable.card_hukum_c_1, R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3, R.drawable.card_hukum_c_4, R.drawable.card_hukum_c_5, R.drawable.card_hukum_c_6, R.drawable.card_hukum_c_7, R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10, R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13, R.drawable.card_hukum_f_1, R.drawable.card_hukum_f_2, R.drawable.card_hukum_f_3, R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5, R.drawable.card_hukum_f_6, R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10, R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13, R.drawable.card_hukum_k_1, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13, R.drawable.card_hukum_l_1, R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3, R.drawable.card_hukum_l_4, R.drawable.card_hukum_l_5, R.drawable.card_hukum_l_6, R.drawable.card_hukum_l_7, R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10, R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12, R.drawable.card_hukum_l_13, R.drawable.card_j_15, R.drawable.card_j_16};
        cardRotations = new int[][]{{-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11, 13}, {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11}, {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11}, {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7, 9}, {-9, -7, -5, -3, 0, 3, 5, 7}, {-7, -5, -3, 0, 3, 5, 7}, {-7, -5, -3, 0, 3, 5}, {-5, -3, 0, 3, 5}, {-6, -4, 3, 4}, {-3, 0, 3}, {0, 0}, {0}};
        arcOffsets = new int[][]{{195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195}, {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}, {130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130}, {130, 85, 55, 30, 11, 0, 11, 30, 55, 85}, {85, 55, 30, 11, 0, 11, 30, 55, 85}, {85, 55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30, 55}, {55, 30, 11, 0, 11, 30}, {30, 11, 0, 11, 30}, {30, 11, 0, 11}, {11, 0, 11}, {0, 0}, {0}};
        cardViews = new ImageView[13];
        isTrumpSet = false;

        bidPassed = false;
        choosingDiscards = false;
        discardSlotPositions = new int[6][2];
        kittyBackPositions = new int[6][2];
        kittyCardPositions = new int[6][2];
        discardedCardNames = new ArrayList<>();

        canPlay = true;
        myTurn = false;
        kittyCardViews = new ImageView[6];
        tableCardPositions = new int[6][2];
        betTextPos = new int[2];
        cardsBunchPos = new int[2];
        slotX = 0f;
        slotY = 0f;
        cardOffsetX = new int[13];
        playerInfo = new HashMap<>();
        savedBidState = "";
        bidsLocked = false;
        highestBid = 0;
        bidRecords = new HashMap<>();
        orderDarkRes = 0;
        orderLightRes = 0;
        drawCount = 0;
        dealerSeat = 0;
        currentBid = 0;
        roundHistory = new ArrayList<>();
        roundNumber = 1;
        nextPhase = 0;
        bookCountOwn = 0;
        bookCountOpponent = 0;
        soloTricks1 = 0;
        soloTricks2 = 0;
        soloTricks3 = 0;
        soloTricks4 = 0;
        orderBlinkOn = true;
        dialog = null;
        leftCardViews = new ImageView[13];
        topCardViews = new ImageView[13];
        rightCardViews = new ImageView[13];
        bottomCardViews = new ImageView[13];
        hasPlayedCard = true;
        trickCount = 0;
        suitCycleIndex = 0;
        autoPlayCount = 0;
        cardsShown = false;
        suitNames = new String[]{"S", "F", "L", "K"};
        trumpSuitIcons = new int[]{R.drawable.hukum_chircut_icon, R.drawable.hukum_fully_icon, R.drawable.hukum_heart_icon, R.drawable.hukum_kali_icon, R.drawable.icn_nt_color};
        showAllHands = false;
        hasTrumpLead = false;
        cardsReady = false;
        dimColor = Color.argb(150, 77, 77, 77);
        clearColor = Color.argb(0, 0, 0, 0);
        cardsToDeal = 48;
        isWaiting = false;
        animationPending = true;
        isDoubleBid = false;
        selectedCardIndex = -1;
        animationDuration = 0;
        cardClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - startTime >= 500) {
                    startTime = SystemClock.elapsedRealtime();
                    for (int i = 0; i < kittyCardViews.length; ++i) {
                        if (view == kittyCardViews[i]) {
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
                for (int i = 0; i < discardSlotViews.length; i++) {
                    if (clickedCard == discardSlotViews[i]) {
                        if (SystemClock.elapsedRealtime() - startTime < 500)
                            return;
                        startTime = SystemClock.elapsedRealtime();
                        for (int k = 0; k < kittyCardViews.length; k++) {
                            if (kittyCards[k] != null)
                                continue;
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) kittyCardViews[k].getLayoutParams();
                            layoutParams.width = cardWidth;
                            layoutParams.height = cardHeight;
                            if (k > 0) {
                                layoutParams.leftMargin = -cardWidth / 2;
                            }
                            kittyCardViews[k].setVisibility(View.VISIBLE);
                            soundManager.playThrowCard();
                            slotX = kittyCardPositions[k][0];
                            slotY = kittyCardPositions[k][1];

                            // Animate the tapped card into the free slot
                            TranslateAnimation animation = new TranslateAnimation(0, slotX - discardSlotPositions[i][0], 0, slotY - discardSlotPositions[i][1]);
                            animation.setDuration(350);
                            animation.setFillAfter(false);
                            discardSlotViews[i].startAnimation(animation);
                            // The tag holds "<card code>@<drawable id>"
                            kittyCardViews[k].setImageResource(Integer.parseInt(discardSlotViews[i].getTag().toString().split("@")[1]));
                            kittyCardViews[k].setTag(null);
                            kittyCards[k] = discardSlotViews[i].getTag().toString().split("@")[0];
                            final int kittySlot = k;
                            final int cardIndex = i;
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationEnd(Animation animation) {
                                    kittyCardViews[kittySlot].setVisibility(View.VISIBLE);
                                    layoutCardViews();

                                    discardedCardNames.remove(discardSlotViews[cardIndex].getTag().toString().split("@")[0]);
                                    discardSlotViews[cardIndex].setBackgroundResource(0);

                                    discardSlotViews[cardIndex].setTag("empty");
                                    if (discardedCardNames.size() < 6) {
                                        discardButton.setBackgroundResource(R.drawable.btn_red);
                                        discardButton.setEnabled(false);
                                    }
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationStart(Animation animation) {
                                    discardButton.setBackgroundResource(R.drawable.btn_red);
                                    discardButton.setEnabled(false);
                                }
                            });
                            break;
                        }
                    }
                }
            }
        };
        appState = AppState.getInstance();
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
                            setOrderButtonsEnabled(true);

                        } else if (bidValue == highestBid) {
                            bid.value = bidValue;
                            setOrderButtonsEnabled(false);

                            if (gameState.bidState.equals("order_up")) {
                                downtownButton.setBackgroundResource(R.drawable.btn_enable1);
                                downtownButton.setEnabled(true);
                                uptownButton.setBackgroundResource(R.drawable.btn_disable);
                                uptownButton.setEnabled(false);
                            } else if (gameState.bidState.equals("order_down")) {
                                uptownButton.setBackgroundResource(R.drawable.btn_disable);
                                uptownButton.setEnabled(false);
                                downtownButton.setBackgroundResource(R.drawable.btn_disable);
                                downtownButton.setEnabled(false);
                            }
                            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
                            noTrumpButton.setEnabled(true);

                            bid.suit = gameState.bidState;
                            DebugLog.log(new StringBuilder("og g gg g : : : ").append(gameState.noTrump).append("   ").append(gameState.firstSeat).toString());

                        } else {
                            bid.suit = gameState.bidState;
                            bidButton.setEnabled(true);
                            bidButton.setBackgroundResource(R.drawable.btn_green);
                            setOrderButtonsEnabled(false);
                        }

                        bidButton.setEnabled(false);
                        bidButton.setBackgroundResource(R.drawable.btn_green);

                        bidRecords.put(1, bid);
                    }
                }
            }
        };
        animIndex = 0;
        rightCardY = 0;
        tableCardViews = new ImageView[6];
        extraRowAdded = false;

        helpClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                NewPlaying.dismissDialogs(NewPlaying.this);
                try {
                    for (int index = 0; index < cardViews.length; index++) {
                        if (view == cardViews[index]) {
                            if (choosingDiscards) {
                                if (SystemClock.elapsedRealtime() - startTime < 500)
                                    return;
                                else {
                                    startTime = SystemClock.elapsedRealtime();
                                    soundManager.playThrowCard();
                                    NewPlaying.moveCardToTable(NewPlaying.this, true, index);
                                    return;
                                }
                            } else if (canPlay) {
                                if (myTurn) {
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
        trumpClickListener = new View.OnClickListener() {
            public void onClick(View trumpOption) {
                settings.animateClick(trumpOption);

                gameState.trumpSuit = trumpOption.getTag().toString();
                roundState.trumpSuit = trumpOption.getTag().toString();
                trumpDialog.dismiss();
                soundManager.playButtonClick();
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_playing);
        binding.setToggleItem(appState);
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
        settings.isOnline(getApplicationContext());
        if (getIntent().hasExtra("tablePosition")) {
            Bundle extras = getIntent().getExtras();
            DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position → " + extras.getInt("tablePosition", 0) + "   → "
                    + settings.tables.size() + "   → " + settings.tables.toString());
            if (settings.tables.size() > 0) {
                tableConfig = settings.tables.get(0);
                DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position select data → " + tableConfig.toString());
            } else {
                finish();
            }
        }
        if (getIntent().hasExtra("isSoloMode")) {
            Bundle extras = getIntent().getExtras();
            this.isSoloMode = extras.getBoolean("isSoloMode", false);
        }
        DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position isSoloMode→ " + isSoloMode);
        bootAmount = settings.startingChips;
        soundManager = SoundManager.getInstance();
        new DatabaseHelper(getApplicationContext());
        cardWidth = settings.displayWidth * 101 / 1280;
        cardHeight = cardWidth * 137 / 101;
        this.fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mindi_scale_down);
        if (PreferenceManager.isFastMode()) {
            this.animationDuration = 150L;
        } else {
            this.animationDuration = 300L;
        }
        this.tableLayout = (ConstraintLayout) findViewById(R.id.main_frame);
        ImageView bidwhistLogo = (ImageView) findViewById(R.id.img_logo_Mode_bidwhist);
        ImageView quavoniaLogo = (ImageView) findViewById(R.id.img_logo_Mode);
        this.infoFrame = (ImageView) findViewById(R.id.info_frame);
        this.infoText = (MagicTextView) findViewById(R.id.txt_info);
        this.trumpBgImage = (ImageView) findViewById(R.id.imgTrumpbg);
        this.bidPromptText = (MagicTextView) findViewById(R.id.txtWinOrLossMsg);
        this.cardTable = (FrameLayout) findViewById(R.id.cardsBunchFrame);
        this.cardDeck = (ImageView) findViewById(R.id.card_deck);
        this.cardDeal = (ImageView) findViewById(R.id.card_deal);
        for (int i = 0; i < kittyBackViews.length; i++) {
            kittyBackViews[i] = new ImageView(getApplicationContext());
            kittyBackViews[i].setImageResource(R.drawable.back_card);
            this.cardTable.addView(kittyBackViews[i]);
            kittyBackViews[i].setVisibility(View.VISIBLE);
        }
        this.cardTable.setVisibility(View.INVISIBLE);
        this.tableCardsRow = (LinearLayout) findViewById(R.id.table_cards_linear);
        for (int i = 0; i < tableCardViews.length; i++) {
            tableCardViews[i] = (ImageView) findViewById(getResources().getIdentifier("table_card" + i, "id", getPackageName()));
            tableCardViews[i].bringToFront();
        }
        this.centerFrame = (FrameLayout) findViewById(R.id.hukam_middle_back);
        this.centerSuitIcon = (ImageView) findViewById(R.id.hukum_middle_icon);
        this.chipsText = (MagicTextView) findViewById(R.id.chip_btn);
        this.betGetText = (MagicTextView) findViewById(R.id.bet_get);
        this.pointMsg = (MagicTextView) findViewById(R.id.point_msg);
        this.prizeLabelText = (MagicTextView) findViewById(R.id.prize_msg);
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        this.bgScoreButton = (ImageView) findViewById(R.id.score_button_linear);
        this.myTotalText = (MagicTextView) findViewById(R.id.txtMyTotalScore);
        this.opponentTotalText = (MagicTextView) findViewById(R.id.txtOpponentTotalScore);
        this.centerImage = (ImageView) findViewById(R.id.imgTrumpOfBtn);
        this.soloScoreBottom = (MagicTextView) findViewById(R.id.solo_score_bottom);
        this.soloScoreLeft = (MagicTextView) findViewById(R.id.solo_score_left);
        this.soloScoreTop = (MagicTextView) findViewById(R.id.solo_score_top);
        this.soloScoreRight = (MagicTextView) findViewById(R.id.solo_score_right);
        this.roundText = (MagicTextView) findViewById(R.id.txtRoundNo);
        String text = "Round<br><font color=\"#ffffff\"> " + roundNumber + "</font>";
        this.roundText.setText(Html.fromHtml(text));
        this.topUserGlow = (ImageView) findViewById(R.id.top_user_glow);
        this.topBidLayout = (ConstraintLayout) findViewById(R.id.top_user_bid_linear);
        this.topBidText = (MagicTextView) findViewById(R.id.txtTopBid);
        this.topOrderArrow = (ImageView) findViewById(R.id.imgTopOrder);
        this.topUserFrame = (ImageView) findViewById(R.id.top_user_frame);
        this.topUserName = (MagicTextView) findViewById(R.id.top_user_name);
        this.topAvatarView = (ImageView) findViewById(R.id.top_user_image);
        this.topUserHands = (MagicTextView) findViewById(R.id.top_user_hands);
        this.topUserDealer = (ImageView) findViewById(R.id.top_user_dealer);
        this.topBootAmount = (ImageView) findViewById(R.id.top_user_boot_amount);
        this.topUserInfoLinear = (ConstraintLayout) findViewById(R.id.top_user_info_linear);
        this.topInfoText = (MagicTextView) findViewById(R.id.txtTopInfo);
        this.topInfoIcon = (ImageView) findViewById(R.id.imgTopInfo);
        this.bottomUserGlow = (ImageView) findViewById(R.id.bottom_user_glow);
        this.bottomBidLayout = (ConstraintLayout) findViewById(R.id.bottom_user_bid_linear);
        this.bottomBidText = (MagicTextView) findViewById(R.id.txtBottomBid);
        this.bottomOrderArrow = (ImageView) findViewById(R.id.imgBottomOrder);
        this.bottomUserFrame = (ImageView) findViewById(R.id.bottom_user_frame);
        this.bottomUserName = (MagicTextView) findViewById(R.id.bottom_user_name);
        this.bottomAvatarView = (ImageView) findViewById(R.id.bottom_user_image);
        this.bottomUserHands = (MagicTextView) findViewById(R.id.bottom_user_hands);
        this.bottomUserDealer = (ImageView) findViewById(R.id.bottom_user_dealer);
        this.bottomBootAmount = (ImageView) findViewById(R.id.bottom_user_boot_amount);
        this.bottomUserInfoLinear = (ConstraintLayout) findViewById(R.id.bottom_user_info_linear);
        this.bottomInfoText = (MagicTextView) findViewById(R.id.txtBottomInfo);
        this.bottomInfoIcon = (ImageView) findViewById(R.id.imgBottomInfo);
        this.leftUserGlow = (ImageView) findViewById(R.id.left_user_glow);
        this.leftBidLayout = (ConstraintLayout) findViewById(R.id.left_user_bid_linear);
        this.leftBidText = (MagicTextView) findViewById(R.id.txtLeftBid);
        this.leftOrderArrow = (ImageView) findViewById(R.id.imgLeftOrder);
        this.leftUserFrame = (ImageView) findViewById(R.id.left_user_frame);
        this.leftUserName = (MagicTextView) findViewById(R.id.left_user_name);
        this.leftAvatarView = (ImageView) findViewById(R.id.left_user_image);
        this.leftUserHands = (MagicTextView) findViewById(R.id.left_user_hands);
        this.leftUserDealer = (ImageView) findViewById(R.id.left_user_dealer);
        this.leftBootAmount = (ImageView) findViewById(R.id.left_user_boot_amount);
        this.leftUserInfoLinear = (ConstraintLayout) findViewById(R.id.left_user_info_linear);
        this.leftInfoText = (MagicTextView) findViewById(R.id.txtLeftInfo);
        this.leftInfoIcon = (ImageView) findViewById(R.id.imgLeftInfo);
        this.rightUserGlow = (ImageView) findViewById(R.id.right_user_glow);
        this.rightBidLayout = (ConstraintLayout) findViewById(R.id.right_user_bid_linear);
        this.rightOrderArrow = (ImageView) findViewById(R.id.imgRightOrder);
        this.rightBidText = (MagicTextView) findViewById(R.id.txtRightBid);
        this.rightUserFrame = (ImageView) findViewById(R.id.right_user_frame);
        this.rightUserName = (MagicTextView) findViewById(R.id.right_user_name);
        this.rightAvatarView = (ImageView) findViewById(R.id.right_user_image);
        this.rightUserHands = (MagicTextView) findViewById(R.id.right_user_hands);
        this.rightUserDealer = (ImageView) findViewById(R.id.right_user_dealer);
        this.rightBootAmount = (ImageView) findViewById(R.id.right_user_boot_amount);
        this.rightUserInfoLinear = (ConstraintLayout) findViewById(R.id.right_user_info_linear);
        this.rightInfoText = (MagicTextView) findViewById(R.id.txtRightInfo);
        this.rightInfoIcon = (ImageView) findViewById(R.id.imgRightInfo);

        this.leftCardRow = (LinearLayout) findViewById(R.id.left_user_card_linear);
        this.topCardRow = (LinearLayout) findViewById(R.id.top_user_card_linear);
        this.rightCardRow = (LinearLayout) findViewById(R.id.right_user_card_linear);
        this.bottomCardRow = (LinearLayout) findViewById(R.id.bottom_user_card_linear);
        this.winnerFrame = (ConstraintLayout) findViewById(R.id.winner_frame);
        this.winnerText = (TextView) findViewById(R.id.winner_text);
        this.winnerDescription = (MagicTextView) findViewById(R.id.winner_description);
        this.deckRedCardFrame = (ImageView) findViewById(R.id.deck_red_card_frame_hath_winner);
        this.deckRedCounter = (MagicTextView) findViewById(R.id.deck_red_counter_hath_winner);
        this.deckGreenCardFrame = (ImageView) findViewById(R.id.deck_green_card_frame_hath_winner);
        this.deckGreenCounter = (MagicTextView) findViewById(R.id.deck_green_counter_hath_winner);
        FrameLayout magicBoxFrame = (FrameLayout) findViewById(R.id.magic_box_frame);
        magicBoxFrame.setVisibility(View.VISIBLE);
        for (int i = 0; i < this.coinViews.length; i++) {
            this.coinViews[i] = new ImageView(getApplicationContext());
            this.coinViews[i].setImageResource(R.drawable.ic_coin);
            magicBoxFrame.addView(this.coinViews[i]);
            this.coinViews[i].setVisibility(View.GONE);
        }
        this.topCard = (ImageView) findViewById(R.id.top_card);
        this.rightCard = (ImageView) findViewById(R.id.right_card);
        this.leftCard = (ImageView) findViewById(R.id.left_card);
        this.bottomCard = (ImageView) findViewById(R.id.bottom_card);
        this.topCardTop = (ImageView) findViewById(R.id.top_card_top);
        this.rightCardRight = (ImageView) findViewById(R.id.right_card_right);
        this.leftCardLeft = (ImageView) findViewById(R.id.left_card_left);
        this.cardsFrame = (LinearLayout) findViewById(R.id.CardsFrame);
        for (int i = 0; i < cardViews.length; i++) {
            cardViews[i] = (ImageView) findViewById(getResources().getIdentifier("my_card_" + (i + 1), "id", getPackageName()));
        }
        for (int i = 0; i < this.kittyCardViews.length; i++) {
            this.kittyCardViews[i] = (ImageView) findViewById(getResources().getIdentifier("my_extra_card_" + (i + 1), "id", getPackageName()));
        }
        this.bidAnimationView = (ImageView) findViewById(R.id.rung_declared_image);
        this.bidAnimationView.setVisibility(View.INVISIBLE);
        if (settings.gameMode.equals("quavonia_mode")) {
            quavoniaLogo.setVisibility(View.VISIBLE);
        } else if (settings.gameMode.equals("bidwhist_mode")) {
            bidwhistLogo.setVisibility(View.VISIBLE);
        }
        this.extraCardsFrame = (LinearLayout) findViewById(R.id.extraCardsFrame);
        this.bottomBootAmount.setVisibility(View.INVISIBLE);
        this.topBootAmount.setVisibility(View.INVISIBLE);
        this.leftBootAmount.setVisibility(View.INVISIBLE);
        this.rightBootAmount.setVisibility(View.INVISIBLE);
        this.discardPopup = (ConstraintLayout) findViewById(R.id.discardPopupLinear);
        this.blockerLayout = (FrameLayout) findViewById(R.id.main_bg1);
        this.blockerLayout.setOnClickListener(this);
        this.discardButton = (MagicTextView) findViewById(R.id.btnDiscard);
        this.discardSlotViews = new ImageView[6];
        for (int i = 0; i < this.discardSlotViews.length; i++) {
            int resourceID = getResources().getIdentifier("card" + i, "id", getPackageName());
            this.discardSlotViews[i] = (ImageView) findViewById(resourceID);
            this.discardSlotViews[i].setTag("empty");
            this.discardSlotViews[i].setOnClickListener(this.cancelClickListener);
        }
        this.discardButton.setOnClickListener(view -> {
            settings.animateClick(view);
            for (ImageView cardView : tableCardViews) {
                cardView.setVisibility(View.VISIBLE);
            }
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>>>??????     notrump::" + this.gameState.bidState + "    ::" + gameState.lastBid);
            for (int i = 0; i < discardedCardNames.size(); i++) {
                roundState.cards.add(new Card(discardedCardNames.get(i)));
            }
            soundManager.playButtonClick();
            try {
                discardPopup.setVisibility(View.GONE);
                blockerLayout.setVisibility(View.GONE);
                tableCardsRow.setVisibility(View.VISIBLE);
                int timer = 0;
                for (int i = 0; i < discardedCardNames.size(); i++) {
                    for (int si = 0; si < cardCodes.length; si++) {
                        if (discardedCardNames.get(i).contains(cardCodes[si])) {
                            tableCardViews[i].setImageResource(cardDrawables[si]);
                            int finalI = i;
                            // discarded cards are flipped one after another, 500 ms apart
                            new Handler().postDelayed(() -> flipCard(tableCardViews[finalI], tableCardViews[finalI], 400, finalI), timer * 500);
                            ++timer;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.choosingDiscards = false;
            try {
                enableTurn(1);
                new Handler().postDelayed(() -> {
                    for (int i = 0; i < tableCardViews.length; i++) {
                        kittyBackViews[i].setImageResource(0);
                        kittyBackViews[i].setVisibility(View.GONE);
                    }
                }, 3500L);
                if (!isSoloMode) {
                    bottomUserHands.setText("1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        discardPopup.setVisibility(View.INVISIBLE);
        this.discardButton.setBackgroundResource(R.drawable.btn_red);
        if (discardedCardNames.size() >= 6) {
            discardButton.setBackgroundResource(R.drawable.btn_green);
            discardButton.setEnabled(true);
        } else {
            discardButton.setBackgroundResource(R.drawable.btn_red);
            discardButton.setEnabled(false);
        }
        for (int i = 0; i < discardSlotViews.length; i++) {
            int finalI = i;
            discardSlotViews[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> discardSlotViews[finalI].getLocationOnScreen(discardSlotPositions[finalI]));
            kittyBackViews[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> kittyBackViews[finalI].getLocationOnScreen(kittyBackPositions[finalI]));
            kittyCardViews[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> kittyCardViews[finalI].getLocationOnScreen(kittyCardPositions[finalI]));
            tableCardViews[i].getViewTreeObserver().addOnGlobalLayoutListener(() -> tableCardViews[finalI].getLocationOnScreen(tableCardPositions[finalI]));
        }
        betGetText.getViewTreeObserver().addOnGlobalLayoutListener(() -> betGetText.getLocationOnScreen(betTextPos));
        cardTable.getViewTreeObserver().addOnGlobalLayoutListener(() -> cardTable.getLocationOnScreen(cardsBunchPos));
        if (isSoloMode) {
            // solo mode offers bids 1..12
            this.bidButtons = new MagicTextView[12];
            bidBase = 1;
            bidSelectionDialog = new Dialog(this, R.style.Theme_Transparent);
            this.bidSelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.bidSelectionDialog.setContentView(R.layout.bid_selection_solo);
            this.bidSelectionDialog.setCancelable(false);
            if (bidSelectionDialog.getWindow() != null) {
                this.bidSelectionDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            for (int j = 0; j < this.bidButtons.length; j++) {
                int resourceID = getResources().getIdentifier("btnBid" + (j + 1), "id", getPackageName());
                this.bidButtons[j] = (MagicTextView) this.bidSelectionDialog.findViewById(resourceID);
                this.bidButtons[j].setOnClickListener(this.bidClickListener);
            }
        } else {
            // team mode offers bids 3..7
            this.bidButtons = new MagicTextView[5];
            bidBase = 3;
            bidSelectionDialog = new Dialog(this, R.style.Theme_Transparent);
            this.bidSelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.bidSelectionDialog.setContentView(R.layout.bid_selection);
            this.bidSelectionDialog.setCancelable(false);
            if (this.bidSelectionDialog.getWindow() != null) {
                this.bidSelectionDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            for (int i = 0; i < this.bidButtons.length; i++) {
                int resourceID = this.getResources().getIdentifier("btnBid" + (i + 3), "id", this.getPackageName());
                this.bidButtons[i] = (MagicTextView) this.bidSelectionDialog.findViewById(resourceID);
                this.bidButtons[i].setOnClickListener(this.bidClickListener);
            }
        }
        this.uptownButton = (MagicTextView) this.bidSelectionDialog.findViewById(R.id.btnUptown);
        this.downtownButton = (MagicTextView) this.bidSelectionDialog.findViewById(R.id.btnDowntown);
        this.noTrumpButton = (MagicTextView) this.bidSelectionDialog.findViewById(R.id.btnNoTrump);
        this.bidButton = (MagicTextView) this.bidSelectionDialog.findViewById(R.id.btnBid);
        this.passBidButton = (MagicTextView) this.bidSelectionDialog.findViewById(R.id.btnPass);
        setOrderButtonsEnabled(true);
        this.uptownButton.setOnClickListener(view -> {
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
            uptownButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (downtownButton.isEnabled()) {
                downtownButton.setBackgroundResource(R.drawable.btn_enable1);
            }
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
        });
        this.downtownButton.setOnClickListener(view -> {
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
            downtownButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (uptownButton.isEnabled()) {
                uptownButton.setBackgroundResource(R.drawable.btn_enable1);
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
                isTrumpSet = true;
            }
            bidRecords.get(1).order = "order_no_trump";
            bidRecords.get(1).noTrump = true;
            System.out.println("on click of no trump ....ELECTION BID CONDITION FJGFN.........111   " + bidRecords.get(1).order + " .. /  " + savedBidState);
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (downtownButton.isEnabled()) {
                downtownButton.setBackgroundResource(R.drawable.btn_enable1);
            } else if (!downtownButton.isEnabled()) {
                downtownButton.setBackgroundResource(R.drawable.btn_disable);
            }
            if (uptownButton.isEnabled()) {
                uptownButton.setBackgroundResource(R.drawable.btn_enable1);
            } else if (!uptownButton.isEnabled()) {
                uptownButton.setBackgroundResource(R.drawable.btn_disable);
            }
            bottomInfoIcon.setBackgroundResource(0);
            bottomInfoIcon.setVisibility(View.INVISIBLE);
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
            bottomInfoText.setText("Bid " + bidRecords.get(1).value + " : ");
            if (bidRecords.get(1).order.equals("order_up")) {
                bottomInfoIcon.setImageResource(R.drawable.uparrow);
                bottomInfoIcon.setVisibility(View.VISIBLE);
            } else if (bidRecords.get(1).order.equals("order_down")) {
                bottomInfoIcon.setImageResource(R.drawable.downarrow);
                bottomInfoIcon.setVisibility(View.VISIBLE);
            } else if (bidRecords.get(1).order.equals("order_no_trump")) {
                highestBid = bidRecords.get(1).value;
                gameState.bidState = bidRecords.get(1).order;
                gameState.currentSeat = 1;
                bottomInfoIcon.setImageResource(0);
                bottomInfoText.setText("Bid " + bidRecords.get(1).value + ": (NT)");
                bottomInfoIcon.setVisibility(View.GONE);
            }
            if (bidRecords.get(1).value >= highestBid && !bidRecords.get(1).order.equals("order_no_trump") || bidRecords.get(1).value >= highestBid && bidRecords.get(1).order.equals("order_no_trump")) {
                this.highestBid = bidRecords.get(1).value;
                gameState.bidState = bidRecords.get(1).order;
                this.gameState.currentSeat = 1;
                if (gameState.bidState.equals("order_up")) {
                    bottomInfoIcon.setImageResource(R.drawable.uparrow);
                    bottomInfoIcon.setVisibility(View.VISIBLE);
                } else if (gameState.bidState.equals("order_down")) {
                    bottomInfoIcon.setImageResource(R.drawable.downarrow);
                    bottomInfoIcon.setVisibility(View.VISIBLE);
                } else if (gameState.bidState.equals("order_no_trump")) {
                    bottomInfoIcon.setImageResource(0);
                    bottomInfoText.setText("Bid " + bidRecords.get(1).value + ": (NT)");
                    bottomInfoIcon.setVisibility(View.GONE);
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
            this.bidSelectionDialog.dismiss();
            bidFlowStep = 1;
        });
        this.passBidButton.setOnClickListener(view -> {
            settings.animateClick(view);
            dismissDialogs();
            bottomUserInfoLinear.setVisibility(View.VISIBLE);
            bottomUserInfoLinear.bringToFront();
            soundManager.playButtonClick();
            bottomInfoText.setText("Pass");
            bottomInfoIcon.setVisibility(View.GONE);
            Bid bid = new Bid();
            bid.value = findEnabledIndex();
            bid.passed = true;
            bidRecords.put(1, bid);
            this.gameState.bidState = savedBidState;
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

            bottomInfoIcon.setImageResource(0);
            bottomInfoIcon.setVisibility(View.GONE);
            if (bidRecords.containsKey(2) && bidRecords.get(2) != null) {
                this.showBid(this.gameState.currentSeat);
            } else {
                this.highlightSeatTurn(2);
                this.updateBidSeat(2);
            }
            bidSelectionDialog.dismiss();
        });

        this.trumpDialog = new Dialog(this, R.style.Theme_Transparent);
        this.trumpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.trumpDialog.setContentView(R.layout.select_trump_popup);
        this.trumpDialog.setCancelable(false);
        if (trumpDialog.getWindow() != null) {
            this.trumpDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        Button heartsButton = (Button) this.trumpDialog.findViewById(R.id.btnTrumpH);
        Button clubsButton = (Button) this.trumpDialog.findViewById(R.id.btnTrumpC);
        Button diamondsButton = (Button) this.trumpDialog.findViewById(R.id.btnTrumpD);
        Button spadesButton = (Button) this.trumpDialog.findViewById(R.id.btnTrumpS);
        heartsButton.setOnClickListener(this.trumpClickListener);
        clubsButton.setOnClickListener(this.trumpClickListener);
        diamondsButton.setOnClickListener(this.trumpClickListener);
        spadesButton.setOnClickListener(this.trumpClickListener);
        heartsButton.setTag("L");
        clubsButton.setTag("F");
        diamondsButton.setTag("S");
        spadesButton.setTag("K");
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
            bottomInfoText.setText("UPTOWN : ");
            bottomInfoIcon.setImageResource(R.drawable.uparrow);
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
            bottomInfoText.setText("UPTOWN : ");
            bottomInfoIcon.setImageResource(R.drawable.uparrow);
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
            bottomInfoText.setText("UPTOWN : ");
            bottomInfoIcon.setImageResource(R.drawable.uparrow);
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
            bottomInfoText.setText("DOWNTOWN : ");
            bottomInfoIcon.setImageResource(R.drawable.downarrow);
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
            bottomInfoText.setText("DOWNTOWN : ");
            bottomInfoIcon.setImageResource(R.drawable.downarrow);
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
            bottomInfoText.setText("DOWNTOWN : ");
            bottomInfoIcon.setImageResource(R.drawable.downarrow);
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
            leftAvatarView.setOnClickListener(this);
            topAvatarView.setOnClickListener(this);
            rightAvatarView.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (ImageView cardView : cardViews) {
            cardView.setOnClickListener(helpClickListener);
        }
        for (ImageView imageView : kittyCardViews) {
            imageView.setOnClickListener(cardClickListener);
        }

        this.blockerLayout.setOnClickListener(this);
        this.tableLayout.setOnClickListener(this);
        this.myTotalText.setText("" + myScore);
        this.opponentTotalText.setText("" + opponentScore);
        this.myScoreText.setText("" + myScore);
        this.opponentScoreText.setText("" + opponentScore);

        this.bgScoreButton.setOnClickListener(view -> {
            soundManager.playButtonClick();
            settings.animateClick(view);
            DebugLog.log("onclick event of mini scoreboard : : : : 1   " + isSoloMode);
            if (isSoloMode) {
                recordRoundData();
                Intent i = new Intent(getApplicationContext(), ScoreBoard.class);
                midRoundScoreBoard = true;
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
                    settings.showDialogSafely(this, scoreListDialog);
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
            midRoundScoreBoard = true;
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<AvatarModel>>() {
            }.getType();
            i.putExtra("DATA", gson.toJson(roundHistory, type));
            startActivity(i);
        });
        this.teamPointsList.clear();
        this.opponentPointsList.clear();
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
        bootAmount = settings.startingChips;
        settings.currentTag = "4";
        setupPlayers();
        centerFrame.setVisibility(View.INVISIBLE);

        PreferenceManager.setGamesPlayed(PreferenceManager.getGamesPlayed() + 1);
        if (tableConfig != null) {
            betGetText.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.bet), String.valueOf(0)));
            prizeLabelText.setText(getApplicationContext().getResources().getString(R.string.prize_));
            this.pointMsg.setVisibility(View.VISIBLE);
            if (settings.gameMode.equals("quavonia_mode")) {
                String pointsHtml = "Points<br> <font color=\"#ffffff\">" + (isSoloMode ? tableConfig.targetScore : "7") + "</font>";
                this.pointMsg.setText(Html.fromHtml(pointsHtml));
            } else {
                String pointsHtml = "Points<br><font color=\"#ffffff\">-" + tableConfig.targetScore + "/" + tableConfig.targetScore + "</font>";
                this.pointMsg.setText(Html.fromHtml(pointsHtml));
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
        if (discardPopup.getVisibility() == View.VISIBLE) {
            return;
        } else if (bidSelectionDialog.isShowing()) {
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

        if (discardPopup.getVisibility() == View.VISIBLE) {
            return;
        } else if (bidSelectionDialog != null && bidSelectionDialog.isShowing()) {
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
                            if (NewPlaying.bootAmount != 0){
                                DialogHelper.rateUsShown = true;
                                DialogHelper.lastAdTime = NewPlaying.bootAmount;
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

            if (this.topCard.getAnimation() != null) {
                this.topCard.clearAnimation();
            }
            if (this.rightCard.getAnimation() != null) {
                this.rightCard.clearAnimation();
            }
            if (this.leftCard.getAnimation() != null) {
                this.leftCard.clearAnimation();
            }
            if (this.bottomCard.getAnimation() != null) {
                this.bottomCard.clearAnimation();
            }


            this.topCard.setBackgroundResource(0);
            this.rightCard.setBackgroundResource(0);

            this.leftCard.setBackgroundResource(0);
            this.bottomCard.setBackgroundResource(0);

            if (this.topCardTop.getAnimation() != null) {
                this.topCardTop.clearAnimation();
            }
            if (this.leftCardLeft.getAnimation() != null) {
                this.leftCardLeft.clearAnimation();
            }
            if (this.rightCardRight.getAnimation() != null) {
                this.rightCardRight.clearAnimation();
            }
            this.topCardTop.setBackgroundResource(0);
            this.leftCardLeft.setBackgroundResource(0);
            this.rightCardRight.setBackgroundResource(0);


            try {
                this.topAvatarView.setImageResource(0);
                this.leftAvatarView.setImageResource(0);
                this.rightAvatarView.setImageResource(0);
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
            this.deckRedCardFrame.setBackgroundResource(0);
            this.deckGreenCardFrame.setBackgroundResource(0);
            this.myTotalText.setBackgroundResource(0);
            this.opponentTotalText.setBackgroundResource(0);

            this.backButton.setImageResource(0);
            this.chipsText.setBackgroundResource(0);
            this.playerInfo = null;
            this.winnerText.setBackgroundResource(0);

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
                this.topCardViews[i].setImageResource(0);
                this.rightCardViews[i].setImageResource(0);
                this.bottomCardViews[i].setImageResource(0);

                this.leftCardViews[i].setBackgroundResource(0);
                this.topCardViews[i].setBackgroundResource(0);
                this.rightCardViews[i].setBackgroundResource(0);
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

        if (midRoundScoreBoard) {
            midRoundScoreBoard = false;
        }

        try {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void refreshTableState() {

        this.leftUserInfoLinear.setVisibility(View.GONE);
        this.topUserInfoLinear.setVisibility(View.GONE);
        this.rightUserInfoLinear.setVisibility(View.GONE);
        this.bottomUserInfoLinear.setVisibility(View.GONE);
        this.centerSuitIcon.setVisibility(View.VISIBLE);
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
                        history.totalPointsLabel = "(-"+tableConfig.targetScore+"/"+tableConfig.targetScore+")";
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
                            history.totalPointsLabel = "(-" + tableConfig.targetScore + "/" + tableConfig.targetScore + ")";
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
            discardButton.setBackgroundResource(R.drawable.btn_green);
            discardButton.setEnabled(true);
        } else {
            discardButton.setBackgroundResource(R.drawable.btn_red);
            discardButton.setEnabled(false);
        }

        if (this.gameState.currentSeat == 1) {
            layoutCards();
            this.choosingDiscards = true;
            this.blockerLayout.setVisibility(View.VISIBLE);
            this.blockerLayout.bringToFront();
            this.discardPopup.setVisibility(View.VISIBLE);
            this.extraCardsFrame.setVisibility(View.VISIBLE);
            this.discardPopup.bringToFront();
            this.extraCardsFrame.bringToFront();
            this.cardsFrame.bringToFront();
            layoutCardViews();

            for (int i = 0; i < this.kittyCardViews.length; i++) {
                this.discardSlotViews[i].setTag("empty");
                this.discardSlotViews[i].setBackgroundResource(0);
                this.kittyCardViews[i].setVisibility(View.VISIBLE);
                for (int j = 0; j < this.cardDrawables.length; j++) {
                    if (!(this.kittyCards[i] == null || !this.kittyCards[i].contains(this.cardCodes[j]))) {
                        this.kittyCardViews[i].setVisibility(View.VISIBLE);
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

            for (int i = 0; i < this.gameState.leftCards.size(); i++) {

                if ((this.bidRecords.get(2).noTrump)) {
                    if (this.gameState.leftCards.get(i).contains("J-15")) {
                        String joker = this.gameState.leftCards.get(i);
                        String kittyCard = this.kittyCards[0];
                        this.gameState.leftCards.set(i, kittyCard);
                        this.kittyCards[0] = joker;
                    } else if (this.gameState.leftCards.get(i).contains("J-16")) {
                        String joker = this.gameState.leftCards.get(i);
                        String kittyCard = this.kittyCards[1];
                        this.gameState.leftCards.set(i, kittyCard);
                        this.kittyCards[1] = joker;
                    }
                }
            }


            if (!this.isSoloMode) {
                this.bookCountOpponent = 1;
                this.nextPhase = 2;
                this.leftUserHands.setText("1");
            }
        }


        if (this.gameState.currentSeat == 4) {
            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.rightCards);

            this.nextPhase = 2;
            DebugLog.log("IIIIIIIII RIGHT CARDS AFTER CHOOSING KITTY CARDS:::::hehehehehehehehehe:::::" + this.gameState.rightCards);

            for (int i = 0; i < this.gameState.rightCards.size(); i++) {

                if (this.bidRecords.get(4).noTrump) {

                    if (this.gameState.rightCards.get(i).contains("J-15")) {
                        String joker = this.gameState.rightCards.get(i);
                        String kittyCard = this.kittyCards[0];
                        this.gameState.rightCards.set(i , kittyCard);
                        this.kittyCards[0] = joker;
                    } else if (this.gameState.rightCards.get(i).contains("J-16")) {
                        String joker = this.gameState.rightCards.get(i);
                        String kittyCard = this.kittyCards[1];
                        this.gameState.rightCards.set(i, kittyCard);
                        this.kittyCards[1] = joker;
                    }
                }
            }

            if (!this.isSoloMode) {
                this.bookCountOpponent = 1;
                this.rightUserHands.setText("1");
            }
        }


        if (this.gameState.currentSeat == 3) {
            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.topCards);

            this.nextPhase = 1;

            for (int i = 0; i < this.gameState.topCards.size(); i++) {
                if (this.bidRecords.get(3).noTrump) {
                    if (this.gameState.topCards.get(i).contains("J-15")) {
                        String joker = this.gameState.topCards.get(i);
                        String kittyCard = this.kittyCards[0];
                        this.gameState.topCards.set(i , kittyCard);
                        this.kittyCards[0] = joker;
                    } else if (this.gameState.topCards.get(i).contains("J-16")) {
                        String joker = this.gameState.topCards.get(i);
                        String kittyCard = this.kittyCards[1];
                        this.gameState.topCards.set(i, kittyCard);
                        this.kittyCards[1] = joker;
                    }
                }
            }

            if (!this.isSoloMode) {
                this.bookCountOwn = 1;
                this.topUserHands.setText("1");
            }
        }


        try {
            declarerSeat = this.gameState.currentSeat;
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

                    for (int j = 0; j <= range; j++) {
                        this.bidButtons[j].setEnabled(false);
                        this.bidButtons[j].setBackgroundResource(R.drawable.btnbid_dis1);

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


        this.bottomUserName.setText("" + PreferenceManager.getDisplayName(PreferenceManager.getUserName()));
        this.playerInfo.put("bottom_user_name", PreferenceManager.getUserName() );

        this.settings.loadAvatar(this.binding.bottomUserImage, this);
        this.bottomAvatarView.setTag(this.bottomAvatarView.getDrawable());

        this.leftUserName.setText(PreferenceManager.getDisplayName(this.settings.playerNames[bot1]));
        this.leftAvatarView.setBackgroundResource(this.settings.avatarIds[bot1]);
        this.leftAvatarView.setTag(this.settings.avatarIds[bot1]);

        leftAvatarRes = this.settings.avatarIds[bot1];

        this.playerInfo.put("left_user_name", this.settings.playerNames[bot1] );
        this.playerInfo.put("left_user_image",bot1+"" );

        this.topUserName.setText(PreferenceManager.getDisplayName(this.settings.playerNames[bot2]));
        this.topAvatarView.setBackgroundResource(this.settings.avatarIds[bot2]);
        this.topAvatarView.setTag(this.settings.avatarIds[bot2]);
        topAvatarRes = this.settings.avatarIds[bot2];

        this.playerInfo.put("top_user_name", this.settings.playerNames[bot2] );
        this.playerInfo.put("top_user_image",bot2+"" );

        this.rightUserName.setText(PreferenceManager.getDisplayName(this.settings.playerNames[bot3]));
        this.rightAvatarView.setBackgroundResource(this.settings.avatarIds[bot3]);
        this.rightAvatarView.setTag(this.settings.avatarIds[bot3]);
        rightAvatarRes = this.settings.avatarIds[bot3];

        this.playerInfo.put("right_user_name", this.settings.playerNames[bot3] );
        this.playerInfo.put("right_user_image",bot3+"" );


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
            this.soloScoreRight.setVisibility(View.VISIBLE);
            this.soloScoreTop.setVisibility(View.VISIBLE);
            this.soloScoreBottom.setVisibility(View.VISIBLE);

            this.myTotalText.setVisibility(View.GONE);
            this.opponentTotalText.setVisibility(View.GONE);
        }

        DebugLog.log("SOLO MODE \u263a \u2192 DATA SET  333********:"+this.roundHistory.toString());
        DebugLog.log("Playing set data AllUserData:"+this.playerInfo);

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
        boolean trumpPlayed = false;
        DebugLog.log(">>>>>>>  getwinner user = ");
        int winnerIndex = 0;
        for (int i = 0; i < this.gameState.trickCards.size(); i++) {
            if (!(this.gameState.trumpSuit.equals("N") || !this.gameState.trickCards.get(i).contains(this.gameState.trumpSuit))) {
                trumpPlayed = true;
            }
        }
        if (trumpPlayed) {
            winnerIndex = getHighCardIndex(this.gameState.trumpSuit);
            DebugLog.log(">>>>>>>  getwinner user ......hukum card chal ma che= " + winnerIndex);
        } else {
            winnerIndex = getHighCardIndex(this.gameState.currentSuit);
            DebugLog.log(">>>>>>>  getwinner user ......hukum card chal ma nathi.....= " + winnerIndex);
        }
        return winnerIndex;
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

                kittyCardViews[k].setLayoutParams(params);
                for (int b = 0; b < cardCodes.length; b++) {
                    if (kittyCards[k] != null && kittyCards[k].contains(cardCodes[b])) {
                        kittyCardViews[k].setVisibility(View.VISIBLE);
                        kittyCardViews[k].setImageResource(cardDrawables[b]);
                    }
                }
            }
            // Trump cards get their highlighted images
            if (!gameState.trumpSuit.equals("N")) {
                for (int k = 0; k < kittyCards.length; k++) {
                    for (int b = 0; b < cardCodes.length; b++) {
                        if (kittyCards[k] != null && kittyCards[k].contains(gameState.trumpSuit) && kittyCards[k].contains(cardCodes[b])) {
                            try {
                                kittyCardViews[k].setVisibility(View.VISIBLE);
                                kittyCardViews[k].setImageResource(hukamCardImages[b]);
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
        int halfCardHeight = cardHeight / 2;

        leftAvatarView.post(() -> {
            int[] pos = new int[2];
            leftAvatarView.getLocationOnScreen(pos);
            leftAvatarX = pos[0];
            leftAvatarY = pos[1];
        });

        leftCard.post(() -> {
            leftCardX = getAbsoluteLeft(leftCard);
            leftCardY = getTopInRoot(leftCard);
        });

        leftCardLeft.post(() -> {
            leftCardLeftX = getAbsoluteLeft(leftCardLeft);
            leftCardLeftY = getTopInRoot(leftCardLeft);
        });

        rightCard.post(() -> {
            rightCardX = getAbsoluteLeft(rightCard);
            rightCardY = getTopInRoot(rightCard);
        });

        bottomCard.post(() -> {
            getAbsoluteLeft(bottomCard);
            getTopInRoot(bottomCard);
        });

        rightCardRight.post(() -> {
            rightCardRightX = getAbsoluteLeft(rightCardRight);
            rightCardRightY = getTopInRoot(rightCardRight);
        });

        topCard.post(() -> {
            topCardX = getAbsoluteLeft(topCard);
            topCardY = getTopInRoot(topCard);
        });

        topCardTop.post(() -> {
            topCardTopX = getAbsoluteLeft(topCardTop);
            topCardTopY = getTopInRoot(topCardTop);
        });

        rightAvatarView.post(() -> {
            int[] pos = new int[2];
            rightAvatarView.getLocationOnScreen(pos);
            rightAvatarX = pos[0];
            rightAvatarY = pos[1];
        });

        topAvatarView.post(() -> {
            int[] pos = new int[2];
            topAvatarView.getLocationOnScreen(pos);
            topAvatarX = pos[0];
            topAvatarY = pos[1];
        });

        bottomAvatarView.post(() -> {
            bottomAvatarX = getAbsoluteLeft(bottomAvatarView);
            bottomAvatarY = getTopInRoot(bottomAvatarView);
        });

        int bidWidth = (settings.displayWidth * 514) / 1280;
        int bidHeight = (bidWidth * 265) / 514;

        float bidStartX = (float) (cardHeight / 2 + cardWidth / 10);
        float bidEndX = (float) (settings.displayWidth / 2 - bidWidth / 2);
        float bidStartY = (float) (settings.displayHeight - cardHeight / 2);
        float bidEndY = (float) (settings.displayHeight / 2 - bidHeight / 2);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(tableLayout);
        constraintSet.connect(bidAnimationView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet.connect(bidAnimationView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraintSet.setHorizontalBias(bidAnimationView.getId(), 0.5f);
        constraintSet.setVerticalBias(bidAnimationView.getId(), 0.52f);

        try {
            fadeInAnim = new TranslateAnimation(bidStartX, bidEndX, bidStartY, bidEndY);
            fadeInAnim.setDuration(1000);

            slideAnimation = new TranslateAnimation((float) (settings.displayWidth / 2 - bidWidth / 2), bidEndX, (float) (cardHeight / 2), bidEndY);
            slideAnimation.setDuration(1000);

            leftSlideAnim = new TranslateAnimation((float) (cardWidth / 2 + cardHeight / 2), bidEndX, (float) (settings.displayHeight / 2 - cardHeight / 2), bidEndY);
            leftSlideAnim.setDuration(1000);

            bottomCardAnimation = new TranslateAnimation((float) (settings.displayWidth - bidWidth), bidEndX, (float) (settings.displayHeight / 2 - cardHeight / 2), bidEndY);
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
                        settings.setVisibilities(View.VISIBLE, soloScoreLeft, soloScoreRight, soloScoreTop, soloScoreBottom);
                        settings.setVisibilities(View.GONE, myTotalText, opponentTotalText);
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
                        settings.setVisibilities(View.VISIBLE, soloScoreLeft, soloScoreRight, soloScoreTop, soloScoreBottom);
                        settings.setVisibilities(View.GONE, myTotalText, opponentTotalText);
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
                        settings.setVisibilities(View.VISIBLE, soloScoreLeft, soloScoreRight, soloScoreTop, soloScoreBottom);
                        settings.setVisibilities(View.GONE, myTotalText, opponentTotalText);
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
                        settings.setVisibilities(View.VISIBLE, soloScoreLeft, soloScoreRight, soloScoreTop, soloScoreBottom);
                        settings.setVisibilities(View.GONE, myTotalText, opponentTotalText);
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
                    cs.connect(bidAnimationView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                    cs.connect(bidAnimationView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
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

        for (int j = 0; j < topCardViews.length; j++) {
            LinearLayout.LayoutParams params;
            if (j == 0) {
                params = new LinearLayout.LayoutParams(leftCardWidth, leftCardHeight);
            } else {
                params = new LinearLayout.LayoutParams(leftCardWidth, leftCardHeight);
                params.leftMargin = -(leftCardWidth / 2);
            }
            params.topMargin = (settings.displayHeight * 100) / 720;

            leftCardViews[j] = new ImageView(getApplicationContext());
            topCardViews[j] = new ImageView(getApplicationContext());
            rightCardViews[j] = new ImageView(getApplicationContext());
            bottomCardViews[j] = new ImageView(getApplicationContext());

            // Every card but the last is fanned out along an arc
            if (j < topCardViews.length - 1) {
                params.leftMargin = -(leftCardWidth / 2);
                params.topMargin = (arcOffsets[1][j] * leftCardHeight) / 720;

                topCardViews[j].setRotation((float) cardRotations[1][j]);
                leftCardViews[j].setRotation((float) cardRotations[1][j]);
                rightCardViews[j].setRotation((float) cardRotations[1][j]);
                bottomCardViews[j].setRotation((float) cardRotations[1][j]);
            }

            topCardViews[j].setLayoutParams(params);
            leftCardViews[j].setLayoutParams(params);
            rightCardViews[j].setLayoutParams(params);
            bottomCardViews[j].setLayoutParams(params);

            topCardRow.addView(topCardViews[j]);
            leftCardRow.addView(leftCardViews[j]);
            rightCardRow.addView(rightCardViews[j]);
            bottomCardRow.addView(bottomCardViews[j]);

            topCardViews[j].setVisibility(View.GONE);
            leftCardViews[j].setVisibility(View.GONE);
            rightCardViews[j].setVisibility(View.GONE);
            bottomCardViews[j].setVisibility(View.GONE);
        }
    }


    public static void dismissDialogs(NewPlaying activity) {
        activity.dismissDialogs();
    }



    public static int incrementTickCounter(NewPlaying activity) {
        return activity.dealTickCount++;
    }



    public final void recordSoloRound() {
        AvatarModel data;
        if (roundHistory.size() > 0) {
            data = roundHistory.get(roundHistory.size() - 1);
        } else {
            data = new AvatarModel();
        }


        String modeLabel = settings.gameMode.equals("bidwhist_mode") ?
                "(-" + tableConfig.targetScore + "/" + tableConfig.targetScore + ")" :
                "(7)";


        data.totalPointsLabel = modeLabel;
        data.trump = gameState.trumpSuit;
        data.pointsOne = 0;
        data.pointsTwo = 0;
        data.pointsThree = 0;
        data.pointsFour = 0;
        data.opponentName1 = playerInfo.get("left_user_name");
        data.partnerName = playerInfo.get("top_user_name");
        data.opponentName2 = playerInfo.get("right_user_name");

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
            data.totalPointsLabel = "(" + tableConfig.targetScore + ")";
        } else {
            data.totalPointsLabel = "(-" + tableConfig.targetScore + "/" + tableConfig.targetScore + ")";
        }


        data.bidOneLabel = "-";
        data.bidTwoLabel = "-";
        data.bidThreeLabel = "-";
        data.bidFourLabel = "-";


        data.tricksOne = soloTricks1;
        data.tricksTwo = soloTricks2;
        data.tricksThree = soloTricks3;
        data.tricksFour = soloTricks4;


        data.nameOneLabel = PreferenceManager.getUserName();
        data.nameTwoLabel = leftUserName.getText().toString();
        data.nameThreeLabel = topUserName.getText().toString();
        data.nameFourLabel = rightUserName.getText().toString();
        data.avatarTwoRes = (Integer) leftAvatarView.getTag();
        data.avatarThreeRes = (Integer) topAvatarView.getTag();
        data.avatarFourRes = (Integer) rightAvatarView.getTag();


        String arrow;
        if (gameState.bidState.equals("order_up")) {
            arrow = "uparrow";
        } else if (gameState.bidState.equals("order_down")) {
            arrow = "downarrow";
        } else {
            arrow = "  NT";
        }


        if (declarerSeat == 1) {
            data.bidOneLabel = (highestBid + "[img src=" + arrow + "/]");
        } else if (declarerSeat == 2) {
            data.bidTwoLabel = (highestBid + "[img src=" + arrow + "/]");
        } else if (declarerSeat == 3) {
            data.bidThreeLabel = (highestBid + "[img src=" + arrow + "/]");
        } else if (declarerSeat == 4) {
            data.bidFourLabel = (highestBid + "[img src=" + arrow + "/]");
        }

        this.soloTotal1 += data.pointsOne;
        this.soloTotal2 += data.pointsTwo;
        this.soloTotal3 += data.pointsThree;
        this.soloTotal4 += data.pointsFour;

        data.totalOne = this.soloTotal1;
        data.totalTwo = this.soloTotal2;
        data.totalThree = this.soloTotal3;
        data.bid = this.soloTotal4;


        if (this.roundHistory.size() > 0) {
            this.roundHistory.set(this.roundHistory.size() - 1, data);
        } else {
            this.roundHistory.add(data);
        }

        DebugLog.log("SOLO MODE ☺ → DATA SET  888********:" + this.roundHistory);
    }


    // A contract needs six books plus the bid; a hand has thirteen books.
    public final boolean checkGameOver() {
        DebugLog.log(">>>>>>>>>>.....GAME TYPE::::" + declarerSeat);
        if (settings.gameMode.equals("bidwhist_mode")) {
            if (declarerSeat != 1 && declarerSeat != 3) {
                if (declarerSeat == 2 || declarerSeat == 4) {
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
                        infoText.setText(" Your team made " + bookCountOwn + " book(s)\n Opponents lose! ");
                        return true;
                    }
                }
            } else {
                DebugLog.log(">>>>>>>>>>.....total tricks to be done::::" + (highestBid + 6));
                if (bookCountOwn >= highestBid + 6 &&
                        gameState.bottomCards.size() == 0 &&
                        gameState.topCards.size() == 0) {
                    infoText.setText(" Your team made \n" + bookCountOwn + " book(s) Opponents lose! ");
                    notifyScoreBoard();
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    return true;
                }

                if (bookCountOpponent > 13 - (highestBid + 6)) {
                    infoText.setText("You lost, bid cannot be obtained!\nOpponents made " + bookCountOpponent + " book(s)\n");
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


    public final boolean myTeamWonHand() {
        if (settings.gameMode.equals("bidwhist_mode")) {
            if (declarerSeat != 1 && declarerSeat != 3) {
                return bookCountOpponent < highestBid + 6;
            } else {
                DebugLog.log(">>>>>>>>>>.....total tricks to be done::::" + (highestBid + 6));
                return bookCountOwn >= highestBid + 6;
            }
        } else {
            return bookCountOpponent <= 6;
        }
    }


    public static void startOrderIndicator(NewPlaying instance) {
        instance.startOrderIndicator();
    }


    public static void setSelectedIndex(NewPlaying instance, int selectedIndex) {
        if (instance.selectedCardIndex == selectedIndex) {
            if (!instance.isWaiting) {
                instance.animationPending = true;
                instance.myTurn = false;
                instance.canPlay = false;
                instance.sendTransferCard(selectedIndex);
                instance.soundManager.playThrowCard();
            }
        } else {
            instance.isWaiting = false;
            instance.selectedCardIndex = selectedIndex;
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


    // Non-trump suits first, then the trump suit, each from high to low; the two jokers go last.
    public final ArrayList<String> sortCards(ArrayList<String> cards) {
        ArrayList<String> sortedCards = new ArrayList<>();


        DebugLog.log("HHHHHHHH SortMyCards >>> ::::::" + cards);
        Collections.sort(cards);
        DebugLog.log("HHHHHHHH SortMyCards >>>  sorting::::::" + cards);

        ArrayList diamondCards = new ArrayList();

        if (!gameState.trumpSuit.equals("S")) {
            for (int i = 0; i < cards.size(); ++i) {
                if (cards.get(i).startsWith("S")) {
                    diamondCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace("S", "")));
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
            ArrayList spadeCards = new ArrayList();

            for (int i = 0; i < cards.size(); ++i) {
                if (cards.get(i).startsWith("K")) {
                    spadeCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace("K", "")));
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

                sortedCards.add("K-" + cardValue);
            }
        }

        ArrayList trumpCards = new ArrayList();
        for (int i = 0; i < cards.size(); ++i) {
            if (cards.get(i).startsWith(gameState.trumpSuit)) {
                trumpCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace(gameState.trumpSuit, "").replaceAll("\\D+", "")));
            }
        }

        Collections.sort(trumpCards);
        Collections.reverse(trumpCards);

        for (int i = 0; i < trumpCards.size(); ++i) {
            String formattedCard = String.valueOf(trumpCards.get(i));
            if (formattedCard.length() == 3) {
                formattedCard = formattedCard.substring(0, 2) + "-" + formattedCard.charAt(2);
            } else {
                formattedCard = formattedCard.charAt(0) + "-" + formattedCard.charAt(1);
            }

            sortedCards.add(gameState.trumpSuit + "-" + formattedCard);
        }

        if (cards.contains(jokerCards[0])) {
            sortedCards.add(jokerCards[0]);
        }

        if (cards.contains(jokerCards[1])) {
            sortedCards.add(jokerCards[1]);
        }

        return sortedCards;
    }


    public final void setOrderButtonsEnabled(boolean enabled) {
        if (enabled) {
            uptownButton.setBackgroundResource(R.drawable.btn_enable1);
            downtownButton.setBackgroundResource(R.drawable.btn_enable1);
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
        } else {
            uptownButton.setBackgroundResource(R.drawable.btn_disable);
            downtownButton.setBackgroundResource(R.drawable.btn_disable);
            noTrumpButton.setBackgroundResource(R.drawable.btn_disable);
        }

        uptownButton.setEnabled(enabled);
        downtownButton.setEnabled(enabled);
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
            settings.setTexts("0", deckRedCounter, deckGreenCounter, leftUserHands, topUserHands, rightUserHands, bottomUserHands);
            bookCountOpponent = 0;
            bookCountOwn = 0;
            soloTricks3 = 0;
            soloTricks2 = 0;
            soloTricks4 = 0;
            soloTricks1 = 0;
            trickCount = 0;


            gameState.currentSuit = roundState.trumpSuit = gameState.trumpSuit = roundState.ledSuit = "N";
            hasPlayedCard = true;
            settings.setVisibilities(View.GONE, infoFrame, topBidLayout, rightBidLayout, leftBidLayout,
                    bottomBidLayout, bottomUserDealer, leftUserDealer, topUserDealer, rightUserDealer);

            bidRecords.clear();
            this.discardedCardNames.clear();

            highestBid = 0;
            declarerSeat = 0;
            for (int i = 0; i < topCardViews.length; i++) {
                cardViews[i].setVisibility(View.GONE);
                topCardViews[i].setVisibility(View.GONE);
                leftCardViews[i].setVisibility(View.GONE);
                rightCardViews[i].setVisibility(View.GONE);
                bottomCardViews[i].setVisibility(View.GONE);
            }

            if (topCard.getAnimation() != null) topCard.clearAnimation();
            if (rightCard.getAnimation() != null) rightCard.clearAnimation();
            if (leftCard.getAnimation() != null) leftCard.clearAnimation();
            if (bottomCard.getAnimation() != null) bottomCard.clearAnimation();

            centerImage.setBackgroundResource(0);
            topCard.setBackgroundResource(0);
            rightCard.setBackgroundResource(0);
            leftCard.setBackgroundResource(0);
            bottomCard.setBackgroundResource(0);

            if (topCardTop.getAnimation() != null) topCardTop.clearAnimation();
            if (leftCardLeft.getAnimation() != null) leftCardLeft.clearAnimation();
            if (rightCardRight.getAnimation() != null) rightCardRight.clearAnimation();

            topCardTop.setBackgroundResource(0);
            leftCardLeft.setBackgroundResource(0);
            rightCardRight.setBackgroundResource(0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    // Seat 1 is the local player and gets the bid dialog; the other seats bid automatically after a delay.
    public final void updateBidSeat(int playerId){

        if(playerId==1){

            savedBidState=gameState.bidState;
            for (MagicTextView bid:bidButtons) {
                bid.setBackgroundResource(R.drawable.btnbid1);
                bid.setEnabled(true);
            }

            DebugLog.log("Playing \u2192 "+bidRecords.toString());
            if ((bidRecords.containsKey(2))&&(bidRecords.containsKey(3))&&(bidRecords.containsKey(4))&&gameState.bidState.equals("")){
                passBidButton.setEnabled(false);
                passBidButton.setBackgroundResource(R.drawable.btn_red);
            }
            else {
                if ((bidRecords.get(2)!=null)&&(bidRecords.get(3)!=null)&&(bidRecords.get(4)!=null)) {

                    if ((bidRecords.get(2).passed) && (bidRecords.get(3).passed) && (bidRecords.get(4).passed)) {

                        highestBid = 0;
                    }
                }
                disableLowBids(highestBid);
                passBidButton.setEnabled(true);
                passBidButton.setBackgroundResource(R.drawable.btn_red);
                if ((bidRecords.containsKey(2))&&(bidRecords.containsKey(3))&&(bidRecords.containsKey(4))&&gameState.bidState.equals("")) {
                    if ((bidRecords.get(2).passed) && (bidRecords.get(3).passed) && (bidRecords.get(4).passed)) {
                        passBidButton.setEnabled(false);
                        passBidButton.setBackgroundResource(R.drawable.btn_red);
                    }
                }

            }

            if ((bidRecords.containsKey(2))&&(bidRecords.containsKey(3))&&(bidRecords.containsKey(4))) {

                        if ((( bidRecords.get(2)).passed)&& bidRecords.get(3).passed && bidRecords.get(4).passed) {
                        DebugLog.log("<<<<<CARDS VAL : USER " + bidRecords.get(2).passed + "  " + bidRecords.get(3).passed + "  " + bidRecords.get(4).passed);
                            passBidButton.setEnabled(false);
                            passBidButton.setBackgroundResource(R.drawable.btn_red);
                        }

            }

            bidPromptText.setText ("Select your bid " + "\n" + PreferenceManager.getUserName());


            if (isFinishing()) {} else {
                if (bidSelectionDialog != null && !bidSelectionDialog.isShowing()) {
                    settings.showDialogSafely(NewPlaying.this,bidSelectionDialog);
                }

            }

            cardsFrame.bringToFront ();

        }
        else {

            if (NewPlaying.uiHandler != null) {

                uiHandler.postDelayed(() -> {

                    if (playerId == 2) {
                        try {
                            leftBidding = true;
                            bidRecords.put(2, gameState.chooseBid(gameState.leftCards, highestBid));
                            bidRecords.get(2).upArrow = false;

                            if (dealerSeat == 2) {
                                if (bidRecords != null && (bidRecords.get(4).passed) && (bidRecords.get(3).passed) && (bidRecords.get(1).passed) && (bidRecords.get(2).passed)) {
                                    forceBid(2);
                                }
                            }
                            int newBid = bidRecords.get(2).value;

                            try {
                                if (bidRecords != null && bidRecords.get(1) != null) {

                                    if (newBid > bidRecords.get(1).value) {

                                        bidFlowStep = 4;

                                    }
                                } else if (newBid > 0) {
                                    bidFlowStep = 4;

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                                if (newBid > 0) {
                                    bidFlowStep = 4;

                                }
                            }

                            bidsLocked = bidRecords.get(2).noTrump;
                            disableLowBids(newBid);

                            leftUserInfoLinear.setVisibility(View.VISIBLE);
                            leftBidding = false;


                            leftBidValue = newBid;

                            if (newBid > highestBid) {
                                highestBid = newBid;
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
                                    String username = playerInfo.get("top_user_name");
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
                                if (newBid != 0) {
                                    leftInfoText.setText("Bid " + newBid + " : ");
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
                                if (newBid != 0) {
                                    leftInfoText.setText("Bid " + newBid + " : " + "(NT)");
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

                            rightBidding = true;
                            bidRecords.put(4, gameState.chooseBid(gameState.rightCards, highestBid));
                            bidRecords.get(4).upArrow = false;
                            if (dealerSeat == 4) {
                                if (bidRecords != null && bidRecords.get(2) != null && bidRecords.get(3) != null && bidRecords.get(1) != null && (bidRecords != null && ((bidRecords.get(2).passed) && (bidRecords.get(3).passed) && (bidRecords.get(1).passed) && (bidRecords.get(4).passed)))) {
                                    forceBid(4);
                                }
                            }
                            int newBid = bidRecords.get(4).value;

                            bidsLocked = bidRecords.get(4).noTrump;
                            disableLowBids(newBid);
                            rightUserInfoLinear.setVisibility(View.VISIBLE);

                            if (newBid > highestBid) {
                                highestBid = newBid;
                                gameState.bidState = bidRecords.get(4).order;
                                gameState.currentSeat = 4;

                            } else {
                                bidRecords.get(4).order = "";

                            }


                            rightBidValue = newBid;

                            if (bidRecords.containsKey(1) && bidRecords.get(1) != null) {
                                if (gameState.bidState.equals("")) {
                                    forceBid(4);
                                }
                                showBid(gameState.currentSeat);
                            } else {
                                highlightSeatTurn(1);
                                try {
                                    String username = playerInfo.get("bottom_user_name");
                                    bidPromptText.setText("Select your bid " + "\n" + username);
                                    updateBidSeat(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            rightBidding = false;

                            if (bidRecords.get(4).passed) {
                                rightInfoText.setText("Pass");

                                rightInfoIcon.setVisibility(View.GONE);
                            } else {
                                if (newBid != 0) {
                                    rightInfoText.setText("Bid " + newBid + " : ");
                                }
                                rightInfoIcon.setVisibility(View.VISIBLE);
                            }
                            DebugLog.log("NO TRUMP SELECTION  : " + gameState.bidState + " ... " + (gameState.bidState.equals("order_no_trump")));
                            if (bidRecords.get(4).upArrow) {
                                rightInfoIcon.setImageResource(R.drawable.uparrow);
                                rightOrderArrow.setImageResource(R.drawable.uparrow);
                                rightInfoIcon.setVisibility(View.VISIBLE);

                            } else if (bidRecords.get(4).noTrump) {
                                rightInfoIcon.setImageResource(0);
                                rightInfoIcon.setVisibility(View.GONE);
                                if (newBid != 0) {
                                    rightInfoText.setText("Bid " + newBid + " : " + "(NT)");
                                }

                            }
                            else {

                                switch (bidRecords.get(4).order) {
                                    case "order_up":
                                        rightInfoIcon.setImageResource(R.drawable.uparrow);
                                        rightOrderArrow.setImageResource(R.drawable.uparrow);
                                        rightInfoIcon.setVisibility(View.VISIBLE);
                                        break;
                                    case "order_down":
                                        rightInfoIcon.setImageResource(R.drawable.downarrow);
                                        rightOrderArrow.setImageResource(R.drawable.downarrow);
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
                            CharSequence bidPlayer = bottomInfoText.getText();
                            if (!bidPlayer.equals("Pass")) {
                                topBidding = true;
                            }
                            bidRecords.put(3, gameState.chooseBid(gameState.topCards, highestBid));
                            bidRecords.get(3).upArrow = false;

                            if (dealerSeat == 3) {
                                if (bidRecords != null && ((bidRecords.get(4).passed) && (bidRecords.get(2).passed) && (bidRecords.get(1).passed) && (bidRecords.get(3).passed))) {
                                    forceBid(3);
                                }
                            }
                            int newBid = bidRecords.get(3).value;
                            bidsLocked = bidRecords.get(3).noTrump;
                            disableLowBids(newBid);
                            topBidding = false;
                            topUserInfoLinear.setVisibility(View.VISIBLE);

                            if (newBid > highestBid) {
                                highestBid = newBid;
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

                                    String username = playerInfo.get("right_user_name");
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
                                if (newBid != 0) {
                                    topInfoText.setText("Bid " + newBid + " : ");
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
                                if (newBid != 0) {
                                    topInfoText.setText("Bid " + newBid + "(NT)");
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

                topBidLayout.setVisibility(View.VISIBLE);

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
                rightBidLayout.setVisibility(View.VISIBLE);

                switch (bidRecords.get(4).order) {
                    case "order_up":
                        rightOrderArrow.setImageResource(R.drawable.uparrow);
                        rightOrderArrow.setTag("up");

                        break;
                    case "order_down":
                        rightOrderArrow.setImageResource(R.drawable.downarrow);
                        rightOrderArrow.setTag("down");

                        break;
                    default:
                        DebugLog.log("CASE NAI AVTO : RIGHT  ");
                        if (bidRecords.get(4).noTrump) {
                            DebugLog.log("CASE NAI AVTO : RIGHT  " + bidRecords.get(4).order);

                            if (bidRecords.get(4).order.equals("order_up")) {
                                rightOrderArrow.setImageResource(R.drawable.uparrow);
                                rightOrderArrow.setTag("up");
                            } else if (bidRecords.get(4).order.equals("order_down")) {
                                rightOrderArrow.setImageResource(R.drawable.downarrow);
                                rightOrderArrow.setTag("down");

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
                            rightOrderArrow.setImageResource(R.drawable.uparrow);
                            rightInfoIcon.setVisibility(View.VISIBLE);
                            break;
                        case "order_down":
                            rightInfoText.setText("DOWNTOWN : ");
                            rightInfoIcon.setImageResource(R.drawable.downarrow);
                            rightOrderArrow.setImageResource(R.drawable.downarrow);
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
                leftBidText.setText("Bid " + bidRecords.get(2).value + " : ");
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

                leftBidLayout.setVisibility(View.VISIBLE);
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


    public final void forceBid(int seat) {
        System.out.println("_SET FORCE FULLY BID....." +
                "ORDER......." + bidRecords.get(seat).order + ":::::BID:::::" + findEnabledIndex());
        int forcedBid = 3;
        bidRecords.get(seat).value = forcedBid;
        trickLimit = forcedBid;
        gameState.currentSeat = seat;
        bidRecords.get(seat).passed = false;
        gameState.bidState = "order_up";
        bidRecords.get(seat).order = "order_up";
        bidRecords.get(seat).noTrump = false;
        bidRecords.get(seat).forced = true;
        gameState.trumpSuit = bidRecords.get(seat).suit;
        roundState.trumpSuit = bidRecords.get(seat).suit;
        if (bidRecords.get(seat).noTrump) {
            gameState.noTrump = false;
            roundState.noTrump = false;
            bidRecords.get(seat).noTrump = false;
        }
    }


    public final void setTableButtonsEnabled(boolean enabled) {
        DebugLog.log(">>>,,,,,,cli>cked  = " + enabled);
        bgScoreButton.setEnabled(enabled);
        backButton.setEnabled(enabled);
    }


    // Reads the number after the first '-' in the text.
    public final int parseRank(String text) {
        return Integer.parseInt(text.split("-")[1]);
    }



    public final void continueGameStart() {
        DebugLog.log("Playing Screen  GAME_START contd:::" + this.cardsShown);
        try {
            if (this.cardsShown) {
                new Handler().postDelayed(() -> {
                    try {
                        runOnUiThread(this::startDeal);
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
            int launchCount = PreferenceManager.getLaunchCount();
            DebugLog.log(">>>>>>>>>..  gettotalcount  = " + launchCount + ";;easy claunch count = " + 5);

                if (this.settings.gameMode.equals("quavonia_mode")) {
                    Collections.shuffle(deck);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: MyCardsArray >>" + this.gameState.bottomCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: TopCardsArray >>" + this.gameState.topCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: LeftCardsArray >>" + this.gameState.leftCards);
                    DebugLog.log("CARD DEALING LOGIC getcard :::: RightCardsArray >>" + this.gameState.rightCards);
                    DebugLog.log("_TOTAL PLAYED GAMES QUAVONIA " + PreferenceManager.getQuavoniaPlayed() + "   BID QUAVONIA " + PreferenceManager.getBidQuavoniaPlayed());
                    int dealRoll = new Random().nextInt(5);
                    if (PreferenceManager.getQuavoniaPlayed() <= 3) {
                        distributeCards(deck, 12);
                    } else if (PreferenceManager.getChips() <= 100000L) {
                        if (dealRoll == 1) {
                            distributeCards(deck, 10);
                        } else {
                            distributeCards(deck, 8);
                        }
                    } else if (dealRoll == 1) {
                        distributeCards(deck, 9);
                    } else {
                        distributeCards(deck, 7);
                    }
                } else {
                    DebugLog.log("CARD DEALING LOGIC BIDWHIST ::: size>" + deck.size() + " ::allcards>" + deck);
                    deck.add(0, this.jokerCards[0]);
                    deck.add(0, this.jokerCards[1]);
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
                    int highCardCount;
                    String lowestCard;
                    if (PreferenceManager.getBidQuavoniaPlayed() <= 3) {


                        highCardCount = 0;
                        for (int k = 0; k < this.gameState.bottomCards.size(); k++) {
                            if (this.gameState.bottomCards.get(k).contains("14") || this.gameState.bottomCards.get(k).contains("13") || this.gameState.bottomCards.get(k).contains("12")) {
                                highCardCount++;
                            }
                        }
                        if (highCardCount < 6 && highCardCount >= 4) {
                            lowestCard = getLowestCard(this.gameState.bottomCards);
                            String  highestCard2 = findHighestCard(this.gameState.leftCards);


                            swapCardInHand(1, lowestCard, highestCard2);
                        } else if (highCardCount < 4) {
                            String  lowestCard2 = getLowestCard(this.gameState.bottomCards);
                            String highestCard3 = findHighestCard(this.gameState.leftCards);
                            swapCardInHand(1, lowestCard2, highestCard3);
                            lowestCard2 = getLowestCard(this.gameState.bottomCards);
                             highestCard3 = findHighestCard(this.gameState.rightCards);
                            swapCardInHand(2, lowestCard2, highestCard3);
                            lowestCard2 = getLowestCard(this.gameState.bottomCards);
                            highestCard3 = findHighestCard(this.gameState.rightCards);
                            swapCardInHand(2, lowestCard2, highestCard3);
                        }
                    } else {
                        if (PreferenceManager.getChips() > 20000L) {
                            if (new Random().nextInt(5) != 1) {
                                ArrayList<String> myCards = this.gameState.bottomCards;

                                int myHighCards = 0;
                                for (int k = 0; k < myCards.size(); k++) {
                                    if (myCards.get(k).contains("14") || myCards.get(k).contains("13") || myCards.get(k).contains("12")) {
                                        myHighCards++;
                                    }
                                }
                                DebugLog.log("value of K AND A : " + myHighCards);

                                if (myHighCards == 0) {
                                    lowestCard = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                    lowestCard = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                } else if (myHighCards == 1 || myHighCards == 2) {
                                    lowestCard = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                } else {
                                    String lowestCard2 = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestCard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestCard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }
                                    lowestCard2 = getLowestCard(this.gameState.bottomCards);
                                    if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                        swapCardInHand(1, lowestCard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                    } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                        swapCardInHand(1, lowestCard2, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                    }

                              }
                      }
                        } else {
                            ArrayList<String> myCards = this.gameState.bottomCards;
                            int myHighCards = 0;
                            for (int i = 0; i < myCards.size(); i++) {
                                if (myCards.get(i).contains("14") || myCards.get(i).contains("13") || myCards.get(i).contains("12")) {
                                    myHighCards++;
                                }
                            }
                            DebugLog.log("value of K AND A : " + myHighCards);
                            if (myHighCards == 0) {
                                lowestCard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                    swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                    swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                }
                                lowestCard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                    swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                    swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
                                }
                                lowestCard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.rightCards, "14")) {
                                    swapCardInHand(2, lowestCard, this.gameState.findCardWithSuit(this.gameState.rightCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.rightCards, "13")) {
                                    swapCardInHand(2, lowestCard, this.gameState.findCardWithSuit(this.gameState.rightCards, "13"));
                                }
                            } else if (myHighCards == 1 || myHighCards == 2) {
                                lowestCard = getLowestCard(this.gameState.bottomCards);
                                if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "14")) {
                                    swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "14"));
                                } else if (this.gameState.anyCardHasSuit(this.gameState.leftCards, "13")) {
                                    swapCardInHand(1, lowestCard, this.gameState.findCardWithSuit(this.gameState.leftCards, "13"));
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



    public final void sendChosenCard(int seat, ArrayList<String> hand) {


        try {
            JSONObject params = new JSONObject();
            params.put("seat", seat);
            String card;
            DebugLog.log(">>>>>>...  @send Transffer ...current color of card = " + this.gameState.currentSuit);


            int seatVoid = voidInSuit(this.gameState.currentSuit, seat);
            if (this.settings.gameMode.equals("bidwhist_mode")) {
                if (this.gameState.bidState.equals("order_up")) {
                    card = this.upTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                } else if (this.gameState.bidState.equals("order_down")) {
                    card = this.downTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                } else if (this.gameState.lastBid.equals("order_up") && this.gameState.noTrump) {
                    card = this.upNoTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                } else if (this.gameState.lastBid.equals("order_down") && this.gameState.noTrump) {
                    card = this.downNoTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                } else if (this.gameState.noTrump && this.gameState.bidState.equals("order_up")) {
                    card = this.upNoTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                } else if (this.gameState.noTrump && this.gameState.bidState.equals("order_down")) {
                    card = this.downNoTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                } else if (this.rightBidLayout.getVisibility() == View.VISIBLE) {
                    if (this.rightOrderArrow.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState.bidState = "order_up";
                        card = this.upTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                    } else {
                        this.gameState.bidState = "order_down";
                        card = this.downTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                    }
                } else if (this.topBidLayout.getVisibility() == View.VISIBLE) {
                    if (this.topOrderArrow.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState.bidState = "order_up";
                        card = this.upTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                    } else {
                        this.gameState.bidState = "order_down";
                        card = this.downTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                    }
                } else if (this.leftBidLayout.getVisibility() == View.VISIBLE) {
                    if (this.leftOrderArrow.getTag().toString().equalsIgnoreCase("up")) {
                        this.gameState.bidState = "order_up";
                        card = this.upTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                    } else {
                        this.gameState.bidState = "order_down";
                        card = this.downTrumpBot.chooseCard(seat, hand, this.isSoloMode);
                    }
                } else {
                    card = "N";
                }
            } else if (this.roundState.noTrump) {
                card = this.upNoTrumpBot.chooseCard(seat, hand, this.isSoloMode);
            } else {
                card = this.upTrumpBot.chooseCard(seat, hand, this.isSoloMode);
            }
            DebugLog.log(">>>>>>  XOXOXOXO result card = " + card + "      " + this.gameState.noTrump + "     " + this.gameState.trumpSuit + "   noTrumpRobot" + "→" + this.roundState.noTrump);
            // A seat that trumps instead of following suit is recorded as void in that suit
            if (!this.gameState.currentSuit.equals(getPrefix(card)) && getPrefix(card).equals(this.gameState.trumpSuit)) {
                if (seat == 1) {
                    markSuitClosed(this.gameState.bottomClosedSuits, this.gameState.currentSuit);
                } else if (seat == 2) {
                    markSuitClosed(this.gameState.leftClosedSuits, this.gameState.currentSuit);
                } else if (seat == 4) {
                    markSuitClosed(this.gameState.rightClosedSuits, this.gameState.currentSuit);
                } else if (seat == 3) {
                    markSuitClosed(this.gameState.topClosedSuits, this.gameState.currentSuit);
                }
            }
            params.put("card", card);
            if (this.gameState.trumpSuit != null && this.gameState.trumpSuit.equals("N")) {
                params.put("hs", seatVoid);
                if (seatVoid == 1) {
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
            JSONObject message = new JSONObject();
            message.put("data", params);
            message.put("en", "TOC");
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>.. SEND TRANSFER CARD::: " + message.toString());
           if (!this.isDoubleBid) {
                receiveCard(message.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void throwRightCard(String cardName) {
        int slot = 0;
        if (this.rightCard.getAnimation() != null) {
            this.rightCard.clearAnimation();
        }
        this.rightCard.setVisibility(View.INVISIBLE);
        this.rightCardRight.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);
        this.rightCard.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);
        while (true) {


            int i = slot;
            if (i >= this.cardCodes.length) {
                break;
            }
            if (cardName.contains(this.cardCodes[i])) {
                if (cardName.contains(this.gameState.trumpSuit)) {
                    this.rightCardRight.setBackgroundResource(this.hukamCardImages[i]);
                    this.rightCard.setBackgroundResource(this.hukamCardImages[i]);
                } else {
                    this.rightCardRight.setBackgroundResource(this.cardDrawables[i]);
                    this.rightCard.setBackgroundResource(this.cardDrawables[i]);
                }
            }
            slot = i + 1;
        }
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setStartOffset(50);
        rotate.setDuration(this.animationDuration - 50);
        set.addAnimation(rotate);
        TranslateAnimation move = new TranslateAnimation(0.0f, (float) (this.rightCardX - this.rightCardRightX), 0.0f, (float) (this.rightCardY - this.rightCardRightY));
        move.setDuration(this.animationDuration);
        set.addAnimation(move);
        set.setFillAfter(false);
        this.tableLayout.invalidate();
        this.rightCardRight.bringToFront();
        this.rightCardRight.setVisibility(View.VISIBLE);
        if (this.animationsEnabled) {
            this.rightCardRight.startAnimation(set);
        } else {
            this.rightCardRight.setVisibility(View.INVISIBLE);
            this.rightCard.setVisibility(View.VISIBLE);
            this.rightCard.bringToFront();
            bringPlayedCardsToFront();
        }
        removeCard(cardName, this.gameState.rightCards);
        if (this.showAllHands) {
            showPlayedCards(4, this.gameState.rightCards);
        }
        invalidateTable();
        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    NewPlaying.this.rightCardRight.setVisibility(View.INVISIBLE);
                    NewPlaying.this.rightCard.setVisibility(View.VISIBLE);
                    NewPlaying.this.rightCard.bringToFront();
                    NewPlaying.this.bringPlayedCardsToFront();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationStart(Animation animation) {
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
                    throwMyCard(cardIndex);
                    this.gameState.trickCards.add(card);
                    this.roundState.history.add(card);
                }
            } else if (seat == 2) {

                    throwLeftCard(card);


                this.gameState.trickCards.add(card);
                this.roundState.history.add(card);
            } else if (seat == 4) {

                    throwRightCard(card);


                this.gameState.trickCards.add(card);
                this.roundState.history.add(card);
            } else if (seat == 3) {

                    throwTopCard(card);

                this.gameState.trickCards.add(card);
                this.roundState.history.add(card);
            }
            if (isFinishing()) {
                return;
            }
            long delay = 1000;
            if (this.animationsEnabled) {
                this.soundManager.playThrowCard();
            }
            this.gameState.cardsInPlay.add(card);
            if (this.isDoubleBid) {
                return;
            }
            if (PreferenceManager.isFastMode()) {
                delay = 300;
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
                }, delay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void throwMyCard(final int cardIndex) {

        if (this.cardViews[cardIndex].getAnimation() != null) {
            this.cardViews[cardIndex].clearAnimation();
        }
        this.cardViews[cardIndex].setRotation(0.0f);
        this.animationPending = true;
        this.bottomCard.setVisibility(View.INVISIBLE);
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
        RotateAnimation rotate = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


        rotate.setStartOffset(50);
        rotate.setDuration(this.animationDuration - 50);
        set.addAnimation(rotate);
        TranslateAnimation move = new TranslateAnimation(0.0f, ((float) getAbsoluteLeft2(this.bottomCard)) - ((float) getAbsoluteLeft2(this.cardViews[cardIndex])), 0.0f, ((float) getTopOffset(this.bottomCard)) - ((float) getTopOffset(this.cardViews[cardIndex])));
        move.setDuration(this.animationDuration);
        set.addAnimation(move);
        set.setFillAfter(false);
        if (this.animationsEnabled) {
            this.cardViews[cardIndex].startAnimation(set);
        } else if (this.animationPending) {
            this.animationPending = false;
            removeCard(cardIndex);
        }
        bringPlayedCardsToFront();
        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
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

            public void onAnimationStart(Animation animation) {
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
        AvatarModel round = new AvatarModel();
        this.tempRounds.add(round);
        setMyCardsVisible(false);
        int suitIndex = this.gameState.random.nextInt(4);
        String drawSuit = this.suitNames[suitIndex];
        ArrayList<String> drawCards = new ArrayList<>();
        for (String str : this.cardCodes) {
            if (str.contains(drawSuit)) {
                drawCards.add(str);
            }
        }
        Collections.shuffle(drawCards);
        int highestRank = parseRank(drawCards.get(0));
        int winnerSeat = 0;
        for (int i = 0; i < 4; i++) {
            int rank = parseRank(drawCards.get(i));
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..::: " + drawCards.get(i) + ",,,, temp1: " + highestRank + ",,,, temp: " + rank);
            if (rank >= highestRank) {
                highestRank = rank;
                winnerSeat = i + 1;
            }
        }
        this.gameState.currentSeat = winnerSeat;
        this.gameState.firstSeat = winnerSeat;
        try {
            JSONArray cards = new JSONArray();
            for (int i = 0; i < 4; i++) {
                cards.put(drawCards.get(i));
            }
            JSONObject data = new JSONObject();
            data.put("W", winnerSeat);
            data.put("card", cards);
            JSONObject message = new JSONObject();
            message.put("en", "TC");
            message.put("data", data);
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>.. DECIDE TURN::: " + message.toString());
            try {
                startDeal();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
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
                                NewPlaying.this.betGetText.setText(String.format("%s %s", NewPlaying.this.getApplicationContext().getResources().getString(R.string.bet), DialogHelper.formatChips(NewPlaying.bootAmount)));
                                NewPlaying.this.prizeLabelText.setText(String.format("Prize : %s", DialogHelper.formatChips(NewPlaying.this.tableConfig.reward)));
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
            for (ImageView cardView : this.cardViews) {
                cardView.setVisibility(View.VISIBLE);
            }
            return;
        }
        for (ImageView cardView : this.cardViews) {
            cardView.setVisibility(View.GONE);
        }
    }


    public final void showPlayedCards(int seat, ArrayList<String> cardString) {
        int i;
        int j;
        cardString = sortCards(cardString);
        ImageView[] imageViewArr;
        if (seat == 2) {
            imageViewArr = this.leftCardViews;
            for (ImageView cardView : imageViewArr) {
                cardView.setVisibility(View.GONE);
            }
            for (i = 0; i < cardString.size(); i++) {
                for (j = 0; j < this.cardCodes.length; j++) {
                    if (cardString.get(i).contains(this.cardCodes[j])) {
                        this.leftCardViews[i].setVisibility(View.VISIBLE);
                        if (cardString.get(i).contains(this.gameState.trumpSuit)) {
                            this.leftCardViews[i].setImageResource(this.hukamCardImages[j]);
                        } else {
                            this.leftCardViews[i].setImageResource(this.cardDrawables[j]);
                        }
                    }
                }
            }
        } else if (seat == 3) {
            imageViewArr = this.topCardViews;
            for (ImageView cardView : imageViewArr) {
                cardView.setVisibility(View.GONE);
            }
            for (j = 0; j < cardString.size(); j++) {
                for (i = 0; i < this.cardCodes.length; i++) {
                    if (cardString.get(j).contains(this.cardCodes[i])) {
                        this.topCardViews[j].setVisibility(View.VISIBLE);
                        if (cardString.get(j).contains(this.gameState.trumpSuit)) {
                            this.topCardViews[j].setImageResource(this.hukamCardImages[i]);
                        } else {
                            this.topCardViews[j].setImageResource(this.cardDrawables[i]);
                        }
                    }
                }
            }
        } else if (seat == 4) {
            imageViewArr = this.rightCardViews;
            for (ImageView cardView : imageViewArr) {
                cardView.setVisibility(View.GONE);
            }
            for (j = 0; j < cardString.size(); j++) {
                for (i = 0; i < this.cardCodes.length; i++) {
                    if (cardString.get(j).contains(this.cardCodes[i])) {
                        this.rightCardViews[j].setVisibility(View.VISIBLE);
                        if (cardString.get(j).contains(this.gameState.trumpSuit)) {
                            this.rightCardViews[j].setImageResource(this.hukamCardImages[i]);
                        } else {
                            this.rightCardViews[j].setImageResource(this.cardDrawables[i]);
                        }
                    }
                }
            }
        } else if (seat == 1) {
            imageViewArr = this.bottomCardViews;
            for (ImageView cardView : imageViewArr) {
                cardView.setVisibility(View.GONE);
            }
            for (j = 0; j < cardString.size(); j++) {
                for (i = 0; i < this.cardCodes.length; i++) {
                    if (cardString.get(j).contains(this.cardCodes[i])) {
                        this.bottomCardViews[j].setVisibility(View.VISIBLE);
                        if (cardString.get(j).contains(this.gameState.trumpSuit)) {
                            this.bottomCardViews[j].setImageResource(this.hukamCardImages[i]);
                        } else {
                            this.bottomCardViews[j].setImageResource(this.cardDrawables[i]);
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
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            int fanIndex = this.arcOffsets.length - cardString.size();
            params.leftMargin = width / -2;
            params.topMargin = (height * this.arcOffsets[fanIndex][i]) / 720;
            this.topCardViews[i].setRotation((float) this.cardRotations[fanIndex][i]);
            this.leftCardViews[i].setRotation((float) this.cardRotations[fanIndex][i]);
            this.rightCardViews[i].setRotation((float) this.cardRotations[fanIndex][i]);
            this.bottomCardViews[i].setRotation((float) this.cardRotations[fanIndex][i]);
            this.topCardViews[i].setLayoutParams(params);
            this.leftCardViews[i].setLayoutParams(params);
            this.rightCardViews[i].setLayoutParams(params);
            this.bottomCardViews[i].setLayoutParams(params);
            i++;
        }
        this.rightCardRow.bringToFront();
        this.topCardRow.bringToFront();
        this.leftCardRow.bringToFront();
        this.bottomCardRow.bringToFront();
        this.rightCardRow.setRotation(90.0f);
        this.topCardRow.setRotation(180.0f);
        this.leftCardRow.setRotation(270.0f);
        this.tableLayout.invalidate();
    }


    public static void openHukum(final NewPlaying playing, final int seat) {
        playing.gameState.trumpSuit = playing.nextSuitLabel(0);
        playing.roundState.trumpSuit = playing.gameState.trumpSuit;
        List<ActivityManager.RunningTaskInfo> taskInfo = null;
        JSONObject data = null;
        try {
            data = new JSONObject();
            JSONObject hukam = new JSONObject();
            hukam.put("hukam", playing.gameState.trumpSuit);
            data.put("data", hukam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.log(" OPENHUKUM >>>>>>..  handler not null 111 " + playing.gameState.trumpSuit);
        final String message = data.toString();
        if (uiHandler == null) {
            DebugLog.log(" OPENHUKUM >>>>>>..  handler null ");
            playing.initMessageHandler();
        } else {
            DebugLog.log(" OPENHUKUM >>>>>>..  handler not null ");
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                playing.onTrumpShown();
            }
        }, 2500);
        uiHandler.postDelayed(new Runnable() {
            public void run() {
                playing.onTrumpTimeout();
            }
        }, 8000);
        DebugLog.log(" OPENHUKUM >>>>>>..  method started");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                playing.showHukam(message, seat);
            }
        }, 8500);
        ActivityManager am = (ActivityManager) playing.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
        }
        boolean inForeground = taskInfo != null && taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(playing.getPackageName());
        // Only while this app is in front and the screen is not locked
        if (inForeground) {
            KeyguardManager keyguardManager = (KeyguardManager) playing.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode()) {
                if (playing.soundManager != null) {
                    playing.soundManager.playHukumOpen();
                }
            }
        }
    }


    public final void throwLeftCard(String card) {
        if (this.leftCard.getAnimation() != null) {
            this.leftCard.clearAnimation();
        }
        this.leftCard.setVisibility(View.INVISIBLE);
        this.leftCardLeft.setBackgroundResource(R.drawable.back_card);
        this.leftCard.setBackgroundResource(R.drawable.back_card);
        int i = 0;
        while (i < this.cardCodes.length) {
            if (card.contains(this.cardCodes[i])) {
                DebugLog.log("ThrowLeftCard >> card :: " + i + " :: " + card);
                DebugLog.log("ThrowLeftCard >> cardstring :: " + i + " :: " + this.cardCodes[i]);
                DebugLog.log("ThrowLeftCard >> sosyo.hukamColor :: " + i + " :: " + this.gameState.trumpSuit);
                if (card.contains(this.gameState.trumpSuit)) {
                    DebugLog.log("ThrowLeftCard >> setimageHukum :: " + i + " :: " + this.hukamCardImages[i]);
                    this.leftCardLeft.setBackgroundResource(this.hukamCardImages[i]);
                    this.leftCard.setBackgroundResource(this.hukamCardImages[i]);
                } else {
                    DebugLog.log("ThrowLeftCard >> setimageDefault :: " + i + " :: " + this.cardDrawables[i]);
                    this.leftCardLeft.setBackgroundResource(this.cardDrawables[i]);
                    this.leftCard.setBackgroundResource(this.cardDrawables[i]);
                }
            }
            i++;
        }
        AnimationSet set = new AnimationSet(true);
        RotateAnimation anim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setStartOffset(50);
        anim.setDuration(this.animationDuration - 50);
        set.addAnimation(anim);
        float dx = (float) (this.leftCardX - this.leftCardLeftX);
        float dy = (float) (this.leftCardY - this.leftCardLeftY);
        TranslateAnimation move = new TranslateAnimation(0.0f, dx, 0.0f, dy);
        move.setDuration(this.animationDuration);
        set.addAnimation(move);
        set.setFillAfter(false);
        this.tableLayout.invalidate();
        this.leftCardLeft.bringToFront();
        this.leftCardLeft.setVisibility(View.VISIBLE);
        if (this.animationsEnabled) {
            this.leftCardLeft.startAnimation(set);
        } else {
            this.leftCardLeft.setVisibility(View.INVISIBLE);
            this.leftCard.setVisibility(View.VISIBLE);
            this.leftCard.bringToFront();
            bringPlayedCardsToFront();
        }
        removeCard(card, this.gameState.leftCards);
        if (this.showAllHands) {
            showPlayedCards(2, this.gameState.leftCards);
        }
        invalidateTable();
        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    NewPlaying.this.leftCardLeft.setVisibility(View.INVISIBLE);
                    NewPlaying.this.leftCard.setVisibility(View.VISIBLE);
                    NewPlaying.this.leftCard.bringToFront();
                    NewPlaying.this.bringPlayedCardsToFront();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void swapCardInHand(int player, String myCard, String otherCard) {
        int i;
        if (player == 1) {
            for (i = 0; i < this.gameState.bottomCards.size(); i++) {
                if (this.gameState.bottomCards.get(i).equals(myCard)) {
                    this.gameState.bottomCards.set(i, otherCard);
                }
            }
            for (i = 0; i < this.gameState.leftCards.size(); i++) {
                if (this.gameState.leftCards.get(i).equals(otherCard)) {
                    this.gameState.leftCards.set(i, myCard);
                }
            }
        } else if (player == 2) {
            for (i = 0; i < this.gameState.bottomCards.size(); i++) {
                if (this.gameState.bottomCards.get(i).equals(myCard)) {
                    this.gameState.bottomCards.set(i, otherCard);
                }
            }
            for (i = 0; i < this.gameState.rightCards.size(); i++) {
                if (this.gameState.rightCards.get(i).equals(otherCard)) {
                    this.gameState.rightCards.set(i, myCard);
                }
            }
        }
    }


    public final void enableTurn(int seat) {
        this.tapForDetailButton.setEnabled(true);
        this.bgScoreButton.setEnabled(true);
        if (seat == 1) {
            this.myTurn = true;
            this.canPlay = true;
            sendPlayingTurn(1, this.gameState.bottomCards);
            return;
        }
        if (this.gameState.currentSeat == 1) {
            sendPlayingTurn(this.gameState.currentSeat, this.gameState.bottomCards);
        } else if (this.gameState.currentSeat == 2) {
            sendPlayingTurn(this.gameState.currentSeat, this.gameState.leftCards);
        } else if (this.gameState.currentSeat == 4) {
            sendPlayingTurn(this.gameState.currentSeat, this.gameState.rightCards);
        } else if (this.gameState.currentSeat == 3) {
            sendPlayingTurn(this.gameState.currentSeat, this.gameState.topCards);
        }
    }


    public final void distributeCards(ArrayList<String> deck, int teamHighCount) {
        ArrayList<String> highCards = new ArrayList<>();
        ArrayList<String> lowCards = new ArrayList<>();
        ArrayList<String> teamCards = new ArrayList<>();
        ArrayList<String> opponentCards = new ArrayList<>();
        DebugLog.log(">>>>  size =   mode >" + teamHighCount);
        // High cards (value 11 and up) and low cards are dealt separately
        for (int i = 0; i < deck.size(); i++) {
            if (Integer.parseInt(deck.get(i).split("-")[1]) >= 11) {
                highCards.add(deck.get(i));
            }
        }
        DebugLog.log(">>>>  size = " + highCards.size() + "::srarararar... saracard =" + highCards);
        for (int i = 0; i < deck.size(); i++) {
            if (Integer.parseInt(deck.get(i).split("-")[1]) < 11) {
                lowCards.add(deck.get(i));
            }
        }
        DebugLog.log(">>>>  size = " + lowCards.size() + ":: halka halakak.....halkaCard =" + lowCards);
        for (int i = 0; i < teamHighCount; i++) {
            teamCards.add(highCards.get(i));
        }
        DebugLog.log(">>>> apdaCard size = " + teamCards.size() + ":: apdaCard =" + teamCards);
        for (int i = teamHighCount; i < highCards.size(); i++) {
            opponentCards.add(highCards.get(i));
        }
        DebugLog.log(">>>> dushmanCard size = " + opponentCards.size() + ":: dushmanCard =" + opponentCards);
        int teamLowCount = 26 - teamHighCount;
        for (int i = 0; i < teamLowCount; i++) {
            teamCards.add(lowCards.get(i));
        }
        DebugLog.log(">>>> apdaCard size = " + teamCards.size() + ":: apdaCard =" + teamCards);
        for (int i = teamLowCount; i < lowCards.size(); i++) {
            opponentCards.add(lowCards.get(i));
        }
        DebugLog.log(">>>> dushmanCard size = " + opponentCards.size() + ":: dushmanCard =" + opponentCards);
        for (int i = 0; i < opponentCards.size(); i++) {
            if (i % 2 == 0) {
                this.gameState.rightCards.add(opponentCards.get(i));
            } else {
                this.gameState.leftCards.add(opponentCards.get(i));
            }
        }
        for (int i = 0; i < teamCards.size(); i++) {
            if (i % 2 == 0) {
                this.gameState.bottomCards.add(teamCards.get(i));
            } else {
                this.gameState.topCards.add(teamCards.get(i));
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
            int coinCount = 7;
            this.cardMoveAnimator.initAnimations(coinCount);
            int coinSize = (this.settings.displayWidth * 48) / 1280;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coinSize, coinSize);
            params.leftMargin = this.settings.displayWidth / 2;
            params.topMargin = this.settings.displayHeight / 2;
            for (int i = 0; i < coinCount; i++) {
                this.coinViews[i].setLayoutParams(params);
            }
            if (this.settings.gameMode != null) {
                if (this.settings.gameMode.equals("bidwhist_mode")) {
                    int played = PreferenceManager.getBidQuavoniaPlayed() + 1;
                    PreferenceManager.editor.putInt("BIDWHIST_PLAYED", played).commit();
                } else {
                    int played = PreferenceManager.getQuavoniaPlayed() + 1;
                    PreferenceManager.editor.putInt("QUAVONIA_PLAYED", played).commit();
                }
            } else {
                int played = PreferenceManager.getQuavoniaPlayed() + 1;
                PreferenceManager.editor.putInt("QUAVONIA_PLAYED", played).commit();
            }
            PreferenceManager.setChips(PreferenceManager.getChips() - bootAmount);
            this.settings.gamesStarted++;
            this.chipsText.setText("" + DialogHelper.formatChips(PreferenceManager.getChips()));
            DialogHelper.eventCount++;
            this.cardMoveAnimator.createAnimations(this.settings.displayWidth / 2, this.betTextPos[0], this.settings.displayHeight / 2, this.betTextPos[1]);
            for (int i = 0; i < coinCount; i++) {
                this.coinViews[i].setVisibility(View.VISIBLE);
                this.coinViews[i].startAnimation(this.cardMoveAnimator.animations[i]);
                final int coinIndex = i;
                this.cardMoveAnimator.animations[i].setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation anim) {
                    }

                    public void onAnimationEnd(Animation anim) {
                        try {
                            NewPlaying.this.coinViews[coinIndex].setVisibility(View.GONE);
                            if (coinIndex == 0) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.cardsShown) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            NewPlaying.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW START CARD DEALING ANIMATION AGAIN");
                                    NewPlaying.this.startDeal();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void updateRoundScore() {

        AvatarModel scrModel = roundHistory.get((roundHistory.size() - 1));
        DebugLog.log(">>>>>>>0000 MY SCORE TO UPDATE  USER MyScore =  BID QUAVONIA MODE ");

        if (settings.gameMode.equals("bidwhist_mode")) {

            scrModel.totalPointsLabel = new StringBuilder("(-").append(tableConfig.targetScore).append("/").append(tableConfig.targetScore).append(")").toString();
            if (declarerSeat == 1 || declarerSeat == 3) {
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
            } else if (declarerSeat == 2 || declarerSeat == 4) {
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

        scrModel.teamBonusTricks = settings.gameMode.equals("bidwhist_mode") && (declarerSeat == 1 || declarerSeat == 3) ? 1 : 0;

        scrModel.opponentBonusTricks = settings.gameMode.equals("bidwhist_mode") && (declarerSeat == 2 || declarerSeat == 4) ? 1 : 0;

        scrModel.teamTricks = bookCountOwn - scrModel.teamBonusTricks;

        scrModel.opponentTricks = bookCountOpponent - scrModel.opponentBonusTricks;

        scrModel.bidTeam = declarerSeat == 1 || declarerSeat == 3 ? 1 : 2;

        scrModel.opponentName1 = playerInfo.get("left_user_name");
        scrModel.partnerName = playerInfo.get("top_user_name");
        scrModel.opponentName2 = playerInfo.get("right_user_name");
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
        myTotalText.setText(new StringBuilder("").append(myScore).toString());
        opponentTotalText.setText(new StringBuilder("").append(opponentScore).toString());

        int score1 = 0;
        int score2 = 0;
        teamPointsList.clear();
        opponentPointsList.clear();

        if (roundHistory != null) {
            for (int i = 0; i < roundHistory.size(); i++) {
                teamPointsList.add(roundHistory.get(i).teamPoints);
                opponentPointsList.add(roundHistory.get(i).opponentPoints);

                score1 += roundHistory.get(i).teamPoints;
                score2 += roundHistory.get(i).opponentPoints;
            }
        }


        myScoreText.setText("" + score1);
        opponentScoreText.setText("" + score2);

        myTotalText.setText("" + score1);
        opponentTotalText.setText("" + score2);

        myScore = score1;
        opponentScore = score2;

        try {
            jsonObject.put("LeftName", playerInfo.get("left_user_name"));
            jsonObject.put("RightName", playerInfo.get("right_user_name"));
            jsonObject.put("TopName", playerInfo.get("top_user_name"));

            jsonObject.put("LeftImage", playerInfo.get("left_user_image"));
            jsonObject.put("RightImage", playerInfo.get("right_user_image"));
            jsonObject.put("TopImage", playerInfo.get("top_user_image"));

            jsonObject.put("prize", tableConfig.reward);
            jsonObject.put("myTricks", bookCountOwn);
            jsonObject.put("opponentTricks", bookCountOpponent);

            if (settings.gameMode.equals("bidwhist_mode")) {
                System.out.println("_SCORE OF PLAYERS  :  myTotalScore " + myScore + "  <=com  " + tableConfig.targetScore + ".....opponentTotalScore   " + opponentScore + "   >=-com  " + -tableConfig.targetScore);
                if ((myScore) < tableConfig.targetScore && (opponentScore) > -tableConfig.targetScore) {
                    if ((myScore) <= -tableConfig.targetScore || opponentScore >= tableConfig.targetScore) {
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
                        PreferenceManager.setChips(PreferenceManager.getChips() + tableConfig.reward);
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
                    midRoundScoreBoard = false;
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
                midRoundScoreBoard = false;
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<AvatarModel>>() {
                }.getType();
                DebugLog.log("_SCORE OF PLAYERS  PLAYINGSCORE  : type : QUAVONIA " + listType + " ********:" + roundHistory);
                scoreboardIntent.putExtra("DATA", gson.toJson(roundHistory, listType));
                startActivity(scoreboardIntent);


            } else if ((myScore) > 6) {
                PreferenceManager.setLossCount(PreferenceManager.getQuavoniaWins() + 1);
                PreferenceManager.setChips(PreferenceManager.getChips() + tableConfig.reward);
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
        DebugLog.log(new StringBuilder("SOLO MODE ☺ → Highest Bid Index::::").append(declarerSeat).toString());
        recordRoundData();
        AvatarModel scrModel = roundHistory.get((roundHistory.size() - 1));
        scrModel.pointsOne = soloTricks1;
        scrModel.pointsTwo = soloTricks2;
        scrModel.pointsThree = soloTricks3;
        scrModel.pointsFour = soloTricks4;
        if (declarerSeat == 1 && (scrModel.pointsOne < highestBid)) {
            scrModel.pointsOne = -highestBid;
        } else if (declarerSeat == 2 && (scrModel.pointsTwo < highestBid)) {
            scrModel.pointsTwo = -highestBid;
        } else if (declarerSeat == 3 && (scrModel.pointsThree < highestBid)) {
            scrModel.pointsThree = -highestBid;
        } else if (declarerSeat == 4 && scrModel.pointsFour < highestBid) {
            scrModel.pointsFour = -highestBid;
        }
        soloTotal1 = soloTotal1 + scrModel.pointsOne;
        soloTotal2 = soloTotal2 + scrModel.pointsTwo;
        soloTotal3 = soloTotal3 + scrModel.pointsThree;
        soloTotal4 = soloTotal4 + scrModel.pointsFour;


        scrModel.totalOne = soloTotal1;
        scrModel.totalTwo = soloTotal2;
        scrModel.totalThree = soloTotal3;
        scrModel.bid = soloTotal4;

        scrModel.nameOneLabel = PreferenceManager.getUserName();
        scrModel.nameTwoLabel = String.valueOf(leftUserName.getText());
        scrModel.nameThreeLabel = String.valueOf(topUserName.getText());
        scrModel.nameFourLabel = String.valueOf(rightUserName.getText());


        roundHistory.set((roundHistory.size() - 1), scrModel);
        DebugLog.log("SOLO MODE ☺ → DATA SET  12 ********:" + roundHistory.toString());


        Integer[] list = {scrModel.totalOne, scrModel.totalTwo, scrModel.totalThree, scrModel.bid};
        List<Integer> scoreList = Arrays.asList(list);
        List<Integer> sortedTotals = new ArrayList<>(scoreList);
        Collections.sort(sortedTotals);
        DebugLog.log("SOLO MODE ☺ →  highest hands → " + sortedTotals);
        int highestTotal = sortedTotals.get(sortedTotals.size() - 1);
        int lowestTotal = sortedTotals.get(0);
        if (highestTotal >= tableConfig.targetScore || lowestTotal <= -tableConfig.targetScore) {
            DebugLog.log(new StringBuilder("SOLO MODE ☺ →  Winner......").append(bottomAvatarView.getTag()).toString());


            ArrayList<WinnerInfo> soloWinners = new ArrayList<>();
            soloWinners.add(new WinnerInfo(2, (int) leftAvatarView.getTag(), scrModel.totalTwo, scrModel.nameTwoLabel));
            soloWinners.add(new WinnerInfo(3, (int) topAvatarView.getTag(), scrModel.totalThree, scrModel.nameThreeLabel));
            soloWinners.add(new WinnerInfo(1, (int) topAvatarView.getTag(), scrModel.totalOne, scrModel.nameOneLabel));
            soloWinners.add(new WinnerInfo(4, (int) rightAvatarView.getTag(), scrModel.bid, scrModel.nameFourLabel));

            Collections.sort(soloWinners, (o1, o2) -> (o2.point - o1.point));

            // Equal points share a rank; otherwise the rank goes up by one
            for (int i = 0; i < soloWinners.size(); i++) {
                if (i == 0) {
                    soloWinners.get(i).rank = i + 1;
                } else {
                    if (soloWinners.get(i).point == soloWinners.get(i - 1).point) {
                        soloWinners.get(i).rank = soloWinners.get(i - 1).rank;
                    } else {
                        soloWinners.get(i).rank = (soloWinners.get(i - 1).rank + 1);
                    }
                }
            }

            int rank = 0;
            for (int x = 0; x < soloWinners.size(); x++) {
                if (soloWinners.get(x).rank == 1) {
                    rank++;
                    soloWinners.get(x).chips = (bootAmount * 2);
                } else if (rank < 2 && soloWinners.get(x).rank == 2) {
                    soloWinners.get(x).chips = ((bootAmount));
                } else {
                    soloWinners.get(x).chips = 0;
                }
                if (soloWinners.get(x).index == 1) {

                    if (soloWinners.get(x).rank == 1) {
                        if (settings.gameMode.equals("bidwhist_mode")) {
                            PreferenceManager.setWinCount(PreferenceManager.getWinCount() + 1);
                        } else {
                            PreferenceManager.setLossCount(PreferenceManager.getQuavoniaWins() + 1);
                        }
                    }
                    long chips = PreferenceManager.getChips();
                    PreferenceManager.setChips(soloWinners.get(x).chips + chips);
                }
            }

            DebugLog.log(new StringBuilder("SOLO MODE ☺ →  ScoreBoard...... afetr set RANK → ").append(soloWinners.toString()).toString());

            Intent scoreboardIntent = new Intent(NewPlaying.this, WinnerScreenSolo.class);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<WinnerInfo>>() {
            }.getType();
            String jsonString = gson.toJson(soloWinners, listType);

            DebugLog.log("SOLO MODE ☺ → _SCORE OF PLAYERS  final  : type : " + listType + " ********:" + jsonString);
            scoreboardIntent.putExtra("WINNER_INFO", jsonString);
            scoreboardIntent.putExtra("isSoloMode", isSoloMode);
            startActivity(scoreboardIntent);


        } else {
            DebugLog.log("SOLO MODE ☺ →  ScoreBoard......");
            Intent scoreboardIntent = new Intent(getApplicationContext(), ScoreBoard.class);
            midRoundScoreBoard = false;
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
        if (showAllHands) {
            showPlayedCards(2, this.gameState.leftCards);
            showPlayedCards(3, this.gameState.topCards);
            showPlayedCards(4, this.gameState.rightCards);
            showPlayedCards(1, this.gameState.bottomCards);
        }
    }


    public final void playOrderAnimation() {
        if (gameState.bidState.equals("order_up")) {
            orderDarkRes = R.drawable.uptown_dark;
            orderLightRes = R.drawable.uptown_white;
        } else if (gameState.bidState.equals("order_down")) {
            orderDarkRes = R.drawable.downtown_dark;
            orderLightRes = R.drawable.downtown_white;
        }

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.6F, 1.0F, 0.6F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(6);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        trumpBgImage.setVisibility(View.VISIBLE);
        trumpBgImage.startAnimation(scaleAnimation);
        infoFrame.setVisibility(View.GONE);
        orderBlinkOn = true;
        trumpBgImage.setBackgroundResource(orderDarkRes);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
                if (orderBlinkOn) {
                    trumpBgImage.setBackgroundResource(orderLightRes);
                    orderBlinkOn = false;
                } else {
                    trumpBgImage.setBackgroundResource(orderDarkRes);
                    orderBlinkOn = true;
                }
            }

            public void onAnimationEnd(Animation animation) {
                trumpBgImage.setBackgroundResource(orderDarkRes);
                (new Handler()).postDelayed(() -> startOrderIndicator(NewPlaying.this), 2000L);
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
        settings.setVisibilities(View.INVISIBLE, bottomCard, leftCard, topCard, rightCard);
    }

    public final void moveKittyCards(boolean showCardsInKitty) {
        int dx = 0;
        int dy = 0;

        if (gameState.bidState.equals("order_up") || gameState.lastBid.equals("order_up")) {
            trumpBgImage.setBackgroundResource(R.drawable.uptown_dark);

        } else if (gameState.bidState.equals("order_down") || gameState.lastBid.equals("order_down")) {

            trumpBgImage.setBackgroundResource(R.drawable.downtown_dark);
        }

        if (this.gameState.currentSeat == 2) {
            dx = this.leftAvatarX - cardsBunchPos[0];
            dy = this.leftAvatarY - cardsBunchPos[1];
            bidPromptText.setText("CHOOSE KITTY CARDS " + playerInfo.get("left_user_name"));

        } else if (this.gameState.currentSeat == 4) {
            dx = this.rightAvatarX - cardsBunchPos[0];
            dy = this.rightAvatarY - cardsBunchPos[1];
            bidPromptText.setText("CHOOSE KITTY CARDS " + playerInfo.get("right_user_name"));

        } else if (this.gameState.currentSeat == 3) {
            dx = this.topAvatarX - cardsBunchPos[0];
            dy = this.topAvatarY - cardsBunchPos[1];
            bidPromptText.setText("CHOOSE KITTY CARDS " + playerInfo.get("top_user_name"));

        } else if (this.gameState.currentSeat == 1) {
            dx = 30 - cardsBunchPos[0];
            dy = settings.displayHeight - 100 - cardsBunchPos[1];
            bidPromptText.setText("CHOOSE KITTY CARDS " + PreferenceManager.getUserName());
        }

        if (this.roundHistory.size() == 0) {
            AvatarModel round = new AvatarModel();
            round.trump = gameState.trumpSuit;
            round.teamPoints = 0;
            round.opponentPoints = 0;

            if (settings.gameMode.equals("bidwhist_mode")) {
                round.totalPointsLabel = "(-" + tableConfig.targetScore + "/" + tableConfig.targetScore + ")";
            } else {
                round.totalPointsLabel = "(7)";
            }

            roundHistory.add(round);
            DebugLog.log("SOLO MODE ☺ → DATA SET  10 ********:" + roundHistory);
            this.scoreAdapter = new BidListAdapter();
            this.bidListView.setAdapter(this.scoreAdapter);


        } else if (this.roundNumber > 1 && !this.extraRowAdded) {
            extraRowAdded = true;

            AvatarModel round = new AvatarModel();

            if (settings.gameMode.equals("bidwhist_mode")) {
                round.totalPointsLabel = "(-" + tableConfig.targetScore + "/" + tableConfig.targetScore + ")";
            } else {
                round.totalPointsLabel = "(7)";
            }

            round.trump = gameState.trumpSuit;
            round.teamPoints = 0;
            round.opponentPoints = 0;
            roundHistory.add(round);
            DebugLog.log("SOLO MODE ☺ → DATA SET  11 ********:" + roundHistory);

            this.scoreAdapter = new BidListAdapter();
            this.bidListView.setAdapter(this.scoreAdapter);

        }

        this.cardTable.setVisibility(View.VISIBLE);
        this.tableCardsRow.bringToFront();

        for (int i = 0; i < this.kittyBackViews.length; i++) {
            this.kittyBackViews[i].setVisibility(View.VISIBLE);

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
            this.kittyBackViews[i].startAnimation(animator);

            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    NewPlaying.this.kittyBackViews[kittyCardIndex].setVisibility(View.INVISIBLE);
                    // the last card finishes the whole kitty move
                    if (kittyCardIndex == kittyBackViews.length - 1) {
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


    public final void highlightSeatTurn(int seat) {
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

            if (seat == 1) {
                if (gameState.bottomCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);

                    if (ScoreBoard.isActive && gameState.bottomCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.handler != null) {
                            ScoreBoard.handler.sendMessage(msg);
                        }

                    }
                }
                bottomUserGlow.setVisibility(View.VISIBLE);
                bottomUserGlow.startAnimation(pulsateAnimation);

            } else if (seat == 4) {
                rightUserGlow.setVisibility(View.VISIBLE);
                rightUserGlow.startAnimation(pulsateAnimation);

                if (gameState.rightCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    if (ScoreBoard.isActive && gameState.rightCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.handler != null) {
                            ScoreBoard.handler.sendMessage(msg);
                        }

                    }
                }
            } else if (seat == 2) {
                leftUserGlow.setVisibility(View.VISIBLE);
                leftUserGlow.startAnimation(pulsateAnimation);

                if (gameState.leftCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);

                    if (ScoreBoard.isActive && gameState.leftCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;

                        if (ScoreBoard.handler != null) {
                            ScoreBoard.handler.sendMessage(msg);
                        }
                    }
                }
            } else if (seat == 3) {
                topUserGlow.setVisibility(View.VISIBLE);
                topUserGlow.startAnimation(pulsateAnimation);

                if (gameState.topCards.size() == 1) {
                    tapForDetailButton.setEnabled(false);
                    bgScoreButton.setEnabled(false);
                    if (ScoreBoard.isActive && gameState.topCards.size() == 1) {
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
            orderLightRes = R.drawable.uptown_white;

        } else if (gameState.lastBid.equals("order_down") || gameState.bidState.equals("order_down")) {

            orderDarkRes = R.drawable.downtown_dark;
            orderLightRes = R.drawable.downtown_white;
        }

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.6F, 1.0F, 0.6F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(6);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        trumpBgImage.setVisibility(View.VISIBLE);
        trumpBgImage.startAnimation(scaleAnimation);
        infoFrame.setVisibility(View.GONE);

        trumpBgImage.setBackgroundResource(orderDarkRes);
        orderBlinkOn = true;
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

                if (orderBlinkOn) {
                    trumpBgImage.setBackgroundResource(orderLightRes);
                    orderBlinkOn = false;
                } else {
                    trumpBgImage.setBackgroundResource(orderDarkRes);
                    orderBlinkOn = true;

                }
            }

            public void onAnimationEnd(Animation animation) {
                trumpBgImage.setBackgroundResource(orderDarkRes);

            }
        });

    }


    public final void refreshGameState(String response) {
        trickCount++;

        if (gameState.bottomCards.size() == 1 && ScoreBoard.isActive) {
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
        this.myTurn = false;
        this.isWaiting = false;

        this.gameState.currentSuit = "N";
        this.roundState.ledSuit = "N";

        try {
            JSONObject data = (new JSONObject(response)).getJSONObject("data");
            int winnerSeat = data.getInt("w");
            int books = data.getInt("hc");
            highlightSeatTurn(0);

            DebugLog.log("...refresh start count  of seat =" + winnerSeat);
            animateTrickToWinner(winnerSeat);

            soundManager.playHathComing();

            (new Handler()).postDelayed(() -> runOnUiThread(() -> {
                try {
                    if (!isFinishing()) {
                        if (winnerSeat != 1 && winnerSeat != 3) {
                            deckGreenCounter.setText("" + books);

                            if (winnerSeat == 2) {
                                int hands = Integer.parseInt(leftUserHands.getText().toString());
                                leftUserHands.setText("" + (hands + 1));
                            } else {
                                int hands = Integer.parseInt(rightUserHands.getText().toString());
                                rightUserHands.setText("" + (hands + 1));
                            }
                        } else {
                            deckRedCounter.setText("" + books);

                            if (winnerSeat == 1) {
                                int hands = Integer.parseInt(bottomUserHands.getText().toString());
                                bottomUserHands.setText("" + (hands + 1));
                            } else {
                                int hands = Integer.parseInt(topUserHands.getText().toString());
                                topUserHands.setText("" + (hands + 1));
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
                setTableButtonsEnabled(false);

                if (settings.gameMode.equals("bidwhist_mode")) {

                    notifyScoreBoard();
                    this.trumpBgImage.setImageResource(0);
                    this.trumpBgImage.setVisibility(View.INVISIBLE);
                    infoText.bringToFront();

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

        DebugLog.log(" OPENHUKUM >>>>>>..  handler not null --->>>  111 " + this.suitCodes[suitCycleIndex] + "   ::" + suitCycleIndex + "   ::" + direction + "   ::"
                + gameState.trumpSuit);

        // direction 0 cycles through the suit codes
        if (direction == 0) {
            trumpLabel = this.suitCodes[suitCycleIndex];
            suitCycleIndex++;
            if (suitCycleIndex == this.suitCodes.length) {
                suitCycleIndex = 0;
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

        this.infoFrame.setVisibility(View.INVISIBLE);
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
                }
            }
            int winningValue;

            winningValue = parseRank(winningCards.get(0));
            if (gameState.bidState.equals("order_up")) {

                for (int i = 0; i < winningCards.size(); i++) {
                    DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  sosyo.ThrowedCard :  " + gameState.discards);
                    if (parseRank(winningCards.get(i)) >= winningValue) {
                        winningValue = parseRank(winningCards.get(i));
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
                            if ((parseRank(winningCards.get(i)) <= winningValue) || (parseRank(winningCards.get(i)) >= 14)) {
                                winningValue = parseRank(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        } else {
                            if (parseRank(winningCards.get(i)) >= winningValue) {
                                winningValue = parseRank(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        }
                    }

                    // with both jokers in the trick, the big joker wins
                    int jokerCount = 0;
                    for (int x = 0; x < gameState.trickCards.size(); x++) {
                        if (gameState.trickCards.get(x).contains("J")) {
                            jokerCount++;
                        }
                    }
                    if (jokerCount == 2) {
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
                        winningValue = parseRank(winningCards.get(0));
                        DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editingER_UP  " + winningValue + " / / / " + winningCards.size());

                        for (int i = 0; i < winningCards.size(); i++) {
                            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_UP  " + winningCards.get(i));
                            if (parseRank(winningCards.get(i)) >= winningValue) {
                                winningValue = parseRank(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        }

                    }

                    for (int i = 0; i < winningCards.size(); i++) {
                        DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_UP  " + winningCards.get(i));
                        if (parseRank(winningCards.get(i)) >= winningValue) {
                            winningValue = parseRank(winningCards.get(i));
                            winningCard = winningCards.get(i);
                        }
                    }

                } else if (gameState.lastBid.equals("order_down")) {

                    DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..=  ORDER_DOWN  ");

                    if (gameState.trickCards.get(0).contains("J")) {
                        winningValue = parseRank(winningCards.get(0));
                        for (int i = 0; i < winningCards.size(); i++) {
                            if (winningValue < 14) {
                                if ((parseRank(winningCards.get(i)) <= winningValue) || (parseRank(winningCards.get(i)) >= 14)) {
                                    winningValue = parseRank(winningCards.get(i));
                                    winningCard = winningCards.get(i);
                                }
                            } else {
                                if (parseRank(winningCards.get(i)) >= 14) {
                                    winningValue = parseRank(winningCards.get(i));
                                    winningCard = winningCards.get(i);
                                }
                            }
                        }
                    }
                    for (int i = 0; i < winningCards.size(); i++) {
                        if (winningValue < 14) {
                            if ((parseRank(winningCards.get(i)) <= winningValue) || (parseRank(winningCards.get(i)) >= 14)) {
                                winningValue = parseRank(winningCards.get(i));
                                winningCard = winningCards.get(i);
                            }
                        } else {
                            if (parseRank(winningCards.get(i)) >= 14) {
                                winningValue = parseRank(winningCards.get(i));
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
            winningValue = parseRank(winningCards.get(0));

            for (int i = 0, cardsTrickLength = winningCards.size(); i < cardsTrickLength; i++) {
                if (parseRank(winningCards.get(i)) >= winningValue) {
                    winningValue = parseRank(winningCards.get(i));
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


        int winnerSeat = 1;


        if (gameState.currentSeat == 1) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                winnerSeat++;
            } else if (gameState.trickCards.get(2).equals(winningCard)) {
                winnerSeat = winnerSeat + 2;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                winnerSeat = winnerSeat + 3;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 1111   " + winnerSeat);
        } else if (gameState.currentSeat == 2) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                winnerSeat = winnerSeat + 2;
            } else if (gameState.trickCards.get(2).equals(winningCard)) {
                winnerSeat = winnerSeat + 3;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                winnerSeat++;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 22   " + winnerSeat);
        } else if (gameState.currentSeat == 3) {
            if (gameState.trickCards.get(1).equals(winningCard)) {
                winnerSeat = winnerSeat + 3;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                winnerSeat++;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                winnerSeat = winnerSeat + 2;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 333   " + winnerSeat);
        } else if (gameState.currentSeat == 4) {
            if (gameState.trickCards.get(2).equals(winningCard)) {
                winnerSeat++;
            } else if (gameState.trickCards.get(3).equals(winningCard)) {
                winnerSeat = winnerSeat + 2;
            } else if (gameState.trickCards.get(0).equals(winningCard)) {
                winnerSeat = winnerSeat + 3;
            }
            DebugLog.log(">>>>>>>  getHighCardIndex..WINNINGNGNGNGNNNN...before ,,,,editing uttrcard 2..= 4444   " + winnerSeat);
        }

        return winnerSeat;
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
                    centerSuitIcon.setImageResource(trumpSuitIcons[i]);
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

                constraintSet.connect(bidAnimationView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.connect(bidAnimationView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);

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
                        infoFrame.setVisibility(View.VISIBLE);
                    } else {
                        infoFrame.setVisibility(View.VISIBLE);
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
                            model.totalPointsLabel = "(-" + tableConfig.targetScore + "/" + tableConfig.targetScore + ")";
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
                            model.totalPointsLabel = "(-" + tableConfig.targetScore + "/" + tableConfig.targetScore + ")";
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
        int lowestValue = parseRank(card);
        for (int i = 0; i < cards.size(); i++) {
            if (parseRank(cards.get(i)) < lowestValue) {
                card = cards.get(i);
                lowestValue = parseRank(card);
            }
        }

        return card;
    }


    public final String getPrefix(String str) {
        String[] parts = new String[0];
        try {
            parts = str.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts[0];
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
                            int counter = PreferenceManager.getCounter();
                            PreferenceManager.setCounter(counter  + 1);
                            setMyCardsVisible(false);
                            gameState.handCards.clear();
                            setTableButtonsEnabled(true);
                            roundNumber = 1;
                            String roundHtml = "Round<br><font color=\"#ffffff\"> " + this.roundNumber + "</font>";
                            roundText.setText(Html.fromHtml(roundHtml));

                            betGetText.setText(getApplicationContext().getResources().getString(R.string.bet_));
                            prizeLabelText.setText(getApplicationContext().getResources().getString(R.string.prize_));
                            savedBidState = "";
                            isRoundOver = false;
                            clickLocked = false;
                            myScore = 0;
                            opponentScore = 0;
                            suitCycleIndex = 0;
                            drawCount = 0;
                            autoPlayCount = 0;
                            soloTotal4 = 0;
                            soloTotal3 = 0;
                            soloTotal2 = 0;
                            soloTotal1 = 0;
                            gameState.bidState = "";
                            gameState.lastBid = "";
                            bottomAvatarView.setEnabled(false);
                            tapForDetailButton.setEnabled(false);
                            bgScoreButton.setEnabled(false);
                            settings.setVisibilities(View.VISIBLE, bottomAvatarView, topAvatarView, leftAvatarView, rightAvatarView);
                            settings.setVisibilities(View.INVISIBLE, winnerFrame, trumpBgImage, centerImage);
                            gameState.discards.clear();
                            roundState.cards.clear();
                            gameState.bottomCards.clear();
                            bootValueCollected = roundState.noTrump =  gameState.noTrump = false;

                            resetGame();
                            settings.setTexts("0", myScoreText, opponentScoreText, myTotalText, opponentTotalText, soloScoreBottom, soloScoreLeft, soloScoreTop, soloScoreRight);

                            infoText.setText("");
                            trumpBgImage.setImageResource(0);
                            centerImage.setImageResource(0);

                            if (PreferenceManager.getChips() >= bootAmount) {
                                DebugLog.log("INDCND condition TRUE" + bootAmount + " . . . " + PreferenceManager.getChips());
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
                        String roundHtml = "Round<br> <font color=\"#ffffff\"> " + this.roundNumber + "</font>";
                        roundText.setText(Html.fromHtml(roundHtml));
                        DebugLog.log("Playing Screen  GAME_START 2222:::");
                        try {
                            int counter = PreferenceManager.getCounter();
                            PreferenceManager.setCounter(counter + 1);
                            setMyCardsVisible(false);
                            gameState.handCards.clear();
                            setTableButtonsEnabled(true);
                            savedBidState = "";
                            autoPlayCount = 0;
                            drawCount = 0;

                            bottomAvatarView.setEnabled(false);
                            tapForDetailButton.setEnabled(false);
                            bgScoreButton.setEnabled(false);
                            gameState.bidState = "";
                            gameState.lastBid = "";

                            if (resetBidTexts) {
                                settings.setTexts("0", myScoreText, opponentScoreText, myTotalText, opponentTotalText);
                            }
                            soloScoreBottom.setText(String.valueOf(soloTotal1));
                            soloScoreLeft.setText(String.valueOf(soloTotal2));
                            soloScoreTop.setText(String.valueOf(soloTotal3));
                            soloScoreRight.setText(String.valueOf(soloTotal4));
                            settings.setVisibilities(View.VISIBLE, bottomAvatarView, topAvatarView, leftAvatarView, rightAvatarView);
                            settings.setVisibilities(View.INVISIBLE, winnerFrame, trumpBgImage, centerImage);
                            gameState.discards.clear();
                            roundState.cards.clear();
                            gameState.bottomCards.clear();

                            resetGame();
                            extraRowAdded = bootValueCollected = roundState.noTrump =  clickLocked = isTrumpSet = isRoundOver = false;

                            infoText.setText("");
                            trumpBgImage.setImageResource(0);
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
                    DialogHelper.lastAdTime = bootAmount;
                    Intent intent = new Intent(getApplicationContext(), DashBoard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
            }
            return false;
        });
    }


    public final void showChoosingKitty(int seat) {
        if (seat == 2) {
            leftUserInfoLinear.setVisibility(View.VISIBLE);
            leftInfoIcon.setVisibility(View.GONE);
            leftInfoText.setText("Choosing\nkitty cards...");
        } else if (seat == 4) {
            rightUserInfoLinear.setVisibility(View.VISIBLE);
            rightInfoIcon.setVisibility(View.GONE);
            rightInfoText.setText("Choosing\nkitty cards... ");
        } else if (seat == 3) {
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


    public final void startDeal() {
        resetGame();
        gameState.currentSeat = gameState.firstSeat;
        try {
            dealCards();
            tableLayout.invalidate();
            if (settings.gameMode.equals("bidwhist_mode")) cardsToDeal = 48;
            else cardsToDeal = 52;

            animateDeal(gameState.firstSeat, cardsToDeal);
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
        dealerSeat = active;
        if (active == 1) bottomUserDealer.setVisibility(View.VISIBLE);
        if (active == 2) leftUserDealer.setVisibility(View.VISIBLE);
        if (active == 4) rightUserDealer.setVisibility(View.VISIBLE);
        if (active == 3) topUserDealer.setVisibility(View.VISIBLE);
    }


    public final void finishRound() {
        try {
            winnerFrame.setVisibility(View.INVISIBLE);
            if (showAllHands) {
                showPlayedCards(2, gameState.leftCards);
                showPlayedCards(3, gameState.topCards);
                showPlayedCards(4, gameState.rightCards);
                showPlayedCards(1, gameState.bottomCards);
            }
            if (soloTricks1 == 12) {
                if (settings.gameMode.equals("bidwhist_mode")) {
                    PreferenceManager.setBidQuavoniaWins(PreferenceManager.getBidQuavoniaWins() + 1);
                } else {
                    int wins = PreferenceManager.getQuavoniaWins();
                    wins = wins + 1;
                    PreferenceManager.setQuavoniaWins(wins);
                }
            }
            updateScoreDelayed();
            if (gameState.firstSeat == 1) {
                gameState.firstSeat = 4;
            } else if (gameState.firstSeat == 3) {
                gameState.firstSeat = 2;
            } else if (gameState.firstSeat == 4) {
                gameState.firstSeat = 3;
            } else if (gameState.firstSeat == 2) {
                gameState.firstSeat = 1;
            }
            if (leftCardLeft.getAnimation() != null) {
                leftCardLeft.clearAnimation();
            }
            if (topCardTop.getAnimation() != null) {
                topCardTop.clearAnimation();
            }
            if (rightCardRight.getAnimation() != null) {
                rightCardRight.clearAnimation();
            }
            if (bottomCard.getAnimation() != null) {
                bottomCard.clearAnimation();
            }
            if (leftCard.getAnimation() != null) {
                leftCard.clearAnimation();
            }
            if (topCard.getAnimation() != null) {
                topCard.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }
            leftCardLeft.setVisibility(View.INVISIBLE);
            topCardTop.setVisibility(View.INVISIBLE);
            rightCardRight.setVisibility(View.INVISIBLE);
            bottomCard.setVisibility(View.INVISIBLE);
            leftCard.setVisibility(View.INVISIBLE);
            topCard.setVisibility(View.INVISIBLE);
            rightCard.setVisibility(View.INVISIBLE);

            Handler handler = new Handler();
            Runnable r = () -> runOnUiThread(() -> {
                try {
                    if (!isFinishing()) {
                        setMyCardsVisible(false);
                        if (bookCountOwn == 13 || bookCountOpponent == 13) {
                            if (bookCountOpponent == 13) {
                                PreferenceManager.setChips(PreferenceManager.getChips() - bootAmount);
                            }
                        }
                        finishSoloRound();
                        resetGame();
                        roundFinished = true;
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
        selectedCardIndex = -1;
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
        if (myTurn) {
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
            winnerFrame.setVisibility(View.INVISIBLE);
            if (showAllHands) {
                showPlayedCards(2, gameState.leftCards);
                showPlayedCards(3, gameState.topCards);
                showPlayedCards(4, gameState.rightCards);
                showPlayedCards(1, gameState.bottomCards);
            }

            if (myTeamWonHand()) {
                winnerText.setBackgroundResource(R.drawable.you_are_winner);
                winnerDescription.setText(R.string.you_won);
                if (gameState.firstSeat == 1) {
                    gameState.firstSeat = 4;
                } else if (gameState.firstSeat == 3) {
                    gameState.firstSeat = 2;
                } else if (gameState.firstSeat == 4) {
                    gameState.firstSeat = 3;
                } else if (gameState.firstSeat == 2) {
                    gameState.firstSeat = 1;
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
                winnerText.setBackgroundResource(R.drawable.you_lost);
                winnerDescription.setText(R.string.opponents);
                DebugLog.log(">>>>> FIRST SEAT INDEX::::: 111 " + gameState.currentSeat + " " + gameState.firstSeat);

                if (gameState.firstSeat == 1) {
                    gameState.firstSeat = 4;
                } else if (gameState.firstSeat == 3) {
                    gameState.firstSeat = 2;
                } else if (gameState.firstSeat == 4) {
                    gameState.firstSeat = 3;
                } else if (gameState.firstSeat == 2) {
                    gameState.firstSeat = 1;
                }
                DebugLog.log(">>>>> FIRST SEAT INDEX::::: 222 " + gameState.currentSeat + " " + gameState.firstSeat);

            }

            if (leftCardLeft.getAnimation() != null) {
                leftCardLeft.clearAnimation();
            }
            if (topCardTop.getAnimation() != null) {
                topCardTop.clearAnimation();
            }
            if (rightCardRight.getAnimation() != null) {
                rightCardRight.clearAnimation();
            }
            if (bottomCard.getAnimation() != null) {
                bottomCard.clearAnimation();
            }
            if (leftCard.getAnimation() != null) {
                leftCard.clearAnimation();
            }
            if (topCard.getAnimation() != null) {
                topCard.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }
            leftCardLeft.setVisibility(View.INVISIBLE);
            topCardTop.setVisibility(View.INVISIBLE);
            rightCardRight.setVisibility(View.INVISIBLE);
            bottomCard.setVisibility(View.INVISIBLE);
            leftCard.setVisibility(View.INVISIBLE);
            topCard.setVisibility(View.INVISIBLE);
            rightCard.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(() -> {
                try {
                    if (!isFinishing()) {
                        winnerFrame.setVisibility(View.VISIBLE);
                        winnerFrame.bringToFront();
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
                        winnerFrame.setVisibility(View.INVISIBLE);
                        if (bookCountOwn == 13 || bookCountOpponent == 13) {
                            if (bookCountOpponent == 13) {
                                PreferenceManager.setChips(PreferenceManager.getChips() - bootAmount);
                            }
                        }
                        updateRoundScore();
                        resetGame();
                        roundFinished = true;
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
            int highest = parseRank(suitCards.get(0));
            for (int m = 0; m < suitCards.size(); m++) {
                if (parseRank(suitCards.get(m)) >= highest) {
                    highest = parseRank(suitCards.get(m));
                    bestCard = suitCards.get(m);
                }
            }
            result = bestCard;
        }
        return result;
    }


    public final void bringPlayedCardsToFront() {
        int seat = this.gameState.currentSeat;
        if (seat == 1) {
            this.bottomCard.bringToFront();
            this.leftCard.bringToFront();
            this.topCard.bringToFront();
            this.rightCard.bringToFront();
        } else if (seat == 2) {
            this.leftCard.bringToFront();
            this.topCard.bringToFront();
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
        } else if (seat == 3) {
            this.topCard.bringToFront();
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
            this.leftCard.bringToFront();
        } else if (seat == 4) {
            this.rightCard.bringToFront();
            this.bottomCard.bringToFront();
            this.leftCard.bringToFront();
            this.topCard.bringToFront();
        }
    }


    public String findLowestCard(ArrayList<String> list) {
        int lowestRank = parseRank(list.get(0));
        String lowestCard = list.get(0);
        for (int i = 0; i < list.size(); i++) {
            if (parseRank(list.get(i)) < lowestRank) {
                lowestRank = parseRank(list.get(i));
                lowestCard = list.get(i);
            }
        }
        return lowestCard;
    }


    public final void sendWinnerOfRound(int winner) {
        try {
            JSONObject object = new JSONObject();
            object.put("w", winner);
            if (this.isSoloMode) {
                if (winner == 1) {
                    this.soloTricks1++;
                    object.put("hc", this.soloTricks1);
                } else if (winner == 2) {
                    this.soloTricks2++;
                    object.put("hc", this.soloTricks2);
                } else if (winner == 3) {
                    this.soloTricks3++;
                    object.put("hc", this.soloTricks3);
                } else if (winner == 4) {
                    this.soloTricks4++;
                    object.put("hc", this.soloTricks4);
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

            if (this.showAllHands) {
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
    public static void playCard(NewPlaying playing, boolean fromHand, int cardIndex) {
        if (fromHand) {
            playing.discardedCardNames.add(playing.gameState.bottomCards.get(cardIndex));
            int kittyIndex = 0;
            while (true) {
                ImageView[] imageViewArr = playing.kittyCardViews;
                if (kittyIndex >= imageViewArr.length) {
                    break;
                } else if (playing.kittyCards[kittyIndex] != null) {
                    imageViewArr[kittyIndex].setImageResource(0);
                    playing.kittyCardViews[kittyIndex].setTag("empty");
                    playing.gameState.bottomCards.set(cardIndex, playing.kittyCards[kittyIndex]);
                    for (int j = 0; j < playing.cardCodes.length; j++) {
                        if (!(playing.cardCodes[j] == null || playing.kittyCards[kittyIndex] == null || !playing.kittyCards[kittyIndex].contains(playing.cardCodes[j]))) {
                            playing.cardViews[cardIndex].setImageResource(playing.cardDrawables[j]);
                            playing.cardViews[cardIndex].setRotation((float) playing.cardRotations[0][cardIndex]);
                        }
                    }
                    playing.kittyCards[kittyIndex] = null;
                    break;
                } else {
                    kittyIndex++;
                }
            }
            playing.layoutCards();
        } else {
            playing.discardedCardNames.add(playing.kittyCards[cardIndex]);
            playing.kittyCards[cardIndex] = null;
        }
        playing.layoutCardViews();
        if (playing.discardedCardNames.size() >= 6) {
            playing.discardButton.setBackgroundResource(io.gamestop.quavonia.R.drawable.btn_green);
            playing.discardButton.setEnabled(true);
        } else {
            playing.discardButton.setBackgroundResource(io.gamestop.quavonia.R.drawable.btn_red);
            playing.discardButton.setEnabled(false);
        }
        // Shows the last discarded card in the first empty discard slot.
        for (ImageView imageView : playing.discardSlotViews) {
            if (imageView.getTag().toString().equals("empty")) {
                for (int codeIndex = 0; codeIndex < playing.cardCodes.length; codeIndex++) {
                    if (!(playing.discardedCardNames.get(playing.discardedCardNames.size() - 1) == null || !playing.discardedCardNames.get(playing.discardedCardNames.size() - 1).contains(playing.cardCodes[codeIndex]))) {
                        for (int discardIndex = 0; discardIndex < playing.discardedCardNames.size(); discardIndex++) {
                            for (int imageIndex = 0; imageIndex < playing.hukamCardImages.length; imageIndex++) {
                                if (!(playing.cardCodes[imageIndex] == null || playing.discardedCardNames.get(discardIndex) == null || !playing.discardedCardNames.get(discardIndex).contains(playing.cardCodes[imageIndex]))) {
                                    if (playing.gameState.trumpSuit == null || playing.discardedCardNames.get(discardIndex) == null || !playing.discardedCardNames.get(discardIndex).contains(playing.gameState.trumpSuit)) {
                                        imageView.setTag(playing.discardedCardNames.get(playing.discardedCardNames.size() - 1) + "@" + playing.cardDrawables[codeIndex]);
                                        imageView.setBackgroundResource(playing.cardDrawables[codeIndex]);
                                    } else {
                                        try {
                                            imageView.setTag(playing.discardedCardNames.get(playing.discardedCardNames.size() - 1) + "@" + playing.hukamCardImages[codeIndex]);
                                            imageView.setBackgroundResource(playing.hukamCardImages[imageIndex]);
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



    public final void throwTopCard(String card) {
        if (this.topCard.getAnimation() != null) {
            this.topCard.clearAnimation();
        }
        this.topCard.setVisibility(View.INVISIBLE);
        topCardTop.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);
        topCard.setBackgroundResource(io.gamestop.quavonia.R.drawable.back_card);

        for (int i = 0; i < cardCodes.length; i++) {
            if (!card.contains(cardCodes[i])) continue;
            if (card.contains(gameState.trumpSuit)) {
                topCardTop.setBackgroundResource(hukamCardImages[i]);
                topCard.setBackgroundResource(hukamCardImages[i]);
            } else {
                topCardTop.setBackgroundResource(cardDrawables[i]);
                topCard.setBackgroundResource(cardDrawables[i]);
            }
        }

        AnimationSet animSet = new AnimationSet(true);

        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setStartOffset(50);
        rotateAnim.setDuration(animationDuration - 50);
        animSet.addAnimation(rotateAnim);

        TranslateAnimation translateAnim = new TranslateAnimation(
                0.0f, topCardX - topCardTopX, 0.0f, topCardY - topCardTopY);
        translateAnim.setDuration(animationDuration);
        animSet.addAnimation(translateAnim);

        animSet.setFillAfter(false);
        tableLayout.invalidate();
        topCardTop.bringToFront();
        topCardTop.setVisibility(View.VISIBLE);

        if (animationsEnabled) {
            topCardTop.startAnimation(animSet);
        } else {
            topCardTop.setVisibility(View.INVISIBLE);
            topCard.setVisibility(View.VISIBLE);
            topCard.bringToFront();
            bringPlayedCardsToFront();
        }

        removeCard(card, gameState.topCards);
        if (showAllHands) showPlayedCards(3, gameState.topCards);
        invalidateTable();

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    topCardTop.setVisibility(View.INVISIBLE);
                    topCard.setVisibility(View.VISIBLE);
                    topCard.bringToFront();
                    bringPlayedCardsToFront();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    public final void animateDeal(final int firstSeat, final int cardCount) {
        for (ImageView imageView : this.cardViews) {
            imageView.setVisibility(View.INVISIBLE);
        }

        this.roundState.history.clear();
        this.gameState.trickCards.clear();

        if (firstSeat == 1) showSeatIndicator(4);
        else if (firstSeat == 2) showSeatIndicator(1);
        else if (firstSeat == 3) showSeatIndicator(2);
        else if (firstSeat == 4) showSeatIndicator(3);

        soundManager.playDealtCard();

        int[] leftPos = new int[2];
        int[] rightPos = new int[2];
        int[] targetPos = new int[2];
        int[] topPos = new int[2];
        int[] deckPos = new int[2];

        ScaleAnimation scaleDown = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        this.leftAvatarView.post(() -> {
            leftAvatarView.getLocationOnScreen(leftPos);
            int leftX = leftPos[0];
            int leftY = leftPos[1];

            rightAvatarView.getLocationOnScreen(rightPos);
            int rightX = rightPos[0];
            int rightY = rightPos[1];

            topAvatarView.getLocationOnScreen(topPos);
            int topX = topPos[0];
            int topY = topPos[1];

            cardDeal.getLocationOnScreen(deckPos);
            int deckX = deckPos[0];
            int deckY = deckPos[1];

            TranslateAnimation moveTop = new TranslateAnimation(0.0f, topX - deckX, 0.0f, topY - deckY);
            moveTop.setDuration(60L);
            moveTop.setFillAfter(false);

            TranslateAnimation moveLeft = new TranslateAnimation(0.0f, leftX - deckX, 0.0f, leftY - deckY);
            moveLeft.setDuration(60L);
            moveLeft.setFillAfter(false);

            TranslateAnimation moveRight = new TranslateAnimation(0.0f, rightX - deckX, 0.0f, rightY - deckY);
            moveRight.setDuration(60L);
            moveRight.setFillAfter(false);

            AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 1.0f);
            alphaAnim.setDuration(60L);

            AnimationSet animTop = new AnimationSet(true);
            animTop.addAnimation(scaleDown);
            animTop.addAnimation(alphaAnim);
            animTop.addAnimation(moveTop);

            AnimationSet animLeft = new AnimationSet(true);
            animLeft.addAnimation(scaleDown);
            animLeft.addAnimation(alphaAnim);
            animLeft.addAnimation(moveLeft);

            AnimationSet animRight = new AnimationSet(true);
            animRight.addAnimation(scaleDown);
            animRight.addAnimation(alphaAnim);
            animRight.addAnimation(moveRight);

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
            else if (seatReady[1]) cardDeal.startAnimation(animLeft);
            else if (seatReady[3]) cardDeal.startAnimation(animRight);
            else if (seatReady[2]) cardDeal.startAnimation(animTop);

            for (TranslateAnimation anim : targetAnims) {
                anim.setAnimationListener(new TrickAnimationEndListener(NewPlaying.this, cardCount, animLeft, animTop, animRight));
            }

            animLeft.getAnimations().get(2).setAnimationListener(new DealAnimationEndListener(NewPlaying.this, cardCount, animTop, animRight, targetAnims));
            animRight.getAnimations().get(2).setAnimationListener(new SlideAnimationListener(NewPlaying.this, cardCount, targetAnims, animLeft, animTop));
            animTop.getAnimations().get(2).setAnimationListener(new PlayAnimationEndListener(NewPlaying.this, cardCount, animRight, targetAnims, animLeft));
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
            this.myTurn = false;
            this.isWaiting = false;
            this.gameState.currentSuit = "N";
            this.roundState.ledSuit = "N";

            if (this.rightCardRight.getAnimation() != null) this.rightCardRight.clearAnimation();
            if (this.topCardTop.getAnimation() != null) this.topCardTop.clearAnimation();
            if (this.leftCardLeft.getAnimation() != null) this.leftCardLeft.clearAnimation();
            if (this.bottomCard.getAnimation() != null) this.bottomCard.clearAnimation();
            if (this.leftCard.getAnimation() != null) this.leftCard.clearAnimation();
            if (this.topCard.getAnimation() != null) this.topCard.clearAnimation();
            if (this.rightCard.getAnimation() != null) this.rightCard.clearAnimation();

            this.rightCardRight.setVisibility(View.INVISIBLE);
            this.topCardTop.setVisibility(View.INVISIBLE);
            this.leftCardLeft.setVisibility(View.INVISIBLE);
            this.bottomCard.setVisibility(View.INVISIBLE);
            this.leftCard.setVisibility(View.INVISIBLE);
            this.topCard.setVisibility(View.INVISIBLE);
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

            myTurn = false;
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
                myTurn = true;
                if (animationsEnabled && !isFinishing()) {
                    soundManager.playUserTurns();
                    PreferenceManager.preferences.getBoolean("VIBRATE", false);
                }
                if (gameState.bottomCards.size() == 1) {
                    DebugLog.log(">>>>>>>>   last should be auto throw...");
                    animationPending = true;
                    canPlay = false;
                    myTurn = false;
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
    public final int voidInSuit(String suit, int seat) {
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
            targetX = bottomAvatarX;
            targetY = bottomAvatarY;
        } else if (winner == 2) {
            targetX = leftAvatarX;
            targetY = leftAvatarY;
        } else if (winner == 3) {
            targetX = topAvatarX;
            targetY = topAvatarY;
        } else if (winner == 4) {
            targetX = rightAvatarX;
            targetY = rightAvatarY;
        } else {
            return;
        }

        AnimationSet topCardSet = new AnimationSet(true);
        RotateAnimation topRotate = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        topRotate.setStartOffset(50);
        topRotate.setDuration(animationDuration - 50);
        topCardSet.addAnimation(topRotate);
        TranslateAnimation topMove = new TranslateAnimation(0, targetX - topCard.getLeft(), 0, targetY - topCard.getTop());
        topMove.setDuration(animationDuration);
        topCardSet.addAnimation(topMove);
        topCardSet.setFillAfter(false);

        AnimationSet leftCardSet = new AnimationSet(true);
        RotateAnimation leftRotate = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        leftRotate.setStartOffset(50);
        leftRotate.setDuration(animationDuration - 50);
        leftCardSet.addAnimation(leftRotate);
        TranslateAnimation leftMove = new TranslateAnimation(0, targetX - leftCard.getLeft(), 0, targetY - leftCard.getTop());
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

        topCard.startAnimation(topCardSet);
        leftCard.startAnimation(leftCardSet);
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



    public final void removeCard(String id, ArrayList<String> hand) {
        DebugLog.log(">>>>>>...   remove card  = " + id);
        for (int i = 0; i < hand.size(); i++) {
            if (id.equals(hand.get(i))) {
                hand.remove(i);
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
            TranslateAnimation topBootMove = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(topBootAmount),0, settings.displayHeight /2-getTopInRoot(topBootAmount));
            topBootMove.setDuration(500);
            topBootMove.setFillAfter(false);
            TranslateAnimation bottomBootMove = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(bottomBootAmount),0, settings.displayHeight /2-getTopInRoot(bottomBootAmount));
            bottomBootMove.setDuration(500);
            bottomBootMove.setFillAfter(false);
            TranslateAnimation leftBootMove = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(leftBootAmount),0, settings.displayHeight /2-getTopInRoot(leftBootAmount));
            leftBootMove.setDuration(500);
            leftBootMove.setFillAfter(false);
            TranslateAnimation rightBootMove = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(rightBootAmount),0, settings.displayHeight /2-getTopInRoot(rightBootAmount));
            rightBootMove.setDuration(500);
            rightBootMove.setFillAfter(false);

            topBootAmount.startAnimation(topBootMove);
            bottomBootAmount.startAnimation(bottomBootMove);
            leftBootAmount.startAnimation(leftBootMove);

            rightBootAmount.startAnimation(rightBootMove);

            trumpBgImage.setImageResource(0);
            trumpBgImage.setVisibility(View.INVISIBLE);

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
        set.playSequentially(ObjectAnimator.ofFloat(backCard, "rotationY", 90.0f).setDuration(duration / 2), ObjectAnimator.ofInt(backCard, "visibility", View.VISIBLE).setDuration(0), ObjectAnimator.ofFloat(faceCard, "rotationY", -90.0f).setDuration(0), ObjectAnimator.ofInt(faceCard, "visibility", View.VISIBLE).setDuration(0), ObjectAnimator.ofFloat(faceCard, "rotationY", 0.0f).setDuration(duration / 2));
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {

                cardTable.setVisibility(View.VISIBLE);
                if (tableCardViews[index].getAnimation() != null) {
                    tableCardViews[index].clearAnimation();
                }

                TranslateAnimation animation = new TranslateAnimation(0, (float) (cardsBunchPos[0] - tableCardPositions[index][0]), 0, (float) (cardsBunchPos[1] - tableCardPositions[index][1]));
                animation.setDuration(400);
                animation.setFillAfter(false);
                tableCardViews[index].setRotation(0.0f);
                tableCardViews[index].startAnimation(animation);
                new Handler().postDelayed(() -> {
                    tableCardViews[index].setVisibility(View.INVISIBLE);
                    kittyBackViews[index].setVisibility(View.VISIBLE);
                }, 400);
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationRepeat(Animator animator) {
            }
        });
    }



    public static void moveCardToTable(NewPlaying playing, boolean fromHand, int cardIndex) {
        if (playing.discardedCardNames.size() != 6) {
            for (int i = 0; i < playing.discardSlotViews.length; i++) {
                if (playing.discardSlotViews[i].getTag().toString().equals("empty")) {
                    playing.slotX = playing.discardSlotPositions[i][0];
                    playing.slotY = playing.discardSlotPositions[i][1];
                    break;
                }
            }
            if (fromHand) {
                TranslateAnimation animation = new TranslateAnimation(0.0f, playing.slotX - playing.getAbsoluteLeft(playing.cardViews[cardIndex]), 0.0f, playing.slotY - playing.getTopInRoot(playing.cardViews[cardIndex]));
                animation.setDuration(350);
                animation.setFillAfter(false);
                playing.cardViews[cardIndex].setRotation(0.0f);
                playing.cardViews[cardIndex].startAnimation(animation);
                int kittyIndex = 0;
                while (kittyIndex < playing.kittyCardViews.length) {
                    if (playing.kittyCards[kittyIndex] != null) {
                        TranslateAnimation kittyAnimation = new TranslateAnimation(0.0f, (float) (playing.getAbsoluteLeft(playing.cardViews[cardIndex]) - playing.kittyCardPositions[kittyIndex][0]), 0.0f, (float) (playing.getTopInRoot(playing.cardViews[cardIndex]) - playing.kittyCardPositions[kittyIndex][1]));
                        kittyAnimation.setDuration(350);
                        kittyAnimation.setFillAfter(false);
                        playing.kittyCardViews[kittyIndex].startAnimation(kittyAnimation);
                        kittyAnimation.setAnimationListener(new SlotClearAnimationListener(
                                playing, kittyIndex, cardIndex));
                        return;
                    }
                    kittyIndex++;
                }
                return;
            }
            TranslateAnimation kittyMove = new TranslateAnimation(0.0f, playing.slotX - playing.kittyCardPositions[cardIndex][0], 0.0f, playing.slotY - playing.kittyCardPositions[cardIndex][1]);
            kittyMove.setDuration(350);
            kittyMove.setFillAfter(false);
            playing.kittyCardViews[cardIndex].setRotation(0.0f);
            playing.kittyCardViews[cardIndex].startAnimation(kittyMove);
            playing.kittyCardViews[cardIndex].setEnabled(false);
            kittyMove.setAnimationListener(new SlotHideAnimationListener(playing, cardIndex));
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
