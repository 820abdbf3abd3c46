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
    public void onPageSelected(int i) {
        DebugLog.log("<<<<<<< val " + i);
        DebugLog.log("<<<<<<< val 1 " + (i + 1));
        scoreBoard.roundText.setText(String.format("Round %s", String.valueOf(i + 1)));
        scoreBoard.currentRound = scoreBoard.scoreData.get(i);
    }

    @Override
    public void onPageScrolled(int i, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
