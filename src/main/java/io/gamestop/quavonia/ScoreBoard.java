/*
 * Shows the round-by-round score history of a card game as ViewPager pages, one page per round,
 * built from a JSON list of AvatarModel records passed in the launching intent under DATA.
 * onCreate parses that list, picks the solo adapter or the team adapter from the isSoloMode extra,
 * opens on the latest round, and shows either the continue/exit buttons or a close button
 * depending on NewPlaying.midRoundScoreBoard. The previous/next arrows move the pager one page at
 * a time, and updateNavigation dims whichever arrow has nowhere to go. Continuing, or closing
 * outside mid-round, posts a wait-time message to NewPlaying.uiHandler. A static Handler lets
 * other code close the screen with a message, and finish() tears that handler down.
 */
package io.gamestop.quavonia;

import app.resources.logging.DebugLog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.core.AppState;
import app.dialogs.DialogHelper;
import app.model.AvatarModel;
import app.ui.ScoreBoardPageChangeListener;
import app.ui.binding.AvatarBindingBase;
import app.ui.binding.TableLayoutBinding;
import app.ui.binding.QuavoniaRoundBindingBase;
import app.dialogs.SoundManager;

import io.utils.CircularImageView;
import io.utils.MagicTextView;
import io.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so a single onClick serves every button, telling them apart by
 * comparing the clicked view with each field.
 */
public class ScoreBoard extends BaseActivity_New implements View.OnClickListener {
    /**
     * The seat, trick and point views here are filled by ScoreAdapter.instantiateItem through
     * activity-wide lookups, while each page's text is actually set through its own binding.
     */
    public MagicTextView continueButton, roundText, exitButton, userName1, userName2, userName3, userName4, tricksGroup1, tricksGroup2, roundPointsGroup1, roundPointsGroup2, pointsText, pointsGroup1, pointsGroup2;
    public ImageView previousButton, nextButton, closeButton, tagYou3, trumpImage;
    public SoundManager soundManager;
    public SoloScoreAdapter soloScoreAdapter;
    public ScoreAdapter scoreAdapter;
    public ViewPager scorePager;
    public DialogHelper gameHelper = DialogHelper.getInstance();
    public int currentPage = 0;
    public int totalPages = 0;
    public int lastPage = 0;
    public static boolean isActive;
    public int teamScore = 0, opponentScore = 0;
    /**
     * Seconds; onClick multiplies by 1000, so the message carries 15000 milliseconds.
     */
    public int waitTime = 15;
    public CircularImageView userImage1, userImage2, userImage4;
    /**
     * Parallel to trumpIcons: a trump code found at index i shows the icon at the same index, so
     * both arrays must keep the same order and length. Index 4 also serves the code N.
     */
    public String trumpCodes[] = {"S", "F", "L", "K", "NT"};
    public int trumpIcons[] = {R.drawable.icn_diamond_color, R.drawable.icn_club_color, R.drawable.icn_heart_color, R.drawable.icn_spade_color, R.drawable.icn_nt_color};
    /**
     * Static so code outside this activity can post to it while the screen is open; onCreate
     * replaces it and finish() sets it to null, so senders must check for null.
     */
    public static Handler handler;
    public ArrayList<AvatarModel> scoreData = new ArrayList();
    public Group buttonGroup;
    public boolean isSoloMode = false;
    /**
     * Elapsed-realtime timestamp of the last accepted click, used by onClick's one-second
     * debounce.
     */
    public long lastClickTime = 0l;
    public AppState tableState = AppState.getInstance();
    /**
     * Set by SoloScoreAdapter each time it builds a page. The pager also builds neighbouring pages
     * ahead of time, so this holds the round of the last page built, not necessarily the one on
     * screen.
     */
    public AvatarModel currentRound;

