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
        Collections.sort(list);
        return list.get(list.size()-1);
    }

    public Card getHighestCardInChal(ArrayList<Card> cardsOnTable) {
        Card highCard = cardsOnTable.get(0);
        if (state.isBidQuavonia) {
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
                if (highCard.suit.equals(state.trumpSuit) || highCard.suit.equals("J")) {
                    if (card.suit.equals(state.trumpSuit) || card.suit.equals("J")) {
                        if (card.rank > highCard.rank) {
                            highCard = card;
                        }
                    }
                } else {
                    if ((!card.suit.equals(state.trumpSuit) && !card.suit.equals("J"))) {
                        if (card.rank > highCard.rank) {
                            if (card.suit.equals(highCard.suit)) {
                                if (!highCard.suit.equals(state.trumpSuit) || !highCard.suit.equals("J")) {
                                    highCard = card;
                                }
                            }
                        }
                    } else {
                        highCard = card;
                    }
                }
            }
        }
        String log  = "UP \u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191   cardsOnTable  \u2192\u2192\u2192 "+cardsOnTable.toString()+ "   highCard → " + highCard.text;
        return highCard;
    }

    public Card getMinCard(ArrayList<Card> list){
        Collections.sort(list);
        return list.get(0);
    }

    public boolean isHighestCard(ArrayList<Card> cards,int index){
        Card hightCard=getHighestCardInChal(cards);
        Card card=cards.get(index);

        return card.equals(hightCard);
    }

    public Card getSingleCard(ArrayList<Card> cards,boolean isLabel){
        // Group the cards by suit, then pick from the shortest suits first
        ArrayList<Card> list1 = new ArrayList<>();
        ArrayList<Card> list2 = new ArrayList<>();
        ArrayList<Card> list3 = new ArrayList<>();
        ArrayList<Card> list4 = new ArrayList<>();
        for (Card card : cards) {
            switch (card.suit) {
                case "K":
                    list1.add(card);
                    break;
                case "F":
                    list2.add(card);
                    break;
                case "L":
                    list3.add(card);
                    break;
                case "S":
                    list4.add(card);
                    break;
            }
        }
        for (int i = 1; i < 4; i++) {
            ArrayList<Card> returnArray = new ArrayList<>();
            if (list1.size() == i) {
                returnArray.addAll(list1);
            }
            if (list2.size() == i) {
                returnArray.addAll(list2);
            }
            if (list3.size() == i) {
                returnArray.addAll(list3);
            }
            if (list4.size() == i) {
                returnArray.addAll(list4);
            }
            if (returnArray.size() > 0) {
                Card lowestCard;
                if (isLabel){
                    String log = "UP \u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191   getSingleCard  :: 01 lowestCard → "+getMinCard(returnArray);
                    return getMinCard(returnArray);
                }else{
                    lowestCard=getMinCard(returnArray);
                }
                switch (lowestCard.rank){
                    case 14:
                    {

                    }
                    break;
                    case 13:
                        if (!state.hasCard(lowestCard.suit, 14)) {
                            String log = "UP \u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191   getSingleCard  :: 02 lowestCard → "+lowestCard;
                            return lowestCard;
                        }
                        break;
                    case 12:
                        if (!state.hasCard(lowestCard.suit, 14)||!state.hasCard(lowestCard.suit,13)) {
                            String log = "UP \u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191   getSingleCard  :: 03 lowestCard → "+lowestCard;
                            return lowestCard;
                        }
                        break;
                }
            }
        }
        String log = "UP \u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191   getSingleCard  :: 04 lowestCard → "+getMinCard(cards);
        return getMinCard(cards);
    }



}
