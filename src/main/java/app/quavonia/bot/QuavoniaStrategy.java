package app.quavonia.bot;

import app.resources.logging.DebugLog;

import app.core.Bootstrap;
import app.model.Bid;

import io.gamestop.quavonia.NewPlaying;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class QuavoniaStrategy {

    public static QuavoniaStrategy instance;
    public boolean dealerFlag;
    public ArrayList<String> trickCards = new ArrayList();
    public ArrayList<String> handCards = new ArrayList();
    public String trumpSuit = "N";
    public String currentSuit = "N";
    public ArrayList<String> cardsInPlay = new ArrayList();
    public int tricksTaken = 0;
    public ArrayList<String> leftCards = new ArrayList();
    public ArrayList<String> topCards = new ArrayList();
    public ArrayList<String> rightCards = new ArrayList();
    public ArrayList<String> bottomCards = new ArrayList();
    public ArrayList<String> discards = new ArrayList();
    public Random random = new Random();
    public boolean[] passed = new boolean[4];
    public boolean[] declined = new boolean[4];
    public boolean[] bidMade = new boolean[4];
    public boolean[] finished = new boolean[4];

    public int round = 1;
    public String bidState = "";
    public String lastBid = "";
    public boolean bidding = false;

    public ArrayList<String> highCards = new ArrayList<String>();
    public int trumpHighCount = 0;
    public int trumpCount = 0;
    public String bidSuit = "";
    public boolean highBid = true;

    public QuavoniaStrategy() {
        Bootstrap.init();
    }

    public String getLowestCard(ArrayList<String> cards) {

        DebugLog.log("Sosyo  Inside -> getLowestCards cards: " + cards);
        if (cards.size() > 0) {
            Collections.shuffle(cards);
            String match = cards.get(0);

            int temp = getCardRank(match);

            for (int i = 0; i < cards.size(); i++) {
                if (getCardRank(cards.get(i)) < temp) {
                    match = cards.get(i);
                    temp = getCardRank(match);
                    DebugLog.log("Sosyo  Inside -> getLowestCards match condition: " + match + " temp: " + temp);
                }

            }
            return match;
        } else {
            return "";
        }
    }

    public int getCardRank(String card) {
        if (card != null) {
            return Integer.parseInt(card.split("-")[1]);
        }
        return 2;
    }

    public boolean anyCardContains(ArrayList<String> cards, String index) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(index)) return true;
        }
        return false;
    }

    public boolean anyCardHasSuit(ArrayList<String> cards, String suit) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(suit)) return true;
        }
        return false;
    }

    public boolean hasCardMatching(ArrayList<String> cards, String trump, String suit) {

        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(trump) && cards.get(i).contains(suit)) {
                return true;
            }
            if (trump.contains("N") && cards.get(i).contains(suit)) {
                return true;
            }
        }

        return false;
    }

    public String getCardSuit(String card) {
        return card.split("-")[0];
    }

    public String findCardWithSuit(ArrayList<String> cards, String suit) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(suit)) return cards.get(i);
        }
        return "N";
    }

    public String findCardMatching(ArrayList<String> cards, String trump, String suit) {
        String match = cards.get(0);

        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(trump) && cards.get(i).contains(suit)) {
                match = cards.get(i);
            } else if (trump.contains("N") && cards.get(i).contains(suit)) {
                return cards.get(i);
            }
        }

        return match;
    }

    public String[] chooseKittyCards(String[] throwedCards, ArrayList<String> myCards) {
        DebugLog.log("_CHOOSE KITTY CARDS : : Top " + (myCards.equals(topCards)));
        DebugLog.log("_CHOOSE KITTY CARDS : : Left " + (myCards.equals(leftCards)));
        DebugLog.log("_CHOOSE KITTY CARDS : : Right " + (myCards.equals(rightCards)));

        if (myCards.size() <= 0 || throwedCards.length <= 0) {
            return null;
        }

        for (int k = throwedCards.length - 1; k >= 0; k--) {
            if (!bidState.isEmpty()) {
                if (bidState != null && bidState.equals("order_up") && trumpSuit != null && !trumpSuit.isEmpty() && ((trumpSuit != null && throwedCards[k] != null && throwedCards[k].contains(trumpSuit)) || getCardRank(throwedCards[k]) > getCardRank(getLowestCard(myCards)))) {

                    String trumpCol = trumpSuit;

                    String temp = myCards.get(0);

                    ArrayList<String> notHukam = new ArrayList<>();

                    for (int i = 0; i < myCards.size(); i++) {
                        if (!myCards.get(i).contains(trumpCol)) {
                            notHukam.add(myCards.get(i));
                            DebugLog.log("Sosyo  Inside -> getLowestCardOtherThanHukam notHukam: " + notHukam);
                        }
                    }

                    // Prefer discarding the lowest non-trump card
                    if (notHukam.size() == 0) {
                        temp = getLowestCard(myCards);
                    } else {
                        temp = getLowestCard(notHukam);
                    }

                    DebugLog.log("Sosyo  Inside -> getLowestCardOtherThanHukam return card: " + temp);

                    for (int i = 0; i < myCards.size(); i++) {
                        if (temp.equals(myCards.get(i))) {
                            myCards.set(i, throwedCards[k]);
                        }
                    }
                    throwedCards[k] = temp;
                }
            } else if (getCardRank(throwedCards[k]) < 14) {
                String bigCard = throwedCards[k];
                int comp = getCardRank(throwedCards[k]);
                String temp = "";
                int tmp = 0;

                for (int i = 0; i < myCards.size(); i++) {
                    if (getCardRank(myCards.get(i)) < 14 && !myCards.get(i).contains(trumpSuit) && bigCard != null) {
                        if (getCardRank(myCards.get(i)) >= comp && getCardRank(myCards.get(i)) >= tmp && !bigCard.contains(trumpSuit)) {
                            tmp = getCardRank(myCards.get(i));
                            temp = myCards.get(i);
                        } else if (bigCard.contains(trumpSuit) && getCardRank(myCards.get(i)) >= tmp) {
                            tmp = getCardRank(myCards.get(i));
                            temp = myCards.get(i);
                        }
                    }
                }

                if (!temp.equals("")) {
                    for (int i = 0; i < myCards.size(); i++) {
                        if (temp.equals(myCards.get(i))) {
                            myCards.set(i, throwedCards[k]);
                        }
                    }
                    throwedCards[k] = temp;
                }

            } else {
                String bigCard = trumpSuit;
                int tmp = 0;
                String temp = "";
                for (int i = 0; i < myCards.size(); i++) {
                    if (!myCards.get(i).contains(bigCard) && getCardRank(myCards.get(i)) < 14 && tmp < getCardRank(myCards.get(i))) {
                        tmp = getCardRank(myCards.get(i));
                        temp = myCards.get(i);
                    }
                }

                if (!temp.equals("")) {
                    for (int i = 0; i < myCards.size(); i++) {
                        if (temp.equals(myCards.get(i))) {
                            myCards.set(i, throwedCards[k]);
                        }
                    }
                    throwedCards[k] = temp;
                }
            }

        }

        TableState state = TableState.getInstance();
        new StringBuilder("Playing → extraCards →→ ").append(Arrays.toString(throwedCards)).append("   throwedCard →→ ").append(state.cards.toString()).toString();
        for (String throwedCard : throwedCards) {
            state.cards.add(new Card(throwedCard));
        }
        new StringBuilder("Playing → throwedCard →→ ").append(state.cards.toString()).toString();

        DebugLog.log("_CHOOSE KITTY CARDS : : " + Arrays.toString(throwedCards));
        return throwedCards;
    }

    public Bid chooseBid(ArrayList<String> cards, int round) {
        highCards.clear();
        ArrayList<Bid> bidInfo;
        int x = 0;

        DebugLog.log("my Cards :::::::" + cards + " ** " + round);

        for (int i = 0; i < cards.size(); i++) {
            for (int j = (i + 1); j < cards.size(); j++) {
                if (getCardRank(cards.get(i)) > getCardRank(cards.get(j))) {
                    String t = cards.get(i);
                    cards.set(i, cards.get(j));
                    cards.set(j, t);
                }

            }
        }

        DebugLog.log("my Cards :::::::" + cards);

        String str = "";
        trumpHighCount = 0;
        trumpCount = 0;
        bidSuit = "";
        int haha = 0, hala = 0, hahaha = 0, halala = 0;
        for (int i = 0, cardsSize = cards.size(); i < cardsSize; i++) {
            if (cards.get(i).contains("K")) {
                haha += 1;
            } else if (cards.get(i).contains("L")) {
                hala += 1;
            } else if (cards.get(i).contains("F")) {
                hahaha += 1;
            } else if (cards.get(i).contains("S")) {
                halala += 1;
            }
        }
        if (haha > hala && haha > hahaha && haha > halala) {
            str = "K-" + haha;
        } else if (hala > haha && hala > hahaha && hala > halala) {
            str = "L-" + hala;
        } else if (halala > haha && halala > hala && halala > hahaha) {
            str = "S-" + halala;
        } else if (hahaha > haha && hahaha > hala && hahaha > halala) {
            str = "F-" + hahaha;
        } else if (haha >= hala && haha >= hahaha && haha >= halala) {
            str = "K-" + haha;
        } else if (hala >= haha && hala >= hahaha && hala >= halala) {
            str = "L-" + hala;
        } else if (halala >= haha && halala >= hala && halala >= hahaha) {
            str = "S-" + halala;
        } else {
            str = "F-" + hahaha;
        }

        for (int i = 0; i < cards.size(); i++) {
            if (getCardRank(cards.get(i)) >= 14) {
                highCards.add(cards.get(i));
            }
        }

        trumpCount = Integer.parseInt(str.split("-")[1]);
        bidSuit = str.split("-")[0];
        int tmp_one = 0;
        int tmp_two = 0;
        for (int i = 0; i < cards.size(); i++) {
            if (getCardRank(cards.get(i)) >= 8) {
                tmp_one = (cards.size() - highCards.size()) - i;
                tmp_two = cards.size() - tmp_one;
                break;
            }
        }

        if (tmp_one >= tmp_two) {
            highBid = true;
            trumpHighCount += countHighCards(cards, bidSuit, tmp_two - 1, cards.size(), highBid);
        } else {
            highBid = false;
            trumpHighCount += countHighCards(cards, bidSuit, 0, tmp_two, highBid);
        }

        String trumpCol = bidSuit;
        boolean hh = highBid;
        int temp = 0;

        for (int i = 0; i < cards.size() - highCards.size(); i++) {
            if (!cards.get(i).contains(trumpCol)) {
                if (getCardRank(cards.get(i)) > 10 && hh) {
                    temp += 1;
                } else if (getCardRank(cards.get(i)) < 4 && !hh) {
                    temp += 1;
                }
            }
        }

        bidInfo = new ArrayList<>();

        // Evaluate bids of 3 to 7 tricks
        for (int i = 3; i <= 7; i++) {
            int totalhand = 6 + i;
            Bid bid = new Bid();
            if (trumpCount >= totalhand) {
                bid.value = i;
                bid.order = hh ? "order_up" : "order_down";
                bid.suit = bidSuit;
                bid.passed = false;
            } else {
                if (trumpCount >= (4 + (int) Math.abs(3 - i))) {
                    DebugLog.log("_TRUMP IS ON :::::" + i);
                    bid.noTrump = false;
                    x = trumpCount + temp + 3;
                } else {
                    DebugLog.log("_TRUMP IS OFF :::::" + i);
                    x = highCards.size() + (trumpHighCount + temp + 3);
                    bid.noTrump = false;
                }
                if (x >= totalhand) {
                    bid.value = i;
                    bid.passed = false;
                    bid.order = hh ? "order_up" : "order_down";
                    bid.suit = bidSuit;
                } else {
                    bid.value = 0;
                    bid.passed = true;
                    bid.order = hh ? "order_up" : "order_down";
                    bid.suit = bidSuit;
                }
                DebugLog.log("_Total Trump Colors:::" + trumpCount);
                DebugLog.log("_Total Trump Colors High Cards:::" + trumpHighCount);
                DebugLog.log("_Total High cards other than Color:::" + temp);
                DebugLog.log("_TOTAL  HANDS TO BE DONE:::" + totalhand);
            }
            bidInfo.add(bid);
        }

        // Pick the highest bid that is not a pass, else the first one
        int index = 0;
        for (int j = bidInfo.size(); --j >= 0;) {
            if (!bidInfo.get(j).passed) {
                index = j;
                break;
            }
        }
        Bid selectedBid = bidInfo.get(index);
        if (selectedBid.value <= round) {
            selectedBid.value = 0;
            selectedBid.passed = true;
            selectedBid.order = "";
            selectedBid.noTrump = false;
        }
        if (NewPlaying.bidFlowStep == 1 && NewPlaying.isPaused) {
            DebugLog.log("_SELECTED BID INFO    ::::::" + bidInfo.toString());
            selectedBid.value = 0;
            selectedBid.passed = true;
            selectedBid.order = "";
            selectedBid.noTrump = false;
        }
        if (NewPlaying.bottomBidActive) {
            if (NewPlaying.dealerIndex > 0) {
                DebugLog.log("_SELECTED BID INFO    ::::::" + bidInfo.toString());
                selectedBid.value = 0;
                selectedBid.passed = true;
                selectedBid.order = "";
                selectedBid.noTrump = false;
            }
        } else if (NewPlaying.isHumanTurn && NewPlaying.bottomBidValue > 0) {
            DebugLog.log("_SELECTED BID INFO    ::::::" + bidInfo.toString());
            selectedBid.value = 0;
            selectedBid.passed = true;
            selectedBid.order = "";
            selectedBid.noTrump = false;
        }
        return selectedBid;

    }

    public final int countHighCards(ArrayList<String> cards, String trumCol, int s, int e, boolean high) {
        int count = 0;
        for (int i = s; i < e; i++) {
            if (i >= 0 && cards.get(i).contains(trumCol)) {
                if (getCardRank(cards.get(i)) < 14) {
                    if (getCardRank(cards.get(i)) > 11 && high) {
                        count += 1;
                    } else if (getCardRank(cards.get(i)) < 4 && !high) {
                        count += 1;
                    }
                }
            }
        }

        return count;

    }
}
