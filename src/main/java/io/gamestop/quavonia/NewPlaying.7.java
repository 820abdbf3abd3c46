package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.core.AppState;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.model.AvatarModel;
import app.model.Bid;
import app.model.GameController;
import app.quavonia.bot.Card;
import app.quavonia.bot.DatabaseHelper;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import app.ui.binding.MainLayoutBinding;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static long animationDelay = 100L;
    public static boolean isDealing;
    public static Handler uiHandler;
    public static int bidFinished;
    public ImageView topInfoIcon;
    public Dialog trumpDialog;
    public ImageView dealerIconLeft;
    public ImageView leftInfoIcon;
    public MagicTextView[] bidButtons;
    public Dialog nextRoundDialog;
    public ImageView bottomCardView;
    public ImageView rightInfoIcon;
    public MagicTextView leftButton;
    public Dialog miniScoreDialog;
    public ImageView bidAnimationView;
    public LinearLayout handLayout;
    public MagicTextView bidLabel;
    public Dialog scoreListDialog;
    public MagicTextView infoText;
    public LinearLayout leftCardRow;
    public MagicTextView noTrumpButton;
    public MagicTextView bidPromptText;
    public LinearLayout rightCardRow;
    public MagicTextView bidButton;
    public MagicTextView betGetText;
    public MagicTextView scoreText;
    public LinearLayout bottomCardRow;
    public MagicTextView noTrumpButton2;
    public MagicTextView dealerLabel;
    public ImageView bottomUserGlow;
    public TextView leftBidText;
    public MagicTextView prizeLabelText;
    public ImageView topUserGlow;
    public MagicTextView winnerDescription;
    public MagicTextView bidTextOne;
    public ImageView leftUserGlow;
    public ImageView cardThree;
    public MagicTextView bidTextFour;
    public ImageView rightUserGlow;
    public ImageView rightCard;
    public MagicTextView highLabel;
    public ConstraintLayout bottomBidLayout;
    public ImageView arrowTop;
    public MagicTextView redDeckCounter;
    public ConstraintLayout bidLayoutLeft;
    public ImageView bottomCard;
    public MagicTextView bottomScoreText;
    public ConstraintLayout bidLayoutRight;
    public ImageView dealerSlotView;
    public MagicTextView bottomScoreView;
    public ConstraintLayout bidLayoutBottom;
    public ImageView dealCardView;
    public MagicTextView soloScoreLeft;
    public MagicTextView bottomBidText;
    public ImageView bottomCardSlotA;
    public MagicTextView rightScoreView;
    public MagicTextView topBidText;
    public LinearLayout actionBar;
    public MagicTextView scoreTextTwo;
    public MagicTextView leftBidLabel;
    public FrameLayout cardTable;
    public MagicTextView rightBidText;
    public FrameLayout blockerLayout;
    public FrameLayout centerFrame;
    public ImageView bottomOrderArrow;
    public ConstraintLayout kittyPanel;
    public LinearLayout bottomLayout;
    public ImageView topOrderArrow;
    public ImageView leftOrderArrow;
    public ImageView bidArrowBottom;
    public ImageView upTownLinear;
    public ImageView bottomUserFrame;
    public ImageView downTownLinear;
    public ImageView topUserFrame;
    public ImageView[] cardViews2;
    public int myScore;
    public ImageView leftUserFrame;
    public MagicTextView playButton;
    public int opponentScore;
    public ImageView rightUserFrame;
    public ImageView bottomUserImage;
    public ImageView topUserImage;
    public ImageView leftUserImage;
    public MagicTextView scoreLabel;
    public ImageView rightUserImage;
    public MagicTextView leftNameText;
    public MagicTextView bottomUserHands;
    public MagicTextView leftUserName;
    public MagicTextView doneLabel;
    public MagicTextView rightNameView;
    public MagicTextView leftBidText2;
    public MagicTextView rightBidText2;
    public ImageView bottomUserDealer;
    public BidListAdapter scoreAdapter;
    public MainLayoutBinding binding;
    public ImageView iconTwo;
    public SoundManager gameController;
    public ImageView leftUserDealer;
    public ImageView hintButtonFour;
    public int cardHeight2;
    public TranslateAnimation slideAnimation;
    public ImageView bottomBootAmount;
    public int cardWidth;
    public ImageView topBootAmount;
    public ImageView leftBootAmount;
    public Animation fadeOutAnimation;
    public ImageView cardDeck;
    public ImageView rightBootAmount;
    public ImageView cardDeal;
    public ConstraintLayout bottomUserInfoLinear;
    public LinearLayout bottomBidRow;
    public GameController adHelper;
    public ConstraintLayout topUserInfoLinear;
    public MagicTextView myScoreText;
    public int handCount;
    public ConstraintLayout tableLayout;
    public ConstraintLayout leftUserInfoLinear;
    public MagicTextView opponentScoreText;
    public ConstraintLayout kittyLayout;
    public ConstraintLayout rightUserInfoLinear;
    public MagicTextView tapForDetailButton;
    public ImageView dealerIcon;
    public MagicTextView bottomBidText2;
    public ListView bidListView;
    public ImageView deckImage;
    public MagicTextView topInfoText;
    public ImageView backButton;
    public MagicTextView leftInfoText;
    public ImageView bgScoreButton;
    public MagicTextView rightInfoText;
    public ImageView centerImage;
    public ImageView bidArrowLeft;
    public Dialog activeDialog;
    public ImageView centerSuitIcon;
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
    public final RotateAnimation spinAnimation = new RotateAnimation(-30.0F, 30.0F, 0.5F, 0.5F);
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public ArrayList<Integer> discardedCards = new ArrayList<>();
    public DialogHelper settings = DialogHelper.getInstance();
    public QuavoniaStrategy gameState;
    public GameState roundState;
    public boolean isRoundOver;
    public int turnCount;
    public ImageView[] cardViews3;
    public ImageView[] coinViews;
    public String[] cardCodes;
    public int[] cardDrawables;
    public ImageView[] cardViews;
    public boolean isTrumpSet;
    public boolean bidPassed;
    public boolean bidPending;
    public int[][] myCardPositions;
    public int[][] handCardPositions;
    public int[][] extraCardPositions;
    public ArrayList<String> discardedCardNames;
    public ImageView[] cardImageViews;
    public int[][] tableCardPositions;
    public int[] bidPosition;
    public int[] centerPositions;
    public String lastMessage;
    public int highestBid;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;
    public int passedBidValue;
    public ArrayList<AvatarModel> roundHistory;
    public int roundNumber;
    public int dealCount;
    public int dealerPosition;
    public long animationDuration;
    public View.OnClickListener cardClickListener;
    public View.OnClickListener cancelClickListener;
    public AppState adManager;
    public int bidBase;
    public View.OnClickListener bidClickListener;
    public ImageView[] partnerCardViews;
    public View.OnClickListener helpClickListener;
    public boolean gameFinished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_playing);
        binding.setToggleItem(adManager);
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
                    + settings.players.size() + "   → " + settings.players.toString());
            if (settings.players.size() > 0) {
                adHelper = settings.players.get(0);
                DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position select data → " + adHelper.toString());
            } else {
                finish();
            }
        }
        if (getIntent().hasExtra("isSoloMode")) {
            Bundle extras = getIntent().getExtras();
            this.gameFinished = extras.getBoolean("isSoloMode", false);
        }
        DebugLog.log(">>>>>>>>>>>>>>>>>....Table Position isSoloMode→ " + gameFinished);
        animationDelay = settings.startingChips;
        gameController = SoundManager.getInstance();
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
        this.infoText = (MagicTextView) findViewById(R.id.txt_info);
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
        this.scoreText = (MagicTextView) findViewById(R.id.chip_btn);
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
        this.bottomUserImage = (ImageView) findViewById(R.id.bottom_user_image);
        this.bottomUserHands = (MagicTextView) findViewById(R.id.bottom_user_hands);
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
        if (settings.pendingMessage.equals("quavonia_mode")) {
            quavonia2.setVisibility(View.VISIBLE);
        } else if (settings.pendingMessage.equals("bidwhist_mode")) {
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
            gameController.playButtonClick();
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
                if (!gameFinished) {
                    bottomUserHands.setText("1");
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
        if (gameFinished) {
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
        this.bidLabel = (MagicTextView) this.activeDialog.findViewById(R.id.btnDowntown);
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
            gameController.playButtonClick();
            bidButton.setEnabled(true);
            bidButton.setBackgroundResource(R.drawable.btn_green);
            bidRecords.get(1).selected = false;
            isTrumpSet = false;
            bidRecords.get(1).bidOrder = "order_up";
            leftButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (bidLabel.isEnabled()) {
                bidLabel.setBackgroundResource(R.drawable.btn_enable1);
            }
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1);
        });
        this.bidLabel.setOnClickListener(view -> {
            dismissDialogs();
            if (!bidRecords.containsKey(1) || bidRecords.get(1) == null) {
                return;
            }
            settings.animateClick(view);
            gameController.playButtonClick();
            bidButton.setEnabled(true);
            bidButton.setBackgroundResource(R.drawable.btn_green);
            bidRecords.get(1).selected = false;
            isTrumpSet = false;
            bidRecords.get(1).bidOrder = "order_down";
            bidLabel.setBackgroundResource(R.drawable.btn_enable1_select);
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
            gameController.playButtonClick();
            bidButton.setEnabled(true);
            bidButton.setBackgroundResource(R.drawable.btn_green);
            System.out.println("on click of no trump ....ELECTION BID CONDITION FJGFN........." + bidRecords.get(1).bidOrder + " .. /  " + gameState.bidState);
            if (!isTrumpSet) {
                boolean parent = bidRecords.get(1).selected;
                isTrumpSet = true;
            }
            bidRecords.get(1).bidOrder = "order_no_trump";
            bidRecords.get(1).selected = true;
            System.out.println("on click of no trump ....ELECTION BID CONDITION FJGFN.........111   " + bidRecords.get(1).bidOrder + " .. /  " + lastMessage);
            noTrumpButton.setBackgroundResource(R.drawable.btn_enable1_select);
            if (bidLabel.isEnabled()) {
                bidLabel.setBackgroundResource(R.drawable.btn_enable1);
            } else if (!bidLabel.isEnabled()) {
                bidLabel.setBackgroundResource(R.drawable.btn_disable);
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
            if (!bidRecords.containsKey(1) || bidRecords.get(1) == null || bidRecords.get(1).bidOrder.equals("") && bidRecords.get(1).value >= highestBid) {
                return;
            }
            settings.animateClick(view);
            gameController.playButtonClick();
            System.out.println("on click of no trump ....ELECTION BID CONDITION FJGFN.....ONCLICK BID...." + bidRecords.get(1).bidOrder);
            if (bidRecords.get(1).value >= highestBid) {
                gameState.tricksTaken = 1;
            }
            disableLowBids(bidRecords.get(1).value);
            bottomUserInfoLinear.setVisibility(View.VISIBLE);
            bottomUserInfoLinear.bringToFront();
            bottomBidText.setText("Bid " + bidRecords.get(1).value + " : ");
            bottomBidText2.setText("Bid " + bidRecords.get(1).value + " : ");
            if (bidRecords.get(1).bidOrder.equals("order_up")) {
                bidArrowLeft.setImageResource(R.drawable.uparrow);
                bidArrowLeft.setVisibility(View.VISIBLE);
            } else if (bidRecords.get(1).bidOrder.equals("order_down")) {
                bidArrowLeft.setImageResource(R.drawable.downarrow);
                bidArrowLeft.setVisibility(View.VISIBLE);
            } else if (bidRecords.get(1).bidOrder.equals("order_no_trump")) {
                highestBid = bidRecords.get(1).value;
                gameState.bidState = bidRecords.get(1).bidOrder;
                gameState.tricksTaken = 1;
                bidArrowLeft.setImageResource(0);
                bottomBidText2.setText("Bid " + bidRecords.get(1).value + ": (NT)");
                bidArrowLeft.setVisibility(View.GONE);
            }
            if (bidRecords.get(1).value >= highestBid && !bidRecords.get(1).bidOrder.equals("order_no_trump") || bidRecords.get(1).value >= highestBid && bidRecords.get(1).bidOrder.equals("order_no_trump")) {
                this.highestBid = bidRecords.get(1).value;
                gameState.bidState = bidRecords.get(1).bidOrder;
                this.gameState.tricksTaken = 1;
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
                bidRecords.get(1).bidOrder = gameState.bidState;
            }
            if (this.highestBid == 7 && this.gameState.bidState.equals("order_no_trump")) {
                highlightSeatTurn(-1);
                this.showBid(this.gameState.tricksTaken);
            } else if (bidRecords.containsKey(2) && bidRecords.get(2) != null) {
                this.showBid(this.gameState.tricksTaken);
            } else {
                this.highlightSeatTurn(2);
                this.updateBidSeat(2);
            }
            this.activeDialog.dismiss();
            bidFinished = 1;
        });
        this.noTrumpButton2.setOnClickListener(view -> {
            settings.animateClick(view);
            dismissDialogs();
            bottomUserInfoLinear.setVisibility(View.VISIBLE);
            bottomUserInfoLinear.bringToFront();
            gameController.playButtonClick();
            bottomBidText2.setText("Pass");
            bidArrowLeft.setVisibility(View.GONE);
            Bid bid = new Bid();
            bid.value = roundNumber2();
            bid.passed = true;
            bidRecords.put(1, bid);
            this.gameState.bidState = lastMessage;
            bidRecords.get(1).bidOrder = this.gameState.bidState;
            if (isTrumpSet) {
                bidRecords.get(1).selected = false;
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
                this.showBid(this.gameState.tricksTaken);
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
            gameController.playButtonClick();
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
            gameController.playButtonClick();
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
            gameController.playButtonClick();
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
            gameController.playButtonClick();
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
            gameController.playButtonClick();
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
            gameController.playButtonClick();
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
            bottomUserImage.setOnClickListener(this);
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
            gameController.playButtonClick();
            settings.animateClick(view);
            DebugLog.log("onclick event of mini scoreboard : : : : 1   " + gameFinished);
            if (gameFinished) {
                recordRoundData();
                Intent i = new Intent(getApplicationContext(), ScoreBoard.class);
                isDealing = true;
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<AvatarModel>>() {
                }.getType();
                String json = gson.toJson(roundHistory, type);
                DebugLog.log("SOLO MODE ☺ → _SCORE OF PLAYERS  PLAYINGSCORE  : type : " + type + " ********:" + json);
                i.putExtra("DATA", json);
                i.putExtra("isSoloMode", gameFinished);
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
            gameController.playButtonClick();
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
            if (settings.pendingMessage.equals("quavonia_mode")) {
                String text13 = "Points<br> <font color=\"#ffffff\">" + (gameFinished ? (Object) Integer.valueOf(adHelper.targetScore) : "7") + "</font>";
                this.dealerLabel.setText(Html.fromHtml(text13));
            } else {
                String text13 = "Points<br><font color=\"#ffffff\">-" + adHelper.targetScore + "/" + adHelper.targetScore + "</font>";
                this.dealerLabel.setText(Html.fromHtml(text13));
            }
        }
        roundState.cards.clear();
    }
}
