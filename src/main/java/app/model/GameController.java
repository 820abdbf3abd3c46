package app.model;

// The table being played: its stake, level, prize and the points to reach.
public class GameController {
    public long bet;
    public String levelName;
    public long reward;
    public int targetScore;

    @Override
    public String toString() {
        return levelName + " bet " + bet + " reward " + reward + " target " + targetScore;
    }
}
