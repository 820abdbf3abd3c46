package io.gamestop.quavonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.WinnerInfo;
import app.model.AvatarModel;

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
    /**
     * Set by play() and read by the checks that run after it returns.
     */
    NewPlaying table;
    /**
     * When true, play() bids at the first bid dialog instead of passing, then clears it. JUnit
     * builds a new instance for each test, so this starts false everywhere else.
     */
    boolean bidOnce;
    /**
     * Becomes true once this side has to choose discards.
     */
    boolean declared;
    @Test
    public void teamBidWhist() throws Exception {
        bidOnce = true;
        playTeamGame(R.id.btn_play_now);
        // The forced first bid must have led to this side choosing discards.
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
        // Totals are read from the table's text views after the game ends.
        int mine = Integer.parseInt(table.myTotalText.getText().toString());
        int theirs = Integer.parseInt(table.opponentTotalText.getText().toString());
        assertTrue(over(mine, theirs));
        // A Bid Whist win is reaching plus the target or seeing the opponents fall to minus the
        // target. With a target of 7, mine 3 and theirs -7 is a win. In Quavonia a win is passing
        // 6.
        boolean won = bidWhist() ? mine >= table.tableConfig.targetScore || theirs <= -table.tableConfig.targetScore : mine > 6;
        if (bidWhist()) {
            assertEquals(won ? "mine" : "oppo", data.getString("winnerGroup"));
        }
        // The boot is always taken, and the prize is added only on a win.
        assertEquals(chips - NewPlaying.bootAmount + (won ? data.getLong("prize") : 0), PreferenceManager.getChips());
        // The winner screen must also build from the intent the table started it with.
        Robolectric.buildActivity(WinnerScreen.class, end).setup();
    }

    boolean bidWhist() {
        return table.settings.gameMode.equals("bidwhist_mode");
    }

    // a team game ends once a total reaches the table's limit: plus or minus the target in Bid Whist, past 6 in Quavonia
    boolean over(int mine, int theirs) {
        int target = table.tableConfig.targetScore;
        return bidWhist() ? Math.abs(mine) >= target || Math.abs(theirs) >= target : mine > 6 || theirs > 6;
    }

    // after a team hand, each row's totals are the hand points so far, the table shows them, and no total has reached the limit
    void checkTotals(String rowsJson) {
        ArrayList<AvatarModel> rows = new Gson().fromJson(rowsJson, new TypeToken<ArrayList<AvatarModel>>() {
        }.getType());
        int mine = 0;
        int theirs = 0;
        for (AvatarModel row : rows) {
            mine += row.teamPoints;
            theirs += row.opponentPoints;
            assertEquals(mine, row.teamTotal);
            assertEquals(theirs, row.opponentTotal);
        }
        assertEquals(String.valueOf(mine), table.myTotalText.getText().toString());
        assertEquals(String.valueOf(theirs), table.opponentTotalText.getText().toString());
        assertFalse(over(mine, theirs));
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
            // Winners are counted only after the prize is set, so the ranks must arrive in order,
            // firsts before seconds. Ranks 1,1,3,4 give both firsts twice the boot and nobody a
            // second prize. Ranks 1,2,3,4 give the second the boot.
            long prize = info.rank == 1 ? 2 * NewPlaying.bootAmount : info.rank == 2 && winners < 2 ? NewPlaying.bootAmount : 0;
            winners += info.rank == 1 ? 1 : 0;
            assertEquals(prize, info.chips);
            // Index 1 is the user's seat, the only one whose prize reaches the stored chips.
            if (info.index == 1) {
                assertEquals(chips - NewPlaying.bootAmount + prize, PreferenceManager.getChips());
            }
        }
        Robolectric.buildActivity(WinnerScreenSolo.class, end).setup();
    }

    // Passes every bid (or bids the first time when told to, and when the dialog leaves no pass), takes hearts and uptown when made to declare,
    // discards the first six cards, and plays the first card the table accepts; continues from the score board after each hand.
    Intent play(int button, Class<? extends Activity> winnerScreen) {
        DashBoard dash = startDashBoard();
        tapTableButton(dash, button);
        table = next(dash, NewPlaying.class);
        // 30000 steps of 300 ms bound the game; past that the test fails below.
        for (int step = 0; step < 30000; step++) {
            wait(300);
            Intent started = Shadows.shadowOf(table).getNextStartedActivity();
            if (started != null) {
                // The score board comes between hands; any other started screen must be the winner
                // screen.
                if (started.getComponent().getClassName().equals(ScoreBoard.class.getName())) {
                    if (!table.isSoloMode) {
                        checkTotals(started.getStringExtra("DATA"));
                    }
                    Activity board = Robolectric.buildActivity(ScoreBoard.class, started).setup().get();
                    // The board gets the same 2000 ms wait its own test uses before a tap.
                    wait(2000);
                    tap(board.findViewById(R.id.continue_btn));
                    continue;
                }
                assertEquals(winnerScreen.getName(), started.getComponent().getClassName());
                return started;
            }
            // Bid when told to, or when pass cannot be tapped.
            if (table.bidSelectionDialog != null && table.bidSelectionDialog.isShowing() && (bidOnce || !canTap(table.passBidButton))) {
                bidOnce = false;
                bid();
            } else if (table.bidSelectionDialog != null && table.bidSelectionDialog.isShowing()) {
                tap(table.passBidButton);
            } else if (table.trumpDialog != null && table.trumpDialog.isShowing()) {
                tap(table.trumpDialog.findViewById(R.id.btnTrumpH));
            } else if (table.nextRoundDialog != null && table.nextRoundDialog.isShowing()) {
                tap(table.upTownLinear);
            } else if (table.choosingDiscards) {
                declared = true;
                for (int i = 0; i < 6; i++) {
                    tap(table.cardViews[0]);
                    wait(600);
                }
                tap(table.discardButton);
            } else if (table.canPlay && table.myTurn) {
                int held = table.gameState.bottomCards.size();
                // The loop stops at the first card the table takes, seen as the hand shrinking. A
                // refused card leaves the size unchanged and the next one is tried.
                for (int i = 0; i < held && table.gameState.bottomCards.size() == held; i++) {
                    tap(table.cardViews[i]);
                    tap(table.cardViews[i]);
                }
            }
        }
        throw new AssertionError("the game did not end");
    }

    // the highest value the bid dialog leaves, the first order it leaves, then BID, all in the showing dialog
    void bid() {
        // Searching from the last button down picks the highest bid still enabled.
        for (int i = table.bidButtons.length - 1; i >= 0; i--) {
            if (canTap(table.bidButtons[i])) {
                tap(table.bidButtons[i]);
                break;
            }
        }
        for (View order : new View[]{table.uptownButton, table.downtownButton, table.noTrumpButton}) {
            if (canTap(order)) {
                tap(order);
                break;
            }
        }
        tap(table.bidButton);
    }
}
