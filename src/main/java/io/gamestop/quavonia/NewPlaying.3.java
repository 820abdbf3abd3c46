package io.gamestop.quavonia;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.game.AvatarModel;
import app.game.GameController;
import app.resources.logging.DebugLog;
import app.quavonia.bot.CardChooser2;
import app.quavonia.bot.GameState;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.QuavoniaStrategy;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static Handler uiHandler;
    public static int gameType;
    public ImageView bidAnimationView;
    public LinearLayout handLayout;
    public LinearLayout leftCardRow;
    public LinearLayout rightCardRow;
    public LinearLayout bottomCardRow;
    public ImageView imageView;
    public MagicTextView bidTextOne;
    public ImageView arrowLeft;
    public MagicTextView bidTextFour;
    public ImageView rightCard;
    public ImageView arrowTop;
    public ConstraintLayout rootLayout;
    public ImageView bottomCard;
    public ConstraintLayout contentLayout;
    public ImageView dealerSlotView;
    public int anchorX;
    public MagicTextView leftScoreView;
    public ImageView dealCardView;
    public int eastSeatX;
    public MagicTextView scoreTextTwo;
    public ImageView bottomCardSlotA;
    public int leadSuit;
    public MagicTextView rightScoreView;
    public int anchorY;
    public MagicTextView bottomScoreView;
    public int eastSeatY;
    public int passCount;
    public int centerX;
    public int centerY;
    public int bidsMade;
    public int eastSlotX;
    public int lostCount;
    public int roundScore2;
    public int dealIndex;
    public int northSlotY;
    public int cumulativeTricks1;
    public ImageView bottomAvatarView;
    public int bidTarget;
    public ImageView hintButtonTwo;
    public int countdownSeconds;
    public ImageView anchorView;
    public int cumulativeTricks4;
    public ImageView hintButtonFour;
    public MagicTextView buttonLabel;
    public MagicTextView leftNameText;
    public MagicTextView bidText;
    public Dialog dialog;
    public SoundManager soundManager;
    public String[] kittyCards;
    public TranslateAnimation leftSlideAnim;
    public int cardHeight2;
    public TranslateAnimation slideAnimation;
    public int cardWidth;
    public TranslateAnimation fadeInAnim;
    public TranslateAnimation bottomCardAnimation;
    public Animation fadeOutAnimation;
    public int leadSlotX;
    public int leadSlotY;
    public GameController prizeConfig;
    public int bidValue;
    public ConstraintLayout tableLayout;
    public int dealerSeat;
    public int bidRound;
    public int dealerSlotY;
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
    public final RotateAnimation spinAnimation = new RotateAnimation(-30.0f, 30.0f, 0.5f, 0.5f);
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public DialogHelper settings = DialogHelper.getInstance();
    public QuavoniaStrategy gameState;
    public GameState roundState;
    public CardChooser2 cardTheme;
    public SimpleCardChooser cardImages;
    public boolean isRoundOver;
    public boolean animationsEnabled;
    public int selectedIndex;
    public ImageView[] cardViews3;
    public ImageView[] coinViews;
    public String[] cardCodes;
    public String[] cardLabels;
    public String[] allCards;
    public int[] cardDrawables;
    public int[] hukamCardImages;
    public int[][] cardRotations;
    public int[][] arcOffsets;
    public ArrayList<String> hand;
    public ImageView[] cardImageViews;
    public int[] cardOffsetX;
    public HashMap<String, String> cardTextMap;
    public int highestBid;
    public ArrayList<AvatarModel> roundHistory;
    public int highestBidValue;
    public int cardsDealt;
    public int leadCard;
    public int lastBidIndex;
    public int handCount;
    public ImageView[] leftCardViews;
    public ImageView[] eastCardViews;
    public ImageView[] player4Views;
    public ImageView[] bottomCardViews;
    public int minBid;
    public boolean gameFinished;

    public final void layoutCardViews() {
        int screenWidth = settings.displayWidth;
        int imageWidth = (screenWidth * 101) / 1280;
        int imageHeight = (imageWidth * 137) / 105;


        cardOffsetX[0] = (int) ((double) screenWidth / 5.3D);
        DebugLog.trace("Playing →→→   " + Arrays.toString(kittyCards));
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
        int halfSettingsCardWidth = settings.cardWidth / 2;
        int halfCardWidth = cardWidth / 2;
        int halfSettingsCardHeight = settings.cardHeight / 2;
        int halfCardHeight = cardHeight2 / 2;

        anchorView.post(() -> {
            int[] pos = new int[2];
            anchorView.getLocationOnScreen(pos);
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

        arrowLeft.post(() -> {
            lostCount = getAbsoluteLeft(arrowLeft);
            northSlotY = getTopInRoot(arrowLeft);
        });

        dealerSlotView.post(() -> {
            bidRound = getAbsoluteLeft(dealerSlotView);
            dealerSlotY = getTopInRoot(dealerSlotView);
        });

        hintButtonFour.post(() -> {
            int[] pos = new int[2];
            hintButtonFour.getLocationOnScreen(pos);
            eastSeatX = pos[0];
            eastSeatY = pos[1];
        });

        hintButtonTwo.post(() -> {
            int[] pos = new int[2];
            hintButtonTwo.getLocationOnScreen(pos);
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

        a.f.b.c_2 constraintSet = new a.f.b.c_2();
        constraintSet.c(tableLayout);
        constraintSet.a(bidAnimationView.getId(), 3, bidAnimationView.getId(), 3, 0);
        constraintSet.a(bidAnimationView.getId(), 1, bidAnimationView.getId(), 1, 0);
        constraintSet.a(bidAnimationView.getId(), 0.5f);
        constraintSet.b(bidAnimationView.getId(), 0.52f);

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

                    constraintSet.a(tableLayout);

                    if (NewPlaying.this.gameFinished) {
                        settings.setVisibilities(View.VISIBLE, new View[]{leftScoreView, scoreTextTwo, rightScoreView, bottomScoreView});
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

                    constraintSet.a(tableLayout);

                    if (NewPlaying.this.gameFinished) {
                        settings.setVisibilities(View.VISIBLE, new View[]{leftScoreView, scoreTextTwo, rightScoreView, bottomScoreView});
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

                    constraintSet.a(tableLayout);

                    if (NewPlaying.this.gameFinished) {
                        settings.setVisibilities(View.VISIBLE, new View[]{leftScoreView, scoreTextTwo, rightScoreView, bottomScoreView});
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

                    constraintSet.a(tableLayout);

                    if (NewPlaying.this.gameFinished) {
                        settings.setVisibilities(View.VISIBLE, new View[]{leftScoreView, scoreTextTwo, rightScoreView, bottomScoreView});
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

                    a.f.b.c_2 cs = new a.f.b.c_2();
                    cs.c(tableLayout);
                    cs.a(bidAnimationView.getId(), 3, bidAnimationView.getId(), 3, 0);
                    cs.a(bidAnimationView.getId(), 1, bidAnimationView.getId(), 1, 0);
                    cs.a(bidAnimationView.getId(), 0.0f);
                    cs.b(bidAnimationView.getId(), 0.0f);
                    cs.a(tableLayout);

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


        String modeLabel = settings.pendingMessage.equals("bidwhist_mode") ?
                "(-" + prizeConfig.modeLabels + "/" + prizeConfig.modeLabels + ")" :
                "(7)";


        data.label = modeLabel;
        data.suit = gameState.trumpSuit;
        data.trick1 = 0;
        data.trick2 = 0;
        data.trick3 = 0;
        data.trick4 = 0;
        data.leftName = cardTextMap.get("left_user_name");
        data.topName = cardTextMap.get("top_user_name");
        data.rightName = cardTextMap.get("right_user_name");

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

        data.suit = gameState.trumpSuit;


        if (settings.pendingMessage.equals("quavonia_mode")) {
            data.label = "(" + prizeConfig.modeLabels + ")";
        } else {
            data.label = "(-" + prizeConfig.modeLabels + "/" + prizeConfig.modeLabels + ")";
        }


        data.bidText1 = "-";
        data.bidText2 = "-";
        data.bidText3 = "-";
        data.bidText4 = "-";


        data.bidScore1 = cardsDealt;
        data.bidScore2 = leadCard;
        data.bidScore3 = lastBidIndex;
        data.bidScore4 = handCount;


        data.userId = PreferenceManager.getUserName();
        data.leftName = leftNameText.getText().toString();
        data.topName = buttonLabel.getText().toString();
        data.rightName = bidText.getText().toString();
        data.rank = 0;
        data.leftAvatarId = (Integer) anchorView.getTag();
        data.topAvatarId = (Integer) hintButtonTwo.getTag();
        data.rightAvatarId = (Integer) hintButtonFour.getTag();


        String arrow;
        if (gameState.bidState.equals("order_up")) {
            arrow = "uparrow";
        } else if (gameState.bidState.equals("order_down")) {
            arrow = "downarrow";
        } else {
            arrow = "  NT";
        }


        if (gameType == 1) {
            data.bidText1 = (highestBid + "[img src=" + arrow + "/]");
        } else if (gameType == 2) {
            data.bidText2 = (highestBid + "[img src=" + arrow + "/]");
        } else if (gameType == 3) {
            data.bidText3 = (highestBid + "[img src=" + arrow + "/]");
        } else if (gameType == 4) {
            data.bidText4 = (highestBid + "[img src=" + arrow + "/]");
        }

        this.cumulativeTricks1 += data.trick1;
        this.bidTarget += data.trick2;
        this.countdownSeconds += data.trick3;
        this.cumulativeTricks4 += data.trick4;

        data.cumulative1 = this.cumulativeTricks1;
        data.cumulative2 = this.bidTarget;
        data.cumulative3 = this.countdownSeconds;
        data.cumulative4 = this.cumulativeTricks4;


        if (this.roundHistory.size() > 0) {
            this.roundHistory.set(this.roundHistory.size() - 1, data);
        } else {
            this.roundHistory.add(data);
        }

        DebugLog.log("SOLO MODE ☺ → DATA SET  888********:" + this.roundHistory);
    }
}
