/*
 * The main menu screen: it binds the dash_board layout to the shared AppState, records screen size
 * and analytics in the shared DialogHelper, and installs a static Handler through which
 * out-of-chips alerts and daily-bonus collection results reach this screen. On creation it copies
 * play statistics from DatabaseHelper into preferences once, decides from the stored collect date
 * whether to open the daily bonus screen, and otherwise decides whether to offer the rate-us
 * dialog. Taps go through a one-second debounce and then open game tables, profile, chips,
 * settings or the store page. The sound manager is fetched by a background task after the first
 * layout pass, so every click path checks it for null before playing a sound.
 */
package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import androidx.databinding.DataBindingUtil;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.GameController;
import app.quavonia.bot.DatabaseHelper;
import app.ui.binding.GameBinding;
import app.core.AppState;
import app.core.ActionClickListener;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements both click interfaces: onClick serves the rate image wired in onCreate, and
 * onClickAction serves the views that the data-bound layout routes to this handler.
 */
public class DashBoard extends BaseActivity_New implements View.OnClickListener, ActionClickListener {
    /**
     * Set at the start of onCreate, even when the activity then finishes because it is not the
     * task root, and cleared in onDestroy only if it still points at this activity.
     */
    public static DashBoard instance;
    /**
     * Created in onCreate from the application context and read during the one-time statistics
     * copy there.
     */
    public static DatabaseHelper dataStore;
    /**
     * Static so other screens can post to it; it is nulled in finish, after which posting through
     * it is no longer possible.
     */
    public static Handler messageHandler;
    public AppState appState;
    public SoundManager soundManager;
    public Dialog alertDialog;
    public Dialog exitDialog;
    public GameBinding binding;
    public MagicTextView versionText;
    public ImageView rateImage;
    public DisplayImageOptions imageOptions;
    /**
     * Guards the one-time ImageLoader initialisation in onResume for this activity instance.
     */
    public boolean imageLoaderReady = false;
    /**
     * While true, the back button does nothing instead of showing the exit confirmation.
     */
    public boolean isExiting = false;
    /**
     * Shared singleton that also carries the date fields, level tables and session counters used
     * across screens.
     */
    public DialogHelper gameData = DialogHelper.getInstance();
    /**
     * Set when onCreate opens the daily bonus screen; this skips the rate-us check in the same
     * launch.
     */
    public boolean dailyBonusShown = false;
    /**
     * Ensures at most one rate-us prompt per onCreate, whichever branch of the date check shows
     * it.
     */
    public boolean rateDialogShown = false;
    public Date currentDate = new Date();
    /**
     * Never changed here; it only appears in debug log lines.
     */
    public int totalPlayCount = 0;

    /**
     * Debounce timestamp for the custom dialog's buttons, kept apart from lastClickTime so dialog
     * taps and screen taps do not block each other.
     */
    public long lastDialogClickTime = 0L;
    /**
     * Debounce timestamp for screen taps; it may be set ahead of the clock to block taps for
     * longer than one second.
     */
    public long lastClickTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        // A launch that lands on top of an existing task returns here before any setup, so
        // binding, appState and the handler stay unset for this instance.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Handing this activity to the binding as its handler is what routes the layout's click
        // bindings to onClickAction.
        binding = (GameBinding) DataBindingUtil.setContentView(this, R.layout.dash_board);
        appState = AppState.getInstance();
        binding.setTableState(appState);
        binding.setHandler(this);
        PreferenceManager.getUserName();
        appState.notifyPropertyChanged(11);

        gameData.computeScreenSize(DashBoard.this);
        gameData.analytics = FirebaseAnalytics.getInstance(this);

