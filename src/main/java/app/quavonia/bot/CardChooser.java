/*
 * Chooses the card text to play in a game with a trump suit, branching on how many cards the
 * shared TableState history holds: none means leading, and one to three mean the later seats.
 * First it splits the payload into trumps (the trump suit plus any rank 15 or 16 card) and
 * throwables. The throwables are then bucketed into the three non-trump suits so that short suits
 * can be found. A J ledSuit is replaced by trumpSuit, and trumpLed is set when leading or when the
 * first history card is trump or J, so later seats know whether trump opened the trick. Every
 * "beats" test uses rankIndex, where a lower index wins.
 */
package app.quavonia.bot;

import java.util.ArrayList;
import java.util.Collections;

public class CardChooser {
    public static CardChooser instance;
	public DownStrategy analyzer;
	public TableState state;
	/**
	 * Fixed suit letters; each one except trumpSuit becomes a side suit in chooseCard.
	 */
	public String[] suits;
	public CardChooser() {
		this.state = TableState.getInstance();
		if (DownStrategy.instance == null) {
			DownStrategy.instance = new DownStrategy();
		}
		analyzer = DownStrategy.instance;
		suits = new String[]{"K", "S", "L", "F"};
	}

	public static CardChooser getInstance() {
		if (instance == null) {
			instance = new CardChooser();
		}
		return instance;
	}
	
