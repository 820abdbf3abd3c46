/*
 * Chains the deal animation like the deal listener, but it plays the dealt-card sound as each leg
 * starts and tries seats in the order 3, 0, 1. Reaching limit hides the moving card and the deck
 * and marks cards ready. If cards were already ready when a leg ends, it also hides both views so
 * neither stays on screen.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import io.gamestop.quavonia.NewPlaying;

public class PlayAnimationEndListener implements Animation.AnimationListener {
    public final NewPlaying playing;
    /**
     * Value of dealTickCount at which the chain stops.
     */
    public final int limit;
    public final AnimationSet firstSet;
    /**
     * Constructor arguments come in the order firstSet, animations, secondSet, which differs from
     * the deal listener's.
     */
    public final TranslateAnimation[] animations;
    public final AnimationSet secondSet;

    public PlayAnimationEndListener(NewPlaying playing, int limit, AnimationSet firstSet, TranslateAnimation[] animations, AnimationSet secondSet) {
        this.playing = playing;
        this.limit = limit;
        this.firstSet = firstSet;
        this.animations = animations;
        this.secondSet = secondSet;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The sound plays at the start of every animation this listener is attached to.
        playing.soundManager.playDealtCard();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (playing.cardDeal.getAnimation() != null)
        {
            playing.cardDeal.clearAnimation();
        }

        // Runs before the comparison below, so its effect on dealTickCount counts for this end.
        NewPlaying.incrementTickCounter(playing);
        if (!playing.cardsReady) {
            if (playing.dealTickCount >= limit) {
                if (playing.cardDeal.getAnimation() != null)
                {
                    playing.cardDeal.clearAnimation();
                }
                playing.cardDeal.setVisibility(View.GONE);
                playing.cardDeck.setVisibility(View.GONE);
                playing.cardsReady = true;
                playing.dealTickCount = 0;
            } else {
                if (playing.cardDeal.getAnimation() != null)
                {
                    playing.cardDeal.clearAnimation();
                }
                // Seat 3 gets firstSet, seat 0 the translation at animIndex, and seat 1 secondSet.
                // Seat 2 is never dealt here, and with no ready seat the chain stops with
                // cardsReady false.
                if (playing.seatReady[3]) {
                    playing.cardDeal.startAnimation(firstSet);
                } else if (playing.seatReady[0]) {
                    playing.cardDeal.startAnimation(animations[playing.animIndex]);
                } else if (playing.seatReady[1]) {
                    playing.cardDeal.startAnimation(secondSet);
                }
            }
        } else {
            playing.dealTickCount = 0;
            if (playing.cardDeal.getAnimation() != null)
            {
                playing.cardDeal.clearAnimation();
            }
            // Unlike the deal listener, this already-ready path also hides cardDeal and cardDeck.
            playing.cardDeal.setVisibility(View.GONE);
            playing.cardDeck.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
