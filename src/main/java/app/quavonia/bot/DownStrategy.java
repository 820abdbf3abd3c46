/*
 * Chooses cards for one play mode by ordering cards along a fixed rank sequence, where the first
 * position counts as strongest. arrangeCardsByValue supplies that order and the other methods
 * build on it. Trick-winner checks and the choice of a card to play both read trumpSuit, noTrump
 * and the seen-card list from the shared TableState singleton. Jokers, with suit "J", count as
 * trump whenever suit filtering asks for the trump suit.
 */
package app.quavonia.bot;

import java.util.ArrayList;

public class DownStrategy {
    public static DownStrategy instance;
    public TableState state;
    public DownStrategy(){
        state=TableState.getInstance();
    }

    public ArrayList<Card> arrangeCardsByValue(ArrayList<Card> arrayList) {
        ArrayList<Card> returnArray = new ArrayList<>();
        // Rank order depends on the game mode
        int[] rankOrder = {16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        if (state.noTrump) {
            rankOrder = new int[]{14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 15};
        }
        for (int type : rankOrder) {
            for (Card card : arrayList) {
                if (card.rank == type) {
                    returnArray.add(card);
                }
            }
        }
        return returnArray;
    }

    /**
     * The list must not be empty, and its first card is taken as the lead.
     */
    public Card getHighestCardInChal(ArrayList<Card> cardsOnTable){

        Card highCard = cardsOnTable.get(0);

        ArrayList<Card> trumpCards = filterBySuit(cardsOnTable, state.trumpSuit);
        // When a trump or joker leads, the strongest trump on the table wins. The lead itself is
        // in trumpCards, so the list is never empty here.
        if (highCard.suit.equals(state.trumpSuit)) {
            highCard = arrangeCardsByValue(trumpCards).get(0);
        } else {
            // With no trump, a leading joker sets no suit, so the second card's suit is followed
            // instead.
            if (state.noTrump && highCard.suit.equals("J") && cardsOnTable.size() > 1) {
                highCard = cardsOnTable.get(1);
            }
            ArrayList<Card> highCardCards = filterBySuit(cardsOnTable, highCard.suit);
            if (state.noTrump) {
                highCard = arrangeCardsByValue(highCardCards).get(0);
            } else {
                // In trump mode, any trump or joker beats the led suit. Example: with K led and
                // one S card played under trump S, that S card wins.
                if (trumpCards.size() > 0) {
                    highCard = arrangeCardsByValue(trumpCards).get(0);
                } else {
                    highCard = arrangeCardsByValue(highCardCards).get(0);
                }
            }
        }

        return highCard;
    }

    /**
     * Returns the weakest card in the order, e.g. ranks {2, 13, 14} in trump mode become [14, 2,
     * 13] and 13 is returned. Empty input throws.
     */
    public Card getLastCard(ArrayList<Card> cards) {
        ArrayList<Card> arrayList = arrangeCardsByValue(cards);
        return arrayList.get(arrayList.size() - 1);
    }

    public String getCardLabel(ArrayList<Card> cards) {
        // A 2 comes first only when no higher-ordered rank is present. It is returned when the 14
        // of its suit already appears in TableState.cards.
        if (arrangeCardsByValue(cards).get(0).rank==2){
            if (state.hasCard(arrangeCardsByValue(cards).get(0).suit,14)){
                return arrangeCardsByValue(cards).get(0).text;
            }else if (cards.size()>1&&state.hasCard(arrangeCardsByValue(cards).get(1).suit,14)){
                return arrangeCardsByValue(cards).get(1).text;
            }
        }
        return getLastCard(cards).text;
    }

    public ArrayList<Card> filterBySuit(ArrayList<Card> cards, String suit){
        ArrayList<Card> newArr=new ArrayList<>();
        for (Card card:cards){
            if (card.suit.equals(suit)||(suit.equals(state.trumpSuit)&&card.suit.equals("J"))){
                newArr.add(card);
            }
        }
        return newArr;

    }

    /**
     * Picks a card from the shortest plain suit, trying lengths 1, 2 and then 3. Each pass
     * combines every suit of that exact length, e.g. K={9} and F={3,7} gives [K9] on the first
     * pass, and 9 is returned.
     */
    public Card getSingleCard(ArrayList<Card> cards,boolean isLabel) {
        // Group the cards by suit, then pick from the shortest suits first
        ArrayList<Card> kCards = new ArrayList<>();
        ArrayList<Card> fCards = new ArrayList<>();
        ArrayList<Card> lCards = new ArrayList<>();
        ArrayList<Card> sCards = new ArrayList<>();
        // Only the four letters K, F, L and S are grouped, so jokers are reached only through the
        // final fallback.
        for (Card card : cards) {
            switch (card.suit) {
                case "K":
                    kCards.add(card);
                    break;
                case "F":
                    fCards.add(card);
                    break;
                case "L":
                    lCards.add(card);
                    break;
                case "S":
                    sCards.add(card);
                    break;
            }
        }
        for (int i = 1; i < 4; i++) {
            ArrayList<Card> returnArray = new ArrayList<>();
            if (kCards.size() == i) {
                returnArray.addAll(kCards);
            }
            if (fCards.size() == i) {
                returnArray.addAll(fCards);
            }
            if (lCards.size() == i) {
                returnArray.addAll(lCards);
            }
            if (sCards.size() == i) {
                returnArray.addAll(sCards);
            }
            if (returnArray.size() > 0) {
                Card lowestCard;
                if (isLabel) {
                    return new Card(getCardLabel(returnArray));
                } else {
                    lowestCard = getLastCard(returnArray);
                }
                // A 2 is kept back while the 14 of its suit is still unseen, and a 14 is never
                // given up here. In both cases the loop moves on to the next suit length.
                switch (lowestCard.rank) {
                    case 2: {
                        if (!state.hasCard(lowestCard.suit, 14)) {
                            return lowestCard;
                        }
                    }
                    break;
                    case 14:
                        break;
                    default: {
                        return lowestCard;
                    }
                }
            }
        }
        // Used when no short suit gave a card. Returns the weakest card of the whole hand.
        return getLastCard(cards);
    }

    public boolean isHighestCard(ArrayList<Card> cards, int index) {
        Card highestCard = getHighestCardInChal(cards);

        Card playingCard = cards.get(index);

        // Compares using Card.equals, so the result depends on how Card defines equality.
        return playingCard.equals(highestCard);
    }

}
