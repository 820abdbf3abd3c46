/*
 * Holds the shared table state used by both strategy classes, through a lazily created singleton.
 * The fields are the known cards, the history, the led suit, the trump suit (both "N" at the
 * start), the noTrump flag and the trumpLed flag. The constructor makes sure a QuavoniaStrategy
 * instance exists, and getNextPlayerCards copies that instance's hand lists. The helper methods
 * filter or search card lists, and most of them count jokers ("J") as trump.
 */
package app.quavonia.bot;

import java.util.ArrayList;

public class TableState {
    public static TableState instance;
    public ArrayList<Card> cards=new ArrayList<>();
    public ArrayList<String> history = new ArrayList<>();
    public String ledSuit = "N";
    public String trumpSuit = "N";
    public boolean noTrump=false;
    public boolean trumpLed = false;
    public QuavoniaStrategy game;
    public TableState(){
        // Creates the shared QuavoniaStrategy lazily if no other code has set it, so
        // getNextPlayerCards always has a game to read from.
        if (QuavoniaStrategy.instance==null){
            QuavoniaStrategy.instance=new QuavoniaStrategy();
        }
        game=QuavoniaStrategy.instance;
    }

    public static TableState getInstance() {
        // Created lazily and not synchronized, so every caller shares this one object.
        if (instance == null){
            instance=new TableState();
        }
        return instance;
    }
    public boolean containsRank(ArrayList<Card> arr,int rank){
            for (Card card:arr){
                if (card.rank==rank){
                    return true;
                }
            }
            return false;
    }
    public boolean containsSuit(ArrayList<Card> arr, String suit){
        for (Card card:arr){
            // Unlike filterBySuit and hasCard, this test is an exact suit match, so asking for the
            // trump suit does not find jokers.
            if (card.suit.equals(suit)){
                return true;
            }
        }
        return false;
    }
    /**
     * Positions 2, 3 and 4 map to the top, right and bottom hands. Any other position gives an
     * empty list. Each entry is wrapped in a new Card.
     */
    public ArrayList<Card> getNextPlayerCards(int pos){
        ArrayList<Card> cards=new ArrayList<>();
        switch (pos){
            case 2:
                for (int i=0;i<game.topCards.size();i++){
                    cards.add(new Card(game.topCards.get(i)));
                }
                break;
            case 3:
                for (int i=0;i<game.rightCards.size();i++){
                    cards.add(new Card(game.rightCards.get(i)));
                }
                break;
            case 4:
                for (int i=0;i<game.bottomCards.size();i++){
                    cards.add(new Card(game.bottomCards.get(i)));
                }
                break;
        }
        return cards;
    }
    public ArrayList<Card> filterByRank(ArrayList<Card> list,int rank){
        ArrayList<Card> newArr=new ArrayList<>();
        for (Card card:list){
            if (card.rank==rank){
                newArr.add(card);
            }
        }
        return newArr;

    }
    public ArrayList<Card> filterBySuit(ArrayList<Card> list, String suit){
        ArrayList<Card> newArr=new ArrayList<>();
        for (Card card:list){
            // Jokers ("J") count as trump cards
            if (card.suit.equals(suit)||(suit.equals(trumpSuit)&&card.suit.equals("J"))){
                newArr.add(card);
            }
        }
        return newArr;

    }
    /**
     * Counts a joker as trump even when noTrump is set.
     */
    public boolean hasTrump(ArrayList<Card> hand){
        for (Card card:hand){
            if (card.suit.equals(trumpSuit)||card.suit.equals("J")){
                return true;
            }
        }
        return false;
    }
    /**
     * Searches only the shared cards list. Asking for the trump suit also matches a joker of that
     * rank.
     */
    public boolean hasCard(String suit, int rank){
        for (int i = 0; i < cards.size(); i++) {
            if ( (cards.get(i).suit.equals(suit)||(suit.equals(trumpSuit)&&cards.get(i).suit.equals("J")))&& cards.get(i).rank == rank) {
                return true;
            }
        }
        return false;
    }
}
