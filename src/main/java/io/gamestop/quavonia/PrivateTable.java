/*
 * Sets up a private table before a game starts. A seek bar sets the bet through computeBet, which
 * also stores it in chipsAmount, and radio buttons set the target score and the mode. Creating a
 * table needs twice the bet in chips, or else an out-of-chips dialog opens. On success the shared
 * table list is replaced by one GameController, and NewPlaying starts at position 0 while this
 * screen closes.
 */
package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import app.ui.binding.QuavoniaBindingBase;
import app.core.ActionClickListener;
import app.core.GameSettings;
import app.dialogs.DialogHelper;

import app.model.GameController;

import io.utils.PreferenceManager;

public class PrivateTable extends BaseActivity_New
implements ActionClickListener
{
  public QuavoniaBindingBase binding;
  public DialogHelper gameManager;
  public GameSettings tableSettings;
  /**
   * Starts at 4, matching the point4 radio checked in onCreate; choosing the quavonia mode forces
   * it to 7.
   */
  public int targetScore;
  /**
   * The last bet computeBet returned; create_table reads it, so it always follows the seek bar.
   */
  public long chipsAmount;

  public PrivateTable()
  {
	this.tableSettings = new GameSettings();
    this.gameManager = DialogHelper.getInstance();
	this.targetScore = 4;
  }

  @Override
  public void onClickAction(View view) {
    this.gameManager.animateClick(view);
	switch (view.getId()) {
      default:
		break;
	  case R.id.close:
		finish();
		break;
	  case R.id.create_table:
		// The player must hold twice the bet. With 10,000 chips and a 6,000 bet, 12,000 > 10,000,
		// so the buy-chips dialog opens.
		if (chipsAmount * 2L > PreferenceManager.getChips())
		{
		  String title = getApplicationContext().getResources().getString(R.string.out_of_chips);
		  String message = getApplicationContext().getResources().getString(R.string.buy_chips_msg);
		  String btn1 = getApplicationContext().getResources().getString(R.string.buy_now);
		  gameManager.showAlertDialog(this, title, message, btn1, "", false, true, false, true);
		}
		else
		{
		  // Clearing first leaves the new table at index 0, the "tablePosition" passed to
		  // NewPlaying.
		  gameManager.tables.clear();
		  gameManager.startingChips = chipsAmount;
		  // Any modeKey other than "quavonia_mode" falls through to bidwhist mode.
		  if (tableSettings.modeKey.equals("quavonia_mode"))
		  {
			DialogHelper.isQuavoniaMode = true;
			gameManager.gameMode = "quavonia_mode";
		  }
		  else
		  {
			DialogHelper.isQuavoniaMode = false;
			gameManager.gameMode = "bidwhist_mode";
		  }
		  GameController table = new GameController();
		  table.levelName = "TABLE 1";
		  table.bet = gameManager.startingChips;
		  table.targetScore = targetScore;
		  // The reward is twice the bet; a 3,000 bet pays 6,000.
		  table.reward = 2L * table.bet;
		  gameManager.tables.add(table);
		  DebugLog.log("Private Table :::: " + table.toString() + " ::" + table.levelName + " ::" + table.bet +
			" ::" + table.targetScore);
		  PreferenceManager.setLastChips(PreferenceManager.getChips());
		  Intent intent = new Intent(getApplicationContext(), NewPlaying.class);
		  intent.putExtra("tablePosition", 0);
		  startActivity(intent);
		  finish();
		}
		break;
	}
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.binding = ((QuavoniaBindingBase)DataBindingUtil.setContentView(this, R.layout.private_table));
    this.binding.setMode(this.tableSettings);
    this.binding.setActionHandler(this);
    // Initial state: progress 20 sets the bet, the bidQuavonia mode radio is checked, and the
    // target score is 4.
    this.binding.seekBar.setProgress(20);
    this.tableSettings.bet = String.valueOf(computeBet(20));
    // Notifies bound views of property 7 so the shown bet refreshes.
    this.tableSettings.notifyPropertyChanged(7);
    this.binding.bidQuavoniaRadio.setChecked(true);
    this.binding.point4.setChecked(true);
    this.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
              @Override
              public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
              {
                // Recomputes on every change, which also updates chipsAmount for create_table.
                tableSettings.bet = String.valueOf(computeBet(seekBar.getProgress()));
                tableSettings.notifyPropertyChanged(7);
                DebugLog.log("Private Table → i::" + progress + " b::" + fromUser + " progress::" + seekBar.getProgress() + " bet::" + tableSettings.bet);
              }

              @Override
              public void onStartTrackingTouch(SeekBar seekBar)
              {
              }

              @Override
              public void onStopTrackingTouch(SeekBar seekBar)
              {
              }
            }
    );
	this.binding.setCheckedListener(new RadioGroup.OnCheckedChangeListener()
    {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId)
	  {
		DebugLog.log("PRIVATE TABLE >>>>>> " + checkedId);
		switch (checkedId)
		{
		  default:
			break;
		  case R.id.point_4:
			targetScore = 4;
			break;
		  case R.id.point_5:
			targetScore = 5;
			break;
		  case R.id.point_6:
			targetScore = 6;
			break;
		  case R.id.point_7:
			targetScore = 7;
			break;
		  case R.id.point_8:
			targetScore = 8;
			break;
		  case R.id.mode_quavonia:
			// Quavonia mode sets the score to 7 and checks the matching radio.
			targetScore = 7;
            binding.point7.setChecked(true);
			tableSettings.modeKey = gameManager.quavoniaMode;
			tableSettings.notifyPropertyChanged(24);
			break;
		case R.id.mode_bidQuavonia:
			tableSettings.modeKey = gameManager.bidwhistMode;
			tableSettings.notifyPropertyChanged(24);
			break;
		}
		// Rebinds the settings so views refresh after mode or score changes.
		binding.setMode(tableSettings);
	  }
	});
  }

  // bet is a percentage of half the player's chips (capped), rounded down and at least 500
  public final long computeBet(int progress) {

    // Progress 0 is treated as 1, so the scaled bet never starts from zero.
    if (progress == 0)
      progress = 1;
    // Half the player's chips, capped at 1,000,000.
    long bet = PreferenceManager.getChips() / 2L;
    if (bet > 1000000L)
      bet = 1000000L;
    // Dividing before multiplying drops the remainder: 30,000 chips give 15,000 → 150 × 20 =
    // 3,000.
    long scaledBet = bet / 100L * progress;
    String chips = String.valueOf(scaledBet);
    String bets;
    DebugLog.log("******************* SEEK BAR " + "  CHIPS === ::::: " + chips + " ::" + chips.length());
    // Values under 500 are shown as "500", while scaledBet itself is unchanged.
    if (scaledBet < 500L)
      chips = "500";
    // Rounds down by digit count. Up to 5 digits rounds to hundreds (3,456 → 3,400), 6–7 digits to
    // thousands (123,456 → 123,000), and longer values to hundred-thousands.
    if (chips.length() <= 5)
      bets = chips.substring(0, chips.length() - 2) + "00";
    else if (chips.length() <= 7)
      bets = chips.substring(0, chips.length() - 3) + "000";
    else
      bets = chips.substring(0, chips.length() - 5) + "00000";
    DebugLog.log("******************* SEEK BAR " + "  CHIPS === " + progress + " :::" + bet + " :::" + scaledBet + " :::" + bets + " ****" + chipsAmount % 10L + " ****" + chipsAmount / 100L * 10L);
    // Stores the result as a side effect, which create_table relies on.
    chipsAmount = Long.parseLong(bets);
    return chipsAmount;
	}
}
