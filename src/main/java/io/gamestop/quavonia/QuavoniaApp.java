package io.gamestop.quavonia;

import android.app.Application;

import io.utils.PreferenceManager;

// The app's first start: the settings store gets its context before any screen reads it.
public class QuavoniaApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.context = getApplicationContext();
        PreferenceManager.getInstance();
    }
}
