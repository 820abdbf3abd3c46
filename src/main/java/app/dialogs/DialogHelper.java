/*
 * A process-wide singleton that holds shared game state and the helpers for the app's dialogs. The
 * state covers table tiers, bot names and avatars, screen sizes, scores and chip counters. Dialogs
 * are built on a transparent theme, play a click sound and a shrink-and-fade animation on taps,
 * and open through showDialogSafely, which skips finishing or destroyed activities. dismissDialog
 * closes them under the same kind of guard. onAlertButtonClicked carries out an alert's confirm
 * actions and can chain the rate-us dialog after daily rewards. Other helpers check connectivity,
 * fit a 16:9 area to the screen, shorten chip counts, log analytics selections and load the
 * player's avatar with Glide.
 */
package app.dialogs;

import app.resources.logging.DebugLog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.model.GameController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.gamestop.quavonia.DashBoard;
import io.gamestop.quavonia.NewPlaying;
import io.gamestop.quavonia.New_BuyChips;
import io.gamestop.quavonia.R;
import io.utils.MagicTextView;
import io.utils.PreferenceManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONArray;

public class DialogHelper {
    public static boolean isQuavoniaMode = true;
    public Dialog alertDialog;
    public Dialog rateUsDialog;
    public static int eventCount;
    public static long lastAdTime;
    public static boolean isSoundOn;
    public static boolean isNetworkChecked;
    public String lastTitle;
    public String lastMessage;
    public AnimationSet closeAnimation;
    public boolean hasShownAd;
    public int year;
    public long startTime, lastEventTime, elapsed;
    public boolean loaded;
    public int month;
    public int index;
    public String currentTag;
    public int dayOfMonth;
    public String[] names;
    public final String[] levelNames = {"BEGINNERS", "ROOKIES", "SHARKS", "AMATEARS", "STARS", "ELITE", "PRO", "HIGH ROLLERS"};
    /**
     * This array and rewardAmounts both have ten entries, and each reward is twice the threshold
     * at the same index, for example 25000 pairs with 50000.
     */
    public final long[] chipThresholds = {500, 1000, 5000, 10000, 25000, 50000, 100000, 250000, 500000, 1000000};
    public final long[] rewardAmounts = {1000, 2000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000};
    /**
     * These three score arrays also have ten entries each; the quavonia array holds 7 at every
     * index, while the other two rise with the index.
     */
    public final int[] bidwhistTargetScores = {4, 4, 5, 5, 6, 6, 7, 7, 7, 7};
    public final int[] quavoniaTargetScores = {7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
    public final int[] targetScores = {5, 5, 6, 6, 7, 7, 8, 8, 9, 10};
    public ArrayList<GameController> tables = new ArrayList<>();

    public static NumberFormat chipFormat;

    static {
        // The pattern groups digits in threes and shows no fraction, so 987654 becomes "987,654";
        // the grouping character comes from the default locale's symbols. formatChips only uses
        // this formatter below one million.
        chipFormat = new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
    }

    public static DialogHelper instance;
    public String[] playerNames = {"Olivia", "Gloria", "Marie", "Teresa", "Sara", "Janice", "Shirley", "Laura", "Rebecca", "Sharon", "Cynthia", "Kathleen", "Angela", "Brenda", "Pamela", "Nicole", "Debra", "Janet", "Rachel", "Carolyn", "Timothy", "James", "John", "Robert", "Michael", "William", "David", "Richard", "Joseph", "Thomas", "Emma", "Maria", "Heather", "Diane", "Julie", "Joyce", "Evelyn", "Frances", "Kelly", "Victoria", "Lauren", "Martha", "Judith", "Cheryl", "Megan", "Andrea", "Jean", "Doris", "Jacqueline", "Kathryn"};
    public int[] avatarIds = {R.drawable.u1, R.drawable.u2, R.drawable.u3, R.drawable.u4, R.drawable.u5, R.drawable.u6, R.drawable.u7, R.drawable.u8, R.drawable.u9, R.drawable.u10, R.drawable.u11, R.drawable.u12, R.drawable.u13, R.drawable.u14, R.drawable.u15, R.drawable.u16, R.drawable.u17, R.drawable.u18, R.drawable.u19, R.drawable.u20, R.drawable.u21, R.drawable.u22, R.drawable.u23, R.drawable.u24, R.drawable.u25, R.drawable.u26, R.drawable.u27, R.drawable.u28, R.drawable.u29, R.drawable.u30, R.drawable.u31, R.drawable.u32, R.drawable.u33, R.drawable.u34, R.drawable.u35, R.drawable.u36, R.drawable.u37, R.drawable.u38, R.drawable.u39, R.drawable.u40, R.drawable.u41, R.drawable.u42, R.drawable.u43, R.drawable.u44, R.drawable.u45, R.drawable.u46, R.drawable.u47, R.drawable.u48, R.drawable.u49, R.drawable.u50};
    public int avatarIndex = 0, slotIndex = 0;

    public int chipsWon;
    public int handsPlayed;
    public long startingChips = 100;

    public boolean isLoading = false;
    public int displayHeight = 0, displayWidth = 0, roundCount = 0;
    public int dayOfYear;

    public DialogHelper() {
    }

    /**
     * The instance is created on the first call and the same object is returned after that, so
     * every caller shares the fields below.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }



    /**
     * This returns false for a null context, a missing ConnectivityManager or no active network.
     * Only the CONNECTED state counts, so a network that is still CONNECTING reports offline.
     */
    public boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }

