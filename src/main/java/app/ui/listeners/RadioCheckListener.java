/*
 * Radio-group listener that passes each checked change, together with its stored index, to the
 * target's handleCheckedChange.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

import app.ui.binding.QuavoniaModeBinding;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final CheckTarget target;
    public final int index;

    public RadioCheckListener(CheckTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The target must be a QuavoniaModeBinding, or the cast throws ClassCastException. RadioGroup
     * passes -1 as checkedId when the selection is cleared.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ((QuavoniaModeBinding) target).handleCheckedChange(index, radioGroup, checkedId);
    }

    public interface CheckTarget {
    }
}
