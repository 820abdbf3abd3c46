package app.dialogs;

import android.app.Activity;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    private final DialogHelper screen;
    private final SoundManager entry;
    private final boolean maybe;
    private final Activity extra;
    private final boolean ctx;
    private final String label;
    private final boolean value;
    private final String message;

    public ConfirmClickListener(DialogHelper screen, SoundManager entry, boolean maybe, Activity extra, boolean ctx, String label, boolean value, String message) {
        this.screen = screen;
        this.entry = entry;
        this.maybe = maybe;
        this.extra = extra;
        this.ctx = ctx;
        this.label = label;
        this.value = value;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        screen.onAlertButtonClicked(entry, maybe, extra, ctx, label, value, message, view);
    }
}
