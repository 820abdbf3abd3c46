/*
 * Picks which card text to play from the payload of playable card texts, based on how many cards
 * the shared TableState history already holds. An empty history means leading, and one, two or
 * three cards mean playing second, third or fourth. TableState and DownStrategy are process-wide
 * singletons, so choices read shared state and, through ledSuit, write to it. Payload and history
 * strings are each parsed into Card objects before any rule runs. Every "beats" comparison uses
 * rankIndex, and the branches treat a lower index as the stronger card.
 */
package app.quavonia.bot;

import java.util.ArrayList;

public class BasicCardChooser {
    /**
     * Set lazily by getInstance and reused on every later call.
     */
    public static BasicCardChooser instance;
	public TableState state;
	public DownStrategy analyzer;
	public BasicCardChooser() {
		this.state = TableState.getInstance();
		// The DownStrategy is created only when none exists yet, so every chooser shares the same
		// one.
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
	
	/**
	 * Returns the chosen card's text. Payload must hold at least one entry, because its first
	 * element is read up front and returned when the history already has four or more cards.
	 */
	public String chooseCard(int playerId, ArrayList<String> payload, boolean isSoloMode) {
		String card = payload.get(0);
		ArrayList<Card> playable = new ArrayList<Card>();
		for (int i = 0; i < payload.size(); i++) {
			playable.add(new Card(payload.get(i)));
		}
		ArrayList<Card> hist = new ArrayList<Card>();
		for (int i = 0; i < state.history.size(); i++) {
			hist.add(new Card(state.history.get(i)));
		}
		// When the trick was opened with a J card, the second card's suit becomes the suit to
		// follow, so later seats filter by it instead of by J.
		if (hist.size() > 1) {
			if (hist.get(0).suit.equals("J")) {
				state.ledSuit = hist.get(1).suit;
			}
		}
		// ----//
		// LEADING//
		// ----
		if (hist.size() == 0) {
			// Leading order: any 14 first, then a 2 whose suit's 14 state.hasCard reports, then a
			// 3 whose suit's 14 and 2 it both reports, else getSingleCard with true.
			ArrayList<Card> lists = state.filterByRank(playable, 14);
			if (lists.size() > 0) {
				return lists.get(0).text;
			}
			lists = state.filterByRank(playable, 2);
			if (lists.size() > 0) {
				for (Card item : lists) {
					if (state.hasCard(item.suit, 14)) {
						return item.text;
					}
				}
			}
			lists = state.filterByRank(playable, 3);
			if (lists.size() > 0) {
				for (Card item : lists) {
					if (state.hasCard(item.suit, 14) && state.hasCard(item.suit, 2)) {
						return item.text;
					}
				}
			}
			return analyzer.getSingleCard(playable, true).text;
		}
		// ----//
		// LEADING ENDS//
		// ----
		// ----//
		// SECOND CHALL //
		// ----
		else if (hist.size() == 1) {
			ArrayList<Card> lists = state.filterBySuit(playable, state.ledSuit);
			// After a J lead, this seat reuses the leading rules and records the chosen card's
			// suit as ledSuit, so the third and fourth seats follow it.
			if (hist.get(0).suit.equals("J")) {
				lists = state.filterByRank(playable, 14);
				if (lists.size() > 0) {
					Card item = lists.get(0);
					state.ledSuit = item.suit;
					return item.text;
				}
				lists = state.filterByRank(playable, 2);
				if (lists.size() > 0) {
					for (Card item : lists) {
						if (state.hasCard(item.suit, 14)) {
							state.ledSuit = item.suit;
							return item.text;
						}
					}
				}
				lists = state.filterByRank(playable, 3);
				if (lists.size() > 0) {
					for (Card item : lists) {
						if (state.hasCard(item.suit, 14) && state.hasCard(item.suit, 2)) {
							state.ledSuit = item.suit;
							return item.text;
						}
					}
				}
				Card item = analyzer.getSingleCard(playable, true);
				state.ledSuit = item.suit;
				return item.text;
			} else {
				if (lists.size() > 0) {
					// The top led-suit card is played only if it beats the led card, e.g. top
					// index 2 (rank 14) against led index 5 (rank 4). Otherwise the lowest goes
					// via getLastCard.
					if (rankIndex(analyzer.arrangeCardsByValue(lists).get(0)) < rankIndex(hist.get(0))) {
						return analyzer.arrangeCardsByValue(lists).get(0).text;
					}
					return analyzer.getLastCard(lists).text;
				} else {
					// Without the led suit, the first J card in the payload is played; failing
					// that, getSingleCard with false picks a discard.
					if (state.containsSuit(playable, "J")) {
						return state.filterBySuit(playable, "J").get(0).text;
					} else {
						return analyzer.getSingleCard(playable, false).text;
					}
				}
			}
		}
		// ---S-E-C-O-N-D--E-N-D-S---//
		else if (hist.size() == 2) {
			ArrayList<Card> lists = state.filterBySuit(playable, state.ledSuit);
			if (lists.size() > 0) {
				// NEXT PLAYER'S CARDS OF BID SUIT
				ArrayList<Card> nextPlayerCards = state.getNextPlayerCards(playerId);
				// The next seat's led-suit cards decide whether a card that just beats them is
				// worth playing.
				ArrayList<Card> nextBidCards = state.filterBySuit(nextPlayerCards, state.ledSuit);

				int mine = rankIndex(analyzer.arrangeCardsByValue(lists).get(0));
				int highest = rankIndex(analyzer.getHighestCardInChal(hist));

				// NEXT PLAYER HAS THE SUIT
				if (nextBidCards.size() > 0) {
					int nextBest = rankIndex(analyzer.arrangeCardsByValue(nextBidCards).get(0));
					// Outside solo mode, when isHighestCard(hist, 0) holds, this seat tries to
					// beat the next seat only if that seat's best cannot beat the trick's current
					// highest. Otherwise it sheds its lowest card.
					if (!isSoloMode && analyzer.isHighestCard(hist, 0)) {
						if (nextBest < highest && mine < nextBest) {
							// lists is not sorted here, so the first card in its own order with an
							// index below nextBest is returned, not necessarily the lowest winner.
							for (Card item : lists) {
								if (rankIndex(item) < nextBest) {
									return item.text;
								}
							}
						}
						return analyzer.getLastCard(lists).text;
					} else {
						if (mine < highest && mine < nextBest) {
							for (Card item : lists) {
								if (rankIndex(item) < nextBest) {
									return item.text;
								}
							}
						}
						return analyzer.getLastCard(lists).text;
					}
				} else {
					// With no led suit behind, only the trick's current highest must be beaten.
					// Outside solo mode this is tried only when isHighestCard(hist, 0) is false;
					// in solo mode it is always tried.
					if (!isSoloMode && !analyzer.isHighestCard(hist, 0)) {
						// HIGHEST STRONG
						if (mine < highest) {
							for (Card item : lists) {
								if (rankIndex(item) < highest) {
									return item.text;
								}
							}
						}
					} else {
						if (isSoloMode && mine < highest) {
							for (Card item : lists) {
								if (rankIndex(item) < highest) {
									return item.text;
								}
							}
						}
					}
					return analyzer.getLastCard(lists).text;
				}
			} else {
				if (state.containsSuit(playable, "J")) {
					return state.filterBySuit(playable, "J").get(0).text;
				} else {
					return analyzer.getSingleCard(playable, false).text;
				}
			}
		}
		// -----T-H-I-R-D--E-N-D-S-----//
		else if (hist.size() == 3) {
			// ----//
			// JOKER SUIT HE //
			// ----
			ArrayList<Card> lists = state.filterBySuit(playable, state.ledSuit);
			if (lists.size() > 0) {
				int mine = rankIndex(analyzer.arrangeCardsByValue(lists).get(0));
				int highest = rankIndex(analyzer.getHighestCardInChal(hist));

				// CHAL JEETNA CHAHTA HE
				if (!isSoloMode && !analyzer.isHighestCard(hist, 1)) {
					// Last seat: outside solo mode it tries to win only when isHighestCard(hist,
					// 1) is false; in solo mode it tries whenever its top card beats the highest
					// played. Otherwise it plays getLastCard.
					if (mine < highest) {
						for (Card item : lists) {
							if (rankIndex(item) < highest) {
								return item.text;
							}
						}
					}
				} else {
					if (isSoloMode && mine < highest) {
						for (Card item : lists) {
							if (rankIndex(item) < highest) {
								return item.text;
							}
						}
					}
				}
				return analyzer.getLastCard(lists).text;
			} else {
				if (state.containsSuit(playable, "J")) {
					return state.filterBySuit(playable, "J").get(0).text;
				} else {
					return analyzer.getSingleCard(playable, false).text;
				}
			}
		}
		// Reached only when the history already holds four or more cards.
		return card;
	}
	
	/**
	 * Gets the index of the card's rank in the rank order, or 0 if not found.
	 */
	public final int rankIndex(Card card) {
		// Example: rank 16 gives 0, rank 14 gives 2, rank 2 gives 3 and rank 13 gives 14. An
		// unlisted rank also gives 0, so it compares like rank 16.
		int[] ranks = {16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
		for (int i = 0; i < ranks.length; i++) {
			if (card.rank == ranks[i])
				return i;
		}
		return 0;
	}
}
