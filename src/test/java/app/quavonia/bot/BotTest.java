/*
 * Drives the bot classes directly against the shared TableState singleton: bidding, taking the
 * kitty, and choosing cards for up- and down-ordered trump and no-trump contracts. Each test
 * starts from a reset process, sets trump to suit K on both the table state and the strategy, and
 * lays out the trick with trick() before asking a chooser for a seat's card. The last test plays
 * forty seeded deals end to end, checking only that each card comes from its hand and follows
 * suit.
 */
package app.quavonia.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dialogs.DialogHelper;
import app.model.Bid;

import io.gamestop.quavonia.AppTestCase;
import io.gamestop.quavonia.NewPlaying;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

// The bots as the table calls them: bids, the kitty, and every card of seats 2-4.
public class BotTest extends AppTestCase {
    QuavoniaStrategy game;
    TableState state;

    @Before
    public void reset() {
        // Called explicitly as well as run by the base class's @Before, because the seeded test
        // calls reset() once per deal to clear all statics between deals.
        freshProcess();
        // freshProcess turns Quavonia mode on; these tests need it off.
        DialogHelper.isQuavoniaMode = false;
        QuavoniaStrategy.instance = new QuavoniaStrategy();
        game = QuavoniaStrategy.instance;
        state = TableState.getInstance();
        state.trumpSuit = "K";
        game.trumpSuit = "K";
    }

    static ArrayList<String> cards(String... c) {
        // Appends the "-0" suffix every card string here carries: cards("K-14") gives ["K-14-0"].
        ArrayList<String> list = new ArrayList<>();
        for (String s : c) {
            list.add(s + "-0");
        }
        return list;
    }

    void trick(String... played) {
        state.trumpLed = false;
        state.history = cards(played);
        // An empty trick sets led suit "N"; otherwise the led suit is the first card's letter, so
        // a led J card sets "J".
        state.ledSuit = played.length == 0 ? "N" : played[0].split("-")[0];
    }

