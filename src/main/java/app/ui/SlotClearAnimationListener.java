/*
 * When a kitty card's animation ends, this listener collapses that card's slot to zero size,
 * clears its image, tags it empty and hides it. It then calls NewPlaying.playCard with true and
 * the player index.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import io.gamestop.quavonia.NewPlaying;

public class SlotClearAnimationListener implements Animation.AnimationListener {
    public final NewPlaying playing;
    public final int position;
    public final int playerIndex;

    public SlotClearAnimationListener(NewPlaying playing, int position, int playerIndex) {
        this.playing = playing;
        this.position = position;
        this.playerIndex = playerIndex;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playing.kittyCardViews[position].getLayoutParams();
        // Zero width, height and left margin stop the hidden slot from taking space. The cast
        // requires the view's layout params to be LinearLayout's.
        params.width = 0;
        params.height = 0;
        params.leftMargin = 0;
        playing.kittyCardViews[position].setImageResource(0);
        playing.kittyCardViews[position].setTag("empty");
        playing.kittyCardViews[position].setVisibility(View.INVISIBLE);
        // Uses playerIndex, not the slot position, for the play call.
        NewPlaying.playCard(playing, true, playerIndex);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
