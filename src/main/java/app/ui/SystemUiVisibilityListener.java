/*
 * Reapplies IMMERSIVE_FLAGS to the stored view whenever the fullscreen flag is cleared, hiding the
 * system bars again. The activity argument is not stored.
 */
package app.ui;

import android.view.View;

import io.gamestop.quavonia.BaseActivity_New;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(BaseActivity_New activity, View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(BaseActivity_New.IMMERSIVE_FLAGS);
        }
    }
}
