package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import game.model.AvatarModel;
import game.model.GameController;
import game.engine.state.CardChooser;
import app.quavonia.bot.GameState;
import game.engine.state.RoundState;
import app.quavonia.bot.SimpleCardChooser;
import app.dialogs.CardMoveAnimator;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static long betAmount = 100L;
    public static Handler gameHandler;
    public static boolean oyeTop;
    public LinearLayout playerPlayCardsLayout;
    public LinearLayout rightCardLayout;
    public LinearLayout leftCardLayout;
    public MagicTextView betText;
    public MagicTextView chipsText;
    public LinearLayout bottomCardLayout;
    public MagicTextView prizeText;
    public ImageView iconImage;
    public ImageView leftPlayedCard;
    public ImageView cardFront;
    public MagicTextView statusText;
    public int serve_x_lefthand;
    public ImageView badgeImage;
    public int serve_y_lefthand;
    public CardMoveAnimator distributeCardSet;
    public MagicTextView nameText;
    public MagicTextView scoreText;
    public MagicTextView bidValueText;
    public MagicTextView leftPointsText;
    public Dialog jutDialog;
    public SoundManager gameController;
    public String[] playerNames;
    public int digit;
    public int JFEPosx;
    public int JFEPosy;
    public GameController adHelper;
    public MagicTextView timerText;
    public int oppRank;
    public ConstraintLayout jutLanya;
    public MagicTextView passButton;
    public ImageView bgScoreButton;
    public final RotateAnimation anim = new RotateAnimation(-30.0f, 30.0f, 0.5f, 0.5f);
    public final boolean[] tgspermission = new boolean[]{true, true, true, true};
    public ArrayList<Integer> al = new ArrayList<>();
    public DialogHelper settings = DialogHelper.getInstance();
    public GameState gstate;
    public RoundState roundState;
    public CardChooser cardChooser;
    public SimpleCardChooser simpleCardChooser;
    public boolean isJuttaining;
    public boolean isJutOpen;
    public ImageView[] cardSpace;
    public String[] cardstrings;
    public int[] cardResources;
    public int[] cardResourcesTemp;
    public int[][] forwardOffset;
    public int[][] cardOffset;
    public ImageView[] playerPlayCards;
    public ArrayList<String> tempHandArrCard;
    public boolean canThrow;
    public boolean myTurn;
    public int[][] cardSpace1;
    public int[] chipTarget;
    public int selectedCard;
    public ArrayList<AvatarModel> tempGameStateArray1;
    public int maxPoints;
    public int jutHeight;
    public int jutWidth;
    public ImageView[] leftCardImages;
    public ImageView[] rightCardImages;
    public ImageView[] playerCardImages;
    public ImageView[] bottomCardImages;
    public boolean redealCards;
    public String[] suitNames;
    public boolean puramanpacket;
    public long animatetime;

    public final void decideTurn() {
        DebugLog.log("CARDS VAL : USER " + this.gstate.bottomCards);
        DebugLog.log("CARDS VAL : TOP " + this.gstate.topCards);
        DebugLog.log("CARDS VAL : LEFT " + this.gstate.leftCards);
        DebugLog.log("CARDS VAL : RIGHT " + this.gstate.rightCards);
        AvatarModel sm = new AvatarModel();
        this.tempGameStateArray1.add(sm);
        setMyCardsVisible(false);
        int gotomavel = this.gstate.random.nextInt(4);
        String trmp_int = this.suitNames[gotomavel];
        ArrayList<String> trmp_ArrayList = new ArrayList<>();
        for (String str : this.cardstrings) {
            if (str.contains(trmp_int)) {
                trmp_ArrayList.add(str);
            }
        }
        Collections.shuffle(trmp_ArrayList);
        int temp1 = getCardValue(trmp_ArrayList.get(0));
        int temp = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            int card_int = getCardValue(trmp_ArrayList.get(i2));
            DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..::: " + trmp_ArrayList.get(i2) + ",,,, temp1: " + temp1 + ",,,, temp: " + card_int);
            if (card_int >= temp1) {
                temp1 = card_int;
                temp = i2 + 1;
            }
        }
        this.gstate.tricksTaken = temp;
        this.gstate.round = temp;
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
                startCardDealing();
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
                                NewPlaying.this.betText.setText(String.format("%s %s", new Object[]{NewPlaying.this.getApplicationContext().getResources().getString(R.string.bet), DialogHelper.formatChips(NewPlaying.betAmount)}));
                                NewPlaying.this.prizeText.setText(String.format("Prize : %s", new Object[]{DialogHelper.formatChips(NewPlaying.this.adHelper.prize)}));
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
            this.gstate.bottomCards = sortCards(this.gstate.bottomCards);
            for (i = 0; i < this.gstate.bottomCards.size(); i++) {
                for (int j = 0; j < this.cardstrings.length; j++) {
                    if (this.gstate.bottomCards.get(i).contains(this.cardstrings[j])) {
                        this.playerPlayCards[i].setImageResource(this.cardResources[j]);
                    }
                }
            }
            for (ImageView visibility : this.playerPlayCards) {
                visibility.setVisibility(0);
            }
            return;
        }
        for (ImageView visibility2 : this.playerPlayCards) {
            visibility2.setVisibility(8);
        }
    }

    public final void showPlayedCards(int seat, ArrayList<String> cardString) {
        int i;
        int i2;
        cardString = sortCards(cardString);
        ImageView[] imageViewArr;
        if (seat == 2) {
            imageViewArr = this.leftCardImages;
            for (ImageView toSit : imageViewArr) {
                toSit.setVisibility(8);
            }
            for (i = 0; i < cardString.size(); i++) {
                for (i2 = 0; i2 < this.cardstrings.length; i2++) {
                    if (cardString.get(i).contains(this.cardstrings[i2])) {
                        this.leftCardImages[i].setVisibility(0);
                        if (cardString.get(i).contains(this.gstate.trumpSuit)) {
                            this.leftCardImages[i].setImageResource(this.cardResourcesTemp[i2]);
                        } else {
                            this.leftCardImages[i].setImageResource(this.cardResources[i2]);
                        }
                    }
                }
            }
        } else if (seat == 3) {
            imageViewArr = this.rightCardImages;
            for (ImageView toSit2 : imageViewArr) {
                toSit2.setVisibility(8);
            }
            for (i2 = 0; i2 < cardString.size(); i2++) {
                for (i = 0; i < this.cardstrings.length; i++) {
                    if (cardString.get(i2).contains(this.cardstrings[i])) {
                        this.rightCardImages[i2].setVisibility(0);
                        if (cardString.get(i2).contains(this.gstate.trumpSuit)) {
                            this.rightCardImages[i2].setImageResource(this.cardResourcesTemp[i]);
                        } else {
                            this.rightCardImages[i2].setImageResource(this.cardResources[i]);
                        }
                    }
                }
            }
        } else if (seat == 4) {
            imageViewArr = this.playerCardImages;
            for (ImageView toSit3 : imageViewArr) {
                toSit3.setVisibility(8);
            }
            for (i2 = 0; i2 < cardString.size(); i2++) {
                for (i = 0; i < this.cardstrings.length; i++) {
                    if (cardString.get(i2).contains(this.cardstrings[i])) {
                        this.playerCardImages[i2].setVisibility(0);
                        if (cardString.get(i2).contains(this.gstate.trumpSuit)) {
                            this.playerCardImages[i2].setImageResource(this.cardResourcesTemp[i]);
                        } else {
                            this.playerCardImages[i2].setImageResource(this.cardResources[i]);
                        }
                    }
                }
            }
        } else if (seat == 1) {
            imageViewArr = this.bottomCardImages;
            for (ImageView toSit4 : imageViewArr) {
                toSit4.setVisibility(8);
            }
            for (i2 = 0; i2 < cardString.size(); i2++) {
                for (i = 0; i < this.cardstrings.length; i++) {
                    if (cardString.get(i2).contains(this.cardstrings[i])) {
                        this.bottomCardImages[i2].setVisibility(0);
                        if (cardString.get(i2).contains(this.gstate.trumpSuit)) {
                            this.bottomCardImages[i2].setImageResource(this.cardResourcesTemp[i]);
                        } else {
                            this.bottomCardImages[i2].setImageResource(this.cardResources[i]);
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
            int temp3 = this.cardOffset.length - cardString.size();
            trmp_layout.leftMargin = width / -2;
            trmp_layout.topMargin = (height * this.cardOffset[temp3][i]) / 720;
            this.rightCardImages[i].setRotation((float) this.forwardOffset[temp3][i]);
            this.leftCardImages[i].setRotation((float) this.forwardOffset[temp3][i]);
            this.playerCardImages[i].setRotation((float) this.forwardOffset[temp3][i]);
            this.bottomCardImages[i].setRotation((float) this.forwardOffset[temp3][i]);
            this.rightCardImages[i].setLayoutParams(trmp_layout);
            this.leftCardImages[i].setLayoutParams(trmp_layout);
            this.playerCardImages[i].setLayoutParams(trmp_layout);
            this.bottomCardImages[i].setLayoutParams(trmp_layout);
            i++;
        }
        this.rightCardLayout.bringToFront();
        this.playerPlayCardsLayout.bringToFront();
        this.leftCardLayout.bringToFront();
        this.bottomCardLayout.bringToFront();
        this.rightCardLayout.setRotation(90.0f);
        this.playerPlayCardsLayout.setRotation(180.0f);
        this.leftCardLayout.setRotation(270.0f);
        this.jutLanya.invalidate();
    }

    public static void clickEvent(final NewPlaying np, final int mytime) {
        np.gstate.trumpSuit = np.nextSuitLabel(0);
        np.roundState.trumpSuit = np.gstate.trumpSuit;
        List<ActivityManager.RunningTaskInfo> taskInfo = null;
        JSONObject dataobj = null;
        try {
            dataobj = new JSONObject();
            JSONObject obj = new JSONObject();
            obj.put("hukam", np.gstate.trumpSuit);
            dataobj.put("data", obj);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        DebugLog.log(" OPENHUKUM >>>>>>..  handler not null 111 " + np.gstate.trumpSuit);
        final String temp2 = dataobj.toString();
        if (gameHandler == null) {
            DebugLog.log(" OPENHUKUM >>>>>>..  handler null ");
            np.initHandler();
        } else {
            DebugLog.log(" OPENHUKUM >>>>>>..  handler not null ");
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                np.onTrumpShown();
            }
        }, 2500);
        gameHandler.postDelayed(new Runnable() {
            public void run() {
                np.onTrumpTimeout();
            }
        }, 8000);
        DebugLog.log(" OPENHUKUM >>>>>>..  method started");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                np.sendTrump(temp2, mytime);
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
                if (np.gameController != null) {
                    np.gameController.playTrumpSound();
                }
            }
        }
    }

    public final void throwLeftCard(String card) {
        if (this.leftPlayedCard.getAnimation() != null) {
            this.leftPlayedCard.clearAnimation();
        }
        this.leftPlayedCard.setVisibility(4);
        this.cardFront.setBackgroundResource(R.drawable.back_card);
        this.leftPlayedCard.setBackgroundResource(R.drawable.back_card);
        int i2 = 0;
        while (i2 < this.cardstrings.length) {
            if (card.contains(this.cardstrings[i2])) {
                DebugLog.logVerbose("ThrowLeftCard >> card :: " + i2 + " :: " + card);
                DebugLog.logVerbose("ThrowLeftCard >> cardstring :: " + i2 + " :: " + this.cardstrings[i2]);
                DebugLog.logVerbose("ThrowLeftCard >> sosyo.hukamColor :: " + i2 + " :: " + this.gstate.trumpSuit);
                if (card.contains(this.gstate.trumpSuit)) {
                    DebugLog.logVerbose("ThrowLeftCard >> setimageHukum :: " + i2 + " :: " + this.cardResourcesTemp[i2]);
                    this.cardFront.setBackgroundResource(this.cardResourcesTemp[i2]);
                    this.leftPlayedCard.setBackgroundResource(this.cardResourcesTemp[i2]);
                } else {
                    DebugLog.logVerbose("ThrowLeftCard >> setimageDefault :: " + i2 + " :: " + this.cardResources[i2]);
                    this.cardFront.setBackgroundResource(this.cardResources[i2]);
                    this.leftPlayedCard.setBackgroundResource(this.cardResources[i2]);
                }
            }
            i2++;
        }
        AnimationSet jutanimation1 = new AnimationSet(true);
        RotateAnimation anim = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
        anim.setStartOffset(50);
        anim.setDuration(this.animatetime - 50);
        jutanimation1.addAnimation(anim);
        float jfcx = (float) (this.serve_x_lefthand - this.JFEPosx);
        float jfcy = (float) (this.serve_y_lefthand - this.JFEPosy);
        TranslateAnimation jutanimation3 = new TranslateAnimation(0.0f, jfcx, 0.0f, jfcy);
        jutanimation3.setDuration(this.animatetime);
        jutanimation1.addAnimation(jutanimation3);
        jutanimation1.setFillAfter(false);
        this.jutLanya.invalidate();
        this.cardFront.bringToFront();
        this.cardFront.setVisibility(0);
        if (this.isJuttaining) {
            this.cardFront.startAnimation(jutanimation1);
        } else {
            this.cardFront.setVisibility(4);
            this.leftPlayedCard.setVisibility(0);
            this.leftPlayedCard.bringToFront();
            onCardLanded();
        }
        removeCard(card, this.gstate.leftCards);
        if (this.puramanpacket) {
            showPlayedCards(2, this.gstate.leftCards);
        }
        afterLeftThrow();
        jutanimation1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                try {
                    NewPlaying.this.cardFront.setVisibility(4);
                    NewPlaying.this.leftPlayedCard.setVisibility(0);
                    NewPlaying.this.leftPlayedCard.bringToFront();
                    NewPlaying.this.onCardLanded();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void swapCardInHand(int player, String myselected, String tempselected) {
        int i;
        if (player == 1) {
            for (i = 0; i < this.gstate.bottomCards.size(); i++) {
                if (this.gstate.bottomCards.get(i).equals(myselected)) {
                    this.gstate.bottomCards.set(i, tempselected);
                }
            }
            for (i = 0; i < this.gstate.leftCards.size(); i++) {
                if (this.gstate.leftCards.get(i).equals(tempselected)) {
                    this.gstate.leftCards.set(i, myselected);
                }
            }
        } else if (player == 2) {
            for (i = 0; i < this.gstate.bottomCards.size(); i++) {
                if (this.gstate.bottomCards.get(i).equals(myselected)) {
                    this.gstate.bottomCards.set(i, tempselected);
                }
            }
            for (i = 0; i < this.gstate.rightCards.size(); i++) {
                if (this.gstate.rightCards.get(i).equals(tempselected)) {
                    this.gstate.rightCards.set(i, myselected);
                }
            }
        }
    }

    public final void enableTurn(int seat) {
        this.passButton.setEnabled(true);
        this.bgScoreButton.setEnabled(true);
        if (seat == 1) {
            this.myTurn = true;
            this.canThrow = true;
            sendPlayingTurn(1, this.gstate.bottomCards);
            return;
        }
        GameState jF;
        if (this.gstate.tricksTaken == 1) {
            jF = this.gstate;
            sendPlayingTurn(jF.tricksTaken, jF.bottomCards);
        } else if (this.gstate.tricksTaken == 2) {
            jF = this.gstate;
            sendPlayingTurn(jF.tricksTaken, jF.leftCards);
        } else if (this.gstate.tricksTaken == 4) {
            jF = this.gstate;
            sendPlayingTurn(jF.tricksTaken, jF.rightCards);
        } else if (this.gstate.tricksTaken == 3) {
            jF = this.gstate;
            sendPlayingTurn(jF.tricksTaken, jF.topCards);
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
                this.gstate.rightCards.add(dushmanCard.get(i5));
            } else {
                this.gstate.leftCards.add(dushmanCard.get(i5));
            }
        }
        for (int i6 = 0; i6 < apdaCard.size(); i6++) {
            if (i6 % 2 == 0) {
                this.gstate.bottomCards.add(apdaCard.get(i6));
            } else {
                this.gstate.topCards.add(apdaCard.get(i6));
            }
        }
        DebugLog.log(">>>> sosyo.tempTopCardsArray size = " + this.gstate.topCards.size() + ":: tempTopCardsArray =" + this.gstate.topCards);
        DebugLog.log(">>>> sosyo.tempMyCardsArray size = " + this.gstate.bottomCards.size() + ":: tempMyCardsArray =" + this.gstate.bottomCards);
        DebugLog.log(">>>> sosyo.tempRightCardsArray size = " + this.gstate.rightCards.size() + ":: tempRightCardsArray =" + this.gstate.rightCards);
        DebugLog.log(">>>> sosyo.tempLeftCardsArray size = " + this.gstate.leftCards.size() + ":: tempLeftCardsArray =" + this.gstate.leftCards);
    }

    public final void startDealAnimation() {
        oyeTop = true;
        DebugLog.log(">>>>>  MagicBoxCollectAnimation.......1111");
        DebugLog.log(">>>>>>>......22222.....bootvalu...true ");
        try {
            this.jutLanya.invalidate();
            this.gameController.playMagicCollect();
            this.distributeCardSet = new CardMoveAnimator();
            int paachho = 7;
            this.distributeCardSet.initAnimations(paachho);
            int cardNumber = (this.settings.displayWidth * 48) / 1280;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardNumber, cardNumber);
            params.leftMargin = this.settings.displayWidth / 2;
            params.topMargin = this.settings.displayHeight / 2;
            for (int i = 0; i < paachho; i++) {
                this.cardSpace[i].setLayoutParams(params);
            }
            String pluscoin;
            if (this.settings.pendingMessage != null) {
                pluscoin = this.settings.pendingMessage;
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
            PreferenceManager.setChips(PreferenceManager.getChips() - betAmount);
            this.settings.gamesStarted++;
            this.chipsText.setText("" + DialogHelper.formatChips(PreferenceManager.getChips()));
            DialogHelper.lastDialogId++;
            this.distributeCardSet.createAnimations(this.settings.displayWidth / 2, this.chipTarget[0], this.settings.displayHeight / 2, this.chipTarget[1]);
            for (int i2 = 0; i2 < paachho; i2++) {
                this.cardSpace[i2].setVisibility(0);
                this.cardSpace[i2].startAnimation(this.distributeCardSet.animations[i2]);
                final int a0 = i2;
                this.distributeCardSet.animations[i2].setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation anim) {
                    }

                    public void onAnimationEnd(Animation anim) {
                        try {
                            NewPlaying.this.cardSpace[a0].setVisibility(8);
                            if (a0 == 0) {
                                NewPlaying.this.refreshBetAndPrize();
                                NewPlaying.this.updateScore();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            if (gameHandler == null) {
                initHandler();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (this.redealCards) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            NewPlaying.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    DebugLog.log(">>>>>>>>>>>>>>>>>>>>>>>>..WW START CARD DEALING ANIMATION AGAIN");
                                    NewPlaying.this.startCardDealing();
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
}
