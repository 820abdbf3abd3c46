/*
 * Chains the card-dealing animation in NewPlaying. Each time the moving card's animation ends, it
 * either starts the next leg for the first ready seat or, once dealTickCount reaches limit, hides
 * the deal views and marks cards ready. It reads and resets state shared with NewPlaying:
 * cardDeal, cardDeck, cardsReady, dealTickCount, seatReady and animIndex.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import io.gamestop.quavonia.NewPlaying;

public class DealAnimationEndListener implements Animation.AnimationListener {
    public final NewPlaying playing;
    /**
     * Value of dealTickCount at which dealing stops; it is compared with >= after each animation
     * end.
     */
    public final int limit;
    public final AnimationSet firstSet;
    public final AnimationSet secondSet;
    public final TranslateAnimation[] animations;

    public DealAnimationEndListener(NewPlaying playing, int limit, AnimationSet firstSet, AnimationSet secondSet, TranslateAnimation[] animations) {
        this.playing = playing;
        this.limit = limit;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        this.animations = animations;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (playing.cardDeal.getAnimation() != null) {
            playing.cardDeal.clearAnimation();
        }
        // Runs before dealTickCount is compared with limit, so any change it makes to the counter
        // counts for this very animation end.
        NewPlaying.incrementTickCounter(playing);
        if (!playing.cardsReady) {
            if (playing.dealTickCount >= limit) {
                if (playing.cardDeal.getAnimation() != null) {
                    playing.cardDeal.clearAnimation();
                }
                playing.cardDeal.setVisibility(View.GONE);
                playing.cardDeck.setVisibility(View.GONE);
                playing.cardsReady = true;
                playing.dealTickCount = 0;
            } else {
                if (playing.cardDeal.getAnimation() != null) {
                    playing.cardDeal.clearAnimation();
                }
                // Seats are tried in the order 2, 3, 0, and seat 1 is never dealt here. If no
                // listed seat is ready, the chain stops with cardsReady still false.
                if (playing.seatReady[2]) {
                    playing.cardDeal.startAnimation(firstSet);
                } else if (playing.seatReady[3]) {
                    playing.cardDeal.startAnimation(secondSet);
                } else if (playing.seatReady[0]) {
                    // Seat 0 uses the translation at animIndex, which must be a valid index into
                    // animations.
                    playing.cardDeal.startAnimation(animations[playing.animIndex]);
                }
            }
        } else {
            // Once cards are ready, the counter is reset and no new leg starts; cardDeal and
            // cardDeck stay visible on this path.
            playing.dealTickCount = 0;
            if (playing.cardDeal.getAnimation() != null)
            {
                playing.cardDeal.clearAnimation();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
