package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.AvatarModel;
import io.utils.CircularImageView;
import io.utils.MagicTextView;
import io.utils.TextViewWithImages;

public abstract class  AvatarBindingBase extends ViewDataBinding {
    public final CircularImageView avatarFour;
    public final CircularImageView avatarOne;
    public final ImageView avatarIcon;
    public final CircularImageView avatarThree;
    public final CircularImageView avatarTwo;

    public final MagicTextView pointsView;
    public final MagicTextView bootView;
    public final MagicTextView prizeView;
    public final MagicTextView partnerView;
    public final MagicTextView lossView;
    public final MagicTextView subtitleView;
    public final MagicTextView label15;
    public final MagicTextView footerView;
    public final MagicTextView titleView;
    public final MagicTextView nameView;
    public final MagicTextView totalScoreView;
    public final MagicTextView cardsView;
    public final MagicTextView totalPointsView;
    public final MagicTextView bidView;
    public final MagicTextView countView;
    public final MagicTextView winsView;
    public final MagicTextView roundPointsView;
    public final MagicTextView countTwoView;

    public final TextViewWithImages rankLabelFour;
    public final TextViewWithImages rankLabelOne;
    public final TextViewWithImages rankLabelThree;
    public final TextViewWithImages rankLabelTwo;
    public AvatarModel avatarModel;
    public AvatarBindingBase(
            Object component,View view, int variableId,View avatarContainer1,View levelOne,
            View avatarContainer2,
            View  levelTwo,
            View avatarContainer3,
            CircularImageView avatarImageFour,
            CircularImageView avatarImageOne,
            CircularImageView avatarImageThree,
            CircularImageView avatarImageTwo,
            ImageView backgroundOne,ImageView backgroundTwo,ImageView backgroundThree,
            ImageView backgroundFour,ImageView background,ImageView cardLayoutMoveDirection
            ,MagicTextView levelInfo,TextViewWithImages levelFour,TextViewWithImages levelOneOne,
            TextViewWithImages levelThree,
            TextViewWithImages levelTwoTwo
            ,MagicTextView nameFour
            ,MagicTextView nameOne,
            MagicTextView nameThree,
            MagicTextView nameTwo, MagicTextView levelFourText,MagicTextView bootAmountFour,
            MagicTextView bootAmountOne,MagicTextView bootAmountThree,MagicTextView bootAmountTwo,MagicTextView pointsFour,
            MagicTextView  pointsOne,
            MagicTextView pointsThree,MagicTextView pointsTwo,
            MagicTextView recordFour,MagicTextView recordOne,
            MagicTextView   recordThree,MagicTextView recordTwo,
            MagicTextView screenshotFour,MagicTextView screenshotOne,MagicTextView screenshotThree
    ) {
        super(component, view, variableId);
        this.avatarOne = avatarImageFour;
        this.avatarTwo = avatarImageOne;
        this.avatarThree = avatarImageThree;
        this.avatarFour = avatarImageTwo;
        this.avatarIcon = cardLayoutMoveDirection;
        this.rankLabelOne = levelFour;
        this.rankLabelTwo = levelOneOne;
        this.rankLabelThree = levelThree;
        this.rankLabelFour = levelTwoTwo;
        this.pointsView = nameOne;
        this.totalScoreView = nameTwo;
        this.cardsView = nameThree;
        this.totalPointsView = nameFour;
        this.bidView = levelFourText;
        this.countView = bootAmountOne;
        this.winsView = bootAmountTwo;
        this.roundPointsView = bootAmountThree;
        this.countTwoView = recordFour;
        this.bootView = recordOne;
        this.prizeView = pointsTwo;
        this.partnerView = pointsThree;
       this. lossView  = pointsFour;
        this.subtitleView = screenshotOne;
        this.label15 = recordThree;
        this.footerView = screenshotThree;
        this.titleView = screenshotFour;
        this.nameView = recordTwo;
}

    public abstract void setAvatar(AvatarModel avatar);
}
