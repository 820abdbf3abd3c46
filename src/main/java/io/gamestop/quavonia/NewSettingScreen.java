/*
 * Flips four on/off preferences from their icons on a data-bound settings screen and asks the
 * bound state object to refresh the matching property, while the close icon ends the screen.
 */
package io.gamestop.quavonia;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.core.ActionClickListener;
import app.core.ImageCacheHolder;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.ui.binding.SettingsBinding;

import io.utils.PreferenceManager;

// Settings: play fast, sound, vibrate and notifications, each stored where its readers read it.
public class NewSettingScreen extends BaseActivity_New implements ActionClickListener {
    public SettingsBinding binding;
    public ImageCacheHolder settingsState = new ImageCacheHolder();
    public DialogHelper gameData = DialogHelper.getInstance();
    public SoundManager soundManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_setting_screen);
        binding.setHandler(this);
        binding.setState(settingsState);
        soundManager = SoundManager.getInstance();
    }

    @Override
    public void onClickAction(View view) {
        gameData.animateClick(view);
        soundManager.playButtonClick();
        // Views are matched by identity against the binding's fields; a click on any other view
        // only animates and plays the click sound.
        if (view == binding.closeIcon) {
            finish();
        } else if (view == binding.playFastIcon) {
            toggle("PLAY_FAST", PreferenceManager.isFastMode(), 12);
        } else if (view == binding.soundIcon) {
            toggle("SOUND", PreferenceManager.isSoundEnabled(), 4);
        } else if (view == binding.vibrateIcon) {
            toggle("VIBRATE", PreferenceManager.isVibrateEnabled(), 6);
        } else if (view == binding.notificationIcon) {
            toggle("NOTIFICATION", PreferenceManager.isNotificationEnabled(), 10);
        }
    }

    public void toggle(String key, boolean enabled, int property) {
        // Writes the opposite of the value just read through the getter, so the getter's default
        // decides the first flip: SOUND defaults to true, so its first tap stores false. commit()
        // finishes before notifyPropertyChanged, so anything rereading the preference during the
        // refresh already sees the new value.
        PreferenceManager.editor.putBoolean(key, !enabled).commit();
        settingsState.notifyPropertyChanged(property);
    }
}
