/*
 * Observable game settings: a mode key, a bet string, and target point values paired with display
 * labels, plus the shared dialog helper.
 */
package app.core;

import androidx.databinding.BaseObservable;

import app.dialogs.DialogHelper;

public class GameSettings extends BaseObservable {
    public String modeKey;
    public String bet;
    public String [] targetPoints;
    public String [] pointLabels;

    public DialogHelper prefs = DialogHelper.getInstance();

    public GameSettings() {
        modeKey = "bidwhist_mode";
        // targetPoints and pointLabels are parallel arrays; for example, index 0 pairs "4" with
        // "-4/4", and index 4 pairs "8" with "-8/8".
        targetPoints = new String[]{"4", "5", "6", "7", "8"};
        pointLabels = new String[]{"-4/4", "-5/5", "-6/6", "-7/7", "-8/8"};
    }
}