    // Dims or enables the previous/next arrows for the current page
    public final void updateNavigation() {

        // Page 0 has no earlier round, so the arrow stays visible at half opacity and only its
        // click listener is removed.
        if (this.currentPage == 0) {
            this.previousButton.setAlpha(0.5F);
            this.previousButton.setVisibility(View.VISIBLE);

            this.previousButton.setOnClickListener(null);
        }else if (this.currentPage > 0) {
            this.previousButton.setAlpha(1F);
            this.previousButton.setVisibility(View.VISIBLE);

            this.previousButton.setOnClickListener(this);
        }
        // Dims the next arrow when currentPage equals the last index counted by totalPages, or one
        // past it.
        if (this.totalPages - 1 == this.currentPage || this.totalPages  == this.currentPage) {

            this.nextButton.setAlpha(0.5F);
            this.nextButton.setVisibility(View.VISIBLE);
            this.nextButton.setOnClickListener(null);
        }else  {
            this.nextButton.setAlpha(1F);
            this.nextButton.setVisibility(View.VISIBLE);
            this.nextButton.setOnClickListener(this);

        }
        // This lastPage check runs after the totalPages check and sets the next arrow in both of
        // its branches, so it alone decides the arrow's final alpha and listener. Example: five
        // rounds give lastPage 4, so page 4 dims the arrow and pages 0 to 3 enable it.
        if (this.currentPage == lastPage) {

            this.nextButton.setAlpha(0.5F);
            this.nextButton.setVisibility(View.VISIBLE);

            this.nextButton.setOnClickListener(null);
        }else {

            this.nextButton.setAlpha(1F);
            this.nextButton.setVisibility(View.VISIBLE);
            this.nextButton.setOnClickListener(this);
        }
    }

