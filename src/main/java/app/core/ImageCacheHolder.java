/*
 * Observable holder whose constructor configures image display options with memory caching, disk
 * caching and a bitmap fade-in.
 */
package app.core;

import androidx.databinding.BaseObservable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class ImageCacheHolder extends BaseObservable {
    public static ImageCacheHolder instance;

    public ImageCacheHolder() {
        DisplayImageOptions.Builder cache = new DisplayImageOptions.Builder();
        cache.cacheInMemory(true);
        cache.cacheOnDisk(true);
        // The FadeInBitmapDisplayer duration is in milliseconds, so images fade in over one
        // second.
        cache.displayer(new FadeInBitmapDisplayer(1000));
        cache.build();
    }
}
