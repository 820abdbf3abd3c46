package app.core;

import androidx.databinding.BaseObservable;

import app.dialogs.DialogHelper;

public class ImageLoaderHolder extends BaseObservable {
    public static ImageLoaderHolder instance;

    public ImageLoaderHolder() {

        DialogHelper.getInstance();

        b.f.a.b.b_2.b_3 cache = new b.f.a.b.b_2.b_3();
        cache.h = true;
        cache.i = true;
        b.f.a.b.g.b_2 l = new b.f.a.b.g.b_2(1000);
        cache.a(l);
        cache.a();
    }
}
