/*
 * Shows the solo-mode ranking. onCreate reads a JSON array from the "WINNER_INFO" extra (or "[]"
 * when it is absent), parses it with Gson into WinnerInfo objects, lists them in a four-column
 * grid through WinnerAdapter, and styles trophy views by rank. Clicks come in through
 * ActionClickListener from the data-bound layout. Continue posts to the playing screen's static
 * handler and closes; Leave calls continueGame, which counts leaves in preferences and returns to
 * the dashboard. Ad-free users skip the fourth-leave message.
 */
package io.gamestop.quavonia;

import static java.util.Objects.requireNonNull;

import app.resources.logging.DebugLog;
import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionClickListener;
import app.core.WinnerInfo;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.ui.binding.ResultDialogBinding;
import app.ui.binding.WinnerItemBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WinnerScreenSolo extends BaseActivity_New implements ActionClickListener {

    public SoundManager soundManager;
    public DialogHelper gameData = DialogHelper.getInstance();
    public List<WinnerInfo> winners;
    public RecyclerView winnerList;
    public WinnerAdapter adapter;
    public ResultDialogBinding binding;
    /**
     * Slot i holds the view found under the name img_winner_trophy_(i+1), so winner 0 uses
     * img_winner_trophy_1.
     */
    public ImageView[] trophyViews = new ImageView[5];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.winner_screen_solo);
        binding.setActionListener(this);
        soundManager = SoundManager.getInstance();
        // Without the extra, the list parses as empty, so the grid shows nothing and no trophy
        // view is looked up.
        String winnersInfo = "[]";
        if (getIntent().hasExtra("WINNER_INFO")) {
            winnersInfo = requireNonNull(getIntent().getExtras()).getString("WINNER_INFO", "[]");
        }

        DebugLog.log("SOLO MODE ☺ → Winner Data ********:" + winnersInfo);
        // The anonymous TypeToken subclass keeps the generic ArrayList<WinnerInfo> type, which
        // Gson would otherwise lose to erasure.
        winners = new Gson().fromJson(winnersInfo, new TypeToken<ArrayList<WinnerInfo>>() {
        }.getType());

        winnerList = findViewById(R.id.recyclerWinner);
        // Four columns, so entries fill a row four at a time.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        winnerList.setLayoutManager(layoutManager);
        adapter = new WinnerAdapter(winners);
        winnerList.setAdapter(adapter);


        // List position picks which trophy view is used, and rank picks how it looks. Rank 1 gets
        // its drawable and an endless pulse, rank 2 gets its own drawable, and other ranks keep
        // the layout's default.
        for (int winnerIndex = 0; winnerIndex < winners.size(); winnerIndex++) {
            trophyViews[winnerIndex] = findViewById(getResources().
                    getIdentifier("img_winner_trophy_" + (winnerIndex + 1),
                            "id", getPackageName()));

            if (winners.get(winnerIndex).rank == 1) {
                trophyViews[winnerIndex].setBackgroundResource(R.drawable.solo_winner_rank_1);

                // The animation is local and not stored, so nothing in this class cancels it; it
                // stops with the view.
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                        1f, 1.2f, // Start and end values for the X axis scaling
                        1f, 1.2f, // Start and end values for the Y axis scaling
                        Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                        Animation.RELATIVE_TO_SELF, 0.5f // Pivot point of Y scaling
                );
                scaleAnimation.setDuration(500); // Duration in milliseconds
                scaleAnimation.setRepeatCount(Animation.INFINITE); // Repeat infinitely
                scaleAnimation.setRepeatMode(Animation.REVERSE);

                scaleAnimation.setInterpolator(new LinearInterpolator());
                trophyViews[winnerIndex].startAnimation(scaleAnimation);

            } else if (winners.get(winnerIndex).rank == 2) {
                trophyViews[winnerIndex].setBackgroundResource(R.drawable.solo_winner_rank_2);
            }
        }


    }

    /**
     * Back is ignored, so only the two buttons leave this screen.
     */
    @Override
    public void onBackPressed() {
        // Nothing
    }

    @Override
    public void onClickAction(View view) {
        // Every click is animated before the switch, including ids that match neither case.
        gameData.animateClick(view);
        switch (view.getId()) {
            case R.id.btnCountinue:

                try {
                    DebugLog.log(">>>>>>>>> SOLO  finish activity from gamestatus screeen .......-------------xoxox-----------------");
                    soundManager.playButtonClick();
                    // Unlike the team screen, the data object is sent empty, with no "time" field.
                    JSONObject dataJson = new JSONObject();
                    JSONObject sendJson = new JSONObject();
                    sendJson.put("data", dataJson);
                    sendJson.put("en", "GS");
                    Message msg = new Message();
                    msg.what = 1017;
                    msg.obj = sendJson;
                    msg.arg1 = 11111;
                    // If the playing screen's handler is null, the message is dropped and only
                    // logged, but the screen still finishes.
                    if (NewPlaying.uiHandler != null) {
                        DebugLog.log(">>>>>>>>> SOLO  finish activity from gamestatus screeen .......-------------xoxox----------NULL OR NOT -------");
                        NewPlaying.uiHandler.sendMessage(msg);
                    } else {
                        DebugLog.log(">>>>>>>>> SOLO  finish activity from gamestatus screeen .......-------------xoxox------------ELSE -----");
                    }


                    finish();
                    gameData.logSelectContent("GAME STATUS", "On Click", "CONTINUE CLICK");
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.log("SOLO  INDCND condition FALSE  .EXCEPTION . . ." + e);

                }
                break;

            case R.id.btnLeave:
                soundManager.playButtonClick();
                DebugLog.log(">>>>>>>>> SOLO finish activity from gamestatus screeen .......-------------xoxox-----------------");
                try {
                    // Message 2026 is posted after continueGame has possibly started the
                    // dashboard, and only if the dashboard handler exists.
                    continueGame();
                    Message msg = new Message();
                    if (DashBoard.messageHandler != null) {
                        msg.what = 2026;
                        DashBoard.messageHandler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public final void continueGame() {
        // The leave count grows for every user. Only non-ad-free users send message 2045 and reset
        // the count when it reaches 4; ad-free users always go straight to the dashboard.
        PreferenceManager.setLeaveCount(PreferenceManager.getLeaveCount() + 1);


        if (!PreferenceManager.isAdFree()) {
            if (PreferenceManager.getLeaveCount() == 4) {
                if (DashBoard.messageHandler != null) {
                    Message msg = new Message();
                    msg.what = 2045;
                    DashBoard.messageHandler.sendMessage(msg);
                }
                PreferenceManager.setLeaveCount(0);
            }
        }

        if (!PreferenceManager.isAdFree()) {
            if (PreferenceManager.getLeaveCount() == 4) {
                PreferenceManager.setLeaveCount(0);
            } else {
                final Intent intent = new Intent(getApplicationContext(),
                        DashBoard.class);
                // CLEAR_TOP | NEW_TASK removes activities above an existing dashboard in its task
                // before this screen finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                gameData.logSelectContent("GAME STATUS", "On Click", "CONTINUE CLICK");
            }
        } else {
            final Intent intent = new Intent(getApplicationContext(),
                    DashBoard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            gameData.logSelectContent("GAME STATUS", "On Click", "CONTINUE CLICK");
        }
    }

    /**
     * Binds each WinnerInfo to an inflated winner_screen_solo_adapter row; it keeps a reference to
     * the list it was given rather than a copy.
     */
    public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder> {

        public List<WinnerInfo> items;

        public WinnerAdapter(List<WinnerInfo> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(WinnerViewHolder holder, int position) {
            WinnerInfo info = items.get(position);
            holder.binding.setWinner(info);
            // Only entries whose getIndex() is 1 get their avatar view filled through
            // gameData.loadAvatar; the others keep whatever the binding sets.
            if (info.getIndex() == 1) {
                gameData.loadAvatar(holder.binding.avatarView, WinnerScreenSolo.this);
            }
        }

        @Override
        public WinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView attaches rows itself.
            WinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.winner_screen_solo_adapter, parent, false);
            return new WinnerViewHolder(binding);
        }


        /**
         * Holding the binding lets onBindViewHolder set the winner variable without looking views
         * up again.
         */
        public class WinnerViewHolder extends RecyclerView.ViewHolder {

            public WinnerItemBinding binding;

            public WinnerViewHolder(WinnerItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }
}
