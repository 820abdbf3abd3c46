package app.model;

// One row of a game's history: a hand's result as the score board and its pages show it.
public class AvatarModel {
    // team game
    public String trump = "N";
    public String partnerName, opponentName1, opponentName2;
    public int teamTricks, teamBonusTricks, opponentTricks, opponentBonusTricks;
    public int teamPoints, opponentPoints, teamTotal, opponentTotal;
    public int bidTeam, bid;

    // solo game: seats 1 to 4 (name, bid, tricks, hand points, total points)
    public String totalPointsLabel;
    public String nameLabel, titleLabel, subtitleLabel, footerLabel;
    public String rankOneLabel, rankTwoLabel, rankThreeLabel, rankFourLabel;
    public int partner, prize, countTwo, boot;
    public int count, roundPoints, wins, loss;
    public int points, cards, totalScore;
    public int avatarTwoRes, avatarThreeRes, avatarFourRes;
}
