/*
 * Opens a real table from the play-now button, writes trick or scoring state straight into it and
 * calls determineWinner or updateRoundScore, checking the seat or row they produce. Cards are
 * strings whose part before the first dash is the suit.
 */
package io.gamestop.quavonia;

import static org.junit.Assert.assertEquals;

import app.model.AvatarModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

// The table's own rules: who takes a trick, and what a hand scores.
public class RulesTest extends AppTestCase {
    NewPlaying table(int button) {
        DashBoard dash = startDashBoard();
        tapTableButton(dash, button);
        return next(dash, NewPlaying.class);
    }

    /**
     * The led suit is the first card's suit; the hand is emptied and the cards go into both
     * trickCards and the round history in play order from the leader.
     */
    int winner(NewPlaying table, String trump, String order, String lastBid, int leader, String... played) {
        table.gameState.trumpSuit = trump;
        table.gameState.bidState = order;
        table.gameState.lastBid = lastBid;
        table.gameState.currentSeat = leader;
        table.gameState.currentSuit = played[0].split("-")[0];
        table.gameState.handCards.clear();
        table.gameState.trickCards = new ArrayList<>(Arrays.asList(played));
        table.roundState.history = new ArrayList<>(Arrays.asList(played));
        return table.determineWinner();
    }

    @Test
    public void theTrickGoesToTheRightSeat() {
        NewPlaying table = table(R.id.btn_play_now);
        // The seat is the leader plus the winning card's place: led by seat 1, the L-2 trump in
        // third place gives seat 3; led by seat 2, S-14 in third place gives seat 4.
        assertEquals(3, winner(table, "L", "order_up", "", 1, "S-5-0", "S-9-0", "L-2-0", "S-14-0"));
        assertEquals(4, winner(table, "L", "order_up", "", 2, "S-5-0", "S-9-0", "S-14-0", "S-13-0"));
        assertEquals(2, winner(table, "L", "order_down", "", 1, "S-5-0", "S-2-0", "S-13-0", "S-9-0"));
        // Downtown the 2 beats the 5, 13 and 9, yet the 14 beats the 2.
        assertEquals(3, winner(table, "L", "order_down", "", 1, "S-5-0", "S-2-0", "S-14-0", "S-9-0"));
        assertEquals(2, winner(table, "K", "order_down", "", 1, "S-5-0", "J-16-0", "S-14-0", "S-13-0"));
        assertEquals(4, winner(table, "K", "order_up", "", 1, "K-5-0", "J-15-0", "K-14-0", "J-16-0"));
        // The J lead does not win here; the L cards decide, the 13 under an order_up last bid and
        // the 9 under order_down.
        assertEquals(3, winner(table, "N", "order_no_trump", "order_up", 1, "J-15-0", "L-9-0", "L-13-0", "S-14-0"));
        assertEquals(2, winner(table, "N", "order_no_trump", "order_down", 1, "J-15-0", "L-9-0", "L-13-0", "S-14-0"));
    }

    /**
     * One fresh row in roundHistory and zeroed scores make each call score a single hand on its
     * own.
     */
    AvatarModel score(NewPlaying table, int declarer, int bid, boolean noTrump, int ownBooks, int opponentBooks) {
        AvatarModel row = new AvatarModel();
        table.roundHistory.clear();
        table.roundHistory.add(row);
        table.declarerSeat = declarer;
        table.highestBid = bid;
        table.gameState.noTrump = noTrump;
        table.gameState.trumpSuit = noTrump ? "N" : "L";
        table.bookCountOwn = ownBooks;
        table.bookCountOpponent = opponentBooks;
        table.myScore = 0;
        table.opponentScore = 0;
        table.updateRoundScore();
        return row;
    }

    @Test
    public void aHandScoresTheBooksOverSixTheSetAndTheNoTrumpDouble() {
        NewPlaying table = table(R.id.btn_play_now);
        // 11 books on a bid of 4 give 5 points over six, recorded as 10 tricks plus 1 bonus.
        AvatarModel made = score(table, 1, 4, false, 11, 2);
        assertEquals(5, made.teamPoints);
        assertEquals(10, made.teamTricks);
        assertEquals(1, made.teamBonusTricks);
        assertEquals(1, made.bidTeam);
        assertEquals(4, made.bid);
        // 9 books falls short of 6 + 4, so the bid is lost: -4.
        assertEquals(-4, score(table, 1, 4, false, 9, 4).teamPoints);
        // Seat 3 scores for the same side as seat 1, and no trump doubles 5 to 10.
        assertEquals(10, score(table, 3, 4, true, 11, 2).teamPoints);
        AvatarModel theirs = score(table, 2, 3, false, 4, 9);
        assertEquals(3, theirs.opponentPoints);
        assertEquals(2, theirs.bidTeam);
    }
}
