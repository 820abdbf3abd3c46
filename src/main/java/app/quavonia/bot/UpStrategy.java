/*
 * Chooses cards for the mode in which higher numeric rank is stronger, using Card's natural
 * ordering and plain rank comparisons. It works out the current trick winner and picks a card to
 * discard from the shortest suit. Trump, noTrump and known cards come from the shared TableState
 * singleton. Jokers ("J") are treated as trump in trump mode.
 */
package app.quavonia.bot;

import java.util.ArrayList;
import java.util.Collections;

public class UpStrategy {
    public static UpStrategy instance;
    public TableState state;
    public UpStrategy(){
        state=TableState.getInstance();
    }

    public Card getMaxCard(ArrayList<Card> list){
        // Collections.sort reorders the caller's list in place by Card's natural ordering. The
        // list must not be empty.
        Collections.sort(list);
        return list.get(list.size()-1);
    }

    public Card getHighestCardInChal(ArrayList<Card> cardsOnTable) {
        Card highCard = cardsOnTable.get(0);
        // With no trump, the highest rank in the followed suit wins, and a leading joker passes
        // the suit to the second card.
        if (state.noTrump) {
            if (highCard.suit.equals("J") && cardsOnTable.size() > 1) {
                highCard = cardsOnTable.get(1);
            }
            for (Card card : cardsOnTable) {
                if (card.suit.equals(highCard.suit)) {
                    if (card.rank > highCard.rank) {
                        highCard = card;
                    }
                }
            }

        } else {
            for (Card card : cardsOnTable) {
                // Once a trump or joker holds the trick, only a higher trump or joker replaces it.
                if (highCard.suit.equals(state.trumpSuit) || highCard.suit.equals("J")) {
                    if (card.suit.equals(state.trumpSuit) || card.suit.equals("J")) {
                        if (card.rank > highCard.rank) {
                            highCard = card;
                        }
                    }
                } else {
                    // A plain card replaces the current winner only if it is in the same suit and
                    // has a higher rank. Example: K9 led, then K12, then S3 with trump S gives S3;
                    // a later K14 does not take it back.
                    if ((!card.suit.equals(state.trumpSuit) && !card.suit.equals("J"))) {
                        if (card.rank > highCard.rank) {
                            if (card.suit.equals(highCard.suit)) {
                                if (!highCard.suit.equals(state.trumpSuit) || !highCard.suit.equals("J")) {
                                    highCard = card;
                                }
                            }
                        }
                    } else {
                        // The first trump or joker to beat a plain winner takes over the trick.
                        highCard = card;
                    }
                }
            }
        }
        return highCard;
    }

    public Card getMinCard(ArrayList<Card> list){
        // Also sorts the caller's list in place.
        Collections.sort(list);
        return list.get(0);
    }

    public boolean isHighestCard(ArrayList<Card> cards,int index){
        Card highCard=getHighestCardInChal(cards);
        Card card=cards.get(index);

        return card.equals(highCard);
    }

    /**
     * Tries suit lengths 1, 2 and 3 in turn, grouping only K, F, L and S.
     */
    public Card getSingleCard(ArrayList<Card> cards,boolean isLabel){
        // Group the cards by suit, then pick from the shortest suits first
        ArrayList<Card> kCards = new ArrayList<>();
        ArrayList<Card> fCards = new ArrayList<>();
        ArrayList<Card> lCards = new ArrayList<>();
        ArrayList<Card> sCards = new ArrayList<>();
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
                if (isLabel){
                    // In label mode, returns the lowest card of the combined short suits with no
                    // further checks.
                    return getMinCard(returnArray);
                }else{
                    lowestCard=getMinCard(returnArray);
                }
                // Only a 13 or a 12 can be returned here. A 13 is returned while the 14 of its
                // suit is unseen in TableState.cards, and a 12 while either the 14 or the 13 is
                // unseen. Every other rank, 14 included, moves on to the next suit length.
                switch (lowestCard.rank){
                    case 14:
                    {

                    }
                    break;
                    case 13:
                        if (!state.hasCard(lowestCard.suit, 14)) {
                            return lowestCard;
                        }
                        break;
                    case 12:
                        if (!state.hasCard(lowestCard.suit, 14)||!state.hasCard(lowestCard.suit,13)) {
                            return lowestCard;
                        }
                        break;
                }
            }
        }
        // The fallback sorts the whole hand passed in and returns its lowest card.
        return getMinCard(cards);
    }



}
