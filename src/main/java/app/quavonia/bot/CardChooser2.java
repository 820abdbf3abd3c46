/*
 * Picks the card a bot plays in a trick and returns its text from the hand passed to chooseCard.
 * The hand and the cards already played (the shared TableState history) are parsed into Card
 * objects. The hand is split into trumps (the trump suit, or rank 15 or 16) and three non-trump
 * suit groups. The method then branches on how many cards the trick holds: none for a lead, or
 * one, two or three for a following seat. Each branch reads and writes the shared ledSuit and
 * trumpLed, and asks the UpStrategy singleton for maxima, minima and the trick's current winner.
 */
package app.quavonia.bot;

import app.dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;

public class CardChooser2 {
    public static CardChooser2 instance;
    /**
     * Suit letters used to build the non-trump categories; the trump suit is dropped per call, so
     * three remain when trumpSuit is one of these four.
     */
    public String[] suits = new String[]{"K", "S", "L", "F"};
    /**
     * Taken from TableState.getInstance at construction; chooseCard writes ledSuit and trumpLed on
     * this object, so those values carry over between calls.
     */
    public TableState state = TableState.getInstance();
    public UpStrategy rules;

    /** Default Constructor */
    public CardChooser2() {
        // Creates the UpStrategy singleton on first use; SimpleCardChooser does the same, so both
        // choosers share that one object.
        if(UpStrategy.instance == null) UpStrategy.instance = new UpStrategy();
        rules = UpStrategy.instance;
    }

    /** Static Factory Method
     @return the Instance of CardChooser2 */
    public static CardChooser2 getInstance() {
        if(instance == null) {
            instance = new CardChooser2();
        }
        return instance;
    }