        boolean isOnline = false;
        ConnectivityManager manager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = null;
        if (manager != null) {
            networkInfo = manager.getActiveNetworkInfo();
        }
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            isOnline = true;
        }
        return isOnline;
    }

    /**
     * getRealSize measures the full display, including system bars. If the WindowManager or
     * Display is missing, size stays 0 by 0 and every dimension ends up zero.
     */
    public void computeScreenSize(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = null;
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }

        Point size = new Point();

        if (display != null) {
            display.getRealSize(size);
        }

        displayWidth = size.x;
        displayHeight = size.y;
        screenHeight = size.x;
        screenWidth = size.y;

        // After this swap, displayWidth and screenHeight always hold the longer side and
        // displayHeight and screenWidth the shorter side, in either orientation.
        if (displayHeight > displayWidth) {
            displayHeight = size.x;
            displayWidth = size.y;
            screenWidth = size.x;
            screenHeight = size.y;

        }
        // Fit a 16:9 area into the screen
        int fittedHeight = (int) (displayWidth * 0.5625);
        // Example: 2400 by 1080 gives 2400 * 0.5625 = 1350, which is more than 1080, so the height
        // stays 1080 and the width becomes about 1080 * 16/9 = 1920, truncated to an int. A 1920
        // by 1200 screen gives exactly 1080, so the width stays 1920 and the height shrinks to
        // 1080.
        if (fittedHeight > displayHeight) {

            displayWidth = (int) (displayHeight * 1.7777777777777777);

        } else {
            displayHeight = fittedHeight;
        }
    }

    public String idKey = "_id", imageKey = "image", nameKey = "name", chipsKey = "chips", playedQuavoniaKey = "played_quavonia", winQuavoniaKey = "win_quavonia", playedBidwhistKey = "played_bidwhist", winBidwhistKey = "win_bidwhist";

    public String gameMode = "";
    public final String quavoniaMode = "quavonia_mode", bidwhistMode = "bidwhist_mode";
    public static boolean adShown, rateUsShown;
    public int myScore, opponentScore, gamesStarted;
    public boolean isDialogOpen, overlayEnabled;
    public long chipBalance;
    public String[] skuPrices;

    /**
     * Any earlier rate-us dialog is dismissed and dropped first, so only one instance exists. The
     * dialog cannot be cancelled with the back key, so it closes only through its three buttons.
     */
    public void showRateUsDialog(final Activity activity) {

        if (rateUsDialog != null) {
            if (rateUsDialog.isShowing()) {
                dismissDialog(rateUsDialog);
            }
            rateUsDialog = null;
        }

        rateUsDialog = new Dialog(activity, R.style.Theme_Transparent);
        rateUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateUsDialog.setContentView(R.layout.rate_us_popup);
        rateUsDialog.setCancelable(false);

        if (rateUsDialog.getWindow() != null) {
            rateUsDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }

        final SoundManager soundManager = SoundManager.getInstance();

        final MagicTextView rateUsButton1 = rateUsDialog.findViewById(R.id.btn_rateus1);
        final MagicTextView rateUsButton2 = rateUsDialog.findViewById(R.id.btn_rateus2);
        final ImageView closeButton = rateUsDialog.findViewById(R.id.close);

        // The second button is made visible only after an earlier tap on the first button has
        // stored RATEUS_CLICK; otherwise it keeps the visibility set in the layout.
        if (PreferenceManager.preferences.getBoolean("RATEUS_CLICK", false)) {
            rateUsButton2.setVisibility(View.VISIBLE);
        }


        rateUsButton1.setOnClickListener(v -> {
            animateClick(v);
            if (soundManager != null)
                soundManager.playButtonClick(); // Play click sound

            // commit() writes the flag synchronously, so it is saved before the store listing
            // takes the user out of the app.
            PreferenceManager.editor.putBoolean("RATEUS_CLICK", true).commit();
            openPlayStore(activity);
            dismissDialog(rateUsDialog);
        });

        rateUsButton2.setOnClickListener(v -> {
            animateClick(v);
            if (soundManager != null)
                soundManager.playButtonClick(); // Play click sound

            // RATEUS_NEVER is only written here; none of the code shown reads it.
            PreferenceManager.editor.putBoolean("RATEUS_NEVER", true).commit();

            dismissDialog(rateUsDialog);
        });

        closeButton.setOnClickListener(v -> {
            animateClick(v);
            if (soundManager != null)
                soundManager.playButtonClick(); // Play click sound

            dismissDialog(rateUsDialog);
        });

        showDialogSafely(activity, rateUsDialog);
    }

    /**
     * The dialog's context is a ContextWrapper whose base context is cast to Activity. If the cast
     * fails, the outer catch only prints the error. A live activity gets a normal dismiss. A
     * destroyed activity that is not finishing is still dismissed, and a finishing activity is
     * left alone.
     */
    public static void dismissDialog(final Dialog dialog) {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {

                    Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        if (dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (!((Activity) context).isFinishing()) {
                            try {
                                dialog.dismiss();
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Values of one million and above are divided down to T, B or M units. Whole results keep the
     * double's ".0" form, so 3,000,000 becomes "3.0M". Other results are rounded to at most two
     * decimals: 2,500,000 becomes "2.5M", 1,234,567 becomes "1.23M", and 2,001,000 rounds to 2.0
     * and becomes "2.0M". Values below one million, including negatives, use the grouped
     * chipFormat.
     */
    public static String formatChips(long chips) {
        double dvalue;
        String suffix;
        try {
            if (chips >= 1_000_000_000_000L) {
                dvalue = (double) chips / 1_000_000_000_000.0;
                suffix = "T";
            } else if (chips >= 1_000_000_000) {
                dvalue = (double) chips / 1_000_000_000.0;
                suffix = "B";
            } else if (chips >= 1_000_000) {
                dvalue = (double) chips / 1_000_000.0;
                suffix = "M";
            } else {
                try {
                    return DialogHelper.chipFormat.format(chips);
                } catch (Exception e) {
                    e.printStackTrace();
                    return String.valueOf(chips);
                }
            }

            // This checks whether the tenths digit of dvalue is zero; for 3.0 the product is 30
            // and 30 % 10 == 0.
            if (((dvalue * 10) % 10) == 0) {
                return (dvalue * 10) / 10 + suffix;
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                Object dvalueObj = dvalue;

                try {
                    DecimalFormat decimalFormat = new DecimalFormat("###.##");
                    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                    // The separator is forced to '.' so that Double.valueOf can parse the
                    // formatted text in any locale. If parsing still fails, the unrounded double
                    // is appended instead.
                    decimalFormatSymbols.setDecimalSeparator('.');
                    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
                    dvalueObj = Double.valueOf(decimalFormat.format(dvalue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stringBuilder.append(dvalueObj);
                stringBuilder.append(suffix);
                return stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(chips);
    }

    /**
     * These are portrait defaults used until computeScreenSize runs; after that, screenWidth holds
     * the short side of the display.
     */
    public int screenWidth = 720, screenHeight = 1280;

    /**
     * This needs the analytics field to be assigned first; if it is null, the resulting exception
     * is caught and only printed.
     */
    public void logSelectContent(String groupId, String itemLocationId, String contentType) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, groupId);
            bundle.putString(FirebaseAnalytics.Param.ITEM_LOCATION_ID, itemLocationId);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPlayStore(Activity activity) {
        try {
            // If no app can handle the market: scheme, startActivity throws and the catch opens
            // the same listing as a web page.
            Uri uri = Uri.parse(String.format("market://details?id=%s", "io.gamestop.quavonia"));
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            DebugLog.log("WINNER DIALOG --->>> open");
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://play.google.com/store/apps/details?id=%s", "io.gamestop.quavonia"))));
        }
    }

    /**
     * An earlier alert is cancelled and replaced, so a second call replaces the first alert
     * instead of stacking on it. button2String must not be null, because it is compared with
     * equals below. The label "Winner" hides the second button and also changes what the first
     * button does in onAlertButtonClicked.
     */
    public void showAlertDialog(final Activity activity, String title, String message, final String button1String, final String button2String, final boolean closeActivity, final boolean openBuyChips, final boolean leaveTable, final boolean showCloseAlert) {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
            alertDialog = null;
        }

        alertDialog = new Dialog(activity, R.style.Theme_Transparent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_dialog1);
        alertDialog.setCancelable(false);

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }

        final SoundManager soundManager = SoundManager.getInstance();

        final MagicTextView titleText = alertDialog.findViewById(R.id.title);
        final MagicTextView messageText = alertDialog.findViewById(R.id.message);
        final MagicTextView button1 = alertDialog.findViewById(R.id.button1);
        final MagicTextView button2 = alertDialog.findViewById(R.id.button2);
        final ImageView imgClose = alertDialog.findViewById(R.id.img_close);


        titleText.setText(title);
        messageText.setText(message);
        button1.setText(button1String);
        button2.setText(button2String);

        if (showCloseAlert) {
            imgClose.setVisibility(View.VISIBLE);
        }

        if (!button2String.equals("") && !button2String.equals("Winner")) {
            button2.setVisibility(View.VISIBLE);
        } else {
            button2.setVisibility(View.GONE);
        }

        // The first button's click handler receives all the flags and labels it needs in its
        // constructor, in the same order as the parameters of onAlertButtonClicked.
        button1.setOnClickListener(new ConfirmClickListener(this, soundManager, openBuyChips, activity, leaveTable, button2String, closeActivity, title));

        button2.setOnClickListener(v -> {
            if (soundManager != null)
                soundManager.playButtonClick(); // Play click sound

            animateClick(v);
            // Choosing "Rate Us" on the second button only records the user as rated; it does not
            // open the store.
            if (button2String.equals("Rate Us")) {
                PreferenceManager.setRated(true);
            }
            dismissDialog(alertDialog);
        });

        imgClose.setOnClickListener(v -> {
            if (soundManager != null)
                soundManager.playButtonClick(); // Play click sound

            animateClick(v);
            dismissDialog(alertDialog);
        });

        showDialogSafely(activity, alertDialog);
    }

    /**
     * The alert is dismissed before any follow-up action, so a new screen or dialog does not open
     * on top of it. Buying chips, leaving the table and the close or store branch are checked one
     * after another, so several can run on one tap.
     */
    public void onAlertButtonClicked(SoundManager soundManager, boolean openBuyChips, Activity activity, boolean leaveTable, String button2String, boolean closeActivity, String title, View view) {
        if (soundManager != null)
            soundManager.playButtonClick(); // Play click sound

        animateClick(view);

        dismissDialog(alertDialog);
        if (openBuyChips) {
            activity.startActivity(new Intent(activity, New_BuyChips.class));
        }

        if (leaveTable) {
            Message msg = new Message();
            // 2009 is sent to the playing screen's handler, which exists only while that screen
            // has set it; otherwise the leave request is silently dropped.
            msg.what = 2009;
            if (NewPlaying.uiHandler != null)
                NewPlaying.uiHandler.sendMessage(msg);
        }


        // Because of the else, a "Winner" alert opens the store and never finishes the activity,
        // even when closeActivity is true.
        if (button2String.equals("Winner")) {
            openPlayStore(activity);
            PreferenceManager.setRated(true);
        } else

        if (closeActivity) {
            activity.finish();
            if (activity instanceof DashBoard) {
                // On the dashboard, the whole process is killed after finish(), so nothing after
                // this point runs there.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

        }

        DebugLog.log("???????????????????????????? dialog ??????????? " + PreferenceManager.getDailyRewardCount() +
                "  " + (PreferenceManager.getDailyRewardCount() % 2) + " " + PreferenceManager.isRated());
        // The rate-us dialog is chained only after a "Daily Rewards" alert, on odd reward counts,
        // and only until the user is marked rated. For example, a count of 3 gives 3 % 2 = 1 and
        // shows it, while 4 does not.
        if (title.equals("Daily Rewards") && (PreferenceManager.getDailyRewardCount() % 2 != 0) && !PreferenceManager.isRated()) {
            DebugLog.log("???????????????????????????? dialog ???????????");
            showRateUsDialog(activity);
        }
    }

    /**
     * Each view gets the same text; an empty varargs list does nothing.
     */
    public void setTexts(String text, MagicTextView... views) {
        for (MagicTextView view : views) {
            view.setText(text);
        }
    }

    public void setVisibilities(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Showing is skipped when the dialog's activity is finishing or destroyed, or when the dialog
     * is already on screen, so repeated calls do not show it twice. The cast of the dialog's base
     * context to Activity is covered by the outer catch.
     */
    public void showDialogSafely(Activity parentActivity, Dialog dialog) {
        try {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed() || dialog.isShowing()) {
                return;
            }
            try {
                if (dialog.getWindow() != null) {
                    // The parent's system UI visibility flags are copied onto the dialog's decor
                    // view so that it matches the activity's bar state. FLAG_NOT_FOCUSABLE is set
                    // around that copy and cleared again before show(), so the dialog can still
                    // take input. If the window is null, nothing is shown.
                    dialog.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.getWindow().getDecorView().setSystemUiVisibility(
                            parentActivity.getWindow().getDecorView().getSystemUiVisibility()
                    );
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public FirebaseAnalytics analytics;

    public JSONArray dataArray = new JSONArray();

    /**
     * The image source is chosen in order: the stored avatar URL if it is not empty, otherwise the
     * stored resource id if it is positive, otherwise the default help_avatar8.
     */
    public void loadAvatar(final ImageView imageView, final Context context) {
        try {
            // DiskCacheStrategy.DATA caches the original fetched data on disk, and skipMemoryCache
            // forces a fresh decode on each load. RGB_565 uses two bytes per pixel instead of
            // four, which trades alpha and color depth for memory.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(!PreferenceManager.getAvatarUrl().isEmpty() ? PreferenceManager.getAvatarUrl()
                            : Integer.valueOf(PreferenceManager.getAvatarResId() > 0 ? PreferenceManager.getAvatarResId() : R.drawable.help_avatar8))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.help_avatar8)
                    .skipMemoryCache(true)
                    .centerCrop();
            // Both callbacks return false, so Glide goes on with its normal handling: it sets the
            // loaded image or falls back to its placeholder.
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            };
            requestBuilder.listener(listener);
            requestBuilder.into(imageView);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public interface Callback {
    }

    /**
     * One AnimationSet is built on the first call and reused for every button. It fades a view to
     * 20 percent alpha and shrinks it to 80 percent around its centre. With fillAfter false, the
     * view returns to its normal look when the animation ends.
     */
    public void animateClick(View button) {

        if (closeAnimation == null) {
            closeAnimation = new AnimationSet(false);
            Animation alpha = new AlphaAnimation(1.0f, 0.2f);
            Animation scale = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            closeAnimation.addAnimation(alpha);
            closeAnimation.addAnimation(scale);
        }
        closeAnimation.setFillAfter(false);
        button.startAnimation(closeAnimation);
    }
}
