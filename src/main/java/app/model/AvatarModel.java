package app.model;

// One row of a game's history: a hand's result as the score board and its pages show it.
public class AvatarModel {
    // team game
    public String trump = "N";
    public String partnerName, opponentName1, opponentName2;
    public int teamTricks, teamBonusTricks, opponentTricks, opponentBonusTricks;
    public int teamPoints, opponentPoints, teamTotal, opponentTotal;
    public int bidTeam, bid;

    // solo game: seats 1 to 4 (name, bid, tricks, hand points, total points; seat 4's total is kept in bid)
    public String totalPointsLabel;
    public String nameOneLabel, nameTwoLabel, nameThreeLabel, nameFourLabel;
    public String bidOneLabel, bidTwoLabel, bidThreeLabel, bidFourLabel;
    public int tricksOne, tricksTwo, tricksThree, tricksFour;
    public int pointsOne, pointsTwo, pointsThree, pointsFour;
    public int totalOne, totalTwo, totalThree;
    /**
     * Seat 1 has no avatar field here; a row names an avatar resource only for seats 2 to 4.
     */
    public int avatarTwoRes, avatarThreeRes, avatarFourRes;
}
