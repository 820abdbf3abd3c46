/*
 * Chains the deal animation and reveals a card with each finished leg: the card view at animIndex
 * is shown and animIndex advances. The chain then ends at limit or starts the next leg for seat 1,
 * 2 or 3, in that order. Seat 0 is never dealt here, and the dealt-card sound plays as each leg
 * starts.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import io.gamestop.quavonia.NewPlaying;

public class TrickAnimationEndListener implements Animation.AnimationListener {
    public final NewPlaying playing;
    /**
     * Value of dealTickCount at which the chain stops.
     */
    public final int limit;
    public final AnimationSet firstSet;
    public final AnimationSet secondSet;
    public final AnimationSet thirdSet;

    public TrickAnimationEndListener(NewPlaying playing, int limit, AnimationSet firstSet, AnimationSet secondSet, AnimationSet thirdSet) {
        this.playing = playing;
        this.limit = limit;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        this.thirdSet = thirdSet;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        playing.soundManager.playDealtCard();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (playing.cardDeal.getAnimation() != null)
        {
            playing.cardDeal.clearAnimation();
        }

        NewPlaying.incrementTickCounter(playing);
        // A card is revealed before the limit check, even when cards are already ready. After n
        // legs animIndex has moved n places, so cardViews must be at least that long.
        playing.cardViews[playing.animIndex].setVisibility(View.VISIBLE);
        // animIndex is shared with the other deal listeners, where it selects the seat-0
        // translation.
        playing.animIndex++;

        if (!playing.cardsReady) {
            if (playing.dealTickCount >= limit) {
                playing.cardsReady = true;
                if (playing.cardDeal.getAnimation() != null)
                {
                    playing.cardDeal.clearAnimation();
                }
                playing.cardDeal.setVisibility(View.GONE);
                playing.cardDeck.setVisibility(View.GONE);
                playing.dealTickCount = 0;
            } else {
                if (playing.cardDeal.getAnimation() != null)
                {
                    playing.cardDeal.clearAnimation();
                }
                // Seat 1 gets firstSet, 2 secondSet, 3 thirdSet. With no ready seat, the chain
                // stops with cardsReady still false.
                if (playing.seatReady[1]) {
                    playing.cardDeal.startAnimation(firstSet);
                } else if (playing.seatReady[2]) {
                    playing.cardDeal.startAnimation(secondSet);
                } else if (playing.seatReady[3]) {
                    playing.cardDeal.startAnimation(thirdSet);
                }
            }
        } else {
            playing.dealTickCount = 0;
            if (playing.cardDeal.getAnimation() != null)
            {
                playing.cardDeal.clearAnimation();
            }
            // The already-ready path also hides the moving card and the deck.
            playing.cardDeal.setVisibility(View.GONE);
            playing.cardDeck.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