    @Test
    public void bidsForAHandAndPassesWhenOutbidOrWhenThePartnerHasBid() {
        // A run of seven K cards plus J-15 and J-16 bids 5, ordered up, in K; the same hand passes
        // with 5 as the second argument, and a hand of low cards orders down.
        Bid bid = game.chooseBid(cards("K-14", "K-13", "K-12", "K-11", "K-10", "K-9", "K-8", "L-14", "S-14", "F-13", "J-15", "J-16"), 0);
        assertEquals(5, bid.value);
        assertEquals("order_up", bid.order);
        assertEquals("K", bid.suit);
        assertFalse(bid.passed);

        assertTrue(game.chooseBid(cards("K-14", "K-13", "K-12", "K-11", "K-10", "K-9", "K-8", "L-14", "S-14", "F-13", "J-15", "J-16"), 5).passed);
        Bid low = game.chooseBid(cards("K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "L-2", "L-3", "S-2", "S-4", "F-3", "F-14"), 0);
        assertEquals("order_down", low.order);

        // With NewPlaying's right-bidding flag set and its left bid value at 4, the strong hand
        // passes.
        NewPlaying.rightBidding = true;
        NewPlaying.leftBidValue = 4;
        assertTrue(game.chooseBid(cards("K-14", "K-13", "K-12", "K-11", "K-10", "K-9", "K-8", "L-14", "S-14", "F-13", "J-15", "J-16"), 0).passed);
    }

    @Test
    public void declarerTakesTheKittyAndDiscardsItsLowCards() {
        game.bidState = "order_up";
        ArrayList<String> hand = cards("K-5", "L-2", "S-3", "F-4", "L-13", "S-9", "F-12", "K-14", "L-7", "S-11", "F-8", "K-10");
        // Twelve hand cards plus six kitty cards: the six discards come back in the asserted
        // order, five kitty cards join the hand, and the table state holds six cards afterwards.
        String[] discards = game.chooseKittyCards(cards("K-12", "J-16", "L-6", "S-14", "F-13", "L-10").toArray(new String[0]), hand);
        assertEquals(Arrays.asList("F-8-0", "L-6-0", "L-7-0", "F-4-0", "S-3-0", "L-2-0"), Arrays.asList(discards));
        assertTrue(hand.containsAll(cards("J-16", "K-12", "S-14", "F-13", "L-10")));
        assertEquals(6, state.cards.size());

        // With no order yet, a kitty card below an ace is swapped only for a hand card that ranks as high.
        game.bidState = "";
        hand = cards("L-3", "S-9", "K-5");
        // With no order, the hand stays as it was and the lone kitty card F-12 comes back as the
        // discard.
        assertEquals(Arrays.asList("F-12-0"), Arrays.asList(game.chooseKittyCards(cards("F-12").toArray(new String[0]), hand)));
        assertEquals(cards("L-3", "S-9", "K-5"), hand);
    }

    @Test
    public void uptownTrumpLeadsFollowsRuffsAndDiscards() {
        CardChooser2 bot = CardChooser2.getInstance();
        trick();
        // Uptown with trump K: an empty trick leads J-16, an L lead is followed with the high
        // L-13, a hand void in L plays the lowest trump K-3, and with three cards down seat 2
        // plays its low L-3.
        assertEquals("J-16-0", bot.chooseCard(2, cards("J-16", "K-5", "L-14", "L-3", "S-14", "S-4", "S-6", "S-9"), false));
        trick("L-9");
        assertEquals("L-13-0", bot.chooseCard(3, cards("L-13", "L-10", "L-2", "K-3", "K-9", "S-5"), false));
        trick("L-9");
        assertEquals("K-3-0", bot.chooseCard(3, cards("K-3", "K-9", "K-13", "S-5", "F-2"), false));
        trick("L-9", "L-12", "L-4");
        assertEquals("L-3-0", bot.chooseCard(2, cards("L-13", "L-3", "S-5"), false));
    }

    @Test
    public void downtownTrumpPlaysLowCardsToWin() {
        CardChooser bot = CardChooser.getInstance();
        trick();
        // Downtown gives different picks from similar hands: lead L-13, follow L-9 with L-2, play
        // K-13 when void in L, and with three cards down play L-3.
        assertEquals("L-13-0", bot.chooseCard(2, cards("L-13", "L-4", "S-12", "S-2", "F-10", "F-7", "F-3"), false));
        trick("L-9");
        assertEquals("L-2-0", bot.chooseCard(3, cards("L-13", "L-10", "L-2", "K-3", "K-9", "S-5"), false));
        trick("L-9");
        assertEquals("K-13-0", bot.chooseCard(3, cards("K-3", "K-9", "K-13", "S-5", "F-2"), false));
        trick("L-4", "L-9", "L-12");
        assertEquals("L-3-0", bot.chooseCard(2, cards("L-3", "L-13", "S-5"), false));
    }

    @Test
    public void noTrumpBotsTakeTheLeadOfAJokerAndThrowJokersAway() {
        state.trumpSuit = "N";
        state.noTrump = true;
        // After a led J-15, the first suited card, here L-14, becomes the led suit, as the
        // assertion on state.ledSuit checks. Seat 4, following L-9 and L-12, throws J-16.
        trick("J-15");
        assertEquals("L-14-0", SimpleCardChooser.getInstance().chooseCard(3, cards("L-14", "S-3", "F-9"), false));
        assertEquals("L", state.ledSuit);
        trick("J-15");
        assertEquals("L-14-0", BasicCardChooser.getInstance().chooseCard(3, cards("L-14", "S-3", "F-9"), false));
        trick("L-9", "L-12");
        assertEquals("J-16-0", SimpleCardChooser.getInstance().chooseCard(4, cards("J-16", "S-3", "F-9"), false));
    }

    @Test
    public void downtownThirdSeatHoldingOnlyTrumpsStillPlays() {
        game.rightCards = cards("K-4", "S-2");
        trick("L-5", "K-2");
        // Seat 3 holds only K cards after L-5 and K-2; whichever it plays must be one of them.
        String card = CardChooser.getInstance().chooseCard(3, cards("K-3", "K-10"), false);
        assertTrue(card.startsWith("K-"));
    }

    @Test
    public void aSecondSeatFollowingANonTrumpLeadLeavesTheNextSeatFreeToRuff() {
        CardChooser2 bot = CardChooser2.getInstance();
        // L-13 is already among the table's cards and the right hand holds K-4 and S-2. Seat 2
        // follows L-9 with L-12, then seat 3, void in L, plays K-11 rather than K-12.
        state.cards.add(new Card("L-13-0"));
        game.rightCards = cards("K-4", "S-2");
        trick("L-9");
        assertEquals("L-12-0", bot.chooseCard(2, cards("L-12", "S-4"), false));
        state.history = cards("L-9", "L-12");
        assertEquals("K-11-0", bot.chooseCard(3, cards("K-11", "K-12", "S-8", "F-6"), false));
    }

    @Test
    public void aLedJokerNeverWinsANoTrumpTrick() {
        state.trumpSuit = "N";
        state.noTrump = true;
        ArrayList<Card> table = new ArrayList<>();
        for (String c : cards("J-15", "L-9", "L-13", "S-14")) {
            table.add(new Card(c));
        }
        // Over J-15, L-9, L-13 and S-14 in no trump, the down strategy picks the lowest L card and
        // the up strategy the highest; neither S-14 nor the led J-15 is picked. A J-15 alone on
        // the table is its own highest card.
        assertEquals("L-9-0", new DownStrategy().getHighestCardInChal(table).text);
        assertEquals("L-13-0", new UpStrategy().getHighestCardInChal(table).text);
        assertEquals("J-15-0", new UpStrategy().getHighestCardInChal(new ArrayList<>(table.subList(0, 1))).text);
    }

    // Whole deals as the table routes them: each bot card is in its hand and follows suit when it can.
    @Test
    public void seededDealsEveryBotCardIsInItsHandAndFollowsSuit() {
        // A fixed seed deals the same forty hands on every run; deal % 4 cycles the four suit and
        // order combinations.
        Random random = new Random(7);
        String[][] contracts = {{"K", "order_up"}, {"K", "order_down"}, {"N", "order_up"}, {"N", "order_down"}};
        for (int deal = 0; deal < 40; deal++) {
            reset();
            String[] contract = contracts[deal % 4];
            state.trumpSuit = contract[0];
            state.noTrump = contract[0].equals("N");
            List<String> deck = new ArrayList<>();
            for (String suit : new String[]{"S", "F", "L", "K"}) {
                for (int rank = 2; rank <= 14; rank++) {
                    deck.add(suit + "-" + rank + "-0");
                }
            }
            deck.add("J-15-0");
            deck.add("J-16-0");
            Collections.shuffle(deck, random);
            // Fifty-four cards, twelve per seat in the order bottom, left, top, right for seats 1
            // to 4; the last six stay undealt.
            game.bottomCards = new ArrayList<>(deck.subList(0, 12));
            game.leftCards = new ArrayList<>(deck.subList(12, 24));
            game.topCards = new ArrayList<>(deck.subList(24, 36));
            game.rightCards = new ArrayList<>(deck.subList(36, 48));
            List<ArrayList<String>> hands = Arrays.asList(game.bottomCards, game.leftCards, game.topCards, game.rightCards);
            int leader = 1;
            for (int t = 0; t < 12; t++) {
                state.history.clear();
                state.ledSuit = "N";
                state.trumpLed = false;
                for (int i = 0; i < 4; i++) {
                    // Seats run on from the leader: with leader 3, i = 0 to 3 gives seats 3, 4, 1,
                    // 2.
                    int seat = (leader - 1 + i) % 4 + 1;
                    ArrayList<String> hand = hands.get(seat - 1);
                    String card = route(contract).chooseCard(seat, hand, false);
                    assertTrue(card + " not in " + hand, hand.contains(card));
                    String led = state.history.isEmpty() ? "" : state.history.get(0).split("-")[0];
                    if (led.equals("J")) {
                        // A led J card counts as the trump suit in a K contract; in no trump the
                        // second card's suit counts, or nothing if only one card is down.
                        led = contract[0].equals("N") ? (state.history.size() > 1 ? state.history.get(1).split("-")[0] : "") : contract[0];
                    }
                    if (!led.isEmpty()) {
                        boolean canFollow = false;
                        for (String c : hand) {
                            String s = c.split("-")[0];
                            // When the K suit is led in a K contract, a J card also counts as
                            // following it.
                            canFollow |= s.equals(led) || (led.equals(contract[0]) && s.equals("J"));
                        }
                        String suit = card.split("-")[0];
                        assertTrue(card + " reneges on " + led + " holding " + hand,
                                !canFollow || suit.equals(led) || (led.equals(contract[0]) && suit.equals("J")));
                    }
                    hand.remove(card);
                    state.history.add(card);
                    if (state.history.size() == 1) {
                        state.ledSuit = card.split("-")[0];
                    }
                }
                // Each finished trick joins the table state's played cards; the lead then passes
                // to the next seat, not to the trick's winner.
                for (String c : state.history) {
                    state.cards.add(new Card(c));
                }
                leader = leader % 4 + 1;
            }
        }
    }

    static Chooser route(String[] contract) {
        if (contract[0].equals("N")) {
            // No trump ordered up uses SimpleCardChooser and ordered down BasicCardChooser; K uses
            // CardChooser2 up and CardChooser down.
            return contract[1].equals("order_up") ? SimpleCardChooser.getInstance()::chooseCard : BasicCardChooser.getInstance()::chooseCard;
        }
        return contract[1].equals("order_up") ? CardChooser2.getInstance()::chooseCard : CardChooser.getInstance()::chooseCard;
    }

    /**
     * Lets the four choosers' chooseCard methods, which share this signature, be used as one type
     * through method references.
     */
    interface Chooser {
        String chooseCard(int seat, ArrayList<String> hand, boolean solo);
    }
}
