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
    public final MagicTextView doneButton;
    public final MagicTextView doneText;
    public final ImageView backButton;
    public final SeekBar seekBar;

    public GameSettings modeModel;
    public ActionClickListener actionHandler;
    public RadioGroup.OnCheckedChangeListener checkedListener;
    public final RadioButton titleText;
    public final RadioButton quavoniaRadio3;
    public final RadioButton bidQuavoniaRadio2;
    public final RadioButton quavoniaRadio2;
    public final RadioGroup modeGroup;
    public final RadioGroup tableGroup;
    public final RadioButton bidQuavoniaRadio3Radio;

    public QuavoniaBindingBase(Object component, View view, int i, MagicTextView betText, MagicTextView doneText, ImageView backButton
            , MagicTextView doneButton, TextView titleText,
            RadioButton bidQuavoniaRadio, RadioButton quavoniaRadio, RadioButton bidQuavoniaRadio2, RadioButton quavoniaRadio2, RadioButton bidQuavoniaRadio3,
                               RadioButton quavoniaRadio3, RadioButton QuavoniaRadio3, RadioGroup modeGroup, RadioGroup tableGroup
            , SeekBar seekBarModel, TextView seekBarText, MagicTextView doneTextModel) {

        super(component, view, i);
        this.doneText = doneText;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.bidQuavoniaRadio = bidQuavoniaRadio;
        this.bidQuavoniaRadio2 = bidQuavoniaRadio2;
        this.quavoniaRadio2 = quavoniaRadio2;
        this.bidQuavoniaRadio3Radio = bidQuavoniaRadio3;
        this.quavoniaRadio3 = quavoniaRadio3;
        this.modeGroup = modeGroup;
        this.tableGroup = tableGroup;
        this.seekBar = seekBarModel;
        this.titleText = QuavoniaRadio3;
    }

    public abstract void setActionHandler(ActionClickListener handler);

    public abstract void setCheckedListener(RadioGroup.OnCheckedChangeListener listener);

    public abstract void setMode(GameSettings mode);
}
