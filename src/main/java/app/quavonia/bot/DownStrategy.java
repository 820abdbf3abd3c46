package app.quavonia.bot;

import java.util.ArrayList;

public class DownStrategy {
    public static DownStrategy instance;
    public TableState state;
    public DownStrategy(){
        state=TableState.getInstance();
    }

    public ArrayList<CardItem> arrangeCardsByValue(ArrayList<CardItem> arrayList) {
        ArrayList<CardItem> returnArray = new ArrayList<>();
        // Rank order depends on the game mode
        int[] cardType = {16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        if (state.isBidQuavonia) {
            cardType = new int[]{14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 15};
        }
        for (int type : cardType) {
            for (CardItem card : arrayList) {
                if (card.rank == type) {
                    returnArray.add(card);
                }
            }
        }
        String log = "DOWN  ↓↓↓↓↓↓↓↓↓↓ arrangeCardsByValue →→ returnArray::" + returnArray.toString();
        return returnArray;
    }

    public CardItem getHighestCardInChal(ArrayList<CardItem> cardsOnTable){

        CardItem highCard = cardsOnTable.get(0);

        ArrayList<CardItem> trumpCards = filterBySuit(cardsOnTable, state.trumpSuit);
        if (highCard.suit.equals(state.trumpSuit)) {
            highCard = arrangeCardsByValue(trumpCards).get(0);
        } else {
            ArrayList<CardItem> highCardCards = filterBySuit(cardsOnTable, highCard.suit);
            if (state.isBidQuavonia) {
                highCard = arrangeCardsByValue(highCardCards).get(0);
            } else {
                if (trumpCards.size() > 0) {
                    highCard = arrangeCardsByValue(trumpCards).get(0);
                } else {
                    highCard = arrangeCardsByValue(highCardCards).get(0);
                }
            }
        }

        String log = "DOWN  ↓↓↓↓↓↓↓↓↓↓ getHighestCardInChal *********  cardsOnTable → " + cardsOnTable + "   highCard → " + highCard;

        return highCard;
    }

    public CardItem getLastCard(ArrayList<CardItem> cards) {
        ArrayList<CardItem> arrayList = arrangeCardsByValue(cards);
        return arrayList.get(arrayList.size() - 1);
    }

    public String getCardLabel(ArrayList<CardItem> cards) {
        if (arrangeCardsByValue(cards).get(0).rank==2){
            if (state.hasCard(arrangeCardsByValue(cards).get(0).suit,14)){
                return arrangeCardsByValue(cards).get(0).text;
            }else if (cards.size()>1&&state.hasCard(cards.get(1).suit,14)){
                return cards.get(1).text;
            }
        }
        return getLastCard(cards).text;
    }

    public ArrayList<CardItem> filterBySuit(ArrayList<CardItem> cars, String suit){
        ArrayList<CardItem> newArr=new ArrayList<>();
        for (CardItem card:cars){
            if (card.suit.equals(suit)||(suit.equals(state.trumpSuit)&&card.suit.equals("J"))){
                newArr.add(card);
            }
        }
        return newArr;

    }

    public CardItem getSingleCard(ArrayList<CardItem> cards,boolean isLabel) {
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
                if (isLabel) {
                    String log = "DOWN  ↓↓↓↓↓↓↓↓↓↓   getSingleCard  :: 03 lowestCard →" + getCardLabel(returnArray);
                    return new CardItem(getCardLabel(returnArray));
                } else {
                    lowestCard = getLastCard(returnArray);
                }
                switch (lowestCard.rank) {
                    case 2: {
                        if (!state.hasCard(lowestCard.suit, 14)) {
                            String log = "DOWN  ↓↓↓↓↓↓↓↓↓↓  getSingleCard  :: 01 lowestCard → " + lowestCard;
                            return lowestCard;
                        }
                    }
                    break;
                    case 14:
                        break;
                    default: {
                        String log = "DOWN  ↓↓↓↓↓↓↓↓↓↓  getSingleCard  :: 02 lowestCard → " + lowestCard;
                        return lowestCard;
                    }
                }
            }
        }
        String log = "DOWN  ↓↓↓↓↓↓↓↓↓↓  getSingleCard  :: 04 lowestCard → " + getLastCard(cards);
        return getLastCard(cards);
    }

    public boolean isHighestCard(ArrayList<CardItem> cards, int index) {
        CardItem highestCard = getHighestCardInChal(cards);

        CardItem playingCard = cards.get(index);

        return playingCard.equals(highestCard);
    }

}
