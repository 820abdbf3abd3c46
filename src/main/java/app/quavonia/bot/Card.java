/*
 * Parses card text of the form suit-rank and orders cards by rank alone, ignoring suit, so sorting
 * puts the lowest ranks first.
 */
package app.quavonia.bot;

public class Card implements Comparable {
    public int rank;
    public String text;
    public String suit;

    public Card(String text) {
        this.text = "";
        // Example: K-12 gives suit K and rank 12; empty text leaves suit null and rank 0.
        if (!text.isEmpty() && text.length() > 0) {
            this.text = text;
            this.suit = text.split("-")[0];
            this.rank = Integer.parseInt(text.split("-")[1]);
        }
    }

    @Override
    public int compareTo(Object c) {
        int otherRank = ((Card) c).rank;
        if (this.rank > otherRank) {
            return 1;
        }
        if (this.rank < otherRank) {
            return -1;
        }
        return 0;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
