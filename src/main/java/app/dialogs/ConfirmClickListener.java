/*
 * Click handler that captures every argument of a dialog alert-button action when it is built. On
 * click it forwards these arguments, together with the clicked view, to
 * DialogHelper.onAlertButtonClicked. The flags and strings cannot change after construction, so a
 * button that needs different behavior needs a new listener.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    private final DialogHelper dialogHelper;
    private final SoundManager soundManager;
    private final boolean openBuyChips;
    private final Activity activity;
    private final boolean leaveTable;
    private final String button2String;
    private final boolean closeActivity;
    private final String title;

    public ConfirmClickListener(DialogHelper dialogHelper, SoundManager soundManager, boolean openBuyChips, Activity activity, boolean leaveTable, String button2String, boolean closeActivity, String title) {
        this.dialogHelper = dialogHelper;
        this.soundManager = soundManager;
        this.openBuyChips = openBuyChips;
        this.activity = activity;
        this.leaveTable = leaveTable;
        this.button2String = button2String;
        this.closeActivity = closeActivity;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        // The arguments must keep the same order as the parameters of onAlertButtonClicked, with
        // the clicked view last.
        dialogHelper.onAlertButtonClicked(soundManager, openBuyChips, activity, leaveTable, button2String, closeActivity, title, view);
    }
}
