/*
 * Observable holder whose constructor first calls the dialog helper singleton and then configures
 * image display options with memory and disk caching and a one-second fade-in. The setup matches
 * ImageCacheHolder apart from the dialog helper call.
 */
package app.core;

import androidx.databinding.BaseObservable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import app.dialogs.DialogHelper;

public class ImageLoaderHolder extends BaseObservable {
    public static ImageLoaderHolder instance;

    public ImageLoaderHolder() {

        DialogHelper.getInstance();

        DisplayImageOptions.Builder cache = new DisplayImageOptions.Builder();
        cache.cacheInMemory(true);
        cache.cacheOnDisk(true);
        cache.displayer(new FadeInBitmapDisplayer(1000));
        cache.build();
    }
}
