/*
 * Runs the card-dealing sequence of a NewPlaying screen by reacting each time an animation on its
 * cardDeal view ends. Each end callback advances the activity's tick counter. Until dealTickCount
 * reaches stepCount, it starts the next deal animation, picked from the activity's seatReady
 * flags. Once the count is reached, it closes out the deal and prepares the table for play after a
 * delay. The listener reads and writes the activity's fields directly, so cardsReady,
 * dealTickCount and animIndex are shared with the activity.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import io.gamestop.quavonia.NewPlaying;
import io.gamestop.quavonia.R;

public class SlideAnimationListener implements Animation.AnimationListener {
    public final NewPlaying activity;
    public final int stepCount;
    /**
     * Picked by the activity's animIndex when seatReady[0] is set, so animIndex must stay within
     * this array's bounds.
     */
    public final TranslateAnimation[] slideAnimations;
    public final AnimationSet slideSet;
    public final AnimationSet fadeSet;

    public SlideAnimationListener(NewPlaying activity, int stepCount,
                                  TranslateAnimation[] slideAnimations,
                                  AnimationSet slideSet, AnimationSet fadeSet) {
        this.activity = activity;
        this.stepCount = stepCount;
        this.slideAnimations = slideAnimations;
        this.slideSet = slideSet;
        this.fadeSet = fadeSet;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.activity.cardDeal.getAnimation() != null) {
            this.activity.cardDeal.clearAnimation();
        }
        NewPlaying.incrementTickCounter(this.activity);
        if (!this.activity.cardsReady) {
            // Dealing ends on the first callback where the count has reached stepCount. For
            // example, with stepCount 8, the callback that sees 8 hides the deal and deck views.
            // Resetting dealTickCount to 0 lets the next deal count from the start.
            if (this.activity.dealTickCount >= this.stepCount) {
                if (this.activity.cardDeal.getAnimation() != null) {
                    this.activity.cardDeal.clearAnimation();
                }
                this.activity.cardDeal.setVisibility(View.GONE);
                this.activity.cardDeck.setVisibility(View.GONE);
                this.activity.cardsReady = true;
                this.activity.dealTickCount = 0;
                try {
                    // In the mode matched here, openHukum runs at once, and 3.5 seconds later the
                    // round opens with only the bottom avatar enabled. If uiHandler is null,
                    // cardsReady is still set but nothing is scheduled.
                    if (this.activity.settings.gameMode.equals("quavonia_mode")) {
                        NewPlaying.openHukum(this.activity, this.activity.gameState.currentSeat);
                        if (NewPlaying.uiHandler != null) {
                            NewPlaying.uiHandler.postDelayed(() -> activity.runOnUiThread(() -> {
                                activity.isRoundOver = true;
                                activity.bottomAvatarView.setEnabled(true);
                            }), 3500);
                            return;
                        }
                        return;
                    }
                    if (NewPlaying.uiHandler != null) {
                        // Half a second after the deal, the current seat is highlighted, the four
                        // info panels are hidden, and the cards are shown and laid out. The bid
                        // button is shown red but disabled while the bidding seat is updated.
                        NewPlaying.uiHandler.postDelayed(() -> activity.runOnUiThread(() -> {
                            activity.isRoundOver = true;
                            activity.highlightSeatTurn(activity.gameState.currentSeat);
                            activity.leftUserInfoLinear.setVisibility(View.GONE);
                            activity.rightUserInfoLinear.setVisibility(View.GONE);
                            activity.topUserInfoLinear.setVisibility(View.GONE);
                            activity.bottomUserInfoLinear.setVisibility(View.GONE);
                            activity.setMyCardsVisible(true);
                            activity.layoutCards();
                            activity.bottomAvatarView.setEnabled( true);
                            activity.setOrderButtonsEnabled(true);
                            activity.bidButton.setBackgroundResource(R.drawable.btn_red);
                            activity.bidButton.setEnabled(false);
                            activity.updateBidSeat(activity.gameState.currentSeat);
                        }), 500);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            if (this.activity.cardDeal.getAnimation() != null) {
                this.activity.cardDeal.clearAnimation();
            }
            // The flags are checked in the order 0, 1, 2, and the first true one picks the next
            // animation. If none is true, no further animation is started from here.
            if (this.activity.seatReady[0]) {
                this.activity.cardDeal.startAnimation(this.slideAnimations[this.activity.animIndex]);
                return;
            } else if (this.activity.seatReady[1]) {
                this.activity.cardDeal.startAnimation(this.slideSet);
                return;
            } else if (this.activity.seatReady[2]) {
                this.activity.cardDeal.startAnimation(this.fadeSet);
                return;
            } else {
                return;
            }
        }
        // Once the cards are ready, a late callback only resets the counter and clears any
        // leftover animation.
        this.activity.dealTickCount = 0;
        if (this.activity.cardDeal.getAnimation() != null) {
            this.activity.cardDeal.clearAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
