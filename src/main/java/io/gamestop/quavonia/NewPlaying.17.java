package io.gamestop.quavonia;

import app.resources.logging.DebugLog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import app.ui.SlotClearAnimationListener;
import app.ui.SlotHideAnimationListener;
import app.dialogs.DialogHelper;
import app.model.AvatarModel;

import io.utils.MagicTextView;
import java.util.ArrayList;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {


    public ImageView[] cardViews;
    public ImageView[] cardViews2;
    public MagicTextView rightTotalView;
    public MagicTextView statusText;
    public Dialog dialog;

    public int[] bidCounts;
    public ImageView[] cardViews3;
    public int[][] scoreTable;
    //                        RO                BO                RI                  BI
    public final String[] suitCodes = {"L", "K", "S", "F","NT"};
    public ArrayList<AvatarModel> roundHistory;
    public final RotateAnimation spinAnimation = new RotateAnimation(-30f, 30f, 0.5f, 0.5f);
    public int leadSuit;
    public String[] kittyCards;
    public ImageView[] cardImageViews;
    public ArrayList<Integer> seatIndexes = new ArrayList<>();
    public ImageView[] partnerCardViews;
    public int[][] handLayout2;
    public ImageView deckImage;
    public int[][] extraCardPositions;
    public static int leftAvatarRes;
    public static Handler uiHandler;
    public static long animationDelay = 100L;

    public int player1X, player1Y;
    public int player2X, player2Y;
    public int player3X, player3Y;
    public int player4X, player4Y;

    public DialogHelper settings = DialogHelper.getInstance();

    public int handCount;
    public int bidValue;
    public float slotX, slotY;
    public View.OnClickListener clickListener ;
    public boolean biddingDone,canPlay;

    public ImageView playedCardBottom, playedCardRight, playedCardLeft, playedCardTop;

    public ArrayList<String> hand;
    public QuavoniaStrategy gameState;
    public GameState roundState;
    public int tricks;
    public long animationDuration;

    public MagicTextView bidPromptText;
    public ImageView bootCardTop;
    public ImageView bootCardLeft;
    public ImageView bootCardBottom;
    public ImageView bootCardRight;
    public FrameLayout cardTable;

    /**
     * Moves the four played cards towards the seat that won the trick.
     * @param winner The seat (1 to 4) that won the trick
     */
    public final void animateTrickToWinner(int winner) {
        leadSuit = -1;
        gameState.playedCount = 0;
        roundState.trickInProgress = false;
        DebugLog.log("_WINNER OF ROUND : " + winner);

        // Collecting point of the winning seat
        int targetX, targetY;
        if (winner == 1) {
            targetX = player1X;
            targetY = player1Y;
        } else if (winner == 2) {
            targetX = player2X;
            targetY = player2Y;
        } else if (winner == 3) {
            targetX = player3X;
            targetY = player3Y;
        } else if (winner == 4) {
            targetX = player4X;
            targetY = player4Y;
        } else {
            return;
        }

        AnimationSet topCardSet = new AnimationSet(true);
        RotateAnimation topRotate = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        topRotate.setStartOffset(50);
        topRotate.setDuration(animationDuration - 50);
        topCardSet.addAnimation(topRotate);
        TranslateAnimation topMove = new TranslateAnimation(0, targetX - playedCardTop.getLeft(), 0, targetY - playedCardTop.getTop());
        topMove.setDuration(animationDuration);
        topCardSet.addAnimation(topMove);
        topCardSet.setFillAfter(false);

        AnimationSet leftCardSet = new AnimationSet(true);
        RotateAnimation leftRotate = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        leftRotate.setStartOffset(50);
        leftRotate.setDuration(animationDuration - 50);
        leftCardSet.addAnimation(leftRotate);
        TranslateAnimation leftMove = new TranslateAnimation(0, targetX - playedCardLeft.getLeft(), 0, targetY - playedCardLeft.getTop());
        leftMove.setDuration(animationDuration);
        leftCardSet.addAnimation(leftMove);
        leftCardSet.setFillAfter(false);

        TranslateAnimation bottomMove = new TranslateAnimation(0, targetX - playedCardBottom.getLeft(), 0, targetY - playedCardBottom.getTop());
        bottomMove.setDuration(animationDuration);
        bottomMove.setFillAfter(false);

        AnimationSet rightCardSet = new AnimationSet(true);
        RotateAnimation rightRotate = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rightRotate.setStartOffset(50);
        rightRotate.setDuration(animationDuration - 50);
        rightCardSet.addAnimation(rightRotate);
        TranslateAnimation rightMove = new TranslateAnimation(0, targetX - playedCardRight.getLeft(), 0, targetY - playedCardRight.getTop());
        rightMove.setDuration(animationDuration);
        rightCardSet.addAnimation(rightMove);
        rightCardSet.setFillAfter(false);

        playedCardTop.startAnimation(topCardSet);
        playedCardLeft.startAnimation(leftCardSet);
        playedCardBottom.startAnimation(bottomMove);
        playedCardRight.startAnimation(rightCardSet);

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
        roundState.isBidQuavonia = false;

        bidPromptText.setText("COLLECTING BOOT VALUES");

        DebugLog.log(">>>>>  BootValuAnimation.......1111");
        try {
            bootCardTop.setVisibility(View.VISIBLE);
            bootCardBottom.setVisibility(View.VISIBLE);
            bootCardLeft.setVisibility(View.VISIBLE);
            bootCardRight.setVisibility(View.VISIBLE);
            TranslateAnimation finalPositionAnimation1 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(bootCardTop),0, settings.displayHeight /2-getTopInRoot(bootCardTop));
            finalPositionAnimation1.setDuration(500);
            finalPositionAnimation1.setFillAfter(false);
            TranslateAnimation finalPositionAnimation3 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(bootCardBottom),0, settings.displayHeight /2-getTopInRoot(bootCardBottom));
            finalPositionAnimation3.setDuration(500);
            finalPositionAnimation3.setFillAfter(false);
            TranslateAnimation finalPositionAnimation4 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(bootCardLeft),0, settings.displayHeight /2-getTopInRoot(bootCardLeft));
            finalPositionAnimation4.setDuration(500);
            finalPositionAnimation4.setFillAfter(false);
            TranslateAnimation finalPositionAnimation2 = new TranslateAnimation(0,settings.displayWidth/2-getAbsoluteLeft(bootCardRight),0, settings.displayHeight /2-getTopInRoot(bootCardRight));
            finalPositionAnimation2.setDuration(500);
            finalPositionAnimation2.setFillAfter(false);

            bootCardTop.startAnimation(finalPositionAnimation1);
            bootCardBottom.startAnimation(finalPositionAnimation3);
            bootCardLeft.startAnimation(finalPositionAnimation4);

            bootCardRight.startAnimation(finalPositionAnimation2);

            deckImage.setImageResource(0);
            deckImage.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(() -> {
                try{
                    if (!isFinishing()) {
                        bootCardTop.setVisibility(View.INVISIBLE);
                        bootCardBottom.setVisibility(View.INVISIBLE);
                        bootCardLeft.setVisibility(View.INVISIBLE);
                        bootCardRight.setVisibility(View.INVISIBLE);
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

                TranslateAnimation animation = new TranslateAnimation(0, (float) (bidCounts[0] - scoreTable[index][0]), 0, (float) (bidCounts[1] - scoreTable[index][1]));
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
        if (playing.hand.size() != 6) {
            for (int i = 0; i < playing.cardViews2.length; i++) {
                if (playing.cardViews2[i].getTag().toString().equals("empty")) {
                    playing.slotX = playing.handLayout2[i][0];
                    playing.slotY = playing.handLayout2[i][1];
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
            holder.myScoreText.setText(String.format("%s", roundHistory.get(position).firstTeamScore));

            //secondTeam
            holder.opponentScoreText.setText(String.format("%s", roundHistory.get(position).secondTeamScore));

            System.out.println("_Hukam ............  round " + position + " ...... " + roundHistory.get(position).trumpCode+"  .....  "+roundHistory.get(position).secondTeamScore);

            // Trump code of the round to its suit icon
            switch (roundHistory.get(position).trumpCode) {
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
