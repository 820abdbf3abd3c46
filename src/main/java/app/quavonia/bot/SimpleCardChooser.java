/*
 * Picks a card with no trump handling. chooseCard turns the hand and the shared TableState history
 * into Card objects and branches on how many cards the trick already holds. A lead prefers an ace,
 * then a high card whose every higher rank passes hasCard, then whatever UpStrategy.getSingleCard
 * picks. Following seats play high or low against the trick's highest card and the next player's
 * cards. After a J lead, the following player chooses the suit and writes it to the shared
 * ledSuit.
 */
package app.quavonia.bot;

import java.util.ArrayList;
import java.util.Collections;

public class SimpleCardChooser {
    public static SimpleCardChooser instance;
    public TableState state = TableState.getInstance();
    public UpStrategy rules;

    /**
     * Reuses or creates the UpStrategy singleton that CardChooser2 also uses.
     */
    public SimpleCardChooser() {
        if(UpStrategy.instance == null) UpStrategy.instance = new UpStrategy();
        rules = UpStrategy.instance;
    }

    public static SimpleCardChooser getInstance() {
        if(instance == null) {
            instance = new SimpleCardChooser();
        }
        return instance;
    }

    public String chooseCard(int playerIndex, ArrayList<String> cards, boolean isSoloMode) {
        // Returned only when history holds four or more cards; an empty hand throws here.
        String defaultCard = cards.get(0);

        ArrayList<Card> inputCards = new ArrayList<Card>();

        for(int i = 0; i < cards.size(); i++) {
            inputCards.add(new Card(cards.get(i)));
        }

        //History Cards
        ArrayList<Card> historyCards = new ArrayList<Card>();

        for(int i = 0; i < state.history.size(); i++) {
            historyCards.add(new Card(state.history.get(i)));
        }

        // After a J lead, the second card fixes the suit to follow, so ledSuit takes that card's
        // suit for the later seats.
        if(historyCards.size() > 1) {
            if(historyCards.get(0).suit.equals("J")) {
                state.ledSuit = historyCards.get(1).suit;
            }
        }

        if(historyCards.size() == 0) {
            // The first ace in hand order is led.
            ArrayList<Card> rank14 = state.filterByRank(inputCards, 14);
            if(rank14.size() > 0) {
                return rank14.get(0).text;
            } else {
                // Then kings, queens and jacks in turn: a card is led when hasCard holds for every
                // rank above it up to 14. Example: a queen needs 13 and 14 to pass; a miss at 13
                // moves on to the next card.
                for(int i=13; i>=11; i--) {
                    ArrayList<Card> high = state.filterByRank(inputCards, i);
                    if(high.size() > 0) {
                        for(int k=0; k<high.size(); k++) {
                            for(int j=high.get(k).rank+1; j<=14; j++) {
                                if(state.hasCard(high.get(k).suit, j)) {
                                    if(j==14) {
                                        return high.get(k).text;
                                    }
                                    continue;
                                }
                                break;
                            }
                        }
                    }
                }
                // No ace and no such high card: getSingleCard with true makes the choice.
                return rules.getSingleCard(inputCards, true).text;
            }
        } else if(historyCards.size() == 1) {
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.ledSuit);
            // After a J lead this seat picks the suit using the lead rules, and ledSuit is set to
            // the chosen card's suit so the later seats follow it.
            if(historyCards.get(0).suit.equals("J")) {
                ArrayList<Card> rank14 = state.filterByRank(inputCards, 14);
                if(rank14.size() > 0) {
                    state.ledSuit = rank14.get(0).suit;
                    return rank14.get(0).text;
                } else {
                    for(int i=13; i>=11; i--) {
                        ArrayList<Card> high = state.filterByRank(inputCards, i);
                        if(high.size() > 0) {
                            for(int k=0; k<high.size(); k++) {
                                for(int j=high.get(k).rank+1; j<=14; j++) {
                                    if(state.hasCard(high.get(k).suit, j)) {
                                        if(j==14) {
                                            state.ledSuit = high.get(k).suit;
                                            return high.get(k).text;
                                        }
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    Card rankCard = rules.getSingleCard(inputCards, true);
                    state.ledSuit = rankCard.suit;
                    return rankCard.text;
                }
            } else {
                if(bidCards.size() > 0) {
                    // Follow with the top card if it beats the lead, else the lowest.
                    if(rules.getMaxCard(bidCards).rank > historyCards.get(0).rank) {
                        return rules.getMaxCard(bidCards).text;
                    } else {
                        return rules.getMinCard(bidCards).text;
                    }
                } else {
                    // Void: a J card is played if one is held, else getSingleCard with false
                    // decides.
                    if(state.containsSuit(inputCards, "J")) {
                        return state.filterBySuit(inputCards, "J").get(0).text;
                    } else {
                        return rules.getSingleCard(inputCards, false).text;
                    }
                }
            }
        } else if(historyCards.size() == 2) { //If two cards are in game yet
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.ledSuit);
            // Sorted ascending, so the loops below return the lowest card that clears a rank.
            Collections.sort(bidCards);
            if(bidCards.size() > 0) {
                ArrayList<Card> nextPlayerCards = state.getNextPlayerCards(playerIndex);
                ArrayList<Card> nextBidCards = state.filterBySuit(nextPlayerCards, state.ledSuit);
                int maxRank = rules.getMaxCard(bidCards).rank;
                int highestRank = rules.getHighestCardInChal(historyCards).rank;
                if(nextBidCards.size() > 0) {
                    int nextMaxRank = rules.getMaxCard(nextBidCards).rank;
                    // Lead winning but the next player could top it: overtake with the lowest card
                    // above the next player's best.
                    if(!isSoloMode && rules.isHighestCard(historyCards, 0) && nextMaxRank > highestRank && maxRank > nextMaxRank) {
                        for(Card card : bidCards) {
                            if(card.rank > nextMaxRank) {
                                return card.text;
                            }
                        }
                    }
                    // winningCard is the lowest card above the trick's highest. If the next player
                    // can beat it, a card above the next player's best is tried; else winningCard
                    // stays. Example: highest 9, hand [7, 10, 13], next max 11 gives 13. With hand
                    // [7, 10], nothing tops 11, so 10 is played.
                    if(maxRank > highestRank) {
                        Card winningCard = bidCards.get(0);
                        for(Card card : bidCards) {
                            if(card.rank > highestRank) {
                                winningCard = card;
                                break;
                            }
                        }
                        if(nextMaxRank > winningCard.rank) {
                            for(Card card : bidCards) {
                                if(card.rank > nextMaxRank) {
                                    return card.text;
                                }
                            }
                        }
                        return winningCard.text;
                    }
                } else {
                    // Next player void: beat the trick's highest with the lowest card able to,
                    // unless not solo and the lead is winning.
                    if(!isSoloMode && !rules.isHighestCard(historyCards, 0)) {
                        if(maxRank > highestRank) {
                            for(Card card : bidCards) {
                                if(card.rank > highestRank) {
                                    return card.text;
                                }
                            }
                        }
                    } else if(isSoloMode){
                        if(maxRank > highestRank) {
                            for(Card card : bidCards) {
                                if(card.rank > highestRank) {
                                    return card.text;
                                }
                            }
                        }
                    }
                }
                // Reached when no card can win or the partner already holds the trick.
                return rules.getMinCard(bidCards).text; //Return min max card
            } else {
                if(state.containsSuit(inputCards, "J")) {
                    return state.filterBySuit(inputCards, "J").get(0).text;
                } else {
                    return rules.getSingleCard(inputCards, false).text;
                }
            }
        } else if(historyCards.size() == 3) { //If three cards are in game yet
            // bidCards is not sorted in this branch, so the loops return the first card in hand
            // order that beats the trick's highest.
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.ledSuit);
            if(bidCards.size() > 0) {
                // When not solo, try to win only if the partner's card at index 1 is not the
                // highest.
                if(!isSoloMode && !rules.isHighestCard(historyCards, 1) && rules.getMaxCard(bidCards).rank > rules.getHighestCardInChal(historyCards).rank) {
                    for(Card card : bidCards) {
                        if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                            return card.text;
                        }
                    }
                } else if(isSoloMode && rules.getMaxCard(bidCards).rank > rules.getHighestCardInChal(historyCards).rank) {
                    for(Card card : bidCards) {
                        if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                            return card.text;
                        }
                    }
                }
                return rules.getMinCard(bidCards).text; //Return min max card
            } else {
                // Void: a J card first if held, else getSingleCard with false.
                if(state.containsSuit(inputCards, "J")) {
                    return state.filterBySuit(inputCards, "J").get(0).text;
                } else {
                    return rules.getSingleCard(inputCards, false).text;
                }
            }
        }

        return defaultCard;
    }
}