    /**
     * cards must be non-empty suit-rank strings. playerIndex is only used to fetch the next
     * player's cards when two cards are on the table. isSoloMode makes every partner-is-winning
     * check count as false.
     */
    public String chooseCard(int playerIndex, ArrayList<String> cards, boolean isSoloMode) {

        // Returned only if no branch picks a card, for example when history holds four or more
        // cards; an empty list throws IndexOutOfBoundsException here.
        String defaultCard = cards.get(0); //Fallback card

        // After a J lead, ledSuit becomes the trump suit, so the filterBySuit(..., ledSuit) calls
        // below collect trump-suit cards to follow with. The change stays in the shared state.
        if(state.ledSuit.equals("J")) state.ledSuit = state.trumpSuit; // If bid state is Joker set bid state of trump suit

        ArrayList<Card> inputCards = new ArrayList<Card>(); // Array of all cards from player's hand

        //Create array of Card of player's hand
        for(int i = 0; i < cards.size(); i++) {
            inputCards.add(new Card(cards.get(i)));
        }

        //Segregate all cards into trump and non-trump groups
        ArrayList<Card> nonTrumpCards = new ArrayList<Card>();
        ArrayList<Card> trumpCards = new ArrayList<Card>();

        for(Card card : inputCards) {
            // Ranks 15 and 16 count as trump whatever their suit, so such a card never lands in a
            // suit category.
            if(card.suit.equals(state.trumpSuit) || card.rank == 15 || card.rank == 16) {
                trumpCards.add(card);
            } else {
                nonTrumpCards.add(card);
            }
        }

        // Ascending by rank; the later loops over trumpCards rely on this order to return the
        // lowest trump that beats a target.
        Collections.sort(trumpCards);
        Collections.sort(nonTrumpCards);

        //History Cards
        ArrayList<Card> historyCards = new ArrayList<Card>();

        for(int i = 0; i < state.history.size(); i++) {
            historyCards.add(new Card(state.history.get(i)));
        }

        // Sets trumpLed when the trick opened with a trump or a J card. It is never cleared here,
        // so a false value must come from an earlier call (the lead branch or the end of the
        // three-card branch).
        if(historyCards.size() > 0) {
            if(historyCards.get(0).suit.equals(state.trumpSuit) || historyCards.get(0).suit.equals("J")) {
                state.trumpLed = true;
            }
        }

        //Classification of cards in suits
        ArrayList<Card> cat1 = new ArrayList<Card>();
        ArrayList<Card> cat2 = new ArrayList<Card>();
        ArrayList<Card> cat3 = new ArrayList<Card>();
        ArrayList<String> allCategories = new ArrayList<String>();

        // If trumpSuit is one of the four letters, three suits remain for cat1 to cat3. Otherwise
        // four remain, and the loop below fills only the first three.
        for(String suit : suits) {
            if(!suit.equals(state.trumpSuit)) {
                allCategories.add(suit);
            }
        }

        for(int i = 0; i < nonTrumpCards.size(); i++) {
            if(nonTrumpCards.get(i).suit.equals(allCategories.get(0))) {
                cat1.add(nonTrumpCards.get(i));
            } else if(nonTrumpCards.get(i).suit.equals(allCategories.get(1))) {
                cat2.add(nonTrumpCards.get(i));
            } else if(nonTrumpCards.get(i).suit.equals(allCategories.get(2))) {
                cat3.add(nonTrumpCards.get(i));
            }
        }

        Collections.sort(cat1);
        Collections.sort(cat2);
        Collections.sort(cat3);

        //If no Card is in game yet
        if(state.history.size() == 0) {
            if(trumpCards.size() > 0) {
                // maxCard is whatever rules.getMaxCard returns for trumpCards; playedTrumps is
                // used below only for its size check.
                Card maxCard = rules.getMaxCard(trumpCards);
                ArrayList<Card> playedTrumps = state.filterBySuit(state.cards, state.trumpSuit);
                //Checks if the highest trump has rank 16
                if(!DialogHelper.isQuavoniaMode && maxCard.rank == 16) {
                    state.trumpLed = true;
                    return maxCard.text;
                } else if(!DialogHelper.isQuavoniaMode && state.hasCard("J",16)) { // Checks for the rank 16 joker
                    if(!DialogHelper.isQuavoniaMode && maxCard.rank == 15) { //Checks if the highest trump has rank 15
                        state.trumpLed = true;
                        return maxCard.text;
                    } else if(!DialogHelper.isQuavoniaMode && state.hasCard("J",15)) {
                        Collections.sort(playedTrumps);
                        Collections.reverse(playedTrumps);

                        if(playedTrumps.size() > 0) {
                            // Every rank above maxCard, up to 16, must pass hasCard for the trump
                            // suit before maxCard is led. Example: maxCard 13 is led only if ranks
                            // 14, 15 and 16 all pass; a miss at 14 breaks out to the non-trump
                            // lead.
                            for(int rank = maxCard.rank+1; rank <= 16; rank++) {
                                if(state.hasCard(state.trumpSuit, rank)) {
                                    if(rank == 16) {
                                        state.trumpLed = true;
                                        return maxCard.text;
                                    }
                                    continue;
                                }
                                break;
                            }
                        }
                    }
                } else if(DialogHelper.isQuavoniaMode) {
                    Collections.sort(playedTrumps);
                    Collections.reverse(playedTrumps);
                    if(rules.getMaxCard(trumpCards).rank==14) {
                        return rules.getMaxCard(trumpCards).text;
                    }
                    if(playedTrumps.size() > 0) {
                        for(int rank = maxCard.rank+1; rank <= 14; rank++) {
                            if(state.hasCard(state.trumpSuit, rank)) {
                                if(rank == 14) {
                                    state.trumpLed = true;
                                    return maxCard.text;
                                }
                                continue;
                            }
                            break;
                        }
                    }
                }
            }
            //If non-trump cards are present
            if(nonTrumpCards.size() > 0) {
                // Aces are led from the shortest suit first. count runs from 1 to 3, and the first
                // ace whose suit holds exactly count non-trump cards is led. Example: a lone S ace
                // beats a K ace with two K cards. If every ace's suit holds four or more cards,
                // aces.get(0) is led.
                ArrayList<Card> aces = state.filterByRank(nonTrumpCards, 14);
                if(aces.size() > 0) {
                    for(int count = 1; count < 4; count++) {
                        for(int i = 0; i < aces.size(); i++) {
                            ArrayList<Card> suitCards = state.filterBySuit(nonTrumpCards, aces.get(i).suit);
                            if(suitCards.size() == count) {
                                state.trumpLed = false;
                                return aces.get(i).text;
                            }
                        }
                    }
                    state.trumpLed = false;
                    return aces.get(0).text;
                } else {
                    // With no ace, a king, then a queen, then a jack is led, each only when
                    // hasCard holds for every higher rank of its suit: 14; then 14 and 13; then
                    // 14, 13 and 12.
                    if(state.containsRank(nonTrumpCards, 13)) {
                        ArrayList<Card> rank13 = state.filterByRank(nonTrumpCards, 13);
                        if(rank13.size() > 0) {
                            for(Card card : rank13) {
                                if(state.hasCard(card.suit, 14)) {
                                    state.trumpLed = false;
                                    return card.text;
                                }
                            }
                        }
                    }
                    if(state.containsRank(nonTrumpCards, 12)) {
                        ArrayList<Card> rank12 = state.filterByRank(nonTrumpCards, 12);
                        if(rank12.size() > 0) {
                            for(Card card : rank12) {
                                if(state.hasCard(card.suit, 14) && state.hasCard(card.suit, 13)) {
                                    state.trumpLed = false;
                                    return card.text;
                                }
                            }
                        }
                    }
                    if(state.containsRank(nonTrumpCards, 11)) {
                        ArrayList<Card> rank11 = state.filterByRank(nonTrumpCards, 11);
                        if(rank11.size() > 0) {
                            for(Card card : rank11) {
                                if(state.hasCard(card.suit, 14) && state.hasCard(card.suit, 13) && state.hasCard(card.suit, 12)) {
                                    state.trumpLed = false;
                                    return card.text;
                                }
                            }
                        }
                    }
                    // Next a singleton suit (i = 1) is tried, then a doubleton (i = 2); all
                    // categories of that length are pooled and sorted.
                    for(int i = 1; i < 3; i++) {
                        ArrayList<Card> shortSuitCards = new ArrayList<Card>();
                        if(cat1.size() == i) {
                            shortSuitCards.addAll(cat1);
                        }
                        if(cat2.size() == i) {
                            shortSuitCards.addAll(cat2);
                        }
                        if(cat3.size() == i) {
                            shortSuitCards.addAll(cat3);
                        }
                        Collections.sort(shortSuitCards);

                        if(shortSuitCards.size() > 0) {
                            state.trumpLed = false;
                            // A king is played only when hasCard holds for its suit's ace.
                            // Otherwise, with two or more cards, the second-lowest card is played
                            // if its suit's ace passes, else the lowest. Example: pool [K-9, S-13]
                            // with hasCard(S,14) gives S-13. Without it, get(1) is that same S-13
                            // and fails again, so K-9 is led.
                            Card returnCard = rules.getMaxCard(shortSuitCards).rank == 13
                                    ? rules.state.hasCard(rules.getMaxCard(shortSuitCards).suit, 14)
                                    ? rules.getMaxCard(shortSuitCards)
                                    : shortSuitCards.size() > 1 ? rules.state.hasCard(shortSuitCards.get(1).suit, 14)
                                    ? shortSuitCards.get(1)
                                    : rules.getMinCard(shortSuitCards)
                                    : rules.getMinCard(shortSuitCards)
                                    : rules.getMinCard(shortSuitCards);
                            return returnCard.text;
                        }
                    }
                }
                state.trumpLed = false;
                return rules.getMinCard(nonTrumpCards).text; //Return Min Non Trump
            } else {
                state.trumpLed = true;
                return rules.getMinCard(trumpCards).text; //Return Min Trump
            }
        }
        //If only one card is in game yet
        else if(state.history.size() == 1) {
            // Second seat; ledSuit is already the trump suit here if the lead was a J.
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.ledSuit);
            if(state.trumpLed && trumpCards.size() > 0) {
                // A J 15 lead is answered with the top trump when that trump is a J card.
                // Otherwise the top trump is played only if it outranks the lead. Example: with
                // trumps 9 and 12, a lead of rank 10 gets 12 and a lead of 13 gets 9.
                if(historyCards.get(0).suit.equals("J") && historyCards.get(0).rank==15 && rules.getMaxCard(trumpCards).suit.equals("J")) { //Checks for Jkr
                    return rules.getMaxCard(trumpCards).text;
                } else {
                    if(rules.getMaxCard(trumpCards).rank > historyCards.get(0).rank) {
                        return rules.getMaxCard(trumpCards).text;
                    } else {
                        return rules.getMinCard(trumpCards).text;
                    }
                }
            } else {
                if(bidCards.size() > 0) {
                    // Reached with trumpLed only when the hand holds no trumps. An ace of the led
                    // suit is held back unless, outside Quavonia mode, hasCard reports both J 15
                    // and J 16.
                    if(rules.getMaxCard(bidCards).rank == 14 && state.trumpLed) {
                        if(!DialogHelper.isQuavoniaMode && state.hasCard("J",15) && state.hasCard("J",16)) {
                            return rules.getMaxCard(bidCards).text;
                        } else if(!DialogHelper.isQuavoniaMode) {
                            return rules.getMinCard(bidCards).text;
                        }
                        return rules.getMinCard(bidCards).text;
                    } else if(rules.getMaxCard(bidCards).rank == 14 && !state.trumpLed) {
                        return rules.getMaxCard(bidCards).text;
                    } else {

                        // Our top led-suit card is played when the card one rank above it appears
                        // among the led-suit cards filterBySuit finds in state.cards. The list is
                        // sorted high to low, and the walk stops at the first card not above our
                        // max. Example: our max 12 with [14, 13, 9] returns 12 at 13; with [14, 9]
                        // the walk stops at 9 and falls through.
                        ArrayList<Card> playedBidCards = state.filterBySuit(state.cards, state.ledSuit);
                        Collections.sort(playedBidCards);
                        Collections.reverse(playedBidCards);
                        Card maxCard = rules.getMaxCard(bidCards);
                        for(int i = 0; i < playedBidCards.size(); i ++) {
                            if(playedBidCards.get(i).rank > maxCard.rank) {
                                if(playedBidCards.get(i).rank == (maxCard.rank + 1)) {
                                    return maxCard.text;
                                }
                            } else {
                                break;
                            }
                        }

                        if(rules.getMaxCard(bidCards).rank > historyCards.get(0).rank) {
                            return rules.getMaxCard(bidCards).text; //Return max bid card
                        } else {
                            return rules.getMinCard(bidCards).text; //Return min bid card
                        }
                    }
                } else {
                    if(trumpCards.size() > 0) {
                        return rules.getMinCard(trumpCards).text; //Return min trump card
                    } else {
                        // With no trump either, the lowest card of a singleton suit is discarded,
                        // then of a doubleton, but only if it ranks below 11; otherwise the lowest
                        // card in the hand goes.
                        for(int i=1; i<3; i++) {
                            ArrayList<Card> shortSuitCards = new ArrayList<Card>();
                            if(cat1.size() == i) {
                                shortSuitCards.addAll(cat1);
                            }
                            if(cat2.size() == i) {
                                shortSuitCards.addAll(cat2);
                            }
                            if(cat3.size() == i) {
                                shortSuitCards.addAll(cat3);
                            }
                            if(shortSuitCards.size() > 0 && rules.getMinCard(shortSuitCards).rank < 11) {
                                return rules.getMinCard(shortSuitCards).text;
                            }
                        }
                        return rules.getMinCard(inputCards).text;
                    }
                }
            }
        }
        //If two cards are in game yet
        else if(state.history.size() == 2) {
            // Third seat: chalCard is the lead, whose player the code treats as the partner.
            Card chalCard = historyCards.get(0);
            ArrayList<Card> nextPlayerCards = state.getNextPlayerCards(playerIndex);
            ArrayList<Card> nextBidCards = state.filterBySuit(nextPlayerCards, state.ledSuit);
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.ledSuit);
            if(bidCards.size() > 0) {
                if(nextBidCards.size() > 0) {
                    // Card does not override equals, so this is a reference test that holds only
                    // when getHighestCardInChal returns the very object at historyCards.get(0).
                    // True here means solo play or the lead is not winning, so this seat tries to
                    // win.
                    if(isSoloMode || !rules.getHighestCardInChal(historyCards).equals(chalCard)) {
                        if(rules.getMaxCard(bidCards).rank > rules.getMaxCard(historyCards).rank) {
                            if(rules.getMaxCard(nextBidCards).rank > rules.getMaxCard(bidCards).rank) {
                                return rules.getMinCard(bidCards).text;
                            } else {
                                // Takes the lowest card above the history maximum (defaulting to
                                // the lowest card). If the next player could still beat it, the
                                // top card is played instead. Example: history max 10, hand [8,
                                // 11, 13], next max 12: 11 cannot beat 12, so 13 is played.
                                Collections.sort(bidCards); // Sort in ascending order
                                Card returnCard = bidCards.get(0);
                                for(Card card : bidCards) {
                                    if(card.rank > rules.getMaxCard(historyCards).rank) {
                                        returnCard = card;
                                        break;
                                    }
                                }
                                if(returnCard.rank > rules.getMaxCard(nextBidCards).rank)
                                    return returnCard.text;
                                else
                                    return rules.getMaxCard(bidCards).text;
                            }
                        } else {
                            return rules.getMinCard(bidCards).text;
                        }
                    } else {
                        // Lead winning: play low if the next player cannot top the lead; else
                        // overtake the next player's best with the lowest card able to.
                        if(rules.getMaxCard(nextBidCards).rank <= chalCard.rank) {
                            //Partner is winning
                            return rules.getMinCard(bidCards).text;
                        }
                        else {
                            //Partner is not winning
                            if(rules.getMaxCard(bidCards).rank > rules.getMaxCard(nextBidCards).rank) {
                                Collections.sort(bidCards); // Sort in ascending order
                                for(Card card : bidCards) {
                                    if(card.rank > rules.getMaxCard(nextBidCards).rank) {
                                        return card.text; //Return min max bid card
                                    }
                                }
                            } else {
                                return rules.getMinCard(bidCards).text;
                            }
                        }
                    }
                } else {
                    // The next player cannot follow, so only the trick's highest card needs
                    // beating, unless the lead is already winning.
                    if(isSoloMode || !rules.getHighestCardInChal(historyCards).equals(chalCard)) {
                        if(rules.getMaxCard(bidCards).rank > rules.getHighestCardInChal(historyCards).rank) {
                            Collections.sort(bidCards); // Sort in ascending order
                            for(Card card : bidCards) {
                                if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                                    return card.text; //Return min max bid card
                                }
                            }
                        } else {
                            return rules.getMinCard(bidCards).text;
                        }
                    } else {
                        return rules.getMinCard(bidCards).text;
                    }
                }
            } else {
                // nextTrumpCards filters by trumpSuit alone, so rank 15 or 16 cards of other suits
                // held by the next player are not counted.
                if(!state.trumpLed && trumpCards.size() > 0) {
                    ArrayList<Card> nextTrumpCards = state.filterBySuit(nextPlayerCards, state.trumpSuit);
                    if(nextBidCards.size() == 0) {
                        if(nextTrumpCards.size() > 0) {
                            // If the next player's best trump tops ours, no trump is spent and the
                            // lowest non-trump is discarded.
                            if(rules.getMaxCard(nextTrumpCards).rank > rules.getMaxCard(trumpCards).rank) {
                                if(nonTrumpCards.size() > 0) {
                                    return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                } else {
                                    return rules.getMinCard(trumpCards).text; // Return min trump card
                                }
                            } else if(!state.trumpLed && state.hasTrump(historyCards)) {
                                if(!isSoloMode && rules.isHighestCard(historyCards, 0)) {
                                    //It is partner's bid
                                    if(rules.getMaxCard(nextTrumpCards).rank > rules.getHighestCardInChal(historyCards).rank && rules.getMaxCard(trumpCards).rank > rules.getMaxCard(nextTrumpCards).rank) {
                                        for(Card card : trumpCards) {
                                            if(card.rank > rules.getMaxCard(nextTrumpCards).rank) {
                                                return card.text;
                                            }
                                        }
                                    } else {
                                        if(nonTrumpCards.size() > 0) {
                                            return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                        } else {
                                            return rules.getMinCard(trumpCards).text; // Return min trump card
                                        }
                                    }
                                } else {
                                    //It is not partner's bid
                                    if(rules.getMaxCard(nextTrumpCards).rank < rules.getHighestCardInChal(historyCards).rank) {
                                        for(Card card : trumpCards) {
                                            if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                                                return card.text;
                                            }
                                        }
                                        if(nonTrumpCards.size() > 0) {
                                            return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                        } else {
                                            return rules.getMinCard(trumpCards).text; // Return min trump card
                                        }
                                    } else {
                                        // When our top trump beats both the trick's highest and
                                        // the next player's best, the lowest trump above the
                                        // history maximum is tried. Our top trump replaces it if
                                        // the next player could still beat it.
                                        if(rules.getMaxCard(trumpCards).rank > rules.getHighestCardInChal(historyCards).rank && rules.getMaxCard(trumpCards).rank > rules.getMaxCard(nextTrumpCards).rank) {
                                            Card returnCard = trumpCards.get(0);
                                            for(Card card : trumpCards) {
                                                if(card.rank > rules.getMaxCard(historyCards).rank) {
                                                    returnCard = card;
                                                    break;
                                                }
                                            }
                                            if(returnCard.rank > rules.getMaxCard(nextTrumpCards).rank)
                                                return returnCard.text;
                                            else
                                                return rules.getMaxCard(trumpCards).text;
                                        }
                                        if(nonTrumpCards.size() > 0) {
                                            return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                        } else {
                                            return rules.getMinCard(trumpCards).text; // Return min trump card
                                        }
                                    }
                                }
                            } else {
                                // No trump in the history: the lowest trump above the next
                                // player's best is played; if ours only ties, the lowest trump
                                // goes.
                                for(Card card : trumpCards) {
                                    if(card.rank > rules.getMaxCard(nextTrumpCards).rank) {
                                        return card.text;
                                    }
                                }
                                return rules.getMinCard(trumpCards).text; // Return min trump card
                            }
                        } else {
                            // The next player has no trumps: overruff only when not solo, the
                            // history holds a trump and the lead is not winning; otherwise
                            // discard.
                            if(!isSoloMode && state.hasTrump(historyCards) && !rules.isHighestCard(historyCards, 0)) {
                                if(rules.getHighestCardInChal(historyCards).rank > rules.getMaxCard(trumpCards).rank) {
                                    if(nonTrumpCards.size() > 0) {
                                        return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                    } else {
                                        return rules.getMinCard(trumpCards).text; // Return min trump card
                                    }
                                } else {
                                    for(Card card : trumpCards) {
                                        if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                                            return card.text;
                                        }
                                    }
                                }
                            } else {
                                if(nonTrumpCards.size() > 0) {
                                    return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                } else {
                                    return rules.getMinCard(trumpCards).text; // Return min trump card
                                }
                            }
                        }
                    } else {
                        // The next player can follow. With the lead winning and non-trumps in
                        // hand, ruff low only if the next player's best would top the trick and no
                        // trump has been played yet; else discard.
                        if(!isSoloMode && rules.isHighestCard(historyCards, 0) && nonTrumpCards.size() > 0) {
                            if(rules.getHighestCardInChal(historyCards).rank < rules.getMaxCard(nextBidCards).rank
                                    && trumpCards.size() > 0 && !state.hasTrump(historyCards)) {
                                return rules.getMinCard(trumpCards).text; // Return min trump card
                            }
                            return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                        } else {
                            // Otherwise overruff a played trump when the lead is not winning, or
                            // play the lowest trump.
                            if(!isSoloMode && state.hasTrump(historyCards) && !rules.isHighestCard(historyCards, 0)) {
                                if(rules.getHighestCardInChal(historyCards).rank > rules.getMaxCard(trumpCards).rank) {
                                    if(nonTrumpCards.size() > 0) {
                                        return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                    } else {
                                        return rules.getMinCard(trumpCards).text; // Return min trump card
                                    }
                                } else {
                                    for(Card card : trumpCards) {
                                        if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                                            return card.text;
                                        }
                                    }
                                }
                            } else {
                                return rules.getMinCard(trumpCards).text; // Return min trump card
                            }
                        }
                    }
                } else {
                    return rules.getMinCard(inputCards).text; // Return min card
                }
            }
        }
        //If three cards are in game yet
        else if(state.history.size() == 3) {
            Card secondCard = historyCards.get(1);
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.ledSuit);
            if(bidCards.size() > 0) {
                // Play low when the partner's card is winning (not solo), or when a trump lies on
                // a non-trump lead.
                if((!isSoloMode && rules.isHighestCard(historyCards, 1)) || (state.hasTrump(historyCards) && !state.trumpLed)) {
                    return rules.getMinCard(bidCards).text; // Return min bid card
                } else {
                    // Otherwise beat the trick's highest card with the lowest card that can
                    // (bidCards is sorted ascending), or play low if none can.
                    if(rules.getMaxCard(bidCards).rank <= rules.getHighestCardInChal(historyCards).rank) {
                        return rules.getMinCard(bidCards).text; // Return min bid card
                    } else {
                        Collections.sort(bidCards); // Sort in ascending order
                        for(Card card : bidCards) {
                            if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                                return card.text; // Return min max bid card
                            }
                        }
                    }
                }
            } else {
                // Void in the led suit: discard when the partner is winning. On a trump lead, or
                // when no trump has been played, the lowest trump is played if any, else the
                // lowest non-trump.
                if(nonTrumpCards.size() > 0) {
                    if(!isSoloMode && rules.isHighestCard(historyCards, 1)) {
                        return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                    } else {
                        if(state.trumpLed || !state.hasTrump(historyCards)) {
                            if(trumpCards.size() > 0) {
                                return rules.getMinCard(trumpCards).text; // Return min trump card
                            } else {
                                return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                            }
                        } else {
                            // A trump lies on a non-trump lead: overruff with the lowest trump
                            // above the trick's highest, or discard if none is higher.
                            if(trumpCards.size() <= 0 || rules.getMaxCard(trumpCards).rank <= rules.getHighestCardInChal(historyCards).rank)
                                return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                            else {
                                for(Card card : trumpCards) {
                                    if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                                        return card.text; // Return lowest trump card beating the highest card
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if(trumpCards.size() > 0) {
                        return rules.getMinCard(trumpCards).text; // Return min trump card
                    } else {
                        return rules.getMinCard(inputCards).text; // Return min
                    }
                }
            }
            // Reached only when no branch above returned; clears trumpLed before the fallback is
            // returned.
            state.trumpLed = false;
        }

        return defaultCard;
    }
}
