package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.ActionClickListener;
import app.core.ImageCacheHolder;
import io.utils.MagicTextView;

public abstract class SettingsBinding extends ViewDataBinding {
    public ImageCacheHolder settingsState;
    public ActionClickListener handler;
    public final ImageView audioIcon;
    public final MagicTextView gameSettingsLabel;
    public final ImageView hapticIcon;
    public final ImageView haptics;
    public final ImageView notificationIcon;
    public final ImageView seatControl;
    public final ConstraintLayout settingsPane;
    public final CheckBox switch1;
    public final CheckBox switch1Mute;
    public final MagicTextView switch1MuteTxt;
    public final CheckBox switch1Notify;
    public final CheckBox switch1SeatSpace;

    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, ImageView audioIcon, MagicTextView gameSettingsLabel, ImageView hapticIcon, ImageView haptics, ImageView notificationIcon, ImageView seatControl, ConstraintLayout settingsPane, CheckBox switch1, MagicTextView notifyTxt, CheckBox switch1Mute, MagicTextView playfatsText, MagicTextView switch1MuteTxt, CheckBox switch1Notify, MagicTextView soundText, MagicTextView title, CheckBox switch1SeatSpace, MagicTextView vibrateTxt) {
        super(bindingComponent, root, localFieldCount);
        this.audioIcon = audioIcon;
        this.gameSettingsLabel = gameSettingsLabel;
        this.hapticIcon = hapticIcon;
        this.haptics = haptics;
        this.notificationIcon = notificationIcon;
        this.seatControl = seatControl;
        this.settingsPane = settingsPane;
        this.switch1 = switch1;
        this.switch1Mute = switch1Mute;
        this.switch1MuteTxt = switch1MuteTxt;
        this.switch1Notify = switch1Notify;
        this.switch1SeatSpace = switch1SeatSpace;
    }

    public abstract void setHandler(ActionClickListener main7SettingsHandler);

    public abstract void setState(ImageCacheHolder imageCache);
}
