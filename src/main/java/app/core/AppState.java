package app.core;

import androidx.databinding.BaseObservable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import app.dialogs.DialogHelper;

import io.utils.PreferenceManager;

public class AppState extends BaseObservable {

    public static AppState instance;
    public DialogHelper prefs;
    public boolean loading = false;
    public boolean ready = false;
    public String message = "";

    public AppState() {
        PreferenceManager.getInstance();

        prefs = DialogHelper.getInstance();

        DisplayImageOptions.Builder cache = new DisplayImageOptions.Builder();
        cache.cacheInMemory(true);
        cache.cacheOnDisk(true);
        cache.displayer(new FadeInBitmapDisplayer(1000));
        cache.build();
    }

    public static AppState getInstance() {
        if (instance == null) instance = new AppState();
        instance.setLoading(false);
        return instance;
    }

    public void setMessage(CharSequence message) {
        this.message = message.toString();
        notifyPropertyChanged(21);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(9);
    }
}
