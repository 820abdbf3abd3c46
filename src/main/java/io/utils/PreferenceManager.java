/*
 * Wraps one private SharedPreferences file behind static getters and setters, each tied to a fixed
 * key with a default for when the key is absent. getInstance must run once context is set; it
 * opens the file, keeps one shared editor, and stamps the install date the first time the file
 * lacks it. All state sits in static fields, so every caller shares the same preferences and
 * editor, and each setter commits synchronously before returning. Dates are written and read with
 * one text pattern.
 */
package io.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// The app's settings store: one SharedPreferences file.
public class PreferenceManager {
    public static final String FILE = "quavonia";
    /**
     * The pattern has second precision and no milliseconds, so a date written by setDate and read
     * back by parseDate loses its sub-second part.
     */
    public static final String DATE_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";
    /**
     * Balance that getChips reports until CHIPS is first written.
     */
    public static final long START_CHIPS = 5000;

    /**
     * getInstance dereferences this, so it must be assigned first, as the application class and
     * the test base both do.
     */
    public static Context context;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static PreferenceManager instance;

    public static PreferenceManager getInstance() {
        // Also rebuilds when only preferences is null, so clearing either field makes the next
        // call reopen the file and editor from the current context.
        if (instance == null || preferences == null) {
            instance = new PreferenceManager();
            preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            editor = preferences.edit();
            // contains() keeps the first recorded install date; later starts leave it unchanged.
            if (!preferences.contains("InstallDate")) {
                setDate("InstallDate", getCurrentDate());
            }
        }
        return instance;
    }

    public static long getChips() {
        return preferences.getLong("CHIPS", START_CHIPS);
    }

    public static void setChips(long chips) {
        // commit() writes synchronously and returns only once the value is stored, unlike apply().
        editor.putLong("CHIPS", chips).commit();
    }

    public static void setLastChips(long chips) {
        editor.putLong("LAST_CHIPS", chips).commit();
    }

    public static String getUserName() {
        return preferences.getString("USER_NAME", "Player");
    }

    public static String getDisplayName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        // Upper-cases only the first character, in the US locale, and keeps the rest: "ann" gives
        // "Ann", "aNN" gives "ANN".
        return name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1);
    }

    public static String getAvatarUrl() {
        return preferences.getString("USER_PROFILE", "");
    }

    public static int getAvatarResId() {
        return preferences.getInt("profilepic", 0);
    }

    public static boolean isRated() {
        return preferences.getBoolean("RATED", false);
    }

    public static void setRated(boolean rated) {
        editor.putBoolean("RATED", rated).commit();
    }

    public static boolean isRateUsShown() {
        return preferences.getBoolean("RATEUS_CLICK", false);
    }

    public static int getBonusDay() {
        return preferences.getInt("BONUS_DAY", 0);
    }

    public static void setBonusDay(int day) {
        editor.putInt("BONUS_DAY", day).commit();
    }

    public static int getDailyRewardCount() {
        return preferences.getInt("DAILY_REWARD_COUNT", 0);
    }

    public static int getCollectYear() {
        return preferences.getInt("COLLECT_YEAR", 0);
    }

    public static int getCollectDay() {
        return preferences.getInt("COLLECT_DAY", 0);
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Date parseDate(String date) {
        // Returns null both for a null argument and for text that does not match DATE_FORMAT, so
        // callers cannot tell the two apart.
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static void setDate(String key, Date date) {
        editor.putString(key, new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date)).commit();
    }

    public static void setLastRateUsDialogDate(Date date) {
        setDate("LastRateUsDialogDate", date);
    }

    /**
     * The BidQuavonia accessors read and write the BIDWHIST_ keys, while the Quavonia ones use the
     * QUAVONIA_ keys.
     */
    public static int getBidQuavoniaPlayed() {
        return preferences.getInt("BIDWHIST_PLAYED", 0);
    }

    public static int getQuavoniaPlayed() {
        return preferences.getInt("QUAVONIA_PLAYED", 0);
    }

    public static int getBidQuavoniaWins() {
        return preferences.getInt("BIDWHIST_WON", 0);
    }

    public static void setBidQuavoniaWins(int wins) {
        editor.putInt("BIDWHIST_WON", wins).commit();
    }

    public static int getQuavoniaWins() {
        return preferences.getInt("QUAVONIA_WON", 0);
    }

    public static void setQuavoniaWins(int wins) {
        editor.putInt("QUAVONIA_WON", wins).commit();
    }

    public static int getBidQuavoniaBostons() {
        return preferences.getInt("BIDWHIST_BOSTON", 0);
    }

    public static void setBidQuavoniaBostons(int wins) {
        editor.putInt("BIDWHIST_BOSTON", wins).commit();
    }

    public static int getQuavoniaBostons() {
        return preferences.getInt("QUAVONIA_BOSTON", 0);
    }

    public static void setQuavoniaBostons(int wins) {
        editor.putInt("QUAVONIA_BOSTON", wins).commit();
    }

    public static int getWinCount() {
        return preferences.getInt("WIN_COUNT", 0);
    }

    public static void setWinCount(int count) {
        editor.putInt("WIN_COUNT", count).commit();
    }

    public static void setLossCount(int count) {
        editor.putInt("LOSS_COUNT", count).commit();
    }

    public static int getLeaveCount() {
        return preferences.getInt("LEAVE_COUNT", 0);
    }

    public static void setLeaveCount(int count) {
        editor.putInt("LEAVE_COUNT", count).commit();
    }

    public static int getCounter() {
        return preferences.getInt("COUNTER", 0);
    }

    public static void setCounter(int count) {
        editor.putInt("COUNTER", count).commit();
    }

    public static int getGamesPlayed() {
        return preferences.getInt("GAMES_PLAYED", 0);
    }

    public static void setGamesPlayed(int count) {
        editor.putInt("GAMES_PLAYED", count).commit();
    }

    public static int getLaunchCount() {
        return preferences.getInt("LAUNCH_COUNT", 0);
    }

    public static boolean isAdFree() {
        return preferences.getBoolean("removeAdPurchased1", false);
    }

    /**
     * Sound and notifications default to on, play-fast and vibrate to off, which decides what the
     * settings screen's first toggle stores.
     */
    public static boolean isSoundEnabled() {
        return preferences.getBoolean("SOUND", true);
    }

    public static boolean isFastMode() {
        return preferences.getBoolean("PLAY_FAST", false);
    }

    public static boolean isVibrateEnabled() {
        return preferences.getBoolean("VIBRATE", false);
    }

    public static boolean isNotificationEnabled() {
        return preferences.getBoolean("NOTIFICATION", true);
    }
}
