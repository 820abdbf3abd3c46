/*
 * When a kitty card's animation ends, this listener clears it, re-enables the view and removes it
 * from layout. It then calls NewPlaying.playCard with false and the slot position.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import io.gamestop.quavonia.NewPlaying;

public class SlotHideAnimationListener implements Animation.AnimationListener {
    public final NewPlaying playing;
    public final int position;


    public SlotHideAnimationListener(NewPlaying playing, int position) {
        this.playing = playing;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (playing.kittyCardViews[position].getAnimation() != null) {
            playing.kittyCardViews[position].clearAnimation();
        }
        playing.kittyCardViews[position].setEnabled(true);
        // GONE removes the view from layout without touching its size, unlike the clear listener's
        // INVISIBLE with zeroed params.
        playing.kittyCardViews[position].setVisibility(View.GONE);
        NewPlaying.playCard(playing, false, position);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
