package app.quavonia.bot;

import app.dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;

public class CardChooser2 {
    public static CardChooser2 instance;
    public String[] suits = new String[]{"K", "S", "L", "F"};
    public TableState state = TableState.getInstance();
    public UpStrategy rules;

    /** Default Constructor */
    public CardChooser2() {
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

    public String chooseCard(int playerIndex, ArrayList<String> cards, boolean enableTrump) {

        String defaultCard = cards.get(0); //Fallback card

        if(state.bidState.equals("J")) state.bidState = state.trumpSuit; // If bid state is Joker set bid state of trump suit

        ArrayList<Card> inputCards = new ArrayList<Card>(); // Array of all cards from player's hand

        //Create array of Card of player's hand
        for(int i = 0; i < cards.size(); i++) {
            inputCards.add(new Card(cards.get(i)));
        }

        //Segregate all cards into trump and non-trump groups
        ArrayList<Card> nonTrumpCards = new ArrayList<Card>();
        ArrayList<Card> trumpCards = new ArrayList<Card>();

        for(Card card : inputCards) {
            if(card.suit.equals(state.trumpSuit) || card.rank == 15 || card.rank == 16) {
                trumpCards.add(card);
            } else {
                nonTrumpCards.add(card);
            }
        }

        Collections.sort(trumpCards);
        Collections.sort(nonTrumpCards);

        //History Cards
        ArrayList<Card> historyCards = new ArrayList<Card>();

        for(int i = 0; i < state.history.size(); i++) {
            historyCards.add(new Card(state.history.get(i)));
        }

        if(historyCards.size() > 0) {
            if(historyCards.get(0).suit.equals(state.trumpSuit) || historyCards.get(0).suit.equals("J")) {
                state.isFinished = true;
            }
        }

        //Classification of cards in suits
        ArrayList<Card> cat1 = new ArrayList<Card>();
        ArrayList<Card> cat2 = new ArrayList<Card>();
        ArrayList<Card> cat3 = new ArrayList<Card>();
        ArrayList<String> allCategories = new ArrayList<String>();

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
                Card maxCard = rules.getMaxCard(trumpCards);
                ArrayList<Card> trumpSuits = state.filterBySuit(state.cards, state.trumpSuit);
                //Checks if the highest trump has rank 16
                if(!DialogHelper.debugEnabled && maxCard.rank == 16) {
                    state.isFinished = true;
                    return maxCard.text;
                } else if(!DialogHelper.debugEnabled && state.hasCard("J",16)) { // Checks for the rank 16 joker
                    if(!DialogHelper.debugEnabled && maxCard.rank == 15) { //Checks if the highest trump has rank 15
                        state.isFinished = true;
                        return maxCard.text;
                    } else if(!DialogHelper.debugEnabled && state.hasCard("J",15)) {
                        Collections.sort(trumpSuits);
                        Collections.reverse(trumpSuits);

                        if(trumpSuits.size() > 0) {
                            for(int rank = maxCard.rank+1; rank <= 16; rank++) {
                                if(state.hasCard(state.trumpSuit, rank)) {
                                    if(rank == 16) {
                                        state.isFinished = true;
                                        return maxCard.text;
                                    }
                                    continue;
                                }
                                break;
                            }
                        }
                    }
                } else if(DialogHelper.debugEnabled) {
                    Collections.sort(trumpSuits);
                    Collections.reverse(trumpSuits);
                    if(rules.getMaxCard(trumpCards).rank==14) {
                        return rules.getMaxCard(trumpCards).text;
                    }
                    if(trumpSuits.size() > 0) {
                        for(int rank = maxCard.rank+1; rank <= 14; rank++) {
                            if(state.hasCard(state.trumpSuit, rank)) {
                                if(rank == 14) {
                                    state.isFinished = true;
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
                ArrayList<Card> inputCards14 = state.filterByRank(nonTrumpCards, 14);
                if(inputCards14.size() > 0) {
                    for(int count = 1; count < 4; count++) {
                        for(int i = 0; i < inputCards14.size(); i++) {
                            ArrayList<Card> suitCards = state.filterBySuit(nonTrumpCards, inputCards14.get(i).suit);
                            if(suitCards.size() == count) {
                                state.isFinished = false;
                                return inputCards14.get(i).text;
                            }
                        }
                    }
                    state.isFinished = false;
                    return inputCards14.get(0).text;
                } else {
                    if(state.containsRank(nonTrumpCards, 13)) {
                        ArrayList<Card> rank13 = state.filterByRank(nonTrumpCards, 13);
                        if(rank13.size() > 0) {
                            for(Card card : rank13) {
                                if(state.hasCard(card.suit, 14)) {
                                    state.isFinished = false;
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
                                    state.isFinished = false;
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
                                    state.isFinished = false;
                                    return card.text;
                                }
                            }
                        }
                    }
                    for(int i = 1; i < 3; i++) {
                        ArrayList<Card> count = new ArrayList<Card>();
                        if(cat1.size() == i) {
                            count.addAll(cat1);
                        }
                        if(cat2.size() == i) {
                            count.addAll(cat2);
                        }
                        if(cat3.size() == i) {
                            count.addAll(cat3);
                        }
                        Collections.sort(count);

                        if(count.size() > 0) {
                            state.isFinished = false;
                            Card returnCard = rules.getMaxCard(count).rank == 13
                                    ? rules.state.hasCard(rules.getMaxCard(count).suit, 14)
                                    ? rules.getMaxCard(count)
                                    : count.size() > 1 ? rules.state.hasCard(count.get(1).suit, 14)
                                    ? count.get(1)
                                    : rules.getMinCard(count)
                                    : rules.getMinCard(count)
                                    : rules.getMinCard(count);
                            return returnCard.text;
                        }
                    }
                }
                state.isFinished = false;
                return rules.getMinCard(nonTrumpCards).text; //Return Min Non Trump
            } else {
                state.isFinished = true;
                return rules.getMinCard(trumpCards).text; //Return Min Trump
            }
        }
        //If only one card is in game yet
        else if(state.history.size() == 1) {
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.bidState);
            if(state.isFinished && trumpCards.size() > 0) {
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
                    if(rules.getMaxCard(bidCards).rank == 14 && state.isFinished) {
                        if(!DialogHelper.debugEnabled && state.hasCard("J",15) && state.hasCard("J",16)) {
                            return rules.getMaxCard(bidCards).text;
                        } else if(!DialogHelper.debugEnabled) {
                            return rules.getMinCard(bidCards).text;
                        }
                        return rules.getMinCard(bidCards).text;
                    } else if(rules.getMaxCard(bidCards).rank == 14 && !state.isFinished) {
                        return rules.getMaxCard(bidCards).text;
                    } else {

                        ArrayList<Card> otherPlayerCards = state.filterBySuit(state.cards, state.bidState);
                        Collections.sort(otherPlayerCards);
                        Collections.reverse(otherPlayerCards);
                        Card maxCard = rules.getMaxCard(bidCards);
                        for(int i = 0; i < otherPlayerCards.size(); i ++) {
                            if(otherPlayerCards.get(i).rank > maxCard.rank) {
                                if(otherPlayerCards.get(i).rank == (maxCard.rank + 1)) {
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
                        for(int i=1; i<3; i++) {
                            ArrayList<Card> count = new ArrayList<Card>();
                            if(cat1.size() == i) {
                                count.addAll(cat1);
                            }
                            if(cat2.size() == i) {
                                count.addAll(cat2);
                            }
                            if(cat3.size() == i) {
                                count.addAll(cat3);
                            }
                            if(count.size() > 0 && rules.getMinCard(count).rank < 11) {
                                return rules.getMinCard(count).text;
                            }
                        }
                        return rules.getMinCard(inputCards).text;
                    }
                }
            }
        }
        //If two cards are in game yet
        else if(state.history.size() == 2) {
            Card chalCard = historyCards.get(0);
            ArrayList<Card> inputCards2 = state.getPlayerCards(playerIndex);
            ArrayList<Card> team1Cards = state.filterBySuit(inputCards2, state.bidState);
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.bidState);
            if(bidCards.size() > 0) {
                if(team1Cards.size() > 0) {
                    if(enableTrump || !rules.getHighestCardInChal(historyCards).equals(chalCard)) {
                        if(rules.getMaxCard(bidCards).rank > rules.getMaxCard(historyCards).rank) {
                            if(rules.getMaxCard(team1Cards).rank > rules.getMaxCard(bidCards).rank) {
                                return rules.getMinCard(bidCards).text;
                            } else {
                                Collections.sort(bidCards); // Sort in ascending order
                                Card returnCard = bidCards.get(0);
                                for(Card card : bidCards) {
                                    if(card.rank > rules.getMaxCard(historyCards).rank) {
                                        returnCard = card;
                                        break;
                                    }
                                }
                                if(returnCard.rank > rules.getMaxCard(team1Cards).rank)
                                    return returnCard.text;
                                else
                                    return rules.getMaxCard(bidCards).text;
                            }
                        } else {
                            return rules.getMinCard(bidCards).text;
                        }
                    } else {
                        if(rules.getMaxCard(team1Cards).rank <= chalCard.rank) {
                            //Partner is winning
                            return rules.getMinCard(bidCards).text;
                        }
                        else {
                            //Partner is not winning
                            if(rules.getMaxCard(bidCards).rank > rules.getMaxCard(team1Cards).rank) {
                                Collections.sort(bidCards); // Sort in ascending order
                                for(Card card : bidCards) {
                                    if(card.rank > rules.getMaxCard(team1Cards).rank) {
                                        return card.text; //Return min max bid card
                                    }
                                }
                            } else {
                                return rules.getMinCard(bidCards).text;
                            }
                        }
                    }
                } else {
                    if(enableTrump || !rules.getHighestCardInChal(historyCards).equals(chalCard)) {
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
                if(!state.isFinished && trumpCards.size() > 0) {
                    ArrayList<Card> team1Cards2 = state.filterBySuit(inputCards2, state.trumpSuit);
                    if(team1Cards.size() == 0) {
                        if(team1Cards2.size() > 0) {
                            if(rules.getMaxCard(team1Cards2).rank > rules.getMaxCard(trumpCards).rank) {
                                if(nonTrumpCards.size() > 0) {
                                    return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                                } else {
                                    return rules.getMinCard(trumpCards).text; // Return min trump card
                                }
                            } else if(!state.isFinished && state.hasTrump(historyCards)) {
                                if(!enableTrump && rules.isHighestCard(historyCards, 0)) {
                                    //It is partner's bid
                                    if(rules.getMaxCard(team1Cards2).rank > rules.getHighestCardInChal(historyCards).rank && rules.getMaxCard(trumpCards).rank > rules.getMaxCard(team1Cards2).rank) {
                                        for(Card card : trumpCards) {
                                            if(card.rank > rules.getMaxCard(team1Cards2).rank) {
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
                                    if(rules.getMaxCard(team1Cards2).rank < rules.getHighestCardInChal(historyCards).rank) {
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
                                        if(rules.getMaxCard(trumpCards).rank > rules.getHighestCardInChal(historyCards).rank && rules.getMaxCard(trumpCards).rank > rules.getMaxCard(team1Cards2).rank) {
                                            Card returnCard = trumpCards.get(0);
                                            for(Card card : trumpCards) {
                                                if(card.rank > rules.getMaxCard(historyCards).rank) {
                                                    returnCard = card;
                                                    break;
                                                }
                                            }
                                            if(returnCard.rank > rules.getMaxCard(team1Cards2).rank)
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
                                for(Card card : trumpCards) {
                                    if(card.rank > rules.getMaxCard(team1Cards2).rank) {
                                        return card.text;
                                    }
                                }
                                return rules.getMinCard(trumpCards).text; // Return min trump card
                            }
                        } else {
                            if(!enableTrump && state.hasTrump(historyCards) && !rules.isHighestCard(historyCards, 0)) {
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
                        if(!enableTrump && rules.isHighestCard(historyCards, 0) && nonTrumpCards.size() > 0) {
                            if(rules.getHighestCardInChal(historyCards).rank < rules.getMaxCard(team1Cards).rank
                                    && trumpCards.size() > 0 && !state.hasTrump(historyCards)) {
                                return rules.getMinCard(trumpCards).text; // Return min trump card
                            }
                            return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                        } else {
                            if(!enableTrump && state.hasTrump(historyCards) && !rules.isHighestCard(historyCards, 0)) {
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
            ArrayList<Card> bidCards = state.filterBySuit(inputCards, state.bidState);
            if(bidCards.size() > 0) {
                if((!enableTrump && rules.isHighestCard(historyCards, 1)) || (state.hasTrump(historyCards) && !state.isFinished)) {
                    return rules.getMinCard(bidCards).text; // Return min bid card
                } else {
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
                if(nonTrumpCards.size() > 0) {
                    if(!enableTrump && rules.isHighestCard(historyCards, 1)) {
                        return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                    } else {
                        if(state.isFinished || !state.hasTrump(historyCards)) {
                            if(trumpCards.size() > 0) {
                                return rules.getMinCard(trumpCards).text; // Return min trump card
                            } else {
                                return rules.getMinCard(nonTrumpCards).text; // Return min non trump card
                            }
                        } else {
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
            state.isFinished = false;
        }

        return defaultCard;
    }
}
