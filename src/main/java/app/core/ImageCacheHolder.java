package app.core;

import androidx.databinding.BaseObservable;

public class ImageCacheHolder extends BaseObservable {
    public static ImageCacheHolder instance;

    public ImageCacheHolder() {
        b.f.a.b.b_2.b_3 cache = new b.f.a.b.b_2.b_3();
        cache.h = true;
        cache.i = true;
        b.f.a.b.g.b_2 l = new b.f.a.b.g.b_2(1000);
        cache.a(l);
        cache.a();
    }
}
