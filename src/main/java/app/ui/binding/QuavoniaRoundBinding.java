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
import io.utils.TextViewWithImages;

public class QuavoniaRoundBinding extends AvatarBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_frame, 25);
        sViewsWithIds.put(R.id.frm_00, 26);
        sViewsWithIds.put(R.id.frm_11, 27);
        sViewsWithIds.put(R.id.frm_22, 28);
        sViewsWithIds.put(R.id.frm_33, 29);
        sViewsWithIds.put(R.id.frm_44, 30);
        sViewsWithIds.put(R.id.trump_img, 31);
        sViewsWithIds.put(R.id.txt_trump, 32);
        sViewsWithIds.put(R.id.txt_bid, 33);
        sViewsWithIds.put(R.id.txt_tricks, 34);
        sViewsWithIds.put(R.id.txt_round_point, 35);
        sViewsWithIds.put(R.id.img_user1, 36);
        sViewsWithIds.put(R.id.tag_you1, 37);
        sViewsWithIds.put(R.id.tag_you2, 38);
        sViewsWithIds.put(R.id.tag_you3, 39);
        sViewsWithIds.put(R.id.tag_you4, 40);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public QuavoniaRoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once.
    private QuavoniaRoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[26]
                , (View) bindings[27]
                , (View) bindings[28]
                , (View) bindings[29]
                , (View) bindings[30]
                , (CircularImageView) bindings[36]
                , (CircularImageView) bindings[7]
                , (CircularImageView) bindings[13]
                , (CircularImageView) bindings[19]
                , (ImageView) bindings[25]
                , (ImageView) bindings[37]
                , (ImageView) bindings[38]
                , (ImageView) bindings[39]
                , (ImageView) bindings[40]
                , (ImageView) bindings[31]
                , (MagicTextView) bindings[33]
                , (TextViewWithImages) bindings[3]
                , (TextViewWithImages) bindings[9]
                , (TextViewWithImages) bindings[15]
                , (TextViewWithImages) bindings[21]
                , (MagicTextView) bindings[1]
                , (MagicTextView) bindings[6]
                , (MagicTextView) bindings[12]
                , (MagicTextView) bindings[18]
                , (MagicTextView) bindings[24]
                , (MagicTextView) bindings[35]
                , (MagicTextView) bindings[5]
                , (MagicTextView) bindings[11]
                , (MagicTextView) bindings[17]
                , (MagicTextView) bindings[23]
                , (MagicTextView) bindings[34]
                , (MagicTextView) bindings[4]
                , (MagicTextView) bindings[10]
                , (MagicTextView) bindings[16]
                , (MagicTextView) bindings[22]
                , (MagicTextView) bindings[32]
                , (MagicTextView) bindings[2]
                , (MagicTextView) bindings[8]
                , (MagicTextView) bindings[14]
                , (MagicTextView) bindings[20]);
        this.avatarTwo.setTag(null);
        this.avatarThree.setTag(null);
        this.avatarFour.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankLabelOne.setTag(null);
        this.rankLabelTwo.setTag(null);
        this.rankLabelThree.setTag(null);
        this.rankLabelFour.setTag(null);
        this.totalPointsView.setTag(null);
        this.pointsView.setTag(null);
        this.cardsView.setTag(null);
        this.totalScoreView.setTag(null);
        this.bidView.setTag(null);
        this.countView.setTag(null);
        this.roundPointsView.setTag(null);
        this.winsView.setTag(null);
        this.lossView.setTag(null);
        this.partnerView.setTag(null);
        this.prizeView.setTag(null);
        this.countTwoView.setTag(null);
        this.bootView.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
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
    public void setAvatar(AvatarModel Avatar) {
        this.avatarModel = Avatar;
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
        java.lang.String avatarModelRankOneLabel = null;
        java.lang.String avatarModelRankTwoLabel = null;
        java.lang.String avatarModelRankThreeLabel = null;
        java.lang.String avatarModelRankFourLabel = null;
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

        AvatarModel model = avatarModel;
        long MAX_VALUE = dirtyFlags & 0x6L;
        if (MAX_VALUE != 0) {
            if (model != null) {
                avatarModelAvatarTwoRes = model.avatarTwoRes;
                avatarModelAvatarThreeRes = model.avatarThreeRes;
                avatarModelAvatarFourRes = model.avatarFourRes;
                avatarModelRankOneLabel = model.rankOneLabel;
                avatarModelRankTwoLabel = model.rankTwoLabel;
                avatarModelRankThreeLabel = model.rankThreeLabel;
                avatarModelRankFourLabel = model.rankFourLabel;
                avatarModelTotalPointsLabel = model.totalPointsLabel;
                avatarModelPoints = model.points;
                avatarModelCards = model.cards;
                avatarModelTotalScore = model.totalScore;
                avatarModelBid = model.bid;
                avatarModelCount = model.count;
                avatarModelRoundPoints = model.roundPoints;
                avatarModelWins = model.wins;
                avatarModelLoss = model.loss;
                avatarModelPartner = model.partner;
                avatarModelPrize = model.prize;
                avatarModelCountTwo = model.countTwo;
                avatarModelBoot = model.boot;
                avatarModelNameLabel = model.nameLabel;
                avatarModelTitleLabel = model.titleLabel;
                avatarModelSubtitleLabel = model.subtitleLabel;
                avatarModelFooterLabel = model.footerLabel;
            }
            stringOfAvatarModelTotalScore = String.valueOf(avatarModelTotalScore);
            stringOfAvatarModelCountTwo = String.valueOf(avatarModelCountTwo);
            stringOfAvatarModelLoss = String.valueOf(avatarModelLoss);
            stringOfAvatarModelCount = String.valueOf(avatarModelCount);
            stringOfAvatarModelPartner = String.valueOf(avatarModelPartner);
            stringOfAvatarModelWins = String.valueOf(avatarModelWins);
            stringTotalPointsModelAvatarModelTotalPointsLabel = "Total Points " + avatarModelTotalPointsLabel;
            stringOfAvatarModelBoot = String.valueOf(avatarModelBoot);
            stringOfAvatarModelBid = String.valueOf(avatarModelBid);
            stringOfAvatarModelCards = String.valueOf(avatarModelCards);
            stringOfAvatarModelPrize = String.valueOf(avatarModelPrize);
            stringOfAvatarModelRoundPoints = String.valueOf(avatarModelRoundPoints);
            stringOfAvatarModelPoints = String.valueOf(avatarModelPoints);
        }
        if (MAX_VALUE != 0) {
            this.avatarTwo.setImageResource(avatarModelAvatarTwoRes);
            this.avatarThree.setImageResource(avatarModelAvatarThreeRes);
            this.avatarFour.setImageResource(avatarModelAvatarFourRes);
            TextViewBindingAdapter.setText(this.rankLabelOne, avatarModelRankOneLabel);
            TextViewBindingAdapter.setText(this.rankLabelTwo, avatarModelRankTwoLabel);
            TextViewBindingAdapter.setText(this.rankLabelThree, avatarModelRankThreeLabel);
            TextViewBindingAdapter.setText(this.rankLabelFour, avatarModelRankFourLabel);
            TextViewBindingAdapter.setText(this.totalPointsView, stringTotalPointsModelAvatarModelTotalPointsLabel);
            TextViewBindingAdapter.setText(this.pointsView, stringOfAvatarModelPoints);
            TextViewBindingAdapter.setText(this.cardsView, stringOfAvatarModelCards);
            TextViewBindingAdapter.setText(this.totalScoreView, stringOfAvatarModelTotalScore);
            TextViewBindingAdapter.setText(this.bidView, stringOfAvatarModelBid);
            TextViewBindingAdapter.setText(this.countView, stringOfAvatarModelCount);
            TextViewBindingAdapter.setText(this.roundPointsView, stringOfAvatarModelRoundPoints);
            TextViewBindingAdapter.setText(this.winsView, stringOfAvatarModelWins);
            TextViewBindingAdapter.setText(this.lossView, stringOfAvatarModelLoss);
            TextViewBindingAdapter.setText(this.partnerView, stringOfAvatarModelPartner);
            TextViewBindingAdapter.setText(this.prizeView, stringOfAvatarModelPrize);
            TextViewBindingAdapter.setText(this.countTwoView, stringOfAvatarModelCountTwo);
            TextViewBindingAdapter.setText(this.bootView, stringOfAvatarModelBoot);
            TextViewBindingAdapter.setText(this.nameView, avatarModelNameLabel);
            TextViewBindingAdapter.setText(this.titleView, avatarModelTitleLabel);
            TextViewBindingAdapter.setText(this.subtitleView, avatarModelSubtitleLabel);
            TextViewBindingAdapter.setText(this.footerView, avatarModelFooterLabel);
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
