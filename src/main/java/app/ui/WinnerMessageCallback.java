/*
 * Handles winner screen messages: 2020 shows the reward group only when the overlay is enabled,
 * and 2022 hides it. Other codes are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import io.gamestop.quavonia.WinnerScreen;

public class WinnerMessageCallback implements Handler.Callback {
    public final WinnerScreen screen;

    public WinnerMessageCallback(WinnerScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2020:
                if (screen.gameData.overlayEnabled) {
                    screen.binding.rewardGroup.setVisibility(View.VISIBLE);
                    break;
                } else {
                    break;
                }
            case 2022:
                screen.binding.rewardGroup.setVisibility(View.GONE);
                break;
        }
        // Returning false lets the Handler's own handleMessage also receive every message.
        return false;
    }
}
