/*
 * When run, dismisses the dialog held by NewPlaying; that dialog field must be set by then.
 */
package app.ui;

import io.gamestop.quavonia.NewPlaying;

public class DismissDialogRunnable implements Runnable {
    public final NewPlaying playing;

    public DismissDialogRunnable(NewPlaying playing) {
        this.playing = playing;
    }

    @Override
    public void run() {
        playing.dialog.dismiss();
    }
}
