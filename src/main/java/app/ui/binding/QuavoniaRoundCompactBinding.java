package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AppState;
import app.model.AvatarModel;
import io.gamestop.quavonia.R;
import io.utils.CircularImageView;
import io.utils.MagicTextView;

public class QuavoniaRoundCompactBinding extends QuavoniaRoundBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_frame, 21);
        sViewsWithIds.put(R.id.frm_00, 22);
        sViewsWithIds.put(R.id.frm_11, 23);
        sViewsWithIds.put(R.id.frm_22, 24);
        sViewsWithIds.put(R.id.frm_33, 25);
        sViewsWithIds.put(R.id.frm_44, 26);
        sViewsWithIds.put(R.id.trump_img, 27);
        sViewsWithIds.put(R.id.txt_trump, 28);
        sViewsWithIds.put(R.id.txt_tricks, 29);
        sViewsWithIds.put(R.id.txt_round_point, 30);
        sViewsWithIds.put(R.id.img_user1, 31);
        sViewsWithIds.put(R.id.tag_you1, 32);
        sViewsWithIds.put(R.id.tag_you2, 33);
        sViewsWithIds.put(R.id.tag_you3, 34);
        sViewsWithIds.put(R.id.tag_you4, 35);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public QuavoniaRoundCompactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private QuavoniaRoundCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[22]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[25]
                , (View) bindings[26]
                , (CircularImageView) bindings[31]
                , (CircularImageView) bindings[6]
                , (CircularImageView) bindings[11]
                , (CircularImageView) bindings[16]
                , (ImageView) bindings[21]
                , (ImageView) bindings[32]
                , (ImageView) bindings[33]
                , (ImageView) bindings[34]
                , (ImageView) bindings[35]
                , (ImageView) bindings[27]
                , (MagicTextView) bindings[1]
                , (MagicTextView) bindings[5]
                , (MagicTextView) bindings[10]
                , (MagicTextView) bindings[15]
                , (MagicTextView) bindings[20]
                , (MagicTextView) bindings[30]
                , (MagicTextView) bindings[4]
                , (MagicTextView) bindings[9]
                , (MagicTextView) bindings[14]
                , (MagicTextView) bindings[19]
                , (MagicTextView) bindings[29]
                , (MagicTextView) bindings[3]
                , (MagicTextView) bindings[8]
                , (MagicTextView) bindings[13]
                , (MagicTextView) bindings[18]
                , (MagicTextView) bindings[28]
                , (MagicTextView) bindings[2]
                , (MagicTextView) bindings[7]
                , (MagicTextView) bindings[12]
                , (MagicTextView) bindings[17]);
        this.avatarUser2.setTag(null);
        this.avatarUser3.setTag(null);
        this.avatarUser4.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trumpText.setTag(null);
        this.bidText.setTag(null);
        this.tricksText.setTag(null);
        this.roundPointText.setTag(null);
        this.scoreText.setTag(null);
        this.pointsText.setTag(null);
        this.prizeText.setTag(null);
        this.winnerText.setTag(null);
        this.partnerText.setTag(null);
        this.opponentText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.valueTextTwo.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAvatar(@Nullable AvatarModel Avatar) {
        this.model = Avatar;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // the observed object must be the game state
                AppState state = (AppState) object;
                return onChangeModel(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int avatarModelAvatarTwoRes = 0;
        int avatarModelAvatarThreeRes = 0;
        int avatarModelAvatarFourRes = 0;
        java.lang.String avatarModelTotalPointsLabel = null;
        int avatarModelPoints = 0;
        int avatarModelCards = 0;
        int avatarModelTotalScore = 0;
        int avatarModelBid = 0;
        int avatarModelCount = 0;
        int avatarModelRoundPoints = 0;
        int avatarModelWins = 0;
        int avatarModelLoss = 0;
        int avatarModelPartner = 0;
        int avatarModelPrize = 0;
        int avatarModelCountTwo = 0;
        int avatarModelBoot = 0;
        java.lang.String avatarModelNameLabel = null;
        java.lang.String avatarModelTitleLabel = null;
        java.lang.String avatarModelSubtitleLabel = null;
        java.lang.String avatarModelFooterLabel = null;
        java.lang.String stringTotalPointsModelAvatarModelTotalPointsLabel = null;
        java.lang.String stringOfAvatarModelPoints = null;
        java.lang.String stringOfAvatarModelCards = null;
        java.lang.String stringOfAvatarModelTotalScore = null;
        java.lang.String stringOfAvatarModelBid = null;
        java.lang.String stringOfAvatarModelCount = null;
        java.lang.String stringOfAvatarModelRoundPoints = null;
        java.lang.String stringOfAvatarModelWins = null;
        java.lang.String stringOfAvatarModelLoss = null;
        java.lang.String stringOfAvatarModelPartner = null;
        java.lang.String stringOfAvatarModelPrize = null;
        java.lang.String stringOfAvatarModelCountTwo = null;
        java.lang.String stringOfAvatarModelBoot = null;

        AvatarModel model = this.model;
        long MAX_VALUE = dirtyFlags & 0x6L;
        if (MAX_VALUE != 0) {
            if (model != null) {
                // read model.avatarTwoRes
                avatarModelAvatarTwoRes = model.avatarTwoRes;
                // read model.avatarThreeRes
                avatarModelAvatarThreeRes = model.avatarThreeRes;
                // read model.avatarFourRes
                avatarModelAvatarFourRes = model.avatarFourRes;
                avatarModelTotalPointsLabel = model.totalPointsLabel;
                // read model.points
                avatarModelPoints = model.points;
                // read model.cards
                avatarModelCards = model.cards;
                // read model.totalScore
                avatarModelTotalScore = model.totalScore;
                // read model.bid
                avatarModelBid = model.bid;
                // read model.count
                avatarModelCount = model.count;
                // read model.roundPoints
                avatarModelRoundPoints = model.roundPoints;
                // read model.wins
                avatarModelWins = model.wins;
                // read model.loss
                avatarModelLoss = model.loss;
                // read model.partner
                avatarModelPartner = model.partner;
                // read model.prize
                avatarModelPrize = model.prize;
                // read model.countTwo
                avatarModelCountTwo = model.countTwo;
                // read model.boot
                avatarModelBoot = model.boot;
                // read model.nameLabel
                avatarModelNameLabel = model.nameLabel;
                // read model.titleLabel
                avatarModelTitleLabel = model.titleLabel;
                // read model.subtitleLabel
                avatarModelSubtitleLabel = model.subtitleLabel;
                // read model.footerLabel
                avatarModelFooterLabel = model.footerLabel;
            }
            // read String.valueOf(model.totalScore)
            stringOfAvatarModelTotalScore = String.valueOf(avatarModelTotalScore);
            // read String.valueOf(model.countTwo)
            stringOfAvatarModelCountTwo = String.valueOf(avatarModelCountTwo);
            // read String.valueOf(model.loss)
            stringOfAvatarModelLoss = String.valueOf(avatarModelLoss);
            // read String.valueOf(model.count)
            stringOfAvatarModelCount = String.valueOf(avatarModelCount);
            // read String.valueOf(model.partner)
            stringOfAvatarModelPartner = String.valueOf(avatarModelPartner);
            // read String.valueOf(model.wins)
            stringOfAvatarModelWins = String.valueOf(avatarModelWins);
            stringTotalPointsModelAvatarModelTotalPointsLabel = "Total Points " + avatarModelTotalPointsLabel;
            // read String.valueOf(model.boot)
            stringOfAvatarModelBoot = String.valueOf(avatarModelBoot);
            // read String.valueOf(model.bid)
            stringOfAvatarModelBid = String.valueOf(avatarModelBid);
            // read String.valueOf(model.cards)
            stringOfAvatarModelCards = String.valueOf(avatarModelCards);
            // read String.valueOf(model.prize)
            stringOfAvatarModelPrize = String.valueOf(avatarModelPrize);
            // read String.valueOf(model.roundPoints)
            stringOfAvatarModelRoundPoints = String.valueOf(avatarModelRoundPoints);
            // read String.valueOf(model.points)
            stringOfAvatarModelPoints = String.valueOf(avatarModelPoints);
        }
        if (MAX_VALUE != 0) {
            this.avatarUser2.setImageResource(avatarModelAvatarTwoRes);
            this.avatarUser3.setImageResource(avatarModelAvatarThreeRes);
            this.avatarUser4.setImageResource(avatarModelAvatarFourRes);
            TextViewBindingAdapter.setText(this.trumpText, stringTotalPointsModelAvatarModelTotalPointsLabel);
            TextViewBindingAdapter.setText(this.bidText, stringOfAvatarModelPoints);
            TextViewBindingAdapter.setText(this.tricksText, stringOfAvatarModelCards);
            TextViewBindingAdapter.setText(this.roundPointText, stringOfAvatarModelTotalScore);
            TextViewBindingAdapter.setText(this.scoreText, stringOfAvatarModelBid);
            TextViewBindingAdapter.setText(this.pointsText, stringOfAvatarModelCount);
            TextViewBindingAdapter.setText(this.prizeText, stringOfAvatarModelRoundPoints);
            TextViewBindingAdapter.setText(this.winnerText, stringOfAvatarModelWins);
            TextViewBindingAdapter.setText(this.partnerText, stringOfAvatarModelLoss);
            TextViewBindingAdapter.setText(this.opponentText, stringOfAvatarModelPartner);
            TextViewBindingAdapter.setText(this.nameText, stringOfAvatarModelPrize);
            TextViewBindingAdapter.setText(this.countText, stringOfAvatarModelCountTwo);
            TextViewBindingAdapter.setText(this.labelText, stringOfAvatarModelBoot);
            TextViewBindingAdapter.setText(this.titleText, avatarModelNameLabel);
            TextViewBindingAdapter.setText(this.valueTextTwo, avatarModelTitleLabel);
            TextViewBindingAdapter.setText(this.detailText, avatarModelSubtitleLabel);
            TextViewBindingAdapter.setText(this.footerText, avatarModelFooterLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAvatar((AvatarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
