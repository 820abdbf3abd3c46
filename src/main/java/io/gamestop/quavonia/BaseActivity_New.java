/*
 * Gives every subclass screen a window with no title bar, full-screen, with status and navigation
 * bars hidden in sticky immersive mode. Later system-UI visibility changes go to a
 * SystemUiVisibilityListener that holds this activity and its decor view.
 */
package io.gamestop.quavonia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.SystemUiVisibilityListener;

// The base of every screen: full-screen and immersive.
public class BaseActivity_New extends Activity {
    /**
     * Sticky immersive keeps the bars hidden after a swipe shows them briefly; the layout flags
     * let content draw under the bars so it doesn't resize when they appear.
     */
    public static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before setting their content view, because
        // requestWindowFeature throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, decorView));
    }
}
