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
        if (playing.cardImageViews[position].getAnimation() != null) {
            playing.cardImageViews[position].clearAnimation();
        }
        playing.cardImageViews[position].setEnabled(true);
        playing.cardImageViews[position].setVisibility(View.GONE);
        NewPlaying.playCard(playing, false, position);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
