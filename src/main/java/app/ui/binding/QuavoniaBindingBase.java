/*
 * Declares the view fields and variables of a game mode dialog: mode and target-point radio
 * groups, five point buttons, a bet seek bar and value, and close and create-table controls.
 * QuavoniaModeBinding maps the views, passes them here in positional order, and implements the
 * three setters that store the settings, click handler and check listener and request a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.ActionClickListener;
import app.core.GameSettings;
import io.utils.MagicTextView;

public abstract class QuavoniaBindingBase extends ViewDataBinding {
    public final RadioButton bidQuavoniaRadio;
    public final MagicTextView createTable;
    public final MagicTextView betValue;
    public final ImageView closeButton;
    public final SeekBar seekBar;

    public GameSettings modeModel;
    public ActionClickListener actionHandler;
    public RadioGroup.OnCheckedChangeListener checkedListener;
    public final RadioButton point8;
    public final RadioButton point7;
    public final RadioButton point4;
    public final RadioButton point5;
    public final RadioGroup modeGroup;
    public final RadioGroup pointGroup;
    public final RadioButton point6;

    /**
     * Parameters are positional and many share a type, so a swapped argument compiles but binds
     * the wrong view; i goes to ViewDataBinding as its observed-field count.
     */
    public QuavoniaBindingBase(Object component, View view, int i, MagicTextView betText, MagicTextView betValue, ImageView closeButton
            , MagicTextView createTable, TextView mode,
            RadioButton bidQuavoniaRadio, RadioButton quavoniaRadio, RadioButton point4, RadioButton point5, RadioButton point6,
                               RadioButton point7, RadioButton point8, RadioGroup modeGroup, RadioGroup pointGroup
            , SeekBar seekBar, TextView tablePoint, MagicTextView title) {

        super(component, view, i);
        this.betValue = betValue;
        this.closeButton = closeButton;
        this.createTable = createTable;
        this.bidQuavoniaRadio = bidQuavoniaRadio;
        this.point4 = point4;
        this.point5 = point5;
        this.point6 = point6;
        this.point7 = point7;
        this.modeGroup = modeGroup;
        this.pointGroup = pointGroup;
        this.seekBar = seekBar;
        this.point8 = point8;
    }

    public abstract void setActionHandler(ActionClickListener handler);

    public abstract void setCheckedListener(RadioGroup.OnCheckedChangeListener listener);

    public abstract void setMode(GameSettings mode);
}
