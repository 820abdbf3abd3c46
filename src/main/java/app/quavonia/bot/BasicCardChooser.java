package app.quavonia.bot;

import java.util.ArrayList;

public class BasicCardChooser {
    public static BasicCardChooser instance;
	public TableState state;
	public DownStrategy analyzer;
	public BasicCardChooser() {
		this.state = TableState.getInstance();
		if (DownStrategy.instance == null) {
			DownStrategy.instance = new DownStrategy();
		}
		analyzer = DownStrategy.instance;
	}

	public static BasicCardChooser getInstance() {
		if (instance == null) {
			instance = new BasicCardChooser();
		}
		return instance;
	}
	
	public String chooseCard(int playerId, ArrayList<String> payload, boolean leading) {
		String card = payload.get(0);
		ArrayList<Card> playabale = new ArrayList<Card>();
		for (int i = 0; i < payload.size(); i++) {
			playabale.add(new Card(payload.get(i)));
		}
		ArrayList<Card> hist = new ArrayList<Card>();
		for (int i = 0; i < state.history.size(); i++) {
			hist.add(new Card(state.history.get(i)));
		}
		if (hist.size() > 1) {
			if (hist.get(0).suit.equals("J")) {
				state.bidState = hist.get(1).suit;
			}
		}
		// ----//
		// LEADING//
		// ----
		if (hist.size() == 0) {
			ArrayList<Card> lists = state.filterByRank(playabale, 14);
			if (lists.size() > 0) {
				return lists.get(0).text;
			}
			lists = state.filterByRank(playabale, 2);
			if (lists.size() > 0) {
				for (Card item : lists) {
					if (state.hasCard(item.suit, 14)) {
						return item.text;
					}
				}
			}
			lists = state.filterByRank(playabale, 3);
			if (lists.size() > 0) {
				for (Card item : lists) {
					if (state.hasCard(item.suit, 14) && state.hasCard(item.suit, 2)) {
						return item.text;
					}
				}
			}
			return analyzer.getSingleCard(playabale, true).text;
		}
		// ----//
		// LEADING ENDS//
		// ----
		// ----//
		// SECOND CHALL //
		// ----
		else if (hist.size() == 1) {
			ArrayList<Card> lists = state.filterBySuit(playabale, state.bidState);
			if (hist.get(0).suit.equals("J")) {
				lists = state.filterByRank(playabale, 14);
				if (lists.size() > 0) {
					Card item = lists.get(0);
					state.bidState = item.suit;
					return item.text;
				}
				lists = state.filterByRank(playabale, 2);
				if (lists.size() > 0) {
					for (Card item : lists) {
						if (state.hasCard(item.suit, 14)) {
							state.bidState = item.suit;
							return item.text;
						}
					}
				}
				lists = state.filterByRank(playabale, 3);
				if (lists.size() > 0) {
					for (Card item : lists) {
						if (state.hasCard(item.suit, 14) && state.hasCard(item.suit, 2)) {
							state.bidState = item.suit;
							return item.text;
						}
					}
				}
				Card item = analyzer.getSingleCard(playabale, true);
				state.bidState = item.suit;
				return item.text;
			} else {
				if (lists.size() > 0) {
					if (rankIndex(analyzer.arrangeCardsByValue(lists).get(0)) < rankIndex(hist.get(0))) {
						return analyzer.arrangeCardsByValue(lists).get(0).text;
					}
					return analyzer.getLastCard(lists).text;
				} else {
					if (state.containsSuit(playabale, "J")) {
						return state.filterBySuit(playabale, "J").get(0).text;
					} else {
						return analyzer.getSingleCard(playabale, false).text;
					}
				}
			}
		}
		// ---S-E-C-O-N-D--E-N-D-S---//
		else if (hist.size() == 2) {
			ArrayList<Card> lists = state.filterBySuit(playabale, state.bidState);
			if (lists.size() > 0) {
				// MYCARDS OF BID SUIT
				ArrayList<Card> myCards = state.getPlayerCards(playerId);
				ArrayList<Card> opt = state.filterBySuit(myCards, state.bidState);

				int mine = rankIndex(analyzer.arrangeCardsByValue(lists).get(0));
				int bur = rankIndex(analyzer.getHighestCardInChal(hist));

				// HAS TEAMMATE
				if (opt.size() > 0) {
					int team = rankIndex(analyzer.arrangeCardsByValue(opt).get(0));
					if (!leading && analyzer.isHighestCard(hist, 0)) {
						if (team < bur && mine < team) {
							for (Card item : lists) {
								if (rankIndex(item) < team) {
									return item.text;
								}
							}
						}
						return analyzer.getLastCard(lists).text;
					} else {
						if (mine < bur && mine < team) {
							for (Card item : lists) {
								if (rankIndex(item) < team) {
									return item.text;
								}
							}
						}
						return analyzer.getLastCard(lists).text;
					}
				} else {
					if (!leading && !analyzer.isHighestCard(hist, 0)) {
						// BUR STRONG
						if (mine < bur) {
							for (Card item : lists) {
								if (rankIndex(item) < bur) {
									return item.text;
								}
							}
						}
					} else {
						if (leading && mine < bur) {
							for (Card item : lists) {
								if (rankIndex(item) < bur) {
									return item.text;
								}
							}
						}
					}
					return analyzer.getLastCard(lists).text;
				}
			} else {
				if (state.containsSuit(playabale, "J")) {
					return state.filterBySuit(playabale, "J").get(0).text;
				} else {
					return analyzer.getSingleCard(playabale, false).text;
				}
			}
		}
		// -----T-H-I-R-D--E-N-D-S-----//
		else if (hist.size() == 3) {
			// ----//
			// JOKER SUIT HE //
			// ----
			ArrayList<Card> lists = state.filterBySuit(playabale, state.bidState);
			if (lists.size() > 0) {
				int mine = rankIndex(analyzer.arrangeCardsByValue(lists).get(0));
				int bur = rankIndex(analyzer.getHighestCardInChal(hist));

				// CHAL JEETNA CHAHTA HE
				if (!leading && !analyzer.isHighestCard(hist, 1)) {
					if (mine < bur) {
						for (Card item : lists) {
							if (rankIndex(item) < bur) {
								return item.text;
							}
						}
					}
				} else {
					if (leading && mine < bur) {
						for (Card item : lists) {
							if (rankIndex(item) < bur) {
								return item.text;
							}
						}
					}
				}
				return analyzer.getLastCard(lists).text;
			} else {
				if (state.containsSuit(playabale, "J")) {
					return state.filterBySuit(playabale, "J").get(0).text;
				} else {
					return analyzer.getSingleCard(playabale, false).text;
				}
			}
		}
		return card;
	}
	
	/**
	 * Gets the index of the card's rank in the rank order, or 0 if not found.
	 */
	public final int rankIndex(Card card) {
		int value = 0;
		int[] ranks = {16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
		for (int i = 0; i < ranks.length; i++) {
			if (card.rank == ranks[i])
				return i;
		}
		return value;
	}
}
