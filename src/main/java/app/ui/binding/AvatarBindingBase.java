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

    public final MagicTextView label1;
    public final MagicTextView label10;
    public final MagicTextView label11;
    public final MagicTextView label12;
    public final MagicTextView label13;
    public final MagicTextView label14;
    public final MagicTextView label15;
    public final MagicTextView label16;
    public final MagicTextView label17;
    public final MagicTextView label18;
    public final MagicTextView label2;
    public final MagicTextView label3;
    public final MagicTextView label4;
    public final MagicTextView label5;
    public final MagicTextView label6;
    public final MagicTextView label7;
    public final MagicTextView label8;
    public final MagicTextView label9;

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
        this.avatarOne = avatarImageOne;
        this.avatarTwo = avatarImageTwo;
        this.avatarThree = avatarImageThree;
        this.avatarFour = avatarImageFour;
        this.avatarIcon = cardLayoutMoveDirection;
        this.rankLabelOne = levelOneOne;
        this.rankLabelTwo = levelTwoTwo;
        this.rankLabelThree = levelThree;
        this.rankLabelFour = levelFour;
        this.label1 = nameOne;
        this.label2 = nameTwo;
        this.label3 = nameThree;
        this.label4 = nameFour;
        this.label5 = levelFourText;
        this.label6 = bootAmountOne;
        this.label7 = bootAmountTwo;
        this.label8 = bootAmountThree;
        this.label9 = recordFour;
        this.label10 = recordOne;
        this.label11 = pointsTwo;
        this.label12 = pointsThree;
       this. label13  = pointsFour;
        this.label14 = screenshotOne;
        this.label15 = recordThree;
        this.label16 = screenshotThree;
        this.label17 = screenshotFour;
        this.label18 = recordTwo;
}

    public abstract void setAvatar(AvatarModel avatar);
}
