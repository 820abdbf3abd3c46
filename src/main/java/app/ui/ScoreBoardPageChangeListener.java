/*
 * Keeps the score board's round label and current round in step with the pager. Selecting a page
 * shows its one-based round number and picks the scoreData entry at the same index.
 */
package app.ui;

import app.resources.logging.DebugLog;

import androidx.viewpager.widget.ViewPager;

import io.gamestop.quavonia.ScoreBoard;

public class ScoreBoardPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ScoreBoard scoreBoard;

    public ScoreBoardPageChangeListener(ScoreBoard scoreBoard) {
        this.scoreBoard = scoreBoard;
    }

    @Override
    public void onPageSelected(int position) {
        DebugLog.log("<<<<<<< val " + position);
        DebugLog.log("<<<<<<< val 1 " + (position + 1));
        // Page 0 shows Round 1. scoreData must hold an entry for every page, or the get call below
        // throws.
        scoreBoard.roundText.setText(String.format("Round %s", String.valueOf(position + 1)));
        scoreBoard.currentRound = scoreBoard.scoreData.get(position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }
}
