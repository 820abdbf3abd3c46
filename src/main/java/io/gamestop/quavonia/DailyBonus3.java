/*
 * Shows the day of the daily-reward streak and its chip reward. A tap on collect, at most once per
 * calendar day, adds the reward to the stored chips, advances the streak and records today's date,
 * all through PreferenceManager. Every click closes the screen.
 */
package io.gamestop.quavonia;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;

import java.util.Calendar;

// The daily bonus: the day of the streak and its reward, collected once a day.
public class DailyBonus3 extends BaseActivity_New implements View.OnClickListener {
    public MagicTextView dayText, rewardText, collectButton;
    public DialogHelper gameData = DialogHelper.getInstance();
    public SoundManager soundManager;
    public int[] rewards;
    public int streak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_bonus);
        soundManager = SoundManager.getInstance();
        rewards = getResources().getIntArray(R.array.daily_rewards);
        // Clamps the stored day to the last reward index, so past the end the final reward
        // repeats: with seven rewards and a stored day of 9, streak is 6, showing "Day 7" and
        // rewards[6]. The array needs at least one entry, since streak is used as an index.
        streak = Math.min(PreferenceManager.getBonusDay(), rewards.length - 1);
        dayText = findViewById(R.id.txt_day);
        rewardText = findViewById(R.id.txt_reward);
        collectButton = findViewById(R.id.btn_collect);
        dayText.setText(String.format("Day %s", streak + 1));
        rewardText.setText(DialogHelper.formatChips(rewards[streak]));
        collectButton.setEnabled(!isCollectedToday());
        collectButton.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    public boolean isCollectedToday() {
        Calendar today = Calendar.getInstance();
        // The collect year and day default to 0, which no calendar date matches, so a player who
        // never collected can collect.
        return PreferenceManager.getCollectYear() == today.get(Calendar.YEAR) && PreferenceManager.getCollectDay() == today.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void onClick(View view) {
        gameData.animateClick(view);
        soundManager.playButtonClick();
        if (view.getId() == R.id.btn_collect && !isCollectedToday()) {
            int amount = rewards[streak];
            PreferenceManager.setChips(PreferenceManager.getChips() + amount);
            // The stored day rises by one with no upper bound; only the clamp in onCreate keeps it
            // inside the reward array.
            PreferenceManager.setBonusDay(streak + 1);
            PreferenceManager.editor.putInt("DAILY_REWARD_COUNT", PreferenceManager.getDailyRewardCount() + 1).commit();
            Calendar today = Calendar.getInstance();
            PreferenceManager.editor.putInt("COLLECT_YEAR", today.get(Calendar.YEAR)).commit();
            PreferenceManager.editor.putInt("COLLECT_DAY", today.get(Calendar.DAY_OF_YEAR)).commit();
            // With no dash board running, the handler is null and the collection is only stored;
            // otherwise the handler gets message code 7777 with the amount in arg1.
            if (DashBoard.messageHandler != null) {
                Message message = Message.obtain();
                message.what = 7777;
                message.arg1 = amount;
                DashBoard.messageHandler.sendMessage(message);
            }
        }
        finish();
    }
}
