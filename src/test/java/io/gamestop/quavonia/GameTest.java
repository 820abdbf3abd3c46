package io.gamestop.quavonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.core.WinnerInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;

// Whole games from the dash board's table buttons, played as a user plays them, to the winner screen.
public class GameTest extends AppTestCase {
    boolean bidOnce;
    boolean declared;
    @Test
    public void teamBidWhist() throws Exception {
        bidOnce = true;
        playTeamGame(R.id.btn_play_now);
        assertTrue(declared);
    }

    @Test
    public void teamQuavonia() throws Exception {
        playTeamGame(R.id.btn_quavonia_play);
    }

    @Test
    public void soloBidWhist() throws Exception {
        playSoloGame(R.id.btn_solo_bidwhist);
    }

    @Test
    public void soloQuavonia() throws Exception {
        playSoloGame(R.id.btn_solo_quavonia);
    }

    void playTeamGame(int button) throws Exception {
        long chips = PreferenceManager.getChips();
        Intent end = play(button, WinnerScreen.class);
        JSONObject data = new JSONObject(end.getStringExtra("DATA"));
        boolean won = data.has("winnerGroup") ? data.getString("winnerGroup").equals("mine")
                : PreferenceManager.getChips() > chips - NewPlaying.animationDelay;
        assertEquals(chips - NewPlaying.animationDelay + (won ? data.getLong("prize") : 0), PreferenceManager.getChips());
        Robolectric.buildActivity(WinnerScreen.class, end).setup();
    }

    void playSoloGame(int button) throws Exception {
        long chips = PreferenceManager.getChips();
        Intent end = play(button, WinnerScreenSolo.class);
        ArrayList<WinnerInfo> ranks = new Gson().fromJson(end.getStringExtra("WINNER_INFO"), new TypeToken<ArrayList<WinnerInfo>>() {
        }.getType());
        assertEquals(4, ranks.size());
        // the winners take twice the bet; a second place takes the bet unless two share the first
        int winners = 0;
        for (WinnerInfo info : ranks) {
            long prize = info.rank == 1 ? 2 * NewPlaying.animationDelay : info.rank == 2 && winners < 2 ? NewPlaying.animationDelay : 0;
            winners += info.rank == 1 ? 1 : 0;
            assertEquals(prize, info.chips);
            if (info.index == 1) {
                assertEquals(chips - NewPlaying.animationDelay + prize, PreferenceManager.getChips());
            }
        }
        Robolectric.buildActivity(WinnerScreenSolo.class, end).setup();
    }

    // Passes every bid (or bids 7 uptown the first time, when told to), takes hearts and uptown when made to declare, discards the first six cards,
    // and plays the first card the table accepts; continues from the score board after each hand.
    Intent play(int button, Class<? extends Activity> winnerScreen) {
        DashBoard dash = startDashBoard();
        dash.findViewById(button).performClick();
        NewPlaying table = next(dash, NewPlaying.class);
        for (int step = 0; step < 30000; step++) {
            wait(300);
            Intent started = Shadows.shadowOf(table).getNextStartedActivity();
            if (started != null) {
                if (started.getComponent().getClassName().equals(ScoreBoard.class.getName())) {
                    Activity board = Robolectric.buildActivity(ScoreBoard.class, started).setup().get();
                    wait(2000);
                    board.findViewById(R.id.continue_btn).performClick();
                    continue;
                }
                assertEquals(winnerScreen.getName(), started.getComponent().getClassName());
                return started;
            }
            if (table.activeDialog != null && table.activeDialog.isShowing() && bidOnce) {
                bidOnce = false;
                table.bidButtons[table.bidButtons.length - 1].performClick();
                table.leftButton.performClick();
                table.bidButton.performClick();
            } else if (table.activeDialog != null && table.activeDialog.isShowing()) {
                table.noTrumpButton2.performClick();
            } else if (table.trumpDialog != null && table.trumpDialog.isShowing()) {
                table.trumpDialog.findViewById(R.id.btnTrumpH).performClick();
            } else if (table.nextRoundDialog != null && table.nextRoundDialog.isShowing()) {
                table.upTownLinear.performClick();
            } else if (table.bidPending) {
                declared = true;
                for (int i = 0; i < 6; i++) {
                    table.cardViews[0].performClick();
                    wait(600);
                }
                table.playButton.performClick();
            } else if (table.canPlay && table.biddingDone) {
                int held = table.gameState.bottomCards.size();
                for (int i = 0; i < held && table.gameState.bottomCards.size() == held; i++) {
                    table.cardViews[i].performClick();
                    table.cardViews[i].performClick();
                }
            }
        }
        throw new AssertionError("the game did not end");
    }
}
