/*
 * Observable app-wide state that holds an editing flag and a display name, reached through one
 * lazily created static instance. The constructor calls the preference manager and dialog helper
 * singletons, keeps the dialog helper in prefs, and configures image display options with memory
 * and disk caching and a fade-in.
 */
package app.core;

import androidx.databinding.BaseObservable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import app.dialogs.DialogHelper;

import io.utils.PreferenceManager;

public class AppState extends BaseObservable {

    public static AppState instance;
    public DialogHelper prefs;
    public boolean editing = false;
    public boolean ready = false;
    public String name = "";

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
        // Every call to getInstance resets editing to false and notifies observers, so a caller
        // that fetches the instance in the middle of an edit ends that edit.
        instance.setEditing(false);
        return instance;
    }

    public void setName(CharSequence name) {
        // name must not be null; the text is copied into a String, so later changes to a mutable
        // source are not reflected.
        this.name = name.toString();
        notifyPropertyChanged(21);
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyPropertyChanged(9);
    }
}
