package app.quavonia.bot;

import java.util.ArrayList;
import java.util.Collections;

public class SimpleCardChooser {
    public static SimpleCardChooser instance;
    public TableState state = TableState.getInstance();
    public UpStrategy rules;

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

    public String chooseCard(int playerIndex, ArrayList<String> cards, boolean enableTrump) {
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

        if(historyCards.size() > 1) {
            if(historyCards.get(0).suit.equals("J")) {
                state.bidState = historyCards.get(1).suit;
            }
        }

        if(historyCards.size() == 0) {
            ArrayList<Card> rank14 = state.filterByRank(inputCards, 14);
            if(rank14.size() > 0) {
                return rank14.get(0).text;
            } else {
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
                return rules.getSingleCard(inputCards, true).text;
            }
        } else if(historyCards.size() == 1) {
            ArrayList<Card> maxCards = state.filterBySuit(inputCards, state.bidState);
            if(historyCards.get(0).suit.equals("J")) {
                ArrayList<Card> rank14 = state.filterByRank(inputCards, 14);
                if(rank14.size() > 0) {
                    state.bidState = rank14.get(0).suit;
                    return rank14.get(0).text;
                } else {
                    for(int i=13; i>=11; i--) {
                        ArrayList<Card> high = state.filterByRank(inputCards, i);
                        if(high.size() > 0) {
                            for(int k=0; k<high.size(); k++) {
                                for(int j=high.get(k).rank+1; j<=14; j++) {
                                    if(state.hasCard(high.get(k).suit, j)) {
                                        if(j==14) {
                                            state.bidState = high.get(k).suit;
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
                    state.bidState = rankCard.suit;
                    return rankCard.text;
                }
            } else {
                if(maxCards.size() > 0) {
                    if(rules.getMaxCard(maxCards).rank > historyCards.get(0).rank) {
                        return rules.getMaxCard(maxCards).text;
                    } else {
                        return rules.getMinCard(maxCards).text;
                    }
                } else {
                    if(state.containsSuit(inputCards, "J")) {
                        return state.filterBySuit(inputCards, "J").get(0).text;
                    } else {
                        return rules.getSingleCard(inputCards, false).text;
                    }
                }
            }
        } else if(historyCards.size() == 2) { //If two cards are in game yet
            ArrayList<Card> maxCards = state.filterBySuit(inputCards, state.bidState);
            Collections.sort(maxCards);
            if(maxCards.size() > 0) {
                ArrayList<Card> partnerCards = state.getPlayerCards(playerIndex);
                ArrayList<Card> partnerMaxCards = state.filterBySuit(partnerCards, state.bidState);
                int maxCard = rules.getMaxCard(maxCards).rank;
                int chalCard = rules.getHighestCardInChal(historyCards).rank;
                if(partnerMaxCards.size() > 0) {
                    int maxPartnerCard = rules.getMaxCard(partnerMaxCards).rank;
                    if(!enableTrump && rules.isHighestCard(historyCards, 0) && maxPartnerCard > chalCard && maxCard > maxPartnerCard) {
                        for(Card card : maxCards) {
                            if(card.rank > maxPartnerCard) {
                                return card.text;
                            }
                        }
                    }
                    if(maxCard > chalCard) {
                        Card temp = maxCards.get(0);
                        for(Card card : maxCards) {
                            if(card.rank > chalCard) {
                                temp = card;
                                break;
                            }
                        }
                        if(maxPartnerCard > temp.rank) {
                            for(Card card : maxCards) {
                                if(card.rank > maxPartnerCard) {
                                    return card.text;
                                }
                            }
                        }
                        return temp.text;
                    }
                } else {
                    if(!enableTrump && !rules.isHighestCard(historyCards, 0)) {
                        if(maxCard > chalCard) {
                            for(Card card : maxCards) {
                                if(card.rank > chalCard) {
                                    return card.text;
                                }
                            }
                        }
                    } else if(enableTrump){
                        if(maxCard > chalCard) {
                            for(Card card : maxCards) {
                                if(card.rank > chalCard) {
                                    return card.text;
                                }
                            }
                        }
                    }
                }
                return rules.getMinCard(maxCards).text; //Return min max card
            } else {
                if(state.containsSuit(inputCards, "J")) {
                    return state.filterBySuit(inputCards, "J").get(0).text;
                } else {
                    return rules.getSingleCard(inputCards, false).text;
                }
            }
        } else if(historyCards.size() == 3) { //If three cards are in game yet
            ArrayList<Card> maxCards = state.filterBySuit(inputCards, state.bidState);
            if(maxCards.size() > 0) {
                if(!enableTrump && !rules.isHighestCard(historyCards, 1) && rules.getMaxCard(maxCards).rank > rules.getHighestCardInChal(historyCards).rank) {
                    for(Card card : maxCards) {
                        if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                            return card.text;
                        }
                    }
                } else if(enableTrump && rules.getMaxCard(maxCards).rank > rules.getHighestCardInChal(historyCards).rank) {
                    for(Card card : maxCards) {
                        if(card.rank > rules.getHighestCardInChal(historyCards).rank) {
                            return card.text;
                        }
                    }
                }
                return rules.getMinCard(maxCards).text; //Return min max card
            } else {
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
