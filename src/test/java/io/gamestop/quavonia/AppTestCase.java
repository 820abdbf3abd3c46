/*
 * Gives the Robolectric tests a common base: before each test it clears the cached instances and
 * mutable statics of the app, the bots and the screens, and reopens the settings store on the test
 * application, so no test sees another's state. Its helpers tap views only as a user could, run
 * delayed main-looper work, start the dash board, and follow an activity to the screen it started.
 */
package io.gamestop.quavonia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.ImageCacheHolder;
import app.core.ImageLoaderHolder;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.quavonia.bot.BasicCardChooser;
import app.quavonia.bot.CardChooser;
import app.quavonia.bot.CardChooser2;
import app.quavonia.bot.DownStrategy;
import app.quavonia.bot.QuavoniaStrategy;
import app.quavonia.bot.SimpleCardChooser;
import app.quavonia.bot.TableState;
import app.quavonia.bot.UpStrategy;

import io.utils.PreferenceManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// The app's singletons and statics live for the whole JVM; each test starts them afresh as a new process would.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void freshProcess() {
        PreferenceManager.instance = null;
        // Set before getInstance, which reads the context; instance was cleared first so
        // getInstance reopens the file rather than returning the old object.
        PreferenceManager.context = RuntimeEnvironment.getApplication();
        PreferenceManager.getInstance();
        DialogHelper.instance = null;
        // Quavonia mode starts on; tests that need it off set it after this runs.
        DialogHelper.isQuavoniaMode = true;
        AppState.instance = null;
        SoundManager.instance = null;
        SoundManager.soundPool = null;
        ImageCacheHolder.instance = null;
        ImageLoaderHolder.instance = null;
        QuavoniaStrategy.instance = null;
        TableState.instance = null;
        UpStrategy.instance = null;
        DownStrategy.instance = null;
        CardChooser.instance = null;
        CardChooser2.instance = null;
        SimpleCardChooser.instance = null;
        BasicCardChooser.instance = null;
        NewPlaying.uiHandler = null;
        // The static table flags go back to their start values: a boot amount of 100 and no
        // bidding in progress.
        NewPlaying.bootAmount = 100;
        NewPlaying.midRoundScoreBoard = false;
        NewPlaying.bidFlowStep = 0;
        NewPlaying.topBidding = false;
        NewPlaying.leftBidding = false;
        NewPlaying.rightBidding = false;
        NewPlaying.leftBidValue = 0;
        NewPlaying.rightBidValue = 0;
        NewPlaying.bootValueCollected = false;
        DashBoard.instance = null;
        // With no dash-board handler, DailyBonus3 collects without sending its message.
        DashBoard.messageHandler = null;
        ScoreBoard.handler = null;
        ScoreBoard.isActive = false;
    }

    // lets the 1 s click debounce and delayed moves run
    static void wait(int millis) {
        // Advances the main looper's clock by the given time and runs every task due by then.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    // a user taps only what the screen shows and leaves enabled
    static boolean canTap(View view) {
        return view.isShown() && view.isEnabled();
    }

    static void tap(View view) {
        // performClick fires even on hidden or disabled views, so this check keeps a test from
        // pressing what a user could not.
        if (!canTap(view)) {
            throw new AssertionError("not shown or not enabled: " + view);
        }
        view.performClick();
    }

    // a table button of the dash board; the solo tables show once SOLO is tapped
    static void tapTableButton(DashBoard dash, int button) {
        if (button == R.id.btn_solo_bidwhist || button == R.id.btn_solo_quavonia) {
            tap(dash.findViewById(R.id.btn_solo_play));
            wait(1100);
        }
        tap(dash.findViewById(button));
    }

    static DashBoard startDashBoard() {
        // setup() takes the activity through create, start and resume; the two-second wait then
        // runs its delayed start-up work.
        DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
        wait(2000);
        return dash;
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Fails unless the next intent the activity started names the expected class, then builds
        // that screen from the same intent so its extras arrive.
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