        final ConstraintLayout mainFrame = (ConstraintLayout) findViewById(io.gamestop.quavonia.R.id.main_frame);
        // The listener removes itself on its first call, so the background task starts exactly
        // once, after the main frame has been laid out.
        mainFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new RefreshAdTask(DashBoard.this).execute();
            }
        });

        // Disk and memory caching plus a 1000 ms fade-in; these options become the ImageLoader
        // defaults when onResume initialises it.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheOnDisk(true);
        builder.cacheInMemory(true);
        builder.displayer(new FadeInBitmapDisplayer(1000));
        builder.cacheInMemory(true);
        imageOptions = builder.build();

        dataStore = new DatabaseHelper(getApplicationContext());
        versionText = (MagicTextView) findViewById(io.gamestop.quavonia.R.id.version);

        // The version name is shown in the version text view; a lookup failure is only printed.
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.setText(String.format("%s", info.versionName));
        rateImage = (ImageView) findViewById(io.gamestop.quavonia.R.id.rate_bg);
        rateImage.setOnClickListener(this);

        isExiting = false;
        // Created in onCreate on the main thread, so the handler uses the main looper and its
        // cases run on the UI thread. Returning false leaves the message unclaimed, so Handler's
        // own handleMessage still runs afterwards.
        messageHandler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    // Not enough chips to join a table
                    case 2009:
                        // Only arg1 == 1 shows the buy-chips alert. Setting lastClickTime 2000 ms
                        // ahead blocks screen taps for about three seconds: with the alert at
                        // 10000 ms the stamp becomes 12000, a tap at 12500 gives 500 < 1000 and is
                        // ignored, and the first accepted tap comes at 13000.
                        if (message.arg1 == 1) {
                            gameData.showAlertDialog(DashBoard.this,
                                    getResources().getString(R.string.out_of_chips),
                                    getResources().getString(R.string.buy_chips_msg),
                                    getResources().getString(R.string.buy_now), "", false, true, false, true);
                            lastClickTime = SystemClock.elapsedRealtime() + 2000;
                        }
                        break;
                    // Daily bonus collected
                    case 7777:
                        // Stores today's date fields, which onCreate filled from Calendar, as the
                        // collect date, so the next launch treats today's bonus as already
                        // collected.
                        PreferenceManager.editor.putInt("COLLECT_YEAR", gameData.year).commit();
                        PreferenceManager.editor.putInt("COLLECT_MONTH", gameData.month).commit();
                        PreferenceManager.editor.putInt("COLLECT_DATE", gameData.dayOfMonth).commit();
                        PreferenceManager.editor.putInt("COLLECT_DAY", gameData.dayOfYear).commit();
                        // arg1 carries the bonus amount that is shown in the message text.
                        final int dailyBonus = message.arg1;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hides the daily bonus entry on the dashboard once the reward has
                                // been taken.
                                binding.dailybonusBg.setVisibility(View.GONE);
                                gameData.showAlertDialog(DashBoard.this,
                                        getResources().getString(R.string.daily_reward),
                                        String.format("%s %s %s", getResources().getString(R.string.you_have_collected), String.valueOf(dailyBonus), getResources().getString(R.string.come_back_tomorrow)),
                                        getResources().getString(R.string.ok), "", false, false, false, false);
                            }
                        });
                        break;
                }
                return false;
            }
        });

        // The flag is written before the copy, so the migration runs at most once even if parsing
        // fails part way. Integer.parseInt throws on a missing or non-numeric value, and the catch
        // then leaves every later statistic uncopied.
        boolean transfer = PreferenceManager.preferences.getBoolean("TRANSFER_DATABASE", false);
        if (!transfer) {
            PreferenceManager.editor.putBoolean("TRANSFER_DATABASE", true).commit();
            // Looks up the stored row under the saved ID preference, or "selfID" when none is
            // saved; an empty map skips the copy.
            HashMap<String, String> userData = dataStore.getUserData(PreferenceManager.preferences.getString("ID", "selfID"));
            try {
                if (!userData.isEmpty()) {
                    int bidwhistPlayed = Integer.parseInt(userData.get("played_bidwhist"));
                    PreferenceManager.editor.putInt("BIDWHIST_PLAYED", bidwhistPlayed).commit();
                    int bidwhistWins = Integer.parseInt(userData.get("win_bidwhist"));
                    PreferenceManager.setBidQuavoniaWins(bidwhistWins);
                    int bidwhistBigWins = Integer.parseInt(userData.get("big_won_bidwhist"));
                    PreferenceManager.setBidQuavoniaBostons(bidwhistBigWins);
                    int quavoniaPlayed = Integer.parseInt(userData.get("played_quavonia"));
                    PreferenceManager.editor.putInt("QUAVONIA_PLAYED", quavoniaPlayed).commit();
                    int quavoniaWins = Integer.parseInt(userData.get("win_quavonia"));
                    PreferenceManager.setQuavoniaWins(quavoniaWins);
                    int quavoniaBigWins = Integer.parseInt(userData.get("big_won_quavonia"));
                    PreferenceManager.setQuavoniaBostons(quavoniaBigWins);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Clears every notification this app has posted whenever the dashboard is created.
            NotificationManager notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        currentDate = PreferenceManager.getCurrentDate();
        // Calendar.MONTH is zero based, so 1 is added: the third month reads as 2 and is stored as
        // 3, matching the month written when a bonus is collected.
        Calendar calendar = Calendar.getInstance();
        gameData.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        gameData.month = calendar.get(Calendar.MONTH) + 1;
        gameData.year = calendar.get(Calendar.YEAR);
        gameData.dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        boolean isCollected = false;
        // isCollected is true when today is before the stored collect date (a lower year, or the
        // same year with a lower day of year), or when year, month, day of month and day of year
        // all equal the stored values. Example: stored day of year 100 and today 101 in the same
        // year gives false.
        if (((gameData.year < PreferenceManager.getCollectYear()) || ((gameData.year == PreferenceManager.getCollectYear() && (gameData.dayOfYear < PreferenceManager.getCollectDay()))))
                || ((gameData.year == PreferenceManager.getCollectYear()) && gameData.month == PreferenceManager.preferences.getInt("COLLECT_MONTH", 0) && (gameData.dayOfMonth == PreferenceManager.preferences.getInt("COLLECT_DATE", 0)) && gameData.dayOfYear == PreferenceManager.getCollectDay())) {
            isCollected = true;
        }

        if (PreferenceManager.preferences.getInt("FIRST_TIME", 0) == 0) {
            PreferenceManager.editor.putInt("COLLECT_YEAR", gameData.year).commit();
            PreferenceManager.editor.putInt("COLLECT_MONTH", gameData.month).commit();
            PreferenceManager.editor.putInt("COLLECT_DATE", gameData.dayOfMonth).commit();
            PreferenceManager.editor.putInt("COLLECT_DAY", gameData.dayOfYear).commit();
            PreferenceManager.editor.putInt("FIRST_TIME", 1).commit();
        }
        // The bonus streak survives only when today is exactly one day of year after the stored
        // collect day: collected on day 100, opening on day 101 keeps it, and opening on day 102
        // resets it to 0.
        if (gameData.dayOfYear != PreferenceManager.getCollectDay() + 1) {
            PreferenceManager.setBonusDay(0);
        }
        // Stores the day of month last seen, writing only when it differs from the saved value.
        if (gameData.dayOfMonth != PreferenceManager.preferences.getInt("DATE", 0)) {
            PreferenceManager.editor.putInt("DATE", gameData.dayOfMonth).commit();
        }

        // Opens the daily bonus screen when today's day of month differs from the stored collect
        // date, the bonus is not collected, and the first-run seeding has already happened. Both
        // flags are set so the rate-us logic below is skipped for this launch.
        if (gameData.dayOfMonth != PreferenceManager.preferences.getInt("COLLECT_DATE", 0) && !isCollected && PreferenceManager.preferences.getInt("FIRST_TIME", 0) != 0) {
            dailyBonusShown = true;
            rateDialogShown = true;
            Intent intent = new Intent(this, DailyBonus3.class);
            startActivity(intent);
        }

        // Rate-us scheduling: with no saved last-prompt date, today is saved and nothing is shown.
        // Otherwise diff is the difference in day of year between now and the last prompt, and
        // that value picks one of the two branches below.
        if (!dailyBonusShown) {
            String tmpDate = PreferenceManager.preferences.getString("LastRateUsDialogDate", null);

            Date tmpDate1 = PreferenceManager.parseDate(tmpDate);

            if (tmpDate1 == null) {
                PreferenceManager.setLastRateUsDialogDate(currentDate);
            } else {

                String lastRateUsDialogDate = new StringBuilder().append(tmpDate1).toString();
                tmpDate1 = PreferenceManager.parseDate(lastRateUsDialogDate);
                Calendar lastRateDialogCal = Calendar.getInstance();
                lastRateDialogCal.setTime(tmpDate1);

                // Get Current Date Settings
                Calendar currentDateCal = Calendar.getInstance();
                currentDateCal.setTime(currentDate);
                String installDate = PreferenceManager.preferences.getString("InstallDate", null);
                tmpDate1 = PreferenceManager.parseDate(installDate);
                Calendar installDateCal = Calendar.getInstance();
                installDateCal.setTime(tmpDate1);
                int diff = currentDateCal.get(Calendar.DAY_OF_YEAR)
                        - lastRateDialogCal.get(Calendar.DAY_OF_YEAR);
                // Chosen when at least a week has passed, or exactly one day has passed and the
                // last prompt was not on the install day. Example: last prompt on day 50, install
                // on day 40, today 51 gives diff 1 with 50 != 40, so this branch runs; today 55
                // gives diff 5 and falls to the else branch.
                if (diff >= 7
                        || (diff == 1 && lastRateDialogCal.get(Calendar.DAY_OF_YEAR) != installDateCal
                        .get(Calendar.DAY_OF_YEAR))) {

                    // The last-prompt date is moved forward whether or not the dialog is shown,
                    // which restarts the interval.
                    PreferenceManager.setLastRateUsDialogDate(currentDate);
                    if (!PreferenceManager.isRated()) {
                        if (!rateDialogShown) {
                            rateDialogShown = true;
                            DebugLog.log("RateSend 22 " + PreferenceManager.isRated() + " totalPlay: " + totalPlayCount);
                            // The prompt needs at least 25 games across both modes, and it is held
                            // back on bonus day 3.
                            if (!PreferenceManager.isRated() && PreferenceManager.getBidQuavoniaPlayed() + PreferenceManager.getQuavoniaPlayed() >= 25) {
                                if (PreferenceManager.getBonusDay() != 3) {
                                    // A non-empty last argument hides the close icon, so "not
                                    // really" leads to the feedback email and "yes" leads to the
                                    // store page.
                                    runOnUiThread(() -> showDialog(getResources().getString(R.string.RateUs),
                                            getResources().getString(R.string.enjoying_game),
                                            getResources().getString(R.string.not_really),
                                            getApplicationContext().getResources().getString(R.string.yes)));
                                }
                            }
                        }
                    }
                } else {
                    // Within the week the prompt can still appear on any day, diff 0 included, as
                    // long as the last prompt was not on the install day; this branch leaves the
                    // stored last-prompt date unchanged.
                    if (!rateDialogShown && (diff >= 0 && lastRateDialogCal.get(Calendar.DAY_OF_YEAR) != installDateCal
                            .get(Calendar.DAY_OF_YEAR))) {
                        rateDialogShown = true;
                        DebugLog.log("RateSend 11 " + PreferenceManager.isRated() + " totalPlay: " + totalPlayCount + " :: " + PreferenceManager.getBidQuavoniaPlayed() + " :: " + PreferenceManager.getQuavoniaPlayed());
                        // The same threshold of 25 games applies; the rated check is repeated
                        // inside the UI runnable just before the dialog is built.
                        if (PreferenceManager.getBidQuavoniaPlayed() + PreferenceManager.getQuavoniaPlayed() >= 25) {
                            runOnUiThread(() -> {
                                if (!PreferenceManager.isRated()) {
                                    showDialog(getResources().getString(R.string.RateUs),
                                            getResources().getString(R.string.enjoying_game),
                                            getResources().getString(R.string.not_really),
                                            getApplicationContext().getResources().getString(R.string.yes));

                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the highest level whose chip threshold fits three times into the player's chips.
     * Example: thresholds 100, 500 and 2000 with 1800 chips: 2000*3 = 6000 > 1800 is skipped,
     * while 500*3 = 1500 <= 1800 selects index 1.
     */
    public final void startSoloTable(final boolean isQuavonia) {
        DialogHelper.isQuavoniaMode = isQuavonia;

        gameData.gameMode = DialogHelper.isQuavoniaMode ? "quavonia_mode" : "bidwhist_mode";

        int choice = -1;
        // The scan runs from the last index downward, so the first match is the highest affordable
        // level.
        for (int i = gameData.levelNames.length - 1; i >= 0; --i) {
            if (gameData.chipThresholds[i] * 3 <= PreferenceManager.getChips()) {
                choice = i;
                DebugLog.log("DASHBOARD NEW ::: " + i + " ::" + gameData.chipThresholds[i]);
                break;
            }
        }

        if (choice >= 0) {
            // The table list is cleared on every pass and a controller is added only at the chosen
            // index, so it ends up holding exactly one table, matching the tablePosition extra of
            // 0.
            for (int i = 0; i < gameData.levelNames.length; ++i) {
                gameData.tables.clear();
                GameController controller = new GameController();
                if (choice == i) {
                    controller.bet = gameData.chipThresholds[i];
                    controller.levelName = gameData.levelNames[i];
                    controller.reward = gameData.rewardAmounts[i];
                    // Solo tables use the single targetScores array for both modes, while
                    // startTable takes the score from the array for the chosen mode.
                    controller.targetScore = gameData.targetScores[i];
                    gameData.startingChips = gameData.chipThresholds[i];
                    gameData.tables.add(controller);
                    DebugLog.log("DASHBOARD NEW 111 ::: " + controller.toString());
                    // The chip count from before play is saved so the game screen has the starting
                    // balance on record.
                    PreferenceManager.setLastChips(PreferenceManager.getChips());
                    Intent intent = new Intent(getApplicationContext(), NewPlaying.class);
                    intent.putExtra("tablePosition", 0);
                    intent.putExtra("isSoloMode", true);
                    startActivity(intent);
                    return;
                }
            }
        }
        // Reached only when no level satisfies the three-times rule, which includes any balance
        // below three times the first threshold.
        gameData.showAlertDialog(DashBoard.this,
                getResources().getString(R.string.out_of_chips),
                getResources().getString(R.string.buy_chips_msg),
                getResources().getString(R.string.buy_now), "", false, true, false, true);
    }

    /**
     * Same level choice and single-table setup as startSoloTable, but the target score comes from
     * the mode's own array and the game opens with isSoloMode false.
     */
    public void startTable(boolean isQuavonia) {
        DialogHelper.isQuavoniaMode = isQuavonia;

        gameData.gameMode = DialogHelper.isQuavoniaMode ? "quavonia_mode" : "bidwhist_mode";

        int choice = -1;
        for (int i = gameData.levelNames.length - 1; i >= 0; --i) {
            if (gameData.chipThresholds[i] * 3 <= PreferenceManager.getChips()) {
                choice = i;
                DebugLog.log("DASHBOARD NEW ::: " + i + " ::" + gameData.chipThresholds[i]);
                break;
            }
        }

        if (choice >= 0) {
            for (int i = 0; i < gameData.levelNames.length; ++i) {
                gameData.tables.clear();
                GameController controller = new GameController();
                if (choice == i) {
                    controller.bet = gameData.chipThresholds[i];
                    controller.levelName = gameData.levelNames[i];
                    controller.reward = gameData.rewardAmounts[i];
                    // A Quavonia table reads quavoniaTargetScores at the chosen index; every other
                    // table reads bidwhistTargetScores.
                    if (isQuavonia)
                        controller.targetScore = gameData.quavoniaTargetScores[i];
                    else controller.targetScore = gameData.bidwhistTargetScores[i];
                    gameData.startingChips = gameData.chipThresholds[i];
                    gameData.tables.add(controller);
                    DebugLog.log("DASHBOARD NEW 111 ::: " + controller.toString());
                    PreferenceManager.setLastChips(PreferenceManager.getChips());
                    Intent intent = new Intent(getApplicationContext(), NewPlaying.class);
                    intent.putExtra("tablePosition", 0);
                    intent.putExtra("isSoloMode", false);
                    startActivity(intent);
                    return;
                }
            }
        }
        gameData.showAlertDialog(DashBoard.this,
                getResources().getString(R.string.out_of_chips),
                getResources().getString(R.string.buy_chips_msg),
                getResources().getString(R.string.buy_now), "", false, true, false, true);
    }

    /**
     * Sends an analytics select-content event before opening the profile screen.
     */
    public void openProfile() {
        DebugLog.log("DASHBOARD >>> PROFILE CLICK");
        gameData.logSelectContent("Dashboard", "onclick", "Profile Image");
        startActivity(new Intent(getApplicationContext(), New_Profile_screen.class));
    }

    public void openPrivateTable() {
        startActivity(new Intent(getApplicationContext(), PrivateTable.class));
    }

    /**
     * Drops any queued messages and nulls the static handler before finishing, so nothing posted
     * earlier is delivered to this screen after it closes.
     */
    @Override
    public void finish() {
        try {
            if (messageHandler != null) {
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * The back key never closes the screen directly; it shows a yes/no exit confirmation built by
     * DialogHelper.
     */
    @Override
    public void onBackPressed() {
        if (!isExiting) {
            gameData.showAlertDialog(this,
                    getResources().getString(R.string.exit_game_title),
                    getResources().getString(R.string.exit_game_msg),
                    getResources().getString(R.string.yes),
                    getResources().getString(R.string.no), true, false, false, false);
        }
    }

    /**
     * Serves the rate image only and plays the click sound; it shares lastClickTime with
     * onClickAction, so a tap on either path blocks the other for one second.
     */
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (soundManager != null)
            soundManager.playButtonClick();
    }

    /**
     * Debounced to one accepted tap per second; a rejected tap does not update lastClickTime, so
     * the window still counts from the last accepted tap.
     */
    @Override
    public void onClickAction(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (soundManager != null)
            soundManager.playButtonClick();
        // Any accepted tap hides the hint overlay before the tapped view is animated.
        binding.hintView.setVisibility(View.GONE);
        gameData.animateClick(v);

        switch (v.getId()) {
            case R.id.btn_solo_bidwhist:
                startSoloTable(false);
                break;
            case R.id.btn_play_now:         // Start the card game
                startTable(false);
                break;
            case R.id.btn_quavonia_play:
                startTable(true);
                break;
            case R.id.btn_solo_quavonia:
                startSoloTable(true);
                break;
            case R.id.btn_private_table:         // Open the private table feature
                openPrivateTable();
                break;
            case R.id.profile_frame:         // Open the player's profile
            case R.id.profile_image:
            case R.id.profile_name:
                openProfile();
                break;
            case R.id.chip_btn:
            case R.id.ivChipBg:                // Buy Chips
                startActivity(new Intent(getApplicationContext(), New_BuyChips.class));
                break;
            case R.id.setting_btn:                 // Settings screen
                gameData.logSelectContent("DASHBOARD", "onclick", "settingButton");
                startActivity(new Intent(getApplicationContext(), NewSettingScreen.class));
                break;
            case R.id.btn_solo_play:

                // Flips the ready flag on the shared state and notifies property 15 so the bound
                // views refresh in both directions.
                if (appState.ready) {
                    appState.ready = false;
                    appState.notifyPropertyChanged(15);
                } else {
                    appState.ready = true;
                    appState.notifyPropertyChanged(15);
                }
                break;
            // Lets the player reopen the bonus screen by hand.
            case R.id.dailybonus_bg:
                Intent i = new Intent(this, DailyBonus3.class);
                startActivity(i);
                break;

            case R.id.rate_bg:
                gameData.logSelectContent("DASHBOARD", "ONCLICK", "Rate Button click");
                try {
                    // The store URL is built from the runtime package name, unlike the dialog
                    // path, which uses a fixed package string.
                    String url = new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(getApplicationContext().getPackageName()).toString();
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(rateIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * The static reference is cleared only if it still points here, so a newer dashboard's
     * reference is kept. Showing dialogs are dismissed so their windows do not outlive the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this)
            instance = null;
        if (exitDialog != null && exitDialog.isShowing())
            exitDialog.dismiss();

        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    /**
     * Runs on every return to the dashboard, refreshing bound property 3, reloading the avatar and
     * resetting the per-session round, time, chip and hand counters in the shared DialogHelper.
     */
    @Override
    public void onResume() {
        super.onResume();

        PreferenceManager.getChips();
        appState.notifyPropertyChanged(3);
        gameData.loadAvatar(binding.profileImage, DashBoard.this);

        gameData.roundCount = 0;
        gameData.startTime = 0;
        gameData.chipsWon = 0;
        gameData.handsPlayed = 0;
        if (PreferenceManager.getUserName().equals(""))
            appState.notifyPropertyChanged(11);
        else {
            PreferenceManager.getUserName();
            appState.notifyPropertyChanged(11);
        }


        // ImageLoader is initialised once per activity instance, using the options built in
        // onCreate, a weak-reference memory cache, and at most one cached size per image.
        if (!imageLoaderReady) {
            imageLoaderReady = true;
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                    .defaultDisplayImageOptions(imageOptions)
                    .memoryCache(new WeakMemoryCache())
                    .denyCacheImageMultipleSizesInMemory()
                    .build());
        }
        // When lastAdTime is non-zero, one pending flag is cleared, adShown first, and lastAdTime
        // returns to 0; if both flags are set, rateUsShown stays set past this resume.
        if (DialogHelper.adShown || DialogHelper.rateUsShown) {
            if (DialogHelper.lastAdTime != 0) {
                if (DialogHelper.adShown) {
                    DialogHelper.adShown = false;
                } else if (DialogHelper.rateUsShown) {
                    DialogHelper.rateUsShown = false;
                }
                DialogHelper.lastAdTime = 0;
            }
        }
    }

    /**
     * Holds the activity through a weak reference, so the task does not keep a finished dashboard
     * in memory.
     */
    public static class RefreshAdTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<DashBoard> boardRef;

        public RefreshAdTask(DashBoard screen) {
            boardRef = new WeakReference<>(screen);
        }

        /**
         * Fetches the SoundManager singleton off the main thread; click handlers check
         * soundManager for null until this finishes.
         */
        @Override
        public Void doInBackground(Void... params) {
            loadSoundManager(boardRef.get());
            return null;
        }
    }

    /**
     * Static bridge from the task to the instance method.
     */
    public static void loadSoundManager(DashBoard screen) {
        screen.loadSoundManager();
    }

    public final void loadSoundManager() {
        soundManager = SoundManager.getInstance();
    }

    /**
     * Builds the custom two-button dialog. An empty tryButtonText shows only the cancel button and
     * the close icon, and cancel then opens the store and marks the app rated. Otherwise the close
     * icon is hidden, cancel sends feedback and the second button rates.
     */
    public final void showDialog(String title, String message, String cancelButtonText, String tryButtonText) {
        try {

            alertDialog = new Dialog(this, R.style.Theme_Transparent);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.alert_dialog1);
            alertDialog.setCancelable(false);

            if (alertDialog.getWindow() != null)
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

            MagicTextView titleView = (MagicTextView) alertDialog.findViewById(R.id.title);
            MagicTextView messageView = (MagicTextView) alertDialog.findViewById(R.id.message);

            MagicTextView btnCancel = (MagicTextView) alertDialog.findViewById(R.id.button1);
            MagicTextView btnTry = (MagicTextView) alertDialog.findViewById(R.id.button2);
            ImageView closeButton = (ImageView) alertDialog.findViewById(R.id.img_close);
            closeButton.setVisibility(View.VISIBLE);

            titleView.setText(title);
            messageView.setText(message);
            btnCancel.setText(cancelButtonText);
            btnTry.setText(tryButtonText);

            // Only this branch keeps the close icon, since the dialog has a single text button.
            if (tryButtonText.equals("")) {
                btnTry.setVisibility(View.GONE);
            } else {
                btnTry.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
            }

            // Every dialog button checks isFinishing and a one-second debounce on
            // lastDialogClickTime before it acts.
            btnCancel.setOnClickListener(v -> {
                if (!isFinishing()) {
                    if (SystemClock.elapsedRealtime() - lastDialogClickTime < 1000L) {
                        return;
                    }
                    lastDialogClickTime = SystemClock.elapsedRealtime();
                    if (soundManager != null)
                        soundManager.playButtonClick();
                    alertDialog.dismiss();
                    // Tries the market: scheme first; if that start throws, for example when no
                    // store app handles it, the web listing is opened instead. The app is marked
                    // rated afterwards in both cases.
                    if (tryButtonText.equals("")) {
                        try {
                            String packageName = "io.gamestop.quavonia";
                            Uri uri = Uri.parse("market://details?id=" + packageName);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                            startActivity(intent);
                        } catch (Exception e) {
                            String packageName = "io.gamestop.quavonia";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                            startActivity(intent);
                        }
                        PreferenceManager.setRated(true);
                    } else {
                        rateOrFeedback(false);
                    }
                    // After a cancel on a dialog titled "Daily Rewards" (compared
                    // case-insensitively), DialogHelper's rate-us dialog follows on bonus days 1,
                    // 3 and 5, but only when the app is unrated and that dialog has not been
                    // shown.
                    if (title.equalsIgnoreCase("Daily Rewards") && (!(PreferenceManager.isRated())) && (PreferenceManager.getBonusDay() == 1 || PreferenceManager.getBonusDay() == 3 || PreferenceManager.getBonusDay() == 5) && !PreferenceManager.isRateUsShown()) {
                        gameData.showRateUsDialog(this);
                    }
                }
            });
            // The rated flag is set inside rateOrFeedback(true) before the store opens, and the
            // dialog closes afterwards.
            btnTry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isFinishing()) {
                        if (SystemClock.elapsedRealtime() - lastDialogClickTime < 1000L) {
                            return;
                        }
                        lastDialogClickTime = SystemClock.elapsedRealtime();
                        if (soundManager != null)
                            soundManager.playButtonClick();
                        rateOrFeedback(true);
                        alertDialog.dismiss();
                    }
                }
            });

            // The close icon only dismisses the dialog, with no rate or feedback action.
            closeButton.setOnClickListener(v -> {
                try {
                    if (!isFinishing()) {
                        if (SystemClock.elapsedRealtime() - lastDialogClickTime < 1000L) {
                            return;
                        }
                        lastDialogClickTime = SystemClock.elapsedRealtime();
                        if (soundManager != null)
                            soundManager.playButtonClick();
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The dialog is shown only while the activity is not finishing.
            if (!isFinishing()) {
                // Show the dialog unfocusable so it takes over the activity's system UI visibility
                alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                alertDialog.show();
                alertDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                // Clear the not focusable flag from the window
                alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true marks the app rated and opens its store listing; false opens an email chooser for
     * feedback, and a toast is shown if no activity can take the intent.
     */
    public final void rateOrFeedback(boolean rate) {
        try {
            if (soundManager != null)
                soundManager.playButtonClick();
            if (rate) {
                PreferenceManager.setRated(true);
                DebugLog.log("RateSend " + PreferenceManager.isRated());
                String url = new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(getApplicationContext().getPackageName()).toString();
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(rateIntent);
            } else {
                try {
                    // The message/rfc822 type makes the chooser offer email clients for the
                    // prefilled address and subject.
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                    email.putExtra(Intent.EXTRA_SUBJECT, "Bid Quavonia Android Feedback(Android V1)");
                    email.putExtra(Intent.EXTRA_TEXT, "");
                    email.setType("message/rfc822");
                    startActivity(Intent.createChooser(email, "Choose an Email client :"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "There no app installed to perform this action.", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
