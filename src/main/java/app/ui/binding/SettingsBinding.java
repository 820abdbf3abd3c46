/*
 * Declares the settings panel binding: a close icon, four option icons with their checkboxes, a
 * label and a mute text, plus two variables, a state holder and a click handler. A concrete
 * subclass stores these variables through the abstract setters. The constructor passes the
 * component, root and local field count to ViewDataBinding and keeps the views callers use as
 * final fields.
 */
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
    /**
     * In SettingsBindingImpl, whether this is null, not what it contains, decides if the
     * checkboxes show stored preferences or stay unchecked.
     */
    public ImageCacheHolder settingsState;
    public ActionClickListener handler;
    public final ImageView closeIcon;
    public final MagicTextView gameSettingsLabel;
    public final ImageView notificationIcon;
    public final ImageView playFastIcon;
    public final ImageView soundIcon;
    public final ImageView vibrateIcon;
    public final ConstraintLayout settingsPane;
    /**
     * The four CheckBox fields are the views executeBindings checks or unchecks from preferences,
     * while the icons beside them forward clicks to the handler.
     */
    public final CheckBox notificationSwitch;
    public final CheckBox playFastSwitch;
    public final MagicTextView switch1MuteTxt;
    public final CheckBox soundSwitch;
    public final CheckBox vibrateSwitch;

    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeIcon, MagicTextView gameSettingsLabel, ImageView notificationIcon, ImageView playFastIcon, ImageView soundIcon, ImageView vibrateIcon, ConstraintLayout settingsPane, CheckBox notificationSwitch, MagicTextView notifyTxt, CheckBox playFastSwitch, MagicTextView playfatsText, MagicTextView switch1MuteTxt, CheckBox soundSwitch, MagicTextView soundText, MagicTextView title, CheckBox vibrateSwitch, MagicTextView vibrateTxt) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.gameSettingsLabel = gameSettingsLabel;
        this.notificationIcon = notificationIcon;
        this.playFastIcon = playFastIcon;
        this.soundIcon = soundIcon;
        this.vibrateIcon = vibrateIcon;
        this.settingsPane = settingsPane;
        this.notificationSwitch = notificationSwitch;
        this.playFastSwitch = playFastSwitch;
        this.switch1MuteTxt = switch1MuteTxt;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
    }

    public abstract void setHandler(ActionClickListener handler);

    public abstract void setState(ImageCacheHolder state);
}
