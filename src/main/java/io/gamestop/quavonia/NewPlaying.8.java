package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.CardMoveAnimator;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.model.AvatarModel;
import app.model.Bid;
import app.model.GameController;
import app.quavonia.bot.QuavoniaStrategy;
import app.ui.binding.MainLayoutBinding;
import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static boolean isDealing;

    // Avatar resource of the player on the left side
    public static int leftAvatarRes;

    // Avatar resource of the player on the top side
    public static int roundCount;

    // Avatar resource of the player on the right side
    public static int rightAvatarRes;

    public static Handler uiHandler;
    public static int gameType;
    public ImageView dealerIconLeft;
    public MagicTextView[] bidButtons;
    public ImageView bottomBidImage;
    public ImageView bidAnimationView;
    public LinearLayout handLayout;
    public Dialog bidDialog;
    public MagicTextView scoreText;
    public ImageView bottomUserGlow;
    public TextView leftBidText;
    public ImageView bottomGlow;
    public MagicTextView teamScoreText;
    public ImageView cardThree;
    public ImageView arrowLeft;
    public MagicTextView opponentScoreText;
    public ImageView cardFour;
    public ImageView rightCard;
    public ImageView arrowTop;
    public MagicTextView bidTextOne;
    public ImageView bottomCard;
    public MagicTextView bidTextFour;
    public ImageView dealerSlotView;
    public MagicTextView leftScoreView;
    public ImageView dealCardView;
    public MagicTextView scoreTextTwo;
    public ImageView bottomCardSlotA;
    public MagicTextView rightScoreView;
    public LinearLayout actionBar;
    public MagicTextView bottomScoreView;
    public FrameLayout blockerLayout;
    public FrameLayout centerFrame;
    public ConstraintLayout overlayLayout;
    public ImageView avatarView2;
    public ImageView deckView;
    public ImageView[] cardViews2;
    public CardMoveAnimator dealSet;
    public ImageView discardView;
    public MagicTextView playButton;
    public ImageView bottomFrame;
    public ImageView bottomAvatarView;
    public ImageView hintButtonTwo;
    public ImageView anchorView;
    public MagicTextView scoreLabel;
    public ImageView hintButtonFour;
    public MagicTextView buttonLabel;
    public MagicTextView leftNameText;
    public MagicTextView topBookText;
    public MagicTextView bidText;
    public MagicTextView doneLabel;
    public MagicTextView helpLabel;
    public Dialog dialog;
    public BidListAdapter scoreAdapter;
    public MainLayoutBinding gameData;
    public SoundManager gameController;
    public String[] kittyCards;
    public TranslateAnimation leftSlideAnim;
    public TranslateAnimation slideAnimation;
    public ImageView bootCardTop;
    public TranslateAnimation fadeInAnim;
    public ImageView bootCardLeft;
    public TranslateAnimation bottomCardAnimation;
    public ImageView bootCardBottom;
    public ImageView bootCardRight;
    public ConstraintLayout bottomUserInfoLinear;
    public LinearLayout bottomBidRow;
    public CountDownTimer turnTimer;
    public GameController adHelper;
    public ConstraintLayout panelLayout;
    public MagicTextView statusText;
    public int currentBid;
    public ConstraintLayout rootLayout;
    public ConstraintLayout kittyPanel;
    public ConstraintLayout bottomPanel;
    public ListView bidListView;
    public Dialog pauseDialog;
    public ImageView backLabel;
    public Dialog exitDialog;
    public ImageView bgScoreButton;
    public ImageView centerSuitIcon;
    public ImageView centerImage;
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public DialogHelper preferences = DialogHelper.getInstance();
    public QuavoniaStrategy gameState;
    public boolean animationsEnabled;
    public boolean isRoundOver;
    public int roundNumber2;
    public int dealCount;
    public ImageView[] handCardViews;
    public ImageView[] coinViews;
    public String[] cardCodes;
    public int[] cardDrawables;
    public ImageView[] cardViews;
    public boolean bidPending;
    public ArrayList<String> hand;
    public ImageView[] cardImageViews;
    public int[] bidCounts;
    public HashMap<String, String> cardTextMap;
    public boolean bidsLocked;
    public int highestBid;
    @SuppressLint("UseSparseArrays")
    public HashMap<Integer, Bid> bidRecords;
    public ArrayList<AvatarModel> roundHistory;
    public int roundNumber;
    public int nextPhase;
    public int bookCountOwn;
    public int bookCountOpponent;
    public int handCount;
    public ImageView[] leftCardViews;
    public ImageView[] eastCardViews;
    public ImageView[] player4Views;
    public ImageView[] bottomCard2;
    public int bidBase;
    public boolean extraRowAdded;
    public boolean gameFinished;

    @Override
    public void onDestroy() {

        int c = PreferenceManager.preferences.getInt("LAUNCH_COUNT", 0);
        c = c + 1;
        PreferenceManager.editor.putInt("LAUNCH_COUNT", c).commit();

        try {


            this.rootLayout.setBackgroundResource(0);
            for (ImageView iv : this.cardViews) {
                iv.setImageResource(0);
            }

            if (this.arrowLeft.getAnimation() != null) {
                this.arrowLeft.clearAnimation();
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


            this.arrowLeft.setBackgroundResource(0);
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
                this.hintButtonTwo.setImageResource(0);
                this.anchorView.setImageResource(0);
                this.hintButtonFour.setImageResource(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (this.bootCardTop.getAnimation() != null) {
                this.bootCardTop.clearAnimation();
            }
            if (this.bootCardLeft.getAnimation() != null) {
                this.bootCardLeft.clearAnimation();
            }
            if (this.bootCardBottom.getAnimation() != null) {
                this.bootCardBottom.clearAnimation();
            }
            if (this.bootCardRight.getAnimation() != null) {
                this.bootCardRight.clearAnimation();
            }
            this.bootCardTop.setBackgroundResource(0);
            this.bootCardLeft.setBackgroundResource(0);
            this.bootCardBottom.setBackgroundResource(0);
            this.bootCardRight.setBackgroundResource(0);
            this.dealerIconLeft.setBackgroundResource(0);
            this.bottomBidImage.setBackgroundResource(0);
            this.bidTextOne.setBackgroundResource(0);
            this.bidTextFour.setBackgroundResource(0);

            this.backLabel.setImageResource(0);
            this.scoreText.setBackgroundResource(0);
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
            this.dealSet = null;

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
                this.bottomCard2[i].setImageResource(0);

                this.leftCardViews[i].setBackgroundResource(0);
                this.eastCardViews[i].setBackgroundResource(0);
                this.player4Views[i].setBackgroundResource(0);
                this.bottomCard2[i].setBackgroundResource(0);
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

            this.preferences.chipsWon = this.dealCount;
            this.preferences.handsPlayed = this.roundNumber2;
            DebugLog.log("logggggggggggggg  ...   2 " + this.preferences.chipsWon + " ,,,,  " + this.preferences.handsPlayed);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        if (this.bidDialog != null && this.bidDialog.isShowing()) {
            this.bidDialog.dismiss();
        }

        this.animationsEnabled = true;

        this.scoreText.setText(DialogHelper.formatChips(PreferenceManager.getChips()));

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

        this.kittyPanel.setVisibility(8);
        this.panelLayout.setVisibility(8);
        this.bottomPanel.setVisibility(8);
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
                    history.suit = this.gameState.trumpSuit;
                    history.index = 0;
                    history.points = 0;

                    if(preferences.pendingMessage.equals("bidwhist_mode")) {
                        history.label = "(-"+adHelper.stake+"/"+adHelper.stake+")";
                    }
                    else {
                        history.label = "(7)";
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

                        if(preferences.pendingMessage.equals("bidwhist_mode")) {
                            history.label = "(-" + adHelper.stake + "/" + adHelper.stake + ")";
                        }
                        else {
                            history.label = "(7)";
                        }
                        history.suit = this.gameState.trumpSuit;
                        history.index = 0;
                        history.points = 0;
                        this.roundHistory.add(history);

                        DebugLog.log("SOLO MODE \u263a \u2192 DATA SET  222 ********:"+ this.roundHistory);
                        scoreAdapter = new BidListAdapter();
                        this.bidListView.setAdapter(scoreAdapter);
                    }
                }
            }
        }
        this.hand.clear();
        if (this.hand.size() >= 6) {
            playButton.setBackgroundResource(R.drawable.btn_green);
            playButton.setEnabled(true);
        } else {
            playButton.setBackgroundResource(R.drawable.btn_red);
            playButton.setEnabled(false);
        }

        if (this.gameState.tricksTaken == 1) {
            layoutCards();
            this.bidPending = true;
            this.blockerLayout.setVisibility(View.VISIBLE);
            this.blockerLayout.bringToFront();
            this.overlayLayout.setVisibility(View.VISIBLE);
            this.bottomBidRow.setVisibility(View.VISIBLE);
            this.overlayLayout.bringToFront();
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


            if (!this.gameFinished) {
                this.bookCountOwn = 1;
                this.nextPhase = 1;
            }

        }


        if (this.gameState.tricksTaken == 2) {

            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.leftCards);

            DebugLog.log("IIIIIIIII LEFT CARDS AFTER CHOOSING KITTY CARDS::::::::::" + this.gameState.leftCards);

            for (int i2 = 0; i2 < this.gameState.leftCards.size(); i2++) {

                if ((this.bidRecords.get(2).isActive)) {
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


            if (!this.gameFinished) {
                this.bookCountOpponent = 1;
                this.nextPhase = 2;
                this.doneLabel.setText("1");
            }
        }


        if (this.gameState.tricksTaken == 4) {
            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.rightCards);

            this.nextPhase = 2;
            DebugLog.log("IIIIIIIII RIGHT CARDS AFTER CHOOSING KITTY CARDS:::::hehehehehehehehehe:::::" + this.gameState.rightCards);

            for (int i3 = 0; i3 < this.gameState.rightCards.size(); i3++) {

                if (this.bidRecords.get(4).isActive) {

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

            if (!this.gameFinished) {
                this.bookCountOpponent = 1;
                this.helpLabel.setText("1");
            }
        }


        if (this.gameState.tricksTaken == 3) {
            this.kittyCards = this.gameState.chooseKittyCards(this.kittyCards, this.gameState.topCards);

            this.nextPhase = 1;

            for (int i4 = 0; i4 < this.gameState.topCards.size(); i4++) {
                if (this.bidRecords.get(3).isActive) {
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

            if (!this.gameFinished) {
                this.bookCountOwn = 1;
                this.topBookText.setText("1");
            }
        }


        try {
            gameType = this.gameState.tricksTaken;
            if (this.gameState.tricksTaken != 1) {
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

        this.preferences.loadAvatar(this.gameData.iconView, this);
        this.bottomAvatarView.setTag(this.bottomAvatarView.getDrawable());

        this.leftNameText.setText(PreferenceManager.getDisplayName(this.preferences.playerNames[bot1]));
        this.anchorView.setBackgroundResource(this.preferences.avatarIds[bot1]);
        this.anchorView.setTag(this.preferences.avatarIds[bot1]);

        leftAvatarRes = this.preferences.avatarIds[bot1];

        this.cardTextMap.put("left_user_name", this.preferences.playerNames[bot1] );
        this.cardTextMap.put("left_user_image",bot1+"" );

        this.buttonLabel.setText(PreferenceManager.getDisplayName(this.preferences.playerNames[bot2]));
        this.hintButtonTwo.setBackgroundResource(this.preferences.avatarIds[bot2]);
        this.hintButtonTwo.setTag(this.preferences.avatarIds[bot2]);
        roundCount = this.preferences.avatarIds[bot2];

        this.cardTextMap.put("top_user_name", this.preferences.playerNames[bot2] );
        this.cardTextMap.put("top_user_image",bot2+"" );

        this.bidText.setText(PreferenceManager.getDisplayName(this.preferences.playerNames[bot3]));
        this.hintButtonFour.setBackgroundResource(this.preferences.avatarIds[bot3]);
        this.hintButtonFour.setTag(this.preferences.avatarIds[bot3]);
        rightAvatarRes = this.preferences.avatarIds[bot3];

        this.cardTextMap.put("right_user_name", this.preferences.playerNames[bot3] );
        this.cardTextMap.put("right_user_image",bot3+"" );


        if (this.gameFinished) {
            this.avatarView2.setBackgroundResource(R.drawable.user_frame_green);
            this.discardView.setBackgroundResource(R.drawable.user_frame_green);
            this.deckView.setBackgroundResource(R.drawable.user_frame_green);
            this.bottomFrame.setBackgroundResource(R.drawable.user_frame_green);

            this.bgScoreButton.setBackgroundResource(R.drawable.bgscorebtn_solo);

            this.bottomUserGlow.setBackgroundResource(R.drawable.green_glow);
            this.cardThree.setBackgroundResource(R.drawable.green_glow);
            this.bottomGlow.setBackgroundResource(R.drawable.green_glow);
            this.cardFour.setBackgroundResource(R.drawable.green_glow);

            this.leftScoreView.setVisibility(View.VISIBLE);
            this.scoreTextTwo.setVisibility(View.VISIBLE);
            this.rightScoreView.setVisibility(View.VISIBLE);
            this.bottomScoreView.setVisibility(View.VISIBLE);

            this.teamScoreText.setVisibility(View.GONE);
            this.opponentScoreText.setVisibility(View.GONE);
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
}
