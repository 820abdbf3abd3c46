/*
 * Starts the dash board under Robolectric and checks what it shows and which screen each tap
 * starts, using the base class's tap helpers and Robolectric's record of started intents. The chip
 * count written before start decides whether a table opens or the out-of-chips dialog appears. The
 * last test checks that stats from the app's older database are copied into preferences only on
 * the first start.
 */
package io.gamestop.quavonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.dialogs.DialogHelper;
import app.quavonia.bot.DatabaseHelper;

import io.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Calendar;

// The launcher screen: chips, the table buttons, the other screens, and the older install's stats.
public class DashBoardTest extends AppTestCase {
    @Test
    public void startsShowingThePlayersChips() {
        DashBoard dash = startDashBoard();
        assertEquals(DialogHelper.formatChips(PreferenceManager.getChips()), ((TextView) dash.findViewById(R.id.chip_btn)).getText().toString());
        // The first start stores FIRST_TIME = 1.
        assertEquals(1, PreferenceManager.preferences.getInt("FIRST_TIME", 0));
    }

    @Test
    public void aTableButtonOpensTheTableAtTheLevelTheChipsAllow() {
        // 16000 chips are enough for the first solo Quavonia table, whose bet is 5000.
        PreferenceManager.setChips(16000);
        DashBoard dash = startDashBoard();
        tapTableButton(dash, R.id.btn_solo_quavonia);
        Intent intent = Shadows.shadowOf(dash).getNextStartedActivity();
        assertEquals(NewPlaying.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("tablePosition", -1));
        assertTrue(intent.getBooleanExtra("isSoloMode", false));
        assertEquals("quavonia_mode", DialogHelper.getInstance().gameMode);
        assertEquals(5000, DialogHelper.getInstance().tables.get(0).bet);
    }

    @Test
    public void withTooFewChipsTheOutOfChipsDialogShowsInstead() {
        // With 1000 chips no table starts, and the dialog's first button opens New_BuyChips
        // instead.
        PreferenceManager.setChips(1000);
        DashBoard dash = startDashBoard();
        tap(dash.findViewById(R.id.btn_play_now));
        assertNull(Shadows.shadowOf(dash).getNextStartedActivity());
        DialogHelper helper = DialogHelper.getInstance();
        assertTrue(helper.alertDialog.isShowing());
        assertEquals(dash.getString(R.string.out_of_chips), ((TextView) helper.alertDialog.findViewById(R.id.title)).getText().toString());
        tap(helper.alertDialog.findViewById(R.id.button1));
        assertEquals(New_BuyChips.class.getName(), Shadows.shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreenAndBackAsksToExit() {
        DashBoard dash = startDashBoard();
        int[] buttons = {R.id.profile_image, R.id.btn_private_table, R.id.setting_btn, R.id.ivChipBg, R.id.dailybonus_bg};
        Class<?>[] screens = {New_Profile_screen.class, PrivateTable.class, NewSettingScreen.class, New_BuyChips.class, DailyBonus3.class};
        for (int i = 0; i < buttons.length; i++) {
            // Waiting past the 1 s debounce before each tap keeps the tap from being ignored.
            wait(1100);
            tap(dash.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), Shadows.shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        }
        // Back shows the exit dialog rather than leaving at once.
        dash.onBackPressed();
        assertEquals(dash.getString(R.string.exit_game_title), ((TextView) DialogHelper.getInstance().alertDialog.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void anUnratedPlayerIsNotAskedToRateInTheFirstWeekAfterInstall() {
        Calendar daysAgo = Calendar.getInstance();
        daysAgo.add(Calendar.DAY_OF_YEAR, -3);
        // Install and last rate-us dates three days back, with 25 games written straight to the
        // BIDWHIST_PLAYED key, still show no rating dialog.
        PreferenceManager.setDate("InstallDate", daysAgo.getTime());
        PreferenceManager.setLastRateUsDialogDate(daysAgo.getTime());
        PreferenceManager.editor.putInt("BIDWHIST_PLAYED", 25).commit();
        DashBoard dash = startDashBoard();
        // alertDialog may never have been created, so null counts as not shown.
        assertTrue(dash.alertDialog == null || !dash.alertDialog.isShowing());
    }

    @Test
    public void theOlderInstallsStatsAreCarriedOverOnTheFirstStartOnly() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The older install's User row for selfID, with its counts stored as text.
        db.getWritableDatabase().execSQL("insert into User(user_id, user_name, user_image, user_chip, user_played_quavonia, user_win_quavonia, user_big_won_quavonia, user_played_bidwhist, user_win_bidwhist, user_big_won_bidwhist) values ('selfID', 'Ann', 'img', '500', '3', '1', '0', '4', '2', '1')");
        Activity first = startDashBoard();
        assertEquals(4, PreferenceManager.getBidQuavoniaPlayed());
        assertEquals(2, PreferenceManager.getBidQuavoniaWins());
        assertEquals(3, PreferenceManager.getQuavoniaPlayed());
        assertEquals(1, PreferenceManager.getQuavoniaWins());
        first.finish();
        db.getWritableDatabase().execSQL("update User set user_played_bidwhist = '40'");
        // A second start after the row changes to 40 games still reports 4, so the copy happens
        // only once.
        Robolectric.buildActivity(DashBoard.class).setup();
        assertEquals(4, PreferenceManager.getBidQuavoniaPlayed());
    }
}
