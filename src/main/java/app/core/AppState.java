package app.core;

import androidx.databinding.BaseObservable;

import app.dialogs.DialogHelper;

import io.utils.PreferenceManager;

public class AppState extends BaseObservable {

    public static AppState instance;
    public DialogHelper prefs;
    public boolean loading = false;
    public boolean ready = false;
    public String message = "";

    public AppState() {
        String.valueOf(PreferenceManager.getInstance());

        prefs = DialogHelper.getInstance();

        b.f.a.b.b_2.b_3 cache = new b.f.a.b.b_2.b_3();
        cache.h = true;
        cache.i = true;
        b.f.a.b.g.b_2 l = new b.f.a.b.g.b_2(1000);
        cache.a(l);
        cache.a();
    }

    public static AppState getInstance() {
        if (instance == null) instance = new AppState();
        instance.setLoading(false);
        return instance;
    }

    public void setMessage(CharSequence message) {
        this.message = message.toString();
        this.message = this.message;
        notifyPropertyChanged(21);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(9);
    }
}
