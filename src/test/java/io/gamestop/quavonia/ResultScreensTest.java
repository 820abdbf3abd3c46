/*
 * Builds each result screen from a hand-made intent, checks what it shows, then taps its buttons
 * and checks where control goes. NewPlaying.uiHandler is replaced by a recording handler, so
 * messages the score board and winner screen send to the table land in toTable. Team rows come
 * from round() as Gson JSON in the DATA extra, and the solo screen reads ranked WinnerInfo JSON
 * from WINNER_INFO.
 */
package io.gamestop.quavonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.core.WinnerInfo;
import app.dialogs.DialogHelper;
import app.model.AvatarModel;

import com.google.gson.Gson;

import io.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

// The screens between and after hands.
public class ResultScreensTest extends AppTestCase {
    /**
     * Tests read index 0, which works because JUnit makes a fresh instance, and so an empty list,
     * for each test method.
     */
    final ArrayList<Message> toTable = new ArrayList<>();

    void tableListens() {
        // The handler is on the main looper, so messages arrive only when that looper runs;
        // returning true marks each one handled.
        NewPlaying.uiHandler = new Handler(Looper.getMainLooper(), msg -> {
            // The copy is needed because the looper recycles the original after dispatch, clearing
            // what and arg1.
            toTable.add(Message.obtain(msg));
            return true;
        });
    }

    /**
     * One team row for a bid of 4 won by team 1; opponents get the rest of 12 tricks, so round(9,
     * 1, 4, 0) gives 9 tricks against 3, totals 4 and 0.
     */
    static AvatarModel round(int tricks, int bonus, int total, int opponentTotal) {
        AvatarModel row = new AvatarModel();
        row.trump = "L";
        row.teamTricks = tricks;
        row.teamBonusTricks = bonus;
        row.opponentTricks = 12 - tricks;
        row.teamTotal = total;
        row.opponentTotal = opponentTotal;
        row.bidTeam = 1;
        row.bid = 4;
        return row;
    }

    @Test
    public void theScoreBoardShowsOnePagePerRoundAndContinueStartsTheNextHand() {
        tableListens();
        DialogHelper.getInstance().gameMode = "bidwhist_mode";
        Intent intent = new Intent().putExtra("DATA", new Gson().toJson(new ArrayList<>(Arrays.asList(round(9, 1, 4, 0), round(5, 0, 4, 3)))));
        ScoreBoard board = Robolectric.buildActivity(ScoreBoard.class, intent).setup().get();
        ViewPager pager = board.findViewById(R.id.score_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager opens on the latest round, the second of two.
        assertEquals(1, pager.getCurrentItem());
        View page = pager.findViewWithTag(1);
        // The expected text comes from this row's 5 tricks and 0 bonus tricks.
        assertEquals("5\n(5+0)", ((TextView) page.findViewById(R.id.txt_tricks_g1)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.txt_points_g2)).getText().toString());
        // 5 books on a bid of 4: the bidding team is set back by its bid
        assertEquals("-4", ((TextView) page.findViewById(R.id.txt_round_points_g1)).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(R.id.txt_round_points_g2)).getText().toString());
        wait(2000);
        tap(board.findViewById(R.id.img_prv));
        assertEquals(0, pager.getCurrentItem());
        wait(1100);
        tap(board.findViewById(R.id.continue_btn));
        wait(10);
        // Continue posts one message whose what and arg1 are expected to be 1017 and 22222; the
        // winner screen's continue carries 11111 instead.
        assertEquals(1017, toTable.get(0).what);
        assertEquals(22222, toTable.get(0).arg1);
        assertTrue(board.isFinishing());
    }

    @Test
    public void theWinnerScreenShowsTheWinnerAndTheScoresAndLeaveReturnsToTheDashBoard() {
        tableListens();
        DialogHelper.getInstance().gameMode = "bidwhist_mode";
        // Own team wins (winnerGroup mine), 5 points to -2, with a 2000 prize.
        Intent intent = new Intent().putExtra("DATA", "{\"LeftName\":\"ann\",\"RightName\":\"bob\",\"TopName\":\"cy\",\"LeftImage\":\"1\",\"RightImage\":\"2\",\"TopImage\":\"\","
                + "\"prize\":2000,\"myTricks\":8,\"opponentTricks\":4,\"SCORE_my\":5,\"SCORE_oppo\":-2,\"winnerGroup\":\"mine\"}");
        WinnerScreen screen = Robolectric.buildActivity(WinnerScreen.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cup_my_winner).getVisibility());
        assertEquals("Points : 5", ((TextView) screen.findViewById(R.id.txtMyTotalScore)).getText().toString());
        // The 2000 prize is shown with a thousands separator.
        assertEquals("2,000", ((TextView) screen.findViewById(R.id.txtMyPrize)).getText().toString());
        wait(1500);
        tap(screen.findViewById(R.id.btnLeave));
        // Leave adds one to the stored leave count and opens the dash board.
        assertEquals(1, PreferenceManager.getLeaveCount());
        assertEquals(DashBoard.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A second screen from the same intent tests continue, since the first has already left.
        WinnerScreen again = Robolectric.buildActivity(WinnerScreen.class, intent).setup().get();
        wait(1500);
        tap(again.findViewById(R.id.btnCountinue));
        wait(10);
        // Index 0 holding 11111 also means Leave sent nothing to the table's handler.
        assertEquals(11111, toTable.get(0).arg1);
    }

    @Test
    public void theSoloWinnerScreenListsThePlayersByRank() {
        ArrayList<WinnerInfo> infos = new ArrayList<>();
        String[] names = {"Player", "ann", "bob", "cy"};
        // After the descending sort the 8 takes rank 1, then 5, 3 and 1 take ranks 2 to 4.
        int[] points = {3, 8, 5, 1};
        for (int i = 0; i < 4; i++) {
            WinnerInfo info = new WinnerInfo(i + 1, 0, points[i], names[i]);
            infos.add(info);
        }
        infos.sort((a, b) -> b.point - a.point);
        for (int i = 0; i < 4; i++) {
            infos.get(i).rank = i + 1;
        }
        Intent intent = new Intent().putExtra("WINNER_INFO", new Gson().toJson(infos)).putExtra("isSoloMode", true);
        WinnerScreenSolo screen = Robolectric.buildActivity(WinnerScreenSolo.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerWinner);
        // Without a measure and layout the list binds no rows and findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_winner_trophy_1).getVisibility());
        WinnerScreenSolo.WinnerAdapter.WinnerViewHolder first = (WinnerScreenSolo.WinnerAdapter.WinnerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("ann", first.binding.nameView.getText().toString());

        // With no WINNER_INFO extra the screen still opens, with an empty list.
        WinnerScreenSolo empty = Robolectric.buildActivity(WinnerScreenSolo.class).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerWinner)).getAdapter().getItemCount());
    }
}
