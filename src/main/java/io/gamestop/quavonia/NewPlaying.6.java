package io.gamestop.quavonia;

import app.resources.logging.DebugLog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.quavonia.bot.GameState;
import app.quavonia.bot.QuavoniaStrategy;
import app.ui.DismissDialogRunnable;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import common.text.util.builders.TextBuilder;
import io.utils.MagicTextView;
import java.util.ArrayList;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener{

    public boolean gameFinished;
    public String[] cardCodes;
    public int[] hukamCardImages;
    public int[] cardDrawables;
    public boolean hasPlayedCard;
    public QuavoniaStrategy gameState;
    public GameState gameSnapshot;
    public FrameLayout blockerLayout;
    public boolean clickLocked;
    public ArrayList<String> hand;
    public Dialog activeDialog;

    public int handCount, bookCountOpponent;
    public int dimColor, clearColor;

    public Dialog bidDialog;
    public SoundManager gameController;
    public DialogHelper settings = DialogHelper.getInstance();
    public int[][] trickMatrix;
    public int roundNumber;

    public ImageView bottomAvatarView, backButton, bgScoreButton;
    public MagicTextView leftNameView;

    public ConstraintLayout overlayLayout;
    public ImageView[] cardViews;
    public long elapsedTime;
    public static boolean bootValueCollected;

    public static long bonusUnit = 100;
    public Dialog gameOverDialog;
    public Dialog dialog;

    public final void updateCards() {
        try {
            for (int i = 0; i < gameState.bottomCards.size(); i++) {
                for (int j = 0; j < cardCodes.length; j++) {
                    if (gameState.bottomCards.get(i).contains(cardCodes[j])) {
                        cardViews[i].setImageResource(cardDrawables[j]);
                    }
                }
            }
            if (!gameState.trumpSuit.equals("N")){
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    for (int j = 0; j < cardCodes.length; j++) {
                        if (gameState.bottomCards.get(i).contains(gameState.trumpSuit)) {
                            if (gameState.bottomCards.get(i).contains(cardCodes[j])) {
                                cardViews[i].setImageResource(hukamCardImages[j]);
                            }
                        }
                    }
                }
            }
            // Dim the cards that may not be played on the current suit
            if (!gameState.currentSuit.equals("N")) {
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    if (gameState.bottomCards.get(i).contains(gameState.currentSuit)){
                        cardViews[i].setColorFilter(clearColor);
                    }
                    else if (gameState.currentSuit.equals(gameState.trumpSuit)){
                        if (gameState.bottomCards.get(i).contains("J")){
                            cardViews[i].setColorFilter(clearColor);
                        }else if (hasLedSuit()){
                            cardViews[i].setColorFilter(dimColor);
                        }else {
                            cardViews[i].setColorFilter(clearColor);
                        }
                    }
                    else if (gameState.currentSuit.equals("J")){
                        if (gameState.bottomCards.get(i).contains(gameState.trumpSuit)){
                            cardViews[i].setColorFilter(clearColor);
                        }else if (hasLedSuit()){
                            cardViews[i].setColorFilter(dimColor);
                        }else {
                            cardViews[i].setColorFilter(clearColor);
                        }
                    }
                    else if (hasLedSuit()){
                        cardViews[i].setColorFilter(dimColor);
                    }
                    else {
                        cardViews[i].setColorFilter(clearColor);
                    }

                }

            }
            if (!hasPlayedCard) {
                for (int i = 0; i < gameState.bottomCards.size(); i++) {
                    if (gameState.bottomCards.get(i).contains(gameState.trumpSuit)) {
                        cardViews[i].setColorFilter(clearColor);
                    } else {
                        cardViews[i].setColorFilter(dimColor);
                    }
                }
            }

        } catch (OutOfMemoryError | Exception e) {

            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        if (overlayLayout.getVisibility() == View.VISIBLE) {
            return;
        } else if (activeDialog.isShowing()) {
            return;
        }

        if (gameOverDialog != null) {

            DebugLog.log(TextBuilder.of("Playing-> backToLobby : ").append(gameOverDialog.isShowing()).toString());
            if (gameOverDialog.isShowing()) {
                DebugLog.log(TextBuilder.of("Playing-> backToLobby -> isTrue -> ").append(gameOverDialog.isShowing()).toString());
                gameOverDialog.dismiss();
            } else {
                DebugLog.log(TextBuilder.of("Playing-> backToLobby finishing : ").append(isFinishing()).toString());
                if (!isFinishing()) {
                    if (!gameOverDialog.isShowing()) {
                        DebugLog.log(TextBuilder.of("Playing-> backToLobby -> isFinishing True -> ").append(isFinishing()).toString());
                        settings.showDialogSafely(this, gameOverDialog);
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View view) {

        if(view == blockerLayout)
            return;

        // Ignore taps within a second of the previous one
        if (SystemClock.elapsedRealtime() - elapsedTime < 1000) {
            return;
        }
        elapsedTime = SystemClock.elapsedRealtime();
        bgScoreButton.setEnabled(true);

        if (clickLocked) return;
        if (bidDialog != null && bidDialog.isShowing()) {
            bidDialog.dismiss();
        }

        if (overlayLayout.getVisibility() == View.VISIBLE) {
            return;
        } else if (activeDialog != null && activeDialog.isShowing()) {
            return;
        }

        settings.animateClick(view);

        if (view == backButton) {

            gameController.playButtonClick();

            TextBuilder.log(new StringBuilder().append(">>>>>>>> isBootValueCollected = ").append(bootValueCollected)
                    .append("  RoundNo = "), roundNumber);

            try {

                dialog = new Dialog(this, R.style.Theme_Transparent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alert_dialog1);
                dialog.setCancelable(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                }
                MagicTextView title = (MagicTextView) dialog.findViewById(R.id.title);
                MagicTextView msg = (MagicTextView) dialog.findViewById(R.id.message);
                TextView button1 = (MagicTextView) dialog.findViewById(R.id.button1);
                TextView button2 = (MagicTextView) dialog.findViewById(R.id.button2);
                button2.setVisibility(View.VISIBLE);
                button1.setText("Yes");
                button2.setText("No");
                title.setText("Exit");
                if (!bootValueCollected && roundNumber <= 1)
                    msg.setText(getApplicationContext().getResources().getString(R.string.exit_game_msg));
                else{
                    msg.setText(getApplicationContext().getResources().getString(R.string.exit_game_msg2));
                }


                button1.setOnClickListener(v -> {

                    try {
                        if (!isFinishing()) {
                            settings.animateClick(v);
                            gameController.playButtonClick();
                            dialog.dismiss();
                            if (NewPlaying.bonusUnit != 0){
                                DialogHelper.rateUsShown = true;
                                DialogHelper.lastAdTime = NewPlaying.bonusUnit;
                            }
                            settings.loaded = true;
                            new Handler().post(() -> {
                                Intent intent = new Intent(this, DashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                button2.setOnClickListener(v -> {
                    try {
                        if (!isFinishing()) {
                            gameController.playButtonClick();
                            settings.animateClick(v);
                            new Handler().post(new DismissDialogRunnable(this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                if (!isFinishing()) {
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dialog.show();
                    dialog.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility());
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }

            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }

        }else if(view == bottomAvatarView){
            gameController.playButtonClick();
            Intent intent = new Intent(getApplicationContext(), New_Profile_screen.class);
            intent.putExtra("MyProfile",true);
            intent.putExtra("FromWhere",true);
            startActivity(intent);
        }

    }

}