    @Override
    public void finish() {
        try {
            if (handler != null) {
                // Removing every pending callback and message before dropping the static reference
                // stops queued work from reaching a finished screen, and later senders see null.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }


    @Override
    public void onClick(View view) {
        // Ignores any click within 1000 ms of the last accepted one; for example, a click at 5000
        // ms followed by one at 5600 ms drops the second. Only accepted clicks update
        // lastClickTime, so the window is measured from the last click that acted.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.gameHelper.animateClick(view);
        if (view == this.closeButton) {
            soundManager.playButtonClick();
            // Outside a mid-round view, close sends the same resume message as continue before
            // closing; during mid-round it only closes.
            if (!NewPlaying.midRoundScoreBoard) {
                try {
                    // Message body: data holds time in milliseconds (waitTime 15 gives 15000) and
                    // en holds GS; what and arg1 carry the fixed values 1017 and 22222, which the
                    // continue branch also uses.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("time", waitTime * 1000);
                    JSONObject message = new JSONObject();
                    message.put("data", jsonObject);
                    message.put("en", "GS");
                    Message msg = new Message();
                    msg.what = 1017;
                    msg.obj = message;
                    msg.arg1 = 22222;
                    if (NewPlaying.uiHandler != null) {
                        NewPlaying.uiHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                finish();
            }
            finish();
        } else if (view == previousButton) {
            soundManager.playButtonClick();
            // updateNavigation removes this arrow's listener on page 0, which is what keeps
            // currentPage from going below zero.
            currentPage--;
            scorePager.setCurrentItem(currentPage);
            updateNavigation();
        } else if (view == continueButton) {
            soundManager.playButtonClick();
            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("time", waitTime * 1000);
                JSONObject message = new JSONObject();
                message.put("data", jsonObject);
                message.put("en", "GS");
                Message msg = new Message();
                msg.what = 1017;
                msg.obj = message;
                msg.arg1 = 22222;
                if (NewPlaying.uiHandler != null) {
                    NewPlaying.uiHandler.sendMessage(msg);
                }
                // finish() runs only after the message has been built and posted, so the screen
                // stays open if building the JSON throws.
                finish();
            } catch (JSONException e) {
                e.printStackTrace();

            }

        } else if (view == exitButton) {

            try {
                soundManager.playButtonClick();
                // Only opens the exit confirmation dialog with its title, message and yes/no
                // labels; this activity itself takes no further step here.
                gameHelper.showAlertDialog(this, getApplicationContext().getResources().getString(R.string.exit_game_title), getApplicationContext().getResources().getString(R.string.exit_game_msg2), getApplicationContext().getResources().getString(R.string.yes), getApplicationContext().getResources().getString(R.string.no), true, false, true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (view == nextButton) {
            soundManager.playButtonClick();
            // Mirror of the previous branch: updateNavigation removes this listener on lastPage,
            // which keeps currentPage within the round list.
            currentPage++;
            scorePager.setCurrentItem(currentPage);
            updateNavigation();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_board);
        soundManager = SoundManager.getInstance();
        isActive = true;

        buttonGroup = findViewById(R.id.lin_btn);
        closeButton = findViewById(R.id.close);
        // The close button ignores taps until the posted runnable re-enables it 1500 ms after
        // creation.
        closeButton.setEnabled(false);
        new Handler().postDelayed(() ->
                closeButton.setEnabled(true), 1500);
        continueButton = findViewById(R.id.continue_btn);
        exitButton = findViewById(R.id.exit_btn);
        roundText = findViewById(R.id.txt_round);
        previousButton = findViewById(R.id.img_prv);
        nextButton = findViewById(R.id.img_next);
        scorePager = findViewById(R.id.score_pager);
        continueButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        scorePager.setEnabled(false);
        scorePager.addOnPageChangeListener(new ScoreBoardPageChangeListener(this));

        closeButton.setOnClickListener(this);

        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);

        // Code 770077 always finishes, while 2012 finishes only when the activity is not already
        // finishing. Returning false lets the Handler's own handleMessage also receive the
        // message.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 770077 :
                        finish();
                        break;
                    case 2012:
                    {
                        if(!isFinishing())
                              finish();
                        break;
                    }
                }
                return false;
            }
        });

        // Round history arrives as JSON; Gson needs the TypeToken so that the list's elements are
        // built as AvatarModel.
        String json = getIntent().getExtras().getString("DATA");
        // isSoloMode stays false unless the extra is present.
        if (getIntent().hasExtra("isSoloMode"))
            isSoloMode = getIntent().getExtras().getBoolean("isSoloMode", false);
        DebugLog.log("SOLO MODE ☺ → score data " + json + "  isSoloMode →→ " + isSoloMode);
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<AvatarModel>>() {
        }.getType();
        scoreData = gson.fromJson(json, listType);
        DebugLog.log("SOLO MODE ☺ → scoredata >> " + scoreData.toString());

        // Both adapters get the same list, and the pager opens on the last index, the most recent
        // round.
        if (isSoloMode) {

            soloScoreAdapter = new SoloScoreAdapter(this.scoreData);
            scorePager.setAdapter(soloScoreAdapter);
            scorePager.setCurrentItem(scoreData.size() - 1);
        } else {

            scoreAdapter = new ScoreAdapter(this.scoreData);
            scorePager.setAdapter(scoreAdapter);
            scorePager.setCurrentItem(scoreData.size() - 1);
        }

        // Example: three rounds give lastPage 2, the pager opens on page 2, and the title reads
        // Round 3.
        lastPage = scoreData.size() - 1;
        currentPage = lastPage;

        roundText.setText(String.format("Round %s" , String.valueOf(scoreData.size())));


        // Between rounds the continue/exit group is shown and close is hidden; mid-round only
        // close is shown, and onClick's close branch reads the same flag to decide whether to post
        // the resume message.
        if (!NewPlaying.midRoundScoreBoard) {
            buttonGroup.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.INVISIBLE);
        } else {
            buttonGroup.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // isActive is static and is true only between onResume and onPause, so other code can read
        // whether the score board is in front.
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    /**
     * Solo pages, one per round. gameMode bidwhist_mode picks the bid whist layout; any other mode
     * uses the Quavonia layout.
     */
    public class SoloScoreAdapter extends PagerAdapter {

        public ArrayList<AvatarModel> rounds;

        public SoloScoreAdapter(ArrayList<AvatarModel> rounds) {
            this.rounds = rounds;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Bid whist solo page: binds the round to the layout and loads the player's avatar
            // into its single avatar view.
            if (gameHelper.gameMode.equals("bidwhist_mode")) {

                AvatarBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.score_board_solo_bidwhist, container, false);
                currentRound = this.rounds.get(position);

                binding.setAvatar(currentRound);
                DebugLog.log("SOLO MODE ☺ → scoredata >> " + scoreData.toString());

                String trump = this.rounds.get(position).trump;

                // Finds the trump code's index in trumpCodes and shows the icon at that index; for
                // example, L at index 2 shows icn_heart_color. N gets the index 4 icon and also
                // hides the trump text, and that check repeats on every pass with the same result.
                // An unknown code leaves the layout's default image.
                for (int i = 0; i < trumpCodes.length; i++) {

                    if (trump.equals(trumpCodes[i])) {
                        binding.trumpImage.setImageResource(trumpIcons[i]);

                    }

                    if (trump.equals("N")) {
                        binding.trumpImage.setImageResource(trumpIcons[4]);
                        binding.trumpText.setVisibility(View.GONE);

                    }
                }
                gameHelper.loadAvatar(binding.avatarOne, ScoreBoard.this);

                // The tag holds the page position, and the returned root view is also the key
                // object that isViewFromObject compares.
                binding.getRoot().setTag(position);
                container.addView(binding.getRoot());
                return binding.getRoot();
            } else {

                // Same round binding and trump lookup as the bid whist branch, with the avatar
                // loaded into avatarUser1.
                QuavoniaRoundBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.score_board_solo_quavonia, container, false);
                currentRound = this.rounds.get(position);

                binding.setAvatar(currentRound);
                DebugLog.log("SOLO MODE ☺ → scoredata >> " + scoreData.toString());

                String trump = this.rounds.get(position).trump;

                for (int i = 0; i < trumpCodes.length; i++) {

                    if (trump.equals(trumpCodes[i])) {
                        binding.trumpImage.setImageResource(trumpIcons[i]);

                    }

                    if (trump.equals("N")) {
                        binding.trumpImage.setImageResource(trumpIcons[4]);
                        binding.trumpText.setVisibility(View.GONE);

                    }
                }
                gameHelper.loadAvatar(binding.avatarUser1, ScoreBoard.this);

                binding.getRoot().setTag(position);
                container.addView(binding.getRoot());
                return binding.getRoot();
            }
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // -1 is PagerAdapter.POSITION_NONE, so every page is rebuilt whenever
            // notifyDataSetChanged is called.
            return -1;
        }

        @Override
        public int getCount() {
            return rounds.size();
        }
    }

    /**
     * Team pages: the local player sits in seat 3 with the partner in seat 4 and the opponents in
     * seats 1 and 2. Tricks, round points and totals are shown for G1 (player and partner) and G2
     * (opponents).
     */
    public class ScoreAdapter extends PagerAdapter {

        public ArrayList<AvatarModel> rounds;

        public ScoreAdapter(ArrayList<AvatarModel> rounds) {
            this.rounds = rounds;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TableLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.adpter_scoreboard_final, container, false);
            binding.setTableState(tableState);

            // These lookups search the activity's view tree, to which the new page has not yet
            // been added, so they can only reach views of pages already in the pager; the new page
            // is filled solely through binding.
            userName1 = findViewById(R.id.txt_user_name1);
            userName2 = findViewById(R.id.txt_user_name2);
            userName3 = findViewById(R.id.txt_user_name3);
            userName4 = findViewById(R.id.txt_user_name4);
            tricksGroup1 = findViewById(R.id.txt_tricks_g1);
            tricksGroup2 = findViewById(R.id.txt_tricks_g2);
            roundPointsGroup1 = findViewById(R.id.txt_round_points_g1);
            roundPointsGroup2 = findViewById(R.id.txt_round_points_g2);
            pointsText = findViewById(R.id.txt_points);
            pointsGroup1 = findViewById(R.id.txt_points_g1);
            pointsGroup2 = findViewById(R.id.txt_points_g2);
            trumpImage = findViewById(R.id.trump_img);
            userImage1 = findViewById(R.id.img_user1);
            userImage2 = findViewById(R.id.img_user2);
            userImage4 = findViewById(R.id.img_user4);
            tagYou3 = findViewById(R.id.tag_you3);
            DebugLog.log("SCOREBOARD ********** userProfile>> i → " + position + "   size → " + this.rounds.size() + "   data → " + rounds.toString());


            // Seat 3 gets the local player's avatar and stored user name; the other seats get
            // avatar resources from NewPlaying and names from the round.
            gameHelper.loadAvatar(binding.imgUser3, ScoreBoard.this);

            binding.imgUser4.setImageResource(NewPlaying.topAvatarRes);
            binding.imgUser1.setImageResource(NewPlaying.leftAvatarRes);
            binding.imgUser2.setImageResource(NewPlaying.rightAvatarRes);
            binding.txtUserName3.setText(PreferenceManager.getUserName());
                binding.txtUserName4.setText(this.rounds.get(position).partnerName);
                binding.txtUserName1.setText(this.rounds.get(position).opponentName1);
                binding.txtUserName2.setText(this.rounds.get(position).opponentName2);
                // Books are tricks plus bonus tricks; for example, 7 tricks and 1 bonus show as 8,
                // with (7+1) on the next line.
                int teamBooks = this.rounds.get(position).teamTricks + this.rounds.get(position).teamBonusTricks;
                int opponentBooks = this.rounds.get(position).opponentTricks + this.rounds.get(position).opponentBonusTricks;
                binding.txtTricksG1.setText(teamBooks + "\n(" + this.rounds.get(position).teamTricks + "+" + this.rounds.get(position).teamBonusTricks + ")");
                binding.txtTricksG2.setText(opponentBooks + "\n(" + this.rounds.get(position).opponentTricks + "+" + this.rounds.get(position).opponentBonusTricks + ")");
                binding.txtPoints.setText(String.format("%s%s", getApplicationContext().getResources().getString(R.string.total_points), this.rounds.get(position).totalPointsLabel));

                if (gameHelper.gameMode.equals("bidwhist_mode")) {
                    // Default round points are books above six, floored at zero: 9 books give 3
                    // and 5 books give 0.
                    binding.txtRoundPointsG1.setText("" + ((teamBooks - 6) > 0 ? (teamBooks - 6) : 0));
                    binding.txtRoundPointsG2.setText("" + ((opponentBooks - 6) > 0 ? (opponentBooks - 6) : 0));
                    binding.txtPointsG1.setText(String.valueOf(this.rounds.get(position).teamTotal));
                    binding.txtPointsG2.setText(String.valueOf(this.rounds.get(position).opponentTotal));

                    // On a mid-round view the newest page is the round in progress, so its totals
                    // come from the previous round. This needs at least two rounds so that
                    // position - 1 exists.
                    if (rounds.size() > 1 && rounds.size() - 1 == position && NewPlaying.midRoundScoreBoard) {
                        binding.txtPointsG1.setText(String.valueOf(rounds.get(position - 1).teamTotal));
                        binding.txtPointsG2.setText(String.valueOf(rounds.get(position - 1).opponentTotal));
                    }

                    // When team 1 bid, the result replaces the defaults: making the bid (books at
                    // least 6 + bid) shows +bid, missing it shows -bid, and the other team shows
                    // 0. Example with bid 4: 10 books give 4 and 9 books give -4. The inner
                    // if/else always overwrites the setText calls just before it.
                    if (this.rounds.get(position).bidTeam == 1) {
                        binding.txtRoundPointsG1.setText("" + ((teamBooks - 6) > 0 ? rounds.get(position).teamTotal : 0));
                        binding.txtRoundPointsG2.setText("" + ((opponentBooks - 6) > 0 ? (opponentBooks - 6) : 0));

                        if (teamBooks >= 6 + rounds.get(position).bid) {
                            binding.txtRoundPointsG1.setText("" + (rounds.get(position).bid));
                            binding.txtRoundPointsG2.setText("" + 0);
                        } else {

                            binding.txtRoundPointsG1.setText("" + (0 - rounds.get(position).bid));
                            binding.txtRoundPointsG2.setText("" + 0);

                        }
                    } else if (rounds.get(position).bidTeam == 2) {
                        // bidTeam 2 mirrors this for the opponents against their own books; any
                        // other bidTeam keeps the books-over-six defaults.
                        binding.txtRoundPointsG1.setText("" + ((teamBooks - 6) > 0 ? (teamBooks - 6) : 0));
                        binding.txtRoundPointsG2.setText("" + ((opponentBooks - 6) > 0 ? rounds.get(position).opponentTotal : 0));
                        if (opponentBooks >= 6 + rounds.get(position).bid) {
                            binding.txtRoundPointsG1.setText("" + 0);
                            binding.txtRoundPointsG2.setText("" + (rounds.get(position).bid));
                        } else {
                            binding.txtRoundPointsG1.setText("" + 0);
                            binding.txtRoundPointsG2.setText("" + (0 - rounds.get(position).bid));
                        }
                    }
                } else if (gameHelper.gameMode.equals("quavonia_mode")) {
                    // Quavonia shows books over six as round points, as bid whist does, but its
                    // totals are a running sum.
                    binding.txtRoundPointsG1.setText("" + ((teamBooks - 6) > 0 ? (teamBooks - 6) : 0));
                    binding.txtRoundPointsG2.setText("" + ((opponentBooks - 6) > 0 ? (opponentBooks - 6) : 0));
                    // teamScore and opponentScore are activity fields shared by all pages, so they
                    // are reset before each page's sum.
                    teamScore = 0;
                    opponentScore = 0;
                    DebugLog.log("XYXYXYXYYXYXYXYXYXYXYXY  . . . . "+position);

                    // Sums teamPoints and opponentPoints over rounds 0 through this page
                    // inclusive; with team points 2, 3 and 1, page 1 shows 5 and page 2 shows 6.
                    if(rounds!=null)
                        for (int i = 0; i <= position; i++) {
                            DebugLog.log("XYXYXYXYYXYXYXYXYXYXYXY  . . . . "+position+  "  .. . .  ii   "+i);

                            DebugLog.log("_SCORE OF PLAYERS  SCOREBOARD : " + teamScore + "  ::: " + rounds.get(i).teamPoints);
                            teamScore = teamScore + rounds.get(i).teamPoints;
                            opponentScore = opponentScore + rounds.get(i).opponentPoints;
                        }



            DebugLog.log("_SCORE OF PLAYERS  SCOREBOARD : " + teamScore +" oppo : "+opponentScore);

                    binding.txtPointsG1.setText(String.valueOf(teamScore));
                    binding.txtPointsG2.setText(String.valueOf(opponentScore));
                }

            // Same code-to-icon lookup as the solo pages, but here the image is made visible only
            // when the code matches or is N.
            String trump = this.rounds.get(position).trump;
            for (int i = 0; i < trumpCodes.length; i++) {
                if (trump.equals(trumpCodes[i])) {
                    binding.trumpImage.setVisibility(View.VISIBLE);
                    binding.trumpImage.setImageResource(trumpIcons[i]);

                }

                if (trump.equals("N")) {
                    binding.trumpImage.setVisibility(View.VISIBLE);
                    binding.trumpImage.setImageResource(trumpIcons[4]);

                }
            }


            binding.getRoot().setTag(position);
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the root view that instantiateItem returned as this page's key object.
            container.removeView((View) object);

        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }

        @Override
        public int getCount() {
            return rounds.size();
        }

    }

    /**
     * Empty body, so the back key does nothing; the screen closes only through its buttons or the
     * static handler's messages.
     */
    @Override
    public void onBackPressed() {

    }


}
