/*
 * Chooses kitty exchanges and bids for a card-game bot, treating each card as a string made of a
 * suit letter, a hyphen and a numeric rank, such as K-12. Small helpers parse ranks and suits and
 * scan lists by substring, and chooseKittyCards and chooseBid are built on them. Seat hands, trump
 * and bid state sit in public mutable fields that callers set before these calls. chooseBid writes
 * its hand analysis back into highCards, trumpCount, trumpHighCount, bidSuit and highBid. Several
 * methods change the lists passed to them: getLowestCard shuffles its argument, chooseBid sorts
 * it, and chooseKittyCards swaps cards between the hand and the kitty in place.
 */
package app.quavonia.bot;

import app.resources.logging.DebugLog;

import app.core.Bootstrap;
import app.model.Bid;

import io.gamestop.quavonia.NewPlaying;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class QuavoniaStrategy {

    public static QuavoniaStrategy instance;
    public boolean trickComplete;
    public ArrayList<String> trickCards = new ArrayList();
    public ArrayList<String> handCards = new ArrayList();
    /**
     * A trump value containing "N" makes hasCardMatching and findCardMatching accept any card of
     * the asked suit; chooseKittyCards uses contains(trumpSuit) to tell trump cards from the rest.
     */
    public String trumpSuit = "N";
    public String currentSuit = "N";
    public ArrayList<String> cardsInPlay = new ArrayList();
    public int currentSeat = 0;
    public ArrayList<String> leftCards = new ArrayList();
    public ArrayList<String> topCards = new ArrayList();
    public ArrayList<String> rightCards = new ArrayList();
    public ArrayList<String> bottomCards = new ArrayList();
    public ArrayList<String> discards = new ArrayList();
    public Random random = new Random();
    public boolean[] bottomClosedSuits = new boolean[4];
    public boolean[] leftClosedSuits = new boolean[4];
    public boolean[] rightClosedSuits = new boolean[4];
    public boolean[] topClosedSuits = new boolean[4];

    public int firstSeat = 1;
    /**
     * When this is non-empty, chooseKittyCards only makes exchanges under "order_up"; any other
     * non-empty value leaves every kitty slot unchanged.
     */
    public String bidState = "";
    public String lastBid = "";
    public boolean noTrump = false;

    /**
     * highCards, trumpHighCount, trumpCount, bidSuit and highBid are reset and refilled on every
     * chooseBid call; highCards holds the cards ranked 14 or above.
     */
    public ArrayList<String> highCards = new ArrayList<String>();
    public int trumpHighCount = 0;
    public int trumpCount = 0;
    public String bidSuit = "";
    public boolean highBid = true;

    /**
     * Each construction runs Bootstrap.init() again.
     */
    public QuavoniaStrategy() {
        Bootstrap.init();
    }

    /**
     * The caller's list is shuffled in place first, so when ranks tie the pick is random. The scan
     * then keeps only strictly lower ranks. For [F-7, K-3, L-3] the result is K-3 or L-3,
     * depending on the shuffle. An empty list yields "".
     */
    public String getLowestCard(ArrayList<String> cards) {

        DebugLog.log("Sosyo  Inside -> getLowestCards cards: " + cards);
        if (cards.size() > 0) {
            Collections.shuffle(cards);
            String match = cards.get(0);

            int lowestRank = getCardRank(match);

            for (int i = 0; i < cards.size(); i++) {
                if (getCardRank(cards.get(i)) < lowestRank) {
                    match = cards.get(i);
                    lowestRank = getCardRank(match);
                    DebugLog.log("Sosyo  Inside -> getLowestCards match condition: " + match + " temp: " + lowestRank);
                }

            }
            return match;
        } else {
            return "";
        }
    }

    /**
     * The text after the first hyphen is parsed as an int; a null card counts as rank 2. A card
     * with no hyphen throws ArrayIndexOutOfBoundsException, and a non-numeric rank throws
     * NumberFormatException.
     */
    public int getCardRank(String card) {
        if (card != null) {
            return Integer.parseInt(card.split("-")[1]);
        }
        return 2;
    }

    /**
     * Matches the substring anywhere in the card string, rank digits included; anyCardHasSuit
     * below runs the same test.
     */
    public boolean anyCardContains(ArrayList<String> cards, String index) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(index)) return true;
        }
        return false;
    }

    public boolean anyCardHasSuit(ArrayList<String> cards, String suit) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(suit)) return true;
        }
        return false;
    }

    /**
     * A card qualifies if it contains both strings, or, when trump contains "N", if it contains
     * just the suit.
     */
    public boolean hasCardMatching(ArrayList<String> cards, String trump, String suit) {

        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(trump) && cards.get(i).contains(suit)) {
                return true;
            }
            if (trump.contains("N") && cards.get(i).contains(suit)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the text before the first hyphen; a card without a hyphen comes back whole.
     */
    public String getCardSuit(String card) {
        return card.split("-")[0];
    }

    public String findCardWithSuit(ArrayList<String> cards, String suit) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(suit)) return cards.get(i);
        }
        // "N" is returned as a sentinel when no card matches.
        return "N";
    }

    /**
     * Reading cards.get(0) first means an empty list throws IndexOutOfBoundsException. Among cards
     * holding both trump and suit, the last one wins. Under an "N" trump, the first suit card
     * returns at once. With no match at all, the first card is returned.
     */
    public String findCardMatching(ArrayList<String> cards, String trump, String suit) {
        String match = cards.get(0);

        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(trump) && cards.get(i).contains(suit)) {
                match = cards.get(i);
            } else if (trump.contains("N") && cards.get(i).contains(suit)) {
                return cards.get(i);
            }
        }

        return match;
    }

    public String[] chooseKittyCards(String[] kittyCards, ArrayList<String> myCards) {
        DebugLog.log("_CHOOSE KITTY CARDS : : Top " + (myCards.equals(topCards)));
        DebugLog.log("_CHOOSE KITTY CARDS : : Left " + (myCards.equals(leftCards)));
        DebugLog.log("_CHOOSE KITTY CARDS : : Right " + (myCards.equals(rightCards)));

        // Returns null rather than an array when either side is empty.
        if (myCards.size() <= 0 || kittyCards.length <= 0) {
            return null;
        }

        // Walks the kitty from its last slot to its first. Each slot can swap with at most one
        // hand card, and later slots see the hand as earlier swaps left it.
        for (int k = kittyCards.length - 1; k >= 0; k--) {
            if (!bidState.isEmpty()) {
                // Swaps only under order_up with a trump set, and only if the kitty card is trump
                // or outranks the hand's lowest card. getLowestCard here also reshuffles myCards.
                if (bidState != null && bidState.equals("order_up") && trumpSuit != null && !trumpSuit.isEmpty() && ((trumpSuit != null && kittyCards[k] != null && kittyCards[k].contains(trumpSuit)) || getCardRank(kittyCards[k]) > getCardRank(getLowestCard(myCards)))) {

                    String discard = myCards.get(0);

                    ArrayList<String> notHukam = new ArrayList<>();

                    for (int i = 0; i < myCards.size(); i++) {
                        if (!myCards.get(i).contains(trumpSuit)) {
                            notHukam.add(myCards.get(i));
                            DebugLog.log("Sosyo  Inside -> getLowestCardOtherThanHukam notHukam: " + notHukam);
                        }
                    }

                    // Prefer discarding the lowest non-trump card
                    if (notHukam.size() == 0) {
                        // An all-trump hand falls back to its lowest card overall.
                        discard = getLowestCard(myCards);
                    } else {
                        discard = getLowestCard(notHukam);
                    }

                    DebugLog.log("Sosyo  Inside -> getLowestCardOtherThanHukam return card: " + discard);

                    // Every hand entry equal to the discard is replaced by the kitty card.
                    for (int i = 0; i < myCards.size(); i++) {
                        if (discard.equals(myCards.get(i))) {
                            myCards.set(i, kittyCards[k]);
                        }
                    }
                    // The hand card given up takes the kitty slot, so the returned array holds
                    // what was discarded.
                    kittyCards[k] = discard;
                }
            } else if (getCardRank(kittyCards[k]) < 14) {
                String kittyCard = kittyCards[k];
                int kittyRank = getCardRank(kittyCards[k]);
                String discard = "";
                int discardRank = 0;

                // Example with trump S, kitty K-9 and hand [L-12, F-5, S-14]. L-12 is non-trump,
                // under 14 and at least 9, so it becomes the discard. F-5 is below 9, and S-14 is
                // not under 14. The hand becomes [K-9, F-5, S-14] and the kitty becomes [L-12].
                for (int i = 0; i < myCards.size(); i++) {
                    if (getCardRank(myCards.get(i)) < 14 && !myCards.get(i).contains(trumpSuit) && kittyCard != null) {
                        if (getCardRank(myCards.get(i)) >= kittyRank && getCardRank(myCards.get(i)) >= discardRank && !kittyCard.contains(trumpSuit)) {
                            discardRank = getCardRank(myCards.get(i));
                            discard = myCards.get(i);
                        } else if (kittyCard.contains(trumpSuit) && getCardRank(myCards.get(i)) >= discardRank) {
                            discardRank = getCardRank(myCards.get(i));
                            discard = myCards.get(i);
                        }
                    }
                }

                if (!discard.equals("")) {
                    for (int i = 0; i < myCards.size(); i++) {
                        if (discard.equals(myCards.get(i))) {
                            myCards.set(i, kittyCards[k]);
                        }
                    }
                    kittyCards[k] = discard;
                }

            } else {
                // A kitty card ranked 14 or more replaces the highest non-trump hand card under
                // 14. The strict comparison keeps the first of equal ranks.
                int discardRank = 0;
                String discard = "";
                for (int i = 0; i < myCards.size(); i++) {
                    if (!myCards.get(i).contains(trumpSuit) && getCardRank(myCards.get(i)) < 14 && discardRank < getCardRank(myCards.get(i))) {
                        discardRank = getCardRank(myCards.get(i));
                        discard = myCards.get(i);
                    }
                }

                // If every hand card is trump or ranked 14 or more, no swap happens for this slot.
                if (!discard.equals("")) {
                    for (int i = 0; i < myCards.size(); i++) {
                        if (discard.equals(myCards.get(i))) {
                            myCards.set(i, kittyCards[k]);
                        }
                    }
                    kittyCards[k] = discard;
                }
            }

        }

        // The final kitty contents are appended as Card objects to the shared TableState instance.
        TableState state = TableState.getInstance();
        for (String kittyCard : kittyCards) {
            state.cards.add(new Card(kittyCard));
        }

        DebugLog.log("_CHOOSE KITTY CARDS : : " + Arrays.toString(kittyCards));
        return kittyCards;
    }

    public Bid chooseBid(ArrayList<String> cards, int highestBid) {
        highCards.clear();
        ArrayList<Bid> bidInfo;
        int expectedBooks = 0;

        DebugLog.log("my Cards :::::::" + cards + " ** " + highestBid);

        // Exchange sort by ascending rank, in place on the caller's list. It puts all cards ranked
        // 14 or more at the tail, which the index arithmetic below depends on.
        for (int i = 0; i < cards.size(); i++) {
            for (int j = (i + 1); j < cards.size(); j++) {
                if (getCardRank(cards.get(i)) > getCardRank(cards.get(j))) {
                    String t = cards.get(i);
                    cards.set(i, cards.get(j));
                    cards.set(j, t);
                }

            }
        }

        DebugLog.log("my Cards :::::::" + cards);

        String longestSuit = "";
        trumpHighCount = 0;
        trumpCount = 0;
        bidSuit = "";
        int kCount = 0, lCount = 0, fCount = 0, sCount = 0;
        // Each card counts toward the first letter it contains, checked in the order K, L, F, S; a
        // card with none of them is not counted.
        for (int i = 0, cardsSize = cards.size(); i < cardsSize; i++) {
            if (cards.get(i).contains("K")) {
                kCount += 1;
            } else if (cards.get(i).contains("L")) {
                lCount += 1;
            } else if (cards.get(i).contains("F")) {
                fCount += 1;
            } else if (cards.get(i).contains("S")) {
                sCount += 1;
            }
        }
        // A strict maximum wins first; ties then go to K, L, S, F in that order. Counts K3 L3 F2
        // S1 have no strict maximum, so K is at least all the others and "K-3" is chosen.
        if (kCount > lCount && kCount > fCount && kCount > sCount) {
            longestSuit = "K-" + kCount;
        } else if (lCount > kCount && lCount > fCount && lCount > sCount) {
            longestSuit = "L-" + lCount;
        } else if (sCount > kCount && sCount > lCount && sCount > fCount) {
            longestSuit = "S-" + sCount;
        } else if (fCount > kCount && fCount > lCount && fCount > sCount) {
            longestSuit = "F-" + fCount;
        } else if (kCount >= lCount && kCount >= fCount && kCount >= sCount) {
            longestSuit = "K-" + kCount;
        } else if (lCount >= kCount && lCount >= fCount && lCount >= sCount) {
            longestSuit = "L-" + lCount;
        } else if (sCount >= kCount && sCount >= lCount && sCount >= fCount) {
            longestSuit = "S-" + sCount;
        } else {
            longestSuit = "F-" + fCount;
        }

        for (int i = 0; i < cards.size(); i++) {
            if (getCardRank(cards.get(i)) >= 14) {
                highCards.add(cards.get(i));
            }
        }

        trumpCount = Integer.parseInt(longestSuit.split("-")[1]);
        bidSuit = longestSuit.split("-")[0];
        int highCount = 0;
        int lowCount = 0;
        // Ranks [2,3,5,9,11,14]: the first rank of 8 or more is at index 3, so highCount = (6-1)-3
        // = 2 (the 9 and 11) and lowCount = 6-2 = 4, which counts the 14 as well. With no rank of
        // 8 or more, both stay 0 and highBid becomes true.
        for (int i = 0; i < cards.size(); i++) {
            if (getCardRank(cards.get(i)) >= 8) {
                highCount = (cards.size() - highCards.size()) - i;
                lowCount = cards.size() - highCount;
                break;
            }
        }

        if (highCount >= lowCount) {
            highBid = true;
            // The range starts at lowCount-1, which is -1 when lowCount is 0; countHighCards skips
            // negative indices.
            trumpHighCount += countHighCards(cards, bidSuit, lowCount - 1, cards.size(), highBid);
        } else {
            highBid = false;
            trumpHighCount += countHighCards(cards, bidSuit, 0, lowCount, highBid);
        }

        int sideHighCards = 0;

        // The loop stops before the tail of cards ranked 14 or more, so those are not counted as
        // side cards.
        for (int i = 0; i < cards.size() - highCards.size(); i++) {
            if (!cards.get(i).contains(bidSuit)) {
                if (getCardRank(cards.get(i)) > 10 && highBid) {
                    sideHighCards += 1;
                } else if (getCardRank(cards.get(i)) < 4 && !highBid) {
                    sideHighCards += 1;
                }
            }
        }

        bidInfo = new ArrayList<>();

        // Evaluate bids of 3 to 7 tricks
        for (int i = 3; i <= 7; i++) {
            // Bids 3 to 7 need 9 to 13 books.
            int booksNeeded = 6 + i;
            Bid bid = new Bid();
            if (trumpCount >= booksNeeded) {
                bid.value = i;
                bid.order = highBid ? "order_up" : "order_down";
                bid.suit = bidSuit;
                bid.passed = false;
            } else {
                // The trump-length threshold is 4, 5, 6, 7 and 8 for bids 3 to 7.
                if (trumpCount >= (4 + (int) Math.abs(3 - i))) {
                    DebugLog.log("_TRUMP IS ON :::::" + i);
                    bid.noTrump = false;
                    // Example: trumpCount 5 and sideHighCards 2 give 10 expected books, which
                    // covers bid 3 (needs 9) and bid 4 (needs 10).
                    expectedBooks = trumpCount + sideHighCards + 3;
                } else {
                    DebugLog.log("_TRUMP IS OFF :::::" + i);
                    // Short trump: with one high card and trumpHighCount 1, this gives 1+1+2+3 =
                    // 7, below bid 5's 11, so bid 5 passes.
                    expectedBooks = highCards.size() + (trumpHighCount + sideHighCards + 3);
                    bid.noTrump = false;
                }
                if (expectedBooks >= booksNeeded) {
                    bid.value = i;
                    bid.passed = false;
                    bid.order = highBid ? "order_up" : "order_down";
                    bid.suit = bidSuit;
                } else {
                    // Failed levels still carry order and suit but have value 0 and passed set.
                    bid.value = 0;
                    bid.passed = true;
                    bid.order = highBid ? "order_up" : "order_down";
                    bid.suit = bidSuit;
                }
                DebugLog.log("_Total Trump Colors:::" + trumpCount);
                DebugLog.log("_Total Trump Colors High Cards:::" + trumpHighCount);
                DebugLog.log("_Total High cards other than Color:::" + sideHighCards);
                DebugLog.log("_TOTAL  HANDS TO BE DONE:::" + booksNeeded);
            }
            bidInfo.add(bid);
        }

        // Pick the highest bid that is not a pass, else the first one
        int index = 0;
        // The backward scan stops at the last non-passed level; if every level passed, index 0
        // stays and is itself a pass.
        for (int j = bidInfo.size(); --j >= 0;) {
            if (!bidInfo.get(j).passed) {
                index = j;
                break;
            }
        }
        Bid selectedBid = bidInfo.get(index);
        // A bid that cannot beat highestBid is turned into a pass; a passed level's value of 0
        // already satisfies this for any highestBid of 0 or more.
        if (selectedBid.value <= highestBid) {
            selectedBid.value = 0;
            selectedBid.passed = true;
            selectedBid.order = "";
            selectedBid.noTrump = false;
        }
        // External NewPlaying flags force a pass: at flow step 1 while topBidding, when right is
        // bidding after a positive left bid, or when left is bidding after a positive right bid.
        if (NewPlaying.bidFlowStep == 1 && NewPlaying.topBidding) {
            DebugLog.log("_SELECTED BID INFO    ::::::" + bidInfo.toString());
            selectedBid.value = 0;
            selectedBid.passed = true;
            selectedBid.order = "";
            selectedBid.noTrump = false;
        }
        if (NewPlaying.rightBidding) {
            if (NewPlaying.leftBidValue > 0) {
                DebugLog.log("_SELECTED BID INFO    ::::::" + bidInfo.toString());
                selectedBid.value = 0;
                selectedBid.passed = true;
                selectedBid.order = "";
                selectedBid.noTrump = false;
            }
        } else if (NewPlaying.leftBidding && NewPlaying.rightBidValue > 0) {
            DebugLog.log("_SELECTED BID INFO    ::::::" + bidInfo.toString());
            selectedBid.value = 0;
            selectedBid.passed = true;
            selectedBid.order = "";
            selectedBid.noTrump = false;
        }
        return selectedBid;

    }

    /**
     * Counts suit cards ranked under 14 in indices [start, end): above 11 when high is true, below
     * 4 when high is false.
     */
    public final int countHighCards(ArrayList<String> cards, String suit, int start, int end, boolean high) {
        int count = 0;
        for (int i = start; i < end; i++) {
            // The i >= 0 guard absorbs the start of -1 that chooseBid can pass.
            if (i >= 0 && cards.get(i).contains(suit)) {
                if (getCardRank(cards.get(i)) < 14) {
                    if (getCardRank(cards.get(i)) > 11 && high) {
                        count += 1;
                    } else if (getCardRank(cards.get(i)) < 4 && !high) {
                        count += 1;
                    }
                }
            }
        }

        return count;

    }
}
