/*
 * Builds a set of move animations that share one displacement but start one after another.
 * initAnimations must run first to size the array; createAnimations then fills it.
 */
package app.dialogs;

import android.view.animation.TranslateAnimation;

public class CardMoveAnimator {
    public int currentOffset = 400;
    public int offsetStep = 40;

    public TranslateAnimation[] animations;

    public int count = 0;

    public void initAnimations(int count){
        this.animations = new TranslateAnimation[count];
        this.count = count;
    }

    public void createAnimations(float FromXDelta, float ToXDelta, float FromYDelta, float ToYDelta)
    {
        for (int i = 0; i< this.count; i++) {
            this.animations[i] = new TranslateAnimation(0f, ToXDelta - FromXDelta, 0f, ToYDelta - FromYDelta);
            this.animations[i].setFillAfter(false);
            this.animations[i].setDuration(500);
            // Offsets keep growing across calls. With the defaults, three animations start at 400,
            // 440 and 480 ms.
            this.animations[i].setStartOffset(this.currentOffset);

            this.currentOffset += this.offsetStep;
        }
    }
}
