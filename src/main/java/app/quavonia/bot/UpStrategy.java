package app.quavonia.bot;

import java.util.ArrayList;
import java.util.Collections;

public class UpStrategy {
    public static UpStrategy instance;
    public TableState state;
    public UpStrategy(){
        state=TableState.getInstance();
    }

    public CardItem getMaxCard(ArrayList<CardItem> list){
        Collections.sort(list);
        return list.get(list.size()-1);
    }

    public CardItem getHighestCardInChal(ArrayList<CardItem> cardsOnTable) {
        CardItem highCard = cardsOnTable.get(0);
        if (state.isBidQuavonia) {
            if (highCard.suit.equals("J")) {
                highCard = cardsOnTable.get(1);
            }
            for (CardItem card : cardsOnTable) {
                if (card.suit.equals(highCard.suit)) {
                    if (card.rank > highCard.rank) {
                        highCard = card;
                    }
                }
            }

        } else {
            for (CardItem card : cardsOnTable) {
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

    public CardItem getMinCard(ArrayList<CardItem> list){
        Collections.sort(list);
        return list.get(0);
    }

    public boolean isHighestCard(ArrayList<CardItem> cards,int index){
        CardItem hightCard=getHighestCardInChal(cards);
        CardItem card=cards.get(index);

        return card.equals(hightCard);
    }

    public CardItem getSingleCard(ArrayList<CardItem> cards,boolean isLabel){
        // Group the cards by suit, then pick from the shortest suits first
        ArrayList<CardItem> list1 = new ArrayList<>();
        ArrayList<CardItem> list2 = new ArrayList<>();
        ArrayList<CardItem> list3 = new ArrayList<>();
        ArrayList<CardItem> list4 = new ArrayList<>();
        for (CardItem card : cards) {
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
            ArrayList<CardItem> returnArray = new ArrayList<>();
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
                CardItem lowestCard;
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