	/**
	 * Payload must be non-empty; its first entry is returned if no rule picks a card.
	 */
	public String chooseCard(int playerId, ArrayList<String> payload,
			boolean isSoloMode) {
		String card = payload.get(0);
		// A J-led trick is treated as trump-led, so the following rules filter by the trump suit.
		if (state.ledSuit.equals("J")) {
			state.ledSuit = state.trumpSuit;
		}
		ArrayList<Card> playable = new ArrayList<Card>();
		for (int i = 0; i < payload.size(); i++) {
			playable.add(new Card(payload.get(i)));
		}
		// ARRANGE THROWABALES AND TRUMPS
		ArrayList<Card> throwables = new ArrayList<Card>();
		ArrayList<Card> trumps = new ArrayList<Card>();
		for (Card item : playable) {
			// Rank 15 and 16 cards count as trumps whatever their suit.
			if (item.suit.equals(state.trumpSuit)
					|| item.rank == 15 || item.rank == 16) {
				trumps.add(item);
			} else {
				throwables.add(item);
			}
		}

		trumps = analyzer.arrangeCardsByValue(trumps);

		ArrayList<Card> hist = new ArrayList<Card>();
		for (int i = 0; i < state.history.size(); i++) {
			hist.add(new Card(state.history.get(i)));
		}

		// Marks the trick as trump-led when its first card is trump or a J.
		if (hist.size() > 0) {
			if (hist.get(0).suit.equals(state.trumpSuit)
					|| hist.get(0).suit.equals("J")) {
				state.trumpLed = true;
			}
		}

		ArrayList<Card> throwable1 = new ArrayList<Card>();
		ArrayList<Card> throwable2 = new ArrayList<Card>();
		ArrayList<Card> throwable3 = new ArrayList<Card>();
		ArrayList<String> sideSuits = new ArrayList<String>();

		for (String suit : suits) {
			if (!suit.equals(state.trumpSuit)) {
				sideSuits.add(suit);
			}
		}

		// sideSuits holds at least three entries, since at most one of the four suits is dropped,
		// so indices 0 to 2 are valid.
		for (int i = 0; i < throwables.size(); i++) {
			if (throwables.get(i).suit.equals(sideSuits.get(0))) {
				throwable1.add(throwables.get(i));
			} else if (throwables.get(i).suit.equals(sideSuits.get(1))) {
				throwable2.add(throwables.get(i));
			} else if (throwables.get(i).suit.equals(sideSuits.get(2))) {
				throwable3.add(throwables.get(i));
			}
		}

		throwable1 = analyzer.arrangeCardsByValue(throwable1);
		throwable2 = analyzer.arrangeCardsByValue(throwable2);
		throwable3 = analyzer.arrangeCardsByValue(throwable3);
		// ---------------------------------------------------------//
		// ---------------------- LEADING -----------------------//
		// -------------------------------------------------------//
		if (state.history.size() == 0) {
			if (trumps.size() > 0) {
				Card trump = analyzer.arrangeCardsByValue(trumps).get(0);
				ArrayList<Card> playedTrumps = analyzer.filterBySuit(state.cards, state.trumpSuit);
				// Leads the top trump when it is a 16. When state.hasCard reports the J 16, it
				// also leads a 15. If the J 15 is reported too and state.cards has trump-suit
				// cards, it leads any trump whose higher ranks all report present.
				if (trump.rank == 16) {
					state.trumpLed = true;
					return trump.text;
				} else if (state.hasCard("J", 16)) {
					if (trump.rank == 15) {
						state.trumpLed = true;
						return trump.text;
					} else if (state.hasCard("J", 15) && analyzer.arrangeCardsByValue(playedTrumps).size() > 0) {
						// Walks from the rank just ahead of the trump toward index 0 in the trump
						// suit, stopping at the first rank hasCard does not report. E.g. a trump
						// 14 (index 2) checks ranks 15 then 16, and is led only if both report.
						for (int i = this.rankIndex(trump) - 1; i >= 0; i--) {
							int[] ranks = {16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
							if (!state.hasCard(state.trumpSuit, ranks[i])) {
								break;
							}
							if (i == 0) {
								state.trumpLed = true;
								return trump.text;
							}
						}
					}
				}
			}
			if (throwables.size() > 0) {
				ArrayList<Card> aces = state.filterByRank(throwables, 14);
				if (aces.size() > 0) {
					// Prefers the ace of the shortest side suit: an ace alone in its suit is led
					// before one with two side cards, and so on up to three; otherwise the first
					// ace is led.
					for(int i = 1; i < 4; i++) {
						for (int j = 0; j < aces.size(); j++) {
							if (analyzer.filterBySuit(throwables, aces.get(j).suit).size() == i) {
								state.trumpLed = false;
								return aces.get(j).text;	
							}
						}	
					}
					state.trumpLed = false;
					return aces.get(0).text;
				} else {
					// Without aces, leads a 2 whose suit's 14 hasCard reports, then a 3 whose
					// suit's 14 and 2 both report.
					ArrayList<Card> twos = state.filterByRank(throwables, 2);
					if (twos.size() > 0) {
						for (Card card_ : twos) {
							if (state.hasCard(card_.suit, 14)) {
								state.trumpLed = false;
								return card_.text;
							}
						}
					}
					
					ArrayList<Card> threes = state.filterByRank(throwables, 3);
					if (threes.size() > 0) {
						for (Card card_ : threes) {
							if (state.hasCard(card_.suit, 14) && state.hasCard(card_.suit, 2)) {
								state.trumpLed = false;
								return card_.text;
							}
						}
					}
				}
				
				// Next leads from side suits holding exactly one card, then exactly two, via
				// getCardLabel on the gathered, sorted cards. Longer suits fall through to
				// getLastCard of all throwables.
				for (int j = 1; j < 3; j++) {
					ArrayList<Card> lists = new ArrayList<Card>();
					if(throwable1.size() == j) {
						lists.addAll(throwable1);
					}
					if(throwable2.size() == j) {
						lists.addAll(throwable2);
					}
					if(throwable3.size() == j) {
						lists.addAll(throwable3);
					}
					lists = analyzer.arrangeCardsByValue(lists);
					if (lists.size() > 0) {
						state.trumpLed = false;
						return analyzer.getCardLabel(lists);
					}
				}

				state.trumpLed = false;
				return analyzer.getLastCard(throwables).text;
			} else {
				// Only trumps are held, so the lead is a trump and trumpLed is set for the later
				// seats.
				state.trumpLed = true;
				return analyzer.getLastCard(trumps).text;
			}
		}
		// -------------------- LEADG ENDS ---------------------//

		// ---------------------------------------------------------//
		// ------------------- SECOND CHAL ------------------------//
		// -------------------------------------------------------//
		else if (state.history.size() == 1) {
			ArrayList<Card> lists = analyzer.filterBySuit(playable, state.ledSuit);
			lists = analyzer.arrangeCardsByValue(lists);
			// Trump was led and this seat holds trumps. A J-suited top trump is played over a J 15
			// lead; otherwise a top trump that beats the lead is played; otherwise the lowest
			// trump.
			if (state.trumpLed && trumps.size() > 0) {
				if (hist.get(0).suit.equals("J")&& hist.get(0).rank == 15
						&& analyzer.arrangeCardsByValue(trumps).get(0).suit.equals("J")) {
					return analyzer.arrangeCardsByValue(trumps).get(0).text;
				}
				else if (rankIndex(analyzer.arrangeCardsByValue(trumps).get(0)) < rankIndex(hist.get(0))) {
					return analyzer.arrangeCardsByValue(trumps).get(0).text;
				} else {
					return analyzer.getLastCard(trumps).text;
				}
			} else if (lists.size() > 0) {
				// Holding the led-suit 14 means it is played; if the lead itself was the 14, the
				// lowest follower is given.
				if (analyzer.arrangeCardsByValue(lists).get(0).rank == 14) {
					return analyzer.arrangeCardsByValue(lists).get(0).text;
				} else if (hist.get(0).rank == 14) {
					return analyzer.getLastCard(lists).text;
				}
				ArrayList<Card> bidAll = state.filterBySuit(state.cards,state.ledSuit);
				bidAll = analyzer.arrangeCardsByValue(bidAll);
				Card mine = analyzer.arrangeCardsByValue(lists).get(0);
				
				// Plays the top follower when state.cards holds the rank one place ahead of it.
				// E.g. a top rank 2 (index 3) with a 14 (index 2) listed returns the 2. The loop
				// stops at the first card not ahead of it.
				for (Card card_ : bidAll) {
					if (rankIndex(card_) < rankIndex(mine)) {
						if (rankIndex(card_) == rankIndex(mine) - 1) {
							return mine.text;
						}
					} else {
						break;
					}
				}
				if (rankIndex(analyzer.arrangeCardsByValue(lists)
						.get(0)) < rankIndex(hist.get(0))) {
					return analyzer.arrangeCardsByValue(lists).get(0).text;
				} else {
					return analyzer.getLastCard(lists).text;
				}
			} else if (trumps.size() > 0) {
				return analyzer.getLastCard(trumps).text;
			} else {
				// Void in the led suit and in trumps: discards the lowest card of the one-card
				// side suits, then the two-card ones, when its index is above 10 (ranks 10 to 13).
				// E.g. a lone rank 11 (index 12) qualifies.
				for(int i = 1; i < 3; i++) {
					ArrayList<Card> tmp = new ArrayList<Card>();
					if (throwable1.size() == i) {
						tmp.addAll(throwable1);
					}
					if (throwable2.size() == i) {
						tmp.addAll(throwable2);
					}
					if (throwable3.size() == i) {
						tmp.addAll(throwable3);
					}
					if (tmp.size() > 0 && this.rankIndex(analyzer.getLastCard(tmp)) > 10) {
						return analyzer.getLastCard(tmp).text;
					}
				}
				if (throwables.size() > 0) {
					return analyzer.getLastCard(throwables).text;
				}
				return analyzer.getLastCard(playable).text;
			}
		}
		// ----------------SECOND ENDS---------------------//

		// -------------------------------------------------------//
		// -------------------- 3RD CHAL ------------------------//
		// -------------------------------------------------------//
		else if (state.history.size() == 2) {
			// Third seat: the next seat's holdings, as TableState reports them, decide whether to
			// ruff, overtake or shed.
			Card first = hist.get(0);
			ArrayList<Card> nextPlayerCards = state.getNextPlayerCards(playerId);
			ArrayList<Card> nextBidCards = analyzer.filterBySuit(nextPlayerCards, state.ledSuit);
			ArrayList<Card> bidAll = analyzer.filterBySuit(playable, state.ledSuit);
			bidAll = analyzer.arrangeCardsByValue(bidAll);
			if (bidAll.size() <= 0) {
				// -----------------KALA ------------------- //
				if (!state.trumpLed && trumps.size() > 0) {
					ArrayList<Card> nextTrumps = analyzer.filterBySuit(nextPlayerCards,state.trumpSuit);
					// JOKER NAI
					if (nextBidCards.size() == 0) {
						// O TRUM HE
						if (nextTrumps.size() > 0) {
							// Outside solo mode, if the trick is already trumped and
							// isHighestCard(hist, 0) is false, a discard is made when the trick's
							// highest card beats this seat's top trump.
							if (!isSoloMode && state.hasTrump(hist)&& !analyzer.isHighestCard(hist, 0)) {
								if (throwables.size() > 0 && rankIndex(analyzer.getHighestCardInChal(hist)) < rankIndex(analyzer.arrangeCardsByValue(trumps).get(0))) {
									return analyzer.getLastCard(throwables).text;
								}
							}

							// If the next seat's top trump beats this seat's top trump, a
							// throwable (or, lacking one, the lowest trump) is shed. Otherwise the
							// first trump in sorted order that beats the next seat's top is
							// played.
							if (rankIndex(analyzer.arrangeCardsByValue(nextTrumps).get(0)) < rankIndex(analyzer.arrangeCardsByValue(trumps)
												.get(0))) {
								if (throwables.size() > 0) {
									return analyzer.getLastCard(throwables).text;
								} else {
									return analyzer.getLastCard(trumps).text;
								}
							} else {
								for (Card t : trumps) {
									if (rankIndex(t) < rankIndex(analyzer.arrangeCardsByValue(nextTrumps).get(0))) {
										return t.text;
									}
								}
								return analyzer.getLastCard(trumps).text;
							}
						}
						// O TRUM NAI
						else {
							return analyzer.getLastCard(trumps).text;
						}
					}
					// JOKER HE
					else {
						// The next seat can follow suit. Outside solo mode with
						// isHighestCard(hist, 0) true, a low trump is used only if the trick is
						// untrumped and the next seat's top led card would beat its highest;
						// otherwise a throwable is shed.
						if (!isSoloMode && analyzer.isHighestCard(hist, 0)&& throwables.size() > 0) {
							if (!state.hasTrump(hist) && trumps.size() > 0) {
								if (rankIndex(analyzer.arrangeCardsByValue(nextBidCards).get(0)) < rankIndex(analyzer.getHighestCardInChal(hist))) {
									return analyzer.getLastCard(trumps).text;
								}
							}
							return analyzer.getLastCard(throwables).text;
						}
						
						else if (!isSoloMode && !state.trumpLed && state.hasTrump(hist)&& !analyzer.isHighestCard(hist, 0)) {
							// Outside solo mode, on a trumped trick where isHighestCard(hist, 0)
							// is false: the lowest trump is played if the trick's highest beats
							// this seat's top trump, otherwise the first trump that beats it.
							if (rankIndex(analyzer.getHighestCardInChal(hist)) < rankIndex(analyzer.arrangeCardsByValue(trumps).get(0))) {
								return analyzer.getLastCard(trumps).text;
							} else {
								for (Card t : trumps) {
									if (rankIndex(t) < rankIndex(analyzer.getHighestCardInChal(hist))) {
										return t.text;
									}
								}
							}
						}

						return analyzer.getLastCard(trumps).text;
					}
				} else {
					// Trump was led or this seat holds no trumps, so the lowest card of any kind
					// is given.
					return analyzer.getLastCard(playable).text;
				}
				// ------KALA END -------------//
			}
			// JOKER HE
			else {
				// DOBAARA KHELO
				if (nextBidCards.size() > 0) {
					// TRUM HE
					if (state.hasTrump(hist) && !state.trumpLed) {
						// The trick was trumped on a non-trump lead, so following suit cannot win
						// it and the lowest follower goes.
						return analyzer.getLastCard(bidAll).text;
					}
					// CHAL LENA HE
					if (isSoloMode || !analyzer.isHighestCard(hist, 0)) {
						// In solo mode, or when isHighestCard(hist, 0) is false, this seat tries
						// to take the trick over both the cards played and the next seat.
						if (rankIndex(analyzer.arrangeCardsByValue(bidAll).get(0)) >= rankIndex(analyzer.getHighestCardInChal(hist))) {
							return analyzer.getLastCard(bidAll).text;
						} else {
							if (rankIndex(analyzer.arrangeCardsByValue(nextBidCards).get(0)) < rankIndex(analyzer.arrangeCardsByValue(bidAll).get(0))) {
								return analyzer.getLastCard(bidAll).text;
							} else {
								// Collections.reverse flips bidAll in place, so the loop scans
								// from the end of the sorted order. min starts as that first
								// element and becomes the first card that beats the top history
								// card.
								Collections.reverse(bidAll);
								Card min = bidAll.get(0);
								for (Card bid_ : bidAll) {
									if (rankIndex(bid_) < rankIndex(analyzer.arrangeCardsByValue(hist).get(0))) {
										min = bid_;
										break;
									}
								}
								// JEET SAKTE HE
								if (rankIndex(min) < rankIndex(analyzer.arrangeCardsByValue(nextBidCards).get(0))) {
									// min also beats the next seat's best led card, so it is
									// played; otherwise the top follower is.
									return min.text;
								}
								// NAI JEET SAKTE
								else {
									return analyzer.arrangeCardsByValue(bidAll).get(0).text;
								}
							}
						}
					}
					// CHAL NAI LENA HE
					else {
						// Otherwise this seat overtakes the next seat only when that seat could
						// beat the first card and this seat's top beats it. It then picks the
						// first card from the reversed order that does.
						if (rankIndex(analyzer.arrangeCardsByValue(nextBidCards).get(0)) >= rankIndex(first)) {
							return analyzer.getLastCard(bidAll).text;
						}
						if (rankIndex(analyzer.arrangeCardsByValue(bidAll).get(0)) >= rankIndex(analyzer.arrangeCardsByValue(nextBidCards).get(0))) {
							return analyzer.getLastCard(bidAll).text;
						}
						Collections.reverse(bidAll);
						for (Card bid_ : bidAll) {
							if (rankIndex(bid_) < rankIndex(analyzer.arrangeCardsByValue(nextBidCards).get(0))) {
								return bid_.text;
							}
						}
					}

				} else {
					// The next seat is void. Outside solo mode, when the highest card so far is
					// the lead, the lowest follower goes.
					if (!isSoloMode && analyzer.getHighestCardInChal(hist).equals(first)) {
						return analyzer.getLastCard(bidAll).text;
					}
					// Otherwise the trick's highest is beaten with the first reversed follower
					// that beats it, or the lowest is given when none can.
					if (rankIndex(analyzer.arrangeCardsByValue(bidAll).get(0)) >= rankIndex(analyzer.getHighestCardInChal(hist))) {
						return analyzer.getLastCard(bidAll).text;
					} else {
						Collections.reverse(bidAll);
						for (Card bid_ : bidAll) {
							if (rankIndex(bid_) < rankIndex(analyzer.getHighestCardInChal(hist))) {
								return bid_.text;
							}
						}
					}
				}
			}
			// DOBAARA ENDS

		}
		// ------------------3RD ENDS ----------------//

		// ---------------------------------------------------//
		// ------------- ANT CHAL --------------------------//
		// ---------------------------------------------------//
		else if (state.history.size() == 3) {
			Card first = hist.get(1);
			ArrayList<Card> bidAll = analyzer.filterBySuit(playable, state.ledSuit);
			bidAll = analyzer.arrangeCardsByValue(bidAll);
			if (bidAll.size() > 0) {
				// CHAL NAI LENA HE AUE TRUM HI
				if ((!isSoloMode && analyzer.isHighestCard(hist, 1)) || (state.hasTrump(hist) && !state.trumpLed)) {
					// Gives the lowest follower outside solo mode when isHighestCard(hist, 1)
					// holds, or when the trick was trumped on a non-trump lead.
					return analyzer.getLastCard(bidAll).text;
				}

				// CHAL LENA CHAHTA HE
				if (rankIndex(analyzer.arrangeCardsByValue(bidAll).get(0)) >= rankIndex(analyzer.getHighestCardInChal(hist))) {
					// The top follower cannot beat the trick's highest, so the lowest goes.
					// Otherwise the first follower in reversed order that beats it is played.
					return analyzer.getLastCard(bidAll).text;
				} else {
					Collections.reverse(bidAll);
					for (Card bid_ : bidAll) {
						if (rankIndex(bid_) < rankIndex(analyzer.getHighestCardInChal(hist))) {
							return bid_.text;
						}
					}
				}
				// KALA HE KOI SUIT
			} else {
				if (throwables.size() > 0) {
					// CHAL JEETNA CHAHTA HE
					if (!isSoloMode && analyzer.isHighestCard(hist, 1)) {
						// Void in the led suit: outside solo mode with isHighestCard(hist, 1)
						// true, a throwable is shed.
						return analyzer.getLastCard(throwables).text;
					}

					// When trump was led or no trump is in the trick, the lowest trump is played
					// if held, else the lowest throwable.
					if (state.trumpLed || !state.hasTrump(hist)) {
						if (trumps.size() > 0) {
							return analyzer.getLastCard(trumps).text;
						} else {
							return analyzer.getLastCard(throwables).text;
						}
					} else {
						// When the trick was trumped on a side lead, a trump is played only if
						// this seat's top trump beats the trick's highest. It picks the first
						// beating card from the reversed trumps; otherwise a throwable goes.
						if (trumps.size() > 0 && rankIndex(analyzer.arrangeCardsByValue(trumps).get(0)) < rankIndex(analyzer.getHighestCardInChal(hist))) {
							Collections.reverse(trumps);
							for (Card trump_ : trumps) {
								if (rankIndex(trump_) < rankIndex(analyzer.getHighestCardInChal(hist))) {
									return trump_.text;
								}
							}
						} else {
							return analyzer.getLastCard(throwables).text;
						}
					}
				} else if (trumps.size() > 0) {
					// Holding only trumps: in solo mode over a trumped trick, the first reversed
					// trump that beats the highest is played. Every other case plays the lowest
					// trump.
					if (isSoloMode && state.hasTrump(hist) && rankIndex(analyzer.arrangeCardsByValue(trumps).get(0)) < rankIndex(analyzer.getHighestCardInChal(hist))) {
						Collections.reverse(trumps);
						for (Card trump_ : trumps) {
							if (rankIndex(trump_) < rankIndex(analyzer.getHighestCardInChal(hist))) {
								return trump_.text;
							}
						}
					}
					return analyzer.getLastCard(trumps).text;
				} else {
					return analyzer.getLastCard(playable).text;
				}
			}
			state.trumpLed = false;
		}

		// Returns the payload's first card when no branch chose, e.g. when the history holds four
		// or more cards.
		return card;
	}
	
	/**
	 * Gets the index of the card's rank in the rank order, or 0 if not found.
	 */
	public final int rankIndex(Card card) {
		// Rank 15 gives 1 and rank 2 gives 3, so a 2 sits just after a 14 (index 2). Unlisted
		// ranks return 0, like rank 16.
		int[] ranks = {16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
		for (int i = 0; i < ranks.length; i++) {
			if (card.rank == ranks[i])
				return i;
		}
		return 0;
	}
	
}
