package app.model;

// One bid: how many books over six, the order, the trump suit, or a pass.
public class Bid {
    public int value;
    public String order = "";
    public String suit = "";
    public boolean passed;
    public boolean noTrump;
    public boolean upArrow;
    public boolean forced;

    @Override
    public String toString() {
        return passed ? "pass" : value + " " + order + (noTrump ? " no trump" : " " + suit);
    }
}
